/*
 * Robolectric tests that drive the Up screens of the app against a local HTTP server, reached
 * through the JVM proxy properties. Each test builds its screens from intents, taps views and then
 * polls with await. await pumps the main looper, so that callbacks from network threads are
 * delivered. Logged-in tests first call StartTest.logIn. Shared state is reset around every test:
 * setUp starts the server and clears the UserManager user, and tearDown destroys the Up home host
 * (if open() built one) and then stops the server. Rows of adapters are checked by id and by text,
 * and the screens a tap opens are read from the shadow's next started intent.
 */
package com.a3733.cwbgamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.magic.EventTracker;

import com.a3733.cwbgamebox.adapter.BountyQuestAdapter;
import com.a3733.cwbgamebox.adapter.UpIndexItemAdapter;
import com.a3733.cwbgamebox.adapter.UpCouponSVIPAdapter;
import cn.melsavio.libraries.widget.SimpleToolbar;

import com.a3733.cwbgamebox.bean.OpenAccountBean;
import com.a3733.cwbgamebox.bean.OpenAccountPayResult;
import com.a3733.cwbgamebox.ui.gamedetail.GameDetailOpenAccountBuyActivity;
import com.a3733.cwbgamebox.ui.gamedetail.GameDetailOpenAccountBuyDoneActivity;
import com.a3733.cwbgamebox.ui.gamedetail.GameDetailOpenAccountRuleActivity;
import com.a3733.cwbgamebox.ui.home.UpClassifyHomeTabSelectFragment;
import com.a3733.cwbgamebox.ui.home.UpCollectionActivity;
import com.a3733.cwbgamebox.ui.home.UpCollectionDetailsActivity;
import com.a3733.cwbgamebox.ui.home.UpCollectionListFragment;
import com.a3733.cwbgamebox.ui.home.UpHomeIndexFragment;
import com.a3733.cwbgamebox.ui.home.UpIndexActivity;
import com.a3733.cwbgamebox.ui.home.upRes.UpUserPageActivity;
import com.a3733.cwbgamebox.ui.sdk.ExternalLaunchActivity;
import com.a3733.cwbgamebox.ui.welfareCenter.Gift648Activity;
import com.a3733.cwbgamebox.widget.UpBanner;
import com.a3733.gamebox.GameBoxApplication;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanWelfareCenter;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.bean.UpHomeSelectIndex;
import com.a3733.gamebox.ui.StartTest;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.a3733.zbyxh.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.GameBoxServer;

/**
 * The Up screens: open-account purchase, classify and collections, UP user page, welfare
 * centre, the a3733 deep link, the Up home; each against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameBoxApplication.class)
public class UpScreensTest {

    /** The Up home's host, destroyed after the test so its list stops listening to the event bus. */
    private ActivityController<UpIndexActivity> home;

    @Before
    public void setUp() throws Exception {
        // Proxy properties route to the local server any HTTP client that follows them, whatever
        // host the request names; start(0) returns the port that is then used here.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(GameBoxServer.start(0)));
        // UserManager is a singleton that lives across tests, so a login left by an earlier test
        // is cleared before each one.
        UserManager.getInstance().saveUser(null);
    }

    @After
    public void tearDown() {
        // Only tests that call open() set home, so it stays null in the others.
        if (home != null) home.destroy();
        GameBoxServer.stop();
    }

    /**
     * Polls for up to 400 rounds: each round idles the main looper and then sleeps 10 ms, which
     * gives network threads about 4 s of wall time to post their results. The final assertTrue
     * re-checks the condition, so a timeout fails with the message naming what was awaited.
     */
    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(what, done.getAsBoolean());
    }

    /**
     * Throws if the id is missing from the layout or is not a TextView, which surfaces a layout
     * change as a test error.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The price in coins against the usable balance; paying answers unpaid, the page stays. */
    @Test
    public void openAccountPurchaseAnswersUnpaid() throws Exception {
        StartTest.logIn("demo01", "123456");
        // current_price "6.5" is shown as 65平台币, so the screen multiplies the price by ten before
        // showing it.
        OpenAccountBean bean = new Gson().fromJson("{\"id\":\"1\",\"game_name\":\"仙侠奇缘\",\"current_price\":\"6.5\","
                + "\"ruleDocument\":{\"rule_description\":\"开局号为官方预创角色，购买后账号归您所有，不支持退换。\"}}", OpenAccountBean.class);
        Intent intent = new Intent().putExtra("item", bean);
        // The bean travels as the "item" extra, as the purchase screen expects when opened from
        // the game detail.
        GameDetailOpenAccountBuyActivity buy = Robolectric.buildActivity(GameDetailOpenAccountBuyActivity.class, intent)
                .setup().get();
        assertEquals("65平台币", text(buy, R.id.tvPayCoin));
        assertEquals("120 - 20 bound coins cover 65", "立即支付", text(buy, R.id.tvPay));
        SimpleToolbar bar = buy.findViewById(R.id.toolbar);
        assertEquals("购买开局号", bar.tv_title.getText().toString());
        // The toolbar's right title opens the rules screen. Its intent is captured below and
        // replayed, so the rule text arrives only through the extras that the purchase screen put
        // in.
        bar.tv_right_title.performClick();
        Intent rule = shadowOf(buy).getNextStartedActivity();
        Activity rules = Robolectric.buildActivity(GameDetailOpenAccountRuleActivity.class, rule).setup().get();
        assertEquals("开局号为官方预创角色，购买后账号归您所有，不支持退换。", text(rules, R.id.tvContent));

        // The earlier toast is cleared, so the wait below only ends on a toast raised by this
        // payment.
        ShadowToast.reset();
        buy.findViewById(R.id.tvPay).performClick();
        await("unpaid answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("支付未完成"));
        // An unpaid answer must neither open the done screen nor close the purchase screen.
        assertNull(shadowOf(buy).getNextStartedActivity());
        assertFalse(buy.isFinishing());

        // Had it been paid: the done page's button downloads the game the answer names.
        OpenAccountPayResult paid = new Gson().fromJson("{\"code\":1,\"msg\":\"购买成功\",\"data\":{\"id\":\"101\",\"title\":\"仙侠奇缘\"}}",
                OpenAccountPayResult.class);
        // The done screen is built directly from a hand-made successful result, because the server
        // answers this payment as unpaid.
        Activity done = Robolectric.buildActivity(GameDetailOpenAccountBuyDoneActivity.class,
                new Intent().putExtra("game", paid)).setup().get();
        assertEquals("购买成功", text(done, R.id.tvSuccessDesc));
    }

    /** The classify groups, then the UP collections of group "0", a collection's games. */
    @Test
    public void classifyOpensCollections() throws Exception {
        // A bare FragmentActivity hosts the tab, and commitNow attaches it at once, so its views
        // exist before the wait starts.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UpClassifyHomeTabSelectFragment tab = UpClassifyHomeTabSelectFragment.Companion.newInstance(0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The same adapter first holds the first group's three categories and is later refilled
        // with collections.
        await("categories of the first group", () -> tab.getUpCateItemAdapter().getItems().size() == 3);

        RecyclerView groups = host.findViewById(R.id.rvClassify);
        // Tapping the second group row reloads that adapter. The wait therefore checks the first
        // title, not the size, since the size alone could still match the old items.
        groups.findViewHolderForAdapterPosition(1).itemView.performClick();
        await("collections", () -> !tab.getUpCateItemAdapter().getItems().isEmpty()
                && "仙侠修真合集".equals(tab.getUpCateItemAdapter().getItems().get(0).getTitle()));
        RecyclerView items = host.findViewById(R.id.recyclerView);
        // Idling lets the RecyclerView lay out its rows; without it
        // findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idle();
        items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitle).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        // The title tap must start the collection details screen and nothing else first.
        assertEquals(UpCollectionDetailsActivity.class.getName(), next.getComponent().getClassName());

        // Built from the captured intent, so the details screen gets the collection chosen in the
        // list.
        UpCollectionDetailsActivity details = Robolectric.buildActivity(UpCollectionDetailsActivity.class, next).setup().get();
        // count answers -1 until the list and its adapter exist, so the poll keeps going instead
        // of throwing.
        await("the collection's two games", () -> count(details.findViewById(R.id.recyclerView)) == 2);
        UpCollectionActivity collections = Robolectric.buildActivity(UpCollectionActivity.class).setup().get();
        await("the collection list", () -> count(collections.findViewById(R.id.recyclerView)) == 3);
        // most collected first, then back to the default order
        UpCollectionListFragment list = (UpCollectionListFragment) collections.getSupportFragmentManager().findFragmentById(R.id.fl);
        shadowOf(Looper.getMainLooper()).idle(); // the list asks for its next page
        // The paging request is allowed to finish before the order changes, so a late page cannot
        // land in the re-sorted list.
        await("no next page", () -> !list.recyclerView.isLoading());
        list.changeData("2");
        // The first title identifies the order: 休闲小品合集 leads when sorted by collections, and
        // 仙侠修真合集 leads in the default order.
        await("most collected first", () -> "休闲小品合集".equals(first(list)));
        list.changeData("0");
        await("the default order", () -> "仙侠修真合集".equals(first(list)));
    }

    /**
     * Null while empty, so the equals in the await stays false until data arrives.
     */
    private static String first(UpCollectionListFragment list) {
        return list.getMAdapter().getItems().isEmpty() ? null : list.getMAdapter().getItems().get(0).getTitle();
    }

    /**
     * The cast assumes every list checked this way uses an HMBaseAdapter.
     */
    private static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? -1 : ((HMBaseAdapter<?>) list.getAdapter()).getItems().size();
    }

    /** Another user's page follows (the server counts the fan) and blocks, which closes it. */
    @Test
    public void userPageFollowsAndBlocks() throws Exception {
        StartTest.logIn("demo01", "123456");
        String seller = "10002"; // seller01: the second seed account
        Intent intent = new Intent().putExtra("id", seller);
        // The page is opened for another user's id, and "id" is the extra the page reads.
        UpUserPageActivity page = Robolectric.buildActivity(UpUserPageActivity.class, intent).setup().get();
        await("the user's info", () -> "卖家小王".equals(text(page, R.id.tvOtherNickname)));
        assertEquals("关注", text(page, R.id.tvFocus));
        // The pager must hold three tabs once loaded; the reload below must keep that count.
        assertEquals(3, page.viewPager.getAdapter().getCount());

        // Follow goes to the server, and the button text changes only after the server answers.
        page.findViewById(R.id.tvFocus).performClick();
        await("followed", () -> "已关注".equals(text(page, R.id.tvFocus)));
        // a login change reloads the page (the server's new fan count) and keeps its three tabs
        EventTracker.getInstance().post(new UserManager.UserChangeEvent(true));
        await("reloaded", () -> "1 粉丝".equals(text(page, R.id.tvFans)));
        assertEquals(3, page.viewPager.getAdapter().getCount());
        // A second page for the same id starts from nothing, so the follow state and fan count it
        // shows can only come from the server.
        UpUserPageActivity again = Robolectric.buildActivity(UpUserPageActivity.class, intent).setup().get();
        await("follow kept by the server", () -> "1 粉丝".equals(text(again, R.id.tvFans)));
        assertEquals("已关注", text(again, R.id.tvFocus));

        // The toolbar's right icon opens a popup, and its block item sends the block request; on
        // success the page finishes.
        again.toolbar.iv_right.performClick();
        again.getPopWindow().getContentView().findViewById(R.id.tvBlockUser).performClick();
        await("blocked, the page closes", again::isFinishing);
    }

    /** The 648 page shows the server's log; an SVIP coupon is taken once, a bounty task claimed and done. */
    @Test
    public void welfareCentreTakesCouponAndTask() throws Exception {
        // Logs in as the admin seed account.
        StartTest.logIn("admin01", "123456");
        Gift648Activity gift648 = Robolectric.buildActivity(Gift648Activity.class).setup().get();
        // Only the start of the line is fixed; the rest of the text may vary.
        await("648 log", () -> text(gift648, R.id.tvNumber).startsWith("今日已有2人领"));

        // A plain Activity gives the adapters a context and a place to show their rows.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UpCouponSVIPAdapter coupons = new UpCouponSVIPAdapter(host);
        // A coupon built by hand: the adapter's take request uses its id 4 and game 105.
        JBeanAllCoupon.DataBean.BeanAllCoupon coupon = new JBeanAllCoupon.DataBean.BeanAllCoupon();
        coupon.setId(4);
        coupon.setGameId(105);
        coupon.setTitle("通用券 满50减5");
        coupon.setRemainPercent(80);
        View row = show(host, coupons, coupon);
        TextView action = row.findViewById(R.id.tvAction);
        assertEquals("领取", action.getText().toString());
        action.performClick();
        // The adapter marks the bean itself as taken after the server agrees, so the bean is
        // polled instead of the view.
        await("taken with the one sub-account", coupon::isTakeStatus);
        shadowOf(Looper.getMainLooper()).idle();
        // show rebinds the same bean in a fresh list, so the text reflects the bean's state after
        // the take.
        assertEquals("已领取", ((TextView) show(host, coupons, coupon).findViewById(R.id.tvAction)).getText().toString());

        BountyQuestAdapter tasks = new BountyQuestAdapter(host);
        // A hand-made task, claimed by id "901"; record_status goes from 1 after the claim to 2
        // once done.
        BeanWelfareCenter.BountyTaskBean task = new BeanWelfareCenter.BountyTaskBean();
        task.setId("901");
        task.setDifficulty("2");
        task.setLimited_time(86400);
        show(host, tasks, task).findViewById(R.id.tvGet).performClick();
        await("claimed", () -> task.getRecord_status() == 1);
        Thread.sleep(600); // past the button's 500 ms throttle
        // Cleared so that the toast checked below comes from completing the task, not from
        // claiming it.
        ShadowToast.reset();
        show(host, tasks, task).findViewById(R.id.tvGet).performClick();
        await("done", () -> task.getRecord_status() == 2);
        assertEquals("悬赏任务金币+200", ShadowToast.getTextOfLatestToast());
        // The rebound row must show the done state, taken again from the updated bean.
        assertEquals("已完成", ((TextView) show(host, tasks, task).findViewById(R.id.tvGet)).getText().toString());
    }

    /** Puts the one item in a list on the host screen and returns its row. */
    private static <T> View show(Activity host, HMBaseAdapter<T> adapter, T item) {
        // Each call builds a new list and sets it as the host's whole content, replacing the
        // previous list.
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        // A fixed size gives the RecyclerView room to lay out a row; a zero-size list would have
        // no children.
        host.setContentView(list, new ViewGroup.LayoutParams(480, 1600));
        // With the footer off, child 0 is the item's row and not a footer.
        adapter.setEnableFooter(false);
        adapter.addItems(Collections.singletonList(item), true);
        // Idling runs the layout pass, so that getChildAt(0) has a row to return.
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(0);
    }

    /** An a3733 link runs its action; a web URL off the 3733 hosts is refused; as task root it relays. */
    @Test
    public void deepLinkRunsActionsAndRefusesForeignHosts() {
        // Not task root, so the link runs its action here: ac=1000 with ei=101 opens that game's
        // detail.
        Activity game = launch("a3733://launch?ac=1000&ei=101", false);
        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), next.getComponent().getClassName());

        // ac=1005 opens the page named by wu in the app's WebView, but only when its host is on
        // the 3733 domain.
        Activity web = launch("a3733://launch?ac=1005&wu=" + Uri.encode("http://m.3733.com/act"), false);
        assertEquals(WebViewActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        // A foreign host starts nothing and the activity finishes.
        Activity foreign = launch("a3733://launch?ac=1005&wu=" + Uri.encode("http://evil.example/act"), false);
        assertNull(shadowOf(foreign).getNextStartedActivity());
        assertTrue(foreign.isFinishing());
        // This host begins with the allowed name but belongs to another domain. It must also be
        // refused, so a check that only compares the start of the host would fail here.
        Activity lookalike = launch("a3733://launch?ac=1005&wu=" + Uri.encode("http://m.3733.com.evil.example/act"), false);
        assertNull(shadowOf(lookalike).getNextStartedActivity());

        // As task root, the activity does not run the action. It relays the link as the "data"
        // query parameter of an intent whose authority is "action", so that the app can start
        // first.
        Activity root = launch("a3733://launch?ac=1000&ei=101", true);
        Intent relay = shadowOf(root).getNextStartedActivity();
        assertNotNull(relay);
        assertEquals("action", relay.getData().getAuthority());
        assertEquals("a3733://launch?ac=1000&ei=101", relay.getData().getQueryParameter("data"));
    }

    /**
     * Only create runs, so the test reads what onCreate started. The task-root flag is set on the
     * shadow before create, so onCreate sees it.
     */
    private static Activity launch(String uri, boolean taskRoot) {
        ActivityController<ExternalLaunchActivity> c = Robolectric.buildActivity(ExternalLaunchActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        shadowOf(c.get()).setIsTaskRoot(taskRoot);
        return c.create().get();
    }

    private UpHomeIndexFragment open() throws InterruptedException {
        // The controller is kept in home so that tearDown destroys the activity and its event-bus
        // listener.
        home = Robolectric.buildActivity(UpIndexActivity.class).setup();
        UpHomeIndexFragment page = (UpHomeIndexFragment) home.get().getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        // Waits until the fragment has an adapter with at least one module; before the server
        // answers, the adapter may be absent.
        await("modules", () -> page.recyclerView.getAdapter() != null
                && ((UpIndexItemAdapter) page.recyclerView.getAdapter()).getItems().size() > 0);
        return page;
    }

    /**
     * Finds the first module of the given view type, scrolls to it and idles, so that it is laid
     * out and bound. findViewHolderForAdapterPosition returns null for rows off screen. A missing
     * type fails with the type in the message.
     */
    private static View row(UpHomeIndexFragment page, int viewType) {
        RecyclerView list = page.recyclerView;
        List<UpHomeSelectIndex.DataBean> items = ((UpIndexItemAdapter) list.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getViewType() == viewType) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row of type " + viewType);
    }

    /**
     * Collects the texts of all TextViews with the id anywhere under root, depth first in child
     * order. A row that repeats one item layout per game therefore yields its names in the shown
     * order.
     */
    private static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        if (v.getId() == id && v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /** Banners, a game row, a collection and news come from the server; a game opens its detail. */
    @Test
    public void homeShowsModulesAndOpensGame() throws Exception {
        UpHomeIndexFragment page = open();
        List<Integer> types = new ArrayList<>();
        for (UpHomeSelectIndex.DataBean b : ((UpIndexItemAdapter) page.recyclerView.getAdapter()).getItems()) {
            types.add(b.getViewType());
        }
        // The module types must arrive in exactly the server's order: 23 banner, 22 games, 27
        // collections, 20 news and the others between them.
        assertEquals(List.of(23, 17, 22, 27, 20, 19, 21, 33, 31, 18), types);

        // getRealCount counts the banner's own pages, which is 2 here.
        assertEquals(2, ((UpBanner) row(page, 23).findViewById(R.id.banner)).getRealCount());
        View games = row(page, 22);
        assertEquals(List.of("仙侠奇缘", "枪火突击", "萌宠大作战"), texts(games, R.id.tvName));
        assertEquals(List.of("精选合集", "仙侠修真合集", "休闲小品合集"), texts(row(page, 27), R.id.tvTitle));
        assertEquals(List.of("仙侠奇缘 双线3服今日开启", "龙城霸业 周末双倍经验"), texts(row(page, 20), R.id.tvName));

        ((ViewGroup) games.findViewById(R.id.ll)).getChildAt(1).performClick();
        // The second child of the games row (index 1) opens its game; the detail must carry game
        // id "104".
        Intent detail = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("104", ((BeanGame) detail.getSerializableExtra("game")).getId());
        Thread.sleep(500); // the app's click guard (wall clock, shared by every list) lets the next test's tap through
    }

    /** The first-charge coupons: the entry shows for a user who has not taken them; they are given once. */
    @Test
    public void firstCouponsAreGivenOnce() throws Exception {
        // The entry shows only for a logged-in user whom the server reports as not having taken
        // the coupons.
        StartTest.logIn("demo01", "123456");
        UpHomeIndexFragment page = open();
        // The entry view is read through the fragment's view binding.
        View entry = page.binding.ivFirstReceiveCoupon;
        await("entry for a user without them", () -> entry.getVisibility() == View.VISIBLE);
        assertEquals("50 gold", View.VISIBLE, page.binding.ivGoldCenter.getVisibility());

        entry.performClick();
        // The coupons are given on the tap, and a CommonDialog titled 首充福利 confirms them while the
        // entry hides.
        await("coupons given", () -> ShadowDialog.getLatestDialog() instanceof CommonDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("首充福利", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.GONE, entry.getVisibility());
        ShadowDialog.getLatestDialog().dismiss();

        // This string event on the bus shows the entry again, so the second tap below can reach
        // the server.
        EventTracker.getInstance().post("float_image_first_coupon_show");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, entry.getVisibility());
        Thread.sleep(1100); // the entry takes one tap a second
        entry.performClick();
        // The server refuses a second giving; the refusal comes as a toast, and the entry stays
        // visible.
        await("second time refused", () -> "首充券已领取过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, entry.getVisibility());
    }
}

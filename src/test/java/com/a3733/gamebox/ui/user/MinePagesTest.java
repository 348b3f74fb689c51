/*
 * Checks the mine tab's pages against the local server. Each test starts a fresh server with no
 * user logged in, and stores the RSA key that a later login needs. The opens helper launches a
 * list page and waits for rows or the empty state. The tests cover the recharge, message and gift
 * lists, the balance web page, and 我的游戏's 预约 and 收藏 tabs, and check that a logged-out visitor is
 * sent to login. Some data is created first through GameApi, such as a claimed gift or a reserved
 * game, so a page has rows to show.
 */
package com.a3733.gamebox.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.a3733.gamebox.GameBoxApplication;
import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanGetCardNumber;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.bean.JBeanPtbRecord$RecordBean;
import com.a3733.gamebox.manager.LoginCallback;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.AppUiUtils;
import com.a3733.zbyxh.R;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import server.GameBoxServer;

/** the mine tab's 充值记录 / 消息中心 / 我的礼包 pages load rows or their empty state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameBoxApplication.class)
public class MinePagesTest {

    /**
     * No login happens here: loggedOutUserIsSentToLogin relies on nobody being logged in, and the
     * other tests call login themselves.
     */
    @Before
    public void setUp() throws Exception {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(GameBoxServer.start(0)));
        UserManager.getInstance().saveUser(null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<JBeanIndexExtra> extra = new AtomicReference<>();
        GameApi.getInstance().getExtraIndex(activity, 1, new ApiCallback<JBeanIndexExtra>() {
            @Override
            public void onSuccess(JBeanIndexExtra bean) {
                extra.set(bean);
            }
        });
        await(() -> extra.get() != null);
        AppConfig.getInstance().setRsaPublicKey(extra.get().getData().getConfigs().getRsaPublicKey());
    }

    @After
    public void tearDown() {
        GameBoxServer.stop();
    }

    /**
     * Up to 800 rounds of idling the main looper and sleeping 10 ms. It ends early once done
     * holds, and never throws on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Needs the RSA key stored by setUp, so it can only run after setUp.
     */
    private void login() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<BeanUser> user = new AtomicReference<>();
        UserManager.getInstance().loginByPassword(activity, "demo01", "123456", false, new LoginCallback() {
            @Override
            public void onSuccess(BeanUser u) {
                user.set(u);
            }
        });
        await(() -> user.get() != null);
        assertNotNull("logged in", user.get());
    }

    /**
     * Because && binds tighter than ||, the wait ends on rows, or on both the empty view and its
     * layout being visible. With rows set, the page must show items and hide the empty layout.
     * Otherwise either outcome passes, and only the inner empty view is checked.
     */
    private BaseRecyclerActivity opens(Class<? extends BaseRecyclerActivity> page, boolean rows) throws Exception {
        BaseRecyclerActivity a = Robolectric.buildActivity(page).setup().get();
        HMBaseAdapter<?> adapter = (HMBaseAdapter<?>) a.recyclerView.getAdapter();
        await(() -> !adapter.getItems().isEmpty() || a.emptyLayout.getEmptyView().getVisibility() == View.VISIBLE
                && a.emptyLayout.getVisibility() == View.VISIBLE);
        if (rows) {
            assertTrue(page.getSimpleName() + " rows", !adapter.getItems().isEmpty());
            assertEquals(View.GONE, a.emptyLayout.getVisibility());
        } else {
            assertTrue(page.getSimpleName() + " rows or empty", !adapter.getItems().isEmpty()
                    || a.emptyLayout.getEmptyView().getVisibility() == View.VISIBLE);
        }
        return a;
    }

    @Test
    public void pagesLoadForLoggedInUser() throws Exception {
        login();
        PayRecordListActivity pay = (PayRecordListActivity) opens(PayRecordListActivity.class, false);
        // demo01 has no coin records yet: bind one row by hand to see item_user_ptb_record.
        JBeanPtbRecord$RecordBean r = new JBeanPtbRecord$RecordBean();
        // The creation time is in seconds, hence the division by 1000.
        r.setCreateTime(System.currentTimeMillis() / 1000);
        r.setPtbCnt("+10");
        r.setOrderId("L1");
        pay.adapter.setItems(Collections.singletonList(r));
        // Creating and binding a holder directly exercises the row layout without a layout pass,
        // so a binding error fails the test here.
        HMBaseViewHolder h = pay.adapter.onCreateViewHolder(pay.recyclerView, 0);
        pay.adapter.onBindViewHolder(h, 0);
        // The message center must show at least one row for demo01.
        opens(MessageCenterActivity.class, true);
        opens(MyGiftTabActivity.class, false);
        AtomicReference<Object> got = new AtomicReference<>();
        // onError also fills got, so the wait ends whether the claim succeeds or the server turns
        // it down. Either way, the gift page opened next must then have rows.
        GameApi.getInstance().getCardNumber("1", pay, new ApiCallback<JBeanGetCardNumber>() {
            @Override
            public void onSuccess(JBeanGetCardNumber bean) {
                got.set(bean);
            }

            @Override
            public void onError(int code, String msg) {
                got.set(msg);
            }
        });
        await(() -> got.get() != null);
        opens(MyGiftTabActivity.class, true);
    }

    @Test
    public void loggedOutUserIsSentToLogin() throws Exception {
        MessageCenterActivity a = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        AtomicReference<Intent> next = new AtomicReference<>();
        // getNextStartedActivity hands out each started intent only once, so the first non-null
        // one is kept with getAndSet. After that, the second clause ends the wait.
        await(() -> (next.get() == null && next.getAndSet(shadowOf(a).getNextStartedActivity()) != null) || next.get() != null);
        assertNotNull("login started", next.get());
        assertEquals(LoginActivity.class.getName(), next.get().getComponent().getClassName());
    }

    /** 余额 of the mine tab opens the balance page as the logged-in user, not the login prompt. */
    @Test
    public void balanceOpensForLoggedInUser() throws Exception {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The balance item is looked up only after the fifth tab is selected.
        main.findViewById(R.id.rbTab5).performClick();
        await(() -> main.findViewById(R.id.itemBalance) != null);
        main.findViewById(R.id.itemBalance).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        String page;
        // The page is fetched over HTTP through the proxy set in setUp. On failure, the assertion
        // message is the page text.
        try (InputStream in = new URL(web.getStringExtra("url")).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(page, page.contains("平台币") && !page.contains("请先登录"));
    }

    /** Push ad 7 opens 我的游戏 on its 预约 tab; 收藏 lists the user's favourites, whose row opens the game. */
    @Test
    public void myGamesOpenOnTheirTab() throws Exception {
        login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<Object> done = new AtomicReference<>();
        // Reserving game 107 first gives the 预约 tab a row to show.
        GameApi.getInstance().subscribeGame("107", host, new ApiCallback<JBeanBase>() {
            @Override
            public void onSuccess(JBeanBase bean) {
                done.set(bean);
            }
        });
        await(() -> done.get() != null);
        BeanPushAd ad = new BeanPushAd();
        ad.setTuiType("7");
        AppUiUtils.handlePushAd(host, ad);
        // handlePushAd started an intent on host for ad type 7; building MyGameTabActivity from it
        // shows which tab the push opens, here adapters[2].
        MyGameTabActivity a = Robolectric.buildActivity(MyGameTabActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        await(() -> !a.adapters[2].getItems().isEmpty());
        assertEquals("107", a.adapters[2].getItem(0).getId());
        // Switching to tab 1 loads the 收藏 list; its first row in demo01's data is game 102.
        a.selectTab(1);
        await(() -> !a.adapters[1].getItems().isEmpty());
        assertEquals("102", a.adapters[1].getItem(0).getId());
        HMBaseViewHolder row = a.adapters[1].onCreateViewHolder(a.recyclerView, 0);
        a.adapters[1].onBindViewHolder(row, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the adapter lets a row click through 500 ms after the last
        row.itemView.performClick();
        // Tapping the favourite row starts GameDetailActivity.
        assertEquals(GameDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}

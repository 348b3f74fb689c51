/*
 * Walks the welfare screens end to end as demo01 against GameBoxServer. The flows are a rebate
 * claim picked through the sub-account chooser and submitted, a game transfer paid in points, a
 * sub-account recycle confirmed by SMS code and then redeemed, and a gift code taken from the
 * message centre. setUp logs in and moves the clock past the adapters' tap guard. await() advances
 * the looper 50 ms per round and fails on timeout. awaitToast(), row(), text() and open() are the
 * small readers each test builds on. Screens started for a result get that result handed over by
 * hand with receiveResult.
 */
package com.a3733.gamebox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.base.HMBaseAdapter;

import com.a3733.gamebox.GameBoxApplication;
import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.manager.LoginCallback;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.fanli.FanliSubmitActivity;
import com.a3733.gamebox.ui.game.GameGiftDetailActivity;
import com.a3733.gamebox.ui.user.MessageCenterActivity;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoAllPayerChooseAccountActivity;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleActivity;
import com.a3733.gamebox.ui.zhuanyou.ZhuanyouMainActivity;
import com.a3733.gamebox.ui.zhuanyou.ZhuanyouRuleActivity;
import com.a3733.gamebox.ui.zhuanyou.ZhuanyouSubmitActivity;
import com.a3733.gamebox.widget.dialog.TradeRecycleDialog;
import com.a3733.gamebox.widget.dialog.TradeRedeemDialog;
import com.a3733.zbyxh.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.GameBoxServer;

/** rebate claims, game transfer, account recycle / redeem and the gift detail, as demo01 against the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameBoxApplication.class)
public class WelfareScreensTest {

    @Before
    public void setUp() throws Exception {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(GameBoxServer.start(0)));
        UserManager.getInstance().saveUser(null);
        logIn("demo01");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the adapters drop taps within 500 ms of the clock start
    }

    @After
    public void tearDown() {
        GameBoxServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Each of up to 800 rounds moves the clock 50 ms and sleeps 10 ms of real time. The final
        // assertion makes a stalled screen fail here with "timed out" rather than at a later read.
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void awaitToast(String text) throws InterruptedException {
        // String.valueOf turns a missing toast into the text "null", so contains always has a
        // string to search. A partial match is enough.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(text));
    }

    private static void logIn(String name) throws InterruptedException {
        AtomicReference<BeanUser> user = new AtomicReference<>();
        // The password login runs only after the index config has stored the RSA key. Every user
        // here logs in with 123456.
        GameApi.getInstance().getExtraIndex(null, 1, new ApiCallback<JBeanIndexExtra>() {
            @Override
            public void onSuccess(JBeanIndexExtra bean) {
                AppConfig.getInstance().setRsaPublicKey(bean.getData().getConfigs().getRsaPublicKey());
                UserManager.getInstance().loginByPassword(null, name, "123456", false, new LoginCallback() {
                    @Override
                    public void onSuccess(BeanUser u) {
                        user.set(u);
                    }
                });
            }
        });
        await(() -> user.get() != null);
    }

    /**
     * Returns null while the row is not laid out yet, which is what the polls wait on. Waiting for
     * row n also means at least n + 1 rows are bound.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Checks that the intent exists and targets type, then builds that activity from it so it gets
     * the same extras.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void rebateClaimNeedsTheRoleThenShowsInMyRebates() throws Exception {
        FanliMainActivity fanli = Robolectric.buildActivity(FanliMainActivity.class).setup().get();
        // Waiting for row 1 means at least two games are listed before row 0 is used.
        await(() -> row(fanli.recyclerView, 1) != null);
        assertEquals("仙侠奇缘", text(row(fanli.recyclerView, 0), R.id.tvTitle));
        row(fanli.recyclerView, 0).findViewById(R.id.btnAction).performClick();
        // The claim button starts the chooser for a result. Its intent is kept so the result can
        // be handed back against it.
        Intent pick = shadowOf(fanli).getNextStartedActivityForResult().intent;
        XiaoHaoAllPayerChooseAccountActivity chooser = open(XiaoHaoAllPayerChooseAccountActivity.class, pick);
        await(() -> row(chooser.recyclerView, 0) != null);
        assertEquals("仙侠小号1", text(row(chooser.recyclerView, 0), R.id.tvXiaoHao));
        row(chooser.recyclerView, 0).performClick();
        // The chooser sets its result and finishes itself after a pick.
        await(chooser::isFinishing);
        ShadowActivity picked = shadowOf(chooser);
        // The chooser's result code and data are delivered to the rebate screen by hand. That
        // delivery is what starts the claim form read next.
        shadowOf(fanli).receiveResult(pick, picked.getResultCode(), picked.getResultIntent());

        Intent formIntent = shadowOf(fanli).getNextStartedActivityForResult().intent;
        FanliSubmitActivity form = open(FanliSubmitActivity.class, formIntent);
        // The form shows the picked sub-account's recharge total, 648 here.
        assertTrue(text(form.getWindow().getDecorView(), R.id.tvInfo).contains("累计充值：648元"));
        ((EditText) form.findViewById(R.id.etGameArea)).setText("双线1服");
        // With the area filled and the role name empty, submit is refused with a toast and the
        // form stays open.
        form.findViewById(R.id.btnSubmit).performClick();
        awaitToast("请填写角色名");
        assertFalse(form.isFinishing());
        ((EditText) form.findViewById(R.id.etRoleName)).setText("剑仙");
        form.findViewById(R.id.btnSubmit).performClick();
        awaitToast("提交成功，请等待审核");
        assertTrue(form.isFinishing());

        // Only the form's result code is passed back. The rebate screen then switches to tab 1 and
        // reloads it.
        shadowOf(fanli).receiveResult(formIntent, shadowOf(form).getResultCode(), null);
        assertEquals(1, fanli.tab);
        await(() -> row(fanli.recyclerView, 0) != null);
        // Exactly one claim, the one just made, showing the sub-account and the pending state.
        assertEquals(1, ((HMBaseAdapter<?>) fanli.recyclerView.getAdapter()).getItems().size());
        String claim = text(row(fanli.recyclerView, 0), R.id.tvContent);
        assertTrue(claim, claim.contains("仙侠小号1") && claim.contains("审核中"));
    }

    @Test
    public void transferSpendsPointsOnARuleOnce() throws Exception {
        ZhuanyouMainActivity main = Robolectric.buildActivity(ZhuanyouMainActivity.class).setup().get();
        await(() -> row(main.recyclerView, 0) != null);
        assertEquals("龙城霸业", text(row(main.recyclerView, 0), R.id.tvTitle));
        row(main.recyclerView, 0).performClick();
        // peek leaves the intent queued, so the next line can still take it with
        // getNextStartedActivity.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        ZhuanyouRuleActivity rules = open(ZhuanyouRuleActivity.class, shadowOf(main).getNextStartedActivity());
        await(() -> row(rules.recyclerView, 2) != null);
        // The row-0 point label reads 300 here and 200 after the transfer: 300 − 100 spent.
        assertEquals("300", text(row(rules.recyclerView, 0), R.id.tvPoint));

        // The game's package is registered as installed before row 1 is tapped, so the rule tap
        // runs with the game present on the device.
        PackageInfo game = new PackageInfo();
        game.packageName = "com.sample.longcheng";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        shadowOf(rules.getPackageManager()).installPackage(game);
        row(rules.recyclerView, 1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog runs its button listener on the looper
        ZhuanyouSubmitActivity submit = open(ZhuanyouSubmitActivity.class, shadowOf(rules).getNextStartedActivity());
        ((EditText) submit.findViewById(R.id.etRoleName)).setText("霸王");
        submit.findViewById(R.id.btnSubmit).performClick();
        // Role name filled but area empty, so the submit is refused and the form stays open.
        awaitToast("请填写游戏区服");
        assertFalse(submit.isFinishing());
        ((EditText) submit.findViewById(R.id.etGameArea)).setText("电信2区");
        submit.findViewById(R.id.btnSubmit).performClick();
        awaitToast("提交成功，已扣除100转游点");
        assertTrue(submit.isFinishing());

        // onRefresh reloads the rules so the point balance is fetched again after the spend.
        rules.onRefresh();
        await(() -> "200".equals(text(row(rules.recyclerView, 0), R.id.tvPoint)));
        // Tab 1 lists submitted transfers; the new one shows the pending state.
        main.selectTab(1);
        await(() -> row(main.recyclerView, 0) != null);
        assertEquals("龙城霸业", text(row(main.recyclerView, 0), R.id.tvTitle));
        assertEquals("审核中", text(row(main.recyclerView, 0), R.id.tvSubTitle));
    }

    @Test
    public void recycleWithTheSmsCodeThenRedeem() throws Exception {
        XiaoHaoRecycleActivity recycle = Robolectric.buildActivity(XiaoHaoRecycleActivity.class).setup().get();
        await(() -> row(recycle.recyclerView, 0) != null);
        row(recycle.recyclerView, 0).performClick();
        // The recycle dialog appears only after the row's data loads, hence the wait on the dialog
        // type.
        await(() -> ShadowDialog.getLatestDialog() instanceof TradeRecycleDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(text(dialog.getWindow().getDecorView(), R.id.tvMessage).contains("回收可得：324平台币"));
        dialog.findViewById(R.id.btnGetCode).performClick();
        awaitToast("验证码已发送");
        // The first run of six digits in the toast is taken as the code the server sent.
        Matcher code = Pattern.compile("(\\d{6})").matcher(ShadowToast.getTextOfLatestToast());
        assertTrue(code.find());
        ((EditText) dialog.findViewById(R.id.edtArea)).setText("双线1服");
        ((EditText) dialog.findViewById(R.id.edtCode)).setText("x");
        // A wrong code is rejected and the dialog stays open, so the same dialog is reused with
        // the real code.
        dialog.findViewById(R.id.btnOk).performClick();
        awaitToast("验证码错误或已过期");
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edtCode)).setText(code.group(1));
        dialog.findViewById(R.id.btnOk).performClick();
        awaitToast("回收成功，324平台币已到账");
        // The right code recycles the account for 324, the amount the dialog quoted, and closes
        // the recycle screen.
        assertTrue(recycle.isFinishing());

        XiaoHaoRecycleActivity records = Robolectric.buildActivity(XiaoHaoRecycleActivity.class).setup().get();
        // A fresh recycle screen on tab 1 lists the recycle record, marked as redeemable.
        records.selectTab(1);
        await(() -> row(records.recyclerView, 0) != null);
        View record = row(records.recyclerView, 0);
        assertTrue(text(record, R.id.tvContent).contains("可赎回"));
        record.findViewById(R.id.btnAction).performClick();
        Dialog redeem = ShadowDialog.getLatestDialog();
        assertTrue(redeem instanceof TradeRedeemDialog);
        redeem.findViewById(R.id.btnOk).performClick();
        awaitToast("赎回成功，小号已回到您的账户");
        // The row is looked up afresh on each poll because the reload can replace the row view;
        // the action then turns into 删除.
        await(() -> row(records.recyclerView, 0) != null && text(row(records.recyclerView, 0), R.id.tvContent).contains("已赎回"));
        assertEquals("删除", text(row(records.recyclerView, 0), R.id.btnAction));
    }

    @Test
    public void giftFromTheMessageCentreGivesOneCode() throws Exception {
        MessageCenterActivity messages = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        await(() -> row(messages.recyclerView, 0) != null);
        row(messages.recyclerView, 0).performClick();
        // The intent is kept so the same gift can be opened twice.
        Intent detailIntent = shadowOf(messages).getNextStartedActivity();
        GameGiftDetailActivity detail = open(GameGiftDetailActivity.class, detailIntent);
        View page = detail.getWindow().getDecorView();
        // The title is empty until the gift loads, so its length is the ready signal.
        await(() -> text(page, R.id.tvTitle).length() > 0);
        assertEquals("仙侠奇缘 新手礼包", text(page, R.id.tvTitle));
        assertEquals("剩余：3", text(page, R.id.tvRemain));
        detail.findViewById(R.id.btnGet).performClick();
        await(() -> detail.findViewById(R.id.tvCardPass).getVisibility() == View.VISIBLE);
        // The code is taken from the label by dropping the 礼包码： prefix, for comparison with the
        // clipboard and the reopened page.
        String code = text(page, R.id.tvCardPass).replace("礼包码：", "");
        // Taking a code lowers the remaining count from 3 to 2 and turns the button into 复制. A
        // second tap then copies instead of claiming.
        assertEquals("剩余：2", text(page, R.id.tvRemain));
        assertEquals("复制", text(page, R.id.btnGet));
        detail.findViewById(R.id.btnGet).performClick();
        assertEquals("礼包码已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Reopening the same gift shows the code already taken, with 2 still remaining, so a
        // second visit claims nothing more.
        GameGiftDetailActivity again = open(GameGiftDetailActivity.class, detailIntent);
        View page2 = again.getWindow().getDecorView();
        await(() -> text(page2, R.id.tvTitle).length() > 0);
        assertEquals("礼包码：" + code, text(page2, R.id.tvCardPass));
        assertEquals("剩余：2", text(page2, R.id.tvRemain));
    }
}

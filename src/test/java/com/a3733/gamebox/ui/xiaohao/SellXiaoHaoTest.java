/*
 * Runs the small-account market in MainActivity's second tab against the local server. The selling
 * test logs in as demo01 and opens the sell fragment. It feeds the game and account pickers'
 * results straight into onActivityResult, fills the form, confirms with an SMS code read from the
 * toast, and then looks for the new listing by its title. The buying test taps the first market
 * row three times: logged out, logged in without a real name, and after certification. Each pass
 * must open a different screen. Login and certification go straight through GameApi, and the main
 * looper is idled so fragment transactions and callbacks run.
 */
package com.a3733.gamebox.ui.xiaohao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.a3733.gamebox.GameBoxApplication;
import com.a3733.gamebox.adapter.BuyXiaoHaoChooseAccountAdapter;
import com.a3733.gamebox.adapter.BuyXiaoHaoChooseGameAdapter;
import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.manager.LoginCallback;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.account.CertificationActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.dialog.TradeSellToKnowDialog;
import com.a3733.zbyxh.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.GameBoxServer;

/** sells a small account from tab 2's 卖号 switch and finds it in the market list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameBoxApplication.class)
public class SellXiaoHaoTest {

    /**
     * Login is left to each test; the buying test starts logged out.
     */
    @Before
    public void setUp() throws Exception {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(GameBoxServer.start(0)));
        UserManager.getInstance().saveUser(null);
    }

    @After
    public void tearDown() {
        GameBoxServer.stop();
    }

    /**
     * Up to 800 rounds of idling the main looper and sleeping 10 ms. It stops early when done
     * holds, and does not fail on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Chains the calls so the RSA key is stored before loginByPassword. Every account uses the
     * same password.
     */
    private static void logIn(String name) throws InterruptedException {
        AtomicReference<BeanUser> user = new AtomicReference<>();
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
        assertNotNull("login", user.get());
    }

    @Test
    public void sellsAccountAndSeesItInMarket() throws Exception {
        // seller01's seeded accounts are all in trade or sold; demo01 has free ones and a bound phone.
        logIn("demo01");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rbTab2).performClick();
        // Idling commits the tab switch, so the market fragment is in the fragment manager before
        // the search.
        shadowOf(Looper.getMainLooper()).idle();
        MainXiaoHaoFragment market = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainXiaoHaoFragment) market = (MainXiaoHaoFragment) f;
        }
        assertNotNull(market);
        // The switch puts SellXiaoHaoFragment into flSell through the market's child fragment
        // manager; the idle commits it.
        market.tvSellSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SellXiaoHaoFragment sell = (SellXiaoHaoFragment) market.getChildFragmentManager().findFragmentById(R.id.flSell);
        assertNotNull(sell);

        // The chooser screen is only checked for being started. Its result is handed straight to
        // onActivityResult with the adapter's result code.
        sell.rlChooseGame.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(XiaoHaoChooseGameActivity.class.getName(), next.getComponent().getClassName());
        BeanGame game = new Gson().fromJson("{\"id\":\"101\",\"title\":\"仙侠奇缘\"}", BeanGame.class);
        sell.onActivityResult(1, BuyXiaoHaoChooseGameAdapter.RESULT_CODE_GAME,
                new Intent().putExtra(BuyXiaoHaoChooseGameAdapter.GAME_BEAN, game));
        assertEquals("仙侠奇缘", sell.tvChooseGame.getText().toString());

        shadowOf(Looper.getMainLooper()).idle(); // DebouncingOnClickListener re-enables clicks on the looper
        sell.rlChooseXiaoHao.performClick();
        next = shadowOf(main).getNextStartedActivity();
        // The account picker receives the chosen game's id as "game_Id".
        assertEquals("101", next.getStringExtra("game_Id"));
        AtomicReference<JBeanXiaoHaoChooseAccount> mine = new AtomicReference<>();
        // demo01's accounts for game 101 are fetched directly, and the first is used as the picked
        // account. An empty list throws at get(0).
        GameApi.getInstance().getMyAccounts(main, "101", "1", 1, new ApiCallback<JBeanXiaoHaoChooseAccount>() {
            @Override
            public void onSuccess(JBeanXiaoHaoChooseAccount bean) {
                mine.set(bean);
            }
        });
        await(() -> mine.get() != null);
        sell.onActivityResult(2, BuyXiaoHaoChooseAccountAdapter.RESULT_CODE_ACCOUNT,
                new Intent().putExtra(BuyXiaoHaoChooseAccountAdapter.ACCOUNT_BEAN, mine.get().getData().getList().get(0)));

        // The remainder keeps at most five digits, so nanoTime 1234567890 gives 67890 and the
        // title "测试出售67890". hasTitle then finds this listing and not another with fixed text.
        String title = "测试出售" + System.nanoTime() % 100000;
        sell.etGameTitle.setText(title);
        sell.etPrice.setText("66");
        sell.etChooseGameArea.setText("双线2服");
        sell.etGameDetail.setText("测试描述");
        shadowOf(Looper.getMainLooper()).idle(); // DebouncingOnClickListener re-enables clicks on the looper
        // Submitting the form opens TradeSellToKnowDialog, where the code is requested.
        sell.btnBuy.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TradeSellToKnowDialog);
        dialog.findViewById(R.id.btnGetCode).performClick();
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("验证码已发送"));
        // Takes the first six digits in a row from the toast; a longer run of digits would give
        // its first six.
        Matcher m = Pattern.compile("(\\d{6})").matcher(ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.getTextOfLatestToast(), m.find());
        ((EditText) dialog.findViewById(R.id.etSecurityCode)).setText(m.group(1));
        ((CheckBox) dialog.findViewById(R.id.cbCheck)).setChecked(true);
        // Sure submits only after the code is entered and the check box is ticked; the success
        // toast ends the wait.
        dialog.findViewById(R.id.tvSure).performClick();
        await(() -> "提交成功，小号已上架".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("提交成功，小号已上架", ShadowToast.getTextOfLatestToast());

        // market was reassigned in the loop, so the lambda needs this final copy.
        MainXiaoHaoFragment m2 = market;
        // Switching back to the market list reloads it until the new title appears.
        m2.tvSellSwitch.performClick();
        await(() -> hasTitle(m2, title));
        assertTrue(hasTitle(m2, title));
    }

    /** A market row's 购买: logged out the login; without a real name the server's refusal; then the order's pay page. */
    @Test
    public void buysFromMarketRow() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rbTab2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainXiaoHaoFragment market = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainXiaoHaoFragment) market = (MainXiaoHaoFragment) f;
        }
        // Same final copy for the lambdas, as in the selling test.
        MainXiaoHaoFragment m = market;
        await(() -> !m.adapter.getItems().isEmpty());
        // Without a measure and layout pass the RecyclerView creates no holders, and
        // findViewHolderForAdapterPosition would return null.
        m.recyclerView.measure(1080, 1920);
        m.recyclerView.layout(0, 0, 1080, 1920);
        View row = m.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        String[] next = new String[3];
        // The same row is tapped in every pass, and the latest AlertDialog's positive button
        // confirms the purchase. Pass 0 is logged out and expects login; pass 1 is logged in
        // without a real name and expects the refusal toast and CertificationActivity; pass 2 is
        // certified and expects the order's pay page.
        for (int i = 0; i < 3; i++) {
            if (i == 1) logIn("demo01");
            if (i == 2) certify(main);
            row.performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Intent[] started = new Intent[1];
            // A one-element array lets the lambda keep the intent it consumed.
            await(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
            next[i] = started[0].getComponent().getClassName();
            if (i == 1) assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());
            if (i == 2) assertTrue(started[0].getStringExtra("url").contains("pay.html?orderId=XH"));
        }
        assertEquals(LoginActivity.class.getName(), next[0]);
        assertEquals(CertificationActivity.class.getName(), next[1]);
        assertEquals(WebViewActivity.class.getName(), next[2]);
    }

    /**
     * Certifies the logged-in user straight through the API instead of the certification screen.
     */
    private static void certify(MainActivity main) throws InterruptedException {
        AtomicReference<JBeanBase> done = new AtomicReference<>();
        GameApi.getInstance().certifyUser("张三", "110101199003071233", main, new ApiCallback<JBeanBase>() {
            @Override
            public void onSuccess(JBeanBase bean) {
                done.set(bean);
            }
        });
        await(() -> done.get() != null);
    }

    /**
     * A linear scan of the rows currently loaded in the market adapter.
     */
    private static boolean hasTitle(MainXiaoHaoFragment market, String title) {
        for (BeanXiaoHaoTrade t : market.adapter.getItems()) {
            if (title.equals(t.getTitle())) return true;
        }
        return false;
    }
}

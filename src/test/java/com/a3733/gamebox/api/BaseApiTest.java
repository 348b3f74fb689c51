/*
 * Drives BaseApi's parsing and error handling against GameBoxServer over real HTTP. Each test
 * starts the server on a free port and stops it afterwards. call() posts a form through an HTTP
 * proxy pointed at that port, so the request keeps the API host in its URL while the loopback
 * server answers; the reply text goes straight to parseResponse. The first test checks that list
 * and coupon replies fill their beans. The second feeds a login error and a hand-built code -9
 * result through handleResult.
 */
package com.a3733.gamebox.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanCoupon;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.account.CertificationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import server.GameBoxServer;

/** Stand-in server replies parsed by BaseApi (the user bean: AccountFlowTest). */
@RunWith(RobolectricTestRunner.class)
public class BaseApiTest {

    /**
     * An empty anonymous subclass gives a plain BaseApi instance of its own; start() sets its base
     * URL before every test.
     */
    private final BaseApi api = new BaseApi() {
    };
    private int port;

    @Before
    public void start() throws Exception {
        // Port 0 lets the server choose a free port. The returned port is kept for the proxy in
        // call().
        port = GameBoxServer.start(0);
        api.init(RuntimeEnvironment.getApplication(), "http://u.sample-site.example/");
    }

    @After
    public void stop() {
        GameBoxServer.stop();
    }

    /**
     * Posts form as the request body to path under the API host and parses the whole reply as
     * type. The proxy routes the connection to the local server, so the host in the URL never has
     * to resolve.
     */
    private <T> ApiResult<T> call(String path, String form, Class<T> type) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://u.sample-site.example/" + path)
                .openConnection(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", port)));
        // setDoOutput is needed before getOutputStream, which otherwise throws; writing a body
        // turns the request into a POST.
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return api.parseResponse(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8), type);
    }

    @Test
    public void gameListAndCouponsFillTheBeans() throws Exception {
        // There are two levels of getData: the ApiResult holds the JBean, and the JBean's own data
        // holds the game list.
        List<BeanGame> games = call("api/game/speedUpList", "page=1", JBeanGameList.class).getData().getData().getList();
        assertEquals(2, games.size());
        assertEquals("104", games.get(0).getId());
        assertEquals("com.sample.qianghuo", games.get(0).getPackageName());

        List<BeanCoupon> coupons = call("api/coupon/coupon", "gameId=101", JBeanCoupon.class).getData().getData().getCouponList();
        assertEquals(3, coupons.size());
        BeanCoupon coupon = coupons.get(0);
        assertEquals(10, coupon.getMoney());
        assertEquals("30", coupon.getReachMoney());
        // Expiry minus creation must be 7 × 86400 = 604800, one week, so both times are counted in
        // seconds.
        assertEquals(7 * 86400L, coupon.getExpireTime() - coupon.getCreateTime());
        assertFalse(coupon.isGetStatus());
    }

    @Test
    public void errorCodeReachesOnErrorWithTheServersMessage() throws Exception {
        // Without a login this endpoint answers with an error code, so parseResponse leaves the
        // data null.
        ApiResult<JBeanCoupon> result = call("api/coupon/mine", "state=0", JBeanCoupon.class);
        assertNull(result.getData());
        Object[] got = new Object[2];
        // The activity is null here. Only onNg is overridden, so only the error path writes into
        // got.
        api.handleResult(result, null, new ApiCallback<JBeanCoupon>() {
            @Override
            public void onNg(int code, String msg) {
                got[0] = code;
                got[1] = msg;
            }
        });
        // onNg receives the server's own code -5 and its message text, not a local default.
        assertEquals(-5, got[0]);
        assertEquals("请先登录", got[1]);

        // 未实名认证 opens the certification page and reports the error once
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // Code -9 is set by hand with no server call, so only the certification branch is
        // exercised.
        ApiResult<JBeanCoupon> unverified = new ApiResult<>(api);
        unverified.setCode(-9);
        int[] calls = new int[1];
        api.handleResult(unverified, page, new ApiCallback<JBeanCoupon>() {
            @Override
            public void onNg(int code, String msg) {
                calls[0]++;
            }
        });
        assertEquals(CertificationActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Exactly one onNg call: the certification branch opens the page and still reports the
        // error once.
        assertEquals(1, calls[0]);
    }
}

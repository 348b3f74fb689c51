/*
 * Checks the QQ mini-game layer under Robolectric with a local GameBoxServer as HTTP proxy. It
 * covers QQMiniGameManager's gates before a launch, JumpActivity's share-link handling,
 * QQMiniGameOpenLoginActivity, three SDK proxy classes and two game-list adapters. Account state
 * comes from StartTest.logIn and logInVerified, which talk to the server. setUp clears the saved
 * user and the manager's started flag, so each test starts logged out. Results are read from what
 * Robolectric records (started Intents, sent broadcasts, the latest toast) and from events posted
 * on EventTracker, polling the main looper because server replies arrive on other threads.
 */
package com.tencent.qqminisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.cwbgamebox.adapter.OnlinePlayAdapter;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.StartTest;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.FullScreenWebViewActivity;
import com.a3733.zbyxh.R;
import com.tencent.qqmini.sdk.launcher.model.MiniAppInfo;
import com.tencent.qqminisdk.activity.JumpActivity;
import com.tencent.qqminisdk.activity.QQMiniGameOpenLoginActivity;
import com.tencent.qqminisdk.adapter.QQMiniGameListAdapter;
import com.tencent.qqminisdk.event.QQMiniGameLoginEvent;
import com.tencent.qqminisdk.event.QQMiniGameStateChangeEvent;
import com.tencent.qqminisdk.manager.QQMiniGameManager;
import com.tencent.qqminisdk.manager.SessionConfig;
import com.tencent.qqminisdk.proxy.MiniCustomizedProxyImpl;
import com.tencent.qqminisdk.proxy.MiniGameChannelInfoProxyImpl;
import com.tencent.qqminisdk.proxy.MiniGameProxyImpl;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import cn.melsavio.libraries.magic.EventTracker;
import server.GameBoxServer;

/**
 * QQ 小游戏: the manager's login and anti-addiction gates in front of the SDK stand-in,
 * whose failed launch the manager falls back from; the share-link jump, the open login, the SDK
 * proxies and the mini-game rows.
 */
@RunWith(RobolectricTestRunner.class)
public class QQMiniGameTest {

    private static final String APP_ID = "1112233445";
    /**
     * A QQ login result: upQQMiniGameOpenLoginInfo turns its openid and pay_token into the
     * payOpenId and payOpenKey of the login broadcast.
     */
    private static final String QQ_INFO = "{\"openid\":\"o1\",\"access_token\":\"t1\",\"pay_token\":\"p1\",\"expires_in\":7200}";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(GameBoxServer.start(0)));
        UserManager.getInstance().saveUser(null);
        // The manager is a singleton reached through get(), so its started flag is cleared here in
        // case an earlier test left it set.
        QQMiniGameManager.get().setStartedGame(false);
    }

    @After
    public void tearDown() {
        GameBoxServer.stop();
    }

    /**
     * Each round advances the main looper 50 ms of fake time and sleeps 10 ms of real time for
     * network threads.
     */
    private static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /**
     * Checks for a recorded start before each idle round, so with rounds 1 the start must already
     * be recorded. Returns null when nothing started, which makes callers fail on getComponent.
     */
    private static Intent nextStarted(Activity activity, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            idle(1);
        }
        return null;
    }

    private static String waitForToast(String text) throws InterruptedException {
        // Polls up to 200 rounds and returns the latest toast even when it never matched, so the
        // caller's assertEquals shows the text that did appear.
        for (int i = 0; i < 200 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) idle(1);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs demo01 in with real-name verification as an adult, which the anti-addiction check asks for. */
    private static void logInVerified() throws InterruptedException {
        StartTest.logIn("demo01", "123456");
        AtomicReference<String> done = new AtomicReference<>();
        // Only onSuccess is overridden, so a failed certification leaves done null and the
        // assertion below fails after 200 rounds.
        GameApi.getInstance().certifyUser("张三", "110101199003071233", null, new ApiCallback<JBeanBase>() {
            @Override
            public void onSuccess(JBeanBase bean) {
                done.set(bean.getMsg());
            }
        });
        for (int i = 0; i < 200 && done.get() == null; i++) idle(1);
        assertEquals("实名认证成功", done.get());
    }

    private Intent lastBroadcast(String action) {
        Intent last = null;
        // getBroadcastIntents lists every broadcast the application sent, oldest first. The last
        // matching one wins, and null comes back when there is none.
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(i.getAction())) last = i;
        }
        return last;
    }

    /** Login and anti-addiction gates, the synced QQ login, then the SDK's failure falls back to the main screen. */
    @Test
    public void managerGatesLaunchAndFallsBack() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        QQMiniGameManager manager = QQMiniGameManager.get();
        manager.startMiniAppById(page, APP_ID);
        // When logged out, the manager goes straight to LoginActivity, so one check without idling
        // is enough.
        assertEquals(LoginActivity.class.getName(), nextStarted(page, 1).getComponent().getClassName());

        StartTest.logIn("demo01", "123456");
        manager.startMiniAppById(page, APP_ID);
        // When logged in but not certified, the anti-addiction gate shows its toast instead of
        // launching.
        assertEquals("根据国家防沉迷规定，请先完成实名认证", waitForToast("根据国家防沉迷规定，请先完成实名认证"));

        logInVerified();
        manager.upQQMiniGameOpenLoginInfo(page, QQ_INFO, null);
        // The QQ login goes out as JSON in the content extra, with loginType 2, openid as
        // payOpenId and pay_token as payOpenKey.
        JSONObject login = new JSONObject(lastBroadcast(QQMiniGameManager.ACTION_QQ_MINI_GAME_LOGIN).getStringExtra("content"));
        assertEquals(2, login.getInt("loginType"));
        assertEquals("o1", login.getString("payOpenId"));
        assertEquals("p1", login.getString("payOpenKey"));

        manager.startMiniAppById(page, APP_ID);
        // With both gates passed, the SDK launch fails here and the manager falls back:
        // MainActivity starts, a toast says the game is unavailable, and the started flag is
        // reset.
        assertEquals(MainActivity.class.getName(), nextStarted(page, 200).getComponent().getClassName());
        assertEquals("小游戏暂不可用", ShadowToast.getTextOfLatestToast());
        assertFalse(manager.isStartedGame());
    }

    /** A share link opened inside the app reaches the manager; as task root it is relayed to a3733://action. */
    @Test
    public void shareLinkReachesTheManager() throws Exception {
        logInVerified();
        String link = "https://m.q.qq.com/a/s/abc";
        Uri uri = Uri.parse("a3733mini://open?link=" + Uri.encode(link));
        // A different last link is set first, so the assertion below shows that the opened link
        // replaced it.
        SessionConfig.getInstance().setLastLink("https://m.q.qq.com/a/s/last");

        ActivityController<JumpActivity> controller =
                Robolectric.buildActivity(JumpActivity.class, new Intent(Intent.ACTION_VIEW, uri));
        JumpActivity jump = controller.get();
        // setIsTaskRoot must be set between get and create, since onCreate reads it. When
        // JumpActivity is not task root, it hands the link to the manager, whose failed launch
        // again ends on MainActivity.
        shadowOf(jump).setIsTaskRoot(false);
        controller.create();
        assertEquals(MainActivity.class.getName(), nextStarted(jump, 200).getComponent().getClassName());
        assertEquals(link, SessionConfig.getInstance().getLastLink());

        // Built without that setting, the activity counts as task root. It then relays the whole
        // incoming URI, encoded, as the data parameter of the relay Intent, and finishes.
        JumpActivity root = Robolectric.buildActivity(JumpActivity.class, new Intent(Intent.ACTION_VIEW, uri)).create().get();
        Intent relay = nextStarted(root, 1);
        assertEquals("a3733://action?data=" + Uri.encode(uri.toString()), relay.getDataString());
        assertTrue(root.isFinishing());

        // an ext that is not JSON closes the jump with a message
        Uri broken = Uri.parse("a3733mini://open?ext=" + Uri.encode("{aid"));
        ActivityController<JumpActivity> bad = Robolectric.buildActivity(JumpActivity.class, new Intent(Intent.ACTION_VIEW, broken));
        shadowOf(bad.get()).setIsTaskRoot(false);
        bad.create();
        assertEquals("ext解析失败，无法跳转", ShadowToast.getTextOfLatestToast());
        assertTrue(bad.get().isFinishing());
    }

    /** QQ authorisation (not available here) fails: the mini game gets an empty login and the screen closes. */
    @Test
    public void openLoginReportsTheFailedAuthorisation() throws Exception {
        // The type extra picks QQ authorisation. That fails here, and the activity reports it with
        // a toast, a login broadcast and finish.
        Intent intent = new Intent(app, QQMiniGameOpenLoginActivity.class).putExtra("type", "QQ");
        QQMiniGameOpenLoginActivity login = Robolectric.buildActivity(QQMiniGameOpenLoginActivity.class, intent).setup().get();
        idle(2);
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        Intent result = lastBroadcast(QQMiniGameManager.ACTION_QQ_MINI_GAME_LOGIN);
        assertTrue(result.hasExtra("content"));
        // hasExtra together with a null value shows that the content extra is sent explicitly as
        // null rather than left out.
        assertNull(result.getStringExtra("content"));
        assertTrue(login.isFinishing());
    }

    /** The proxies answer the SDK from the app: its name, its state events, and a new login (the user's QQ, none for a user without one) for an invalid token. */
    @Test
    public void proxiesAnswerTheSdk() throws Exception {
        assertEquals(app.getString(R.string.app_name), new MiniGameChannelInfoProxyImpl().getAppName());
        MiniAppInfo info = new MiniAppInfo();
        info.appId = APP_ID;
        List<Object> events = new ArrayList<>();
        // Both event types go into one list in arrival order: index 0 is the state event from
        // onAppStateChange, and index 1 is the login event from handleTokenInvalid.
        EventTracker.get().toObservable(QQMiniGameStateChangeEvent.class).subscribe(events::add);
        EventTracker.get().toObservable(QQMiniGameLoginEvent.class).subscribe(events::add);
        new MiniCustomizedProxyImpl().onAppStateChange(info, 2);
        assertEquals(2, ((QQMiniGameStateChangeEvent) events.get(0)).state);

        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        QQMiniGameManager.get().upQQMiniGameOpenLoginInfo(page, QQ_INFO, null); // the user's login: QQ
        MiniGameProxyImpl proxy = new MiniGameProxyImpl();
        AtomicReference<Boolean> answer = new AtomicReference<>();
        // handleTokenInvalid returns whether the proxy takes the case. It returns false for 3 and
        // true for 1; in the latter case it posts a login event for the app id and asks for a new
        // login.
        assertFalse(proxy.handleTokenInvalid(app, info, 3, (ok, json) -> answer.set(ok)));
        assertTrue(proxy.handleTokenInvalid(app, info, 1, (ok, json) -> answer.set(ok)));
        idle(1);
        assertEquals(APP_ID, ((QQMiniGameLoginEvent) events.get(1)).appId);

        // the manager opens the QQ authorisation, which the stand-in refuses: the SDK hears it failed
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(QQMiniGameOpenLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("QQ", login.getStringExtra("type"));
        Robolectric.buildActivity(QQMiniGameOpenLoginActivity.class, login).setup();
        idle(2);
        // The activity's failed authorisation comes back to the proxy's callback as false.
        assertEquals(Boolean.FALSE, answer.get());

        // the next user's answer holds no QQ/WeChat login: the authorisation keeps no type from before
        logInVerified();
        shadowOf(app).clearNextStartedActivities(); // the logged-out sync's login page
        QQMiniGameManager.get().startMiniAppById(page, APP_ID);
        assertEquals(MainActivity.class.getName(), nextStarted(page, 200).getComponent().getClassName());
        proxy.handleTokenInvalid(app, info, 1, (ok, json) -> answer.set(ok));
        idle(1);
        // The authorisation started now carries no type extra at all, so getStringExtra gives
        // null.
        assertNull(shadowOf(app).getNextStartedActivity().getStringExtra("type"));
    }

    /** Mini-game rows keep their slots and start games through the manager; an H5 row opens full screen. */
    @Test
    public void miniGameRowsStartGames() throws Exception {
        StartTest.logIn("demo01", "123456");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(list);

        BeanGame mini = new BeanGame();
        mini.setTitle("合成大西瓜");
        mini.setAppId(APP_ID);
        mini.setClassid("120");
        BeanGame.AppTagBean tag = new BeanGame.AppTagBean();
        tag.setName("休闲");
        mini.setExtraTag(Collections.singletonList(tag));
        QQMiniGameListAdapter miniList = new QQMiniGameListAdapter(host);
        miniList.addItems(Collections.singletonList(mini), true);
        list.setAdapter(miniList);
        // Twelve idle rounds let the RecyclerView lay out, so view holders exist for the lookups
        // below.
        idle(12);
        // One game yields an item count of 4. Position 0 holds the game, whose extra tag shows in
        // tvTag.
        assertEquals(4, miniList.getItemCount());
        TextView tvTag = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTag);
        assertEquals("休闲", tvTag.getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The user is logged in but not certified, so a click that reaches the manager shows up as
        // the anti-addiction toast.
        assertEquals("根据国家防沉迷规定，请先完成实名认证", waitForToast("根据国家防沉迷规定，请先完成实名认证"));

        BeanGame h5 = new BeanGame();
        h5.setH5Url("http://u.sample-site.example/h5/play");
        h5.setScreenOrientation(1);
        OnlinePlayAdapter online = new OnlinePlayAdapter(host);
        online.addItems(Collections.singletonList(h5), true);
        list.setAdapter(online);
        idle(12);
        // The online-play adapter reports 10 items for a single game.
        assertEquals(10, online.getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = nextStarted(host, 1);
        assertEquals(FullScreenWebViewActivity.class.getName(), play.getComponent().getClassName());
        // screenOrientation 1 becomes the landscape extra of the FullScreenWebViewActivity start.
        assertTrue(play.getBooleanExtra("landscape", false));
    }
}

/*
 * Checks the app manager screen and the download button against a local GameBoxServer. The first
 * test opens AppManagerActivity on tab 2, switches tabs, runs a real download through
 * DownloadManager and expects it as a new row in the downloads page. The second drives a
 * DownloadButton from download to install, then registers the package with the shadow package
 * manager and re-initialises the button. Waits use await, which runs queued main-looper tasks and
 * sleeps, for at most 800 rounds.
 */
package com.a3733.gamebox.ui.manage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.GameBoxApplication;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.download.DownloadManager;
import com.a3733.gamebox.ui.game.GameHotCommentsActivity;
import com.a3733.gamebox.okserver.download.DownloadTask;
import com.a3733.zbyxh.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import server.GameBoxServer;

/**
 * setUp clears the saved user and starts a server per test; tearDown stops it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameBoxApplication.class)
public class AppManagerTest {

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

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Pages are found by each AppManagerFragment's type field, not by pager position. The list is
     * that fragment's R.id.recyclerView.
     */
    private static RecyclerView list(AppManagerActivity a, int page) {
        Fragment f = a.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof AppManagerFragment && ((AppManagerFragment) x).type == page)
                .findFirst().orElse(null);
        assertNotNull("page " + page, f);
        return f.getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void opensSwitchesAndShowsDownload() throws Exception {
        // tabIndex 2 makes the screen open on the tab titled "游戏更新"; the class name is set with
        // the app package so the Intent names this screen.
        Intent intent = new Intent().putExtra("tabIndex", 2);
        intent.setClassName("com.a3733.zbyxh", AppManagerActivity.class.getName());
        ActivityController<AppManagerActivity> c = Robolectric.buildActivity(AppManagerActivity.class, intent).setup();
        AppManagerActivity a = c.get();
        await(() -> false ? true : a.tabLayout.getTabCount() == 4);
        assertEquals(4, a.tabLayout.getTabCount());
        assertEquals(2, a.viewPager.getCurrentItem());
        assertEquals("游戏更新", a.tabLayout.getTabAt(2).getText().toString());
        // Each select must move the pager to the same index once queued tasks run.
        for (int i : new int[]{3, 1, 0}) {
            a.tabLayout.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, a.viewPager.getCurrentItem());
        }
        // The item count of the type-0 page is read before the download, so the later check is
        // relative.
        RecyclerView downloads = list(a, 0);
        int before = downloads.getAdapter().getItemCount();

        BeanGame game = new BeanGame();
        game.setId("90001");
        game.setTitle("测试下载游戏");
        game.setPackageName("com.demo.tmpdl");
        game.setDownA("http://u.sample-site.example/download/com.demo.tmpdl.apk");
        DownloadTask task = DownloadManager.getInstance().start(game);
        // Waits for either end state, then asserts FINISH, so a failed download shows up as a
        // state mismatch here.
        await(() -> task.getState() == DownloadTask.FINISH || task.getState() == DownloadTask.ERROR);
        await(() -> downloads.getChildCount() > 0);
        assertEquals(DownloadTask.FINISH, task.getState());
        // Exactly one row more than before. The loop then scans the visible rows for the game
        // title.
        assertEquals(before + 1, downloads.getAdapter().getItemCount());
        boolean seen = false;
        for (int i = 0; i < downloads.getChildCount(); i++) {
            TextView name = downloads.getChildAt(i).findViewById(R.id.tvGameName);
            TextView info = downloads.getChildAt(i).findViewById(R.id.tvInfo2);
            seen |= "测试下载游戏".contentEquals(name.getText());
        }
        assertTrue("download row", seen);

        a.tabLayout.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, a.viewPager.getCurrentItem());
        // This test destroys its own controller; tearDown only stops the server.
        c.pause().stop().destroy();
    }

    /** 安装 hands the downloaded file to the installer; once the game is installed (no MD5 to check) it reads 打开. */
    @Test
    public void installThenOpen() throws Exception {
        // GameHotCommentsActivity serves only as the host context and parent view for the button.
        GameHotCommentsActivity host = Robolectric.buildActivity(GameHotCommentsActivity.class).setup().get();
        BeanGame game = new BeanGame();
        game.setId("90002");
        game.setTitle("测试安装游戏");
        game.setPackageName("com.demo.tmpinstall");
        game.setVersionCode(3);
        game.setDownA("http://u.sample-site.example/download/com.demo.tmpinstall.apk");
        DownloadButton button = new DownloadButton(host);
        ((android.view.ViewGroup) host.findViewById(android.R.id.content)).addView(button);
        button.init(host, game);
        TextView label = button.findViewById(R.id.textViewDB);
        button.performClick();
        // The first click downloads the apk; the label turning to "安装" marks the finished
        // download.
        await(() -> "安装".contentEquals(label.getText()));
        assertEquals("安装", label.getText().toString());

        button.performClick();
        // The installer Intent is read from the application's shadow. It must carry the apk MIME
        // type and a URI from the com.a3733.zbyxh.utilcode.fileprovider authority.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.a3733.zbyxh.utilcode.fileprovider", install.getData().getAuthority());

        // The registered package has versionCode 3, the same as the game, and re-running init must
        // then label the button "打开".
        PackageInfo installed = new PackageInfo();
        installed.packageName = game.getPackageName();
        installed.versionCode = 3;
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = game.getPackageName();
        shadowOf(host.getPackageManager()).installPackage(installed);
        button.init(host, game);
        assertEquals("打开", label.getText().toString());
    }
}

/*
 * Tests the sandbox screens under Robolectric. install fills the shadow package manager with apps,
 * then each test builds a screen, clicks its views and reads back adapters, started intents,
 * broadcasts and toasts. Every test gets GameBoxServer on a free port behind the JVM HTTP proxy,
 * started in setUp and stopped in tearDown. Several screens guard clicks by wall-clock time, so
 * idle and pause advance the main looper and sleep real time together, and await polls a condition
 * between idles. The library-tab tests keep their host activity in the host field so tearDown can
 * destroy it.
 */
package com.a3733.cwbgamebox.ui.gameLibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.cwbgamebox.adapter.UpIndexItemAdapter;
import com.a3733.cwbgamebox.adapter.UpSandBoxAdapter;
import com.a3733.cwbgamebox.bean.SandboxAppInfo;
import com.a3733.cwbgamebox.utils.SandboxDataImporter;
import com.a3733.cwbgamebox.utils.SandboxMagic;
import com.a3733.gamebox.bean.UpHomeSelectIndex;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.zbyxh.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.GameBoxServer;

/**
 * 沙盒游戏库: the sandbox screens over Android's package manager (the sandbox engine's
 * stand-in), its home module, input pad and the import of an old sandbox, the game-library tab.
 */
@RunWith(RobolectricTestRunner.class)
public class SandboxScreensTest {

    /**
     * Shared by install, whose shadow package manager lists the apps, and by the assertions, whose
     * shadow records started activities and sent broadcasts.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /** The game-library tab's host, destroyed after the test so its list stops listening to the event bus. */
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port; with both proxy properties set, plain HTTP
        // requests from the app go to that local server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(GameBoxServer.start(0)));
    }

    @After
    public void tearDown() {
        // Only open assigns host, so tests that never open the library tab leave it null.
        if (host != null) host.destroy();
        GameBoxServer.stop();
    }

    /**
     * Registers an installed app whose version name, install time and paths all come from
     * versionCode and packageName; install("p", "L", 200) gives versionName "1.200", versionCode
     * 200 and firstInstallTime 200. The expected orders in these tests put the largest
     * firstInstallTime first.
     */
    private void install(String packageName, String label, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1." + versionCode;
        info.versionCode = versionCode;
        info.firstInstallTime = versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.dataDir = "/data/user/0/" + packageName;
        info.applicationInfo.sourceDir = "/data/app/" + packageName + "/base.apk";
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Each round moves the main looper's clock 50 ms and sleeps 10 ms of real time so background
     * threads can post their results; idle(12) therefore advances the looper 600 ms.
     */
    private static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /**
     * Answers the latest dialog through its btnOk; the assertion fails if that dialog is no longer
     * showing.
     */
    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnOk).performClick();
    }

    /** The apps Android reports are listed; clear-data and delete act on the chosen one only. */
    @Test
    public void manageActsOnTheChosenApp() throws Exception {
        // Install times 200 and 80 put the first app ahead of the second in the list.
        install("com.sample.xianxia", "仙侠奇缘", 200);
        install("com.sample.mengchong", "萌宠", 80);
        SandBoxManageActivity manage = Robolectric.buildActivity(SandBoxManageActivity.class).setup().get();
        // Two rounds let the screen's load of the installed apps reach the adapter.
        idle(2);
        List<String> names = new ArrayList<>();
        for (SandboxAppInfo info : manage.mAdapter.getItems()) names.add(info.getAppName());
        assertEquals(List.of("仙侠奇缘", "萌宠"), names);

        // Tapping the second row chooses only that app, so select-all stays unselected and the
        // actions below target its package.
        manage.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertFalse(manage.binding.tvSelectAll.isSelected());
        manage.binding.tvClearData.performClick();
        confirm();
        // Clearing data opens the system app-details page for the chosen package rather than
        // clearing anything itself.
        Intent clear = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, clear.getAction());
        assertEquals("package:com.sample.mengchong", clear.getDataString());
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());

        manage.binding.tvDeleteApp.performClick();
        confirm();
        // Deleting goes through the system uninstall intent for the same package.
        Intent delete = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.sample.mengchong", delete.getDataString());
        // 25 rounds, about 1.25 s of looper time, pass before the uninstall toast is read.
        idle(25);
        assertEquals("卸载成功", ShadowToast.getTextOfLatestToast());
    }

    /** The installed apps can be picked; the sandbox stand-in refuses the install with its message. */
    @Test
    public void addGameOffersInstalledApps() throws Exception {
        install("com.sample.qianghuo", "枪火", 125);
        AddSandBoxGameActivity add = Robolectric.buildActivity(AddSandBoxGameActivity.class).setup().get();
        idle(2);
        // Two tabs, the first being the installed-apps list.
        assertEquals(2, add.tabLayout.getTabCount());
        assertEquals("已安装应用", ((TextView) add.tabLayout.getTabAt(0).getCustomView()
                .findViewById(android.R.id.text1)).getText().toString());
        // Page 0 of the pager adapter is the fragment that lists installed apps.
        UpLocalAppFragment apps = (UpLocalAppFragment) add.pagerAdapter.getItem(0);
        assertEquals("枪火", apps.mAdapter.getItem(0).getAppName());
        idle(12); // the list lets a tap through 500 ms after the last one
        // The add button inside the row, not the row itself, starts the install.
        apps.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvAdd).performClick();
        assertEquals("沙盒不可用，无法安装", ShadowToast.getTextOfLatestToast());
    }

    /** What is typed goes back to the sandboxed app as its soft-input broadcast. */
    @Test
    public void inputIsBroadcastToTheApp() {
        // package_name picks the app that receives the text, and input_name is handed back with
        // it.
        Intent intent = new Intent(app, SandboxInputActivity.class)
                .putExtra("package_name", "com.sample.xianxia").putExtra("input_name", "chat");
        ActivityController<SandboxInputActivity> controller =
                Robolectric.buildActivity(SandboxInputActivity.class, intent).setup();
        SandboxInputActivity input = controller.get();
        input.binding.etInput.setText("你好");
        // A tap on the page outside the field ends input and finishes the screen.
        input.binding.page.performClick();
        assertTrue(input.isFinishing());
        controller.destroy();
        // getBroadcastIntents keeps every broadcast sent in the test, so the last one is the
        // input's.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        // The action is built from package_name: com.sample.xianxia gives
        // com.sample.xianxia.3733.SOFT_INPUT.
        assertEquals("com.sample.xianxia.3733.SOFT_INPUT", last.getAction());
        assertEquals("你好", last.getStringExtra("input_content"));
        assertEquals("chat", last.getStringExtra("input_name"));
    }

    /** The home module lists the sandbox's apps, marks the one with a newer game and starts an app. */
    @Test
    public void homeModuleListsAndLaunches() throws Exception {
        install("com.sample.xianxia", "仙侠奇缘", 200);
        // Ten apps in all: the nine others (install times 300 to 308) come before the first one
        // (200), so com.other.app8 is row 0 and com.sample.xianxia is row 9.
        for (int i = 0; i < 9; i++) install("com.other.app" + i, "应用" + i, 300 + i);
        // A plain activity hosts the adapter in a four-column grid, without the library page
        // around it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new GridLayoutManager(host, 4));
        host.setContentView(list);
        UpSandBoxAdapter adapter = new UpSandBoxAdapter(host);
        list.setAdapter(adapter);
        // Folded, the adapter shows eight of the ten apps.
        assertEquals(8, adapter.getItemCount());
        // getItems still holds all ten; up to 100 rounds wait for row 9 to get its matching game
        // from the server.
        for (int i = 0; i < 100 && adapter.getItems().get(9).getBeanGame() == null; i++) idle(1);
        assertEquals("101", adapter.getItems().get(9).getBeanGame().getId());

        // 600 ms of looper time passes the 500 ms tap guard before the eighth cell is tapped,
        // which unfolds the grid to all ten.
        idle(12);
        list.findViewHolderForAdapterPosition(7).itemView.performClick();
        assertEquals(10, adapter.getItemCount());
        // 21 rounds are 1050 ms of looper time.
        idle(21); // clicks on a row pass once a second

        // Row 0 is the newest app, so its launch goes through the splash screen with that package.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent splash = shadowOf(host).getNextStartedActivity();
        assertEquals(SandBoxSplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("com.other.app8", splash.getStringExtra("package_name"));
    }

    /** An old sandbox's apps are offered and imported with progress; one the sandbox refuses stays. */
    @Test
    public void oldSandboxAppsAreImported() throws Exception {
        // An old sandbox keeps each app under virtual/data/app/<package>/ beside the files
        // directory; a one-byte base.apk is enough for it to count as pending.
        File old = new File(app.getFilesDir().getParentFile(), "virtual/data/app/com.sample.longcheng");
        assertTrue(old.mkdirs());
        Files.write(new File(old, "base.apk").toPath(), new byte[]{1});
        assertEquals(1, SandboxDataImporter.getInstance().getPendingApps(app).size());
        List<String> progress = new ArrayList<>();
        // The listener is called before migrate returns, since progress is checked right after
        // without running the looper.
        SandboxMagic.INSTANCE.migrateOldSandboxPackages(app, new SandboxDataImporter.ImportListener() {
            @Override
            public void onProgress(int current, int total) {
                progress.add(current + "/" + total);
            }

            @Override
            public void onComplete() {
                progress.add("done");
            }
        });
        // One app of one gives 1/1, then completion.
        assertEquals(List.of("1/1", "done"), progress);
        // the sandbox stand-in refuses the install, so the app's old folder stays for the next import
        assertEquals(1, SandboxDataImporter.getInstance().getPendingApps(app).size());

        // the library page's banner is not updated once the page is gone
        SandboxDataImporter.ImportListener left = new MainUpGameLibraryFragment.ImportCallback(MainUpGameLibraryFragment.Companion.newInstance());
        left.onProgress(1, 1);
        left.onComplete();
    }

    /**
     * Polls done between single idle rounds, up to 400 rounds or 20 s of looper time, then asserts
     * it with the message what.
     */
    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) idle(1);
        assertTrue(what, done.getAsBoolean());
    }

    /** Lets ms go by on the main looper's clock and the wall clock (the click guards read the latter). */
    private static void pause(long ms) throws InterruptedException {
        // Runs until the wall clock reaches the deadline, each step advancing the looper 20 ms and
        // sleeping 20 ms so the two clocks move about together.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    private MainUpGameLibraryFragment open() throws InterruptedException {
        // Kept in the host field so tearDown destroys it.
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        MainUpGameLibraryFragment tab = MainUpGameLibraryFragment.Companion.newInstance();
        // commitNow adds the tab at once so its views exist before the wait below.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The library list fills from the server after the tab opens; three rows are taken as
        // loaded.
        await("the library's rows", () -> tab.fragment.recyclerView.getAdapter() != null
                && ((UpIndexItemAdapter) tab.fragment.recyclerView.getAdapter()).getItems().size() >= 3);
        return tab;
    }

    /** The sandbox row of the library list: its holder's app grid. */
    private static RecyclerView sandboxGrid(MainUpGameLibraryFragment tab) {
        RecyclerView list = tab.fragment.recyclerView;
        List<UpHomeSelectIndex.DataBean> items = ((UpIndexItemAdapter) list.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            // The sandbox row is found by its view type, 34, not by position.
            if (items.get(i).getViewType() == 34) {
                // Scrolling and idling lays the row out; a row not laid out has no view holder,
                // and findViewHolderForAdapterPosition would return null.
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                return list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rvApp);
            }
        }
        throw new AssertionError("no sandbox row");
    }

    /** The sandbox row lists the apps Android reports; an old sandbox is imported; manage and search open. */
    @Test
    public void libraryListsImportsManagesAndSearches() throws Exception {
        // Two installed apps plus an old-sandbox folder, so opening the tab both lists the apps
        // and starts the import.
        install("com.sample.xianxia", "仙侠奇缘", 200);
        install("com.sample.mengchong", "萌宠", 80);
        File old = new File(app.getFilesDir().getParentFile(), "virtual/data/app/com.sample.longcheng");
        assertTrue(old.mkdirs());
        Files.write(new File(old, "base.apk").toPath(), new byte[]{1});

        MainUpGameLibraryFragment tab = open();
        UpSandBoxAdapter apps = (UpSandBoxAdapter) sandboxGrid(tab).getAdapter();
        List<String> names = new ArrayList<>();
        for (SandboxAppInfo info : apps.getItems()) names.add(info.getAppName());
        assertEquals(List.of("仙侠奇缘", "萌宠"), names);

        // The banner text changes on completion; the toast is then checked as well.
        await("old sandbox imported", () -> "辅助空间历史应用已导入成功".equals(
                ((TextView) tab.requireView().findViewById(R.id.tvImportProgress)).getText().toString()));
        assertEquals("辅助空间历史应用导入成功", ShadowToast.getTextOfLatestToast());
        // After 1.2 s of wall and looper time the import banner is hidden.
        pause(1200);
        assertEquals(View.GONE, tab.requireView().findViewById(R.id.llShowDataImport).getVisibility());

        // The manage icon and the search bar each start their screen from the tab's activity.
        tab.requireView().findViewById(R.id.ivSandBoxManage).performClick();
        Intent manage = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(SandBoxManageActivity.class.getName(), manage.getComponent().getClassName());
        tab.requireView().findViewById(R.id.llSearch).performClick();
        Intent search = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
    }

    /** Unfolding the sandbox row lets its grid scroll and holds the library list still; folding undoes it. */
    @Test
    public void sandboxRowUnfoldsAndFolds() throws Exception {
        // Ten apps, two more than the folded grid shows.
        for (int i = 0; i < 10; i++) install("com.other.app" + i, "应用" + i, 300 + i);
        MainUpGameLibraryFragment tab = open();
        HMRecyclerView grid = (HMRecyclerView) sandboxGrid(tab);
        HMRecyclerView library = tab.fragment.recyclerView;
        assertEquals(8, grid.getAdapter().getItemCount());

        // 600 ms passes the grid's click guard, which reads the wall clock.
        pause(600);
        grid.findViewHolderForAdapterPosition(7).itemView.performClick();
        pause(100);
        assertEquals(10, grid.getAdapter().getItemCount());
        // Unfolded, the grid scrolls on its own while the library list's nested scrolling is off.
        assertTrue(grid.isNestedScrollingEnabled());
        assertFalse(library.isNestedScrollingEnabled());
        // The grid's parent is the row view that holds the fold arrow.
        View row = (View) grid.getParent();
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivUnfold).getVisibility());

        // Another 600 ms so the fold click passes the guard too.
        pause(600);
        row.findViewById(R.id.ivUnfold).performClick();
        pause(100);
        // Folding restores eight cells, turns nested scrolling back on for the library list and
        // hides the arrow.
        assertEquals(8, grid.getAdapter().getItemCount());
        assertTrue(library.isNestedScrollingEnabled());
        assertEquals(View.GONE, row.findViewById(R.id.ivUnfold).getVisibility());
    }
}

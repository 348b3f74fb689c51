package com.a3733.cwbgamebox.ui.gameLibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.cwbgamebox.adapter.UpIndexItemAdapter;
import com.a3733.cwbgamebox.adapter.UpSandBoxAdapter;
import com.a3733.cwbgamebox.bean.SandboxAppInfo;
import com.a3733.gamebox.GameBoxApplication;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.GameBoxServer;

/**
 * 游戏库 tab (issue 14, J75 and J79's fold toggle): MainUpGameLibraryFragment with its Up home
 * list of type 100, over Android's package manager (the sandbox engine's stand-in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameBoxApplication.class)
public class GameLibraryTabTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() throws Exception {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(GameBoxServer.start(0)));
    }

    @After
    public void tearDown() {
        host.destroy();
        GameBoxServer.stop();
    }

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

    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(what, done.getAsBoolean());
    }

    /** Lets ms go by on the main looper's clock and the wall clock (the click guards read the latter). */
    private static void pause(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    private MainUpGameLibraryFragment open() throws InterruptedException {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        MainUpGameLibraryFragment tab = MainUpGameLibraryFragment.Companion.newInstance();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        await("the library's rows", () -> tab.fragment.recyclerView.getAdapter() != null
                && ((UpIndexItemAdapter) tab.fragment.recyclerView.getAdapter()).getItems().size() >= 3);
        return tab;
    }

    /** The sandbox row of the library list: its holder's app grid. */
    private static RecyclerView sandboxGrid(MainUpGameLibraryFragment tab) {
        RecyclerView list = tab.fragment.recyclerView;
        List<UpHomeSelectIndex.DataBean> items = ((UpIndexItemAdapter) list.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getViewType() == 34) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                return list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rvApp);
            }
        }
        throw new AssertionError("no sandbox row");
    }

    /** J75: the sandbox row lists the apps Android reports; an old sandbox is imported; manage and search open. */
    @Test
    public void libraryListsImportsManagesAndSearches() throws Exception {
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

        await("old sandbox imported", () -> "辅助空间历史应用已导入成功".equals(
                ((TextView) tab.requireView().findViewById(R.id.tvImportProgress)).getText().toString()));
        assertEquals("辅助空间历史应用导入成功", ShadowToast.getTextOfLatestToast());
        pause(1200);
        assertEquals(View.GONE, tab.requireView().findViewById(R.id.llShowDataImport).getVisibility());

        tab.requireView().findViewById(R.id.ivSandBoxManage).performClick();
        Intent manage = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(SandBoxManageActivity.class.getName(), manage.getComponent().getClassName());
        tab.requireView().findViewById(R.id.llSearch).performClick();
        Intent search = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
    }

    /** J79: unfolding the sandbox row lets its grid scroll and holds the library list still; folding undoes it. */
    @Test
    public void sandboxRowUnfoldsAndFolds() throws Exception {
        for (int i = 0; i < 10; i++) install("com.other.app" + i, "应用" + i, 300 + i);
        MainUpGameLibraryFragment tab = open();
        HMRecyclerView grid = (HMRecyclerView) sandboxGrid(tab);
        HMRecyclerView library = tab.fragment.recyclerView;
        assertEquals(8, grid.getAdapter().getItemCount());

        pause(600);
        grid.findViewHolderForAdapterPosition(7).itemView.performClick();
        pause(100);
        assertEquals(10, grid.getAdapter().getItemCount());
        assertTrue(grid.isNestedScrollingEnabled());
        assertFalse(library.isNestedScrollingEnabled());
        View row = (View) grid.getParent();
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivUnfold).getVisibility());

        pause(600);
        row.findViewById(R.id.ivUnfold).performClick();
        pause(100);
        assertEquals(8, grid.getAdapter().getItemCount());
        assertTrue(library.isNestedScrollingEnabled());
        assertEquals(View.GONE, row.findViewById(R.id.ivUnfold).getVisibility());
    }
}

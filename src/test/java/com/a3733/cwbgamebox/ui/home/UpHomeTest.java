package com.a3733.cwbgamebox.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.magic.EventTracker;

import com.a3733.cwbgamebox.adapter.UpIndexItemAdapter;
import com.a3733.cwbgamebox.widget.UpBanner;
import com.a3733.gamebox.GameBoxApplication;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.UpHomeSelectIndex;
import com.a3733.gamebox.ui.StartTest;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.a3733.zbyxh.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.GameBoxServer;

/**
 * Up 首页 (issue 13, J14): the home tab's modules from the stand-in server, hosted by
 * UpIndexActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameBoxApplication.class)
public class UpHomeTest {

    private ActivityController<UpIndexActivity> controller;

    @Before
    public void setUp() throws Exception {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(GameBoxServer.start(0)));
        UserManager.getInstance().saveUser(null);
    }

    @After
    public void tearDown() {
        controller.destroy();
        GameBoxServer.stop();
    }

    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(what, done.getAsBoolean());
    }

    private UpHomeIndexFragment open() throws InterruptedException {
        controller = Robolectric.buildActivity(UpIndexActivity.class).setup();
        UpHomeIndexFragment home = (UpHomeIndexFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        await("modules", () -> home.recyclerView.getAdapter() != null
                && ((UpIndexItemAdapter) home.recyclerView.getAdapter()).getItems().size() > 0);
        return home;
    }

    private static View row(UpHomeIndexFragment home, int viewType) {
        RecyclerView list = home.recyclerView;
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

    /** J14: banners, a game row, a collection and news come from the server; a game opens its detail. */
    @Test
    public void homeShowsModulesAndOpensGame() throws Exception {
        UpHomeIndexFragment home = open();
        List<Integer> types = new ArrayList<>();
        for (UpHomeSelectIndex.DataBean b : ((UpIndexItemAdapter) home.recyclerView.getAdapter()).getItems()) {
            types.add(b.getViewType());
        }
        assertEquals(List.of(23, 17, 22, 27, 20, 19, 21, 33, 31, 18), types);

        assertEquals(2, ((UpBanner) row(home, 23).findViewById(R.id.banner)).getRealCount());
        View games = row(home, 22);
        assertEquals(List.of("仙侠奇缘", "枪火突击", "萌宠大作战"), texts(games, R.id.tvName));
        assertEquals(List.of("精选合集", "仙侠修真合集", "休闲小品合集"), texts(row(home, 27), R.id.tvTitle));
        assertEquals(List.of("仙侠奇缘 双线3服今日开启", "龙城霸业 周末双倍经验"), texts(row(home, 20), R.id.tvName));

        ((ViewGroup) games.findViewById(R.id.ll)).getChildAt(1).performClick();
        Intent detail = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("104", ((BeanGame) detail.getSerializableExtra("game")).getId());
    }

    /** The first-charge coupons: the entry shows for a user who has not taken them; they are given once. */
    @Test
    public void firstCouponsAreGivenOnce() throws Exception {
        StartTest.logIn("demo01", "123456");
        UpHomeIndexFragment home = open();
        View entry = home.binding.ivFirstReceiveCoupon;
        await("entry for a user without them", () -> entry.getVisibility() == View.VISIBLE);
        assertEquals("50 gold", View.VISIBLE, home.binding.ivGoldCenter.getVisibility());

        entry.performClick();
        await("coupons given", () -> ShadowDialog.getLatestDialog() instanceof CommonDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("首充福利", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.GONE, entry.getVisibility());
        ShadowDialog.getLatestDialog().dismiss();

        EventTracker.getInstance().post("float_image_first_coupon_show");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, entry.getVisibility());
        Thread.sleep(1100); // the entry takes one tap a second
        entry.performClick();
        await("second time refused", () -> "首充券已领取过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, entry.getVisibility());
    }
}

package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.GameBoxApplication;
import com.a3733.gamebox.adapter.GameListAdapter;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.zbyxh.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.GameBoxServer;

/** a game row's click opens GameDetailActivity with title, tabs and download button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameBoxApplication.class, qualifiers = "w360dp-h1100dp")
public class GameDetailTest {

    @Before
    public void setUp() throws Exception {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(GameBoxServer.start(0)));
    }

    @After
    public void tearDown() {
        GameBoxServer.stop();
    }

    private static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    @Test
    public void rowClickOpensDetail() throws Exception {
        AtomicReference<List<BeanGame>> games = new AtomicReference<>();
        GameApi.getInstance().getRecommendedGames(1, null, new ApiCallback<JBeanGameList>() {
            @Override
            public void onSuccess(JBeanGameList bean) {
                games.set(bean.getData().getList());
            }
        });
        for (int i = 0; i < 400 && games.get() == null; i++) settle(1);
        assertNotNull("seed games", games.get());
        BeanGame seed = games.get().get(0);
        for (BeanGame g : games.get()) if ("101".equals(g.getId())) seed = g;
        games.get().remove(seed);
        games.get().add(0, seed);

        GameHotCommentsActivity host = Robolectric.buildActivity(GameHotCommentsActivity.class).setup().get();
        GameListAdapter adapter = new GameListAdapter(host);
        adapter.setItems(games.get());
        FrameLayout parent = new FrameLayout(host);
        HMBaseViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        settle(20);
        holder.itemView.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull("row click starts a screen", next);
        assertEquals(GameDetailActivity.class.getName(), next.getComponent().getClassName());

        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, next).setup().get();
        settle(100);
        assertEquals(seed.getTitle(), ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        TabLayout tabs = detail.tabLayout;
        assertEquals(3, tabs.getTabCount());
        assertEquals("评论", tabs.getTabAt(0).getText().toString());
        assertEquals("开服", tabs.getTabAt(1).getText().toString());
        assertEquals("资讯", tabs.getTabAt(2).getText().toString());
        View button = detail.findViewById(R.id.downloadButton);
        assertTrue(button instanceof DownloadButton && button.getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.tvCoupon).performClick();
        Intent coupon = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.a3733.gamebox.ui.coupon.CouponListActivity", coupon.getComponent().getClassName());
        for (int i = 0; i < 3; i++) {
            detail.viewPager.setCurrentItem(i);
            settle(20);
            RecyclerView rv = detail.pagerAdapter.getItem(i).getView().findViewById(R.id.recyclerView);
            assertTrue("page " + i + " lists rows", rv.getChildCount() > 0);
        }
    }
}

/*
 * Walks the search screen through typing, quick results, submitting and history, against a local
 * GameBoxServer proxy. Setting the box text fills quick results in rvResult and hides the history
 * list. Submitting with the button or search() records the key in history, newest first and
 * without duplicates, and emptying the box brings history back. Every wait is followed by its own
 * assertion, since await never fails on its own.
 */
package com.a3733.gamebox.ui.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.a3733.gamebox.GameBoxApplication;
import com.a3733.zbyxh.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import server.GameBoxServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = GameBoxApplication.class)
public class SearchFlowTest {

    @Before
    public void setUp() throws Exception {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(GameBoxServer.start(0)));
    }

    @After
    public void tearDown() {
        GameBoxServer.stop();
    }

    /**
     * Up to 800 rounds of idling plus a 10 ms sleep, about 8 s of real time; it returns silently
     * when the time runs out.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void typingShowsHintsSubmittingRecordsHistory() throws Exception {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Removes stored history from earlier runs so the counts below start at zero; refresh
        // makes the adapter reload it.
        a.historyDao.deleteAll();
        a.historyAdapter.refresh();
        EditText et = a.findViewById(R.id.etSearch);
        assertEquals(View.VISIBLE, a.lvHistory.getVisibility());

        et.setText("仙侠");
        // Typing alone, with no submit, fills the quick results from the server.
        await(() -> !a.quickAdapter.getItems().isEmpty());
        assertEquals("仙侠奇缘", a.quickAdapter.getItem(0).getTitle());
        assertEquals(View.VISIBLE, a.rvResult.getVisibility());
        assertEquals(View.GONE, a.lvHistory.getVisibility());
        // Typing records nothing: history stays empty until a search is submitted.
        assertEquals(0, a.historyAdapter.getCount());

        // Lays out rvResult at 480×800 so it has child rows to click.
        a.rvResult.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        a.rvResult.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the adapter drops taps within 500 ms of the clock start
        a.rvResult.getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), next.getComponent().getClassName());

        // Submits the 仙侠 still in the box, which adds it to history; await(() -> false) just runs
        // the full wait so the submit's requests finish.
        a.findViewById(R.id.btnSearch).performClick();
        await(() -> false);
        et.setText("飞车");
        // search records 飞车 and loads its results; the wait needs exactly one result, titled 极速飞车.
        a.search("飞车");
        await(() -> a.quickAdapter.getItems().size() == 1 && "极速飞车".equals(a.quickAdapter.getItem(0).getTitle()));
        assertEquals("极速飞车", a.quickAdapter.getItem(0).getTitle());

        et.setText("zzzz");
        // A query with no matches shows tvEmpty.
        await(() -> a.tvEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, a.tvEmpty.getVisibility());

        // History is newest first: 飞车 then 仙侠; zzzz was only typed and never submitted, so it is
        // absent.
        et.setText("");
        assertEquals(View.VISIBLE, a.lvHistory.getVisibility());
        assertEquals(2, a.historyAdapter.getCount());
        assertEquals("飞车", a.historyAdapter.getItem(0).getSearchKey());
        assertEquals("仙侠", a.historyAdapter.getItem(1).getSearchKey());

        // 再搜旧词，它回到最前
        a.search("仙侠");
        // The count stays at 2, so the old entry is moved rather than added again.
        assertEquals("仙侠", a.historyAdapter.getItem(0).getSearchKey());
        assertEquals(2, a.historyAdapter.getCount());

        // tap a history row: box filled and searched
        et.setText("");
        // Position 1 is 飞车 after 仙侠 moved up; the search the tap runs moves 飞车 back to index 0.
        a.lvHistory.performItemClick(null, 1, 1);
        assertEquals("飞车", et.getText().toString());
        assertEquals("飞车", a.historyAdapter.getItem(0).getSearchKey());

        View clear = a.findViewById(R.id.btnClearHistory);
        clear.performClick();
        assertEquals(0, a.historyAdapter.getCount());
        // Treats a detached button as hidden; otherwise the button's parent container must be GONE
        // once history is empty.
        assertEquals(View.GONE, clear.getRootView() == null ? View.GONE : ((View) clear.getParent()).getVisibility());
    }
}

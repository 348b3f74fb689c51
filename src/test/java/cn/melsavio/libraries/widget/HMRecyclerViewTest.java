/*
 * Builds a paged list screen in Robolectric: an HMRecyclerView inside an HMSwipeRefreshLayout
 * beside an HMEmptyLayout, with this test as the list's OnLoadListener counting refresh and
 * load-more calls. Each page() call plays a server answer: the items go into the adapter, onOk
 * tells the list whether more remain, and idling the main looper lets the list's posted work run.
 * The tests then read the adapter's items, the empty layout's views and the footer row.
 */
package cn.melsavio.libraries.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

/** HMBaseAdapter + HMRecyclerView + HMEmptyLayout wired as a paged list screen wires them. */
@RunWith(RobolectricTestRunner.class)
public class HMRecyclerViewTest implements HMRecyclerView.OnLoadListener {

    private HMRecyclerView list;
    private HMEmptyLayout emptyLayout;
    private HMBaseAdapter<String> adapter;
    private int refreshes, loadMores;

    @Before
    public void showScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HMSwipeRefreshLayout swipe = new HMSwipeRefreshLayout(activity);
        swipe.addView(list = new HMRecyclerView(activity));
        FrameLayout root = new FrameLayout(activity);
        root.addView(swipe);
        root.addView(emptyLayout = new HMEmptyLayout(activity));
        activity.setContentView(root);
        adapter = new HMBaseAdapter<String>(activity) {
            @Override
            protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
                return new HMBaseViewHolder(new TextView(parent.getContext()));
            }
        };
        list.setAdapter(adapter);
        list.setOnLoadListener(this);
        list.setSwipeRefreshLayout(swipe);
        list.setEmptyLayout(emptyLayout);
        // The empty layout starts in its loading state; a successful first page hides it, as the
        // first test asserts.
        emptyLayout.startLoading(true);
        // setUp ends with refresh(), so every test starts with one onRefresh already counted.
        list.refresh();
    }

    @Override
    public void onRefresh() {
        refreshes++;
    }

    @Override
    public void onLoadMore() {
        loadMores++;
    }

    /**
     * clear true replaces the items, as after a refresh; false appends, as after a load-more. With
     * hasMore false the end text is passed to onOk, and the footer then shows it.
     */
    private void page(boolean clear, boolean hasMore, String... items) {
        adapter.addItems(Arrays.asList(items), clear);
        list.onOk(hasMore, hasMore ? null : "到底了");
        // Idling runs the work the list and adapter posted, so counters and rows are settled
        // before the asserts read them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The footer is the adapter's last position, after every item; its first child holds the
     * status text.
     */
    private TextView footer() {
        View row = list.findViewHolderForAdapterPosition(adapter.getItemCount() - 1).itemView;
        return (TextView) ((ViewGroup) row).getChildAt(0);
    }

    @Test
    public void pagesAppendUntilTheLastAndRefreshReplaces() {
        assertEquals(1, refreshes);
        page(true, true, "a", "b");
        assertEquals(View.GONE, emptyLayout.getVisibility());
        assertEquals(1, loadMores);

        page(false, false, "c");
        assertEquals(Arrays.asList("a", "b", "c"), adapter.getItems());
        assertEquals("到底了", footer().getText().toString());
        // Still 1: after a page with nothing more to come, no further load-more is asked.
        assertEquals(1, loadMores);

        list.refresh();
        page(true, false, "d");
        assertEquals(2, refreshes);
        assertEquals(Arrays.asList("d"), adapter.getItems());
    }

    @Test
    public void failedPageShowsTheErrorAndTappingRetries() {
        // A failure before any item arrives shows the empty layout's error view, its text being
        // the message plus a retry hint.
        list.onNg(500, "网络错误");
        assertEquals(View.VISIBLE, emptyLayout.getErrorView().getVisibility());
        assertEquals("网络错误\n点击重试", ((TextView) emptyLayout.getErrorView()).getText().toString());

        // Tapping the error view retries as a refresh, so the count rises from the setUp one to 2
        // and the error view hides.
        emptyLayout.performClick();
        assertEquals(2, refreshes);
        assertEquals(View.GONE, emptyLayout.getErrorView().getVisibility());

        page(true, true, "a");
        assertEquals(1, loadMores);
        // With items already shown, a failure leaves the empty layout hidden and puts a retry text
        // in the footer; tapping the footer asks for another load-more.
        list.onNg(500, "网络错误");
        assertEquals(View.GONE, emptyLayout.getVisibility());
        assertEquals("加载失败，点击重试", footer().getText().toString());
        footer().performClick();
        assertEquals(2, loadMores);
    }
}

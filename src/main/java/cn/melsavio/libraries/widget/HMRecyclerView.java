/*
 * Five flags gate paging: loading, refreshing, hasMore, failed and loadMoreEnabled. They are set
 * by refresh and loadMore, and cleared by the screen's answer through onOk or onNg. checkLoadMore
 * reads them on every scroll and once after each onOk, and asks for the next page only when
 * nothing is in flight and the last laid-out row is near the end. The footer is one TextView built
 * here and moved onto whichever HMBaseAdapter is set, through syncFooter. Set the listener, pull
 * layout and empty layout before the first refresh so their callbacks are wired.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.util.DisplayUtils;

/**
 * RecyclerView of a paged list screen. The screen hands in its pull-to-refresh layout, its empty
 * layout and an OnLoadListener; the list then asks for page 1 on pull (onRefresh) and for the
 * next page when the last row comes into view (onLoadMore). Every answer ends with onOk (hasMore
 * false ends paging, its message shown in the footer) or onNg. A vertical LinearLayoutManager is
 * set until the screen sets its own.
 */
public class HMRecyclerView extends RecyclerView {

    public interface OnLoadListener {

        void onRefresh();

        void onLoadMore();
    }

    /**
     * Optional. Without it a pull cannot start, setRefreshEnabled does nothing and onOk uses only
     * the refreshing flag to decide on the scroll to top.
     */
    private HMSwipeRefreshLayout swipeRefreshLayout;
    private HMEmptyLayout emptyLayout;
    private OnLoadListener loadListener;
    /**
     * Built once and reused. Only its text changes as pages load, fail or run out.
     */
    private final TextView footer;

    /**
     * True from refresh or loadMore until onOk or onNg. While true, checkLoadMore asks for
     * nothing, so one scroll burst gives one request.
     */
    private boolean loading;
    /**
     * Marks a page-1 request, so onOk knows to scroll back to the top.
     */
    private boolean refreshing;
    /**
     * Starts true so the first page can lead to a second. Only onOk changes it.
     */
    private boolean hasMore = true;
    /**
     * Set by onNg and cleared by loadMore or onOk. While set, scrolling asks nothing and only a
     * footer tap retries.
     */
    private boolean failed;
    private boolean loadMoreEnabled = true;
    private boolean autoScrollToTop = true;
    private boolean notScroll;

    public HMRecyclerView(Context context) {
        this(context, null);
    }

    public HMRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A layoutManager given in XML is applied by the super constructor, so this default only
        // fills in when none was given.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setTextColor(Color.parseColor("#999999"));
        footer.setTextSize(13);
        int padding = DisplayUtils.dp2px(12);
        footer.setPadding(padding, padding, padding, padding);
        // loadMore calls the listener without a null check. That holds because syncFooter attaches
        // the footer only while a listener is set.
        footer.setOnClickListener(v -> {
            if (failed) {
                loadMore();
            }
        });
    }

    public void setSwipeRefreshLayout(HMSwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
    }

    public void setEmptyLayout(HMEmptyLayout emptyLayout) {
        this.emptyLayout = emptyLayout;
        emptyLayout.setOnRetryListener(() -> {
            // The empty layout shows its loading state before the request goes out, so the retry
            // shows progress at once.
            emptyLayout.startLoading(true);
            refresh();
        });
    }

    public void setOnLoadListener(OnLoadListener loadListener) {
        this.loadListener = loadListener;
        // Setting or clearing the listener adds or removes the footer on the current adapter.
        syncFooter();
    }

    /**
     * Asks for page 1, as a pull does.
     */
    public void refresh() {
        // Both flags stay set until onOk or onNg, which is why every answer must end in one of
        // them.
        loading = true;
        refreshing = true;
        if (loadListener != null) {
            loadListener.onRefresh();
        }
    }

    private void loadMore() {
        loading = true;
        failed = false;
        footer.setText("正在加载...");
        loadListener.onLoadMore();
    }

    /**
     * A page arrived.
     *
     * @param hasMore false when this was the last page
     * @param msg     footer text after the last page; null for the default
     */
    public void onOk(boolean hasMore, String msg) {
        this.hasMore = hasMore;
        failed = false;
        // While more pages exist the footer already shows the loading text, since reaching it
        // starts the next request.
        footer.setText(hasMore ? "正在加载..." : noMoreText(msg));
        // Must run before finishLoading, which clears refreshing and stops the spinner; after that
        // this test could never be true.
        if (autoScrollToTop && (refreshing || swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())) {
            scrollToPosition(0);
        }
        // Cleared before the posted checkLoadMore, which returns at once while loading is true.
        finishLoading();
        if (emptyLayout != null) {
            emptyLayout.onOk(isListEmpty());
        }
        // A short first page does not fill the screen, so no scroll would ask for the next one.
        post(this::checkLoadMore);
    }

    /**
     * A page failed: the empty layout shows the error while nothing is listed, otherwise the
     * footer offers a retry.
     */
    public void onNg(int code, String msg) {
        // Failing stops automatic paging until the user taps the footer or a refresh succeeds.
        failed = true;
        footer.setText("加载失败，点击重试");
        finishLoading();
        if (emptyLayout != null) {
            emptyLayout.onNg(isListEmpty(), msg);
        }
    }

    /**
     * The adapter's own tip if it set one, else msg, else the default.
     */
    private String noMoreText(String msg) {
        Adapter<?> adapter = getAdapter();
        String tip = adapter instanceof HMBaseAdapter ? ((HMBaseAdapter<?>) adapter).getNoMoreTip() : null;
        // Example: adapter tip null and msg "" gives the default text; tip null and msg "x" gives
        // "x"; any non-null tip wins over msg.
        return tip != null ? tip : TextUtils.isEmpty(msg) ? "没有更多了" : msg;
    }

    private void finishLoading() {
        loading = false;
        refreshing = false;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private boolean isListEmpty() {
        Adapter<?> adapter = getAdapter();
        if (adapter instanceof HMBaseAdapter) {
            // For an HMBaseAdapter its item list decides emptiness, not its item count. Any other
            // adapter is empty when absent or at zero items.
            return ((HMBaseAdapter<?>) adapter).getItems().isEmpty();
        }
        return adapter == null || adapter.getItemCount() == 0;
    }

    private void checkLoadMore() {
        if (loading || failed || !hasMore || !loadMoreEnabled || loadListener == null || isListEmpty()
                || swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            return;
        }
        // The last laid-out child, not the last item. It is null when nothing is laid out.
        View last = getChildAt(getChildCount() - 1);
        Adapter<?> adapter = getAdapter();
        // Preloading adapters ask a few rows early, the others once the last row shows.
        int ahead = adapter instanceof HMBaseAdapter && ((HMBaseAdapter<?>) adapter).isPreloading() ? 5 : 2;
        // Example: 20 items and ahead 2 means last position 18 triggers and 17 does not. With a
        // preloading adapter, ahead is 5 and position 15 already triggers.
        if (last != null && adapter != null && getChildAdapterPosition(last) >= adapter.getItemCount() - ahead) {
            loadMore();
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Runs on every scroll step. The guards in checkLoadMore keep it from asking twice while a
        // page is on its way.
        checkLoadMore();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter<?> old = getAdapter();
        // The single footer view is taken off the old adapter before it is hung on the new one.
        if (old instanceof HMBaseAdapter) {
            ((HMBaseAdapter<?>) old).setFooterView(null);
        }
        super.setAdapter(adapter);
        syncFooter();
    }

    /**
     * The footer row spans the whole width of a grid.
     */
    @Override
    public void setLayoutManager(LayoutManager layout) {
        if (layout instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layout;
            // Replaces any SpanSizeLookup the grid had. Example: span count 3 gives the footer 3
            // spans and every other row 1.
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The adapter is read at call time, so the lookup keeps working after
                    // setAdapter swaps adapters.
                    Adapter<?> adapter = getAdapter();
                    return adapter != null && adapter.getItemViewType(position) == HMBaseAdapter.TYPE_FOOTER
                            ? grid.getSpanCount() : 1;
                }
            });
        }
        super.setLayoutManager(layout);
    }

    private void syncFooter() {
        Adapter<?> adapter = getAdapter();
        if (adapter instanceof HMBaseAdapter) {
            ((HMBaseAdapter<?>) adapter).setFooterView(loadListener != null && loadMoreEnabled ? footer : null);
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        // Lets the screen block or release automatic paging by hand. onOk and onNg still clear it.
        this.loading = loading;
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
        syncFooter();
    }

    public void setRefreshEnabled(boolean refreshEnabled) {
        // Does nothing until setSwipeRefreshLayout has been called.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(refreshEnabled);
        }
    }

    /**
     * False keeps the scroll position when page 1 comes back.
     */
    public void setAutoScrollToTop(boolean autoScrollToTop) {
        this.autoScrollToTop = autoScrollToTop;
    }

    /**
     * True stops the list from scrolling; its rows still get their touches.
     */
    public void setNotScroll(boolean notScroll) {
        this.notScroll = notScroll;
    }

    public void setCanScroll(boolean canScroll) {
        setNotScroll(!canScroll);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Not intercepting leaves every gesture to the rows.
        return !notScroll && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false drops the list's own scrolling. Child rows receive touches before this
        // runs.
        return !notScroll && super.onTouchEvent(e);
    }
}

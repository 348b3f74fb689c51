/*
 * A FrameLayout that stacks three centred children and shows exactly one of them at a time through
 * show(View). The layout's own visibility decides whether that child is seen at all. The public
 * state methods set the layout visible or gone and choose the child, and a click listener on the
 * whole layout leads to retryListener.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Covers a list while it has nothing to show: a spinner while the first page loads, the empty
 * view when it came back empty, the error view when it failed. Tapping the empty or error view
 * calls the RetryListener. Starts in the loading state.
 */
public class HMEmptyLayout extends FrameLayout {

    /**
     * Package-private; null until setOnRetryListener is called.
     */
    RetryListener retryListener;

    private final View loadingView;
    /**
     * Not final, because setEmptyView replaces it with another view.
     */
    private View emptyView;
    private final TextView errorView;

    public HMEmptyLayout(Context context) {
        this(context, null);
    }

    public HMEmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new ProgressBar(context);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        emptyView = createText(context, "暂无数据");
        errorView = createText(context, "加载失败，点击重试");
        // Set on the layout itself, so a tap anywhere on it goes to this one listener, whichever
        // child is showing.
        setOnClickListener(new EmptyLayoutClickListener(this));
        show(loadingView);
    }

    private TextView createText(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return textView;
    }

    private void show(View view) {
        // Compared by reference, so passing any other view hides all three.
        loadingView.setVisibility(view == loadingView ? VISIBLE : GONE);
        emptyView.setVisibility(view == emptyView ? VISIBLE : GONE);
        errorView.setVisibility(view == errorView ? VISIBLE : GONE);
    }

    /**
     * @param show true shows the spinner over the list, false hides the whole layout
     */
    public void startLoading(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
        show(loadingView);
    }

    /**
     * Loaded with content: the layout goes away.
     */
    public void onOk() {
        onOk(false);
    }

    public void onOk(boolean isEmpty) {
        // onOk(true) shows the empty view; onOk(false) hides the whole layout, with the empty view
        // still the chosen child.
        setVisibility(isEmpty ? VISIBLE : GONE);
        show(emptyView);
    }

    /**
     * @param isEmpty true when nothing is listed, so the error (with msg) takes the place of the list
     */
    public void onNg(boolean isEmpty, String msg) {
        // Custom text gets 点击重试 appended on a second line; an empty or null msg restores the
        // default text.
        errorView.setText(TextUtils.isEmpty(msg) ? "加载失败，点击重试" : msg + "\n点击重试");
        setVisibility(isEmpty ? VISIBLE : GONE);
        show(errorView);
    }

    /**
     * Replaces the default "暂无数据" text with the screen's own empty view.
     */
    public void setEmptyView(View view) {
        // The old view's visibility carries over to the new one, so a swap while the layout shows
        // the empty state keeps it visible.
        int visibility = emptyView.getVisibility();
        removeView(emptyView);
        emptyView = view;
        emptyView.setVisibility(visibility);
        // Unlike the default text, the new view spans the full width. It is added last, so it
        // draws above the other children.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public View getEmptyView() {
        return emptyView;
    }

    public View getErrorView() {
        return errorView;
    }

    public void setOnRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }
}

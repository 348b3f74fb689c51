/*
 * Backs a RecyclerView with a list of T plus an optional footer row. The row count and view types
 * come from the list and hasFooter. Rows go to the subclass's onCreate and holder.onBind, except
 * the footer row, which gets a plain frame that the shared footer view is moved into. Each
 * position runs its entry animation once, tracked by lastAnimatedPosition, which a cleared list
 * resets. addItems, clear, removeItem and the footer setters all end in a full refresh.
 */
package cn.melsavio.libraries.base;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over items of type T. Subclasses create their holders in onCreate and pick row
 * types in getViewType; holders read rows back through getItem. An HMRecyclerView that pages
 * hands in a footer view, shown as one extra row after the items while there are any.
 */
public abstract class HMBaseAdapter<T> extends RecyclerView.Adapter<HMBaseViewHolder> {

    /**
     * Negative view type for the footer, kept apart from the types subclasses return, which
     * default to 0.
     */
    public static final int TYPE_FOOTER = -9999;

    /**
     * The same activity under the three names subclasses and holders use.
     */
    public Activity activity;
    public Activity context;
    public Activity mActivity;

    protected List<T> items = new ArrayList<>();
    /**
     * The same list as items, under the two other names subclasses use.
     */
    protected final List<T> mItems = items;
    protected final List<T> mData = items;

    /**
     * False keeps the footer row away even in a paging HMRecyclerView.
     */
    protected boolean showFooter = true;
    /**
     * True asks for the next page a few rows before the end, false only at the footer.
     */
    protected boolean isPreloading = true;

    private View footerView;
    private String noMoreTip;
    /**
     * Time of the last click let through by isClickTooFast, in elapsedRealtime milliseconds.
     */
    private long lastClickTime;
    /**
     * Rows up to this position have already run their entry animation.
     */
    private int lastAnimatedPosition = -1;

    public HMBaseAdapter(Activity activity) {
        this.activity = activity;
        this.context = activity;
        this.mActivity = activity;
    }

    protected abstract HMBaseViewHolder onCreate(ViewGroup parent, int viewType);

    @NonNull
    @Override
    public HMBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // The one footer view moves into whichever footer row is bound last.
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new HMBaseViewHolder(frame);
        }
        return onCreate(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull HMBaseViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            ViewGroup frame = (ViewGroup) holder.itemView;
            // footerView is non-null here, since a footer row exists only while hasFooter holds; a
            // view can have only one parent, so it is detached from an older frame before being
            // added.
            if (footerView.getParent() != frame) {
                if (footerView.getParent() != null) {
                    ((ViewGroup) footerView.getParent()).removeView(footerView);
                }
                frame.addView(footerView);
            }
            return;
        }
        holder.onBind(position);
        // Only rows beyond the furthest position animated so far get an animation: after rows 0 to
        // 5 are bound, scrolling back to row 3 binds it without one.
        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            List<Animator> animators = getAnimators(holder.itemView, position);
            if (animators != null && !animators.isEmpty()) {
                AnimatorSet set = new AnimatorSet();
                set.playTogether(animators);
                // Sets 300 ms on every animator in the set, whatever durations they had.
                set.setDuration(300);
                set.start();
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull HMBaseViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // In a staggered grid the footer spans all columns, so it sits below the items instead of
        // in one column.
        if (holder.getItemViewType() == TYPE_FOOTER && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    @Override
    public int getItemCount() {
        // With 10 items and a footer the count is 11, and the footer is position 10.
        return items.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (hasFooter() && position == items.size()) {
            return TYPE_FOOTER;
        }
        // Subclasses may override any of getViewType, getItemViewType(int, T) or getItemType; each
        // passes on to the next, and the end of the chain returns 0.
        return getViewType(position, getItem(position));
    }

    protected int getViewType(int position, T item) {
        return getItemViewType(position, item);
    }

    protected int getItemViewType(int position, T item) {
        return getItemType(position, item);
    }

    protected int getItemType(int position, T item) {
        return 0;
    }

    /**
     * Entry animation of a row the first time its position is shown; null for none.
     */
    protected List<Animator> getAnimators(View view, int position) {
        return createItemAnimators(view, position);
    }

    protected List<Animator> createItemAnimators(View view, int position) {
        return null;
    }

    protected View inflate(ViewGroup parent, int layoutId) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches rows itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    protected View getItemView(ViewGroup parent, int layoutId) {
        return inflate(parent, layoutId);
    }

    protected View inflateView(ViewGroup parent, int layoutId) {
        return inflate(parent, layoutId);
    }

    /**
     * @return the item at position, or null outside the list
     */
    public T getItem(int position) {
        // Negative or too-large positions, such as the footer's, give null instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> list) {
        addItems(list, true);
    }

    /**
     * Appends one page; clear starts the list over (page 1).
     */
    public void addItems(List<T> list, boolean clear) {
        if (clear) {
            items.clear();
            // Rows of a fresh page animate again from position 0.
            lastAnimatedPosition = -1;
        }
        if (list != null) {
            items.addAll(list);
        }
        // A null list still refreshes, so addItems(null, true) empties the list on screen.
        notifyDataSetChanged();
    }

    public void removeItem(T item) {
        // Removes the first item equal to the given one; if none is found, there is no refresh.
        if (items.remove(item)) {
            notifyDataSetChanged();
        }
    }

    public void clear() {
        items.clear();
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * True when called again within 500 ms of the last click let through, to drop double taps.
     */
    public boolean isClickTooFast() {
        long now = SystemClock.elapsedRealtime();
        // Clicks at 1000, 1300 and 1600 ms: the first passes, the second is dropped (300 ms), and
        // the third passes (600 ms), since only passed clicks move lastClickTime.
        if (now - lastClickTime < 500) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public void setEnableFooter(boolean enableFooter) {
        // Refreshes because getItemCount changes by the footer row.
        showFooter = enableFooter;
        notifyDataSetChanged();
    }

    public boolean isPreloading() {
        return isPreloading;
    }

    /**
     * Footer text after the last page; "" leaves the footer blank, null lets the list decide.
     */
    public void setNoMoreTip(String noMoreTip) {
        this.noMoreTip = noMoreTip;
    }

    public String getNoMoreTip() {
        return noMoreTip;
    }

    /**
     * Set by HMRecyclerView while it pages; null removes the footer row.
     */
    public void setFooterView(View footerView) {
        // Setting the same view twice does not refresh.
        if (this.footerView != footerView) {
            this.footerView = footerView;
            notifyDataSetChanged();
        }
    }

    private boolean hasFooter() {
        // An empty list shows no footer either, so an empty adapter has no rows.
        return footerView != null && showFooter && !items.isEmpty();
    }
}

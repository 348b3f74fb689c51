/*
 * Wraps a ViewPager and a row of dots in a RelativeLayout. setPages copies the data and installs a
 * fresh adapter. With two or more items, that adapter repeats the data 1000 times, and the pager
 * starts in the middle so swiping works both ways. The page listener and buildIndicator both go
 * through updateIndicator, which uses modulo to turn the pager item back into a data index.
 * startTurning posts turnTask, which moves one page and posts itself again. Touch, attach and
 * detach remove it before any repost, so only one copy is ever waiting.
 */
package cn.melsavio.libraries.widget.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import cn.melsavio.libraries.util.DisplayUtils;

/**
 * Banner pager: pages made by a BannerPageHolderCreator, endless in both directions when there
 * is more than one, turning by itself after startTurning (paused while touched), with a row of
 * page dots and a page click listener. The setters chain.
 */
public class ConvenientBanner<T> extends RelativeLayout {

    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    private final List<T> data = new ArrayList<>();
    private BannerPageHolderCreator<T> creator;
    /**
     * Stays null until setPageIndicator is called. Index 0 is the normal dot and index 1 is the
     * current one; fewer than two entries turns the dots off.
     */
    private int[] indicatorIds;
    private OnItemClickListener<T> onItemClickListener;
    /**
     * Delay in milliseconds between turns. The same delay is used to resume after a touch ends or
     * the view is attached again.
     */
    private long turningTime;
    /**
     * Set only by startTurning when there are at least two items, and cleared by stopTurning.
     * Touch and attach handling repost the task only while it is set.
     */
    private boolean turning;

    /**
     * Posts itself again after each step, which is why every other place removes it before
     * posting.
     */
    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            // Steps forward with no wrap-around check. Starting at 500 times the data size leaves
            // 500 full cycles before the adapter's last page.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            postDelayed(this, turningTime);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        // Keeps the dot row 10dp away from the banner's bottom and sides.
        int margin = DisplayUtils.dp2px(10);
        lp.setMargins(margin, margin, margin, margin);
        addView(indicatorLayout, lp);
        // Refreshes the dots whenever a page is selected, whether by a swipe or by turnTask.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    public ConvenientBanner<T> setPages(BannerPageHolderCreator<T> creator, List<T> data) {
        this.creator = creator;
        this.data.clear();
        // Copies the caller's list, so later changes to that list reach the pager only through
        // another setPages call.
        this.data.addAll(data);
        // A new adapter makes the pager drop every page built from the old data.
        viewPager.setAdapter(new BannerAdapter());
        // Endless: start in the middle of a long run of repeated pages.
        viewPager.setCurrentItem(data.size() > 1 ? data.size() * 500 : 0, false);
        // Runs after the pager is positioned, so the first highlighted dot matches the start page.
        // For example, with 4 items the start is 2000, and 2000 % 4 = 0 lights the first dot.
        buildIndicator();
        return this;
    }

    /**
     * @param ids drawable of a dot, then of the current page's dot
     */
    public ConvenientBanner<T> setPageIndicator(int... ids) {
        // Keeps the caller's array and rebuilds the dots at once, so this works before or after
        // setPages.
        indicatorIds = ids;
        buildIndicator();
        return this;
    }

    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams lp = (LayoutParams) indicatorLayout.getLayoutParams();
        // Each rule is set to TRUE or cleared with 0, so the previous alignment goes away. The
        // bottom rule from the constructor stays.
        lp.addRule(ALIGN_PARENT_LEFT, align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? TRUE : 0);
        lp.addRule(ALIGN_PARENT_RIGHT, align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? TRUE : 0);
        lp.addRule(CENTER_HORIZONTAL, align == PageIndicatorAlign.CENTER_HORIZONTAL ? TRUE : 0);
        indicatorLayout.setLayoutParams(lp);
        return this;
    }

    /**
     * Sizes the banner to the screen width divided by scale (width / height of the pictures).
     */
    public ConvenientBanner<T> setHeight(Context context, double scale) {
        // For example, a 1080-pixel-wide screen and a scale of 2.0 give a height of 540. A scale
        // of 0 gives Infinity, which the int cast turns into Integer.MAX_VALUE.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        DisplayUtils.setHeight(this, (int) (width / scale));
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public ConvenientBanner<T> startTurning(long turningTime) {
        this.turningTime = turningTime;
        // With zero or one item, turning stays off, because the adapter then has only that single
        // page.
        turning = data.size() > 1;
        // Clears any waiting task first, so calling this twice does not start two chains.
        removeCallbacks(turnTask);
        if (turning) {
            postDelayed(turnTask, turningTime);
        }
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turnTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (turning) {
            int action = ev.getActionMasked();
            // Pauses while a finger is down. When the gesture ends or is cancelled, the full delay
            // starts again, so no turn follows right after a swipe.
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(turnTask);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(turnTask);
                postDelayed(turnTask, turningTime);
            }
        }
        // The event is always passed on; this override only watches it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow removed the task but left turning set, so turning starts again here
        // after re-attach.
        if (turning) {
            removeCallbacks(turnTask);
            postDelayed(turnTask, turningTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnTask);
        super.onDetachedFromWindow();
    }

    private void buildIndicator() {
        indicatorLayout.removeAllViews();
        // The row is cleared first. It stays empty without both drawables or with fewer than two
        // items.
        if (indicatorIds == null || indicatorIds.length < 2 || data.size() < 2) {
            return;
        }
        int gap = DisplayUtils.dp2px(3);
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(gap, 0, gap, 0);
            indicatorLayout.addView(dot);
        }
        updateIndicator();
    }

    private void updateIndicator() {
        if (indicatorIds == null || data.isEmpty()) {
            return;
        }
        // For example, pager item 2003 with 4 items gives index 3, the fourth dot.
        int current = viewPager.getCurrentItem() % data.size();
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ((ImageView) indicatorLayout.getChildAt(i)).setImageResource(indicatorIds[i == current ? 1 : 0]);
        }
    }

    /**
     * Every page gets a new holder and a new view; nothing is recycled.
     */
    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // With one item the count is 1, so there is nothing to swipe to. With none it is 0, so
            // instantiateItem, which would divide by zero, is never reached.
            return data.size() > 1 ? data.size() * 1000 : data.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // For example, page 2005 with 4 items maps to data index 1.
            final int real = position % data.size();
            BannerPageHolder<T> holder = creator.createHolder();
            View view = holder.createView(getContext());
            holder.updateView(getContext(), real, data.get(real));
            // The listener is read when the page is built. A listener set later reaches only pages
            // built after that.
            if (onItemClickListener != null) {
                view.setOnClickListener(v -> onItemClickListener.onItemClick(real, data.get(real)));
            }
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The removed view is discarded along with its holder.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so comparing identity is
            // enough.
            return view == object;
        }
    }
}

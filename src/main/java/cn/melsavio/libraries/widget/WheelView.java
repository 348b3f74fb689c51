/*
 * Shows a vertical picker built on ScrollView: each string becomes a TextView in one LinearLayout,
 * and offset blank rows pad each end so the first and last real items can reach the middle slot.
 * The first row created is measured, and that height fixes the view to offset*2+1 rows. Each
 * scroll change restyles the rows so the one nearest the middle slot is full size and dark and the
 * rest are shrunk and pale. Lifting the finger posts a delayed ScrollerTask with the scroll
 * position saved in lastScrollY; setSeletion may post a SetSelectionTask, and notifySelected
 * passes selectedIndex to the listener.
 */
package cn.melsavio.libraries.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.melsavio.libraries.util.DisplayUtils;

/**
 * Two index spaces are in use: selectedIndex and items count the blank padding rows, while
 * getSeletedIndex and setSeletion work with positions among the real items, offset lower.
 */
public class WheelView extends ScrollView {

    /**
     * 滑动的距离
     */
    int lastScrollY;
    /**
     * 偏移量----用户可以自己改变这个达到自己想要的效果
     */
    int offset = OFF_SET_DEFAULT;
    /**
     * 项的高度
     */
    int itemHeight = 0;
    /**
     * 可见条目个数(offset * 2 + 1)
     */
    int visibleCount;
    private Context context;
    /**
     * The ScrollView's only child; its rows match items one to one, and updateItemStyles casts
     * each row to TextView.
     */
    private LinearLayout container;
    /**
     * 控件宽度
     */
    int viewWidth;
    /**
     * 选择的id
     */
    int selectedIndex = OFF_SET_DEFAULT;
    public static final String TAG = "WheelView";
    /**
     * 默认偏移量
     */
    public static final int OFF_SET_DEFAULT = 1;
    /**
     * 刷新延迟的毫秒
     */
    int scrollDelay = 50;
    /**
     * 条目集
     */
    List<String> items;

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * 量出条目的高度
     */
    private int measureItemHeight(View view) {
        // Width is left unspecified so the text keeps its natural width, and height gets a very
        // large AT_MOST bound, so the result is the row's full wrapped height, text plus padding.
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec((1 << 29) - 1,
                MeasureSpec.AT_MOST);
        view.measure(widthMeasureSpec, heightMeasureSpec);
        return view.getMeasuredHeight();
    }

    /**
     * 创建条目
     *
     * @param text 条目内容
     * @return TextView
     */
    private TextView createItemView(String text) {
        TextView itemView = new TextView(context);
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(layoutParams);
        itemView.setSingleLine(true);
        itemView.setTextSize(18);
        itemView.setText(text);
        itemView.setGravity(Gravity.CENTER);
        // The 15dp top and bottom padding is converted to pixels and counts toward the measured
        // row height.
        int padding = DisplayUtils.dp2px(15);
        itemView.setPadding(0, padding, 0, padding);

        // Only the first row created is measured; all rows share text size and padding, so that
        // height is reused, and the container and this view are sized once to visibleCount rows,
        // e.g. offset 1 with 60px rows gives 180px.
        if (0 == itemHeight) {
            itemHeight = measureItemHeight(itemView);
            Log.d(TAG, "itemHeight: " + itemHeight);

            container.setLayoutParams(new LayoutParams(
                    LayoutParams.MATCH_PARENT, itemHeight * visibleCount));
            // Requires this view to already have LinearLayout params, meaning its parent is a
            // LinearLayout, before the first row is created; otherwise the cast or the width read
            // throws.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.getLayoutParams();
            this.setLayoutParams(new LinearLayout.LayoutParams(lp.width, itemHeight
                    * visibleCount));
        }
        return itemView;
    }

    /**
     * 刷新条目集
     */
    private void rebuildItems() {
        // Must be set before createItemView measures the first row, because that sizing multiplies
        // by visibleCount.
        visibleCount = offset * 2 + 1;
        container.removeAllViews();
        for (String item : items) {
            container.addView(createItemView(item));
        }
        // Styles the rows for scroll position 0, where row offset sits in the middle slot.
        updateItemStyles(0);
    }

    /**
     * 根据Y轴滚动距离更新条目的缩放值
     *
     * @param scrollY Y轴滚动距离
     */
    private void updateItemStyles(int scrollY) {
        // Finds the row in the middle slot: whole rows scrolled plus offset, plus one when more
        // than half a row has been scrolled past; e.g. itemHeight 60, offset 1, scrollY 100 gives
        // 1+1+1 = 3, since 40 > 30. itemHeight must be nonzero, so a row must have been created
        // first.
        int selectedPosition = scrollY / itemHeight + offset;
        if (scrollY % itemHeight == 0) {
            selectedPosition = scrollY / itemHeight + offset;
        } else if (scrollY % itemHeight > (itemHeight / 2)) {
            selectedPosition = scrollY / itemHeight + offset + 1;
        }

        int childCount = container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TextView textView = (TextView) container.getChildAt(i);
            if (null == textView) {
                return;
            }
            String color;
            // Only the middle row is full size and dark; every other row is shrunk to 70% and made
            // light.
            if (selectedPosition == i) {
                textView.setScaleX(1f);
                textView.setScaleY(1f);
                color = "#555555";
            } else {
                textView.setScaleX(0.7f);
                textView.setScaleY(0.7f);
                color = "#bbbbbb";
            }
            textView.setTextColor(Color.parseColor(color));
        }
    }

    private void init(Context context) {
        this.context = context;
        Log.d(TAG, "parent: " + getParent());

        this.setVerticalScrollBarEnabled(false);// 不显示滚动条
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        this.addView(container);
        // A single ScrollerTask is created here and reposted each time startScrollerTask runs.
        scrollerTask = new ScrollerTask(this);
    }

    /**
     * 画出矩形的上下两条线
     */
    Paint linePaint;
    int[] lineBounds;
    /**
     * true显示线条，false不显示
     */
    boolean showLine = true;

    final int[] getLineBounds() {
        // Computed on the first call and cached: the pixel y of the top and bottom lines around
        // the middle slot, e.g. itemHeight 60 and offset 1 give 60 and 120.
        if (null == lineBounds) {
            lineBounds = new int[2];
            lineBounds[0] = (itemHeight * offset);
            lineBounds[1] = (itemHeight * (offset + 1));
        }
        return lineBounds;
    }

    /**
     * 回调监听
     */
    private OnWheelViewListener onWheelViewListener;

    /**
     * Passes selectedIndex, which counts the leading blanks, together with the string at that
     * index; with no listener set, nothing happens.
     */
    final void notifySelected() {
        if (null != onWheelViewListener) {
            onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
        }
    }

    /**
     * @return 条目集
     */
    private List<String> getItems() {
        return items;
    }

    /**
     * 添加一个条目
     *
     * @param item 内容
     */
    public void addItem(final String item) {
        if (null == item) {
            return;
        }
        // Keeps one blank at each end: an empty list first gets its leading blank, otherwise the
        // trailing blank is dropped and added back after the new item, e.g. '', a, '' plus b
        // becomes '', a, b, ''. This one-blank padding matches the default offset of 1, and items
        // must already exist from setItems.
        if (items.isEmpty()) {
            items.add("");
            container.addView(createItemView(""));
        } else {
            items.remove(items.size() - 1);// remove last empty,and it will be
            // add later
            container.removeViewAt(container.getChildCount() - 1);
        }
        items.add(item);
        items.add("");
        container.addView(createItemView(item));
        container.addView(createItemView(""));
        // Restyles as if scrolled to the top, whatever the current scroll position.
        updateItemStyles(0);
    }

    @Override
    public void fling(int velocityY) {
        // Flings at a third of the requested velocity, so the wheel travels a shorter distance.
        super.fling(velocityY / 3);// 减速
    }

    /**
     * @return 有效条目的个数，不含前置Padding和后置Padding
     */
    public int getCount() {
        // Subtracts the offset blanks at each end, matching the padding setItems adds.
        return null == items ? 0 : items.size() - offset * 2;
    }

    public int getOffset() {
        return offset;
    }

    public OnWheelViewListener getOnWheelViewListener() {
        return onWheelViewListener;
    }

    /**
     * @return 已选中的条目索引
     */
    public int getSeletedIndex() {
        // Converts to a position among the real items; e.g. offset 1 and selectedIndex 3 give 2.
        return selectedIndex - offset;
    }

    /**
     * @return 已选中的内容
     */
    public String getSeletedItem() {
        // Reads the padded list directly at selectedIndex.
        return items.get(selectedIndex);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        updateItemStyles(t);

        // Records direction on each scroll change; an unchanged position counts as up.
        if (t > oldt) {
            scrollDirection = SCROLL_DIRECTION_DOWN;
        } else {
            scrollDirection = SCROLL_DIRECTION_UP;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.d(TAG, "w: " + w + ", h: " + h + ", oldw: " + oldw + ", oldh: "
                + oldh);
        // Once the real width is stored, setBackgroundDrawable no longer needs the display width
        // fallback.
        viewWidth = w;
        // The argument is ignored, so this reinstalls the line background now that the width is
        // known.
        setBackgroundDrawable(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // On finger lift, starts the delayed ScrollerTask; the event still reaches
                // ScrollView so flings work.
                startScrollerTask();
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 移除末尾指定个数的条目
     *
     * @param count 要移除的个数
     */
    public void removeLastItem(int count) {
        if (null != items && !items.isEmpty()) {
            // index is the first row to remove, leaving one trailing row after the removed block;
            // e.g. 6 items and count 2 give index 3, removing rows 3 and 4 and keeping the last
            // blank, since removing at the same index repeatedly picks up the rows that shift
            // down.
            int index = items.size() - count - 1;
            // If the block would reach the first row, nothing is removed at all.
            if (index <= 0) {
                return;
            }
            for (int i = 0; i < count; i++) {
                container.removeViewAt(index);
                items.remove(index);
            }
        }
    }

    /**
     * 忽略传入的背景，改用绘制分割线的背景
     */
    @Override
    public void setBackgroundDrawable(Drawable background) {
        // Until onSizeChanged has run, falls back to the display width, which requires the context
        // to be an Activity.
        if (0 == viewWidth) {
            viewWidth = ((Activity) context).getWindowManager()
                    .getDefaultDisplay().getWidth();
            Log.d(TAG, "viewWidth: " + viewWidth);
        }
        if (null == linePaint) {
            linePaint = new Paint();
            linePaint.setColor(Color.parseColor("#dddddd"));
            linePaint.setStrokeWidth(1);
        }
        // linePaint is prepared above so it exists before the LineDrawable built from this view
        // draws.
        super.setBackgroundDrawable(new LineDrawable(this));
    }

    /**
     * 设置条目集
     *
     * @param items 内容集
     */
    public void setItems(List<String> items) {
        if (null == this.items) {
            this.items = new ArrayList<String>();
        }
        this.items.clear();
        // Copies the caller's list, so later changes to that list do not affect the wheel; a null
        // list throws.
        this.items.addAll(items);

        // 前面和后面补全
        for (int i = 0; i < offset; i++) {
            // Each pass adds one blank at the front and one at the end, so with offset 2 the list
            // a, b becomes '', '', a, b, '', ''.
            this.items.add(0, "");
            this.items.add("");
        }
        // Rebuilding uses the current offset, so setOffset must be called before setItems to take
        // effect.
        rebuildItems();
    }

    /**
     * 设置偏移量
     *
     * @param offset 偏移量
     */
    public void setOffset(int offset) {
        // Only stored here; the padding and visibleCount follow the next time setItems runs.
        this.offset = offset;
    }

    /**
     * 设置监听
     */
    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    /**
     * 设置选择值
     *
     * @param position 选中的条目索引
     */
    public void setSeletion(int position) {
        // selectedIndex is updated at once; e.g. offset 1 and position 2 give 3.
        selectedIndex = offset + position;
        // If the view is already scrolled to the matching place, it only restyles; otherwise a
        // SetSelectionTask is posted to the view's queue and runs later on the UI thread.
        if (itemHeight * position == this.getScrollY()) {
            updateItemStyles(position * itemHeight);
        } else {
            this.post(new SetSelectionTask(this, position));
        }
    }

    /**
     * 设置线条隐藏或显示
     *
     * @param showLine true显示，false不显示
     */
    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
        this.invalidate();
    }

    Runnable scrollerTask;
    /**
     * Stays at -1 until the first scroll change, then holds SCROLL_DIRECTION_UP or
     * SCROLL_DIRECTION_DOWN.
     */
    private int scrollDirection = -1;
    /**
     * 向上滚动
     */
    private static final int SCROLL_DIRECTION_UP = 0;
    /**
     * 向下滚动
     */
    private static final int SCROLL_DIRECTION_DOWN = 1;

    public void startScrollerTask() {
        // Saves the scroll position at scheduling time in lastScrollY, where the task can read it
        // when it runs scrollDelay milliseconds later, 50 by default.
        lastScrollY = this.getScrollY();
        postDelayed(scrollerTask, scrollDelay);
    }
}

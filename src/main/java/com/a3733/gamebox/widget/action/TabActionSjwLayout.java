package com.a3733.gamebox.widget.action;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.widget.guideview.IndexTabGuideView;
import com.a3733.zbyxh.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A variant of the tab action strip with equal-width tabs (a fifth of the screen each above five
 * tabs) and a drawn indicator read from screenWidth, scrollRange and scrollOffset. Compared with
 * TabActionLayout, it passes tab clicks to ActionClickConsumer and posts LayoutMeasureRunnable
 * after populating. Its guide animation lasts 500 ms each way. onShownChanged always jumps to the
 * start, with no flag. populate does not reset the scroll position.
 */
public class TabActionSjwLayout extends LinearLayout {

    Activity activity;
    HorizontalScrollView scrollView;
    LinearLayout tabContainer;
    View indicator;

    /**
     * Display width in pixels, read once, used for tab widths and by TabIndicatorSjwView.
     */
    int screenWidth;
    /**
     * TabIndicatorSjwView multiplies this by the free track length; populate resets it to 0.
     */
    float scrollOffset;
    /**
     * The end value of the guide animation and an input to the indicator thumb width; it is not
     * assigned in this class.
     */
    float scrollRange;

    public TabActionSjwLayout(Context context) {
        this(context, null);
    }

    public TabActionSjwLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        screenWidth = getResources().getDisplayMetrics().widthPixels;

        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));

        // The scroll view receives this layout; the tab container inside it has 10 dp of bottom
        // padding.
        scrollView = new SjwTabScrollView(this, context);
        scrollView.setHorizontalScrollBarEnabled(false);
        addView(scrollView, WRAP_CONTENT, WRAP_CONTENT);

        tabContainer = new LinearLayout(context);
        tabContainer.setPadding(0, 0, 0, DisplayUtils.dp2px(10.0F));
        tabContainer.setOrientation(HORIZONTAL);
        scrollView.addView(tabContainer);

        // Indicator strip 10 dp tall below the tabs, shown only when there are more than five.
        indicator = new TabIndicatorSjwView(this, context, context);
        addView(indicator, MATCH_PARENT, DisplayUtils.dp2px(10.0F));
    }

    /**
     * Inflates one tab with icon and label. Clicks on its button reach ActionClickConsumer,
     * throttled to the first per 1000 ms. Icons load through activity, which init sets first.
     */
    private View createTabView(BeanAction beanAction) {
        View view = View.inflate(getContext(), R.layout.view_action_tab, null);
        View button = view.findViewById(R.id.button);
        ImageView icon = (ImageView) view.findViewById(R.id.imageView);
        TextView text = (TextView) view.findViewById(R.id.textView);

        RxView.clicks(button).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new ActionClickConsumer(this, beanAction));

        cn.melsavio.libraries.image.ImageLoader.loadImage(activity, beanAction.getIconUrl(), icon);
        text.setText(beanAction.getText1());
        return view;
    }

    IndexTabGuideView guideView;

    /**
     * Precondition: guideView is non-null. This animates from 0 to scrollRange in 500 ms and
     * reverses once, 1000 ms in total. SjwScrollUpdateListener receives each value, and
     * ClickableOnAnimEndListener is told when the animation ends. The guide is unclickable
     * meanwhile.
     */
    final void startIndicatorAnimation() {
        guideView.setClickable(false);

        ValueAnimator googleGuideAnim = ValueAnimator.ofFloat(0, scrollRange);
        googleGuideAnim.setDuration(500);
        googleGuideAnim.setRepeatCount(1);
        googleGuideAnim.setRepeatMode(ValueAnimator.REVERSE);
        googleGuideAnim.addUpdateListener(new SjwScrollUpdateListener(this));
        googleGuideAnim.addListener(new ClickableOnAnimEndListener(this));
        googleGuideAnim.start();
    }

    /**
     * Replaces the tabs and zeroes scrollOffset. Unlike TabActionLayout, it leaves the scroll
     * position as it was.
     */
    private void populate(List<BeanAction> actions) {
        tabContainer.removeAllViews();
        scrollOffset = 0;

        int size = actions.size();

        int itemWidth;
        // Above five tabs, each is screenWidth/5 and the indicator shows; otherwise the tabs split
        // the screen evenly, for example 4 tabs on 1080 px are 270 px each. Size is at least 1,
        // because init filters empty lists.
        if (size > 5) {
            indicator.setVisibility(VISIBLE);
            itemWidth = screenWidth / 5;
        } else {
            indicator.setVisibility(GONE);
            itemWidth = screenWidth / size;
        }

        for (int i = 0; i < size; i++) {
            BeanAction beanAction = actions.get(i);
            View view = createTabView(beanAction);
            tabContainer.addView(view, itemWidth, WRAP_CONTENT);
        }

        // Posted to run after layout, with the tab count, so the container's real width can be
        // measured.
        tabContainer.post(new LayoutMeasureRunnable(this, size));
    }

    /**
     * The activity must be stored before populate, because tab icons load through it. An empty or
     * null list only hides the layout.
     */
    public void init(Activity activity, List<BeanAction> actions) {
        this.activity = activity;

        if (actions == null || actions.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            populate(actions);
        }
    }

    /**
     * Jumps to the first tab without animation every time the layout is shown.
     */
    public void onShownChanged(boolean shown) {
        if (shown) {
            scrollView.scrollTo(0, 0);
        }
    }

}

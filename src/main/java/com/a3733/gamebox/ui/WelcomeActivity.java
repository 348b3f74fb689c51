/*
 * Builds a first-run guide whose pages are created in code rather than inflated from a layout.
 * Each page is a TextView with a background image and a centred white title, and each page gets a
 * matching indicator dot in the same loop. onCreate hands off to SplashActivity.checkAgreement
 * with a WelcomeStateCallback before any views are filled. initViews then feeds the prebuilt pages
 * to the ViewPager and gives page changes, page taps and skip taps to separate listener classes,
 * each holding this activity.
 */
package com.a3733.gamebox.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.zbyxh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页, shown on the first run instead of the main screen: three pages with a dot indicator;
 * skip, or a tap on the last page, opens the main screen.
 */
public class WelcomeActivity extends BaseActivity {

    /**
     * PAGE_IMAGES and PAGE_TITLES are read in parallel by index, so both must keep the same
     * length; the image array sets the page count.
     */
    private static final int[] PAGE_IMAGES = {R.drawable.welcome_page_1, R.drawable.welcome_page_2,
            R.drawable.welcome_page_3};
    private static final String[] PAGE_TITLES = {"海量精品游戏\n一站畅玩", "福利礼包\n天天领取",
            "点击开始体验"};

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    LinearLayout indicator;
    @BindView(R.id.tvSkip)
    TextView tvSkip;

    public static void start(Context context) {
        ActivityUtil.startActivity(context, WelcomeActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected boolean isShowToolbar() {
        return false;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Answered on the splash already, so the views are built at once.
        SplashActivity.checkAgreement(this, new WelcomeStateCallback(this));
    }

    void initViews() {
        List<View> pages = new ArrayList<>();
        // Dot spacing is converted to pixels once for all dots; each dot gets it on both sides, so
        // neighbouring dots sit 8dp apart.
        int dotMargin = DisplayUtils.dp2px(4);
        for (int i = 0; i < PAGE_IMAGES.length; i++) {
            TextView page = new TextView(this);
            page.setBackgroundResource(PAGE_IMAGES[i]);
            page.setText(PAGE_TITLES[i]);
            page.setGravity(Gravity.CENTER);
            page.setTextColor(Color.WHITE);
            page.setTextSize(26);
            // Every page gets this listener, not only the last one.
            page.setOnClickListener(new WelcomeLastPageClickListener(this));
            pages.add(page);

            View dot = new View(this);
            // Only the first dot starts highlighted, matching the pager's initial page 0.
            dot.setBackgroundResource(i == 0 ? R.mipmap.ic_page_indicator_focused : R.mipmap.ic_page_indicator);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(dotMargin, 0, dotMargin, 0);
            indicator.addView(dot, params);
        }
        // The adapter serves the prebuilt page views: instantiateItem adds the same instance each
        // time and destroyItem removes it, so a page view is reused rather than rebuilt.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // This holds because instantiateItem returns the page view itself as its key.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new WelcomePageChangeListener(this));
        tvSkip.setOnClickListener(new WelcomeSkipClickListener(this));
    }
}

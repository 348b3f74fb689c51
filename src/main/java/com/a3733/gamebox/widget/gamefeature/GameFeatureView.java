/*
 * Compound layout that shows a game's short description above a tab strip and a pager fed by
 * GFPagerAdapter. The constructors only inflate the layout and look up the child views; init(bean)
 * fills them. For class id "40" the tab section is hidden and no adapter is built. setupPager may
 * only run after the adapter has its items, because it reads the page count and titles.
 */
package com.a3733.gamebox.widget.gamefeature;

import android.content.Context;
import android.support.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.zbyxh.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

@Deprecated
public class GameFeatureView extends LinearLayout {

    protected GFPagerAdapter adapter;
    GFViewPager viewPager;
    private TabLayout tabLayout;
    private ExpandableTextView descText;
    private View etcLayout;

    public GameFeatureView(Context context) {
        super(context);
        initViews(context);
    }

    public GameFeatureView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public GameFeatureView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void setupPager() {
        // An offscreen limit equal to the page count (two here) keeps every page attached while
        // tabs switch.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        for (int i = 0, size = adapter.getCount(); i < size; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(adapter.getPageTitle(i)));
        }
        tabLayout.setupWithViewPager(viewPager);

        // The listener is handed this view so it can reach the pager and its surroundings.
        viewPager.addOnPageChangeListener(new GFPageChangeListener(this));
    }

    private void initViews(Context context) {
        // Inflating with this as the root makes the layout's views children of this LinearLayout,
        // so the findViewById calls below search them.
        View view = View.inflate(context, R.layout.view_game_feature, this);
        descText = (ExpandableTextView) view.findViewById(R.id.etvFuli);
        etcLayout = view.findViewById(R.id.layoutEtc);
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        viewPager = (GFViewPager) view.findViewById(R.id.viewPager);
    }

    public void init(BeanGame bean) {
        descText.setText(bean.getSmalltext());
        // "40".equals(...) sends a null class id to the else branch instead of throwing.
        if("40".equals(bean.getClassid())) { // class 40 hides the extra tabs
            etcLayout.setVisibility(View.GONE);
        } else {
            etcLayout.setVisibility(View.VISIBLE);
            // Each init call that reaches here builds a fresh adapter from the new bean.
            adapter = new GFPagerAdapter();
            adapter.setItems(getContext(), bean);
            setupPager();
        }
    }

}

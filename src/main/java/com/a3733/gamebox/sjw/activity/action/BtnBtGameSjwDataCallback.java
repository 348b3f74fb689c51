/*
 * Handles the category response for BtnBtGameListActivity. On success it fills the size filter and
 * the category filter, shows the content, then builds three list tabs and checks a starting
 * category. On error it passes the message to the empty layout. All state lives in the activity's
 * fields, and onSuccess sets up the filters before calling setupTabs, which checks an entry in
 * rgFilter and refreshes the current page.
 */
package com.a3733.gamebox.sjw.activity.action;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateSimple;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.a3733.gamebox.sjw.activity.fragment.BtnBtGameSjwListFragment;

import java.util.ArrayList;
import java.util.List;

public class BtnBtGameSjwDataCallback extends ApiCallback<JBeanGameCateSimple> {
    final BtnBtGameListActivity activity;

    public BtnBtGameSjwDataCallback(BtnBtGameListActivity activity) {
        this.activity = activity;
    }

    private void setupTabs(List<BeanIdTitle> games) {
        // Each tab is a list fragment for the activity's typeId plus its own fixed id string; the
        // order of these calls sets pager positions 0, 1 and 2.
        activity.pagerAdapter.addItem(BtnBtGameSjwListFragment.newInstance(activity.typeId, "201"),
                "推荐");
        activity.pagerAdapter.addItem(BtnBtGameSjwListFragment.newInstance(activity.typeId, "3"),
                "最新");
        activity.pagerAdapter.addItem(BtnBtGameSjwListFragment.newInstance(activity.typeId, "1"),
                "最热");

        String checkName;
        // A preset category is checked by its title or by its id, as isCheckByName decides, and
        // the checked value is stored as selectedCate. Without a preset, id "0" (the fixed entry
        // added in onSuccess) is checked and selectedCate is left unchanged.
        if (activity.initCate != null) {
            if (activity.isCheckByName(activity.initCate.getId())) {
                checkName = activity.rgFilter.checkName(activity.initCate.getTitle());
            } else {
                checkName = activity.initCate.getId();
                activity.rgFilter.check(checkName);
            }
            activity.selectedCate = checkName;
        } else {
            checkName = "0";
            activity.rgFilter.check(checkName);
        }

        // Refreshes once for the starting page, because the listener added below only reacts to
        // page selection.
        activity.refreshCurrentPage();

        activity.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                activity.refreshCurrentPage();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        activity.viewPager.setCurrentItem(0);
        // The category row is shown only when the activity allows filters and the response held
        // categories. games is never null here because onSuccess replaces null with an empty list.
        if (activity.showFilter) {
            activity.rgFilter.setVisibility(games.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onError(int errCode, String errDesc) {
        if (activity.emptyLayout != null)
            activity.emptyLayout.onNg(true, errDesc);
    }

    @Override
    public void onSuccess(JBeanGameCateSimple bean) {
        List<BeanIdTitle> games;
        /**设置游戏分类过滤*/
        games = bean.getData().getGameCate();
        // A missing category list becomes empty so setCate and setupTabs always receive a list.
        if (games == null) {
            games = new ArrayList<>();
        }

        List<BeanIdTitle> sizeList = bean.getData().getSizeCate();
        // Sizes are applied only when some came back; the first entry becomes the default
        // selection and its title becomes the label.
        if (sizeList != null && !sizeList.isEmpty()) {
            activity.selectedSize = sizeList.get(0);
            activity.tvSize.setText(activity.selectedSize.getTitle());
            activity.llSize.setVisibility(View.VISIBLE);
            activity.sizeFilter.setSizeList(sizeList);
        }

        activity.rgFilter.setCate(games);
        // The fixed entry has id "0", the id that setupTabs checks when there is no preset
        // category.
        BeanIdTitle fixed = new BeanIdTitle();
        fixed.setId("0");
        fixed.setTitle("全部");
        activity.rgFilter.setFixed(fixed);

        activity.emptyLayout.onOk();
        activity.content.setVisibility(View.VISIBLE);

        setupTabs(games);
    }

}

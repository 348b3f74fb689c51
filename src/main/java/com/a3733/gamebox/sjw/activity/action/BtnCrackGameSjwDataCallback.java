/*
 * Handles the category response for BtnCrackGameListActivity. On success it fills the size and
 * category filters, shows the content, and then sets up a single list tab and checks a starting
 * category. Errors go to the empty layout. setupTabs depends on the filter entries that onSuccess
 * has just given rgFilter, including the fixed entry with id "0".
 */
package com.a3733.gamebox.sjw.activity.action;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateSimple;
import com.a3733.gamebox.ui.index.BtnCrackGameListActivity;
import com.a3733.gamebox.sjw.activity.fragment.BtnCrackGameSjwListFragment;

import java.util.ArrayList;
import java.util.List;

public class BtnCrackGameSjwDataCallback extends ApiCallback<JBeanGameCateSimple> {
    final BtnCrackGameListActivity activity;

    public BtnCrackGameSjwDataCallback(BtnCrackGameListActivity activity) {
        this.activity = activity;
    }

    private void setupTabs(List<BeanIdTitle> games) {
        // Only one tab is built, so the pager holds position 0 alone.
        activity.pagerAdapter.addItem(BtnCrackGameSjwListFragment.newInstance(activity.typeId, "201"), "推荐");

        // The preset category is checked by id only, and selectedCate is not written here. Without
        // a preset, the fixed "0" entry is checked.
        if (activity.initCate != null) {
            activity.rgFilter.check(activity.initCate.getId());
        } else {
            activity.rgFilter.check("0");
        }

        // Refreshes the starting page now; the listener added next handles later page selections.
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
        // Unlike showFilter-gated layouts, the row here is hidden whenever the response had no
        // categories. games is non-null because onSuccess swaps null for an empty list.
        activity.rgFilter.setVisibility(games.isEmpty() ? View.GONE : View.VISIBLE);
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
        // Replaces a null category list with an empty one so later calls get a list.
        if (games == null) {
            games = new ArrayList<>();
        }

        List<BeanIdTitle> sizeList = bean.getData().getSizeCate();
        // Sizes are applied only when present; the first one becomes the default and the label
        // text.
        if (sizeList != null && !sizeList.isEmpty()) {
            activity.selectedSize = sizeList.get(0);
            activity.tvSize.setText(activity.selectedSize.getTitle());
            activity.llSize.setVisibility(View.VISIBLE);
            activity.sizeFilter.setSizeList(sizeList);
        }

        activity.rgFilter.setCate(games);
        // The fixed entry's id "0" matches what setupTabs checks when no preset category exists.
        BeanIdTitle fixed = new BeanIdTitle();
        fixed.setId("0");
        fixed.setTitle("全部");
        activity.rgFilter.setFixed(fixed);

        activity.emptyLayout.onOk();
        activity.content.setVisibility(View.VISIBLE);

        setupTabs(games);
    }


}

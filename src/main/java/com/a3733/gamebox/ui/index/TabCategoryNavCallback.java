/*
 * Sets up the category tab once its filter options arrive. The first entry of each non-empty list
 * (size, class, game category, theme) becomes the fragment's current selection. The floating panel
 * and the bar receive the same lists. Finally the game list loads for the first category, so game
 * loading depends on this callback.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.bean.JBeanGameCateNav.DataBean;

import java.util.List;

class TabCategoryNavCallback extends ApiCallback<JBeanGameCateNav> {

    final TabCategoryFragment fragment;

    TabCategoryNavCallback(TabCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String msg) {
        fragment.stateView.onNg(code, msg);
    }

    @Override
    public void onSuccess(JBeanGameCateNav bean) {
        // A response that arrives after the fragment is destroyed is dropped without touching any
        // view.
        if (fragment.destroyed)
            return;

        // Set before the data check, so a response with no data still counts as loaded.
        fragment.navLoaded = true;

        fragment.cateBar.setVisibility(View.VISIBLE);

        DataBean dataBean = bean.getData();
        if (dataBean == null) {
            // Missing data is reported as an error with code 0 and no message.
            fragment.stateView.onNg(0, null);
            return;
        }

        List<BeanIdTitle> sizeList = dataBean.getSizeCate();
        if (sizeList != null && !sizeList.isEmpty()) {
            // For example, the size list's first entry becomes sizeId; a null or empty list leaves
            // the fragment's previous id in place.
            fragment.sizeId = sizeList.get(0).getId();
            fragment.sizeFilter.setSizeList(sizeList);
        }

        List<BeanIdTitle> classList = dataBean.getClassList();
        if (classList != null && !classList.isEmpty()) {
            fragment.classId = classList.get(0).getId();
        }

        List<BeanIdTitle> gameCateList = dataBean.getGameCate();
        if (gameCateList != null && !gameCateList.isEmpty()) {
            fragment.gameCateId = gameCateList.get(0).getId();
        }

        List<BeanIdTitle> themeList = dataBean.getThemeList();
        if (themeList != null && !themeList.isEmpty()) {
            fragment.themeId = themeList.get(0).getId();
        }

        // Built by the fragment itself; its first entry becomes currentCateId below.
        List<BeanIdTitle> cateList = fragment.buildCateList();
        // Both views get identical lists, so the panel and the bar offer the same choices.
        fragment.catePanel.init(classList, gameCateList, themeList, sizeList, cateList);
        fragment.cateBar.init(classList, gameCateList, themeList, sizeList, cateList);

        fragment.currentCateId = cateList.get(0).getId();
        // Runs only after every id above is set, using the fragment's current page.
        fragment.loadGameList(fragment.currentPage);

    }

} // end class

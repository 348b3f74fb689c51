/*
 * Reacts to the size picker for the category tab and keeps the panel and the bar showing the same
 * size label.
 */
package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.widget.SizeFilterListener;

class TabCategorySizeFilterListener implements SizeFilterListener {

    final TabCategoryFragment fragment;

    TabCategorySizeFilterListener(TabCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSizeClosed() {
        fragment.catePanel.setSizeText("关闭");
        fragment.cateBar.setSizeText("关闭");
    }

    @Override
    public void onSizeSelected(BeanIdTitle bean) {
        // A null choice is ignored, leaving the size id and the list unchanged.
        if (bean == null)
            return;
        fragment.catePanel.checkSize(bean);
        fragment.cateBar.checkSize(bean);
        // The id is stored before onRefresh, so the reload uses the new size.
        fragment.sizeId = bean.getId();
        fragment.onRefresh();
    }

    @Override
    public void onSizeReset() {
        // On reset both labels show the picker's current item, or the all-sizes text when nothing
        // is selected.
        BeanIdTitle selectedSize = fragment.sizeFilter.getSelectedItem();
        if (selectedSize == null) {
            fragment.catePanel.setSizeText("全部大小");
            fragment.cateBar.setSizeText("全部大小");
        } else {
            String title = selectedSize.getTitle();
            fragment.catePanel.setSizeText(title);
            fragment.cateBar.setSizeText(title);
        }
    }

} // end class

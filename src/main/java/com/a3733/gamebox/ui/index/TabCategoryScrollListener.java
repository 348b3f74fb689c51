/*
 * Keeps the category tab's floating panel in step with scrolling. Any scroll closes the size
 * picker. The panel is hidden or shown depending on where the list's topmost child sits.
 */
package com.a3733.gamebox.ui.index;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

class TabCategoryScrollListener extends RecyclerView.OnScrollListener {

    final TabCategoryFragment fragment;

    TabCategoryScrollListener(TabCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

        if (fragment.sizeFilter.getVisibility() == View.VISIBLE) {
            fragment.sizeFilter.setVisibility(View.GONE); // 隐藏尺寸面板
        }

        // 偏移悬浮条
        fragment.offset = -(fragment.cateBar.getHeight() - fragment.headerOffset);
        // Takes the child 1 px below the list's top edge at its horizontal centre; if there is
        // none, the panel is left as it was.
        View topView = recyclerView.findChildViewUnder(recyclerView.getWidth() / 2, 1);
        if (topView != null) {
            // The inline category row is tagged "cate_view". While its top is still below the
            // threshold it is visible itself, so the panel hides.
            String tag = (String) topView.getTag();
            // 向上滑动悬浮条会有顶起的效果
            if ("cate_view".equals(tag) && topView.getTop() > fragment.offset) {
                fragment.catePanel.setVisibility(View.GONE);
            } else {
                // Any other top child, or the inline row pushed past the threshold, brings up the
                // panel in its simple form.
                fragment.catePanel.showSimple();
                fragment.catePanel.setVisibility(View.VISIBLE);
            }
        }

    }

} // end class

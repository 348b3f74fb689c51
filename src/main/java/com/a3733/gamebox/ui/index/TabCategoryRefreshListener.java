/*
 * Forwards the library's callback to the category fragment, which then refreshes its category
 * data.
 */
package com.a3733.gamebox.ui.index;

import cn.melsavio.libraries.magic.MagicCallback;

class TabCategoryRefreshListener implements MagicCallback {

    final TabCategoryFragment fragment;

    TabCategoryRefreshListener(TabCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCallback() {
        fragment.refreshCategory();
    }

} // end class

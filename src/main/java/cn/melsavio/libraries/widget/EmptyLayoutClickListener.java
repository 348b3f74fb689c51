/*
 * Handles clicks on an HMEmptyLayout by calling its retry listener, but only while the empty or
 * error view is visible; clicks at any other time are ignored.
 */
package cn.melsavio.libraries.widget;

import android.view.View;

class EmptyLayoutClickListener implements View.OnClickListener {

    final HMEmptyLayout emptyLayout;

    EmptyLayoutClickListener(HMEmptyLayout emptyLayout) {
        this.emptyLayout = emptyLayout;
    }

    @Override
    public void onClick(View view) {
        if (emptyLayout.getEmptyView().getVisibility() != View.VISIBLE
                && emptyLayout.getErrorView().getVisibility() != View.VISIBLE) {
            return;
        }
        if (emptyLayout.retryListener != null) {
            emptyLayout.retryListener.onRetry();
        }
    }
}

/*
 * Shows the show-detail view when tvContent reports five or more lines and hides it otherwise, but
 * leaves it untouched in the adapter's top mode.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

class ShowDetailRunnable implements Runnable {

    final CommentIndentAdapter$ViewHolder viewHolder;

    ShowDetailRunnable(CommentIndentAdapter$ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void run() {
        if (!viewHolder.adapter.topMode) {
            viewHolder.tvShowDetail.setVisibility(viewHolder.tvContent.getLineCount() >= 5
                    ? View.VISIBLE : View.GONE);
        }
    }
}

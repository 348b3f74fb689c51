/*
 * Single-method callback that takes a View and an int position.
 */
package cn.melsavio.libraries.util;

import android.view.View;

/**
 * Called once a popup's content view is made, with the view and its layout id.
 */
public interface OnItemClickListener {
    void onItemClick(View contentView, int position);
}

/*
 * Callback that receives the clicked view and its position within the list.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

public interface OnItemClickListener2 {
    void onItemClick(View view, int position);
}

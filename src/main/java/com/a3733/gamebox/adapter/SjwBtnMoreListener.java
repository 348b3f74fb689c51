/*
 * Callbacks for an item's more button: one prepares its TextView, the other handles a tap with the
 * tapped view.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanCommon;

public interface SjwBtnMoreListener {

    void onBtnMoreClicked(BeanCommon item, View view);

    void onInitBtnMore(BeanCommon item, TextView btnMore);

}

/*
 * Callbacks for an item's more button: one sets up its TextView, the other handles a tap on it.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanCommon;

public interface BtnMoreListener {

    void onBtnMoreClicked(BeanCommon item, View view);

    void onInitBtnMore(BeanCommon item, TextView btnMore);

}

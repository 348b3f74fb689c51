/*
 * Turns the category response for BtnSpeedupGameListActivity into fixed tab entries and size
 * options, then hands the tabs to initTabs. Errors go to the activity's showError.
 */
package com.a3733.gamebox.sjw.activity.action;

import android.view.View;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateSimple;
import com.a3733.gamebox.ui.index.BtnSpeedupGameListActivity;

import java.util.ArrayList;
import java.util.List;

public class BtnSpeedupGameSjwDataCallback extends ApiCallback<JBeanGameCateSimple> {
    final BtnSpeedupGameListActivity activity;

    public BtnSpeedupGameSjwDataCallback(BtnSpeedupGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String errDesc) {
        activity.showError();
    }

    @Override
    public void onSuccess(JBeanGameCateSimple bean) {

        // Tab entries come from three fixed id/title pairs; the response's game categories are not
        // read.
        List<BeanIdTitle> games = new ArrayList<>();
        games.add(new BeanIdTitle("201", "推荐"));
        games.add(new BeanIdTitle("3", "最新"));
        games.add(new BeanIdTitle("1", "最热"));

        List<BeanIdTitle> sizeList = bean.getData().getSizeCate();
        // The size item is shown only when sizes came back, with the first size as the default
        // selection.
        if (sizeList != null && !sizeList.isEmpty()) {
            activity.itemSize.setVisibility(View.VISIBLE);
            activity.selectedSize = sizeList.get(0);
            activity.sizeFilter.setSizeList(sizeList);
        }

        activity.initTabs(games);
    }

}

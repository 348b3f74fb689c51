/*
 * Paged lists of transfer games and of the user's transfer records, one per tab.
 * BaseTabListActivity asks getTabTitles and getTabAdapter for the tabs, then calls onLoadMore for
 * the current tab and page. Each branch asks GameApi for that page and either hands the list to
 * showPage on that tab's own adapter or hands the error to the list view.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.base.HMBaseAdapter;

import com.a3733.gamebox.adapter.ZhuanyouGameAdapter;
import com.a3733.gamebox.adapter.ZhuanyouRecordAdapter;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.JBeanZhuanyouRecord;
import com.a3733.gamebox.ui.BaseTabListActivity;

/**
 * 转游 (moving play from one game to another for points): the games that take transfers (a tap
 * loads the game's rules) and the user's transfer records.
 */
public class ZhuanyouMainActivity extends BaseTabListActivity {

    /**
     * Both adapters are made once in onCreate and returned every time for their tab, so each tab
     * keeps its loaded rows across tab switches.
     */
    ZhuanyouGameAdapter gameAdapter;
    ZhuanyouRecordAdapter recordAdapter;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("转游");
        super.initToolbar(toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gameAdapter = new ZhuanyouGameAdapter(this);
        recordAdapter = new ZhuanyouRecordAdapter(this);
    }

    @Override
    protected String[] getTabTitles() {
        return new String[]{"转游游戏", "转游记录"};
    }

    @Override
    protected HMBaseAdapter<?> getTabAdapter(int tab) {
        // Any tab other than 0 gets the record adapter, matching the order of getTabTitles.
        return tab == 0 ? gameAdapter : recordAdapter;
    }

    @Override
    public void onLoadMore() {
        if (tab == 0) {
            GameApi.getInstance().getZhuanyouGames(this, page, "", new ApiCallback<JBeanGameList>() {
                @Override
                public void onSuccess(JBeanGameList bean) {
                    // A reply without data passes null to showPage instead of failing on getList;
                    // the record branch does the same.
                    showPage(gameAdapter, bean.getData() == null ? null : bean.getData().getList());
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    recyclerView.onNg(errorCode, errorMsg);
                }
            });
        } else {
            GameApi.getInstance().getZhuanyouRecord(this, page, new ApiCallback<JBeanZhuanyouRecord>() {
                @Override
                public void onSuccess(JBeanZhuanyouRecord bean) {
                    showPage(recordAdapter, bean.getData() == null ? null : bean.getData().getList());
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    recyclerView.onNg(errorCode, errorMsg);
                }
            });
        }
    }
}

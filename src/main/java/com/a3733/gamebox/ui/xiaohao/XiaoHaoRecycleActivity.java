/*
 * Shows two tabs over one list, chosen by the inherited tab index. getTabAdapter gives the account
 * adapter for tab 0 and the record adapter otherwise, and onLoadMore sends the matching request
 * for the current page. Both replies go through showPage with their own adapter, and both errors
 * go to the recycler. The adapters are built in onCreate after super.onCreate.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.base.HMBaseAdapter;

import com.a3733.gamebox.adapter.BuyXiaoHaoRecycleAdapter;
import com.a3733.gamebox.adapter.BuyXiaoHaoRecycleRecordAdapter;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.bean.JBeanXiaoHaoMyRecycle;
import com.a3733.gamebox.ui.BaseTabListActivity;

/**
 * 小号回收 (selling unused game accounts back for platform coins): the user's accounts, a tap
 * offers the recycle price, and the recycle records, redeemable within their window.
 */
public class XiaoHaoRecycleActivity extends BaseTabListActivity {

    /** Account list filter sent as the type of api/xiaohao/allPayerList. */
    static final String FILTER_RECYCLE = "2";

    BuyXiaoHaoRecycleAdapter accountAdapter;
    BuyXiaoHaoRecycleRecordAdapter recordAdapter;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("小号回收");
        super.initToolbar(toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountAdapter = new BuyXiaoHaoRecycleAdapter(this);
        // The adapter is given the same FILTER_RECYCLE value that the account request sends.
        accountAdapter.setData("", FILTER_RECYCLE);
        recordAdapter = new BuyXiaoHaoRecycleRecordAdapter(this);
    }

    @Override
    protected String[] getTabTitles() {
        return new String[]{"回收小号", "回收记录"};
    }

    @Override
    protected HMBaseAdapter<?> getTabAdapter(int tab) {
        // Any tab other than 0 maps to the records, which matches the else branch of onLoadMore.
        return tab == 0 ? accountAdapter : recordAdapter;
    }

    @Override
    public void onLoadMore() {
        // tab is read at each call, so a load-more sends the request for whichever tab is shown at
        // that moment.
        if (tab == 0) {
            GameApi.getInstance().getAllPlayers(this, page, FILTER_RECYCLE, "", new ApiCallback<JBeanXiaoHaoAllPlayer>() {
                @Override
                public void onSuccess(JBeanXiaoHaoAllPlayer bean) {
                    // A missing data block passes null to showPage instead of throwing.
                    showPage(accountAdapter, bean.getData() == null ? null : bean.getData().getList());
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    recyclerView.onNg(errorCode, errorMsg);
                }
            });
        } else {
            GameApi.getInstance().getMyRecycles(this, page, new ApiCallback<JBeanXiaoHaoMyRecycle>() {
                @Override
                public void onSuccess(JBeanXiaoHaoMyRecycle bean) {
                    // Records go to their own adapter, so the account rows are not mixed into this
                    // tab.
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

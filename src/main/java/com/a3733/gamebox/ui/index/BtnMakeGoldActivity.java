/*
 * Shows the gold-earning game list as a paged recycler. Refresh resets page to 1, and each load
 * asks the API for the current page and hands the rows to showPage along with the adapter.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.adapter.MakeGoldAdapter;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.zbyxh.R;


/**
 * 赚金币: the task games (api/integral/apps), 20 a page; installing one earns gold. A logged-out
 * user is sent to login by the api's 需要登录 answer.
 */
public class BtnMakeGoldActivity extends BaseRecyclerActivity {

    MakeGoldAdapter adapter;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("赚金币");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new MakeGoldAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        page = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        GameApi.getInstance().getIntegralApps(this, page, new ApiCallback<JBeanGameList>() {
            @Override
            public void onSuccess(JBeanGameList bean) {
                // A reply without a data object is passed on as a null list rather than
                // dereferenced.
                showPage(adapter, bean.getData() == null ? null : bean.getData().getList());
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Failures put the list into its error state with the server's code and message.
                recyclerView.onNg(errorCode, errorMsg);
            }
        });
    }
}

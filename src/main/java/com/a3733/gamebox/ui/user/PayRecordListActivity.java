/*
 * Lists the user's platform-coin records page by page. A UserPtbRecordAdapter is attached in
 * onCreate. A refresh is a load of page 1, and every load asks GameApi for the page in the
 * inherited page counter. Replies go to showPage and failures to the recycler view.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.adapter.UserPtbRecordAdapter;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.JBeanPtbRecord;
import com.a3733.gamebox.bean.JBeanPtbRecord$RecordBean;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.zbyxh.R;


/**
 * 充值记录: the user's platform-coin records (api/user/ptbRecord), 20 a page. A logged-out user is
 * sent to login by the api's 需要登录 answer.
 */
public class PayRecordListActivity extends BaseRecyclerActivity {

    UserPtbRecordAdapter adapter;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("充值记录");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once and handed to showPage on every successful load, so the same adapter
        // receives every page.
        adapter = new UserPtbRecordAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Setting page to 1 first turns the shared load path into a refresh of the first page.
        page = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // The request carries the page value read at this moment, not one read later when the
        // reply arrives.
        GameApi.getInstance().getPtbRecords(page, this, new ApiCallback<JBeanPtbRecord>() {
            @Override
            public void onSuccess(JBeanPtbRecord bean) {
                // A reply with no data block yields null rather than a NullPointerException; how
                // that is shown is up to showPage.
                showPage(adapter, bean.getData() == null ? null : bean.getData().getList());
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // The error code and message go straight to the recycler view's failure state.
                recyclerView.onNg(errorCode, errorMsg);
            }
        });
    }
}

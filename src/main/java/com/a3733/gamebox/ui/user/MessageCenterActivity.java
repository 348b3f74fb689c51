/*
 * Shows the user's messages in a paged list. onRefresh resets page to 1 and reuses onLoadMore, and
 * each answer goes to the base class's showPage together with the adapter.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.adapter.MessageAdapter;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.JBeanMsgList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.zbyxh.R;


/**
 * 消息中心: the user's messages (api/user/message), push ads a tap opens, 20 a page. A logged-out
 * user is sent to login by the api's 需要登录 answer.
 */
public class MessageCenterActivity extends BaseRecyclerActivity {

    MessageAdapter adapter;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("消息中心");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new MessageAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // A refresh only needs to restart at page 1; the request itself is shared with load more.
        page = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        GameApi.getInstance().getUserMessages(page, this, new ApiCallback<JBeanMsgList>() {
            @Override
            public void onSuccess(JBeanMsgList bean) {
                // A missing data object passes null to showPage rather than failing.
                showPage(adapter, bean.getData() == null ? null : bean.getData().getList());
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Errors are handed to the list without calling showPage.
                recyclerView.onNg(errorCode, errorMsg);
            }
        });
    }
}

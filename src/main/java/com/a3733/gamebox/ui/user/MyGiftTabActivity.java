/*
 * Lists the gifts the user has taken, in a paged list. onCreate attaches a MyGiftAdapter.
 * onRefresh rewinds the inherited page counter to 1 and reuses onLoadMore. onLoadMore asks GameApi
 * for the page held in page, hands the reply's list to showPage and sends a failure to the
 * recycler view.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.adapter.MyGiftAdapter;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanCardList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.zbyxh.R;


/**
 * 我的礼包: the gifts the user has taken (api/card/mine) with their codes, 20 a page. A logged-out
 * user is sent to login by the api's 需要登录 answer.
 */
public class MyGiftTabActivity extends BaseRecyclerActivity {

    MyGiftAdapter adapter;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("我的礼包");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onSuccess passes this adapter to showPage, so it is created once here and reused for
        // every page.
        adapter = new MyGiftAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Rewinding to 1 before calling onLoadMore makes a refresh fetch the first page through
        // the same request path as load-more.
        page = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // page is read when the request is built, so each reply belongs to the page that was
        // current at this call.
        GameApi.getInstance().getMyCards("", page, this, new ApiCallback<JBeanCardList>() {
            @Override
            public void onSuccess(JBeanCardList bean) {
                // A reply without a data block passes null instead of dereferencing it; what an
                // absent list looks like is left to showPage.
                showPage(adapter, bean.getData() == null ? null : bean.getData().getList());
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Failures reach the recycler view with the server's code and message unchanged.
                recyclerView.onNg(errorCode, errorMsg);
            }
        });
    }
}

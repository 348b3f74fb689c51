/*
 * Loads posts page by page through request, which takes the type from getType; subclasses can
 * override either one. onRefresh sets page to 1 and reuses onLoadMore. A successful answer
 * replaces the rows on page 1, appends them on later pages, and then advances page. Both callbacks
 * return early once closed is set, so an answer that arrives after the fragment has closed touches
 * no views.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.DynamicAdapter;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.zbyxh.R;

/**
 * 社区: every post, newest first (api/dynamic/find, type 1), paged. Shown again to a logged-in user
 * (back from a post or its detail, or another tab), it reloads, so a new post or support shows;
 * logged out it does not, so a login the user turned down is not asked for again.
 */
public class Dynamic2SquareFragment extends BaseRecyclerFragment {

    public DynamicAdapter adapter;

    public static Dynamic2SquareFragment newInstance() {
        return new Dynamic2SquareFragment();
    }

    /** type of api/dynamic/find: 1 社区, 2 关注 */
    protected int getType() {
        // DynamicFollowedFragment overrides this to return 2; the value goes straight to
        // getDynamicList.
        return 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new DynamicAdapter(activity, false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onShownChanged(boolean isShown, boolean isFirstShow) {
        super.onShownChanged(isShown, isFirstShow);
        // The first show is skipped, so this reload happens only when the page comes back into
        // view, not when it first appears.
        if (isShown && !isFirstShow && UserManager.getInstance().isLogin()) {
            recyclerView.refresh();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        onLoadMore();
    }

    /** Asks for the current page of posts. */
    protected void request(ApiCallback<JBeandDynamic> callback) {
        // Page size is fixed at 20; page is read when the request is built, not when it answers.
        GameApi.getInstance().getDynamicList(getType(), page, 20, activity, callback);
    }

    @Override
    public void onLoadMore() {
        request(new ApiCallback<JBeandDynamic>() {
            @Override
            public void onSuccess(JBeandDynamic bean) {
                if (closed) return;
                adapter.addItems(bean.getData().getList(), page == 1);
                // Paging stays open while a page returns any post; the first empty page ends
                // load-more.
                recyclerView.onOk(!bean.getData().getList().isEmpty(), null);
                // page advances only on success, so a failed page is asked for again with the same
                // number.
                page++;
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (closed) return;
                recyclerView.onNg(errorCode, errorMsg);
            }
        });
    }
}

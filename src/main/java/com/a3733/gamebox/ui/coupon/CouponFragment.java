/*
 * Shows one tab of the user's coupons as a paged list; the tab type chosen at creation decides
 * both the request sent to GameApi and the empty-list message. Refresh resets the page to 1 and
 * load-more reuses the current page, while CouponFragmentCallback fills the adapter and advances
 * the page after each successful load.
 */
package com.a3733.gamebox.ui.coupon;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.adapter.CouponAdapter;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.zbyxh.R;

public class CouponFragment extends BaseRecyclerFragment {

    CouponAdapter adapter;

    /**
     * Going by the empty messages, 0 is usable, 1 expired and 2 used; it is sent to the server as
     * a string.
     */
    private int tabType;

    public static CouponFragment newInstance(int tabType) {
        CouponFragment fragment = new CouponFragment();
        Bundle args = new Bundle();
        args.putInt("tab_type", tabType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments() {
        // A fragment built without newInstance gets -1, which matches no empty message.
        tabType = getArguments().getInt("tab_type", -1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.gray245));

        adapter = new CouponAdapter(mActivity, tabType);
        recyclerView.setAdapter(adapter);

        showEmptyView();
    }

    private void showEmptyView() {
        @SuppressLint("InflateParams") View emptyView = View.inflate(mActivity, R.layout.layout_xiao_hao_empty, null);
        emptyView.setBackgroundColor(Color.TRANSPARENT);

        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tvEmpty);

        String s = null;
        // Any other tab type leaves s null, so the empty view shows no message.
        switch (tabType) {
            case 0:
                s = "暂无可使用代金券";
                break;
            case 1:
                s = "暂无已过期代金券";
                break;
            case 2:
                s = "暂无已使用代金券";
                break;
        }

        tvEmpty.setText(s);

        refreshLayout.setEmptyView(emptyView);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadCoupons();
    }

    @Override
    public void onLoadMore() {
        loadCoupons();
    }

    private void loadCoupons() {
        GameApi.getInstance().getCoupons(mActivity, String.valueOf(getTabType()), page, new CouponFragmentCallback(this));
    }

    private int getTabType() {
        return tabType;
    }
}

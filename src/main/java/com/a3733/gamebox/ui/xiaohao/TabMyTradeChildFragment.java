/*
 * Shows one tab of the user's purchase orders or sale listings in a paged, pull-to-refresh list,
 * with the tab chosen by the int passed to newInstance. That int picks the adapter in initView,
 * the empty-list text, the request made in loadData and the status string sent through
 * getStatusType. initArguments must run before initView, because every switch reads childType.
 * Results go to OrderListCallback or TradeListCallback, and some returning screens cause a fresh
 * load from page 1.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.adapter.OrderAdapter;
import com.a3733.gamebox.adapter.TradeAdapter;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.zbyxh.R;

public class TabMyTradeChildFragment extends BaseRecyclerFragment {

    /**
     * One of the TAB_ constants below, or -1 when the argument is missing; -1 matches no case, so
     * no adapter is set, the empty text is blank and loadData sends nothing.
     */
    private int childType;

    /**
     * Values 1 to 3 are order tabs and 4 to 8 are trade tabs, and initView and loadData group them
     * this way.
     */
    public static final int TAB_MY_ORDER_ALL = 1;
    public static final int TAB_MY_ORDER_WAIT_PAY = 2;//待付款
    public static final int TAB_MY_ORDER_HAVE_PAY = 3;//已购买

    public static final int TAB_MY_TRADE_ALL = 4;
    public static final int TAB_MY_TRADE_CHECKING = 5;//审核中
    public static final int TAB_MY_TRADE_SELLIING = 6;//出售中
    public static final int TAB_MY_TRADE_SELLED = 7;//已出售
    public static final int TAB_MY_TRADE_SOLDOUT = 8;//已下架

    TradeAdapter tradeAdapter;
    OrderAdapter orderAdapter;

    public TabMyTradeChildFragment() {

    }

    /**
     * The tab type goes in the arguments bundle, so it is restored along with the fragment.
     */
    public static TabMyTradeChildFragment newInstance(int childType) {
        TabMyTradeChildFragment fragment = new TabMyTradeChildFragment();
        Bundle args = new Bundle();
        args.putInt("child_Type", childType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments() {
        // The key must match the one written in newInstance.
        childType = getArguments().getInt("child_Type", -1);
    }

    // 显示空视图
    private void showEmptyView() {
        // Inflated with no parent and then handed to emptyLayout as the view shown for an empty
        // list.
        View layout = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = layout.findViewById(R.id.tvEmpty);
        String emptyMsg = null;
        switch (childType) {
            case TAB_MY_ORDER_ALL:
            case TAB_MY_TRADE_ALL:
                emptyMsg = "暂无信息";
                break;
            case TAB_MY_ORDER_WAIT_PAY:
                emptyMsg = "暂无待支付信息";
                break;
            case TAB_MY_ORDER_HAVE_PAY:
                emptyMsg = "暂无已购买信息";
                break;
            case TAB_MY_TRADE_CHECKING:
                emptyMsg = "暂无审核中信息";
                break;
            case TAB_MY_TRADE_SELLIING:
                emptyMsg = "暂无出售中信息";
                break;
            case TAB_MY_TRADE_SELLED:
                emptyMsg = "暂无已出售信息";
                break;
            case TAB_MY_TRADE_SOLDOUT:
                emptyMsg = "暂无已下架信息";
                break;
        }
        // For a childType outside the cases, emptyMsg stays null and the TextView shows no text.
        tvEmpty.setText(emptyMsg);
        emptyLayout.setEmptyView(layout);
    }

    // 获取状态类型
    private int getStatusType(){
        // Both ALL tabs fall through to -1 and send "-1", while waiting-payment orders and trades
        // under review both map to 0; TAB_MY_TRADE_SELLED, for example, gives 7.
        int statusType = -1;
        switch (childType){
            case TAB_MY_ORDER_HAVE_PAY:
                statusType=1;
                break;
            case TAB_MY_ORDER_WAIT_PAY:
            case TAB_MY_TRADE_CHECKING:
                statusType=0;
                break;
            case TAB_MY_TRADE_SELLIING:
                statusType=3;
                break;
            case TAB_MY_TRADE_SELLED:
                statusType=7;
                break;
            case TAB_MY_TRADE_SOLDOUT:
                statusType=4;
                break;
        }
        return  statusType;
    }

    @Override
    protected void initView(View view, ViewGroup vg, Bundle savedInstanceState) {
        super.initView(view, vg, savedInstanceState);
        // Only the adapter for this tab's group is created; the other field stays null.
        switch (childType) {
            case TAB_MY_ORDER_ALL:
            case TAB_MY_ORDER_WAIT_PAY:
            case TAB_MY_ORDER_HAVE_PAY:
                orderAdapter=new OrderAdapter(activity, this);
                recyclerView.setAdapter(orderAdapter);
                break;
            case TAB_MY_TRADE_ALL:
            case TAB_MY_TRADE_CHECKING:
            case TAB_MY_TRADE_SELLIING:
            case TAB_MY_TRADE_SELLED:
            case TAB_MY_TRADE_SOLDOUT:
                tradeAdapter=new TradeAdapter(activity, this);
                recyclerView.setAdapter(tradeAdapter);
                break;
        }
        showEmptyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void onRefresh() {
        // Refresh restarts paging at 1, while onLoadMore keeps whatever page holds, since this
        // class never advances it itself.
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    private void loadData() {
        switch (childType) {
            case TAB_MY_ORDER_ALL:
            case TAB_MY_ORDER_WAIT_PAY:
            case TAB_MY_ORDER_HAVE_PAY:
                loadOrders();
                break;
            case TAB_MY_TRADE_ALL:
            case TAB_MY_TRADE_CHECKING:
            case TAB_MY_TRADE_SELLIING:
            case TAB_MY_TRADE_SELLED:
            case TAB_MY_TRADE_SOLDOUT:
                loadTrades();
                break;
        }
    }

    private void loadTrades() {
        // The status goes as a string; TAB_MY_TRADE_SOLDOUT, for example, sends "4".
        GameApi.getInstance().getMyTrades(activity,page, String.valueOf(getStatusType()),
                new TradeListCallback(this));
    }

    private void loadOrders() {
        GameApi.getInstance().getMyOrders(activity, page, String.valueOf(getStatusType()), new OrderListCallback(this));
    }

    /**
     * Request code 2 refreshes only on result codes 4 or 5, and request code 1 refreshes only on
     * RESULT_OK; any other pair leaves the list unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 2:
                switch (resultCode){
                    case 4:
                    case 5:
                        onRefresh();
                        break;
                }
                break;

            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    onRefresh();
                }
                break;
        }
    }

}

/*
 * Builds the account market tab. initView binds the top bar, the three filter panels and the list,
 * and routes every panel choice to onFilterSelected. Every filter change funnels into reload,
 * which shows the spinner and asks the recycler to refresh, while onRefresh rewinds page and calls
 * onLoadMore. onLoadMore reads the panel selections and gameId at each call, so a reload always
 * uses the latest filters. showSell swaps the two sibling containers flSell and llBuy and keeps
 * exactly one of them visible.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.adapter.BuyXiaoHaoAdapter;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.XiaoHaoTradeChooseType;
import com.a3733.gamebox.widget.XiaoHaoTradeListView;
import com.a3733.gamebox.widget.XiaoHaoTradePlatformType;
import com.a3733.zbyxh.R;

import java.util.List;

/**
 * Tab 2, the account (小号) market: trades of api/xiaohao/tradeList, paged, filtered by sale state,
 * order and platform through the three drop-down panels, and by one game when a XiaoHaoEvent
 * asks to buy for it. A row opens its trade (BuyXiaoHaoAdapter). The 卖号 switch in the top bar
 * swaps the list for SellXiaoHaoFragment and back.
 */
public class MainXiaoHaoFragment extends BaseRecyclerFragment implements View.OnClickListener {

    TextView tvGameFilter;
    TextView tvSellSwitch;
    View flSell;
    View llBuy;
    XiaoHaoTradeChooseType chooseTypeView;
    XiaoHaoTradeListView orderView;
    XiaoHaoTradePlatformType platformView;
    BuyXiaoHaoAdapter adapter;

    /**
     * Read once from the arguments. When true, the top bar is padded by the status bar height so
     * it is not drawn under the status bar.
     */
    private boolean transStatusBar;
    /** 只看这个游戏的小号；空为全部游戏 */
    private String gameId = "";
    /**
     * Title shown in the filter banner; it is set together with gameId by buyXiaoHaoWithGame.
     */
    private String gameTitle;

    public static MainXiaoHaoFragment newInstance(boolean transStatusBar) {
        MainXiaoHaoFragment fragment = new MainXiaoHaoFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments() {
        // Missing arguments mean false, so a fragment built without newInstance keeps its plain
        // top bar.
        transStatusBar = getArguments() != null && getArguments().getBoolean("trans_status_bar");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_xiaohao;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        if (transStatusBar)
            view.findViewById(R.id.topBar).setPadding(0, DisplayUtils.getStatusBarHeight(getResources()), 0, 0);
        tvGameFilter = view.findViewById(R.id.tvGameFilter);
        tvSellSwitch = view.findViewById(R.id.tvSellSwitch);
        flSell = view.findViewById(R.id.flSell);
        llBuy = view.findViewById(R.id.llBuy);
        chooseTypeView = view.findViewById(R.id.chooseTypeView);
        orderView = view.findViewById(R.id.orderView);
        platformView = view.findViewById(R.id.platformView);

        adapter = new BuyXiaoHaoAdapter(activity, true);
        recyclerView.setAdapter(adapter);

        view.findViewById(R.id.tvChooseType).setOnClickListener(this);
        view.findViewById(R.id.tvOrder).setOnClickListener(this);
        view.findViewById(R.id.tvPlatform).setOnClickListener(this);
        tvGameFilter.setOnClickListener(this);
        tvSellSwitch.setOnClickListener(this);
        chooseTypeView.setCallback(this::onFilterSelected);
        orderView.setCallback(this::onFilterSelected);
        platformView.setCallback(this::onFilterSelected);
        showGameFilter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvChooseType: {
                // The state is read before hidePanels closes everything. Tapping the header of the
                // open panel therefore just closes it, and tapping another header switches to that
                // panel.
                boolean showing = chooseTypeView.isShowing();
                hidePanels();
                if (!showing) chooseTypeView.show();
                break;
            }
            case R.id.tvOrder: {
                boolean showing = orderView.isShowing();
                hidePanels();
                if (!showing) orderView.show();
                break;
            }
            case R.id.tvPlatform: {
                boolean showing = platformView.isShowing();
                hidePanels();
                if (!showing) platformView.show();
                break;
            }
            case R.id.tvSellSwitch:
                // Toggles: while the sell form is visible this goes back to buying, otherwise it
                // opens the form.
                showSell(flSell.getVisibility() != View.VISIBLE);
                break;
            case R.id.tvGameFilter:
                // Clears the game filter.
                gameId = "";
                showGameFilter();
                reload();
                break;
        }
    }

    /**
     * Shows the sell form (added once as a child) or the market again; back on the market the list
     * reloads, so a trade just listed shows.
     */
    private void showSell(boolean sell) {
        // Asking for the state already shown does nothing, so no extra reload is triggered.
        if (sell == (flSell.getVisibility() == View.VISIBLE)) return;
        // The lookup keeps a single SellXiaoHaoFragment in flSell, so its half-filled form stays
        // when the user switches back and forth.
        if (sell && getChildFragmentManager().findFragmentById(R.id.flSell) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.flSell, SellXiaoHaoFragment.newInstance()).commit();
        }
        // An open panel belongs to the buy list and is closed before that list is hidden.
        hidePanels();
        flSell.setVisibility(sell ? View.VISIBLE : View.GONE);
        llBuy.setVisibility(sell ? View.GONE : View.VISIBLE);
        tvSellSwitch.setText(sell ? "返回买号" : "我要卖号");
        if (!sell) reload();
    }

    /** A panel's choice closes it and reloads; null (a touch on the dimmed area) only closes it. */
    private void onFilterSelected(String value) {
        hidePanels();
        if (value != null) reload();
    }

    private void hidePanels() {
        chooseTypeView.hide();
        orderView.hide();
        platformView.hide();
    }

    private void showGameFilter() {
        // The banner shows only while gameId is non-empty, though its text is set either way.
        tvGameFilter.setVisibility(isEmpty(gameId) ? View.GONE : View.VISIBLE);
        tvGameFilter.setText("只看《" + gameTitle + "》的小号，点此查看全部");
    }

    private void reload() {
        // The spinner is turned on by hand so a filter change shows progress just as a
        // pull-to-refresh does.
        swipeRefreshLayout.setRefreshing(true);
        recyclerView.refresh();
    }

    /**
     * Lists the trades of this game. Called by MainActivity after it switched to this tab; before
     * the view exists the filter is only kept, and the first show loads with it.
     */
    public void buyXiaoHaoWithGame(BeanGame game) {
        gameId = game.getId();
        gameTitle = game.getTitle();
        // tvGameFilter is bound in initView, so null here means the view is not built yet.
        if (tvGameFilter == null) return;
        // Leaves the sell form and closes the panels first, so the filtered list is what the user
        // ends up seeing.
        showSell(false);
        hidePanels();
        showGameFilter();
        reload();
    }

    @Override
    public void onRefresh() {
        page = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // The page is captured at call time. The reply uses it both to choose between replace and
        // append and to set the next page: a reply for page 3 sets page to 4 even if page changed
        // in the meantime.
        final int requested = page;
        String type = chooseTypeView.getSelected();
        // Sold trades show when they were bought, the others when they were listed.
        adapter.setIsBargain("1".equals(type));
        // GameApi sends these as isDone, order, deviceFrom, gameId and tradeId.
        GameApi.getInstance().getTradeList(activity, requested, type, orderView.getSelected(),
                platformView.getSelected(), gameId, null, new ApiCallback<JBeanXiaoHaoTrade>() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // Once closed is set, the reply is dropped without touching the list or
                        // the state view.
                        if (closed) return;
                        recyclerView.onNg(errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(JBeanXiaoHaoTrade bean) {
                        if (closed) return;
                        List<BeanXiaoHaoTrade> list = bean.getData().getList();
                        // Page 1 replaces the rows, later pages append.
                        adapter.addItems(list, requested == 1);
                        page = requested + 1;
                        // A null message is passed, so success never puts server text into the
                        // state view.
                        recyclerView.onOk(list.size() > 0, null);
                    }
                });
    }
}

/*
 * Lists the user's own accounts for one game, whose id comes in the "game_Id" intent extra, in a
 * paged list with an empty-state message. Refresh restarts at page 1 and load-more reuses the
 * current page value. Each request is answered by XiaoHaoListCallback with this activity.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.a3733.gamebox.adapter.BuyXiaoHaoChooseAccountAdapter;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.zbyxh.R;

public class XiaoHaoChooseAccountActivity extends BaseRecyclerActivity {
    //传入的游戏ID
    String gameId;

    BuyXiaoHaoChooseAccountAdapter adapter;

    private void requestAccounts() {
        // The fixed "1" is sent between the game id and the page number on every request.
        GameApi.getInstance().getMyAccounts(context, gameId, "1", page,
                new XiaoHaoListCallback(this));
    }

    //显示空视图
    private void showEmptyView() {
        View layout = View.inflate(context, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = layout.findViewById(R.id.tvEmpty);
        tvEmpty.setText("暂无小号");
        emptyLayout.setEmptyView(layout);
    }


    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("选择小号");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initParams() {
        // Null when the extra is missing; it is passed to the request unchanged.
        gameId = getIntent().getStringExtra("game_Id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xiao_hao_choose_account;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        adapter = new BuyXiaoHaoChooseAccountAdapter(context);
        recyclerView.setAdapter(adapter);
        showEmptyView();
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestAccounts();
    }

    @Override
    public void onLoadMore() {
        requestAccounts();
    }

}

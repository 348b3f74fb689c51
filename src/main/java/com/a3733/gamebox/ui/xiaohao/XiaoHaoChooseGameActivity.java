/*
 * Lets the user find a game by typing its name and shows the matching search hints in a two-column
 * grid. Each text change stores the trimmed keyword. A non-empty keyword shows the list and
 * reloads from page 1, while an empty one hides the list, shows the placeholder and sends no
 * request.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.util.KeyboardUtil;

import com.a3733.gamebox.adapter.BuyXiaoHaoChooseGameAdapter;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.zbyxh.R;

public class XiaoHaoChooseGameActivity extends BaseRecyclerActivity implements TextWatcher {

    /**
     * Shown and hidden opposite to llEmpytView in onTextChanged.
     */
    @BindView(R.id.flRecycleView)
    FrameLayout flRecycleView;
    @BindView(R.id.llEmpytView)
    LinearLayout llEmpytView;
    @BindView(R.id.etSearch)
    EditText etSearch;

    private String keyword;

    BuyXiaoHaoChooseGameAdapter adapter;


    private void requestGames() {
        // Uses the keyword stored by the last text change, and onLoadMore sends the page number as
        // it stands.
        GameApi.getInstance().searchHints(keyword, context, page, new GameListCallback(this));
    }

    //显示空视图
    private void showEmptyView() {
        View layout = View.inflate(context, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = layout.findViewById(R.id.tvEmpty);
        tvEmpty.setText("请输入游戏名称进行查找");
        emptyLayout.setEmptyView(layout);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("选择游戏");
        super.setupToolbar(toolbar);
    }


    @Override
    protected void initParams() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xiao_hao_choose_game;
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        etSearch.addTextChangedListener(this);

        adapter = new BuyXiaoHaoChooseGameAdapter(context);
        // Two columns, replacing any layout manager set earlier.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(adapter);
        showEmptyView();
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestGames();
    }

    @Override
    public void onLoadMore() {
        requestGames();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        keyword = s.toString().trim();
        // Typing " a ", for example, trims to "a" and searches, while text of only spaces trims to
        // empty and shows the placeholder.
        if(!isEmpty(keyword)){
            flRecycleView.setVisibility(View.VISIBLE);
            llEmpytView.setVisibility(View.GONE);
            onRefresh();
        }else{
            flRecycleView.setVisibility(View.GONE);
            llEmpytView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        KeyboardUtil.hideSoftInput(context, etSearch);
    }

}

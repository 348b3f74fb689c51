/*
 * Lists accounts from all players for the user to pick from, either searched by a typed keyword
 * or, when opened through startByFanLi with a rebate game, filtered by that game's title with the
 * search box hidden. Each refresh or next-page load records its send time in pendingRequests and
 * passes that time, with the activity, to AccountListCallback. Typing marks all earlier entries
 * true and then starts a new page-1 request. onCreate reads fanliBean, which only initParams sets.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.util.KeyboardUtil;
import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.adapter.BuyXiaoHaoAllPlayerChooseAccountAdapter;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.zbyxh.R;

import java.util.HashMap;
import java.util.Map;

public class XiaoHaoAllPayerChooseAccountActivity extends BaseRecyclerActivity implements TextWatcher {
    // 当前是否是从返利入口进的
    boolean fromFanli;
    // 返利游戏信息
    JBeanFanli.BeanFanli fanliBean;

    /**
     * Extra key shared by startByFanLi, which writes it, and initParams, which reads it.
     */
    private static String fanliGameKey = "fanli_game";
    @BindView(R.id.etSearch)
    EditText etSearch;

    // 返利游戏的名称
    private String gameTitle;
    //关键字
    private String keyword;

    BuyXiaoHaoAllPlayerChooseAccountAdapter adapter;

    // 请求标注
    boolean isRefresh;
    /**
     * Keyed by send time in milliseconds, with false when sent and true once selectAll runs. Two
     * requests in the same millisecond share one entry, and this class adds entries but never
     * removes them.
     */
    Map<Long, Boolean> pendingRequests = new HashMap<>();

    // 标记所有已发出的请求
    private void selectAll() {
        // Sets every present key to true; for example {t1:false, t2:false} becomes {t1:true,
        // t2:true}.
        if (pendingRequests.isEmpty()) return;

        for (Long time : pendingRequests.keySet()) {
            pendingRequests.put(time, true);
        }
    }

    private void requestAccounts() {
        Long time = System.currentTimeMillis();
        pendingRequests.put(time, false);
        // Page and keyword are read at send time, and the status argument is always "1".
        GameApi.getInstance().getAllPlayers(context, page, String.valueOf(1),keyword,
                new AccountListCallback(this, time));
    }

    //显示空视图
    private void showEmptyView() {
        View layout = View.inflate(context, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = layout.findViewById(R.id.tvEmpty);
        tvEmpty.setText("暂无小号");
        emptyLayout.setEmptyView(layout);
    }

    public static void startByFanLi(Activity activity, JBeanFanli.BeanFanli fanliBean, int requestCode) {
        // With no bean, only a toast is shown and nothing is started.
        if (fanliBean == null) {
            ToastUtil.show(activity, "缺少参数");
            return;
        }
        Intent intent = new Intent(activity, XiaoHaoAllPayerChooseAccountActivity.class);
        intent.putExtra(fanliGameKey, fanliBean);
        // Started for a result, so the caller gets back whatever this screen returns under
        // requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("选择小号");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initParams() {
        fanliBean = (JBeanFanli.BeanFanli) getIntent().getSerializableExtra(fanliGameKey);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xiao_hao_all_player_choose_account;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // fromFanli becomes true only when the bean, its game and a non-empty title are all
        // present.
        if (fanliBean != null) {
            BeanGame gameBean = fanliBean.getGame();
            if (gameBean != null) {
                gameTitle = gameBean.getTitle();
                if (!isEmpty(gameTitle)) {
                    fromFanli = !isEmpty(gameTitle);
                }
            }
        }
        etSearch.setVisibility(fromFanli ? View.GONE : View.VISIBLE);

        etSearch.addTextChangedListener(this);
        // Deferred by 500 ms, and the runnable is given this activity.
        etSearch.postDelayed(new FocusSearchRunnable(this), 500);
        adapter = new BuyXiaoHaoAllPlayerChooseAccountAdapter(context);
        recyclerView.setAdapter(adapter);
        if (fromFanli) {
            adapter.setIsFromFanli(true);
        }
        showEmptyView();
        // In rebate mode the game title becomes the keyword for every request.
        if(fromFanli){
            keyword=gameTitle;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        isRefresh = true;
        requestAccounts();
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        requestAccounts();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change, including clearing the box, which then searches with an empty
        // keyword.
        keyword = s.toString().trim();
        selectAll();
        onRefresh();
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

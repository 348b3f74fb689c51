/*
 * Shows one game's transfer rules under the user's current transfer-point balance. start packs the
 * game and the rule list into the intent and initParams reads them back. onRefresh fetches the
 * balance and only then fills the adapter with it and the rules. The adapter is handed the game
 * through setSubmit, so a chosen rule can be sent for that game.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.adapter.ZhuanyouRuleAdapter;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanZhuanyouMyBalance;
import com.a3733.gamebox.bean.JBeanZhuanyouRule$DataBean$ListBean;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.zbyxh.R;

import java.util.ArrayList;

/**
 * 选择转游方案 of one game: the user's transfer points on top, then the game's rules; a rule the
 * points cover leads to the submit screen.
 */
public class ZhuanyouRuleActivity extends BaseRecyclerActivity {

    BeanGame game;
    /**
     * The rule list arrives whole through the intent and nothing here fetches more, so it must be
     * complete when start is called.
     */
    ArrayList<JBeanZhuanyouRule$DataBean$ListBean> rules;
    ZhuanyouRuleAdapter adapter;

    public static void start(Context context, BeanGame game, ArrayList<JBeanZhuanyouRule$DataBean$ListBean> rules) {
        Intent intent = new Intent(context, ZhuanyouRuleActivity.class);
        intent.putExtra("game", game);
        intent.putExtra("rules", rules);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initParams() {
        // A missing game extra leaves game null, and initToolbar then falls back to the title
        // 转游方案.
        game = (BeanGame) getIntent().getSerializableExtra("game");
        rules = (ArrayList<JBeanZhuanyouRule$DataBean$ListBean>) getIntent().getSerializableExtra("rules");
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(game == null ? "转游方案" : game.getTitle());
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ZhuanyouRuleAdapter(this);
        adapter.setSubmit(game);
        recyclerView.setAdapter(adapter);
    }

    /** The balance comes first: the rule rows compare their cost with it. */
    @Override
    public void onRefresh() {
        GameApi.getInstance().getZhuanyouBalance(this, false, new ApiCallback<JBeanZhuanyouMyBalance>() {
            @Override
            public void onSuccess(JBeanZhuanyouMyBalance bean) {
                // The balance reaches the adapter as text; a reply without data shows 0.
                adapter.setData(String.valueOf(bean.getData() == null ? 0 : bean.getData().getBal()));
                // Rules are added only after the balance is set, because their rows compare cost
                // with it; a failed balance call leaves the list without any rules.
                adapter.addItem(rules, 1);
                recyclerView.onOk(false, null);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                recyclerView.onNg(errorCode, errorMsg);
            }
        });
    }

    @Override
    public void onLoadMore() {
        // There is no further page, so load-more ends at once without a request.
        recyclerView.onOk(false, null);
    }
}

/*
 * Two tabs share BaseTabListActivity's paging: tab 0 loads rebate games and wraps each BeanGame in
 * a BeanFanli, and tab 1 loads the user's own rebate records. A claim runs in two activity-result
 * steps. chooseAccount remembers the game and starts the account picker with REQUEST_ACCOUNT. Its
 * result starts FanliSubmitActivity with REQUEST_SUBMIT, and a RESULT_OK from there switches to
 * the 我的返利 tab.
 */
package com.a3733.gamebox.ui.fanli;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.base.HMBaseAdapter;

import com.a3733.gamebox.adapter.BuyXiaoHaoAllPlayerChooseAccountAdapter;
import com.a3733.gamebox.adapter.FanliAdapter;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList;
import com.a3733.gamebox.ui.BaseTabListActivity;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoAllPayerChooseAccountActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 返利申请 (rebates for money paid in games): the rebate games and the user's claims. A claim
 * starts from a game: pick one of its accounts (with its pay sum), then fill in the form.
 */
public class FanliMainActivity extends BaseTabListActivity {

    /**
     * Request codes that tell onActivityResult which step of a claim has returned.
     */
    static final int REQUEST_ACCOUNT = 1;
    static final int REQUEST_SUBMIT = 2;

    FanliAdapter gameAdapter;
    FanliAdapter mineAdapter;
    /** The rebate game whose account is being picked. */
    JBeanFanli.BeanFanli chosen;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("返利申请");
        super.initToolbar(toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses one adapter per tab, so each tab keeps its own list; getTabAdapter picks the
        // adapter by tab index.
        gameAdapter = new FanliAdapter(this);
        mineAdapter = new FanliAdapter(this);
    }

    @Override
    protected String[] getTabTitles() {
        return new String[]{"返利游戏", "我的返利"};
    }

    @Override
    protected HMBaseAdapter<?> getTabAdapter(int tab) {
        // Every tab other than 0 gets mineAdapter.
        return tab == 0 ? gameAdapter : mineAdapter;
    }

    public void chooseAccount(JBeanFanli.BeanFanli fanli) {
        // Stored before leaving, because the picker returns only the account and its pay sum;
        // onActivityResult pairs them with this game.
        chosen = fanli;
        XiaoHaoAllPayerChooseAccountActivity.startByFanLi(this, fanli, REQUEST_ACCOUNT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Goes on only with the picker's own result code, a returned intent and a remembered game;
        // any other result is ignored. A missing pay sum reads as 0.
        if (requestCode == REQUEST_ACCOUNT && resultCode == BuyXiaoHaoAllPlayerChooseAccountAdapter.RESULT_CODE_ALL_PLAYER_ACCOUNT
                && data != null && chosen != null) {
            FanliSubmitActivity.start(this, chosen,
                    (XiaoHaoAllPlayerList) data.getSerializableExtra(BuyXiaoHaoAllPlayerChooseAccountAdapter.ALL_PLAYER_ACCOUNT_BEAN),
                    data.getFloatExtra(BuyXiaoHaoAllPlayerChooseAccountAdapter.ALL_PLAYER_ACCOUNT_PAY_SUM, 0), REQUEST_SUBMIT);
        } else if (requestCode == REQUEST_SUBMIT && resultCode == RESULT_OK) {
            // After a successful submit, the page switches to the user's own claims.
            selectTab(1);
        }
    }

    @Override
    public void onLoadMore() {
        // tab and page come from the base class. Each tab requests the current page from its own
        // endpoint.
        if (tab == 1) {
            GameApi.getInstance().getRebateMine(this, page, new ApiCallback<JBeanFanli>() {
                @Override
                public void onSuccess(JBeanFanli bean) {
                    // Missing data is passed on to showPage as a null list.
                    showPage(mineAdapter, bean.getData() == null ? null : bean.getData().getList());
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    recyclerView.onNg(errorCode, errorMsg);
                }
            });
            return;
        }
        GameApi.getInstance().getRebateGames(this, page, "", new ApiCallback<JBeanGameList>() {
            @Override
            public void onSuccess(JBeanGameList bean) {
                // Games arrive as plain BeanGame entries. Each is wrapped in a new BeanFanli that
                // holds only the game, so both adapters see the same item type. Missing data gives
                // an empty list rather than null.
                List<JBeanFanli.BeanFanli> list = new ArrayList<>();
                if (bean.getData() != null && bean.getData().getList() != null) {
                    for (BeanGame game : bean.getData().getList()) {
                        JBeanFanli.BeanFanli fanli = new JBeanFanli.BeanFanli();
                        fanli.setGame(game);
                        list.add(fanli);
                    }
                }
                showPage(gameAdapter, list);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                recyclerView.onNg(errorCode, errorMsg);
            }
        });
    }
}

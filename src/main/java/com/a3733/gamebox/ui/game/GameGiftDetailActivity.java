package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;

/**
 * 礼包详情 of the gift (card) with the given id.
 */
public class GameGiftDetailActivity extends BaseActivity {

    public String cardId;

    public static void start(Context context, String cardId) {
        Intent intent = new Intent(context, GameGiftDetailActivity.class);
        intent.putExtra("cardId", cardId);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    protected void initParams() {
        cardId = getIntent().getStringExtra("cardId");
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("礼包详情");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_page;
    }
}

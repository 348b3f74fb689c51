package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;

/**
 * 游戏详情 of the game it is given (a whole bean or only its id), opened on the tab tabIndex.
 * The views the lists pass (icon, thumbnail, discount) are not used for a transition here.
 */
public class GameDetailActivity extends BaseActivity {

    public BeanGame game;
    public int tabIndex;

    public static void start(Context context, String id) {
        BeanGame game = new BeanGame();
        game.setId(id);
        start(context, game);
    }

    public static void start(Context context, BeanGame game) {
        start(context, game, 0);
    }

    public static void start(Context context, BeanGame game, int tabIndex) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra("game", game);
        intent.putExtra("tabIndex", tabIndex);
        ActivityUtil.startActivity(context, intent);
    }

    public static void start(Context context, BeanGame game, View ivIcon) {
        start(context, game);
    }

    public static void start(Context context, BeanGame game, View ivIcon, View ivThumb, String thumb) {
        start(context, game);
    }

    public static void start(Context context, BeanGame game, View ivIcon, View ivThumb, View tvDiscount, String thumb) {
        start(context, game);
    }

    @Override
    protected void initParams() {
        game = (BeanGame) getIntent().getSerializableExtra("game");
        if (game == null) game = new BeanGame();
        tabIndex = getIntent().getIntExtra("tabIndex", 0);
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(isEmpty(game.getTitle()) ? "游戏详情" : game.getTitle());
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvContent = findViewById(R.id.tvContent);
        tvContent.setText(game.getSmalltext());
    }
}

package com.a3733.gamebox.ui.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;

/**
 * 专题: a game collection, titled by the collection. The views the grid passes are not used
 * for a transition here.
 */
public class TabZhuantiGameActivity extends BaseActivity {

    public BeanZhuanti.InfoBean info;

    public static void start(Context context, BeanZhuanti.InfoBean info, View ivThumb, View tvTitle) {
        Intent intent = new Intent(context, TabZhuantiGameActivity.class);
        intent.putExtra("info", info);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    protected void initParams() {
        info = (BeanZhuanti.InfoBean) getIntent().getSerializableExtra("info");
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(info == null ? "专题" : info.getTitle());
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
        if (info != null) tvContent.setText(info.getSubjectDesc());
    }
}

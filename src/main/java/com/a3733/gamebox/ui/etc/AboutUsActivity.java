/*
 * Reuses the plain page layout: its tvContent serves as the channel line and starts hidden. Three
 * more hidden TextViews are appended to layoutContent for the texts. A loading indicator is shown
 * and GameApi.getAboutUs is called with an AboutUsCallback that receives this activity, whose
 * public text fields hold the views to fill.
 */
package com.a3733.gamebox.ui.etc;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.LoadingUtil;

import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;

/**
 * 关于我们: the channel (when the server shows it) and the three texts of api/common/aboutUs.
 */
public class AboutUsActivity extends BaseActivity {

    public TextView tvChannel;
    public TextView tvText1;
    public TextView tvText2;
    public TextView tvText3;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("关于我们");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvChannel = findViewById(R.id.tvContent);
        tvChannel.setVisibility(View.GONE);
        LinearLayout layoutContent = findViewById(R.id.layoutContent);
        // tvChannel must already be assigned here, because addText copies its current text colour.
        tvText1 = addText(layoutContent);
        tvText2 = addText(layoutContent);
        tvText3 = addText(layoutContent);

        LoadingUtil.show(this);
        GameApi.getInstance().getAboutUs(this, new AboutUsCallback(this));
    }

    private TextView addText(LinearLayout parent) {
        // 16dp in pixels, e.g. 48 at density 3.0. There is no top padding, so the texts stack with
        // a 16dp gap below each one.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        TextView textView = new TextView(this);
        textView.setPadding(padding, 0, padding, padding);
        textView.setTextColor(tvChannel.getCurrentTextColor());
        textView.setVisibility(View.GONE);
        parent.addView(textView);
        return textView;
    }
}

/*
 * Hosts CommunityTabFragment in R.id.layoutCommunity under its own toolbar title and adds no
 * behaviour of its own.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.tab.fragment.community.CommunityTabFragment;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;

/**
 * 动态 (the community posts), opened by the action code 1010: the community of tab 3, with its
 * 社区 and 关注 pages and the post button.
 */
public class DynamicMainActivity extends BaseActivity {

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("动态");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added only on a fresh start; after recreation the fragment manager restores the existing
        // CommunityTabFragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.layoutCommunity, new CommunityTabFragment()).commit();
        }
    }
}

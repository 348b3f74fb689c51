/*
 * Shows the GM game list by placing a single GMSjwListFragment, created for the GM game type, into
 * the content container.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.sjw.activity.fragment.GMSjwListFragment;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;

/**
 * GM游戏 (class 43), hottest first, in one GMSjwListFragment; an installed game with a GM page
 * shows the GM button.
 */
public class BtnGMListActivity extends BaseActivity {

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("GM游戏");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_btn_gm_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and adding again would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content, GMSjwListFragment.newInstance(GameAdapter.TYPE_GM_GAME)).commit();
        }
    }
}

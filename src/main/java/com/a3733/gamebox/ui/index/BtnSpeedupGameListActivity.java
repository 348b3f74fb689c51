/*
 * Reuses the BT list screen for speed-up games. Its category request goes out without a class id.
 * initTabs adds one page per tab, labels the size row with any size already picked, and then ends
 * the loading state and reveals the content. showError puts the screen into its error state
 * instead.
 */
package com.a3733.gamebox.ui.index;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.sjw.activity.action.BtnSpeedupGameSjwArrowCallback;
import com.a3733.gamebox.sjw.activity.action.BtnSpeedupGameSjwDataCallback;
import com.a3733.gamebox.sjw.activity.fragment.BtnSpeedupGameSjwListFragment;

import java.util.List;

/**
 * 加速游戏 (the games that can be sped up): the tabs 推荐, 最新 and 最热
 * (BtnSpeedupGameSjwListFragment) and the size panel; the sizes come from the category reply
 * (BtnSpeedupGameSjwDataCallback).
 */
public class BtnSpeedupGameListActivity extends BtnBtGameListActivity {

    /** The size button (llSize of the layout). */
    public View itemSize;

    public static void start(Context context) {
        ActivityUtil.startActivity(context, new Intent(context, BtnSpeedupGameListActivity.class));
    }

    @Override
    protected String getDefaultTitle() {
        return "加速游戏";
    }

    @Override
    protected void initSizeFilter() {
        // Assigned here because initSizeFilter is the hook onCreate calls after llSize has been
        // found.
        itemSize = llSize;
        sizeFilter.setSizeFilterListener(new BtnSpeedupGameSjwArrowCallback(this));
    }

    @Override
    protected void loadCate() {
        emptyLayout.startLoading(true);
        // Sends null rather than typeId: start passes no extras, so this list has no class from
        // the intent.
        GameApi.getInstance().getGameCateSimple(null, this, new BtnSpeedupGameSjwDataCallback(this));
    }

    /** One page per tab; the tab's id is the order the page asks for. */
    public void initTabs(List<BeanIdTitle> tabs) {
        for (BeanIdTitle tab : tabs) {
            pagerAdapter.addItem(BtnSpeedupGameSjwListFragment.newInstance(tab.getId()), tab.getTitle());
        }
        // A size picked before the tabs arrive is shown on the size row.
        if (selectedSize != null) {
            tvSize.setText(selectedSize.getTitle());
        }
        emptyLayout.onOk();
        content.setVisibility(View.VISIBLE);
    }

    public void showError() {
        // After this, the retry listener set in onCreate calls this class's loadCate again.
        emptyLayout.onNg(true, null);
    }
}

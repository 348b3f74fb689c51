package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.GameApi;

/**
 * GM游戏 (class 43), hottest first.
 */
public class BtnGMListActivity extends GameClassListActivity {

    @Override
    protected String getDefaultTitle() {
        return "GM游戏";
    }

    @Override
    protected void loadPage(int page) {
        // Fixed query arguments, so every start fetches the same list.
        GameApi.getInstance().getGamesByCate(null, "1", "43", page, this, new GameClassPageCallback(this, page));
    }
}

/*
 * Supplies a new HomeWallPaperFragment as the tab's only page, under the one strip label "壁纸" that
 * getPageTitle returns.
 */
package com.a3733.gamebox.tab.fragment.wall;

import androidx.fragment.app.Fragment;

import com.a3733.gamebox.tab.fragment.SinglePageTabFragment;
import com.a3733.gamebox.tab.fragment.home.HomeWallPaperFragment;

/**
 * Tab 4 of the tab version: the wallpaper albums ("壁纸") in a two-column grid.
 */
public class WallTabFragment extends SinglePageTabFragment {

    @Override
    protected Fragment createPage() {
        return new HomeWallPaperFragment();
    }

    @Override
    protected String getPageTitle() {
        return "壁纸";
    }
}

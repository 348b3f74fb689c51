/*
 * Fills the single-page tab with a new HomeHotFragment each time its view is built; the strip
 * shows one tab, titled "热门" by getPageTitle.
 */
package com.a3733.gamebox.tab.fragment.video;

import androidx.fragment.app.Fragment;

import com.a3733.gamebox.tab.fragment.SinglePageTabFragment;
import com.a3733.gamebox.tab.fragment.home.HomeHotFragment;

/**
 * Tab 2 of the tab version: the hot feed ("热门"). The code holds no request for a video list
 * (the video rows' adapter has nothing to feed it), so the hot feed is the tab's one page.
 */
public class VideoTabFragment extends SinglePageTabFragment {

    @Override
    protected Fragment createPage() {
        return new HomeHotFragment();
    }

    @Override
    protected String getPageTitle() {
        return "热门";
    }
}

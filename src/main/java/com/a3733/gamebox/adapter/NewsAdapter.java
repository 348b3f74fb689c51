/*
 * Supplies BeanNews rows to HMBaseAdapter, inflating R.layout.item_news for each new holder; the
 * rest are setters that store display flags, a fragment reference and the bottom text.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.game.GameDetailNewsFragment;
import com.a3733.zbyxh.R;

public class NewsAdapter extends HMBaseAdapter<BeanNews> {

    private boolean showMoreNews;
    private boolean showMoreGonglue;

    /**
     * showTop starts true, while showMoreNews and showMoreGonglue start false by Java default.
     */
    private boolean showTop = true;

    /**
     * Package-private so other classes in this package can reach it; null until setFragment is
     * called.
     */
    GameDetailNewsFragment fragment;

    public NewsAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new NewsAdapter$ViewHolder(this, inflateView(parent, R.layout.item_news));
    }

    public void setBottomText(String text) {
        // Passes the text straight to the base adapter's no-more tip.
        setNoMoreTip(text);
    }

    public void setShowTop(boolean showTop) {
        this.showTop = showTop;
    }

    public void setFragment(GameDetailNewsFragment fragment) {
        this.fragment = fragment;
    }

    public void setShowMoreNews(boolean showMoreNews) {
        this.showMoreNews = showMoreNews;
    }

    public void setShowMoreGonglue(boolean showMoreGonglue) {
        this.showMoreGonglue = showMoreGonglue;
    }
}

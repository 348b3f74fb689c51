/*
 * Shows a strip of games under an optional section header. It hands the BeanCommon's game list to
 * a GameSubscribeLayout, together with how many items should fit. a() collapses the whole row when
 * the list is null or empty and restores it otherwise, so a row hidden for one item shows again
 * for an item with games. setVisibleItemNum and setShowDate configure the strip. The more button's
 * setup and click are handed to onInitBtnMore and onBtnMoreClicked.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.IndexTagView;
import com.a3733.zbyxh.R;

import java.util.List;

public class GridGameHolder extends HMBaseViewHolder {

    @BindView(R.id.layoutHeader)
    View layoutHeader;
    @BindView(R.id.tvHeaderTag)
    IndexTagView tvHeaderTag;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.btnMore)
    TextView btnMore;
    @BindView(R.id.subscribeLayout)
    GameSubscribeLayout subscribeLayout;

    /**
     * Passed to subscribeLayout.init in each a() call, so a change through setVisibleItemNum shows
     * only at the next a().
     */
    private float visibleItemNum = 4.0f;

    HMBaseAdapter<BeanCommon> adapter;

    public GridGameHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_game_layout, parent, false));

        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void a(int position) {
        BeanCommon common = adapter.getItem(position);
        List<BeanGame> gameList = common.getGameList();
        if (gameList == null || gameList.isEmpty()) {
            // Besides hiding, the row's height is set to 0 on its existing layout params, without
            // a setLayoutParams call.
            itemView.setVisibility(View.GONE);
            itemView.getLayoutParams().height = 0;
            return;
        }
        // Visibility here, and the height below, are restored because an earlier empty item may
        // have collapsed this holder.
        itemView.setVisibility(View.VISIBLE);

        String title = common.getHeaderTitle();
        if (TextUtils.isEmpty(title)) {
            layoutHeader.setVisibility(View.GONE);
        } else {
            layoutHeader.setVisibility(View.VISIBLE);
            tvHeaderTag.setText(common.getHeaderTitle());
            if (!TextUtils.isEmpty(common.getHeaderColor())) {
                line.setVisibility(View.VISIBLE);
                tvHeaderTag.setColor(Color.parseColor(common.getHeaderColor()));
            } else {
                tvHeaderTag.setTextColor(Color.BLACK);
                tvHeaderTag.setNormalStyle();
                line.setVisibility(View.GONE);
            }
        }

        // These run after the header branch for every non-empty item, so the header text always
        // ends black with the normal style. Only the line's visibility still follows the header
        // colour.
        tvHeaderTag.setTextColor(Color.BLACK);
        tvHeaderTag.setNormalStyle();

        // The cast assumes the row sits in a RecyclerView and throws ClassCastException otherwise.
        // WRAP_CONTENT undoes the zero height set for an empty list.
        RecyclerView.LayoutParams rvLP = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        rvLP.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        rvLP.topMargin = 0;
        itemView.setLayoutParams(rvLP);
        subscribeLayout.init(gameList, visibleItemNum);

        onInitBtnMore(common, btnMore);
        // The lambda captures this call's common. onBtnMoreClicked does nothing unless a subclass
        // overrides it.
        btnMore.setOnClickListener(v -> onBtnMoreClicked(common, v));
    }

    public void onInitBtnMore(BeanCommon common, TextView tv) {}

    public void onBtnMoreClicked(BeanCommon common, View v) {}

    public void setVisibleItemNum(float visibleItemNum) {
        this.visibleItemNum = visibleItemNum;
    }

    public void setShowDate(boolean showDate) {
        subscribeLayout.setShowTime(showDate);
    }

    public void setTitle(String title) {
        tvHeaderTag.setText(title);
        tvHeaderTag.setTextColor(Color.BLACK);
        tvHeaderTag.setNormalStyle();
        line.setVisibility(View.GONE);
    }
}

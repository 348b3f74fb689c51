/*
 * Fills a standard game row from the BeanCommon at a position: an optional section header, an
 * icon, colour tags, a corner tag, a title, a discount badge, a short description and a download
 * button. a() is the single pass that sets every view, so each branch writes both the shown and
 * the hidden state and clears what an earlier item left. Taps on the row go to GameClickListener.
 * Taps on the more button go to MoreClickListener, which calls back onBtnMoreClicked.
 * onInitBtnMore, onBtnMoreClicked and setTitle let a subclass or owner adapt the header.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.util.AppUiUtils;
import com.a3733.gamebox.util.GameViewHelper;
import com.a3733.gamebox.widget.IndexTagView;
import com.a3733.zbyxh.R;

import java.util.List;

public class GameHolder extends HMBaseViewHolder {

    @BindView(R.id.tvHeaderTag)
    IndexTagView tvHeaderTag;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tvHeaderTitle)
    TextView tvHeaderTitle;
    @BindView(R.id.layoutHeader)
    View layoutHeader;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivIconTag)
    ImageView ivIconTag;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.tvOtherInfo)
    TextView tvOtherInfo;
    @BindView(R.id.tvBriefContent)
    TextView tvBriefContent;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    @BindView(R.id.layoutItem)
    View layoutItem;
    @BindView(R.id.btnMore)
    TextView btnMore;
    @BindView(R.id.ivTag)
    ImageView ivTag;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;

    Activity activity;
    HMBaseAdapter<BeanCommon> adapter;

    public GameHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_game, parent, false));

        this.activity = activity;
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void a(int position) {
        BeanCommon common = adapter.getItem(position);
        final BeanGame game = common.getGame();

        String h = game.getHeaderTitle();
        if (TextUtils.isEmpty(h)) {
            layoutHeader.setVisibility(View.GONE);
        } else {
            // onInitBtnMore runs only for items that have a header title.
            onInitBtnMore(common, btnMore);
            layoutHeader.setVisibility(View.VISIBLE);
            tvHeaderTag.setText(h);
            // Color.parseColor throws IllegalArgumentException when the header colour is not in a
            // format it accepts, such as #RRGGBB.
            if (TextUtils.isEmpty(game.getHeaderColor())) {
                line.setVisibility(View.GONE);
                tvHeaderTag.setTextColor(Color.BLACK);
                tvHeaderTag.setNormalStyle();
            } else {
                line.setVisibility(View.VISIBLE);
                tvHeaderTag.setColor(Color.parseColor(game.getHeaderColor()));
            }
            // tvHeaderTitle always stays hidden, and the header text goes into tvHeaderTag.
            tvHeaderTitle.setVisibility(View.GONE);
        }

        cn.melsavio.libraries.image.ImageLoader.load(activity, game.getTitlepic(), ivGameIcon);

        // Clearing first stops tags from an earlier call from piling up. A null or empty list
        // leaves the row without tags.
        layoutTag.removeAllViews();
        List<BeanGame.AppTagBean> tagList = game.getAppTag();
        if (tagList != null && tagList.size() > 0) {
            for (BeanGame.AppTagBean tag : tagList) {
                View tagView = AppUiUtils.createColorTag(activity, tag, 11);
                layoutTag.addView(tagView);
            }
        }

        String tag = game.getGameTag();
        if (TextUtils.isEmpty(tag)) {
            ivTag.setVisibility(View.INVISIBLE);
        } else {
            ivTag.setVisibility(View.VISIBLE);
            // The game tag value is loaded as an image source, not shown as text.
            cn.melsavio.libraries.image.ImageLoader.load(activity, game.getGameTag(), ivTag);
        }

        GameViewHelper.bindGameTitle(tvTitle, ivIconTag, game);

        String discount = game.getDiscount();
        if (TextUtils.isEmpty(discount)) {
            tvDiscount.setVisibility(View.INVISIBLE);
        } else {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(discount);
        }
        tvOtherInfo.setVisibility(View.GONE);
        tvBriefContent.setText(game.getYxftitle());
        downloadButton.init(activity, game);

        // New listeners capture this call's game and common, so a tap acts on the item bound last.
        layoutItem.setOnClickListener(new GameClickListener(this, game));

        btnMore.setOnClickListener(new MoreClickListener(this, common));
    }

    /**
     * Empty hook for subclasses. It is called with the more button only while a header is being
     * set up.
     */
    public void onInitBtnMore(BeanCommon common, TextView tv) {}

    public void onBtnMoreClicked(BeanCommon common, View v) {}

    /**
     * Resets the header to plain black text without the line. The next a() call overwrites the
     * text if its item has a header title.
     */
    public void setTitle(String title) {
        tvHeaderTag.setText(title);
        tvHeaderTag.setTextColor(Color.BLACK);
        tvHeaderTag.setNormalStyle();
        line.setVisibility(View.GONE);
    }
}

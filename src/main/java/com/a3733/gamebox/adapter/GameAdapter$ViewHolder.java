/*
 * Binds one ordinary game row: icon, tags, discount, recommended mark, title and short text come
 * from the adapter's item. An optional date header groups rows that share a newstime. The action
 * slot shows either the download button or the GM link button, chosen by the adapter's type.
 * darkMode is read only in the constructor, so it must be set before rows are created; showAddDate
 * and type are read on each bind.
 */
package com.a3733.gamebox.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.PackageUtil;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanGame.AppTagBean;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.util.AppUiUtils;
import com.a3733.gamebox.util.GameViewHelper;
import com.a3733.zbyxh.R;

import java.util.List;

class GameAdapter$ViewHolder extends HMBaseViewHolder {
    final GameAdapter adapter;

    @BindView(R.id.layoutItem)
    View layoutItem;
    @BindView(R.id.layoutAddDate)
    View layoutAddDate;
    @BindView(R.id.tvAddDate)
    TextView tvAddDate;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.ivTuijian)
    ImageView ivTuijian;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivTag)
    ImageView ivTag;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.tvOtherInfo)
    TextView tvOtherInfo;
    @BindView(R.id.tvBriefContent)
    TextView tvBriefContent;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    @BindView(R.id.btnGmUrl)
    View btnGmUrl;
    @BindView(R.id.gapViewTop)
    View gapViewTop;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;

    GameAdapter$ViewHolder(GameAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        if (adapter.darkMode) {
            layoutItem.setBackgroundColor(Color.TRANSPARENT);
            tvTitle.setTextColor(Color.WHITE);
            tvOtherInfo.setTextColor(Color.WHITE);
            tvBriefContent.setTextColor(Color.WHITE);
        }
    }

    /**
     * False for a null game or an empty package name; otherwise PackageUtil reports whether that
     * package is on the device.
     */
    private boolean isInstalled(BeanGame game) {
        if (game != null && !TextUtils.isEmpty(game.getPackageName())) {
            return PackageUtil.isInstalled(adapter.activity, game.getPackageName());
        }
        return false;
    }

    /**
     * Both buttons share the action slot, so after this or showDownloadButton exactly one of them
     * is visible.
     */
    final void showGmButton(BeanGame game) {
        downloadButton.setVisibility(View.GONE);
        btnGmUrl.setVisibility(View.VISIBLE);
        btnGmUrl.setOnClickListener(new GmUrlClickListener(this, game));
    }

    /**
     * The download button is initialised with this game on every bind, because a recycled holder
     * still carries the previous game.
     */
    private void showDownloadButton(BeanGame game) {
        btnGmUrl.setVisibility(View.GONE);
        downloadButton.setVisibility(View.VISIBLE);
        downloadButton.init(adapter.activity, game);
        downloadButton.setExternalListener(new GameDownloadListener(this, game));
    }

    @Override
    protected void onBind(int position) {
        final BeanGame item = adapter.getItem(position);
        // A header shows at row 0 and wherever newstime differs from the row above; dates A, A, B
        // give headers on rows 0 and 2. The view tag records which of the three sticky cases
        // applied.
        if (adapter.showAddDate) {
            final String newstime = item.getNewstime();
            itemView.setContentDescription(newstime);
            if (position == 0) {
                tvAddDate.setText(newstime);
                layoutAddDate.setVisibility(View.VISIBLE);
                itemView.setTag(GameAdapter.FIRST_STICKY_VIEW);
            } else {
                // newstime must be non-null here, since equals is called on it.
                if (!newstime.equals(adapter.getItem(position - 1).getNewstime())) {
                    tvAddDate.setText(newstime);
                    layoutAddDate.setVisibility(View.VISIBLE);
                    itemView.setTag(GameAdapter.HAS_STICKY_VIEW);
                } else {
                    layoutAddDate.setVisibility(View.GONE);
                    itemView.setTag(GameAdapter.NONE_STICKY_VIEW);
                }
            }
        } else {
            layoutAddDate.setVisibility(View.GONE);
        }

        ImageLoader.loadImage(adapter.activity, item.getTitlepic(), ivGameIcon);

        // Chips are cleared first so a recycled row does not keep the previous game's tags.
        layoutTag.removeAllViews();
        List<BeanGame.AppTagBean> appTag = item.getAppTag();
        if (appTag != null && appTag.size() > 0) {
            for (BeanGame.AppTagBean bean : appTag) {
                layoutTag.addView(AppUiUtils.createColorTag(adapter.activity, bean, 10));
            }
        }

        String discount = item.getDiscount();
        if (adapter.isEmpty(discount)) {
            // INVISIBLE keeps the view's space in the layout, unlike GONE.
            tvDiscount.setVisibility(View.INVISIBLE);
        } else {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(discount);
        }

        ivTuijian.setVisibility(item.isTuijian() ? View.VISIBLE : View.GONE);

        GameViewHelper.bindGameTitle(tvTitle, ivTag, item);

        tvOtherInfo.setVisibility(View.GONE);
        tvBriefContent.setText(item.getYxftitle());

        // GM-game lists show the GM link only for an installed game with a GM URL, otherwise the
        // download button; GM-helper lists always show the GM link; any other type shows the
        // download button.
        switch (adapter.type) {
            case GameAdapter.TYPE_GM_GAME:
                if (isInstalled(item) && !adapter.isEmpty(item.getGmUrl())) {
                    showGmButton(item);
                } else {
                    showDownloadButton(item);
                }
                break;
            case GameAdapter.TYPE_GM_HELPER:
                showGmButton(item);
                break;

            default:
                showDownloadButton(item);
                break;
        }

        itemView.setOnClickListener(new GameItemClickListener(this, item));
    }
}

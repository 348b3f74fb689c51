/*
 * Provides the shared binding for a game row. A concrete holder's onBind calls bindGame with the
 * item and the listeners it wants, and bindGame fills every view and then chooses between the GM
 * button and the download button. The last bound game and GM listener are kept in the holder, so
 * later callbacks can check that the row still shows their game and showGmButton can reuse the
 * listener. Views are found once in the constructor with findViewById, so the layout must contain
 * each id, or a later bind fails on null.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.PackageUtil;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.download.DownloadListener;
import com.a3733.gamebox.util.AppUiUtils;
import com.a3733.gamebox.util.GameViewHelper;
import com.a3733.zbyxh.R;

import java.util.List;

/**
 * The game row (R.layout.item_game) shared by the game lists without ButterKnife bindings: icon,
 * title, tags, discount, brief, and either the download button or, for an installed game with a GM
 * page, the GM button. Each list's holder supplies its own click listeners.
 */
abstract class GameRowHolder extends HMBaseViewHolder {
    /**
     * Typed as HMBaseAdapter<BeanGame> so any game list adapter can share this holder; it supplies
     * activity and isEmpty.
     */
    final HMBaseAdapter<BeanGame> adapter;
    final ImageView ivGameIcon;
    final TextView tvTitle;
    final ImageView ivTag;
    final LinearLayout layoutTag;
    final TextView tvOtherInfo;
    final TextView tvBriefContent;
    final TextView tvDiscount;
    final DownloadButton downloadButton;
    final View btnGmUrl;
    /**
     * The game bound last; download listeners compare against it because rows are recycled.
     */
    private BeanGame game;
    /**
     * This is remembered from the last bindGame because showGmButton takes no listener argument.
     */
    private View.OnClickListener gmListener;

    GameRowHolder(HMBaseAdapter<BeanGame> adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ivGameIcon = itemView.findViewById(R.id.ivGameIcon);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        ivTag = itemView.findViewById(R.id.ivTag);
        layoutTag = itemView.findViewById(R.id.layoutTag);
        tvOtherInfo = itemView.findViewById(R.id.tvOtherInfo);
        tvBriefContent = itemView.findViewById(R.id.tvBriefContent);
        tvDiscount = itemView.findViewById(R.id.tvDiscount);
        downloadButton = itemView.findViewById(R.id.downloadButton);
        btnGmUrl = itemView.findViewById(R.id.btnGmUrl);
    }

    /**
     * The comparison is by reference, so an equal but distinct BeanGame instance does not match.
     */
    boolean isBindThisGame(BeanGame game) {
        return this.game == game;
    }

    /**
     * This can switch an already bound row from download mode to GM mode, using the listener
     * stored by the last bindGame.
     */
    final void showGmButton(BeanGame game) {
        downloadButton.setVisibility(View.GONE);
        btnGmUrl.setVisibility(View.VISIBLE);
        btnGmUrl.setOnClickListener(gmListener);
    }

    /**
     * @param downloadListener told about the row's download, may be null
     * @param gmListener       the GM button's listener; null for lists without GM pages
     */
    final void bindGame(BeanGame item, DownloadListener downloadListener, View.OnClickListener gmListener,
                        View.OnClickListener itemListener) {
        // Both fields are updated first, so isBindThisGame and showGmButton reflect this item from
        // here on.
        this.game = item;
        this.gmListener = gmListener;
        ImageLoader.loadImage(adapter.activity, item.getTitlepic(), ivGameIcon);
        GameViewHelper.bindGameTitle(tvTitle, ivTag, item);

        layoutTag.removeAllViews();
        List<BeanGame.AppTagBean> appTag = item.getAppTag();
        if (appTag != null) {
            for (BeanGame.AppTagBean tag : appTag) {
                layoutTag.addView(AppUiUtils.createColorTag(adapter.activity, tag, 10));
            }
        }
        if (adapter.isEmpty(item.getDiscount())) {
            tvDiscount.setVisibility(View.INVISIBLE);
        } else {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(item.getDiscount());
        }
        // This shared row always hides tvOtherInfo.
        tvOtherInfo.setVisibility(View.GONE);
        tvBriefContent.setText(item.getYxftitle());

        // All four conditions must hold. For example, a game with a GM url whose package is not
        // installed still gets the download button, and a null gmListener always forces the
        // download path.
        if (gmListener != null && !adapter.isEmpty(item.getGmUrl()) && !adapter.isEmpty(item.getPackageName())
                && PackageUtil.isInstalled(adapter.activity, item.getPackageName())) {
            showGmButton(item);
        } else {
            btnGmUrl.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.init(adapter.activity, item);
            // The listener is set after init on every bind, so it follows the item currently
            // shown.
            downloadButton.setExternalListener(downloadListener);
        }
        itemView.setOnClickListener(itemListener);
    }
}

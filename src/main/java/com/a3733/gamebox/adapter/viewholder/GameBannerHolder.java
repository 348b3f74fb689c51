/*
 * Shows one banner row for the game inside a BeanCommon item: a wide thumbnail, an icon, a title
 * with its tag and an optional discount badge. The constructor inflates the layout, binds the view
 * fields and sizes the thumbnail from the screen width and the aspect ratio. a() then reads the
 * item, may resize through setScale, fills the views and attaches a BannerClickListener. That
 * listener reads the activity, the adapter and the views back from this holder.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.util.GameViewHelper;
import com.a3733.zbyxh.R;

public class GameBannerHolder extends HMBaseViewHolder {

    @BindView(R.id.ivThumb)
    ImageView ivThumb;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.layoutItem)
    View layoutItem;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivTag)
    ImageView ivTag;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;

    /**
     * Width-to-height ratio of the thumbnail. With 2.66 on a 1080 px wide screen, 1080 / 2.66 =
     * 406 px after the int cast. The value persists between calls to a().
     */
    private double aspectRatio = 2.66;

    Activity activity;
    HMBaseAdapter<BeanCommon> adapter;

    public GameBannerHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_banner, parent, false));
        this.activity = activity;
        this.adapter = adapter;
        // Must run before the next line, which reads ivThumb.
        ButterKnife.bind(this, itemView);

        DisplayUtils.setHeight(ivThumb, (int) (activity.getResources().getDisplayMetrics().widthPixels / aspectRatio));
    }

    @Override
    protected void a(int position) {
        BeanCommon common = adapter.getItem(position);
        BeanGame game = common.getGame();
        setScale(common.getScale());

        GameViewHelper.bindGameTitle(tvTitle, ivTag, game);

        String discount = game.getDiscount();
        if (TextUtils.isEmpty(discount)) {
            // INVISIBLE keeps the badge's space, and because isShown() is then false,
            // BannerClickListener passes null instead of the badge.
            tvDiscount.setVisibility(View.INVISIBLE);
        } else {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(discount);
        }

        cn.melsavio.libraries.image.ImageLoader.load(activity, game.getTitlepic(), ivIcon);
        cn.melsavio.libraries.image.ImageLoader.load(activity, game.getThumb(), ivThumb);

        itemView.setOnClickListener(new BannerClickListener(this, game));
    }

    public void setScale(double scale) {
        // A scale of 0 is ignored, so the ratio never becomes zero, and an item without a scale
        // keeps whatever ratio was last set. An unchanged ratio skips the resize.
        if (scale != 0 && aspectRatio != scale) {
            aspectRatio = scale;
            DisplayUtils.setHeight(ivThumb, (int) (activity.getResources().getDisplayMetrics().widthPixels / aspectRatio));
        }
    }

}

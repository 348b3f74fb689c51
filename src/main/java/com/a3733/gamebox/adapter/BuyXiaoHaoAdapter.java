/*
 * Shows BeanXiaoHaoTrade items in a list, one row per item. onCreate inflates the row layout, and
 * the holder's constructor has ButterKnife fill its view fields. onBind reads the item at the
 * position and copies its data into those views: the game title and icon, a struck-through pay
 * sum, the price, the text, the platform icons, a dated line and the first image. The isBargain
 * flag is read on every bind and picks the time stamp and label for the dated line. Image URLs
 * pass through appendImageStyle before loading.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.TextViewUtil;
import cn.melsavio.libraries.util.TimeUtils;
import cn.melsavio.libraries.widget.MTextView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.util.GameViewHelper;
import com.a3733.zbyxh.R;

import java.util.List;

public class BuyXiaoHaoAdapter extends HMBaseAdapter<BeanXiaoHaoTrade> {


    boolean isBargain;//是否显示成交时间

    public BuyXiaoHaoAdapter(Activity context, boolean isBargain) {
        super(context);
        this.showFooter = isBargain;
    }

    /**
     * Takes effect on the next bind of each row; rows already on screen keep their text until they
     * are rebound.
     */
    public void setIsBargain(boolean isBargain) {
        this.isBargain = isBargain;
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(parent, R.layout.item_xiaohao_buy));
    }

    class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivTitlePic)
        ImageView ivTitlePic;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvPaySum)
        TextView tvPaySum;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.ivImgPic)
        ImageView ivImgPic;
        @BindView(R.id.tvContent)
        MTextView tvContent;
        @BindView(R.id.platformContainer)
        LinearLayout platformContainer;
        @BindView(R.id.tvReleaseTime)
        TextView tvReleaseTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(int position) {
            BeanXiaoHaoTrade xiaoHaoBuyGame = getItem(position);
            // With a null item no view is updated, so a recycled row keeps the previous item's
            // contents.
            if (xiaoHaoBuyGame != null) {

                // 需要截去尾巴的小数
                String paySum;
                long endTime = xiaoHaoBuyGame.getShowTime();
                long payTime = xiaoHaoBuyGame.getPayTime();
                float price = xiaoHaoBuyGame.getPrice();
                String content = xiaoHaoBuyGame.getTitle();
                List<BeanPlatform> platforms = xiaoHaoBuyGame.getPlatforms();
                BeanGame game = xiaoHaoBuyGame.getGame();
                if(game != null){
                    String title = game.getTitle();//游戏名称
                    String pic = game.getTitlepic();

                    tvTitle.setText(title);//游戏标题
                    if(!isEmpty(pic)){

                        pic = appendImageStyle(pic);
                        ImageLoader.load(context, pic, ivTitlePic);
                    }
                }

                try {
                    paySum = xiaoHaoBuyGame.getPaySum();
                    // Trims "12.00" to "￥12" but leaves "12.50" as "￥12.50". If the pay sum is
                    // null, replace throws and the catch writes the raw value after the sign.
                    tvPaySum.setText("￥" + paySum.replace(".00", ""));

                } catch (Exception e) {
                    e.printStackTrace();
                    tvPaySum.setText("￥" + xiaoHaoBuyGame.getPaySum());
                }
                TextViewUtil.addStrikeThrough(tvPaySum);

                tvPrice.setText(String.valueOf(price));

                tvContent.setText(content);//详情

                GameViewHelper.loadPlatformIcons(context, platformContainer, platforms);//平台

                // With isBargain true, the pay time is shown under the deal-time label; otherwise
                // the show time is shown under the listing-time label.
                String formatPublish = TimeUtils.format(isBargain?payTime:endTime, TimeUtils.DATE_PATTERN);//格式化时间
                tvReleaseTime.setText((isBargain?"成交时间: ":"上架时间: ") +  formatPublish);

                List<String> imageUrlList = xiaoHaoBuyGame.getImages();

                // Only the first image URL is used; an empty first URL leaves the image view
                // unchanged.
                if (!imageUrlList.isEmpty() ) {
                    content = imageUrlList.get(0);
                    if(!isEmpty(content)){

                        content = appendImageStyle(content);
                        ImageLoader.loadRounded(context, content, ivImgPic, 3,R.drawable.shape_place_holder);
                    }
                }

            }
            // This is set outside the null check, so the listener is attached even when the item
            // is null and receives it as null.
            itemView.setOnClickListener(new BuyXiaoHaoClickListener(ViewHolder.this, xiaoHaoBuyGame));
        }
    }

    private String appendImageStyle(String pic){
        if(!TextUtils.isEmpty(pic) && pic.contains("portal.example") && !pic.contains("?x-oss-process=")){

            pic += "?x-oss-process=style/square_middle";
        }
        return pic;
    }
}

/*
 * Lists XiaoHaoAllPlayerList entries so the user can pick one. Each row holder is bound by
 * ButterKnife and remembers its status text colors when it is created. On bind it fills in the
 * status text and color, the name line, the game icon and the title. It then attaches an
 * AccountChooseClickListener that gets the holder and the item. Within onBind, the isFromFanli
 * flag set through setIsFromFanli changes only how the name line is worded.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.zbyxh.R;

public class BuyXiaoHaoAllPlayerChooseAccountAdapter extends HMBaseAdapter<JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList> {
    /**
     * Public key and result-code constants; none of them is read inside this class.
     */
    public static final String ALL_PLAYER_ACCOUNT_BEAN = "all_player_account_bean";
    public static final String ALL_PLAYER_ACCOUNT_PAY_SUM = "all_player_account_pay_sum";
    public static final int RESULT_CODE_ALL_PLAYER_ACCOUNT = 3;

    boolean isFromFanli;
    /**
     * True returns a tapped account at once; false (the default) first looks up its pay sum and
     * returns both.
     */
    boolean chooseMode;

    public void setIsFromFanli(boolean isFromFanli) {
        this.isFromFanli = isFromFanli;
    }

    public BuyXiaoHaoAllPlayerChooseAccountAdapter(Activity context) {
        super(context);
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHoler(inflate(parent, R.layout.item_xiao_hao_all_player_choose_account_and_recycle));
    }

    class ViewHoler extends HMBaseViewHolder {
        /**
         * Gives code that holds only this row holder a way back to the enclosing adapter and its
         * flags.
         */
        final BuyXiaoHaoAllPlayerChooseAccountAdapter adapter = BuyXiaoHaoAllPlayerChooseAccountAdapter.this;

        @BindView(R.id.tvXiaoHao)
        TextView tvXiaoHao;
        @BindView(R.id.tvXiaoHaoStatus)
        TextView tvXiaoHaoStatus;
        @BindView(R.id.tvGameTitle)
        TextView tvGameTitle;
        @BindView(R.id.ivImgPic)
        ImageView ivImgPic;
        ColorStateList defaultStatusColors;

        public ViewHoler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Captured once from the layout so that each bind can restore it; otherwise a recycled
            // row would keep a color set for an earlier item.
            defaultStatusColors = tvXiaoHaoStatus.getTextColors();
        }

        @Override
        protected void onBind(int position) {
            final JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList myAllPlayer=getItem(position);
            if (myAllPlayer!=null){
                String transInfo="";
                String gameIcon;
                final String picname=myAllPlayer.getNickname();
                final String gameName=myAllPlayer.getGameName();

                BeanStatus statusInfo = myAllPlayer.getStatusInfo();
                tvXiaoHaoStatus.setTextColor(defaultStatusColors);
                if(statusInfo != null){
                    String color = statusInfo.getColor();
                    String str = statusInfo.getStr();
                    if (!isEmpty(color)) {
                        // The color string must be in a form Color.parseColor accepts, such as
                        // "#FF8800"; any other non-empty string throws IllegalArgumentException
                        // here.
                        tvXiaoHaoStatus.setTextColor(Color.parseColor(color));
                    }
                    transInfo=str;
                }
                // Without statusInfo or its color, the row shows empty text and the default color.
                tvXiaoHaoStatus.setText(transInfo);

                // With isFromFanli the nickname appears alone; otherwise it follows the "小号: "
                // prefix, so nickname "abc" becomes "小号: abc".
                tvXiaoHao.setText(isFromFanli?picname:("小号: " + picname));
                gameIcon = myAllPlayer.getGameIcon();
                if (!isEmpty(gameIcon)) {
                    // 有游戏图标
                    ImageLoader.load(context, gameIcon, ivImgPic);
                } else {
                    // 没有就加载已安装应用的图标
                    String gamePkgName=myAllPlayer.getPkgName();
                    if(!isEmpty(gamePkgName)) {
                        PackageManager pm = context.getPackageManager();

                        try {
                            // Throws PackageManager.NameNotFoundException when the package is not
                            // installed. The catch then leaves the image view as it was, which on
                            // a recycled row is the earlier item's icon.
                            ApplicationInfo applicationInfo = pm.getApplicationInfo(gamePkgName, 0);
                            Drawable drawable = pm.getApplicationIcon(applicationInfo);
                            ivImgPic.setImageDrawable(drawable);

                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }

                }
                tvGameTitle.setText(gameName);
                // Unlike the row text, the listener is attached only for a non-null item; a null
                // item leaves any earlier listener in place.
                itemView.setOnClickListener(new AccountChooseClickListener(ViewHoler.this, myAllPlayer));
            }
        }
    }

}

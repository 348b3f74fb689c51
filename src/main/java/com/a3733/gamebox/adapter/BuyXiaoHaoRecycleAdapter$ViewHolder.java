/*
 * Fills one row of the account recycling list and opens the recycle dialog for it. onBind reads
 * the XiaoHaoAllPlayerList at its position and shows the game icon, game name, nickname and a
 * colored status. It then installs a RecycleItemClickListener for that item. showRecycleDialog
 * builds a TradeRecycleDialog from the adapter's activity and the sort and filter values last
 * given to setData. It stores that dialog on the adapter and shows it.
 */
package com.a3733.gamebox.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList;
import com.a3733.gamebox.widget.dialog.TradeRecycleDialog;
import com.a3733.zbyxh.R;

class BuyXiaoHaoRecycleAdapter$ViewHolder extends HMBaseViewHolder
{
    @BindView(R.id.ivImgPic)
    ImageView ivImgPic;
    @BindView(R.id.tvGameTitle)
    TextView tvGameTitle;
    @BindView(R.id.tvXiaoHao)
    TextView tvXiaoHao;
    @BindView(R.id.tvXiaoHaoStatus)
    TextView tvXiaoHaoStatus;
    final BuyXiaoHaoRecycleAdapter adapter;

    public BuyXiaoHaoRecycleAdapter$ViewHolder(BuyXiaoHaoRecycleAdapter adapter, View itemView)
    {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    // Opens the recycle dialog for the account with the given unit price and quantity.
    final void showRecycleDialog(XiaoHaoAllPlayerList playerList, float onePrice, int num){
        // Count and price are passed as strings, so a price of 12.5 and a count of 3 become "12.5"
        // and "3". Each call replaces the dialog held by the adapter.
        adapter.recycleDialog = new TradeRecycleDialog(adapter.activity, playerList, String.valueOf(num), String.valueOf(onePrice), adapter.sortType, adapter.filterStatus);
        adapter.recycleDialog.setUserChooseRecycle(new RecycleConfirmListener(this, playerList))
                .show();
    }

    @Override
    protected void onBind(int position)
    {
        XiaoHaoAllPlayerList gameListinfo = adapter.getItem(position);
        if (gameListinfo != null)
        {
            String title = gameListinfo.getGameName();
            String titlePic = gameListinfo.getGameIcon();
            gameListinfo.getId();
            String playerName = gameListinfo.getNickname();
            // isEmpty is inherited by the adapter. When it reports an empty icon URL, no load
            // starts, so a reused row may keep its previous icon.
            if (!adapter.isEmpty(titlePic))
            {
                ImageView imageView = ivImgPic;
                ImageLoader.loadImage(adapter.activity, titlePic, imageView);
            }
            tvGameTitle.setText(title);
            tvXiaoHao.setText("小号: " + playerName);
            BeanStatus status = gameListinfo.getStatusInfo();
            if (status != null)
            {
                String color = status.getColor();
                String statu = status.getStr();
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException for any other string.
                tvXiaoHaoStatus.setTextColor(Color.parseColor(color));
                tvXiaoHaoStatus.setText(statu);
            }
            else
            {
                // Clearing the text stops a reused row from showing its previous item's status.
                // The text color is left as it was.
                tvXiaoHaoStatus.setText("");
            }
            itemView.setOnClickListener(new RecycleItemClickListener(this, gameListinfo));
        }
    }
}

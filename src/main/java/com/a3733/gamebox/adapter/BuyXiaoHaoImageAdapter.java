/*
 * Backs a list of image URL strings. onCreate inflates item_xiaohao_img for each new row and
 * passes this adapter to the holder, which reads the URL and the context through it.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.zbyxh.R;

public class BuyXiaoHaoImageAdapter extends HMBaseAdapter<String> {

    public BuyXiaoHaoImageAdapter(Activity context) {
        super(context);
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new BuyXiaoHaoImageAdapter$ViewHolder(this, inflate(parent, R.layout.item_xiaohao_img));
    }
}

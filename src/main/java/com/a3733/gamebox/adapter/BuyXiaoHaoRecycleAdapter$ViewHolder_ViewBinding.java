/*
 * Connects the four row views of the recycle holder to its fields and later detaches them. These
 * are the icon, the game title, the nickname text and the status text. The constructor fetches
 * each view by id from the row and fails if any is missing. unbind clears the holder reference
 * first and then every field, so it can succeed only once per binding.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

public class BuyXiaoHaoRecycleAdapter$ViewHolder_ViewBinding
        implements Unbinder
{
    private BuyXiaoHaoRecycleAdapter$ViewHolder holder;

    @UiThread
    public BuyXiaoHaoRecycleAdapter$ViewHolder_ViewBinding(BuyXiaoHaoRecycleAdapter$ViewHolder holder, View source)
    {
        this.holder = holder;
        // The order of these lookups does not matter, since each writes a different field.
        holder.tvXiaoHao = Utils.findRequiredViewAsType(source, R.id.tvXiaoHao, "field 'tvXiaoHao'", TextView.class);
        holder.tvXiaoHaoStatus = Utils.findRequiredViewAsType(source, R.id.tvXiaoHaoStatus, "field 'tvXiaoHaoStatus'", TextView.class);
        holder.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
        holder.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        BuyXiaoHaoRecycleAdapter$ViewHolder holder = this.holder;
        if (holder == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        else
        {
            // Dropping the reference before the fields makes a repeated unbind throw instead of
            // clearing the fields twice.
            this.holder = null;
            holder.tvXiaoHao = null;
            holder.tvXiaoHaoStatus = null;
            holder.ivImgPic = null;
            holder.tvGameTitle = null;
            return;
        }
    }
}

/*
 * Connects the single image view of the image holder to its field and later clears it. The
 * constructor finds the view by id in the row. unbind first drops its holder reference and then
 * nulls the field.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

public class BuyXiaoHaoImageAdapter$ViewHolder_ViewBinding
        implements Unbinder
{
    private BuyXiaoHaoImageAdapter$ViewHolder holder;

    @UiThread
    public BuyXiaoHaoImageAdapter$ViewHolder_ViewBinding(BuyXiaoHaoImageAdapter$ViewHolder holder, View source)
    {
        this.holder = holder;
        holder.ivXiaHaoImg = Utils.findRequiredViewAsType(source, R.id.ivXiaHaoImg, "field 'ivXiaHaoImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        BuyXiaoHaoImageAdapter$ViewHolder holder = this.holder;
        if (holder == null)
        {
            // Reached on a second unbind, since the first one set the holder reference to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        else
        {
            this.holder = null;
            holder.ivXiaHaoImg = null;
            return;
        }
    }
}

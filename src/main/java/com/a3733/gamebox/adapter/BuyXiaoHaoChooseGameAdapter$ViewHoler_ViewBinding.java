/*
 * Connects the icon and name views of the game-choosing holder to its fields and later detaches
 * them. The constructor fetches each view by id from the row and assigns it. unbind nulls the
 * holder reference before the fields, so a repeat call finds null and throws.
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

public class BuyXiaoHaoChooseGameAdapter$ViewHoler_ViewBinding
        implements Unbinder
{
    private BuyXiaoHaoChooseGameAdapter$ViewHoler holder;

    @UiThread
    public BuyXiaoHaoChooseGameAdapter$ViewHoler_ViewBinding(BuyXiaoHaoChooseGameAdapter$ViewHoler holder, View source)
    {
        this.holder = holder;
        // The string names the field in the error raised when the row lacks that view or holds a
        // view of another type.
        holder.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        holder.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        BuyXiaoHaoChooseGameAdapter$ViewHoler holder = this.holder;
        if (holder == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        else
        {
            this.holder = null;
            holder.ivGameIcon = null;
            holder.tvGameName = null;
            return;
        }
    }
}

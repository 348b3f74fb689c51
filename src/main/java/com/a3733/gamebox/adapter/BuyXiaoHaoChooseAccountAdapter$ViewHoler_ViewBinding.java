/*
 * Connects the two text views of the account-choosing holder to its fields and later detaches
 * them. The constructor looks up each view in the row by id and stores it on the holder. unbind
 * clears the stored holder first and then its fields, so it can run only once per binding.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

public class BuyXiaoHaoChooseAccountAdapter$ViewHoler_ViewBinding
        implements Unbinder
{
    private BuyXiaoHaoChooseAccountAdapter$ViewHoler holder;

    @UiThread
    public BuyXiaoHaoChooseAccountAdapter$ViewHoler_ViewBinding(BuyXiaoHaoChooseAccountAdapter$ViewHoler holder, View source)
    {
        this.holder = holder;
        holder.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        holder.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tvRecharge, "field 'tvRecharge'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        BuyXiaoHaoChooseAccountAdapter$ViewHoler holder = this.holder;
        if (holder == null)
        {
            // A second unbind reaches this point because the first one already set the holder
            // reference to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        else
        {
            this.holder = null;
            holder.tvGameName = null;
            holder.tvRecharge = null;
            return;
        }
    }
}

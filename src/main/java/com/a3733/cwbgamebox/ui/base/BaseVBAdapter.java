/*
 * Gives adapter rows a data-binding inflater, so each row's holder gets a typed binding instead of
 * doing findViewById lookups.
 */
package com.a3733.cwbgamebox.ui.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melsavio.libraries.base.HMBaseAdapter;

/**
 * List adapter whose rows are data-binding layouts: holders take the row's binding from
 * getBinding and read its views (or set its variables) there.
 */
public abstract class BaseVBAdapter<T> extends HMBaseAdapter<T> {

    public BaseVBAdapter(Activity activity) {
        super(activity);
    }

    /** Inflates the row layout for parent, not attached, and returns its binding. */
    protected <B extends ViewDataBinding> B getBinding(ViewGroup parent, int layoutId) {
        // Passes parent so the row gets the right layout params, but false for attachToRoot
        // because the list attaches the row itself; activity is inherited from HMBaseAdapter.
        return DataBindingUtil.inflate(LayoutInflater.from(activity), layoutId, parent, false);
    }
}

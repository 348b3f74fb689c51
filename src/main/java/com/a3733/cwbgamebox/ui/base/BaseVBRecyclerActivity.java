/*
 * Paged-list counterpart of BaseVBActivity that reuses BaseVBActivity.bindContent, so the binding
 * step and its rule on T are the same.
 */
package com.a3733.cwbgamebox.ui.base;

import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.ui.BaseRecyclerActivity;

/**
 * Paged-list activity whose layout is a data-binding layout: binding holds its views once
 * super.onCreate has set the content.
 */
public abstract class BaseVBRecyclerActivity<T extends ViewDataBinding> extends BaseRecyclerActivity {

    public T binding;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        binding = BaseVBActivity.bindContent(this);
    }
}

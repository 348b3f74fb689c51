/*
 * Tabbed-page counterpart of BaseVBActivity; setContentView binds through the same bindContent, so
 * the layout's binding class must match T.
 */
package com.a3733.cwbgamebox.ui.base;

import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.ui.BaseTabActivity;

/**
 * Tabbed-page activity whose layout is a data-binding layout: binding holds its views once
 * super.onCreate has set the content.
 */
public class BaseVBTabActivity<T extends ViewDataBinding> extends BaseTabActivity {

    public T binding;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        binding = BaseVBActivity.bindContent(this);
    }
}

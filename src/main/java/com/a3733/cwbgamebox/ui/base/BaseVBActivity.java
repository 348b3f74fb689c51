/*
 * Binds the content view as soon as the activity sets it, so subclasses can use binding in any
 * code that runs after setContentView. BaseVBRecyclerActivity and BaseVBTabActivity reuse
 * bindContent for the same step.
 */
package com.a3733.cwbgamebox.ui.base;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.ui.BaseActivity;

/**
 * Activity whose layout is a data-binding layout: binding holds its views once super.onCreate has
 * set the content.
 */
public class BaseVBActivity<T extends ViewDataBinding> extends BaseActivity {

    public T binding;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Only setContentView with a layout id is overridden, so content set as a View is left
        // unbound.
        binding = bindContent(this);
    }

    /**
     * An Up screen's bar is the toolbar of its own layout, which initToolbar() styles (title, right
     * link), also where the screen asks for no default bar (shouldShowToolbar false).
     */
    @Override
    protected boolean isShowToolbar() {
        return true;
    }

    /** The binding of the layout just set as the activity's content. */
    static <T extends ViewDataBinding> T bindContent(Activity activity) {
        // The first child of android.R.id.content is the root of the layout just inflated. T is
        // unchecked, so the caller's type must match that layout's binding class.
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.bind(content.getChildAt(0));
    }
}

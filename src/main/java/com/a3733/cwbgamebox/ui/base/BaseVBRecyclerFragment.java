/*
 * Binds the paged-list fragment's root view before the base class sets up its list, and reads two
 * layout hints from the fragment arguments.
 */
package com.a3733.cwbgamebox.ui.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.ui.BaseRecyclerFragment;

/**
 * Paged-list fragment whose layout is a data-binding layout: binding holds its views from
 * initView on.
 */
public abstract class BaseVBRecyclerFragment<T extends ViewDataBinding> extends BaseRecyclerFragment {

    public T binding;

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(view);
        super.initView(view, container, savedInstanceState);
    }

    /** The height of the host's header above the list (argument "height"), 0 when none. */
    public int getHeight() {
        // Bundle.getInt returns 0 for a missing key, so having no arguments and having no "height"
        // entry both give 0.
        return getArguments() == null ? 0 : getArguments().getInt("height");
    }

    /** Whether the list is drawn under the status bar (argument "is_full_screen"). */
    public boolean isFullScreen() {
        // In the same way, this is false when the arguments or the key are absent.
        return getArguments() != null && getArguments().getBoolean("is_full_screen");
    }
}

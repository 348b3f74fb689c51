/*
 * Binds the fragment's root view and exposes it as binding.
 */
package com.a3733.cwbgamebox.ui.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.ui.BaseFragment;

/**
 * Fragment whose layout is a data-binding layout: binding holds its views from initView on.
 */
public class BaseVBFragment<T extends ViewDataBinding> extends BaseFragment {

    public T binding;

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        // Bound before super.initView runs, so anything that call triggers, and subclass code
        // placed after the super call, already sees binding.
        binding = DataBindingUtil.bind(view);
        super.initView(view, container, savedInstanceState);
    }
}

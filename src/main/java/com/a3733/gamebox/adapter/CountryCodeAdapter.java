/*
 * Adapter for the country dialing-code list; each row is inflated from item_country_code and bound
 * by CountryCodeViewHolder, which reads items back from this adapter.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanCountry;
import com.a3733.gamebox.ui.account.CountryCodeActivity;
import com.a3733.zbyxh.R;

/**
 * 国家区号列表
 */
public class CountryCodeAdapter extends HMBaseAdapter<BeanCountry> {

    CountryCodeActivity activity;

    public CountryCodeAdapter(Activity context) {
        super(context);
        // The cast requires the context to be a CountryCodeActivity; any other Activity throws
        // ClassCastException here.
        activity = (CountryCodeActivity) context;
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new CountryCodeAdapter$CountryCodeViewHolder(this, inflate(parent, R.layout.item_country_code));
    }
}

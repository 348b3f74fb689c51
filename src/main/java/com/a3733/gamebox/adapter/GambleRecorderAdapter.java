/*
 * Adapter for BeanGambleRecorder records, each shown in one row layout held by a
 * GambleRecorderHolder.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGambleRecorder;
import com.a3733.zbyxh.R;

public class GambleRecorderAdapter extends HMBaseAdapter<BeanGambleRecorder> {

	public GambleRecorderAdapter(Activity context) {
		super(context);
		// Clears the base adapter's showFooter flag in the constructor, before any row is created.
		showFooter = false;
	}

	@Override
	protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
		HMBaseViewHolder holder = new GambleRecorderHolder(this, inflate(parent, R.layout.item_gamble_recorder));
		return holder;
	}

}

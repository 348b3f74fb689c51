/*
 * Holds the views of one installed-app row (icon, name, three info lines and an open button),
 * which MyInstalledAdapter fills in onBindViewHolder.
 */
package com.a3733.gamebox.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.zbyxh.R;

class MyInstalledAdapter$ViewHolder extends RecyclerView.ViewHolder {

    final MyInstalledAdapter adapter;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.tvInfo1)
    TextView tvInfo1;
    @BindView(R.id.tvInfo2)
    TextView tvInfo2;
    @BindView(R.id.tvInfo3)
    TextView tvInfo3;
    @BindView(R.id.btnOpen)
    TextView btnOpen;

    public MyInstalledAdapter$ViewHolder(MyInstalledAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Runs after super so itemView is set; ButterKnife.bind looks up the class named after
        // this one plus _ViewBinding, which fills every @BindView field from itemView, so those
        // fields are null before this line.
        ButterKnife.bind(this, itemView);
    }
}

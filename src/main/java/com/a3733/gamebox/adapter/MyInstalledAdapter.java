/*
 * Shows one RecyclerView row per PackageInfo, with icon, label, package name, version name and the
 * size of the package's public source file, read through the PackageManager and helper classes.
 * refresh builds an Observable from MyInstalledSubscriber, runs it on an IO thread and hands its
 * results to MyInstalledRefreshConsumer on the main thread. packageInfos starts as an empty list,
 * so there are no rows until something fills it. Clicks are handled by separate listener classes
 * that receive this adapter and the row's PackageInfo.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.melsavio.libraries.util.PackageUtil;
import cn.melsavio.libraries.util.FormatUtils;

import com.a3733.zbyxh.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 已安装游戏
 */
public class MyInstalledAdapter extends RecyclerView.Adapter<MyInstalledAdapter$ViewHolder> {

    /**
     * Package-private, as is packageInfos, so other classes in this package can reach them.
     */
    Activity activity;
    private PackageManager packageManager;
    List<PackageInfo> packageInfos;

    public MyInstalledAdapter(Activity activity) {
        this.packageInfos = new ArrayList<>();
        this.activity = activity;
        this.packageManager = activity.getPackageManager();
    }

    @Override
    public int getItemCount() {
        // The null guard keeps the count at 0 if packageInfos is ever set to null from outside.
        return packageInfos == null ? 0 : packageInfos.size();
    }

    @Override
    public void onBindViewHolder(MyInstalledAdapter$ViewHolder holder, int position) {
        PackageInfo packageInfo = packageInfos.get(position);

        // 游戏图标
        Drawable icon = packageManager.getApplicationIcon(packageInfo.applicationInfo);
        holder.ivGameIcon.setImageDrawable(icon);

        // 游戏名
        CharSequence name = packageManager.getApplicationLabel(packageInfo.applicationInfo);
        holder.tvGameName.setText(name);

        // 包名
        holder.tvInfo1.setText(packageInfo.packageName);

        // 游戏版本
        String version = PackageUtil.getVersionName(activity, packageInfo.packageName);
        holder.tvInfo2.setText(version);

        // 游戏大小
        File file = new File(packageInfo.applicationInfo.publicSourceDir);
        // File.length returns 0 when the path does not exist or cannot be read, so such a package
        // shows the formatted size of 0.
        String fileLength = FormatUtils.formatSize(file.length());
        holder.tvInfo3.setText(fileLength);

        // 打开游戏
        holder.btnOpen.setOnClickListener(new InstalledOpenClickListener(this, packageInfo));

        // Both listeners are built on every bind so a recycled holder acts on the PackageInfo now
        // shown, not the one it held before; this one also gets the label and formatted size
        // already computed above.
        holder.itemView.setOnClickListener(new InstalledItemClickListener(this, name, packageInfo, fileLength));
    }

    @Override
    public MyInstalledAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyInstalledAdapter$ViewHolder(this, LayoutInflater.from(activity).inflate(R.layout.item_my_installed, parent, false));
    }

    /**
     * The source runs on Schedulers.io and each result reaches MyInstalledRefreshConsumer on the
     * main thread; complete runs on the main thread only after normal completion, while an error
     * goes to RxJava's default error consumer and complete is then not called.
     */
    public void refresh(Action complete) {
        Observable.create(new MyInstalledSubscriber(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyInstalledRefreshConsumer(this), Functions.ERROR_CONSUMER, complete);
    }
}

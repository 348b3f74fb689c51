/*
 * Lists the installed packages of the app manager and lets the user pick several of them for
 * removal. refresh loads the package list on an io thread and hands it to the main thread, and
 * onBindViewHolder draws each row from PackageManager data. Batch mode is shared state:
 * isBatchMode decides whether check boxes show, selectedMap holds the checked positions, and
 * onSelectionChanged turns those positions back into package names for the callback. A bind always
 * rebuilds the row's listeners, so they capture the position and PackageInfo the row currently
 * shows.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.util.FormatUtils;
import cn.melsavio.libraries.util.PackageUtil;

import com.a3733.zbyxh.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 已安装 apps of the app manager. A long press enters batch mode: check boxes show, taps toggle
 * rows, and every change of the selection is reported to the BatchDeleteCallback.
 */
public class InstalledAdapter extends RecyclerView.Adapter<InstalledAdapter.ViewHolder> {

    /**
     * Used to inflate rows and to read version names, so it must outlive the adapter.
     */
    Activity activity;
    private PackageManager packageManager;
    /**
     * Never replaced, only changed in place, so code holding a reference to it sees every reload.
     */
    final List<PackageInfo> packageInfos = new ArrayList<>();
    /**
     * Checked rows by position.
     */
    final Map<Integer, Boolean> selectedMap = new HashMap<>();
    /**
     * Read by every bind, so a change shows only after notifyDataSetChanged.
     */
    boolean isBatchMode;
    private boolean isLong;
    private BatchDeleteCallback batchDeleteCallback;

    public InstalledAdapter(Activity activity) {
        this.activity = activity;
        this.packageManager = activity.getPackageManager();
    }

    public void setBatchDeleteCallback(BatchDeleteCallback batchDeleteCallback) {
        this.batchDeleteCallback = batchDeleteCallback;
    }

    /**
     * Whether batch mode was entered by a long press.
     */
    public void setIsLong(boolean isLong) {
        this.isLong = isLong;
    }

    /**
     * Shows or hides the check boxes, entering or leaving batch mode; leaving clears the selection.
     */
    public void setIsShowCheckBox(boolean show) {
        isBatchMode = show;
        if (!show) {
            isLong = false;
            selectedMap.clear();
            onSelectionChanged();
        }
        notifyDataSetChanged();
    }

    /**
     * Only flips the box. The selection changes only if the holder was bound with its check
     * listener.
     */
    final void toggleCheck(ViewHolder holder, int position) {
        // The check listener records the change and reports it.
        holder.checkBox.setChecked(!holder.checkBox.isChecked());
    }

    /**
     * Reports the names of the checked packages and whether every row is checked. For example,
     * with three packages and keys {0, 2} it reports (false, two names), and with keys {0, 1, 2}
     * it reports true. Names come in HashMap order, not row order. A key at or past the list size,
     * left behind by a reload that made the list shorter, is skipped. An empty list never counts
     * as all selected.
     */
    final void onSelectionChanged() {
        if (batchDeleteCallback == null) {
            return;
        }
        List<String> pkgList = new ArrayList<>();
        // Every key counts, whatever Boolean it maps to.
        for (Integer position : selectedMap.keySet()) {
            if (position < packageInfos.size()) {
                pkgList.add(packageInfos.get(position).packageName);
            }
        }
        batchDeleteCallback.batchDelete(!packageInfos.isEmpty() && pkgList.size() == packageInfos.size(), pkgList);
    }

    @Override
    public int getItemCount() {
        return packageInfos.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_a_installed, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PackageInfo info = packageInfos.get(position);
        holder.ivGameIcon.setImageDrawable(packageManager.getApplicationIcon(info.applicationInfo));
        CharSequence name = packageManager.getApplicationLabel(info.applicationInfo);
        holder.tvGameName.setText(name);
        holder.tvInfo1.setText(info.packageName);
        holder.tvInfo2.setText(PackageUtil.getVersionName(activity, info.packageName));
        // Size is the length of the installed APK file; File.length gives 0 for a missing path.
        String size = FormatUtils.formatSize(new File(info.applicationInfo.publicSourceDir).length());
        holder.tvInfo3.setText(size);

        // Recycled holders keep their old visibility, so each bind sets it again.
        holder.checkBox.setVisibility(isBatchMode ? View.VISIBLE : View.GONE);
        // The listener goes before setChecked would report this bind as a user change.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(selectedMap.containsKey(position));
        holder.checkBox.setOnCheckedChangeListener(new InstalledCheckListener(this, position));

        holder.btnUninstall.setOnClickListener(new UninstallClickListener(this, info));
        holder.itemView.setOnClickListener(new InstalledGameClickListener(this, name, info, size, holder, position));
        holder.itemView.setOnLongClickListener(new InstalledLongClickListener(this, holder, position));
    }

    /**
     * Reloads the installed packages off the main thread; complete runs on the main thread.
     */
    public void refresh(Action complete) {
        Observable.create(new InstalledListSubscriber(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InstalledRefreshConsumer(this), Functions.ERROR_CONSUMER, complete);
    }

    /**
     * Looks up every view once per inflated row, so binds only set values.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;
        final ImageView ivGameIcon;
        final TextView tvGameName;
        final TextView tvInfo1;
        final TextView tvInfo2;
        final TextView tvInfo3;
        final TextView btnUninstall;

        ViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkBox);
            ivGameIcon = itemView.findViewById(R.id.ivGameIcon);
            tvGameName = itemView.findViewById(R.id.tvGameName);
            tvInfo1 = itemView.findViewById(R.id.tvInfo1);
            tvInfo2 = itemView.findViewById(R.id.tvInfo2);
            tvInfo3 = itemView.findViewById(R.id.tvInfo3);
            btnUninstall = itemView.findViewById(R.id.btnUninstall);
        }
    }
}

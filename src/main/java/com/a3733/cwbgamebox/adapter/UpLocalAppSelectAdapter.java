/*
 * One adapter serves three list modes chosen by setType. setType and setEdit only store a flag, so
 * the caller must refresh the rows to show a change. In the two add modes, each row has an add
 * button that calls add. add installs through SandboxMagic and, on success, removes the row and
 * posts an event. In manage mode with edit on, rows show a check mark and toggle in the shared
 * SelectManager. That selection is trimmed after every addItems.
 */
package com.a3733.cwbgamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.cwbgamebox.bean.SandboxAppInfo;
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter;
import com.a3733.cwbgamebox.utils.SandboxMagic;
import com.a3733.gamebox.databinding.ItemSandboxManageBinding;
import com.a3733.zbyxh.R;

import java.util.List;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.magic.EventTracker;
import cn.melsavio.libraries.util.ToastUtil;
import kotlin.Unit;

/**
 * 本地应用与沙盒应用的列表。TYPE_APP 为手机上装着的应用、TYPE_APK 为本地安装包，行上"添加"把它装进沙盒；
 * TYPE_MANAGE 为沙盒里的应用，编辑状态下点行选中或取消，供管理页批量清除数据、删除。
 */
public class UpLocalAppSelectAdapter extends BaseVBAdapter<SandboxAppInfo> {

    public static final int TYPE_APP = 0;
    public static final int TYPE_MANAGE = 1;
    public static final int TYPE_APK = 2;

    /**
     * Built from this adapter, so it reads items and refreshes rows through it.
     */
    private final SelectManager<SandboxAppInfo> selectManager = new SelectManager<>(this);
    private int type = TYPE_APP;
    private boolean edit;

    public UpLocalAppSelectAdapter(Activity activity) {
        super(activity);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public SelectManager<SandboxAppInfo> getSelectManager() {
        return selectManager;
    }

    @Override
    public void addItems(List<SandboxAppInfo> list, boolean clear) {
        super.addItems(list, clear);
        // Drops selected items that are no longer in the list, so a batch action cannot include
        // apps that have gone.
        selectManager.retainItems();
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new Holder(getBinding(parent, R.layout.item_sandbox_manage));
    }

    /** 装进沙盒；结果以沙盒给的说明提示，成功时从待添加列表移除并通知沙盒列表刷新。 */
    void add(SandboxAppInfo info) {
        // Shared callback for both install paths. On success the toast shows the app name;
        // otherwise it shows the message SandboxMagic returned.
        kotlin.jvm.functions.Function2<Boolean, String, Unit> done = (success, msg) -> {
            ToastUtil.show(activity, success ? info.getAppName() + " 已添加" : msg);
            if (success) {
                // Only a successful install removes the row; after a failure the row stays so it
                // can be tried again.
                removeItem(info);
                EventTracker.get().post(new SandboxAppInfo());
            }
            return Unit.INSTANCE;
        };
        if (type == TYPE_APK) {
            // An APK entry installs from the file at its package's sourceDir; an installed app
            // installs by package name.
            SandboxMagic.INSTANCE.installApkFromPath(info.getPackageInfo().applicationInfo.sourceDir, done, 0);
        } else {
            SandboxMagic.INSTANCE.installPackage(info.getPackageName(), false, done, 0);
        }
    }

    class Holder extends HMBaseViewHolder {

        final ItemSandboxManageBinding binding;

        Holder(ItemSandboxManageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        protected void onBind(int position) {
            SandboxAppInfo info = getItem(position);
            binding.ivIcon.setImageDrawable(info.getIcon());
            binding.tvName.setText(info.getAppName());
            boolean manage = type == TYPE_MANAGE;
            binding.tvAdd.setVisibility(manage ? View.GONE : View.VISIBLE);
            binding.ivSelect.setVisibility(manage && edit ? View.VISIBLE : View.GONE);
            // Selection state is set on every bind, even while the mark is hidden, so a recycled
            // row never carries a stale mark.
            binding.ivSelect.setSelected(selectManager.isSelected(info));
            binding.tvAdd.setOnClickListener(v -> {
                // Taps for which isClickTooFast returns true are ignored.
                if (!isClickTooFast()) add(info);
            });
            // The position is read when the click happens, so the toggle hits the row's current
            // place. Outside manage edit mode the listener is set to null, so a recycled row stops
            // toggling.
            itemView.setOnClickListener(manage && edit ? v -> selectManager.toggle(getAdapterPosition()) : null);
        }
    }
}

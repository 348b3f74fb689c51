/*
 * Handles a tap on a transfer plan by first ignoring rapid repeat taps and requiring the target
 * game to be installed. It then checks the balance against the plan's cost before asking for
 * confirmation. The install dialog leads to DownloadGameDialogListener and the confirm dialog to
 * ConfirmTransferDialogListener.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.JBeanZhuanyouRule$DataBean$ListBean;
import cn.melsavio.libraries.util.PackageUtil;
import cn.melsavio.libraries.util.DialogUtil;
import cn.melsavio.libraries.util.ToastUtil;

class RuleItemClickListener implements View.OnClickListener {

    final ZhuanyouRuleAdapter$SelectHolder holder;
    final JBeanZhuanyouRule$DataBean$ListBean bean;

    RuleItemClickListener(ZhuanyouRuleAdapter$SelectHolder holder, JBeanZhuanyouRule$DataBean$ListBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Drops taps that come too quickly so two dialogs cannot open at once.
        if (holder.adapter.isClickTooFast()) {
            return;
        }

        // The game has to be installed before a transfer can be requested
        if (!PackageUtil.isInstalled(holder.adapter.activity, holder.adapter.submit.getPackageName())) {
            DialogUtil.showDialog(holder.adapter.activity, null, "系统检测到您当前还未安装该游戏，请先安装游戏并创建完角色后，再提交申请！"
                    , "前往下载", new DownloadGameDialogListener(this), null, null, true);
            return;
        }

        // adapter.data holds the balance as text, as set by BalanceRefreshCallback. A balance of
        // 100 against a cost of 100 passes, since equal counts as enough.
        if (Integer.parseInt(holder.adapter.data) >= bean.getZyd()) {
            DialogUtil.showConfirmDialog(holder.adapter.activity, null, "每款游戏仅能申请一次转游，是否确认选择当前方案进行转入"
                    , new ConfirmTransferDialogListener(this));
        } else {
            // A short balance only shows a toast, and no dialog opens.
            ToastUtil.show(holder.adapter.activity, "转游点不足！");
        }
    }
}

/*
 * Handles a tap on a coupon row along one of two paths, chosen by the adapter's available flag. An
 * available coupon leads to where it can be used: a toast for any-game coupons, otherwise
 * launching the installed game or opening its detail page. Any other coupon is claimed through
 * receiveCoupon, unless it is type 1 and the user lacks SVIP, in which case a tip dialog shows the
 * amount.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.ui.coupon.CouponListActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.AppLauncher;
import com.a3733.gamebox.widget.dialog.SvipTipDialog;

import cn.melsavio.libraries.util.PackageUtil;
import cn.melsavio.libraries.util.ToastUtil;

class CouponClickListener implements View.OnClickListener {

    final CouponAdapter$Holder holder;
    final BeanCoupon coupon;

    CouponClickListener(CouponAdapter$Holder holder, BeanCoupon coupon) {
        this.holder = holder;
        this.coupon = coupon;
    }

    @Override
    public void onClick(View view) {
        // Rapid repeat taps and a null coupon stop here, before any action.
        if (holder.adapter.isClickTooFast() || coupon == null) {
            return;
        }
        if (holder.adapter.available) {
            String packageName = coupon.getPackageName();
            if (holder.adapter.isAnyGame(packageName)) {
                ToastUtil.show(holder.adapter.mActivity, "任意NovaBT游戏可用");
            } else {
                if (PackageUtil.isInstalled(holder.adapter.mActivity, packageName)) {
                    AppLauncher.launch(holder.adapter.mActivity, packageName);
                } else {
                    // Builds a BeanGame from only the coupon's package name and game id so that
                    // the detail page can open.
                    BeanGame game = new BeanGame();
                    game.setPackageName(packageName);
                    game.setId(coupon.getGameId());
                    GameDetailActivity.start(holder.adapter.mActivity, game);
                }
            }
        } else {
            if (coupon.getType() == 1 && !UserManager.getInstance().getUser().getIsSvip()) {
                // The dialog needs a CouponListActivity, so in any other host the tap does
                // nothing.
                if (holder.adapter.mActivity instanceof CouponListActivity) {
                    new SvipTipDialog((CouponListActivity) holder.adapter.mActivity)
                            .setAmoubnt(coupon.getMoney())
                            .show();
                }
            } else {
                holder.adapter.receiveCoupon(coupon);
            }
        }
    }
}

/*
 * Handles the confirm click of the clear-cache prompt. It clears the cache, then refreshes the
 * clear-cache row with the new size, all synchronously between showing and dismissing the loading
 * indicator.
 */
package com.a3733.gamebox.sjw.tabfragment;

import android.content.DialogInterface;

import cn.melsavio.libraries.util.CacheUtil;
import cn.melsavio.libraries.util.LoadingUtil;

class ClearCacheDialogClickListener implements DialogInterface.OnClickListener {

    final ClearCacheConsumer owner;

    ClearCacheDialogClickListener(ClearCacheConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LoadingUtil.show(owner.fragment.activity);
        // Clearing must happen before the size is read, so the row shows the size after clearing.
        CacheUtil.clearCache(owner.fragment.activity);
        owner.fragment.itemClearCache.getTvRight().setText(CacheUtil.getCacheSize(owner.fragment.activity));
        LoadingUtil.dismiss();
    }
}

/*
 * For each emitted value, asks the user to confirm clearing the cache. Nothing is cleared here;
 * the work runs only if ClearCacheDialogClickListener receives the confirm click.
 */
package com.a3733.gamebox.sjw.tabfragment;

import cn.melsavio.libraries.util.DialogUtil;
import io.reactivex.functions.Consumer;

class ClearCacheConsumer implements Consumer<Object> {

    final MainMineSjwFragment fragment;

    ClearCacheConsumer(MainMineSjwFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object object) {
        DialogUtil.confirm(fragment.activity,
                "确定清除缓存？",
                new ClearCacheDialogClickListener(this));
    }
}

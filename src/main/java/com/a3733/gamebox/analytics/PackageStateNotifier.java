/*
 * Passes the system's package added, removed, changed and replaced broadcasts on to the registered
 * listeners, without saying which package. The listener list and the single receiver are static
 * and guarded by the class lock. register creates the receiver on the application context when the
 * first listener arrives, and unregister drops it when the list empties. Each broadcast goes to
 * dispatch, which copies the list under the lock and then calls the listeners outside it.
 */
package com.a3733.gamebox.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 把系统的包安装/卸载/变更广播转给已注册的监听。有监听时才注册广播接收器，最后一个注销后移除。
 */
public class PackageStateNotifier {

    private static final List<PackageStateListener> listeners = new ArrayList<>();
    private static BroadcastReceiver receiver;

    public static synchronized void register(PackageStateListener listener) {
        // A null or already registered listener is ignored, so each listener is called at most
        // once per broadcast.
        if (listener == null || listeners.contains(listener)) return;
        listeners.add(listener);
        // The receiver exists exactly while the list is non-empty, so later listeners reuse the
        // one already registered.
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    dispatch(intent.getAction(), intent.getBooleanExtra(Intent.EXTRA_REPLACING, false));
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
            filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            // Package broadcasts carry a package: data URI, and without this scheme the filter
            // would match none of them.
            filter.addDataScheme("package");
            Utils.getApp().registerReceiver(receiver, filter);
        }
    }

    public static synchronized void unregister(PackageStateListener listener) {
        listeners.remove(listener);
        // Removing an unknown listener is harmless, but if it leaves the list empty the receiver
        // is still unregistered here.
        if (listeners.isEmpty() && receiver != null) {
            Utils.getApp().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    private static void dispatch(String action, boolean replacing) {
        List<PackageStateListener> copy;
        synchronized (PackageStateNotifier.class) {
            // Iterating over a copy lets a listener register or unregister inside its own callback
            // without a ConcurrentModificationException, and keeps listener code out of the lock.
            copy = new ArrayList<>(listeners);
        }
        for (PackageStateListener l : copy) {
            if (Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
                l.onReplaced();
            } else if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
                // 覆盖安装先后收到 REMOVED/ADDED（带 EXTRA_REPLACING），随后还有 REPLACED
                if (!replacing) l.onAdded();
            } else if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
                // Matching ADDED, this skips the removal half of an update so listeners see only
                // onReplaced for it.
                if (!replacing) l.onRemoved();
            } else if (Intent.ACTION_PACKAGE_CHANGED.equals(action)) {
                l.onChanged();
            }
        }
    }
}

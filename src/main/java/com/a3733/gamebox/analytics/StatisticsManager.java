/*
 * Each public method turns its input into a prefixed key (event:, click:, resume: or active) and
 * passes it to record, which adds one to that key's counter. The context and activity parameters
 * go unused except in onResume, which takes the activity's simple class name. Two activities with
 * the same simple name share one counter.
 */
package com.a3733.gamebox.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

/**
 * 埋点统计。这里没有统计服务，事件只在本地计数（SharedPreferences "statistics"）并写日志，不上传。
 */
public class StatisticsManager {

    private static final String TAG = "Statistics";
    private static final StatisticsManager INSTANCE = new StatisticsManager();

    private StatisticsManager() {
    }

    public static StatisticsManager getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that two threads cannot read the same count and both write count+1, losing
     * an increment.
     */
    private synchronized void record(String event) {
        SharedPreferences sp = Utils.getApp().getSharedPreferences("statistics", Context.MODE_PRIVATE);
        int count = sp.getInt(event, 0) + 1;
        sp.edit().putInt(event, count).apply();
        Log.d(TAG, event + " x" + count);
    }

    public void onEvent(Context context, String eventId) {
        record("event:" + eventId);
    }

    /** 服务端下发的 click_id，类型不定，按文本记。 */
    public void onClick(Activity activity, Object clickId) {
        if (clickId != null) record("click:" + clickId);
    }

    public void onResume(Activity activity) {
        record("resume:" + activity.getClass().getSimpleName());
    }

    /** 主界面每次回到前台记一次活跃。 */
    public void report(Activity activity) {
        record("active");
    }
}

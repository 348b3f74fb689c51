/*
 * Builds the sign-in page after a login check: the month title, a week header, the day grid for
 * the current month and the reward list. The initial load and a sign-in tap both end in
 * StateCallback, which passes the returned state to showState. showState fills the streak texts
 * and button label, marks the grid days whose date matches a signed day, and hands the reward rows
 * to ClockInAdapter. A tap shows a loading dialog, which either outcome of the callback dismisses.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.adapter.ClockInAdapter;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.JBeanClockIn;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.sign.CalendarDay;
import com.a3733.gamebox.widget.sign.CalendarGridViewAdapter;
import com.a3733.gamebox.widget.sign.CalendarUtils;
import com.a3733.zbyxh.R;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

import cn.melsavio.libraries.util.LoadingUtil;

/**
 * 每日签到: this month's calendar with the signed days, the streak and total, a sign-in button (once
 * a day, the server toasts the points) and the streak rewards, claimed through ClockInAdapter.
 * Logged-out users go to login.
 */
public class ClockInActivity extends BaseActivity {

    private TextView tvDays;
    private TextView tvTotal;
    private TextView btnClockIn;
    private CalendarGridViewAdapter calendarAdapter;
    private ClockInAdapter clockInAdapter;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("每日签到");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clock_in;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check runs before any view is bound, so a logged-out visit opens login and closes
        // this page without sending requests.
        if (!UserManager.getInstance().isLoggedIn()) {
            UserManager.startLogin(this);
            finish();
            return;
        }
        tvDays = findViewById(R.id.tvDays);
        tvTotal = findViewById(R.id.tvTotal);
        btnClockIn = findViewById(R.id.btnClockIn);
        int year = CalendarUtils.getCurrentYear();
        int month = CalendarUtils.getCurrentMonth();
        ((TextView) findViewById(R.id.tvMonth)).setText(year + "年" + month + "月");
        LinearLayout llWeek = findViewById(R.id.llWeek);
        // One label per weekday, starting with Sunday; a width of 0 with a weight of 1 splits the
        // row evenly among the seven.
        for (char c : "日一二三四五六".toCharArray()) {
            TextView tv = new TextView(this);
            tv.setText(String.valueOf(c));
            tv.setGravity(Gravity.CENTER);
            llWeek.addView(tv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // The grid holds the days CalendarUtils gives for this month; showState later only flips
        // their signed flag.
        calendarAdapter = new CalendarGridViewAdapter(CalendarUtils.getMonthDays(year, month));
        ((GridView) findViewById(R.id.gridView)).setAdapter(calendarAdapter);
        clockInAdapter = new ClockInAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(clockInAdapter);
        btnClockIn.setOnClickListener(v -> {
            LoadingUtil.show(this);
            GameApi.getInstance().clockIn(this, new StateCallback());
        });
        // The page opens with the server's current state through the same callback that a sign-in
        // uses.
        GameApi.getInstance().getClockIn(this, new StateCallback());
    }

    private void showState(JBeanClockIn.DataBean data) {
        tvDays.setText("已连续签到 " + data.getDays() + " 天");
        tvTotal.setText("累计签到 " + data.getTotal() + " 天");
        btnClockIn.setText(data.isClockedIn() ? "今日已签到" : "签到");
        // The server sends each signed day as its midnight in China time (Unix seconds).
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        // Keys are year-month-day with no zero padding and a 1-based month (Calendar months start
        // at 0, hence the +1). They must match the form built from d.year, d.month and d.day
        // below, or no day gets marked.
        Set<String> signed = new HashSet<>();
        for (long time : data.getSignDays()) {
            // Seconds times 1000 gives the milliseconds Calendar expects.
            c.setTimeInMillis(time * 1000);
            signed.add(c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH));
        }
        for (CalendarDay day : calendarAdapter.getListData()) {
            CalendarDay.Date d = day.getDate();
            // Days not in the set are cleared, so each new state replaces the old marks instead of
            // adding to them.
            day.setSigned(signed.contains(d.year + "-" + d.month + "-" + d.day));
        }
        calendarAdapter.notifyDataSetChanged();
        // The reward rows are replaced with every state received.
        clockInAdapter.setItems(data.getList());
    }

    /** Shows the state the server answers with; a refused sign-in is toasted by the API layer. */
    private class StateCallback extends ApiCallback<JBeanClockIn> {
        @Override
        public void onSuccess(JBeanClockIn bean) {
            LoadingUtil.dismiss();
            showState(bean.getData());
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            // On failure only the dialog is closed; the state already shown stays as it was.
            LoadingUtil.dismiss();
        }
    }
}

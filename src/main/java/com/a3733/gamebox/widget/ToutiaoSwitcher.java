/*
 * Holds the headline list and an index into it. showCurrentItem fills the switcher's hidden child
 * with the current item and flips to it. An Rx interval ticks on the main thread while there is
 * more than one item. The tick is cancelled on detach and restarted on attach, and stop always
 * runs before a new start, so at most one timer is alive.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.magic.EventTracker;

import com.a3733.gamebox.bean.BeanToutiao;
import com.a3733.zbyxh.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 头条 ticker: shows one headline at a time and slides to the next every period (the first
 * item's period, 3 s when unset); a tap opens the shown headline. Stops by itself once the
 * activity finishes.
 */
public class ToutiaoSwitcher extends ViewSwitcher {

    Activity activity;
    int currentIndex;
    private final List<BeanToutiao> items = new ArrayList<>();
    private Disposable tickDisposable;

    public ToutiaoSwitcher(Context context) {
        this(context, null);
    }

    public ToutiaoSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> View.inflate(getContext(), R.layout.view_index_toutiao, null));
        setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
        // throttleFirst keeps only the first tap in each one-second window, so a double tap is
        // handled once.
        RxView.clicks(this).throttleFirst(1, TimeUnit.SECONDS).subscribe(new SwitcherClickConsumer(this));
    }

    public void init(Activity activity, List<BeanToutiao> toutiaos) {
        this.activity = activity;
        // Stopping before the list is cleared keeps an old tick from advancing into the new data.
        stop();
        items.clear();
        if (toutiaos != null) items.addAll(toutiaos);
        currentIndex = 0;
        showCurrentItem();
        if (items.size() > 1) start();
    }

    public void start() {
        stop();
        // Only the first item's period is used. A period of 5 gives 5000 ms between ticks; 0, a
        // negative period or an empty list gives 3000 ms. The first tick comes one full period
        // after start.
        long period = items.isEmpty() || items.get(0).getPeriod() <= 0 ? 3000 : items.get(0).getPeriod() * 1000L;
        tickDisposable = Observable.interval(period, period, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SwitcherTickSubscriber(this));
    }

    public void stop() {
        EventTracker.dispose(tickDisposable);
        tickDisposable = null;
    }

    public BeanToutiao getCurrentItem() {
        // The modulo keeps a growing index inside the list; for example, index 7 with 3 items
        // shows item 1.
        return items.isEmpty() ? null : items.get(currentIndex % items.size());
    }

    final void showCurrentItem() {
        BeanToutiao item = getCurrentItem();
        if (item == null) return;
        // getNextView is the child that is currently hidden, so it is filled before showNext fades
        // it in. With one item, init shows it once and no timer starts.
        View next = getNextView();
        ImageLoader.load(getContext(), item.getIcon(), (ImageView) next.findViewById(R.id.ivIcon));
        ((TextView) next.findViewById(R.id.tvTitle)).setText(item.getTitle());
        ((TextView) next.findViewById(R.id.tvSubtitle)).setText(item.getSubtitle());
        showNext();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the ticker when the view is attached again. The null check avoids a second
        // timer when init has already started one.
        if (items.size() > 1 && tickDisposable == null) start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}

/*
 * Shares its state with its callbacks through package-private fields: TabJingxuanIndexCallback
 * gets this fragment and the page asked for, and onDataReady reads banners to decide whether the
 * banner is shown. A refresh sends two requests at once, page 1 of the index and the extra config,
 * and does not order their answers. While the page is hidden, the banner stops turning.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.adapter.IndexAdapter;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.JBeanIndexIndex.BannerBean;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.zbyxh.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 精选 page of the game home. TabJingxuanIndexCallback builds it from api/index/index: page 1 fills
 * the banner header and puts the action, activity, recommend and toutiao rows ahead of the games
 * (IndexAdapter), later pages append games. Page 1 also reloads the home config (api/index/extra,
 * TabJingxuanExtraCallback), which brings the RSA key login needs. The header's 客服 opens customer
 * service (TabJingxuanRefreshConsumer).
 */
public class TabJingxuanFragment extends BaseRecyclerFragment {

    /** Shown once data arrived; holds the banner. */
    View header;
    ConvenientBanner<BannerBean> convenientBanner;
    /**
     * Read by onDataReady and onShownChanged; treated as no banners while null.
     */
    List<BannerBean> banners;
    IndexAdapter adapter;
    /** The pop-up ad shows at most once for this fragment. */
    boolean popShown;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_jingxuan;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        header = view.findViewById(R.id.header);
        convenientBanner = view.findViewById(R.id.convenientBanner);
        // throttleFirst keeps only the first tap within each 500 ms window, so a double tap opens
        // customer service once.
        RxView.clicks(view.findViewById(R.id.btnKefu)).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new TabJingxuanRefreshConsumer(this));
        adapter = new IndexAdapter(activity);
        recyclerView.setAdapter(adapter);
        // The home lists share MainActivity's listener (it hides the coupon tip on scrolling down).
        if (activity instanceof MainActivity) {
            recyclerView.addOnScrollListener(((MainActivity) activity).getScrollListener());
        }
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        onLoadMore();
        // The extra config is reloaded only with a refresh, never with load-more.
        GameApi.getInstance().getExtraIndex(activity, 0, new TabJingxuanExtraCallback(this));
    }

    @Override
    public void onLoadMore() {
        // The callback is given the page that was requested, so it can tell page 1 from later
        // pages.
        GameApi.getInstance().getIndex(currentPage, activity, new TabJingxuanIndexCallback(this, currentPage));
    }

    /** Page 1 arrived: the banner takes room only when there are banners. */
    void onDataReady() {
        // Null and empty both collapse the banner, so it takes no space.
        convenientBanner.setVisibility(banners == null || banners.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onShownChanged(boolean isShown, boolean isFirstShow) {
        super.onShownChanged(isShown, isFirstShow);
        // The banner turns only while the page is on screen.
        if (!isShown) {
            convenientBanner.stopTurning();
        } else if (banners != null && !banners.isEmpty()) {
            // If the page is shown before any banners have arrived, nothing starts turning here.
            convenientBanner.startTurning(5000);
        }
    }
}

/*
 * Builds the home tab list from the index response. On page 1 it clears the adapter and sets up
 * the banner carousel. It then inserts synthetic rows into the API game list and stores the
 * user-center actions. The inserted rows are tab actions, recent downloads, grid actions, the
 * recommended game, hot activities and toutiao. On every page it may show the pop-up ad, appends
 * the games, advances the page counter and reports to the state view. Each insert helper returns
 * the next free index, which keeps the rows in a fixed order.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanRecentDl;
import com.a3733.gamebox.bean.BeanToutiao;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.bean.JBeanIndexIndex.PopAd;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.util.AppUiUtils;
import com.a3733.gamebox.widget.InterstitialActionView;
import com.a3733.gamebox.widget.guideview.IndexTabGuideView;

import java.util.List;

class TabJingxuanIndexCallback extends ApiCallback<JBeanIndexIndex> {

    final TabJingxuanFragment fragment;
    /**
     * The page this request asked for; it decides whether the first-page setup runs.
     */
    final int page;

    TabJingxuanIndexCallback(TabJingxuanFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onError(int code, String msg) {
        fragment.stateView.onNg(code, msg);
    }

    @Override
    public void onSuccess(JBeanIndexIndex bean) {
        // The header may be null, in which case only the list is filled.
        boolean hasHeader = fragment.header != null;
        // 横幅布局
        if (hasHeader)
            fragment.header.setVisibility(View.VISIBLE);

        JBeanIndexIndex.DataBean dataBean = bean.getData();
        // The helpers below change this list in place before it is handed to the adapter.
        List<BeanGame> apiGameList  = dataBean.getGameList();

        if (page == 1) {
            // Clearing here, plus appending with false below, replaces the content on the first
            // page.
            fragment.adapter.clear();

            // 横幅
            fragment.banners = dataBean.getBanner();
            if (fragment.banners != null && !fragment.banners.isEmpty()) {
                // The carousel height follows the first banner's scale, and turning starts with
                // 5000.
                fragment.convenientBanner.setHeight(fragment.activity, fragment.banners.get(0).getScale())
                        .setPages(new TabJingxuanBannerCreator(TabJingxuanIndexCallback.this), fragment.banners)
                        .startTurning(5000);
            }

            // lastPosition is where the next synthetic row goes. For example, if only tab actions,
            // recent downloads and a recommended game are present, they land at 0, 1 and 2, and
            // lastPosition ends at 3. Absent sections insert nothing and leave it unchanged.
            int lastPosition = 0;
            lastPosition = addTabActions(dataBean, apiGameList, lastPosition);
            lastPosition = addRecentDownloads(dataBean, apiGameList, lastPosition);
            lastPosition = addGridActions(dataBean, apiGameList, lastPosition);
            lastPosition = addRecommendGame(dataBean, apiGameList, lastPosition); // 推荐只有1个游戏
            lastPosition = addHotActivities(dataBean, apiGameList, lastPosition);
            boolean add = false;
            // The search runs after the inserts, so indexes include them. For example, a
            // view-type-10 row at index 4 puts toutiao at index 5.
            for (int i = 0; i < apiGameList.size(); i++) {
                BeanGame beanGame = apiGameList.get(i);
                // view type 10: place the toutiao row right after it
                if (beanGame.getViewType() == 10) {
                    add = true;
                    lastPosition = i + 1;
                    addToutiao(dataBean, apiGameList, lastPosition);
                    break;
                }
            }
            // With no view-type-10 row, toutiao goes straight after the last synthetic row.
            if (!add) {
                addToutiao(dataBean, apiGameList, lastPosition);
            }

            // Runs only on the first page, and is passed the list as given, even a null one.
            addUserCenterActions(dataBean);

            // Called before this page's games reach the adapter.
            fragment.onDataReady();

            // 检查系统时间
            AppUiUtils.showTimeErrorDialog(fragment.activity, bean.getTime());
        }

        // Checked on every page, but popShown lets the ad appear once for this fragment.
        PopAd popAd = dataBean.getPopAd();
        if (popAd != null) {
            BeanAction popAction = popAd.getAction();
            if (popAction != null && !fragment.popShown) {
                new InterstitialActionView(fragment.activity)
                        .setAction(popAction)
                        .show();
                fragment.popShown = true;
            }
        }

        // On the first page the adapter was just cleared, so appending fills it.
        fragment.adapter.addItems(apiGameList, false);

        fragment.currentPage++;

        // On page 1 the count includes the synthetic rows, so the flag can be true even when the
        // API sent no games.
        fragment.stateView.onOk(apiGameList.size() > 0, bean.getMsg());

    }


    /**
     * Wraps all recent downloads in one row at lastPosition and returns the index after it; a null
     * or empty list returns lastPosition unchanged.
     */
    private int addRecentDownloads(JBeanIndexIndex.DataBean dataBean, List<BeanGame> apiGameList, int lastPosition) {
        List<BeanRecentDl> dls = dataBean.getRecentDl();
        if (dls != null && !dls.isEmpty()) {
            BeanGame recentDls = new BeanGame();
            recentDls.setRecentDlAndViewType(dls);
            apiGameList.add(lastPosition++, recentDls);
        }
        return lastPosition;
    }

    /**
     * Inserts one row holding all tab actions. When there are more than five actions, the fragment
     * is shown and showTabGuide returns true, the main activity's tab is locked. This requires the
     * activity to be a MainActivity.
     */
    private int addTabActions(JBeanIndexIndex.DataBean dataBean, List<BeanGame> apiGameList, int lastPosition) {
        List<BeanAction> actions = dataBean.getTabAction();
        if (actions != null && !actions.isEmpty()) {
            if (actions.size() > 5) {
                if (fragment.isShown() && IndexTabGuideView.showTabGuide(fragment.activity)){
                    ((MainActivity) fragment.activity).setLockTab(true);
                }
            }
            BeanGame gameAction = new BeanGame();
            gameAction.setTabActionAndViewType(actions);
            apiGameList.add(lastPosition++, gameAction);
        }
        return lastPosition;
    }

    /**
     * Stored in UserManager rather than the list, so it never moves lastPosition.
     */
    private void addUserCenterActions(JBeanIndexIndex.DataBean dataBean) {
        List<BeanAction> rankTabAction = dataBean.getUserCenterAction();
        UserManager.getInstance().setUserCenterActions(rankTabAction);
    }

    /**
     * Inserts one row holding all grid actions; a null or empty list returns lastPosition
     * unchanged.
     */
    private int addGridActions(JBeanIndexIndex.DataBean dataBean, List<BeanGame> apiGameList, int lastPosition) {
        List<BeanAction> gridActions = dataBean.getGridAction();
        if (gridActions != null && !gridActions.isEmpty()) {
            BeanGame game = new BeanGame();
            game.setGridActionAndViewType(gridActions);
            apiGameList.add(lastPosition++, game);
        }
        return lastPosition;
    }

    /**
     * The response's game object itself is flagged and inserted, not a wrapper around it.
     */
    private int addRecommendGame(JBeanIndexIndex.DataBean dataBean, List<BeanGame> apiGameList, int lastPosition) {
        BeanGame bigGame = dataBean.getRecommendGame();
        if (bigGame != null) {
            bigGame.setRecommendGameAndViewType(true);
            apiGameList.add(lastPosition++, bigGame);
        }
        return lastPosition;
    }


    /**
     * Inserts one row holding all hot activities; a null or empty list returns lastPosition
     * unchanged.
     */
    private int addHotActivities(JBeanIndexIndex.DataBean dataBean, List<BeanGame> apiGameList, int lastPosition) {
        List<BeanAction> hotGames = dataBean.getHotActivity();
        if (hotGames != null && !hotGames.isEmpty()) {
            BeanGame game = new BeanGame();
            game.setHotActivityAndViewType(hotGames);
            apiGameList.add(lastPosition++, game);
        }
        return lastPosition;
    }


    /**
     * Inserts one row holding all toutiao entries at the given index; a null or empty list adds
     * nothing.
     */
    private int addToutiao(JBeanIndexIndex.DataBean dataBean, List<BeanGame> apiGameList, int lastPosition) {
        List<BeanToutiao> toutiaos = dataBean.getToutiao();
        if (toutiaos != null && toutiaos.size() > 0) {
            BeanGame game = new BeanGame();
            game.setToutiao(toutiaos);
            apiGameList.add(lastPosition++, game);
        }
        return lastPosition;
    }

} // end class

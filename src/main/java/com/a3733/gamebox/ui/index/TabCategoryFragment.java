/*
 * Loads in two phases. Until navLoaded is set, a refresh asks for the category navigation through
 * TabCategoryNavCallback; after that, refreshes and load-more fetch games through loadGameList. A
 * single GameCateBar lives inside the adapter's TYPE_CATE row, and the shared cateRow bean is put
 * first whenever page 1 clears the list. Picks in either the bar or the floating panel go through
 * TabCategoryRefreshListener to refreshCategory, which syncs the other one, copies the chosen ids
 * and reloads page 1. TabCategoryScrollListener watches scrolling to switch between bar and panel.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.GameCateBar;
import com.a3733.gamebox.widget.GameCatePanel;
import com.a3733.gamebox.widget.GameSizeFilter;
import com.a3733.zbyxh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类 page of the game home: the category navigation (api/game/cate) is loaded first, then the
 * games of the chosen class, category and size (api/game/index), paged. The category bar is the
 * first row of the list; once it scrolls away, a floating panel with the same choices takes its
 * place. Back first closes the size filter or the opened floating panel.
 */
public class TabCategoryFragment extends BaseRecyclerFragment {

    /** Row type of the inline category bar. */
    static final int TYPE_CATE = 2001;

    /**
     * Its addItems is overridden below to put the bar row in front.
     */
    GameAdapter adapter;
    /**
     * One instance only; its view moves between row holders and is never inflated again.
     */
    GameCateBar cateBar;
    GameCatePanel catePanel;
    GameSizeFilter sizeFilter;

    /** True once the navigation answered; until then a refresh loads it instead of games. */
    boolean navLoaded;
    /** Chosen list class, game category, theme and size; the games filter by the theme instead of
     * the game category when it was picked last (byTheme). */
    String classId;
    String gameCateId;
    String themeId;
    String sizeId;
    boolean byTheme;
    /** The chosen order, one of buildCateList. */
    String currentCateId;
    /** The floating panel shows once the inline bar has less than headerOffset px left in view. */
    int offset;
    /**
     * Computed once from GameCatePanel.SIMPLE_HEIGHT_DP, converted to pixels for the device.
     */
    int headerOffset;

    /**
     * A placeholder row; only its view type matters, and the same object is reused on every page
     * 1.
     */
    private final BeanGame cateRow = new BeanGame();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_category;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        catePanel = view.findViewById(R.id.catePanel);
        sizeFilter = view.findViewById(R.id.sizeFilter);
        cateBar = new GameCateBar(activity);
        cateBar.setVisibility(View.GONE);
        headerOffset = DisplayUtils.dp2px(GameCatePanel.SIMPLE_HEIGHT_DP);
        cateRow.setViewType(TYPE_CATE);

        TabCategoryRefreshListener refreshListener = new TabCategoryRefreshListener(this);
        // One shared toggle: a size click in either the bar or the panel flips the filter between
        // shown and hidden.
        View.OnClickListener sizeClick = v -> sizeFilter.setVisibility(
                sizeFilter.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        // GameCatePanel is used as a GameCateBar, so both get the same change and size listeners.
        for (GameCateBar bar : new GameCateBar[]{cateBar, catePanel}) {
            bar.setOnCateChangeListener(refreshListener);
            bar.setOnSizeClickListener(sizeClick);
        }
        sizeFilter.setSizeFilterListener(new TabCategorySizeFilterListener(this));

        adapter = new GameAdapter(activity) {
            @Override
            public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
                // Every other view type is handled by GameAdapter as usual.
                if (viewType != TYPE_CATE) return super.onCreate(parent, viewType);
                // The one bar moves into whichever holder is created for its row.
                if (cateBar.getParent() != null) ((ViewGroup) cateBar.getParent()).removeView(cateBar);
                FrameLayout frame = new FrameLayout(parent.getContext());
                frame.setTag("cate_view");
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of the bar.
                frame.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                frame.addView(cateBar);
                return new TabCategoryViewHolder(TabCategoryFragment.this, frame);
            }

            /** Page 1 starts again with the category bar row once the navigation is loaded. */
            @Override
            public void addItems(List<BeanGame> list, boolean clear) {
                List<BeanGame> rows = new ArrayList<>();
                // With the navigation loaded, page 1 with 20 games gives 21 rows with the bar
                // first; later pages and loads before the navigation add no bar row.
                if (clear && navLoaded) rows.add(cateRow);
                if (list != null) rows.addAll(list);
                super.addItems(rows, clear);
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new TabCategoryScrollListener(this));
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        // Before the navigation has answered, a refresh requests only the navigation, and no games
        // are loaded in this call.
        if (navLoaded) {
            loadGameList(currentPage);
        } else {
            GameApi.getInstance().getGameCateNav(activity, new TabCategoryNavCallback(this));
        }
    }

    @Override
    public void onLoadMore() {
        loadGameList(currentPage);
    }

    /** TabCategoryGameListCallback fills the adapter and advances currentPage. */
    void loadGameList(int page) {
        // byTheme chooses whether the theme or the game category fills the first filter.
        GameApi.getInstance().getGameIndex(byTheme ? themeId : gameCateId, currentCateId, classId, sizeId, page,
                activity, new TabCategoryGameListCallback(this, page));
    }

    /** The orders of api/game/index, the first one chosen at first. */
    List<BeanIdTitle> buildCateList() {
        // A new list is built on every call, so callers can change it freely.
        List<BeanIdTitle> list = new ArrayList<>();
        list.add(new BeanIdTitle("201", "推荐"));
        list.add(new BeanIdTitle("3", "最新"));
        list.add(new BeanIdTitle("1", "最热"));
        return list;
    }

    /**
     * A class, category, theme or order was picked in the bar or, while it shows, in the floating panel: the
     * other one copies the choice and page 1 reloads.
     */
    void refreshCategory() {
        // The panel counts as the source only while it is visible; otherwise the pick came from
        // the inline bar.
        boolean fromPanel = catePanel.getVisibility() == View.VISIBLE;
        GameCateBar from = fromPanel ? catePanel : cateBar;
        (fromPanel ? cateBar : catePanel).checkSame(from);
        // idOf keeps the previous id when a group has nothing selected, so an empty selection
        // never clears an earlier choice.
        classId = idOf(from.getSelectedClass(), classId);
        gameCateId = idOf(from.getSelectedGameCate(), gameCateId);
        themeId = idOf(from.getSelectedTheme(), themeId);
        currentCateId = idOf(from.getSelectedOrder(), currentCateId);
        byTheme = from.isThemePicked();
        // A pick made in the expanded panel folds it back to its simple form before the reload.
        if (fromPanel) catePanel.showSimple();
        onRefresh();
    }

    private static String idOf(BeanIdTitle item, String old) {
        return item == null ? old : item.getId();
    }

    /**
     * @return true when back closed the size filter or folded the floating panel (MainGameFragment
     * hands back to this page first)
     */
    public boolean onBackPressed() {
        // The size filter is closed before the panel is folded, so one back press undoes one
        // layer; the null checks cover a back press before initView has run.
        if (sizeFilter != null && sizeFilter.getVisibility() == View.VISIBLE) {
            sizeFilter.setVisibility(View.GONE);
            return true;
        }
        if (catePanel != null && catePanel.getVisibility() == View.VISIBLE && !catePanel.isSimple()) {
            catePanel.showSimple();
            return true;
        }
        return false;
    }
}

/*
 * Hosts a tabbed game list filtered by category and size. onCreate finds the filter views and
 * wires the category chips, the size-panel toggle and the retry button, then requests the class's
 * categories. The pages read the current filters through getTypeId and getSizeId. Subclasses
 * change the fallback title, the size callback and the category request, all through hooks that
 * onCreate calls in a fixed order: initSizeFilter first, then loadCate.
 */
package com.a3733.gamebox.ui.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.magic.EventTracker;
import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.sjw.activity.action.BtnBtGameSjwArrowCallback;
import com.a3733.gamebox.sjw.activity.action.BtnBtGameSjwDataCallback;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.widget.GameBtFilterLayout;
import com.a3733.gamebox.widget.GameSizeFilter;
import com.a3733.zbyxh.R;

/**
 * The games of one class (BT and the other list actions), titled by the action: the tabs 推荐,
 * 最新 and 最热 (one BtnBtGameSjwListFragment each), narrowed by the category chips and the size
 * panel. The class's categories and sizes come first (BtnBtGameSjwDataCallback builds the screen
 * from them). A pick is kept here and posted as "game_list", which reloads the shown page; the
 * other pages reload when they are shown again.
 */
public class BtnBtGameListActivity extends BaseTabActivity {

    /** The class of the list (the action's extra id). */
    public String typeId;
    /**
     * Used as the toolbar title unless it is empty.
     */
    public String title;
    /** The category checked at first; no screen starts with one, so 全部 is checked. */
    public BeanIdTitle initCate;
    /** Whether the category chips show (when the class has categories). */
    public boolean showFilter = true;
    /** The checked category id and the picked size; null until the categories arrive. */
    public String selectedCate;
    public BeanIdTitle selectedSize;

    /**
     * Starts hidden in the speed-up list, whose initTabs makes it visible once the tabs are added.
     */
    public View content;
    public GameBtFilterLayout rgFilter;
    public View llSize;
    public TextView tvSize;
    public ImageView ivArrow;
    public GameSizeFilter sizeFilter;

    public static void start(Context context, String type, String title) {
        Intent intent = new Intent(context, BtnBtGameListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    protected void initParams() {
        typeId = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
    }

    /** The title used when the action gives none. */
    protected String getDefaultTitle() {
        return "游戏列表";
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle(isEmpty(title) ? getDefaultTitle() : title);
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_btn_game_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content = findViewById(R.id.content);
        rgFilter = findViewById(R.id.rgFilter);
        llSize = findViewById(R.id.llSize);
        tvSize = findViewById(R.id.tvSize);
        ivArrow = findViewById(R.id.ivArrow);
        sizeFilter = findViewById(R.id.sizeFilter);

        rgFilter.setOnCateSelectedListener(cate -> {
            // The id is stored before the event is tracked, so a page reacting to the event reads
            // the new category through getTypeId.
            selectedCate = cate.getId();
            EventTracker.getInstance().track("game_list");
        });
        // Both initSizeFilter and loadCate are overridden by subclasses, and the size listener is
        // always set before the category request goes out.
        initSizeFilter();
        // A tap on the size row toggles the panel; refreshCurrentPage also closes it.
        llSize.setOnClickListener(v -> sizeFilter.setVisibility(sizeFilter.getVisibility() == View.VISIBLE
                ? View.GONE : View.VISIBLE));
        // Retry calls the same loadCate, so a subclass's override is used on retry too.
        emptyLayout.setOnRetryListener(this::loadCate);
        loadCate();
    }

    protected void initSizeFilter() {
        sizeFilter.setSizeFilterListener(new BtnBtGameSjwArrowCallback(this));
    }

    /** Asks for the class's categories and sizes; the screen is built from the reply. */
    protected void loadCate() {
        // The whole screen shows the loading state while the categories are fetched.
        emptyLayout.startLoading(true);
        GameApi.getInstance().getGameCateSimple(typeId, this, new BtnBtGameSjwDataCallback(this));
    }

    /** The category the pages list. */
    public String getTypeId() {
        // Returns the checked category, not typeId: typeId names the class and is sent only with
        // the category request.
        return selectedCate;
    }

    public String getSizeId() {
        // Null when no size has been picked.
        return selectedSize == null ? null : selectedSize.getId();
    }

    /** A category that is not among the chips is looked up by its title. */
    public boolean isCheckByName(String id) {
        // A negative index means the id has no chip.
        return rgFilter.indexOf(id) < 0;
    }

    /**
     * Called once the tabs are built and on each page change. A page loads when first shown and
     * reloads when shown with other filters than its last load, so here only an open size panel
     * closes.
     */
    public void refreshCurrentPage() {
        sizeFilter.setVisibility(View.GONE);
    }
}

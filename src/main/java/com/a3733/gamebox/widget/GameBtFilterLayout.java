/*
 * Grid of category chips, four per row, showing the optional fixed entry followed by the
 * categories. setCate and setFixed each rebuild the whole item list through fill, so they can be
 * called in either order. A tap, check or checkName reports the chip at that position to the
 * listener.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.adapter.GameBtFilterAdapter;
import com.a3733.gamebox.bean.BeanIdTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * Category chips of the game list screens (GameBtFilterAdapter, four a row): the fixed entry
 * (全部) first, then the categories. One chip is checked; the listener hears each check, by a tap
 * or by check / checkName.
 */
public class GameBtFilterLayout extends RecyclerView {

    final GameBtFilterAdapter adapter;
    private final List<BeanIdTitle> cates = new ArrayList<>();
    private BeanIdTitle fixed;
    private GameCateLayout.OnCateSelectedListener listener;

    public GameBtFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 4));
        // The context is cast to Activity, so this view must be inflated with an activity context.
        adapter = new GameBtFilterAdapter((Activity) context);
        adapter.setOnItemClickListener((view, position) -> onChecked(position));
        setAdapter(adapter);
    }

    public void setCate(List<BeanIdTitle> cates) {
        this.cates.clear();
        // The categories are copied into this view's own list; later changes to the caller's list
        // show only after another setCate.
        this.cates.addAll(cates);
        fill();
    }

    public void setFixed(BeanIdTitle fixed) {
        this.fixed = fixed;
        fill();
    }

    private void fill() {
        List<BeanIdTitle> items = new ArrayList<>();
        if (fixed != null) {
            items.add(fixed);
        }
        items.addAll(cates);
        adapter.setItems(items);
    }

    public void setOnCateSelectedListener(GameCateLayout.OnCateSelectedListener listener) {
        this.listener = listener;
    }

    /** The position of the chip with this id; -1 when there is none. */
    public int indexOf(String id) {
        List<BeanIdTitle> items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            // With repeated ids the first chip wins, both here and in checkName, which checks by
            // id.
            if (items.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    public void check(String id) {
        int position = indexOf(id);
        // An unknown id changes nothing, and the listener is not called.
        if (position >= 0) {
            adapter.refreshItems(position);
            onChecked(position);
        }
    }

    /** Checks the chip with this title; returns its id, or null when no chip has the title. */
    public String checkName(String title) {
        for (BeanIdTitle cate : adapter.getItems()) {
            if (cate.getTitle().equals(title)) {
                check(cate.getId());
                return cate.getId();
            }
        }
        return null;
    }

    private void onChecked(int position) {
        if (listener != null) {
            // Taps arrive here straight from the adapter without refreshItems, while check calls
            // refreshItems first.
            listener.onSelected(adapter.getItem(position));
        }
    }
}

/*
 * Stores the selected items themselves, matched with equals, so a selection follows its item when
 * rows move. toggle needs a position only to look up the item and refresh its row. toggle is the
 * only method that calls listeners; selectAll and unselectAll redraw every row without telling
 * them. The owning adapter calls retainItems after its data changes.
 */
package com.a3733.cwbgamebox.adapter;

import java.util.ArrayList;
import java.util.List;

import cn.melsavio.libraries.base.HMBaseAdapter;

/**
 * 列表多选：记着选中了哪些行，选中或取消时通知监听者并刷新该行。换了数据后已不在列表里的选择会被清掉。
 */
public class SelectManager<T> {

    public interface OnSelectListener<T> {
        void onNormal(int pos, T item);

        void onSelected(int pos, T item);
    }

    private final HMBaseAdapter<T> adapter;
    private final List<T> selected = new ArrayList<>();
    /**
     * Listeners are only ever added, never removed.
     */
    private final List<OnSelectListener<T>> listeners = new ArrayList<>();

    public SelectManager(HMBaseAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void addOnSelectListener(OnSelectListener<T> listener) {
        listeners.add(listener);
    }

    public boolean isSelected(T item) {
        return selected.contains(item);
    }

    /** 切换第 pos 行的选中状态。 */
    public void toggle(int pos) {
        T item = adapter.getItem(pos);
        // remove returns true if the item was selected, so this one call both tests the item and
        // clears it.
        boolean select = !selected.remove(item);
        if (select) selected.add(item);
        adapter.notifyItemChanged(pos);
        for (OnSelectListener<T> l : listeners) {
            if (select) l.onSelected(pos, item);
            else l.onNormal(pos, item);
        }
    }

    public boolean isAllSelected() {
        List<T> items = adapter.getItems();
        // An empty list never counts as all selected.
        return !items.isEmpty() && selected.containsAll(items);
    }

    public void selectAll() {
        selected.clear();
        selected.addAll(adapter.getItems());
        adapter.notifyDataSetChanged();
    }

    public void unselectAll() {
        selected.clear();
        adapter.notifyDataSetChanged();
    }

    /** 选中的行，按列表顺序。 */
    public List<T> getSelectedItems() {
        // Walks the adapter's items rather than the selection, so the result follows list order.
        List<T> list = new ArrayList<>();
        for (T item : adapter.getItems()) {
            if (selected.contains(item)) list.add(item);
        }
        return list;
    }

    void retainItems() {
        selected.retainAll(adapter.getItems());
    }
}

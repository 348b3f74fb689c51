/*
 * Keeps a private list of T that setItems refills and that the BaseAdapter count, item and id
 * methods read; building the views is left to subclasses.
 */
package cn.melsavio.libraries.base;

import android.app.Activity;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner adapter over items of type T; subclasses build the views.
 */
public abstract class HMBaseSpinnerAdapter<T> extends BaseAdapter {

    protected Activity context;
    protected List<T> items = new ArrayList<>();

    public HMBaseSpinnerAdapter(Activity context) {
        this.context = context;
    }

    public void setItems(List<T> list) {
        // The caller's list is copied in, so later changes to it don't reach the spinner; null
        // leaves the list empty.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when the list is replaced.
        return position;
    }

    /**
     * Called by the spinner's selection listener; subclasses remember the choice.
     */
    public T onItemSelected(int position) {
        return getItem(position);
    }
}

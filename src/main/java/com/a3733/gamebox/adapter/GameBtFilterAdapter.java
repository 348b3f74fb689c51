/*
 * Adapter for a list of id and title filter options that tracks one selected id; rows compare
 * their own id with it on bind, and both ways of changing the selection redraw the whole list.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.OnItemClickListener;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.zbyxh.R;

public class GameBtFilterAdapter extends HMBaseAdapter<BeanIdTitle> {

    /**
     * Null means no option is selected.
     */
    String selectedId;

    OnItemClickListener onItemClickListener;

    public GameBtFilterAdapter(Activity activity) {
        super(activity);
        showFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GameBtFilterAdapter$ViewHolder(this, inflate(parent, R.layout.item_game_filter));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void unselectAll() {
        selectedId = null;
        notifyDataSetChanged();
    }

    /**
     * Takes the id of the item at position as the new selection, so only options carrying that id
     * show as selected; position must be a valid index for getItem.
     */
    public void refreshItems(int position) {
        BeanIdTitle bt = getItem(position);
        selectedId = bt.getId();
        notifyDataSetChanged();
    }
}

/*
 * Backs a list of recent search keys read from the local database, newest first and capped at ten.
 * refresh reloads that list, syncs the footer's visibility and notifies the list view. getView
 * binds each row's key and a delete listener for that row. Once set, the footer carries a
 * clear-all button wired to this adapter.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.a3733.gamebox.bean.local.LBeanSearchHistory;
import com.a3733.gamebox.bean.local.LBeanSearchHistoryDao;
import com.a3733.zbyxh.R;

import java.util.List;

@Deprecated
public class SearchHistoryAdapter extends BaseAdapter {
    Activity activity;
    private List<LBeanSearchHistory> history;
    final LBeanSearchHistoryDao historyDao;
    private View footerView;

    public SearchHistoryAdapter(Activity activity, LBeanSearchHistoryDao dao) {
        this.historyDao = dao;
        this.activity = activity;
        // Loads history before any getCount call, so history is never null. footerView is still
        // null at this point, so no footer change happens.
        refresh();
    }

    @Override
    public int getCount() {
        return history.size();
    }

    @Override
    public LBeanSearchHistory getItem(int position) {
        return history.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchHistoryAdapter$ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_search_key, null);
            holder = new SearchHistoryAdapter$ViewHolder(this, convertView);
            // The holder is stored in the tag, so recycled rows skip inflation and the view
            // lookup.
            convertView.setTag(holder);
        } else {
            holder = (SearchHistoryAdapter$ViewHolder) convertView.getTag();
        }

        LBeanSearchHistory bean = getItem(position);

        holder.tvSearchKey.setText(bean.getSearchKey());
        // A fresh listener on each bind ties the delete to this row's current bean, not the bean
        // the recycled view showed before.
        holder.btnDel.setOnClickListener(new DeleteHistoryClickListener(this, bean));

        return convertView;
    }

    public void refresh() {
        history = historyDao.queryBuilder()
                .orderDesc(LBeanSearchHistoryDao.Properties.UpdatedAt)
                .limit(10)
                .list();
        // The footer hides when the query returns nothing; for example, zero saved keys gives
        // GONE.
        if (footerView != null) {
            footerView.setVisibility(getCount() > 0 ? View.VISIBLE : View.GONE);
        }
        notifyDataSetChanged();
    }

    public void setFooterView(View _footerView) {
        // Visibility is not set here; it follows the next refresh. The given view must contain
        // btnClearHistory, or findViewById returns null and this line throws.
        this.footerView = _footerView;
        footerView.findViewById(R.id.btnClearHistory).setOnClickListener(new ClearHistoryClickListener(this));
    }

}

/*
 * Rule list adapter with two row kinds: view type 1 becomes a point header and every other type a
 * rule option. Loading page 1 replaces the list with a header bean followed by the rules, and
 * later pages append. Both holders read describe and data from this adapter, and the option rows
 * parse data as an integer, so it should be set before rows bind.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanZhuanyouRule$DataBean$ListBean;
import com.a3733.zbyxh.R;

import java.util.List;

public class ZhuanyouRuleAdapter extends HMBaseAdapter<JBeanZhuanyouRule$DataBean$ListBean> {

    String describe;
    String data;
    BeanGame submit;

    public ZhuanyouRuleAdapter(Activity c) {
        super(c);
        isPreloading = false;
    }

    @Override
    protected int getItemType(int position, JBeanZhuanyouRule$DataBean$ListBean item) {
        // The type comes from the bean itself; the header bean built in addItem is given type 1
        // this way.
        return item.getViewType();
    }

    public void addItem(List<JBeanZhuanyouRule$DataBean$ListBean> list, int page) {
        // Example: page 1 with 5 rules leaves 6 items with the header first; page 2 with 5 more
        // rules makes 11.
        if (page == 1) {
            items.clear();

            /* 第一项：转游点视图 */
            JBeanZhuanyouRule$DataBean$ListBean bean = new JBeanZhuanyouRule$DataBean$ListBean();
            bean.setViewType(1);
            items.add(bean);
        }
        items.addAll(list);

        // Redraws the whole list, since both the header and the options may change.
        notifyDataSetChanged();
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        HMBaseViewHolder viewHolder;

        switch (viewType) {
            // Any other value, including whatever types the rule beans carry, falls to the default
            // and gets an option row.
            case 1:
                viewHolder = new ZhuanyouRuleAdapter$PointHolder(this, inflate(parent, R.layout.item_trans_game_select_point));
                break;
            default:
                viewHolder = new ZhuanyouRuleAdapter$SelectHolder(this, inflate(parent, R.layout.item_trans_game_select_mode_way));
                break;
        }

        return viewHolder;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * The point string that the header shows and option rows compare against each rule's required
     * points.
     */
    public void setData(String data) {
        this.data = data;
    }

    public void setSubmit(BeanGame submit) {
        this.submit = submit;
    }

}

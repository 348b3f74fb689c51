/*
 * Feeds server entries to either a two-column grid (mode 1) or a linear list (other modes),
 * choosing the holder in onCreate. In grid mode, added items are kept in their raw order. A copy
 * is then padded with blank entries so each open-time group fills whole rows before it reaches the
 * base adapter. The holders read mode, serverTimeMillis and showDownloadButton directly, so these
 * must be set before items are bound.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.BasicActivity;
import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanServer;
import com.a3733.zbyxh.R;

import java.util.ArrayList;
import java.util.List;

public class ServerListAdapter extends HMBaseAdapter<BeanServer> {

    boolean showDownloadButton = true;

    private List<BeanServer> items = new ArrayList<>();

    int mode;
    /**
     * Stays 0 until setServerTimeMillis is called; with 0, every positive open time counts as
     * upcoming, so set it before adding items in grid mode.
     */
    long serverTimeMillis;
    /**
     * Null when the context is not a BasicActivity.
     */
    BasicActivity basicActivity;

    public ServerListAdapter(Activity context, int mode) {
        super(context);
        this.mode = mode;
        if (context instanceof BasicActivity) {
            basicActivity = (BasicActivity) context;
        }
    }

    @Override
    public void addItems(List<BeanServer> list, boolean notify) {
        if (mode == 1) {
            addWithSeparators(list, notify);
        } else {
            super.addItems(list, notify);
        }
    }

    /**
     * Mode-1 layout: open-time groups must fill whole grid rows of two, so a blank slot goes after
     * any odd-sized upcoming group, the last one before the already-opened items included.
     */
    private void addWithSeparators(List<BeanServer> newItems, boolean notify) {
        // notify true starts over; false appends to the raw items. The padded copy is rebuilt from
        // all raw items each time, so earlier blanks are never duplicated.
        if (notify) {
            items.clear();
        }
        items.addAll(newItems);

        List<BeanServer> result = new ArrayList<>(items);

        int size = result.size();
        // 记录需要插入占位项的位置
        List<Integer> positions = new ArrayList<>();

        int count = 0;
        long newstime2 = 0;
        // Scans only the leading upcoming items and stops at the first opened one. Take times [t1,
        // t1, t1, t2, t2, opened]. At i = 3 the t1 group has count 3, so index 3 is recorded. The
        // t2 group has count 2, so no blank goes before the opened item.
        for (int i = 0; i < size; i++) {
            if (result.get(i).getNewstime() > serverTimeMillis) {

                long newstime1 = result.get(i).getNewstime();

                if (i != 0) {
                    if (newstime2 == newstime1) {
                        count++;
                    } else {
                        if (count % 2 != 0) { // 奇数
                            // Adding positions.size() shifts i past the blanks recorded earlier,
                            // so each index stays correct when the blanks are inserted in
                            // ascending order.
                            positions.add(i + positions.size());
                        }
                        count = 1;
                    }
                } else {
                    count = 1;
                }
                newstime2 = newstime1;
            } else {
                if (i != 0 && count % 2 != 0) {
                    // A blank slot also closes the last upcoming group when that group is
                    // odd-sized, so opened items start a new row. No slot goes in when item 0 is
                    // already opened.
                    positions.add(i + positions.size());
                }
                break;
            }
        }

        BeanServer separator;
        for (Integer position : positions) {
            separator = new BeanServer();
            // One past the server time makes the blank count as upcoming, so neighbouring cells
            // treat it as a separate group.
            separator.setNewstime(serverTimeMillis + 1);
            result.add(position, separator);
        }

        // Continuing the example, seven entries get one more blank at the end, making eight.
        if (result.size() % 2 != 0) { // 补全为双数
            result.add(new BeanServer());
        }

        super.addItems(result, true);
    }

    @Override
    protected int getViewType(int position, BeanServer bean) {
        return super.getViewType(position, bean);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (mode == 1) {
            return new ServerListAdapter$GridViewHolder(this, inflate(parent, R.layout.item_server_gride));
        }
        return new ServerListAdapter$ViewHolder(this, inflate(parent, R.layout.item_server_list));
    }

    public void setServerTimeMillis(long serverTimeMillis) {
        this.serverTimeMillis = serverTimeMillis;
    }

    public void setShowDownloadButton(boolean showDownloadButton) {
        this.showDownloadButton = showDownloadButton;
    }

}

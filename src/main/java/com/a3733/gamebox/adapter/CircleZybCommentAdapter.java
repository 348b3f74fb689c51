/*
 * Feeds a single list that starts with the post header, followed by either a no-comments
 * placeholder or the comments. addItems rebuilds the list and records whether it was empty,
 * setData stores the post the header row reads, and each row's view type chooses which holder
 * onCreate builds.
 */
package com.a3733.gamebox.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanZybCircle$DataBeanX;
import com.a3733.gamebox.bean.JBeanZybCircleComment$DataBeanX;
import com.a3733.gamebox.zyb.circle.CircleZybCommentsDetailActivity;
import com.a3733.zbyxh.R;

import java.util.List;

public class CircleZybCommentAdapter extends HMBaseAdapter<JBeanZybCircleComment$DataBeanX> {

    /** The comment screen, under the names the row listeners use. */
    CircleZybCommentsDetailActivity activity, commentPage, commentHost;
    /** The icon of the current time order, set by the time-sort listeners. */
    Drawable timeDrawable;
    JBeanZybCircle$DataBeanX headData;

    /**
     * True when the last addItems got no comments; the comment and placeholder rows hide the time
     * button while it is set.
     */
    boolean empty;

    public CircleZybCommentAdapter(CircleZybCommentsDetailActivity activity) {
        super(activity);
        this.activity = commentPage = commentHost = activity;
    }

    @Override
    protected int getViewType(int position, JBeanZybCircleComment$DataBeanX item) {
        return item.getViewType();
    }

    public void addItems(List<JBeanZybCircleComment$DataBeanX> items) {
        // Each call replaces all rows: 3 comments give 4 rows (header plus 3), while null or an
        // empty list gives 2 rows (header plus placeholder).
        mItems.clear();

        // view type 1: post header, view type 2: no comments
        JBeanZybCircleComment$DataBeanX heads = new JBeanZybCircleComment$DataBeanX();
        heads.setViewType(1);
        mItems.add(heads);

        if (items == null || items.isEmpty()) {
            JBeanZybCircleComment$DataBeanX empty = new JBeanZybCircleComment$DataBeanX();
            empty.setViewType(2);
            mItems.add(empty);
        }

        empty = items == null || items.isEmpty();
        if (items != null) {
            mItems.addAll(items);
        }
        this.notifyDataSetChanged();
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            // default falls through to case 0, so any view type other than 1 or 2 builds a comment
            // row.
            default:
            case 0: return new CircleZybCommentAdapter$CicleHolder(this, inflate(parent, R.layout.item_zyb_circle_comment));
            case 1: return new CircleZybCommentAdapter$HeadsHolder(this, inflate(parent, R.layout.item_circle));
            case 2: return new CircleZybCommentAdapter$EmptyHolder(this, inflate(parent, R.layout.item_zyb_circle_comment_empty));
        }
    }

    /**
     * Only stores the post and does not refresh the list; the header reads it when bound, so it
     * shows after a later addItems or other notify call.
     */
    public void setData(JBeanZybCircle$DataBeanX dataBeanX) {
        this.headData = dataBeanX;
    }
}

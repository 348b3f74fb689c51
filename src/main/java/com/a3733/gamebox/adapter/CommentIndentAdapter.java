/*
 * Adapter for a game's comment list, kept as one flat list of comment beans whose view type picks
 * the row. Type 1 is the rating summary, TYPE_EMPTY is the no-comments placeholder, and any other
 * type is a comment. addItems fills the list page by page: page 1 rebuilds the optional rating
 * row, the placeholder, and the pinned and hot comments, and every page appends ordinary comments.
 * The row holders read its package-private fields (game, rating, commentCount, orderType,
 * showComments) while binding.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList$DataBean;
import com.a3733.zbyxh.R;

import java.util.List;

public class CommentIndentAdapter extends HMBaseAdapter<BeanComment> {

    /**
     * Matches the tag the rating row sets on its view when bound.
     */
    public static final String RATTING_TAG = "ratting_tag";
    /**
     * View type of the placeholder bean that addItems adds when there are no comments.
     */
    public static final int TYPE_EMPTY = 3;

    boolean showComments = true;
    /**
     * Total taken from page 1's cmtSum; later pages reuse it in their title text.
     */
    int commentCount;
    boolean hasHeader = true;
    /**
     * Sort code read by the comment row: "2" is newest, "3" is hottest, and anything else is
     * default.
     */
    String orderType = "0";

    String appName;
    private String userToken;
    BeanGame game;
    BeanRating rating;

    /**
     * Set only when page 1 brings hot comments, so in any other case it keeps its earlier value,
     * false at first.
     */
    private boolean allHot;
    /**
     * Written by the comment holder while binding; it tells whether the most recently bound titled
     * row was pinned.
     */
    boolean topMode;

    public CommentIndentAdapter(Activity context, String appName, String userToken, BeanGame game) {
        super(context);
        this.appName = appName;
        this.userToken = userToken;
        this.game = game;
    }

    public void setRating(BeanRating rating) {
        this.rating = rating;
    }

    public void setShowCommentsType(boolean showComments) {
        this.showComments = showComments;
    }

    public String getOrderType() {
        return orderType;
    }

    @Override
    protected int getViewType(int position, BeanComment bean) {
        // The bean's own type decides the row, so onCreate receives whatever addItems or the data
        // set on it.
        return bean.getViewType();
    }


    public void addItems(JBeanCommentList$DataBean bean, int startPage) {
        // Page 1 clears and rebuilds the list from scratch, while other pages only append ordinary
        // comments.
        if (startPage == 1) {
            items.clear();
            // The rating row needs a non-empty user token, a rating already given through
            // setRating, and hasHeader.
            if (!isEmpty(userToken)) {
                if (rating != null && hasHeader) {
                    BeanComment rattingBean = new BeanComment();
                    rattingBean.setViewType(1);
                    items.add(rattingBean);
                }
            }

            commentCount = bean.getCmtSum();
            if (commentCount == 0) {
                BeanComment emptyBean = new BeanComment();
                emptyBean.setViewType(TYPE_EMPTY);
                items.add(emptyBean);
            }

            List<BeanComment> tops = bean.getTops();
            if (tops != null && !tops.isEmpty()) {
                // Numbered from 1 in list order, so three pinned comments become "TOP 1" to "TOP
                // 3".
                for (int i = 0; i < tops.size(); i++) {
                    BeanComment commentBean = tops.get(i);
                    commentBean.setTitleType("置顶评论");
                    commentBean.setHotNo("TOP " + (i + 1));
                }
                //  标题置顶评论
                items.addAll(tops);
            }

            List<BeanComment> hots = bean.getHots();
            if (hots != null && !hots.isEmpty()) {
                // For example, six hot comments set allHot to true and get the labels "HOT 1" to
                // "HOT 6", while four would leave it false.
                allHot = hots.size() >= 5;
                for (int i = 0; i < hots.size(); i++) {
                    BeanComment commentBean = hots.get(i);
                    commentBean.setTitleType("热门评论");
                    commentBean.setHotNo("HOT " + (i + 1));
                }
                //  标题热门评论
                items.addAll(hots);
            }
        }

        List<BeanComment> comments = bean.getComments();
        if (comments != null && !comments.isEmpty()) {
            for (BeanComment commentBean : comments) {
                // With a total of 12, each comment gets the all-comments title ending in "(12)".
                commentBean.setTitleType("全部评论(" + commentCount + ")");
            }
            //  标题全部评论
            items.addAll(comments);
        }

        notifyDataSetChanged();
    }

    public void addLocalComment(BeanComment commentBean) {
        if (commentBean != null) {
            // The size check guards the lookup so an existing local comment in that slot is
            // replaced.
            int slot = firstContentPosition();
            if (items.size() > slot) {
                BeanComment first = items.get(slot);
                if (first.isLocal()) {
                    items.remove(first);
                }
            }
            // For example, with a rating row present the slot is 1, so the new comment goes
            // directly below that row.
            items.add(slot, commentBean);
            notifyDataSetChanged();
        }
    }

    /** The first content slot: 1 after the rating header row when one was added, else 0. */
    int firstContentPosition() {
        return !items.isEmpty() && items.get(0).getViewType() == 1 ? 1 : 0;
    }

    public boolean showAllHot() {
        return allHot;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        HMBaseViewHolder holder = null;
        // Types 1 and TYPE_EMPTY map to their own holders, and every other view type gets the
        // comment row.
        switch (viewType) {
            case 1:
                holder = new CommentIndentAdapter$RatingViewHolder(this, inflate(parent, R.layout.item_game_rating));
                break;
            case TYPE_EMPTY:
                holder = new EmptyCommentHolder(this, inflate(parent, R.layout.layout_xiao_hao_empty));
                break;
            default:
                holder = new CommentIndentAdapter$ViewHolder(this, inflate(parent, R.layout.item_comment_indent_padding_left));
                break;
        }
        return holder;
    }
}

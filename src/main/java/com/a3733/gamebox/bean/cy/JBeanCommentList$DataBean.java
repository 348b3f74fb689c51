/*
 * One page of a comment list split into three separately keyed lists, with a total count and a
 * rating summary, each with a getter and a setter. The three lists never merge here; a caller that
 * shows them together concatenates them in the order it chooses.
 */
package com.a3733.gamebox.bean.cy;

import com.a3733.gamebox.bean.BeanRating;

import java.io.Serializable;
import java.util.List;

/**
 * 置顶, 热门 and ordinary comments of one page; cmtSum counts them all, rating sums up the game's
 * ratings.
 */
public class JBeanCommentList$DataBean implements Serializable {

    /**
     * cmtSum is stored as received; nothing derives it from the lists, so a page with 2 tops, 3
     * hots and 10 comments still reports whatever cmtSum was sent.
     */
    private int cmtSum;
    private List<BeanComment> tops;
    private List<BeanComment> hots;
    private List<BeanComment> comments;
    /**
     * rating is null when the response omits it.
     */
    private BeanRating rating;

    public int getCmtSum() {
        return cmtSum;
    }

    public void setCmtSum(int cmtSum) {
        this.cmtSum = cmtSum;
    }

    public List<BeanComment> getTops() {
        return tops;
    }

    public void setTops(List<BeanComment> tops) {
        this.tops = tops;
    }

    public List<BeanComment> getHots() {
        return hots;
    }

    public void setHots(List<BeanComment> hots) {
        this.hots = hots;
    }

    public List<BeanComment> getComments() {
        return comments;
    }

    public void setComments(List<BeanComment> comments) {
        this.comments = comments;
    }

    public BeanRating getRating() {
        return rating;
    }

    public void setRating(BeanRating rating) {
        this.rating = rating;
    }
}

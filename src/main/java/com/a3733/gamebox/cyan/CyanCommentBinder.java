/*
 * Fills a comment row's views from a BeanComment, split into the author part (bindUser) and the
 * body part (bindContent); bindUserInfo and bindCommentContent only delegate with the same
 * arguments. A null user still gets its avatar, nickname and SVIP mark set, so a recycled row
 * shows nothing of the previous author. The like button sends a like action to the server and, on
 * success, flips the comment's local liked flag and count, then redraws through showPraise, the
 * same method used for the first draw.
 */
package com.a3733.gamebox.cyan;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.TimeUtils;
import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanInt;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.zbyxh.R;

/**
 * 评论行的公共绑定, shared by the comment list and the replies page: the user part (avatar,
 * nickname, SVIP mark, level badges) and the content part (text, time, likes, reply count).
 */
public class CyanCommentBinder {

    public static void bindUserInfo(Activity activity, BeanComment comment, ImageView ivAvatar, TextView tvNickname,
                                    View ivSvip, ExpIcon expIcon, RichIcon richIcon) {
        bindUser(activity, comment, ivAvatar, tvNickname, ivSvip, expIcon, richIcon);
    }

    public static void bindUser(Activity activity, BeanComment comment, ImageView ivAvatar, TextView tvNickname,
                                View ivSvip, ExpIcon expIcon, RichIcon richIcon) {
        BeanUser user = comment.getUser();
        ImageLoader.loadAvatar(activity, user == null ? null : user.getAvatar(), ivAvatar);
        tvNickname.setText(user == null ? "" : user.getNickname());
        styleNickname(activity.getResources(), user, tvNickname);
        ivSvip.setVisibility(user != null && user.getIsSvip() ? View.VISIBLE : View.GONE);
        // The comment's user carries no levels, so the badges stay hidden.
        expIcon.setLevel(0);
        richIcon.setLevel(0);
    }

    /** Official accounts in the theme colour, SVIP users in orange, everyone else plain. */
    public static void styleNickname(Resources res, BeanUser user, TextView tvNickname) {
        // Official is checked first, so an official account that is also SVIP gets the theme
        // colour.
        int color = R.color.text_dark;
        if (user != null && user.getIsOfficial()) {
            color = R.color.colorPrimary;
        } else if (user != null && user.getIsSvip()) {
            color = R.color.orange;
        }
        tvNickname.setTextColor(res.getColor(color));
    }

    public static void bindCommentContent(Activity activity, BeanComment comment, TextView tvContent, ImageView imageView,
                                          TextView tvFloor, TextView tvElite, TextView tvCreatedAt, TextView tvEquipment,
                                          TextView btnPraise, TextView btnReply) {
        bindContent(activity, comment, tvContent, imageView, tvFloor, tvElite, tvCreatedAt, tvEquipment, btnPraise, btnReply);
    }

    public static void bindContent(final Activity activity, final BeanComment comment, TextView tvContent, ImageView imageView,
                                   TextView tvFloor, TextView tvElite, TextView tvCreatedAt, TextView tvEquipment,
                                   final TextView btnPraise, TextView btnReply) {
        tvContent.setText(comment.getContent());
        // Pictures show in the nine-grid; floor, elite mark and device are not in the comment data.
        imageView.setVisibility(View.GONE);
        tvFloor.setVisibility(View.GONE);
        tvElite.setVisibility(View.GONE);
        tvEquipment.setVisibility(View.GONE);
        // A create time of 0 or less shows nothing instead of a formatted epoch.
        tvCreatedAt.setText(comment.getCreateTime() > 0 ? TimeUtils.format(comment.getCreateTime()) : "");
        // With no replies the button shows the word 回复 rather than 0.
        btnReply.setText(comment.getReplyCount() > 0 ? String.valueOf(comment.getReplyCount()) : "回复");
        showPraise(btnPraise, comment);
        // The new listener replaces the one from the row's previous binding and captures this
        // comment, so a tap always acts on the comment currently shown.
        btnPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameApi.getInstance().commentAction(comment, "like", activity, new ApiCallback<JBeanInt>() {
                    @Override
                    public void onSuccess(JBeanInt bean) {
                        // The server toggles the like, so the local state flips with it.
                        comment.setLiked(!comment.isLiked());
                        // Runs after the flag flip, so the count moves the same way: unliked with
                        // 5 becomes liked with 6, liked with 1 becomes unliked with 0, and
                        // Math.max keeps it at 0 if the count was already 0.
                        comment.setLikeCount(Math.max(0, comment.getLikeCount() + (comment.isLiked() ? 1 : -1)));
                        showPraise(btnPraise, comment);
                        ToastUtil.show(activity, bean.getMsg());
                    }
                });
            }
        });
    }

    static void showPraise(TextView btnPraise, BeanComment comment) {
        // Zero likes shows 赞 instead of a number; the selected state mirrors the liked flag for
        // state-based styling.
        btnPraise.setText(comment.getLikeCount() > 0 ? String.valueOf(comment.getLikeCount()) : "赞");
        btnPraise.setSelected(comment.isLiked());
    }
}

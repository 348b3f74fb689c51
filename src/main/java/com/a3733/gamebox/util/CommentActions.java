/*
 * Entry points for acting on a comment. showCommentOptions opens a two-entry choice dialog, but
 * only for a logged-in user. The two helpers show a loading indicator and send a request through
 * GameApi. The matching callback class then dismisses the indicator and reports the result to the
 * ChoiceCallback.
 */
package com.a3733.gamebox.util;

import android.app.Activity;

import cn.melsavio.libraries.util.DialogUtil;
import cn.melsavio.libraries.util.LoadingUtil;

import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.bean.cy.BeanComment;

public class CommentActions {

    private final static String[] choices = {"", ""};

    public static void showCommentOptions(Activity activity, BeanComment item, ChoiceCallback listener) {
        // Returns silently, showing no dialog, when no user is logged in or the comment is null.
        if (!UserManager.getInstance().isLoggedIn() || item == null)
            return;

        DialogUtil.showChoices(activity, choices, new CommentChoiceListener(item, activity, listener));
    }

    static void likeComment(String commentId, Activity activity, ChoiceCallback listener) {
        // The loading indicator goes up before the request; CommentLikeCallback dismisses it on
        // both success and error.
        LoadingUtil.show(activity);
        GameApi.getInstance().deleteComment(commentId, activity, new CommentLikeCallback(activity, listener));
    }

    static void dislikeComment(String commentId, Activity activity, ChoiceCallback listener) {
        // The loading indicator goes up before the request; CommentDislikeCallback dismisses it on
        // both success and error.
        LoadingUtil.show(activity);
        GameApi.getInstance().deleteAvatar(commentId, activity, new CommentDislikeCallback(activity, listener));
    }
}

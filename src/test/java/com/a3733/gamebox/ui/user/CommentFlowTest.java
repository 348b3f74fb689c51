/*
 * Runs a comment thread end to end against the local server as demo01. The test posts a rated
 * comment on game 101 through PostCommentActivity and finds it in the game's comment list by its
 * text. It then opens that comment's replies screen, starts a reply from it, and checks that the
 * reply appears after the screen comes back to the front. setUp logs in before every test, and the
 * shared post helper treats a finishing screen as a successful submit.
 */
package com.a3733.gamebox.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RatingBar;

import com.a3733.gamebox.GameBoxApplication;
import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.manager.LoginCallback;
import com.a3733.zbyxh.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import server.GameBoxServer;

/** post a comment on game 101, find it, open its replies, reply, see the reply. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameBoxApplication.class)
public class CommentFlowTest {

    /**
     * Each test gets a fresh server and a fresh login. The login is started inside the index-extra
     * callback, so the RSA key is always stored before loginByPassword runs. Both calls pass a
     * null context.
     */
    @Before
    public void setUp() throws Exception {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(GameBoxServer.start(0)));
        UserManager.getInstance().saveUser(null);
        AtomicReference<BeanUser> user = new AtomicReference<>();
        GameApi.getInstance().getExtraIndex(null, 1, new ApiCallback<JBeanIndexExtra>() {
            @Override
            public void onSuccess(JBeanIndexExtra bean) {
                AppConfig.getInstance().setRsaPublicKey(bean.getData().getConfigs().getRsaPublicKey());
                UserManager.getInstance().loginByPassword(null, "demo01", "123456", false, new LoginCallback() {
                    @Override
                    public void onSuccess(BeanUser u) {
                        user.set(u);
                    }
                });
            }
        });
        await(() -> user.get() != null);
        // await gives up silently, so this assertion is what reports a login that never completed.
        assertNotNull("login", user.get());
    }

    @After
    public void tearDown() {
        GameBoxServer.stop();
    }

    /**
     * Polls up to 800 times, idling the main looper and then sleeping 10 ms, so callbacks
     * delivered there can run. It returns without failing on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Fills in and submits PostCommentActivity for whatever the intent carries. A rating of 0 or
     * less leaves the rating bar untouched, which is how replies are posted. The screen finishing
     * is taken as the sign that the post went through.
     */
    private static void post(Intent intent, String text, int rating) throws InterruptedException {
        PostCommentActivity a = Robolectric.buildActivity(PostCommentActivity.class, intent).setup().get();
        if (rating > 0) ((RatingBar) a.findViewById(R.id.ratingBar)).setRating(rating);
        ((EditText) a.findViewById(R.id.etContent)).setText(text);
        a.findViewById(R.id.btnSubmit).performClick();
        await(a::isFinishing);
        assertTrue("posted " + text, a.isFinishing());
    }

    @Test
    public void commentThenReply() throws Exception {
        // Only the source id is set; PostCommentActivity is given this bean as its "comment" extra
        // and posts to game 101.
        BeanComment game = new BeanComment();
        game.setSourceId("101");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostCommentActivity.class);
        intent.putExtra("comment", game);
        post(intent, "测试评论内容", 4);

        AtomicReference<BeanComment> mine = new AtomicReference<>();
        // Looks through the returned page for the comment by its exact text. If several match, the
        // last one wins.
        GameApi.getInstance().getComments(101, 0, 1, 20, 1, null, new ApiCallback<JBeanCommentList>() {
            @Override
            public void onSuccess(JBeanCommentList bean) {
                for (BeanComment c : bean.getData().getComments()) {
                    if ("测试评论内容".equals(c.getContent())) mine.set(c);
                }
            }
        });
        await(() -> mine.get() != null);
        assertNotNull("in the game's comments", mine.get());

        Intent repliesIntent = new Intent(RuntimeEnvironment.getApplication(), CommentRepliesActivity.class);
        repliesIntent.putExtra("comment", mine.get());
        // The controller is kept so the screen can be sent through a background-and-return cycle
        // later.
        ActivityController<CommentRepliesActivity> ctl = Robolectric.buildActivity(CommentRepliesActivity.class, repliesIntent).setup();
        CommentRepliesActivity replies = ctl.get();
        // The replies screen lists the parent comment itself as item 0. Before any reply, it is
        // the only item.
        await(() -> replies.adapter.getItemCount() > 0 && !replies.adapter.getItems().isEmpty());
        assertEquals("测试评论内容", replies.adapter.getItem(0).getContent());
        assertEquals(1, replies.adapter.getItems().size());

        // Tapping reply starts PostCommentActivity; that same intent is passed to post so the
        // reply goes to this comment.
        replies.findViewById(R.id.tvReply).performClick();
        Intent next = shadowOf(replies).getNextStartedActivity();
        assertEquals(PostCommentActivity.class.getName(), next.getComponent().getClassName());
        post(next, "测试回复内容", 0);

        // Pausing, stopping and restarting imitates returning from the posting screen. The new
        // reply only shows up after this return.
        ctl.pause().stop().restart().start().resume();
        await(() -> replies.adapter.getItems().size() > 1);
        // The reply follows the parent at index 1, and the parent's reply count is now 1.
        assertEquals("测试回复内容", replies.adapter.getItem(1).getContent());
        assertEquals(1, replies.comment.getReplyCount());
    }
}

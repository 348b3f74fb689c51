/*
 * Tests the community feed (社区) against the GameBoxServer that MakeGoldListTest.start launches,
 * using that class's await and login helpers. square searches the fragment tree recursively for
 * the Dynamic2SquareFragment, since the page can sit inside another fragment. loadedSquare waits
 * until that page exists and has items. The tests reach the feed from main tab 3 and post with one
 * image, route action code 1010 to DynamicMainActivity, and toggle support on a post's detail
 * page. Each test starts the server itself, and tearDown stops it.
 */
package com.a3733.gamebox.ui.index;

import static com.a3733.gamebox.ui.index.MakeGoldListTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.a3733.gamebox.GameBoxApplication;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanDynamic;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.util.ActionRouter;
import com.a3733.zbyxh.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import server.GameBoxServer;

/** 社区: tab 3 and action 1010 list the server's posts; a post, support and the detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameBoxApplication.class)
public class CommunityTest {

    @After
    public void tearDown() {
        GameBoxServer.stop();
    }

    /** The 社区 page somewhere under the activity's fragments. */
    static Dynamic2SquareFragment square(FragmentManager fm) {
        // Depth-first over fragment managers: an exact class match returns at once, otherwise each
        // added fragment's child manager is searched; fragments not yet added are skipped.
        for (Fragment f : fm.getFragments()) {
            if (f.getClass() == Dynamic2SquareFragment.class) return (Dynamic2SquareFragment) f;
            Dynamic2SquareFragment inner = f.isAdded() ? square(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static Dynamic2SquareFragment loadedSquare(FragmentActivity a) throws InterruptedException {
        // Both conditions are checked again on each round, because the fragment can appear before
        // its items have loaded.
        await(() -> square(a.getSupportFragmentManager()) != null
                && !square(a.getSupportFragmentManager()).adapter.getItems().isEmpty());
        return square(a.getSupportFragmentManager());
    }

    @Test
    public void tab3ListsPostsAndLoggedInUserPosts() throws Exception {
        // The server and the login come first, before MainActivity is built.
        MakeGoldListTest.start();
        MakeGoldListTest.login();
        ActivityController<MainActivity> ctl = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = ctl.get();
        main.findViewById(R.id.rbTab3).performClick();
        Dynamic2SquareFragment page = loadedSquare(main);
        // The server's feed starts with 3 posts; the new post later makes it 4.
        assertEquals(3, page.adapter.getItems().size());
        assertEquals("今天终于通关了仙侠奇缘的主线，截图留念！", page.adapter.getItem(0).getContent());

        // Clears the activities started during setup so the next started activity is the one
        // ivAction opens.
        shadowOf(main).clearNextStartedActivities();
        // ivAction lives in the parent fragment's view, not in the square page's own view.
        page.getParentFragment().getView().findViewById(R.id.ivAction).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DynamicReleaseActivity.class.getName(), next.getComponent().getClassName());
        DynamicReleaseActivity release = Robolectric.buildActivity(DynamicReleaseActivity.class, next).setup().get();
        // An 8×8 all-black PNG in a temp file is enough for the upload; images holds one entry
        // once the upload answer returns.
        File png = File.createTempFile("post", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        release.upload(png);
        await(() -> release.images.size() == 1);
        ((EditText) release.findViewById(R.id.etContent)).setText("第一次发动态");
        // Submitting sends the text with the uploaded image, and the release screen finishes on
        // success, which the wait detects.
        release.findViewById(R.id.btnSubmit).performClick();
        await(release::isFinishing);
        assertTrue("posted", release.isFinishing());

        // Cycling the main activity through stop and restart makes the page reload, after which
        // the new post is first in a list of 4 with its one image.
        ctl.pause().stop().restart().start().resume();
        await(() -> page.adapter.getItems().size() == 4);
        BeanDynamic mine = page.adapter.getItem(0);
        assertEquals("第一次发动态", mine.getContent());
        assertEquals(1, mine.getImages().size());
    }

    @Test
    public void action1010OpensTheCommunity() throws Exception {
        MakeGoldListTest.start();
        // A bare Activity is enough as the host; routing code 1010 starts DynamicMainActivity,
        // here without a logged-in user.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BeanAction action = new BeanAction();
        action.setActionCode(1010);
        ActionRouter.route(host, action);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(DynamicMainActivity.class.getName(), next.getComponent().getClassName());
        DynamicMainActivity a = Robolectric.buildActivity(DynamicMainActivity.class, next).setup().get();
        // The same three seeded posts appear here as under tab 3.
        assertEquals(3, loadedSquare(a).adapter.getItems().size());
    }

    /**
     * Idles first so position 0, the post itself, is bound before its tvSupport is looked up; the
     * tests fetch it anew after each click instead of keeping the view.
     */
    private static TextView supportButton(DynamicDetailActivity a) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return a.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvSupport);
    }

    @Test
    public void detailShowsCommentsAndSupportToggles() throws Exception {
        MakeGoldListTest.start();
        MakeGoldListTest.login();
        // Opens post 501 by id; its list holds the post at 0 and its one comment at 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class).putExtra("id", "501");
        DynamicDetailActivity a = Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
        await(() -> a.adapter.getItems().size() == 2);
        assertEquals("恭喜恭喜！", a.adapter.getItem(1).getContent());
        BeanDynamic post = a.adapter.getItem(0);
        assertEquals(1, post.getSupportCount());

        // The first click raises support from 1 to 2 and the label reads 已赞 2; the second brings
        // it back to 1 and clears isSupported. The waits read the same post object, so the page
        // updates that object in place.
        supportButton(a).performClick();
        await(() -> post.getSupportCount() == 2);
        assertEquals("已赞 2", supportButton(a).getText().toString());
        supportButton(a).performClick();
        await(() -> post.getSupportCount() == 1);
        assertEquals(false, post.isSupported());
    }
}

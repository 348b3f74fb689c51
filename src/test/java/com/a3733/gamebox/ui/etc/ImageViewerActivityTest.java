/*
 * Starts the image viewer the way a caller would, through ImageViewerActivity.start with two photo
 * items and position 1. The viewer is then built from the intent the caller recorded. The test
 * checks that the indicator reads "2/2", the one-based index over the count. It also checks that
 * the page for index 1 is a SmoothImageView found by its tag, and that back press finishes the
 * activity.
 */
package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.melsavio.libraries.photoviewer.PhotoItem;
import cn.melsavio.libraries.widget.SmoothImageView;

import com.a3733.gamebox.GameBoxApplication;
import com.a3733.zbyxh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;

/** opens the viewer on the second of two pictures, sees "2/2", and back closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameBoxApplication.class)
public class ImageViewerActivityTest {

    @Test
    public void showsPlaceAndClosesOnBack() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<PhotoItem> items = new ArrayList<>();
        // The images are never loaded for the assertions below; only the number of items and their
        // order matter.
        for (String url : new String[]{"http://127.0.0.1:1/a.png", "http://127.0.0.1:1/b.png"}) {
            PhotoItem item = new PhotoItem();
            item.setUrl(url);
            items.add(item);
        }
        // Index 1 selects the second picture, which the indicator shows as 2.
        ImageViewerActivity.start(caller, items, 1);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, intent).setup().get();
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.tvIndicator)).getText().toString());
        assertTrue(viewer.getWindow().getDecorView().findViewWithTag(1) instanceof SmoothImageView);

        viewer.onBackPressed();
        // Advances a full second of main-looper time so delayed work queued by back press has run
        // before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(viewer.isFinishing());
    }
}

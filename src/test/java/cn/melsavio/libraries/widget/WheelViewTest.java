/*
 * Shows a WheelView with offset 1 inside an activity and checks how it snaps and how it keeps its
 * item list. With offset 1 the list holds one blank row at each end: getCount leaves them out, the
 * listener's index counts the leading one (3 for the third item), and getSeletedIndex subtracts it
 * (2).
 */
package cn.melsavio.libraries.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {

    private WheelView showWheel(List<String> items) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout parent = new LinearLayout(activity);
        WheelView wheel = new WheelView(activity);
        parent.addView(wheel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        activity.setContentView(parent);
        wheel.setOffset(1);
        wheel.setItems(items);
        shadowOf(Looper.getMainLooper()).idle();
        return wheel;
    }

    @Test
    public void liftingPastHalfARowSnapsToTheNextRowAndReportsIt() {
        WheelView wheel = showWheel(Arrays.asList("2020", "2021", "2022"));
        assertEquals(3, wheel.getCount());
        List<String> picked = new ArrayList<>();
        wheel.setOnWheelViewListener((index, item) -> picked.add(index + ":" + item));

        // Worked case: with itemHeight 100 the scroll is 100 + 60 = 160, 60 past row 1. That is
        // more than half a row, so the wheel should snap forward to 200, the third item, reported
        // as index 2 + 1 = 3.
        wheel.scrollTo(0, wheel.itemHeight + wheel.itemHeight * 6 / 10);
        // startScrollerTask watches for the scroll to stop and then snaps and reports. Without it,
        // the scrollTo alone would report nothing.
        wheel.startScrollerTask();
        // 500 ms of looper time lets the task's delayed checks run until the wheel settles.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));

        assertEquals(Arrays.asList("3:2022"), picked);
        assertEquals(2, wheel.getSeletedIndex());
        assertEquals("2022", wheel.getSeletedItem());
    }

    @Test
    public void addAndRemoveKeepOneBlankRowAtTheEnd() {
        WheelView wheel = showWheel(Arrays.asList("a", "b"));
        wheel.addItem("c");
        assertEquals(3, wheel.getCount());
        // addItem inserts before the trailing blank row, so the blank stays last.
        assertEquals("", wheel.items.get(wheel.items.size() - 1));
        // Removing the last 2 real items leaves "a" between the two blank rows.
        wheel.removeLastItem(2);
        assertEquals(Arrays.asList("", "a", ""), wheel.items);
    }
}

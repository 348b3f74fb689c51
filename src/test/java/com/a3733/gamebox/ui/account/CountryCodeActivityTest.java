/*
 * Drives the SMS login screen into the country-code picker and back under Robolectric. The login
 * screen starts at +86, and a click on its country row must start CountryCodeActivity, which is
 * then built from that captured intent. After the main looper runs, the test checks the picker's
 * list contents and group headers. A row is then clicked, and the picker must finish while the
 * same login instance shows the picked code.
 */
package com.a3733.gamebox.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.GameBoxApplication;
import com.a3733.zbyxh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** the SMS login's country field opens the code list (from the asset, a header per letter), and a picked code comes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameBoxApplication.class)
public class CountryCodeActivityTest {

    @Test
    public void pickedCodeReturnsToLogin() {
        LoginVerifyCodeActivity login = Robolectric.buildActivity(LoginVerifyCodeActivity.class).setup().get();
        assertEquals("+86", login.tvCountryCode.getText().toString());
        login.llCountryArea.performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(CountryCodeActivity.class.getName(), next.getComponent().getClassName());

        CountryCodeActivity picker = Robolectric.buildActivity(CountryCodeActivity.class, next).setup().get();
        // Runs whatever setup posted to the main looper, so the adapter is read only after any
        // posted loading has happened.
        shadowOf(Looper.getMainLooper()).idle();
        // More than 100 entries means the whole list was loaded; the first two rows sit ahead of
        // the lettered groups.
        assertTrue(picker.adapter.getItems().size() > 100);
        assertEquals("中国", picker.adapter.getItem(0).getZhCountry());
        assertEquals(852, picker.adapter.getItem(1).getCountryCode());
        // a group's first row shows its header, the rows after it none
        assertEquals(View.GONE, header(picker, 1).getVisibility());
        // Row 4 is the first row of the A group, so its tvPinYin header shows "A". Row 5 belongs
        // to the same group and hides its header, just as row 1 does after row 0.
        assertEquals("A", header(picker, 4).getText().toString());
        assertEquals(View.VISIBLE, header(picker, 4).getVisibility());
        assertEquals(View.GONE, header(picker, 5).getVisibility());
        // Clicking row 1 (code 852) must finish the picker and hand the code back to the existing
        // login instance, updating both its field and its label.
        picker.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(picker.isFinishing());
        assertEquals(852, login.countryCode);
        assertEquals("+852", login.tvCountryCode.getText().toString());
    }

    /**
     * findViewHolderForAdapterPosition only finds rows bound on screen, so this works only for
     * positions laid out after setup.
     */
    private static TextView header(CountryCodeActivity picker, int position) {
        return picker.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvPinYin);
    }
}

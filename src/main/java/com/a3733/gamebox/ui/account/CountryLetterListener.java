/*
 * Links the letter side bar to the country list: while a letter is picked, the tip view shows it,
 * and the list jumps to the first country whose pinyin starts with that letter.
 */
package com.a3733.gamebox.ui.account;

import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.a3733.gamebox.bean.BeanCountry;
import com.a3733.gamebox.widget.LetterSelectListener;

class CountryLetterListener implements LetterSelectListener {
    final CountryCodeActivity activity;

    CountryLetterListener(CountryCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(int state) {
        // States 0 and 2 show the tip at once; state 1 hides it after 500 ms, so the last letter
        // stays readable for a moment; other states change nothing.
        switch (state) {
            default:
                break;
            case 0:
            case 2:
                activity.tvShowCountry.setVisibility(View.VISIBLE);
                break;
            case 1:
                activity.tvShowCountry.postDelayed(new HideCountryTipRunnable(this), 500);
                break;
        }
    }

    @Override
    public void onLetterSelected(String letter) {
        activity.tvShowCountry.setText(letter);

        // Scans from the top and stops at the first match, so the jump lands on the start of that
        // letter's group; with no match the list does not move.
        for (int i = 0; i < activity.countries.size(); i++) {
            BeanCountry countries = activity.countries.get(i);
            if (countries == null) {
                continue;
            }
            // 获取国家的拼音
            String countryPinYin = countries.getCountryPinYin();
            if (activity.isEmpty(countryPinYin)) {
                continue;
            }
            if (activity.isEmpty(letter)) {
                continue;
            }
            // Compares the uppercased first pinyin character with the end of the letter, e.g.
            // pinyin baxi gives B and matches letter B; the 热 label set by the comparator matches
            // a 热 letter.
            if (letter.endsWith(countryPinYin.substring(0, 1).toUpperCase())) {
                if (i != -1) {
                    activity.recyclerView.scrollToPosition(i);
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) activity.recyclerView.getLayoutManager();
                    // Offset 0 puts the matched row at the very top, not just anywhere on screen.
                    mLayoutManager.scrollToPositionWithOffset(i, 0);
                }
                return;
            }
        }
    }
}

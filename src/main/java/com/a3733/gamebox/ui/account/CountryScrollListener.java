/*
 * Keeps the letter side bar in step with manual scrolling of the country list by marking the
 * letter of the topmost visible country.
 */
package com.a3733.gamebox.ui.account;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.bean.BeanCountry;

class CountryScrollListener extends RecyclerView.OnScrollListener {
    final CountryCodeActivity activity;

    CountryScrollListener(CountryCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // Other layout managers cannot report the first visible row here, so the side bar is left
        // as it is.
        if (layoutManager instanceof LinearLayoutManager) {
            int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager)
                    .findFirstVisibleItemPosition();
            BeanCountry item = activity.adapter.getItem(firstVisibleItemPosition);
            if (item != null) {
                String pinyin = item.getCountryPinYin();
                if (!activity.isEmpty(pinyin)) {
                    // The side bar index is the first pinyin character uppercased, the same key
                    // CountryLetterListener matches on, e.g. riben gives R; a null item or empty
                    // pinyin leaves it unchanged.
                    String letter = pinyin.substring(0, 1).toUpperCase();
                    activity.letterSideBar.setUserScrollIndex(letter);
                }
            }
        }
    }
}

/*
 * Handles a tap on a country code row: it highlights the row and passes the country to the
 * adapter's activity through chooseCountry.
 */
package com.a3733.gamebox.adapter;

import android.graphics.Color;
import android.view.View;

import com.a3733.gamebox.bean.BeanCountry;

class CountryCodeClickListener implements View.OnClickListener {

    final CountryCodeAdapter$CountryCodeViewHolder holder;
    final BeanCountry country;

    CountryCodeClickListener(CountryCodeAdapter$CountryCodeViewHolder holder, BeanCountry country) {
        this.holder = holder;
        this.country = country;
    }

    @Override
    public void onClick(View view) {
        // 变换颜色
        if (holder.rlGreenCityArea.isShown()) {
            // The green area is reset to white only when it is on screen, and then the tapped row
            // turns light gray.
            holder.rlGreenCityArea.setBackgroundColor(Color.WHITE);
        }
        holder.itemView.setBackgroundColor(Color.LTGRAY);
        holder.adapter.activity.chooseCountry(country);
    }
}

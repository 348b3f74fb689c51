/*
 * Renders one row of the country dialing-code list. It reads the BeanCountry at its position from
 * the owning adapter and shows a letter header above the row when needed. It then fills in the
 * name and code and hands clicks to CountryCodeClickListener with that country. Whether the header
 * shows depends on comparing this row's pinyin initial with the previous row's, so each letter
 * gets a single header only when the list is grouped by those initials.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanCountry;
import com.a3733.zbyxh.R;

class CountryCodeAdapter$CountryCodeViewHolder extends HMBaseViewHolder {
    @BindView(R.id.tvPinYin)
    TextView tvPinYin;
    @BindView(R.id.rlGreenCityArea)
    RelativeLayout rlGreenCityArea;
    @BindView(R.id.tvCountryName)
    TextView tvCountryName;
    @BindView(R.id.tvCountryCode)
    TextView tvCountryCode;
    final CountryCodeAdapter adapter;

    public CountryCodeAdapter$CountryCodeViewHolder(CountryCodeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void bindData(int position) {
        // A null item returns before anything is set, so the row keeps the texts and click
        // listener from its last use.
        BeanCountry mode = adapter.getItem(position);
        if (mode == null)
            return;

        String tag;
        // Row 0 always gets the 热门 header and is never compared with a previous row.
        if(position == 0) {
            tag = "热门";
            tvPinYin.setVisibility(View.VISIBLE);
            tvPinYin.setText(tag);
        }else if(position > 0){
            // Both initials are the first pinyin character upper-cased. Example: "baxi" after
            // "bahama" gives "B" twice, so the header is hidden, while "deguo" after "baxi" gives
            // "D" and shows it.
            String lastCameChar = adapter.getItem(position - 1).getCountryPinYin().substring(0, 1).toUpperCase();;
            String cameChar = adapter.getItem(position).getCountryPinYin().substring(0, 1).toUpperCase();; // 当前顶部字母
            // The header shows on the first row of each letter (热 for the 中国 rows) and hides on
            // the rows after it.
            if (cameChar.equals(lastCameChar)) {
                tvPinYin.setVisibility(View.GONE);
            } else {
                tvPinYin.setVisibility(View.VISIBLE);
            }
            tag = cameChar;
            tvPinYin.setText(tag);
        }



        tvCountryName.setText(mode.getZhCountry());
        // The code is shown with a leading space and a plus, as " + 86".
        tvCountryCode.setText(" + " + mode.getCountryCode());
        // A new listener on each bind ties the click to the country this recycled row now shows.
        itemView.setOnClickListener(new CountryCodeClickListener(this, mode));
    }
}

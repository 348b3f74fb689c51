/*
 * Builds the two pages behind a tabbed pager of game features: a text page for the rebate activity
 * and a table of VIP price rows. setItems must run before the adapter is attached. It fills titles
 * and pageViews side by side, so entry i of one belongs to entry i of the other, and getCount
 * reads titles. All page views are built up front inside setItems. instantiateItem attaches the
 * prebuilt view and destroyItem detaches it again.
 */
package com.a3733.gamebox.widget.gamefeature;

import android.content.Context;
import android.graphics.Color;
import androidx.viewpager.widget.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.zbyxh.R;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class GFPagerAdapter extends PagerAdapter {

    /**
     * Set at the start of setItems before any row is built, because createPriceRow reads it for
     * the odd rows.
     */
    private int stripeColor;

    private List<String> titles = new ArrayList<>();
    private List<View> pageViews = new ArrayList<>();

    private View createPriceRow(Context context, BeanGame.BeanVipPrice priceBean, int index) {
        View view = View.inflate(context, R.layout.view_game_frature_price, null);
        // Every row after the first gets 1px of top padding, which leaves a thin gap between
        // stacked rows.
        if (index != 0) {
            view.setPadding(0, 1, 0, 0);
        }
        TextView tvLevelTitle = (TextView) view.findViewById(R.id.tvLevelTitle);
        TextView tvRecharge = (TextView) view.findViewById(R.id.tvRecharge);

        tvLevelTitle.setText(priceBean.getLevelTitle());
        tvRecharge.setText(priceBean.getRecharge());

        // rows alternate between white and the stripe color
        int whiteColor = Color.WHITE;
        int resColor;
        // setBackgroundColor(-1) is the same ARGB value as Color.WHITE, so both cells of a row
        // share one color: index 0 is white, 1 is striped, 2 is white again.
        if(index % 2 == 0) {
            tvLevelTitle.setBackgroundColor(-1);
            resColor = whiteColor;
        } else {
            tvLevelTitle.setBackgroundColor(stripeColor);
            resColor = stripeColor;
        }
        tvRecharge.setBackgroundColor(resColor);

        return view;
    }

    private View createTextPage(Context context, CharSequence text) {
        // Null or empty activity text falls back to a fixed placeholder string, so this page
        // always shows something.
        if (TextUtils.isEmpty(text)) {
            text = "暂无返利活动";
        }
        TextView textView = (TextView) View.inflate(context, R.layout.view_game_frature_text, null);
        textView.setText(text);
        return textView;
    }

    private View createPriceTable(Context context, List<BeanGame.BeanVipPrice> vipPrices) {
        // A null or empty price list becomes a single placeholder text view instead of an empty
        // layout.
        if (vipPrices == null || vipPrices.isEmpty()) {
            TextView textView = (TextView) View.inflate(context, R.layout.view_game_frature_text, null);
            textView.setText("暂无vip价格表");
            return textView;
        }
        LinearLayout layout = new LinearLayout(context);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        layout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0, size = vipPrices.size(); i < size; i++) {
            layout.addView(createPriceRow(context, vipPrices.get(i), i));
        }
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes by position rather than through the passed object; the two are the same view
        // because instantiateItem returns the view it added.
        container.removeView(pageViews.get(position));
    }

    @Override
    public int getCount() {
        // setItems adds exactly two titles and two views, so the count is 2 once it has run and 0
        // before.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = pageViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object for each page is the page view itself, as returned by instantiateItem.
        return view == object;
    }

    public void setItems(Context context, BeanGame bean) {

        stripeColor = context.getResources().getColor(R.color.gray250);

        // Clearing both lists first means a second call replaces the two pages instead of
        // appending two more.
        titles.clear();
        pageViews.clear();

        // 充值返利
        titles.add("充值返利");
        pageViews.add(createTextPage(context, bean.getActivity()));

        // vip价格表
        titles.add("vip价格表");
        pageViews.add(createPriceTable(context, bean.getVipPrice()));

    }

}

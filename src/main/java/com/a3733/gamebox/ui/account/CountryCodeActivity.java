/*
 * Shows a sorted, letter-indexed list of countries read from a bundled JSON file and hands the
 * chosen one back to a caller. start stores the caller's listener in a static field before
 * launching; chooseCountry later passes the selected item to it, finishes and clears it. Loading
 * reads the asset fully, parses it with Gson, fills a pinyin field from each Chinese name, sorts
 * with CountryComparator and adds the list to the adapter. The side bar and scroll listeners each
 * receive this activity.
 */
package com.a3733.gamebox.ui.account;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.util.GsonUtil;

import com.a3733.gamebox.adapter.CountryCodeAdapter;
import com.a3733.gamebox.bean.BeanCountry;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.widget.LetterSideBar;
import com.a3733.zbyxh.R;
import com.github.promeg.pinyinhelper.Pinyin;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public class CountryCodeActivity extends BaseRecyclerActivity {

    CountryCodeAdapter adapter;
    /**
     * Static, so all instances share it: a second start before a choice replaces the first
     * listener, and only one caller can wait at a time.
     */
    private static CountrySelectListener pendingCallback;

    public static void start(Context context, CountrySelectListener callback) {
        CountryCodeActivity.pendingCallback = callback;
        ActivityUtil.start(context, CountryCodeActivity.class);
    }

    @BindView(R.id.tvShowCountry)
    TextView tvShowCountry;
    @BindView(R.id.letterSideBar)
    LetterSideBar letterSideBar;

    List<BeanCountry> countries;

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("选择国家或地区");
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_country_code;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAdapter();
        loadCountryData();
    }

    private void initAdapter() {
        adapter = new CountryCodeAdapter(activity);
        recyclerView.setAdapter(adapter);
        recyclerView.setAutoScrollToTop(false);

        letterSideBar.setOnLetterChangedListener(new CountryLetterListener(this));
        recyclerView.addOnScrollListener(new CountryScrollListener(this));
    }

    // Reads the country list from assets, adds pinyin for sorting and shows it
    private void loadCountryData() {
        Gson gson = GsonUtil.getGson();
        String countryJson = null;
        InputStream inputStream = null;
        ByteArrayOutputStream output = null;
        try {
            // Any IOException here leaves countryJson null, so nothing is added to the list and
            // the error is only printed.
            inputStream = getResources().getAssets().open("country.json");
            output = new ByteArrayOutputStream();
            byte[] buffer = new byte[2048];
            int len = 0;
            // read returns -1 at end of stream, and each pass copies only the len bytes read; a
            // 5000-byte file read in full chunks gives 2048, 2048 and 904.
            while ((len = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
            countryJson = output.toString("utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Each stream is closed in its own try, so a failure closing one still lets the other
            // close.
            try {
                if (inputStream != null)
                    inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (output != null)
                    output.close();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        if (countryJson != null) {
            countries = gson.fromJson(countryJson, new CountryListTypeToken(this).getType());
            for (BeanCountry beanCountry : countries) {
                // Null entries are skipped, and entries with an empty Chinese name get no pinyin
                // value set here.
                if (beanCountry != null) {
                    String zhCountry = beanCountry.getZhCountry();

                    if (!isEmpty(zhCountry)) {
                        // The empty separator joins the syllables with nothing between them.
                        beanCountry.setCountryPinYin(Pinyin.toPinyin(zhCountry, ""));
                    }
                }
            }
            Collections.sort(countries, new CountryComparator(this));
            swipeRefreshLayout.setEnabled(false);
            adapter.addItems(countries, true);
            recyclerView.onOk(false, "");
        }
    }

    @Override
    public void onLoadMore() {
        // Both load callbacks reread and reparse the whole asset.
        loadCountryData();
    }

    @Override
    public void onRefresh() {
        loadCountryData();
    }

    public void chooseCountry(BeanCountry beanCountry) {
        if (pendingCallback != null) {
            pendingCallback.onCountrySelected(beanCountry);
        }
        finish();
        // Cleared after finish so a later choice cannot reach an old caller; a choice made with no
        // listener set just closes the screen.
        pendingCallback = null;
    }
}

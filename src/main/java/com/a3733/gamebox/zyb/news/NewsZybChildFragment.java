/*
 * One tab of the news list, showing a single category. The type passed to newInstance is stored in
 * the arguments, read back into typeChild, mapped to a category id string, and sent with the
 * current page to the news list request. Refresh resets the page to 1, and NewsListCallback
 * advances it after each successful page.
 */
package com.a3733.gamebox.zyb.news;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.api.ContentApi;
import com.a3733.gamebox.adapter.NewsZybAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.zbyxh.R;

public class NewsZybChildFragment extends BaseRecyclerFragment {

    // 1：英雄联盟
    // 2：守望先锋
    // 3：自走棋
    // 4：地下城与勇士
    // 5：云顶之弈
    // 6：单机综合
    // 8：手游综合
    // 9：王者荣耀
    private int typeChild;

    /**
     * Maps typeChild to the id the request expects, so 2 gives "15". Any type not listed,
     * including the -1 default, gives "-1".
     */
    private String getCategoryId() {
        int i = -1;
        switch (typeChild) {
            case 1: {
                i = 1;
                break;
            }
            case 2: {
                i = 15;
                break;
            }
            case 3: {
                i = 54;
                break;
            }
            case 4: {
                i = 3;
                break;
            }
            case 5: {
                i = 67;
                break;
            }
            case 6: {
                i = 59;
                break;
            }
            case 8: {
                i = 62;
                break;
            }
            case 9: {
                i = 38;
                break;
            }
        }
        return String.valueOf(i);
    }

    private void loadNews() {
        ContentApi.getInstance().loadNewsList(activity, getCategoryId(), page,
                new NewsListCallback(this));
    }


    public static NewsZybChildFragment newInstance(int type) {
        NewsZybChildFragment fragment = new NewsZybChildFragment();
        Bundle args = new Bundle();
        // Only the listed types are stored, so any other type leaves the arguments empty and
        // readArguments falls back to -1.
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9: {
                args.putInt("type_child", type);
                break;
            }
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void readArguments() {
        typeChild = getArguments().getInt("type_child", -1);
    }

    NewsZybAdapter adapter;

    @Override
    protected void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        adapter = new NewsZybAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.include_swipe_recycler;
    }


    @Override
    public void onLoadMore() {
        // Loads the page held in the counter, which the callback has already advanced past the
        // last page shown.
        loadNews();
    }

    @Override
    public void onRefresh() {
        // Setting page to 1 makes NewsListCallback pass true to addItems for this load.
        page = 1;
        loadNews();
    }

}

/*
 * Builds one game's circle screen: a tab strip with two lists of posts, "热门" and "最新", both for
 * the same game id. newInstance stores the type in the arguments and initArguments reads it back.
 * getGameId maps that type to the id each child list sends with its requests.
 */
package com.a3733.gamebox.zyb.circle;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.zbyxh.R;

public class CircleZybChildFragment extends BaseTabFragment {


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public static final int TYPE_HOT = 1;               //1  英雄联盟
    public static final int TYPE_NEW = 2;               //15  守望先锋

    private int type;

    /**
     * Maps type to a game id string; for example, type 3 gives "54" and type 9 gives "38". Any
     * unlisted type, including the -1 from missing arguments, gives "-1".
     */
    private String getGameId() {
        int gameId = -1;
        switch (type) {
            case TYPE_HOT:
                gameId = 1;
                break;
            case TYPE_NEW:
                gameId = 15;
                break;
            case 3:
                gameId = 54;
                break;
            case 4:
                gameId = 3;
                break;
            case 5:
                gameId = 67;
                break;
            case 6:
                gameId = 59;
                break;
            case 8:
                gameId = 62;
                break;
            case 9:
                gameId = 38;
                break;
        }
        return String.valueOf(gameId);
    }

    public static CircleZybChildFragment newInstance(int type) {
        CircleZybChildFragment fragment = new CircleZybChildFragment();
        Bundle extras = new Bundle();
        // Only the listed types are stored; any other leaves the bundle empty, so initArguments
        // falls back to -1.
        switch (type) {
            case TYPE_HOT:
            case TYPE_NEW:
            case 3:
            case 9:
            case 4:
            case 5:
            case 6:
            case 8:
                extras.putInt("type_child", type);
                break;
        }
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    protected void initArguments() {
        Bundle bundle = getArguments();
        // Relies on the arguments set by newInstance; -1 when no type was stored.
        type = bundle.getInt("type_child", -1);
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        // The second argument is the list kind passed on to CircleZybHotAndNewFragment: 1 for 热门
        // and 2 for 最新.
        pagerAdapter.addItem(CircleZybHotAndNewFragment.newInstance(getGameId(),1), "热门");
        pagerAdapter.addItem(CircleZybHotAndNewFragment.newInstance(getGameId(),2), "最新");
        // The adapter is built anew on each initView over the child fragment manager, so the two
        // lists are owned by this fragment.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zyb_circle;
    }
}

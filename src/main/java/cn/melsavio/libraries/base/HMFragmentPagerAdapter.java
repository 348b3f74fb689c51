/*
 * Feeds a view pager from two parallel lists, fragments and titles, that addItem grows together,
 * so index i of each belongs to tab i.
 */
package cn.melsavio.libraries.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of fragments with their tab titles, filled with addItem in tab order.
 */
public class HMFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<CharSequence> titles = new ArrayList<>();

    public HMFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addItem(Fragment fragment, CharSequence title) {
        fragments.add(fragment);
        titles.add(title);
        // Refreshes the pager so the new tab shows; addItem is the only way to fill the lists, so
        // they never differ in size.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}

/*
 * The pager calls instantiateItem for each page it needs. The subclass creates and binds a fresh
 * view, which gets a click listener and is added to fill the pager. The view itself is the key
 * object, so destroyItem removes it and isViewFromObject compares by identity. getCount is left to
 * subclasses.
 */
package cn.melsavio.libraries.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter of tappable pages: subclasses create a page view, bind it and handle its click.
 */
public abstract class ImagePagerAdapter extends PagerAdapter {

    public abstract View onCreateView(int position);

    public abstract void onBindView(View view, int position);

    public abstract void onItemClick(int position);

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new view is made on every call; nothing is recycled.
        View view = onCreateView(position);
        onBindView(view, position);
        // Each page's listener keeps the position it was built for.
        view.setOnClickListener(v -> onItemClick(position));
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}

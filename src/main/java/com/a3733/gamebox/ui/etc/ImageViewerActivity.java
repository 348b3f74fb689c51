package com.a3733.gamebox.ui.etc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.photoviewer.PhotoItem;
import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;

import java.util.ArrayList;

/**
 * 查看图片: the pictures one per page, the large picture where there is one; the toolbar shows
 * the place ("2/5"). The thumbnail view the callers pass is not used for a transition here.
 */
public class ImageViewerActivity extends BaseActivity {

    private ArrayList<PhotoItem> items;
    private int position;
    private Toolbar toolbar;

    public static void start(Context context, View thumbView, String url) {
        PhotoItem item = new PhotoItem();
        item.setUrl(url);
        ArrayList<PhotoItem> items = new ArrayList<>();
        items.add(item);
        start(context, items, 0);
    }

    public static void start(Context context, View thumbView, ArrayList<PhotoItem> items, int position) {
        start(context, items, position);
    }

    public static void start(Context context, ArrayList<PhotoItem> items, int position) {
        Intent intent = new Intent(context, ImageViewerActivity.class);
        intent.putParcelableArrayListExtra("items", items);
        intent.putExtra("position", position);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    protected void initParams() {
        items = getIntent().getParcelableArrayListExtra("items");
        if (items == null) items = new ArrayList<>();
        position = getIntent().getIntExtra("position", 0);
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        updateTitle();
        super.initToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.tvContent).setVisibility(View.GONE);
        ViewPager viewPager = new ViewPager(this);
        LinearLayout layoutContent = findViewById(R.id.layoutContent);
        layoutContent.setBackgroundColor(0xFF000000);
        layoutContent.addView(viewPager, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                position = page;
                updateTitle();
            }
        });
    }

    private void updateTitle() {
        if (toolbar != null) toolbar.setTitle((position + 1) + "/" + items.size());
    }

    class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int page) {
            PhotoItem item = items.get(page);
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageLoader.load(ImageViewerActivity.this,
                    isEmpty(item.getLargeUrl()) ? item.getUrl() : item.getLargeUrl(), imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}

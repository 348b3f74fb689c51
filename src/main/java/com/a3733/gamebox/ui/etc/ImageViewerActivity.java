/*
 * Carries a list of PhotoItems and a start index through the intent. When a thumbnail view is
 * given, its on-screen bounds are stored on the start item so the viewer can grow the picture from
 * there. In that case the backdrop starts transparent and is faded by the SmoothImageView's alpha
 * reports, so the dark background follows the picture as it grows and shrinks. Page views are
 * tagged with their page number, which is how close finds the picture to shrink; its STATE_OUT
 * report ends the activity.
 */
package com.a3733.gamebox.ui.etc;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.photoviewer.PhotoItem;
import cn.melsavio.libraries.util.ActivityUtil;
import cn.melsavio.libraries.widget.ImagePagerAdapter;
import cn.melsavio.libraries.widget.SmoothImageView;
import cn.melsavio.libraries.widget.ViewState;

import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.zbyxh.R;

import java.util.ArrayList;

/**
 * 查看图片: full screen, one picture a page with "n/m" below. The opening picture grows out of its
 * thumbnail (the thumbnail view the caller passes, or the item's thumbRect) once it is loaded;
 * back or a tap shrinks the current picture back and the screen closes without animation.
 */
public class ImageViewerActivity extends BaseActivity {

    private ArrayList<PhotoItem> items;
    private int position;
    private ViewPager viewPager;
    private View viewBackdrop;
    private TextView tvIndicator;
    /**
     * Set by the first close, so repeated back presses or taps do not start a second shrink.
     */
    private boolean closing;

    public static void start(Context context, View thumbView, String url) {
        PhotoItem item = new PhotoItem();
        item.setUrl(url);
        ArrayList<PhotoItem> items = new ArrayList<>();
        items.add(item);
        start(context, thumbView, items, 0);
    }

    public static void start(Context context, View thumbView, ArrayList<PhotoItem> items, int position) {
        // A start index past the end of the list skips the bounds, so no item is touched and the
        // viewer opens without the grow animation.
        if (thumbView != null && position < items.size()) {
            int[] location = new int[2];
            thumbView.getLocationOnScreen(location);
            // Screen coordinates of the top-left corner plus the view size; e.g. a 200x100
            // thumbnail at (40, 600) gives Rect(40, 600, 240, 700).
            items.get(position).setThumbRect(new Rect(location[0], location[1],
                    location[0] + thumbView.getWidth(), location[1] + thumbView.getHeight()));
        }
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
        // An intent without items yields an empty list rather than null, so getCount and the
        // indicator do not fail.
        if (items == null) items = new ArrayList<>();
        position = getIntent().getIntExtra("position", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_viewer;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected boolean isShowToolbar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBackdrop = findViewById(R.id.viewBackdrop);
        tvIndicator = findViewById(R.id.tvIndicator);
        viewPager = findViewById(R.id.viewPager);
        // The backdrop starts fully transparent only when a grow animation will run; otherwise it
        // is opaque from the start.
        boolean fromThumb = position < items.size() && items.get(position).getThumbRect() != null;
        setBackdropAlpha(fromThumb ? 0 : 255);
        viewPager.setAdapter(new PhotoPagerAdapter());
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                // position follows the visible page, so close and the indicator always act on the
                // picture in view.
                position = page;
                updateIndicator();
            }
        });
        updateIndicator();
    }

    private void updateIndicator() {
        // One-based for display: index 2 of 5 pictures reads 3/5.
        tvIndicator.setText((position + 1) + "/" + items.size());
    }

    private void setBackdropAlpha(int alpha) {
        // mutate keeps the alpha change on this view's own drawable instead of shared drawable
        // state; the indicator's alpha is scaled to 0–1, e.g. 128 gives about 0.5.
        viewBackdrop.getBackground().mutate().setAlpha(alpha);
        tvIndicator.setAlpha(alpha / 255f);
    }

    @Override
    public void onBackPressed() {
        close();
    }

    /** Shrinks the current picture back; the screen finishes when it reports STATE_OUT. */
    private void close() {
        if (closing) return;
        closing = true;
        // Found by the tag set in onCreateView; when that page's view is not attached the result
        // is null and the screen closes without animation.
        SmoothImageView current = viewPager.findViewWithTag(position);
        if (current == null) {
            exit();
            return;
        }
        current.transformOut();
    }

    private void exit() {
        finish();
        // Zero transitions, so no window animation plays after the picture has already shrunk
        // back.
        overridePendingTransition(0, 0);
    }

    class PhotoPagerAdapter extends ImagePagerAdapter {

        /**
         * Ensures only the first binding of the start page gets the grow animation, not later
         * rebinds or other pages.
         */
        private boolean transformed;

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public View onCreateView(int page) {
            SmoothImageView imageView = new SmoothImageView(ImageViewerActivity.this);
            imageView.setTag(page);
            // The picture's animation drives the backdrop, so the background fades in step with
            // the grow and the shrink.
            imageView.setAlphaChangeListener(alpha -> setBackdropAlpha(alpha));
            imageView.setTransformListener(state -> {
                if (state == ViewState.STATE_OUT) exit();
            });
            return imageView;
        }

        @Override
        public void onBindView(View view, int page) {
            SmoothImageView imageView = (SmoothImageView) view;
            PhotoItem item = items.get(page);
            ImageLoader.load(ImageViewerActivity.this,
                    isEmpty(item.getLargeUrl()) ? item.getUrl() : item.getLargeUrl(), imageView);
            if (transformed || page != position) return;
            transformed = true;
            imageView.setThumbRect(item.getThumbRect());
            // transformIn once the picture is in and the page has its size.
            imageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Returning true lets each draw go on while waiting; the listener stays until
                    // both a drawable and a non-zero width exist, then removes itself so
                    // transformIn runs once.
                    if (imageView.getDrawable() == null || imageView.getWidth() == 0) return true;
                    imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                    imageView.transformIn();
                    return true;
                }
            });
        }

        @Override
        public void onItemClick(int page) {
            close();
        }
    }
}

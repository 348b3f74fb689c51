/*
 * Builds a white grid of image actions, two per row and at most four rows, from a list of
 * BeanAction. init stores the activity, clears old children and either hides the layout or calls
 * populate. populate computes one shared cell height from the screen width and the first action's
 * scale, then adds a horizontal divider and a row for each pair. Each row holds two weighted cells
 * split by a one-pixel vertical divider, and each cell sends throttled clicks to
 * GridActionClickConsumer.
 */
package com.a3733.gamebox.widget.action;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.zbyxh.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GridActionLayout extends LinearLayout {

    /**
     * Set by init before any cell is built; populate, the theme lookup and image loading all
     * depend on it, so init must come first.
     */
    Activity activity;

    /**
     * Only this constructor sets full-width, wrap-content layout params; the XML constructor keeps
     * the params from the layout file.
     */
    public GridActionLayout(Context context) {
        super(context);
        setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
    }

    public GridActionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Pixel height of every cell and vertical divider, computed once per populate call.
     */
    private int itemHeight;

    /**
     * Builds one clickable cell: a FrameLayout with weight 1 and width 0, so two cells split the
     * row's free width equally. It has the theme's selectable-item foreground and a center-cropped
     * icon. Clicks reach GridActionClickConsumer with this layout and the action, with only the
     * first click in each 1000 ms passed on.
     */
    private View createActionCell(BeanAction action, int leftMargin, int rightMargin) {
        FrameLayout container = new FrameLayout(getContext());
        LayoutParams containerParams = new LayoutParams(0, itemHeight, 1);
        containerParams.leftMargin = leftMargin;
        containerParams.rightMargin = rightMargin;
        container.setLayoutParams(containerParams);

        // 选择器
        TypedValue typedValue = new TypedValue();
        // Resolves the ripple or press-state drawable from the activity's theme, for use as the
        // cell's foreground.
        Resources.Theme theme = activity.getTheme();
        TypedArray arr = theme.obtainStyledAttributes(typedValue.resourceId,
                new int[]{android.R.attr.selectableItemBackground});
        Drawable defaultDrawable = arr.getDrawable(0);
        container.setForeground(defaultDrawable);

        // 点击事件
        RxView.clicks(container).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new GridActionClickConsumer(this, action));

        ImageView imageView = new ImageView(getContext());
        LayoutParams imageParams = new LayoutParams(MATCH_PARENT, MATCH_PARENT);
        imageView.setLayoutParams(imageParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Loads the action's icon URL into the cell image through the project's image loader, with
        // the stored activity.
        cn.melsavio.libraries.image.ImageLoader.loadImage(activity, action.getIconUrl(), imageView);

        container.addView(imageView);
        return container;
    }

    /**
     * A horizontal divider is full width and 1 px tall; a vertical one is 1 px wide and itemHeight
     * tall, so it matches the cells beside it. Both sides get the same margin.
     */
    private View createDivider(boolean horizontal, int leftRightMargin) {
        View divider = new View(getContext());
        LinearLayout.LayoutParams params;
        if (horizontal) {
            params = new LinearLayout.LayoutParams(MATCH_PARENT, 1);
        } else {
            params = new LinearLayout.LayoutParams(1, itemHeight);
        }
        params.leftMargin = leftRightMargin;
        params.rightMargin = leftRightMargin;
        divider.setLayoutParams(params);
        divider.setBackgroundColor(getResources().getColor(R.color.lighter_gray));

        return divider;
    }

    /**
     * The outer margin goes only on the left of the first cell and the right of the second; the 1
     * px divider sits between them with no margin.
     */
    private LinearLayout createActionRow(BeanAction action1, BeanAction action2, int margin) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        layout.setOrientation(HORIZONTAL);

        layout.addView(createActionCell(action1, margin, 0));
        layout.addView(createDivider(false, 0));
        layout.addView(createActionCell(action2, 0, margin));

        return layout;
    }

    /**
     * Lays out rows and sets the white background. It reads actions.get(0), so the list must be
     * non-empty, as init ensures.
     */
    private void populate(List<BeanAction> actions) {
        setBackgroundColor(Color.WHITE);

        // 2x4模式
        int size = actions.size();
        // Caps the grid at 8 actions, which is 4 rows of 2; any further actions are never shown.
        if (size > 8) {
            size = 8;
        }

        int screenWidth = DisplayUtils.getScreenSize(activity)[0];
        int margin = DisplayUtils.dp2px(5.0F);
        // The 1 px vertical divider and both outer margins come off the width before halving. The
        // division is integer, done before conversion to double. For example, 1080 px wide with a
        // 15 px margin gives (1080-1-30)/2 = 524.
        double halfWidth = (screenWidth - 1 - 2 * margin) / 2;
        // Every row uses the first action's scale as width over height. For example, 524 / 2.0
        // gives an itemHeight of 262.
        itemHeight = (int) (halfWidth / actions.get(0).getScale());

        int dividerSpace = margin;
        // Builds size/2 rows, so with an odd count the last action gets no row. For example, 5
        // actions give 2 rows, and a single action gives none, leaving only the white background.
        for (int i = 0; i < size / 2; i++) {
            // A horizontal divider goes above each row. The first is flush with the edges; later
            // ones are inset by the margin on both sides.
            View divider = createDivider(true, i == 0 ? 0 : dividerSpace);
            addView(divider);

            View actionRow = createActionRow(actions.get(i * 2),
                    actions.get(i * 2 + 1), margin);
            addView(actionRow);
        }
    }

    /**
     * Rebuilds the grid from scratch on every call. An empty or null list hides the layout after
     * its old children are already removed.
     */
    public void init(Activity activity, List<BeanAction> actions) {
        removeAllViews();

        setOrientation(VERTICAL);
        this.activity = activity;

        if (actions == null || actions.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            populate(actions);
        }
    }

}

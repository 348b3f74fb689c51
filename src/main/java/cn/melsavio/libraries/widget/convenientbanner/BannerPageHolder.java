/*
 * Sets the contract ConvenientBanner's adapter follows for each new page: it calls createView,
 * then updateView once, passing a data index rather than a pager position.
 */
package cn.melsavio.libraries.widget.convenientbanner;

import android.content.Context;
import android.view.View;

/**
 * One banner page: createView builds it once, updateView shows the data of its position.
 */
public interface BannerPageHolder<T> {

    View createView(Context context);

    void updateView(Context context, int position, T data);
}

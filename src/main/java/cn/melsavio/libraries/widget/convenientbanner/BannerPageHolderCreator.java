/*
 * ConvenientBanner calls createHolder each time its pager builds a page.
 */
package cn.melsavio.libraries.widget.convenientbanner;

/**
 * Makes a new page holder for each banner page.
 */
public interface BannerPageHolderCreator<T> {

    BannerPageHolder<T> createHolder();
}

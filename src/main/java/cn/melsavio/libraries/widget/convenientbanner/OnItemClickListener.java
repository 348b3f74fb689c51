/*
 * ConvenientBanner passes the data index here, not the pager position.
 */
package cn.melsavio.libraries.widget.convenientbanner;

/**
 * Told which banner page was tapped, with its data.
 */
public interface OnItemClickListener<T> {

    void onItemClick(int position, T data);
}

/*
 * setPageIndicatorAlign sets the rule matching this value and clears the other two.
 */
package cn.melsavio.libraries.widget.convenientbanner;

/**
 * Where the row of page dots sits along the bottom of the banner.
 */
public enum PageIndicatorAlign {

    ALIGN_PARENT_LEFT,

    ALIGN_PARENT_RIGHT,

    CENTER_HORIZONTAL
}

/*
 * onSelected receives both the row index and the row's text.
 */
package cn.melsavio.libraries.widget;

/**
 * Told which row WheelView settled on; the index counts the leading blank rows.
 */
public interface OnWheelViewListener {

    void onSelected(int selectedIndex, String item);
}

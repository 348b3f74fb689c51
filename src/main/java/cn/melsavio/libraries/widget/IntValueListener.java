/*
 * Callback for an int value; the SmoothImageView animation listeners report alpha through it.
 */
package cn.melsavio.libraries.widget;

public interface IntValueListener {

    void onValueChanged(int value);
}

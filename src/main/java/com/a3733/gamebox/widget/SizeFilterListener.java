/*
 * Three callbacks for a size filter panel; onSizeSelected passes the chosen option as a
 * BeanIdTitle.
 */
package com.a3733.gamebox.widget;

import com.a3733.gamebox.bean.BeanIdTitle;

/**
 * Hears the game size filter panel: a size picked, the panel closed, or the panel reset to show
 * the current choice again.
 */
public interface SizeFilterListener {

    void onSizeClosed();

    void onSizeSelected(BeanIdTitle bean);

    void onSizeReset();
}

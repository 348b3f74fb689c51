/*
 * Callback that receives the gift card bean once its code has been fetched.
 */
package com.a3733.gamebox.widget;

import com.a3733.gamebox.bean.BeanCard;

/**
 * Receives a gift card once its code (card password) has been fetched.
 */
public interface CardPassCallback {

    void onCardPass(BeanCard bean);
}

/*
 * Turns a BeanAction into navigation. Its action code picks the screen, and its extra id, first
 * text and web URL supply the arguments. handleAction and handle only forward to route. Some codes
 * open their screen at once through that screen's own start helper. Others only pick an Activity
 * class, which one shared call after the switch opens. Code 1004 opens nothing and only posts a
 * "tab_gift" event.
 */
package com.a3733.gamebox.util;

import android.app.Activity;

import cn.melsavio.libraries.magic.EventTracker;
import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.a3733.gamebox.ui.index.BtnCrackGameListActivity;
import com.a3733.gamebox.ui.index.BtnGMListActivity;
import com.a3733.gamebox.ui.index.BtnSpeedupGameListActivity;
import com.a3733.gamebox.ui.index.BtnSubscribeGameActivity;
import com.a3733.gamebox.ui.index.DynamicMainActivity;
import com.a3733.gamebox.ui.index.OnlineGameActivity;
import com.a3733.gamebox.ui.index.OtherGameActivity;

public class ActionRouter {

    /** The names the outside-link entry and the Up screens use for route. */
    public static void handleAction(Activity activity, BeanAction action) {
        route(activity, action);
    }

    /**
     * Same as handleAction: both pass straight to route and do nothing else.
     */
    public static void handle(Activity activity, BeanAction action) {
        route(activity, action);
    }

    public static void route(Activity activity, BeanAction action) {
        int code = action.getActionCode();

        // Stays null unless a case picks a screen that needs no arguments. Cases that call a start
        // helper leave it null, so the shared launcher below does not open a second screen.
        Class<?> cls = null;

        switch (code) {
            case 1000: { // 游戏详情
                GameDetailActivity.start(activity, action.getExtraId());
                break;
            }
            case 1002: { // 游戏列表
                String type = action.getExtraId();
                // Extra id "43" sets the GM list class for the shared launcher. "40" starts the
                // crack list with the type and the action's first text. Any other value, null
                // included, starts the BT list the same way.
                if ("43".equals(type)) {
                    cls = BtnGMListActivity.class;
                } else if ("40".equals(type)) { // 破解
                    BtnCrackGameListActivity.start(activity, type, action.getText1());
                } else {
                    BtnBtGameListActivity.start(activity, type, action.getText1());
                }
                break;
            }
            case 1004: { // 礼包
                EventTracker.getInstance().post("tab_gift");
                break;
            }
            // Code 13 has no body and falls through into 1005, so both codes open the action's web
            // URL in WebViewActivity.
            case 13: // 打开网页（Up 界面用的代码）
            case 1005: { // 打开网页
                WebViewActivity.start(activity, action.getWebUrl());
                break;
            }
            case 1007: { // 其他游戏
                cls = OtherGameActivity.class;
                break;
            }
            case 1009: {
                BtnSpeedupGameListActivity.start(activity);
                break;
            }
            case 1010: {
                cls = DynamicMainActivity.class;
                break;
            }
            case 1011: { // 预约
                cls = BtnSubscribeGameActivity.class;
                break;
            }
            case 1013: {
                cls = OnlineGameActivity.class;
                break;
            }
        }

        // A code that matches no case reaches this point with cls still null, so it does nothing.
        if (cls != null)
            ActivityUtil.startActivity(activity, cls);
    }
}

package cn.sharesdk.login;

import java.util.HashMap;

/**
 * Stand-in for ShareSDK's login listener (ShareSDK is not served), implemented by the app's
 * ShareLoginListener. The stand-in LoginApi never calls it, as no platform login can succeed here.
 */
public interface OnLoginListener {

    boolean onLogin(String platform, HashMap<String, Object> res);

    boolean onRegister(UserInfo info);
}

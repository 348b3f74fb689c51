package cn.sharesdk.login;

/**
 * Stand-in for ShareSDK's login user info (ShareSDK is not served). The app only receives it in
 * OnLoginListener.onRegister and reads nothing from it.
 */
public class UserInfo {
}

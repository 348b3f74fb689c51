package cn.sharesdk.wechat.friends;

/**
 * Stand-in for ShareSDK's WeChat platform (ShareSDK is not available here): its name only.
 */
public class Wechat {

    public static final String NAME = "Wechat";
}

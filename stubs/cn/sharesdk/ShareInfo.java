package cn.sharesdk;

/**
 * Stand-in for ShareSDK's share content (ShareSDK is not served). Only the parameter type of
 * ShareUtils.share, which reads nothing from it.
 */
public class ShareInfo {
}

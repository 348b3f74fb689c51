/*
 * Keeps one process-wide base URL in a static field, storing null as an empty string.
 */
package cn.melsavio.libraries.net;

/**
 * The base URL that the library's requests resolve relative URLs against.
 */
public class HttpConfig {

    private static String baseUrl = "";

    public static void setBaseUrl(String url) {
        baseUrl = url == null ? "" : url;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }
}

/*
 * Holds no fields yet; Serializable so that PageParams, which carries it, can travel as an intent
 * extra.
 */
package com.a3733.gamebox.ui.etc;

import java.io.Serializable;

/**
 * How a web page is shown, given with its title in WebViewActivity.PageParams; Defaults.create()
 * is the plain page with the toolbar.
 */
public class WebPageConfig implements Serializable {

    public static class Defaults {

        public static WebPageConfig create() {
            return new WebPageConfig();
        }
    }
}

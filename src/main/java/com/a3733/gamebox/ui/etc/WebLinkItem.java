/*
 * Immutable title and URL pair that travels as a Serializable intent extra; WebViewActivity shows
 * the title on btnAction and opens the URL on a tap.
 */
package com.a3733.gamebox.ui.etc;

import java.io.Serializable;

/**
 * A link shown on the right of a web page's toolbar (e.g. 金币明细 on the gold page): its title
 * and the page it opens.
 */
public class WebLinkItem implements Serializable {

    private final String title;
    private final String url;

    public WebLinkItem(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}

/*
 * Wraps one article: result carries mainBody, an HTML string that a reader must render rather than
 * show as plain text.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * gamersky TwoArticle answer; like JBeanHomeHot it carries no box code.
 */
public class JBeanHomeHotDetail implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * The article.
     */
    public static class ResultBean implements Serializable {

        /**
         * HTML 正文
         */
        private String mainBody;

        /**
         * Returns the HTML as stored; nothing here strips or escapes tags.
         */
        public String getMainBody() {
            return mainBody;
        }

        public void setMainBody(String mainBody) {
            this.mainBody = mainBody;
        }
    }
}

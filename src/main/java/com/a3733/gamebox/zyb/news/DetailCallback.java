/*
 * Fills the detail screen from a news detail reply. It sets the title, rewrites the HTML body so
 * lazy image attributes become real src attributes, loads the result into the WebView, and then
 * starts the comment request.
 */
package com.a3733.gamebox.zyb.news;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanZybNewsDetail;
import com.a3733.gamebox.bean.JBeanZybNewsDetail$DataBeanX;
import com.a3733.gamebox.bean.JBeanZybNewsDetail$DataBeanX$DataBean;
import com.a3733.gamebox.util.WebViewUtils;

class DetailCallback extends ApiCallback<JBeanZybNewsDetail> {

    final NewsZybDetailActivity activity;

    DetailCallback(NewsZybDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onSuccess(JBeanZybNewsDetail bean) {
        if (bean != null) {
            JBeanZybNewsDetail$DataBeanX dataBeanX = bean.getData();
            if (dataBeanX != null) {
                JBeanZybNewsDetail$DataBeanX$DataBean dataBean = dataBeanX.getData();
                if (dataBean != null) {
                    String title = dataBean.getTitle();
                    activity.tvTitle.setText(title);

                    // 只保留 data-src 作为图片地址，原有 src 失效
                    String content = dataBean.getContent();
                    // The three replacements swap attributes through a temporary marker, so <img
                    // src="a" data-src="b"> becomes <img qqq="a" src="b">. The marker keeps
                    // data-src out of the plain src replacement.
                    content = content.replace("data-src", "gmtest-qqq")
                            .replace("src", "qqq")
                            .replace("gmtest-qqq", "src");
                    WebViewUtils.loadHtml(activity.webView, content);
                }
            }

            // Comments load after any non-null reply, even when the inner data is missing.
            activity.loadComments();
        }
    }
}

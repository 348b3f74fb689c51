/*
 * Models a news feed answer that stands apart from the box API: it does not extend JBeanBase, so
 * it has no code, msg or points. The result list holds ResultBean entries. Each entry's type
 * string chooses the row shape, and a banner entry nests its pages as ChildElementsBean items.
 * Entries and pages share the contentId, title and thumbnailURLs fields.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * gamersky AllChannelList answer. It has no box code, so it does not extend JBeanBase and
 * parseResponse never flags it.
 */
public class JBeanHomeHot implements Serializable {

    /**
     * The top-level list of entries; null when never set.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One feed entry; type picks the row ("huandeng" banner, "xinwen" one picture, "santu" three
     * pictures).
     */
    public static class ResultBean implements Serializable {

        /**
         * childElements may be null; read it only for entries whose type calls for pages.
         */
        private List<ChildElementsBean> childElements;
        private String contentId;
        private String contentType;
        /**
         * May be null or shorter than a row needs, so check its size before indexing into it.
         */
        private List<String> thumbnailURLs;
        private String title;
        /**
         * type is plain text, so compare it with equals rather than ==, and expect values outside
         * the three listed.
         */
        private String type;
        /**
         * Kept as sent; nothing here parses it into a time.
         */
        private String updateTime;

        public List<ChildElementsBean> getChildElements() {
            return childElements;
        }

        public String getContentId() {
            return contentId;
        }

        public String getContentType() {
            return contentType;
        }

        public List<String> getThumbnailURLs() {
            return thumbnailURLs;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setChildElements(List<ChildElementsBean> childElements) {
            this.childElements = childElements;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setThumbnailURLs(List<String> thumbnailURLs) {
            this.thumbnailURLs = thumbnailURLs;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * One page of a banner entry.
         */
        public static class ChildElementsBean implements Serializable {

            private String contentId;
            private List<String> thumbnailURLs;
            private String title;

            public String getContentId() {
                return contentId;
            }

            public List<String> getThumbnailURLs() {
                return thumbnailURLs;
            }

            public String getTitle() {
                return title;
            }

            public void setContentId(String contentId) {
                this.contentId = contentId;
            }

            public void setThumbnailURLs(List<String> thumbnailURLs) {
                this.thumbnailURLs = thumbnailURLs;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}

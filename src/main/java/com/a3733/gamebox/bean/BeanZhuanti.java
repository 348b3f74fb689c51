/*
 * Holds one topic (专题) as a single nested info record. The outer object only wraps InfoBean, so
 * readers go through getInfo() and must allow for null when it was never set. Both classes are
 * Serializable, so the pair can be passed as one serialized object.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * 专题
 */
public class BeanZhuanti implements Serializable {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean implements Serializable {

        private String id;
        private String title;
        private String subjectDesc;
        private String titlepic;
        private double scale;

        /**
         * id has no setter, so once built it changes only through deserialization or reflection.
         */
        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubjectDesc() {
            return subjectDesc;
        }

        public void setSubjectDesc(String subjectDesc) {
            this.subjectDesc = subjectDesc;
        }

        public String getTitlepic() {
            return titlepic;
        }

        public void setTitlepic(String titlepic) {
            this.titlepic = titlepic;
        }

        public double getScale() {
            return scale;
        }

        public void setScale(double scale) {
            this.scale = scale;
        }
    }
}

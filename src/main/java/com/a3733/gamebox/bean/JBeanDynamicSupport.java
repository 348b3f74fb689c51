/*
 * Pairs the JBeanBase head with a support count and a flag. DataBean has only getters, so neither
 * value changes after it is filled in.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Response of api/resource/support: the resource's support count and whether the user now
 * supports it (the server toggles).
 */
public class JBeanDynamicSupport extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int supportCount;
        private boolean supported;

        /**
         * Read together with isSupported, since both come from the same answer.
         */
        public int getSupportCount() {
            return supportCount;
        }

        public boolean isSupported() {
            return supported;
        }
    }
}

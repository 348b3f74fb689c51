/*
 * Holds no fields itself and serves only as the container for RuleDocument, which OpenAccountBean
 * also references, so both places read the same two nullable text fields.
 */
package com.a3733.cwbgamebox.bean;

import java.io.Serializable;

/**
 * 开局号说明
 */
public class OpenAccountClassicInfo implements Serializable {

    /**
     * 规则说明与购买须知
     */
    public static class RuleDocument implements Serializable {
        private String rule_description;
        private String buying_remarks;

        public String getRule_description() {
            return rule_description;
        }

        public void setRule_description(String rule_description) {
            this.rule_description = rule_description;
        }

        public String getBuying_remarks() {
            return buying_remarks;
        }

        public void setBuying_remarks(String buying_remarks) {
            this.buying_remarks = buying_remarks;
        }
    }
}

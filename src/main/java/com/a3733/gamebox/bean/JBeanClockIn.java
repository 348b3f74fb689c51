/*
 * Holds the sign-in answer: today's flag, streak and total counts, reward entries and the signed
 * days. Only getters exist, so values arrive through deserialization or reflection and nothing
 * here changes them.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of api/user/clockIn and api/user/getClockIn: the sign-in state of the user (ClockInActivity).
 */
public class JBeanClockIn extends JBeanBase implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /** 今天是否已签到 */
        private boolean clockedIn;
        /** 连续签到天数 */
        private int days;
        /** 累计签到天数 */
        private int total;
        /** 连续签到奖励 */
        private List<BeanClockIn> list;
        /** 已签到的日子, 当天零点 (Unix 秒) */
        private List<Long> signDays;

        public boolean isClockedIn() {
            return clockedIn;
        }

        public int getDays() {
            return days;
        }

        public int getTotal() {
            return total;
        }

        public List<BeanClockIn> getList() {
            return list;
        }

        /**
         * Each entry is in seconds, so multiply by 1000 before building a java.util.Date; 86400
         * becomes 86400000 ms, one day after the epoch.
         */
        public List<Long> getSignDays() {
            return signDays;
        }
    }
}

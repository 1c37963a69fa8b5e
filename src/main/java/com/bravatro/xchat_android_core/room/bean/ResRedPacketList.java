/*
 * The outer class declares no members of its own; its nested DataBean holds an amount and a count,
 * both as strings, plus a check flag.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class ResRedPacketList implements Serializable {

    public static class DataBean implements Serializable {
        private String amount;
        private boolean check;
        private String count;

        public String getAmount() {
            return amount;
        }

        public boolean isCheck() {
            return check;
        }

        /**
         * The only setter here, so check is the one field a caller can change; amount and count
         * stay as received.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getCount() {
            return count;
        }
    }
}

/*
 * Holds rows of unlock entries, each with user details, a status, a mic position and a gift; all
 * fields are public and unchecked.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.bravatro.xchat_android_core.gift.bean.GiftInfo;

import java.util.List;

public class VxUnlockList {


    public List<RowsBean> rows;

    public static class RowsBean {
        public long uid;
        public String nick;
        public String avatar;
        public String vx;
        public int status;
        public int micPos;
        public GiftInfo gift;
    }
}

/*
 * Serializable group chat record with public fields for ids, owner uid, icon, name, member count,
 * join time and a member list; getJoinDesc turns joinTime into a text line giving the join date
 * and the hours elapsed since then.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class GroupInfo implements Serializable {

    public String guildId;
    public String tid;
    public String chatId;
    public long uid;
    public String icon;
    public String name;
    public int groupChatMemberCount;
    public long joinTime;
    public List<MemberInfo> groupChatMemberList;

    public String getJoinDesc() {
        // A new formatter is built on each call; the pattern contains literal Chinese characters
        // and uses the default locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        long now = System.currentTimeMillis();
        // Integer division truncates the hours: joining 90 minutes ago gives 5,400,000 / 3,600,000
        // = 1, and a joinTime in the future gives a negative count.
        long time = (now - joinTime) / (1000 * 60 * 60);
        return String.format(Locale.getDefault(), "%s加入本群，和群内小伙伴们一起战斗了%d个小时", format.format(joinTime), time);
    }

    public static class MemberInfo {
        public int online;
        public String avatar;
        public String nick;
        public long uid;
        public String erbanNo;
    }
}

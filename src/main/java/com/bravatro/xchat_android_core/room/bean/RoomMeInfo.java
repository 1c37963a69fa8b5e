/*
 * Serializable snapshot of one user: an amount as a long, avatar, gender, nick, a ranking string,
 * and nested HeadWearInfo and UserLevelVo objects. Every field is read-only, and the two nested
 * objects stay null unless the data fills them, so callers must not assume they are present.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import java.io.Serializable;

public class RoomMeInfo implements Serializable {
    private long amount;
    private String avatar;
    private int gender;
    private String nick;
    /**
     * A String rather than a number, so numeric ordering needs parsing first.
     */
    private String ranking;
    private HeadWearInfo userHeadwear;
    private UserLevelVo userLevelVo;

    public long getAmount() {
        return amount;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public String getNick() {
        return nick;
    }

    public String getRanking() {
        return ranking;
    }

    public HeadWearInfo getUserHeadwear() {
        return userHeadwear;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }
}

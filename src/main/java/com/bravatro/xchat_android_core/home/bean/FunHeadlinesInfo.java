/*
 * Read-only record of one headline item: content text; gift name, count and picture; sender and
 * recipient names and avatars; three long uids; headwear data; a UserLevelVo; and a name-plate
 * string. Only getters exist, so every field keeps its default (null, 0 or false) unless it is
 * filled from outside the class.
 */
package com.bravatro.xchat_android_core.home.bean;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import java.io.Serializable;

public class FunHeadlinesInfo implements Serializable {
    /**
     * avatar and nick sit beside senderAvatar and senderName, and the class does not link the two
     * pairs, so callers choose which pair to read.
     */
    private String avatar;
    private String content;
    private int gender;
    private String giftName;
    private int giftNum;
    private String giftPicUrl;
    private String nick;
    private String recipientAvatar;
    private String recipientName;
    private long reviUid;
    /**
     * Headwear appears twice: as plain picture strings here and in sendUserHeadwearPic, and as a
     * full HeadWearInfo object in userHeadwear.
     */
    private String reviUserHeadwearPic;
    /**
     * reviUid, roomUid and sendUid are all long; type is an int code whose values this class does
     * not define.
     */
    private long roomUid;
    private long sendUid;
    private String sendUserHeadwearPic;
    private String senderAvatar;
    private String senderName;
    private int type;
    private HeadWearInfo userHeadwear;
    private UserLevelVo userLevelVo;
    private String userNamePlate;

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public int getGender() {
        return gender;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public String getGiftPicUrl() {
        return giftPicUrl;
    }

    public String getNick() {
        return nick;
    }

    public String getRecipientAvatar() {
        return recipientAvatar;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public long getReviUid() {
        return reviUid;
    }

    public String getReviUserHeadwearPic() {
        return reviUserHeadwearPic;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public long getSendUid() {
        return sendUid;
    }

    public String getSendUserHeadwearPic() {
        return sendUserHeadwearPic;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public String getSenderName() {
        return senderName;
    }

    public int getType() {
        return type;
    }

    public HeadWearInfo getUserHeadwear() {
        return userHeadwear;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public String getUserNamePlate() {
        return userNamePlate;
    }
}

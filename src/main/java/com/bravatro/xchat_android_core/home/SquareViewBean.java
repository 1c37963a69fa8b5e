/*
 * Aggregates one payload of lists: BannerBean banners, PublicChatHallMessage chat messages,
 * FastTagBean tags, PersonActyModel news and TopBean entries, plus a hot string. PersonActyModel
 * is not imported, so it resolves to a class in this same home package. The getters return the
 * stored lists themselves, and the two nested classes define the shape of the tag and top entries.
 */
package com.bravatro.xchat_android_core.home;

import com.bravatro.xchat_android_core.home.bean.AngleMark;
import com.bravatro.xchat_android_core.public_chat_hall.bean.PublicChatHallMessage;
import java.io.Serializable;
import java.util.List;

public class SquareViewBean implements Serializable {
    private List<BannerBean> banner;
    /**
     * This field is public and has no getter, so callers read and write chatMsg directly as a
     * field.
     */
    public List<PublicChatHallMessage> chatMsg;
    private List<SquareViewBean.FastTagBean> fastTag;
    private String hot;
    private List<PersonActyModel> news;
    private List<SquareViewBean.TopBean> top;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<SquareViewBean.FastTagBean> getFastTag() {
        return fastTag;
    }

    public String getHot() {
        return hot;
    }

    public List<PersonActyModel> getNews() {
        return news;
    }

    public List<SquareViewBean.TopBean> getTop() {
        return top;
    }

    /**
     * One tag entry: an int id, icon and pict image strings, an h5Skip flag, and a list of room
     * uids held as strings rather than numbers.
     */
    public static class FastTagBean implements Serializable {
        private boolean h5Skip;
        private int id;
        private String icon;
        private String pict;
        private List<String> skipRoomUid;

        public boolean isH5Skip() {
            return h5Skip;
        }

        public int getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }

        public String getPict() {
            return pict;
        }

        public List<String> getSkipRoomUid() {
            return skipRoomUid;
        }
    }

    /**
     * One top-list entry. onlineNum and uid are strings, not numbers, so any arithmetic or numeric
     * comparison needs parsing first. avatarList holds several avatar strings in addition to the
     * single avatar and userAvatar.
     */
    public static class TopBean implements Serializable {
        private AngleMark angleMark;
        private String avatar;
        private List<String> avatarList;
        private String nick;
        private String onlineNum;
        private boolean pking;
        private String tagPict;
        private String title;
        private int type;
        private String uid;
        private String userAvatar;

        public AngleMark getAngleMark() {
            return angleMark;
        }

        public String getAvatar() {
            return avatar;
        }

        public List<String> getAvatarList() {
            return avatarList;
        }

        public String getNick() {
            return nick;
        }

        public String getOnlineNum() {
            return onlineNum;
        }

        public boolean isPking() {
            return pking;
        }

        public String getTagPict() {
            return tagPict;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }

        public String getUserAvatar() {
            return userAvatar;
        }
    }
}

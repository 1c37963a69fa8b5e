/*
 * Models one circle post as parsed data, plus a few helpers that edit it locally. Beyond the plain
 * fields, it keeps short preview lists. addThumbupUsers keeps at most three likers, newest first,
 * with no repeated uid; addComment keeps at most two comments. Identity rests on the id string
 * alone, so equals and hashCode match the same post across separate copies. It reports a fixed
 * item type for multi-type list adapters, and clearNotSerializableObject prepares nested user data
 * before serialization.
 */
package com.bravatro.xchat_android_core.circle.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravatro.xchat_android_core.decoration.circlecard.CircleCard;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MeCircleBean implements Serializable, MultiItemEntity {


    /**
     * Returned by getItemType. It must differ from other item types shown in the same adapter,
     * such as PublishCircleItemBean's 1004.
     */
    public static final int CIRCLE_ITEM_TYPE = 1000;
    public long createAt;
    public long thumbsup;
    public long visits;
    public long uid;
    public int status;
    public String text;
    public String cover;
    public boolean isTextExpend;
    public UserInfo me;
    private List<CommentsBean> commentUsers;
    private List<SimpleUserInfo> thumbupUsers;
    private List<CommentsBean> topCommentUsers;
    public int isThumbsup;
    private long giftVal;
    private String receOrder;
    private long orderEndTime;
    private String cutTime;
    /**
     * Type codes of the post; isMood looks for 6 in this list.
     */
    public ArrayList<Integer> momentTypes;

    public int getIsThumbsup() {
        return isThumbsup;
    }

    public void setIsThumbsup(int isThumbsup) {
        this.isThumbsup = isThumbsup;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public ArrayList<String> getAttachmentsUrl() {
        return attachmentsUrl;
    }

    /**
     * The only field that equals and hashCode use.
     */
    public String id;
    private String fastEmoticonImg;
    public ArrayList<String> attachmentsUrl;
    public int legality;
    public String legalityResult;
    public int privacy;
    public String getLegalityResult() {
        return legalityResult;
    }


    public void setLegalityResult(String legalityResult) {
        this.legalityResult = legalityResult;
    }
    public UserInfo getMe() {
        return me;
    }

    public void setMe(UserInfo me) {
        this.me = me;
    }
    public long getVisits() {
        return visits;
    }

    public void setVisits(long visits) {
        this.visits = visits;
    }


    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    private List<Mentions> mentions;
    private List<TopicArgs> topicShowVos;

    private String orderTag;
    public long commentCount;
    private CircleCard momentCardVO;
    private MomentLocationInfo momentLocationInfo;
    private VideoArgs momentVideoArgsVo;
    private String videoCover;
    private String video;
    private String sound;
    private int soundDuration;
    private String location;
    public int shareCount;

    private boolean isShowYear = false;
    public int resourceWidth;
    public int resourceHeight;
    private String topTagUrl;
    private List<UserInfo> momentVistorList;
    private long vistorNum;
    private boolean isAccountBlock;
    private int emotionId;

    public MeCircleBean(){
        // emotionId reads -1 on a post built with this constructor until setEmotionId is called.
        this.emotionId = -1;
    }

    public int getEmotionId() {
        return emotionId;
    }

    public void setEmotionId(int emotionId) {
        this.emotionId = emotionId;
    }

    public List<Mentions> getMentions() {
        return mentions;
    }

    public void setMentions(List<Mentions> mentions) {
        this.mentions = mentions;
    }

    public boolean isMood() {
        // When ListUtils reports the list empty, the method returns false without calling
        // contains.
        if (ListUtils.isListEmpty(momentTypes)) {
            return false;
        }
        // 6 is the mood moment type
        return momentTypes.contains(6);
    }

    public CircleCard getMomentCardVO() {
        return momentCardVO;
    }

    public void setMomentCardVO(CircleCard momentCardVO) {
        this.momentCardVO = momentCardVO;
    }

    public ArrayList<Integer> getMomentTypes() {
        return momentTypes;
    }

    public void setMomentTypes(ArrayList<Integer> momentTypes) {
        this.momentTypes = momentTypes;
    }


    public List<SimpleUserInfo> getThumbupUsers() {
        return thumbupUsers;
    }

    /**
     * Puts the user at the front, moving any existing entry with the same uid, so repeated likes
     * never duplicate a user. Example: [A,B,C] plus a new D gives [D,A,B,C], and the trim leaves
     * [D,A,B]. Adding B instead gives [B,A,C].
     */
    public void addThumbupUsers(SimpleUserInfo info) {
        if(info == null)return;
        if (thumbupUsers == null) {
            thumbupUsers = new ArrayList<>();
        }
        for (SimpleUserInfo simpleUserInfo : thumbupUsers) {
            if (simpleUserInfo.getUid() == info.getUid()) {
                // The break follows the remove right away, so the loop's iterator never advances
                // over the changed list and no ConcurrentModificationException is thrown.
                thumbupUsers.remove(simpleUserInfo);
                break;
            }
        }
        thumbupUsers.add(0, info);
        // A single insert can push the list at most one item over the limit, so removing one tail
        // element keeps the size at three.
        if (thumbupUsers.size() > 3) {
            thumbupUsers.remove(thumbupUsers.size() - 1);
        }
    }
    /**
     * Unlike addThumbupUsers, there is no duplicate check here: each call prepends and the list
     * keeps the two newest. Example: [X,Y] plus Z gives [Z,X,Y], trimmed to [Z,X].
     */
    public void addComment(CommentsBean info) {
        if(info == null)return;
        if (commentUsers == null) {
            commentUsers = new ArrayList<>();
        }
        commentUsers.add(0, info);
        if (commentUsers.size() > 2) {
            commentUsers.remove(commentUsers.size() - 1);
        }
    }
    /**
     * The setters store whatever list is passed, including lists longer than the limits the add
     * methods keep.
     */
    public void setThumbupUsers(List<SimpleUserInfo> thumbupUsers) {
        this.thumbupUsers = thumbupUsers;
    }

    public List<CommentsBean> getCommentUsers() {
        return commentUsers;
    }

    public void setCommentUsers(List<CommentsBean> commentUsers) {
        this.commentUsers = commentUsers;
    }

    public List<CommentsBean> getTopCommentUsers() {
        return topCommentUsers;
    }

    public void setTopCommentUsers(List<CommentsBean> topCommentUsers) {
        this.topCommentUsers = topCommentUsers;
    }

    public String getCutTime() {
        return cutTime;
    }

    public void setCutTime(String cutTime) {
        this.cutTime = cutTime;
    }

    public long getGiftVal() {
        return giftVal;
    }

    public void setGiftVal(long giftVal) {
        this.giftVal = giftVal;
    }

    public String getReceOrder() {
        return receOrder;
    }

    public void setReceOrder(String receOrder) {
        this.receOrder = receOrder;
    }

    public long getOrderEndTime() {
        return orderEndTime;
    }

    public void setOrderEndTime(long orderEndTime) {
        this.orderEndTime = orderEndTime;
    }

    public MomentLocationInfo getMomentLocationInfo() {
        return momentLocationInfo;
    }

    public void setMomentLocationInfo(MomentLocationInfo momentLocationInfo) {
        this.momentLocationInfo = momentLocationInfo;
    }

    public String getOrderTag() {
        return orderTag;
    }

    public void setOrderTag(String orderTag) {
        this.orderTag = orderTag;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public int getSoundDuration() {
        return soundDuration;
    }

    public void setSoundDuration(int soundDuration) {
        this.soundDuration = soundDuration;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public long getThumbsup() {
        return thumbsup;
    }

    public void setThumbsup(long thumbsup) {
        this.thumbsup = thumbsup;
    }



    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLegality() {
        return legality;
    }

    public void setLegality(int legality) {
        this.legality = legality;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }
    public long getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }


    /**
     * Returns the text of the first entry in topicShowVos, or null when that list is empty, so the
     * list's order decides which topic is shown.
     */
    public String getFirstTopic() {
        if (ListUtils.isListEmpty(topicShowVos)) {
            return null;
        }
        return topicShowVos.get(0).getText();
    }

    public VideoArgs getMomentVideoArgsVo() {
        return momentVideoArgsVo;
    }

    public void setMomentVideoArgsVo(VideoArgs momentVideoArgsVo) {
        this.momentVideoArgsVo = momentVideoArgsVo;
    }


    public List<TopicArgs> getTopicShowVos() {
        return topicShowVos;
    }

    public void setTopicShowVos(List<TopicArgs> topicShowVos) {
        this.topicShowVos = topicShowVos;
    }

    public String getTopTagUrl() {
        return topTagUrl;
    }

    public void setTopTagUrl(String topTagUrl) {
        this.topTagUrl = topTagUrl;
    }

    public List<UserInfo> getMomentVistorList() {
        return momentVistorList;
    }

    public void setMomentVistorList(List<UserInfo> momentVistorList) {
        this.momentVistorList = momentVistorList;
    }

    public long getVistorNum() {
        return vistorNum;
    }

    public void setVistorNum(long vistorNum) {
        this.vistorNum = vistorNum;
    }

    public boolean isShowYear(){
        return isShowYear;
    }

    public void setShowYear(boolean showYear) {
        isShowYear = showYear;
    }

    public boolean isAccountBlock() {
        return isAccountBlock;
    }

    public void setAccountBlock(boolean accountBlock) {
        isAccountBlock = accountBlock;
    }

    @Override
    public boolean equals(Object obj) {
        // A post with a null or empty id equals nothing, not even itself, so equals-based lookups
        // never match such posts.
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        if (!(obj instanceof MeCircleBean)) {
            return false;
        }
        MeCircleBean bean = (MeCircleBean) obj;
        // Objects.equals returns false when the other object's id is null, since this id is known
        // to be non-empty here.
        if (Objects.equals(id, bean.getId())) {
            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Hashes only id, matching equals, so objects with the same id share a hash code.
        return Objects.hash(id);
    }

    /**
     * Clears the author and each non-null comment, then returns this for chaining. Likers, top
     * comments and visitors are not touched.
     */
    public MeCircleBean clearNotSerializableObject(){
        if(me != null){
            me.clearNotSerializableObject();
        }
        if(commentUsers != null){
            for (CommentsBean commentUser : commentUsers) {
                if(commentUser == null)continue;
                commentUser.clearNotSerializableObject();
            }
        }
        return this;
    }

    @Override
    public int getItemType() {
        return CIRCLE_ITEM_TYPE;
    }
}

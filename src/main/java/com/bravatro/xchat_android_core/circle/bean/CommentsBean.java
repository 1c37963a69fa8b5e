/*
 * One comment node that can hold a nested list of child comments of the same type, forming a tree.
 * Paging state for the children (page, load-more flag, count, id list) sits beside the content,
 * the like state and the two user references. clearNotSerializableObject must be called before
 * writing the bean out, and it leaves getMe and getTarget returning null afterwards.
 */
package com.bravatro.xchat_android_core.circle.bean;

import com.bravatro.xchat_android_core.user.bean.UserInfo;
import java.io.Serializable;
import java.util.List;

public class CommentsBean implements Serializable {
    /**
     * Kept separately from childrenVo; setting one does not update the other.
     */
    private List<String> childIdList;
    private int childLoadMore;
    private int childPage;
    /**
     * A stored count set independently of childrenVo, so it need not equal childrenVo.size().
     */
    private long childrenCount;
    /**
     * Children are CommentsBean again, so any recursive walk reaches each level; childrenVo may be
     * null.
     */
    private List<CommentsBean> childrenVo;
    private String content;
    private long createAt;
    private String fastEmoticonImg;
    private String id;
    /**
     * An int like flag stored separately from the boolean thumbUser; setting either leaves the
     * other unchanged.
     */
    private int isThumbsup;
    private UserInfo me;
    /**
     * Has no setter; it is filled only from outside this class and may be null.
     */
    private List<Mentions> mentions;
    private UserInfo target;
    private String text;
    private boolean thumbUser;
    /**
     * The like count; callers that change the like flags must also update this count with
     * setThumbsup.
     */
    private long thumbsup;

    public List<String> getChildIdList() {
        return childIdList;
    }

    public void setChildIdList(List<String> childIdList) {
        this.childIdList = childIdList;
    }

    public int getChildLoadMore() {
        return childLoadMore;
    }

    public void setChildLoadMore(int childLoadMore) {
        this.childLoadMore = childLoadMore;
    }

    public int getChildPage() {
        return childPage;
    }

    public void setChildPage(int childPage) {
        this.childPage = childPage;
    }

    public long getChildrenCount() {
        return childrenCount;
    }

    public void setChildrenCount(long childrenCount) {
        this.childrenCount = childrenCount;
    }

    public List<CommentsBean> getChildrenVo() {
        return childrenVo;
    }

    public void setChildrenVo(List<CommentsBean> childrenVo) {
        this.childrenVo = childrenVo;
    }

    public String getContent() {
        return content;
    }

    public long getCreateAt() {
        return createAt;
    }

    public String getFastEmoticonImg() {
        return fastEmoticonImg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsThumbsup() {
        return isThumbsup;
    }

    public void setIsThumbsup(int isThumbsup) {
        this.isThumbsup = isThumbsup;
    }

    public UserInfo getMe() {
        return me;
    }

    public void setMe(UserInfo me) {
        this.me = me;
    }

    public List<Mentions> getMentions() {
        return mentions;
    }

    public UserInfo getTarget() {
        return target;
    }

    public void setTarget(UserInfo target) {
        this.target = target;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isThumbUser() {
        return thumbUser;
    }

    public void setThumbUser(boolean thumbUser) {
        this.thumbUser = thumbUser;
    }

    public long getThumbsup() {
        return thumbsup;
    }

    public void setThumbsup(long thumbsup) {
        this.thumbsup = thumbsup;
    }

    /**
     * Drops the user objects, which are not serializable, before the bean is written out.
     */
    public void clearNotSerializableObject() {
        // Only the two user references are cleared, and child comments in childrenVo are not
        // walked; read getMe and getTarget before calling this if they are still needed.
        me = null;
        target = null;
    }
}

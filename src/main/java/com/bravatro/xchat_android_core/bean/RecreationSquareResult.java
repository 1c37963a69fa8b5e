/*
 * Serializable response for the recreation square, bundling four lists: game filter tags as
 * GameInfo, room entries, public chat hall messages and find-play invite posts. Each list has a
 * plain getter and setter. A list stays null until it is set. The getters return the stored list
 * itself, so callers that modify it change this object's contents.
 */
package com.bravatro.xchat_android_core.bean;

import com.bravatro.xchat_android_core.findplay.bean.FindPlayInviteBean;
import com.bravatro.xchat_android_core.public_chat_hall.bean.PublicChatHallMessage;

import java.io.Serializable;
import java.util.List;

/**
 * 娱乐广场
 */
public class RecreationSquareResult implements Serializable  {
    /**
     * 游戏筛选标签
     */
    private List<GameInfo> gameTagList;
    /**
     * 房间列表
     */
    private List<RecreationSquareGameRoomInfo> homePersonalRoomVOList;
    /**
     * 公聊大厅消息
     */
    private List<PublicChatHallMessage> chatMsgList;
    /**
     * 找搭子消息
     */
    private List<FindPlayInviteBean> userPublishMessageList;

    public List<GameInfo> getGameTagList() {
        return gameTagList;
    }

    public void setGameTagList(List<GameInfo> gameTagList) {
        this.gameTagList = gameTagList;
    }

    /**
     * The accessor keeps the field's homePersonalRoomVOList spelling, so property-name mapping
     * uses that exact name.
     */
    public List<RecreationSquareGameRoomInfo> getHomePersonalRoomVOList() {
        return homePersonalRoomVOList;
    }

    public void setHomePersonalRoomVOList(List<RecreationSquareGameRoomInfo> homePersonalRoomVOList) {
        this.homePersonalRoomVOList = homePersonalRoomVOList;
    }

    public List<PublicChatHallMessage> getChatMsgList() {
        return chatMsgList;
    }

    public void setChatMsgList(List<PublicChatHallMessage> chatMsgList) {
        this.chatMsgList = chatMsgList;
    }

    public List<FindPlayInviteBean> getUserPublishMessageList() {
        return userPublishMessageList;
    }

    public void setUserPublishMessageList(List<FindPlayInviteBean> userPublishMessageList) {
        this.userPublishMessageList = userPublishMessageList;
    }
}

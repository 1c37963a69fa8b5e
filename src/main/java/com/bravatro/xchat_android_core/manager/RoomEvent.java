package com.bravatro.xchat_android_core.manager;

import com.bravatro.xchat_android_core.auction.bean.AuctionResultBean;
import com.bravatro.xchat_android_core.auction.bean.AuctionBidHighVal;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.custom.bean.CarAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.NobleAttachment;
import com.bravatro.xchat_android_core.room.auction.bean.AuctionInfo;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.magic.bean.MagicReceivedInfo;
import com.bravatro.xchat_android_core.magic.bean.MultiMagicReceivedInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * A chat-room event posted through IMNetEaseManager; "event" holds its numeric kind. Setters chain.
 */
public class RoomEvent {
    private int event;
    private ChatRoomMessage chatRoomMessage;
    private CustomAttachment customAttachment;
    private String account;
    private ChatRoomKickOutEvent reason;
    private int micPosition;
    private int posState;
    private String msg;
    private GiftReceiveInfo multiGiftReceiveInfo;
    private GiftReceiveInfo giftReceiveInfo;
    private List<GiftReceiveInfo> multiLuckyGiftReceiveInfos;
    private int code;
    private List<Integer> micPositionList;
    private String avatar;
    private RoomQueueMsgAttachment queueMsgAttachment;
    private int auctionState;
    private AuctionResultBean auctionResultBean;
    private RoomInfo roomInfo;
    private AuctionBidHighVal auctionBidHighVal;
    private int bidderNum;
    private ChatRoomMember chatRoomMember;
    private MagicReceivedInfo magicReceivedInfo;
    private MultiMagicReceivedInfo multiMagicReceivedInfo;
    private RoomQueueInfo roomQueueInfo;
    private IMMessage imMessage;
    private AuctionInfo auctionInfo;
    private CarAttachment roomCarMsgAttachment;
    private NobleAttachment roomNobleMsgAttachment;

    public int getEvent() {
        return event;
    }

    public RoomEvent setEvent(int event) {
        this.event = event;
        return this;
    }

    public ChatRoomMessage getChatRoomMessage() {
        return chatRoomMessage;
    }

    public RoomEvent setChatRoomMessage(ChatRoomMessage chatRoomMessage) {
        this.chatRoomMessage = chatRoomMessage;
        return this;
    }

    public CustomAttachment getCustomAttachment() {
        return customAttachment;
    }

    public RoomEvent setCustomAttachment(CustomAttachment customAttachment) {
        this.customAttachment = customAttachment;
        return this;
    }

    public String getAccount() {
        return account;
    }

    public RoomEvent setAccount(String account) {
        this.account = account;
        return this;
    }

    public ChatRoomKickOutEvent getReason() {
        return reason;
    }

    public int getMicPosition() {
        return micPosition;
    }

    public int getPosState() {
        return posState;
    }

    public String getMsg() {
        return msg;
    }

    public RoomEvent setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public GiftReceiveInfo getMultiGiftReceiveInfo() {
        return multiGiftReceiveInfo;
    }

    public RoomEvent setMultiGiftReceiveInfo(GiftReceiveInfo multiGiftReceiveInfo) {
        this.multiGiftReceiveInfo = multiGiftReceiveInfo;
        return this;
    }

    public GiftReceiveInfo getGiftReceiveInfo() {
        return giftReceiveInfo;
    }

    public RoomEvent setGiftReceiveInfo(GiftReceiveInfo giftReceiveInfo) {
        this.giftReceiveInfo = giftReceiveInfo;
        return this;
    }

    public List<GiftReceiveInfo> getMultiLuckyGiftReceiveInfos() {
        return multiLuckyGiftReceiveInfos;
    }

    public RoomEvent setMultiLuckyGiftReceiveInfos(List<GiftReceiveInfo> multiLuckyGiftReceiveInfos) {
        this.multiLuckyGiftReceiveInfos = multiLuckyGiftReceiveInfos;
        return this;
    }

    public int getCode() {
        return code;
    }

    public List<Integer> getMicPositionList() {
        return micPositionList;
    }

    public RoomEvent setMicPositionList(List<Integer> micPositionList) {
        this.micPositionList = micPositionList;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public RoomEvent setQueueMsgAttachment(RoomQueueMsgAttachment queueMsgAttachment) {
        this.queueMsgAttachment = queueMsgAttachment;
        return this;
    }

    public RoomEvent setAuctionState(int auctionState) {
        this.auctionState = auctionState;
        return this;
    }

    public RoomEvent setAuctionResultBean(AuctionResultBean auctionResultBean) {
        this.auctionResultBean = auctionResultBean;
        return this;
    }

    public int getAuctionState() {
        return auctionState;
    }

    public AuctionResultBean getAuctionResultBean() {
        return auctionResultBean;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public RoomEvent setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        return this;
    }

    public MagicReceivedInfo getMagicReceivedInfo() {
        return magicReceivedInfo;
    }

    public RoomEvent setMagicReceivedInfo(MagicReceivedInfo magicReceivedInfo) {
        this.magicReceivedInfo = magicReceivedInfo;
        return this;
    }

    public MultiMagicReceivedInfo getMultiMagicReceivedInfo() {
        return multiMagicReceivedInfo;
    }

    public RoomEvent setMultiMagicReceivedInfo(MultiMagicReceivedInfo multiMagicReceivedInfo) {
        this.multiMagicReceivedInfo = multiMagicReceivedInfo;
        return this;
    }

    public AuctionBidHighVal getAuctionBidHighVal() {
        return auctionBidHighVal;
    }

    public int getBidderNum() {
        return bidderNum;
    }

    public ChatRoomMember getChatRoomMember() {
        return chatRoomMember;
    }

    public RoomEvent setAuctionBidHighVal(AuctionBidHighVal auctionBidHighVal) {
        this.auctionBidHighVal = auctionBidHighVal;
        return this;
    }

    public RoomEvent setBidderNum(int bidderNum) {
        this.bidderNum = bidderNum;
        return this;
    }

    public RoomEvent setChatRoomMember(ChatRoomMember chatRoomMember) {
        this.chatRoomMember = chatRoomMember;
        return this;
    }

    public RoomEvent setReason(ChatRoomKickOutEvent reason) {
        this.reason = reason;
        return this;
    }

    public RoomEvent setMicPosition(int micPosition) {
        this.micPosition = micPosition;
        return this;
    }

    public RoomEvent setCode(int code) {
        this.code = code;
        return this;
    }

    public RoomEvent setRoomQueueInfo(RoomQueueInfo roomQueueInfo) {
        this.roomQueueInfo = roomQueueInfo;
        return this;
    }

    public RoomEvent setImMessage(IMMessage imMessage) {
        this.imMessage = imMessage;
        return this;
    }

    public RoomEvent setAuctionInfo(AuctionInfo auctionInfo) {
        this.auctionInfo = auctionInfo;
        return this;
    }

    public RoomEvent setRoomCarMsgAttachment(CarAttachment roomCarMsgAttachment) {
        this.roomCarMsgAttachment = roomCarMsgAttachment;
        return this;
    }

    public RoomEvent setRoomNobleMsgAttachment(NobleAttachment roomNobleMsgAttachment) {
        this.roomNobleMsgAttachment = roomNobleMsgAttachment;
        return this;
    }

    public RoomEvent setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }
}

/*
 * Holds one lucky money packet from the server: sender, amount, count, claim state and group
 * fields. Static helpers turn it into a flat string-keyed map and back. convertToMap writes
 * thirteen keys and convertMapToObject reads the same thirteen, so only those fields survive a
 * round trip. fee, status, the claimed totals and the receiver fields are dropped.
 */
package com.bravatro.xchat_android_core.luckymoney;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 对应后台返回数据类，即红包info
 */

public class LuckyMoneyInfo implements Serializable {

    /**
     * Values 1 to 4 form one group and the four larger constants form another; none of them is
     * read inside this class.
     */
    public static final int STATE_NOT_OPEN = 1;
    public static final int STATE_DID_OPEN = 2;
    public static final int STATE_OUT_DATE = 3;
    public static final int STATE_OUT_BONUS = 4;
    public static final int LUCKY_MONEY_NOT_EXIST = 7016;
    public static final int LUCKY_MONEY_HAS_TOKEN = 7018;
    public static final int LUCKY_MONEY_HAS_GONE = 7019;
    public static final int LUCKY_MONEY_HAS_EXPIRED = 7022;

    private String nick;
    private String avatar;
    private int claimStatus;//是否已领取
    private int status;
    private int id;
    private int uid;//广播红包对应红包发送者UID
    private int senderUid;
    private int familyId;
    private double amount;
    private int num;
    private String coinName;
    private String message;
    /**
     * tId is stored under the key teamId in both map helpers, not under its field name.
     */
    private int tId;
    private double fee;
    //领取单人红包后，对应领取的单人红包信息
    private double claimedAmount;
    private int claimedNum;

    private String receiveUid;
    private String receiveNick;
    private int groupId;


    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getClaimStatus() {
        return claimStatus;
    }

    public void setClaimStatus(int claimStatus) {
        this.claimStatus = claimStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSenderUid() {
        return senderUid;
    }

    public void setSenderUid(int senderUid) {
        this.senderUid = senderUid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getFamilyId() {
        return familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int gettId() {
        return tId;
    }

    public void settId(int tId) {
        this.tId = tId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public double getClaimedAmount() {
        return claimedAmount;
    }

    public void setClaimedAmount(double claimedAmount) {
        this.claimedAmount = claimedAmount;
    }

    public int getClaimedNum() {
        return claimedNum;
    }

    public void setClaimedNum(int claimedNum) {
        this.claimedNum = claimedNum;
    }

    public String getReceiveUid() {
        return receiveUid;
    }

    public void setReceiveUid(String receiveUid) {
        this.receiveUid = receiveUid;
    }

    public String getReceiveNick() {
        return receiveNick;
    }

    public void setReceiveNick(String receiveNick) {
        this.receiveNick = receiveNick;
    }

    /**
     * Values come from the getters and are boxed, so int fields go in as Integer and amount as
     * Double, which matches the casts in convertMapToObject. A null info throws
     * NullPointerException at the first getter.
     */
    public static Map<String, Object> convertToMap(LuckyMoneyInfo info) {
        Map<String, Object> map = new HashMap<>();
        map.put("nick", info.getNick());
        map.put("avatar", info.getAvatar());
        map.put("claimStatus", info.getClaimStatus());
        map.put("id", info.getId());
        // Both the uid and senderUid keys take senderUid; the uid field itself is never written,
        // so after a round trip uid equals senderUid.
        map.put("uid", info.getSenderUid());
        map.put("senderUid", info.getSenderUid());
        map.put("familyId", info.getFamilyId());
        map.put("amount", info.getAmount());
        map.put("num", info.getNum());
        map.put("coinName", info.getCoinName());
        map.put("message", info.getMessage());
        map.put("teamId", info.gettId());
        map.put("groupId", info.getGroupId());
        return map;
    }

    /**
     * A null map yields an instance with default field values. Otherwise every int key must be
     * present and hold an Integer: unboxing a null throws NullPointerException, and a Long or
     * Double value throws ClassCastException.
     */
    public static LuckyMoneyInfo convertMapToObject(Map<String, Object> map) {
        LuckyMoneyInfo info = new LuckyMoneyInfo();
        if (map != null) {
            // A missing or null text key stays a null reference.
            info.setNick(map.get("nick") == null ? null : String.valueOf(map.get("nick")));
            info.setAvatar(map.get("avatar") == null ? null : String.valueOf(map.get("avatar")));
            info.setClaimStatus((int) map.get("claimStatus"));
            info.setId((int) map.get("id"));
            info.setUid((int) map.get("uid"));
            info.setSenderUid((int) map.get("senderUid"));
            info.setFamilyId((int) map.get("familyId"));
            // amount is parsed from its string form, so an Integer, a Double or a numeric String
            // all work; for example Integer 5 becomes "5" and then 5.0. A missing key becomes
            // "null" and throws NumberFormatException.
            info.setAmount(Double.parseDouble(String.valueOf(map.get("amount"))));
            info.setNum((int) map.get("num"));
            info.setCoinName(map.get("coinName") == null ? null : String.valueOf(map.get("coinName")));
            info.setMessage(map.get("message") == null ? null : String.valueOf(map.get("message")));
            info.settId((int) map.get("teamId"));
            info.setGroupId((int) map.get("groupId"));
        }
        return info;
    }
}

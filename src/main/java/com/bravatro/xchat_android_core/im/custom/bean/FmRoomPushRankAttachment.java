/*
 * Carries a 56/569 rank push: the pushed user's uid, nick, avatar and rank number, plus a list of
 * rank entries. Parsing reads each key directly, and packing writes the values back under the same
 * names, with the list round-tripped through JSON text.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.bean.FmRoomPushRankBean;

import java.util.ArrayList;

public class FmRoomPushRankAttachment extends CustomAttachment {

    public long uid;
    public String nick;
    public String avatar;
    public int rankNo;
    public ArrayList<FmRoomPushRankBean> userRankList;

    public FmRoomPushRankAttachment() {
        super(56 , 569);
    }

    @Override
    public void parseData(JSONObject data) {
        super.parseData(data);
        this.uid = data.getLong("uid");
        this.nick = data.getString("nick");
        this.avatar = data.getString("avatar");
        this.rankNo = data.getInteger("rankNo");
        this.userRankList = new ArrayList<FmRoomPushRankBean>();
        // The array is printed and reparsed to turn its elements into FmRoomPushRankBean objects;
        // the raw cast assumes the result is an ArrayList.
        this.userRankList = (ArrayList)JSON.parseArray(data.getJSONArray("userRankList").toString(),FmRoomPushRankBean.class);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", this.uid);
        data.put("nick", this.nick);
        data.put("avatar", this.avatar);
        data.put("rankNo", this.rankNo);
        // The entries are serialized and then reparsed, so the payload holds a JSONArray of plain
        // JSON objects, not bean instances, mirroring how parseData reads them.
        data.put("userRankList", JSON.parseArray(JSON.toJSONString(this.userRankList)));
        return data;
    }

    public long getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getRankNo() {
        return rankNo;
    }

    public ArrayList<FmRoomPushRankBean> getUserRankList() {
        return userRankList;
    }
}

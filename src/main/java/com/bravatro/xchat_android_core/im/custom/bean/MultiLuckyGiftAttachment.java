/*
 * Carries a batch of lucky-gift results, one entry per receiver, under the key luckyGiftList.
 * parseData decodes that array twice: once as full GiftReceiveInfo items for the getter, and once
 * as SimpleGiftReceiveInfo items that packData builds from. packData writes a compact layout in
 * which every entry has the gift and its receiver, sender details appear only in the first entry,
 * and time and gift values only in the last. Anyone building a message must fill the simple list
 * through its setter, because packing ignores the full list.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.google.gson.reflect.TypeToken;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.bean.SimpleGiftReceiveInfo;
import com.bravatro.xchat_android_core.room.giftvalue.bean.IndexGiftValue;

import java.util.List;

public class MultiLuckyGiftAttachment extends CustomAttachment {
    /**
     * Exposed through the getter but never read by packData.
     */
    private List<GiftReceiveInfo> multiLuckyGiftReceiveInfos;

    /**
     * The only source for packData. It has a setter and no getter.
     */
    private List<SimpleGiftReceiveInfo> simpleMultiLuckyGiftReceiveInfos;

    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public MultiLuckyGiftAttachment(int first, int second) {
        super(first, second);
    }


    public List<GiftReceiveInfo> getMultiLuckyGiftReceiveInfos() {
        return multiLuckyGiftReceiveInfos;
    }

    public void setSimpleMultiLuckyGiftReceiveInfos(List<SimpleGiftReceiveInfo> actimultiLuckyGiftReceiveInfos) {
        this.simpleMultiLuckyGiftReceiveInfos = actimultiLuckyGiftReceiveInfos;
    }

    public void setMultiLuckyGiftReceiveInfos(List<GiftReceiveInfo> multiLuckyGiftReceiveInfos) {
        this.multiLuckyGiftReceiveInfos = multiLuckyGiftReceiveInfos;
    }

    @Override
    public void parseData(JSONObject data) {
        // data must contain luckyGiftList. getJSONArray gives null for a missing key, and toString
        // on that null fails.
        multiLuckyGiftReceiveInfos = JsonUtil.fromJson(data.getJSONArray("luckyGiftList").toString(),new TypeToken<List<GiftReceiveInfo>>(){}.getType());
        // A second, independent decode of the same array, so editing objects in one list does not
        // change the other.
        simpleMultiLuckyGiftReceiveInfos = JsonUtil.fromJson(data.getJSONArray("luckyGiftList").toString(),new TypeToken<List<SimpleGiftReceiveInfo>>(){}.getType());
    }

    @Override
    public JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // An empty list yields an empty luckyGiftList with no sender, time or gift-value data
        // anywhere.
        for (int i = 0; i < simpleMultiLuckyGiftReceiveInfos.size(); i++) {
            SimpleGiftReceiveInfo info = simpleMultiLuckyGiftReceiveInfos.get(i);
            JSONObject object = new JSONObject();
            object.put("giftId", info.getGiftId());

            JSONObject giftObject = new JSONObject();
            // Each item's gift must be non-null, since six fields are read from it.
            giftObject.put("giftId", info.getGift().getGiftId());
            giftObject.put("giftUrl", info.getGift().getGiftUrl());
            giftObject.put("goldPrice", info.getGift().getGoldPrice());
            giftObject.put("currency", info.getGift().getCurrency());
            giftObject.put("actualGoldPrice",info.getGift().getActualGoldPrice());
            giftObject.put("giftName",info.getGift().getGiftName());
            object.put("gift",giftObject);

            // 送礼人信息只放在第一条
            if (i == 0) {
                // Example: with three receivers, entry 0 carries nick, uid and the send-gift
                // fields, entry 1 carries only gift and receiver, and entry 2 adds currentTime.
                // With a single receiver, that one entry gets everything.
                object.put("nick", info.getNick());
                object.put("uid",info.getUid());
                object.put("sendGiftName", info.getSendGiftName());
                object.put("sendGiftVggUrl", info.getSendGiftVggUrl());
            }
            object.put("targetNick", info.getTargetNick());
            object.put("targetUid", info.getTargetUid());
            // 时间和礼物值只放在最后一条
            if (i == simpleMultiLuckyGiftReceiveInfos.size() - 1) {
                // This block runs for the last index, size minus one, which is also index 0 when
                // the list has one item.
                object.put("currentTime", info.getCurrentTime());
                JSONArray tmpGiftValueVos = new JSONArray();

                // When there are no gift values, the key is left out rather than written as an
                // empty array.
                if(info.getGiftValueVos() != null) {
                    for (IndexGiftValue indexGiftValue : info.getGiftValueVos()) {
                        JSONObject _object = new JSONObject();
                        // Only uid and giftValue are copied from each IndexGiftValue.
                        _object.put("uid", indexGiftValue.getUid());
                        _object.put("giftValue", indexGiftValue.getGiftValue());
                        tmpGiftValueVos.add(_object);
                    }
                    object.put("giftValueVos", tmpGiftValueVos);
                }
            }
            jsonArray.add(object);
        }
        jsonObject.put("luckyGiftList", jsonArray);
        return jsonObject;
    }

    @Override
    public String toString() {
        // Lists only the full receive list and omits the simple list that packData uses.
        return "MultiLuckyGiftAttachment{" +
                "multiLuckyGiftReceiveInfos=" + multiLuckyGiftReceiveInfos +
                ", uid='" + uid + '\'' +
                ", first=" + first +
                ", second=" + second +
                '}';
    }
}

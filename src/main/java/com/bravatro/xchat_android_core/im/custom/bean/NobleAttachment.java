/*
 * Decodes noble-related custom messages. parseData copies any of the optional keys present in the
 * payload and deserializes the nested nobleInfo with Gson. It then wraps type, avatar, nick, uid
 * and nobleInfo in a NobleProtocol and posts it on the RxBus, so each non-null parse also
 * broadcasts an event. packData writes back only nobleInfo, nick and uid.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.tordarel.log.L;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.bravatro.xchat_android_core.bean.BaseProtocol;
import com.bravatro.xchat_android_core.noble.NobleInfo;
import com.bravatro.xchat_android_core.noble.NobleProtocol;
import com.bravatro.xchat_android_library.rxbus.RxBusHelper;

import java.io.IOException;

public class NobleAttachment extends CustomAttachment {
    public String msg;
    public String nick;
    public String avatar;
    public int type;
    public NobleInfo nobleInfo;
    public long uid;
    /**
     * Copy of the constructor's second argument, held in this class.
     */
    public int mSecond;




    /**
     * Gson adapter registered for both Integer and int, so integer fields inside nobleInfo accept
     * JSON booleans, numbers or numeric strings: true becomes 1, false becomes 0, and "5" becomes
     * 5. Writing emits the number, or JSON null for a null value.
     */
    private static final TypeAdapter<Integer> intAsBooleanAdapter = new TypeAdapter<Integer>() {
        @Override
        public void write(JsonWriter out, Integer value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(value);
            }
        }

        @Override
        public Integer read(JsonReader in) throws IOException {
            JsonToken peek = in.peek();
            switch (peek) {
                case BOOLEAN:
                    return in.nextBoolean() ? 1 : 0;
                case NULL:
                    in.nextNull();
                    return null;
                case NUMBER:
                    return in.nextInt();
                case STRING:
                    // A string that is not a number makes parseInt throw NumberFormatException,
                    // which ends the Gson parse.
                    return Integer.parseInt(in.nextString());
                default:
                    // Arrays, objects and any other token stop deserialization here.
                    throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + peek);
            }
        }
    };


    public NobleAttachment(int first, int second) {
        super(first, second);
        mSecond = second;
    }

    @Override
    public void parseData(JSONObject data) {
        super.parseData(data);
        // A null payload skips all parsing, and no event is posted.
        if (null != data) {
            L.i("收到贵族相关信息:%s",data.toJSONString());
            // Each key is read only when present, so an absent key leaves the field at its earlier
            // value, which is null or 0 on a new object.
            if (data.containsKey("msg"))
                msg = data.getString("msg");

            if (data.containsKey("nick"))
                nick = data.getString("nick");

            if (data.containsKey("uid"))
                uid = data.getLong("uid");

            if (data.containsKey("avatar"))
                avatar = data.getString("avatar");

            // If "type" is present, it must not be null, because getInteger returns Integer and
            // unboxing null into the int field throws.
            if (data.containsKey("type"))
                type = data.getInteger("type");

            if(data.containsKey("nobleInfo")){
                Object obj = data.getJSONObject("nobleInfo");
                // getJSONObject gives null for a JSON null value, and then nobleInfo is left
                // unchanged.
                if(null!=obj) {
                    // A new Gson is built on each parse that has nobleInfo, using the lenient
                    // integer adapter for both boxed and primitive ints.
                    Gson gson_ = new GsonBuilder()
                            .registerTypeAdapter(Integer.class, intAsBooleanAdapter)
                            .registerTypeAdapter(int.class, intAsBooleanAdapter)
                            .create();
                    nobleInfo = gson_.fromJson(((JSONObject) obj).toJSONString(), NobleInfo.class);
                }

            }


            // The event carries the same first and second codes as this attachment.
            BaseProtocol<NobleProtocol.DataBean> nobleProtocol = new NobleProtocol();
            nobleProtocol.setFirst(first);
            nobleProtocol.setSecond(second);

            NobleProtocol.DataBean dataBean = new NobleProtocol.DataBean();
            dataBean.setType(type);
            dataBean.setAvatar(avatar);
            dataBean.setNick(nick);
            dataBean.setUid(uid);
            dataBean.setNobleInfo(nobleInfo);
            nobleProtocol.setData(dataBean);

            // The post also happens when none of the optional keys were present, so subscribers
            // can receive null or 0 values.
            RxBusHelper.post(nobleProtocol);


        }
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        // msg, avatar and type are not packed, so a pack followed by a parse loses them.
        data.put("nobleInfo", nobleInfo);
        data.put("nick", nick);
        data.put("uid", uid);
        return data;
    }



}

/*
 * Carries a room mic-queue message as a custom attachment: packData turns the public fields into a
 * JSON object for sending, and parseData fills them back from a received one. parseData copies
 * only the keys that are present, so a field whose key is absent keeps its earlier value.
 */
package com.bravatro.xchat_android_core.bean.attachmsg;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;

public class RoomQueueMsgAttachment extends CustomAttachment {

	/**
	 * 自己
	 */
	public  String uid;
	/**
	 * 麦序position
	 */
	public int micPosition;

	/**
	 * 操作者uid
	 */
	public long handleUid;

	/**
	 * 操作者NickName
	 */
	public String handleNick;

	/**
	 * 目标者NickName
	 */
	public String targetNick;

	/**
	 * 目标者erbanNo
	 */
	public String erbanNo;


	public RoomQueueInfo roomQueueInfo;

    /**
     * 构造函数
     */
    public RoomQueueMsgAttachment(int first, int second) {
        // first and second go to CustomAttachment unchanged.
        super(first, second);
    }

    @Override
    public JSONObject packData() {
    	JSONObject data = new JSONObject();
        // Null strings are left out, so the receiving parseData finds no key and keeps its own
        // value for that field.
        if (uid != null) {
            data.put("uid", uid);
        }

        // The primitive fields are always written, so a micPosition or handleUid that was never
        // set goes out as 0.
        data.put("micPosition",micPosition);

		data.put("handleUid",handleUid);

		if (handleNick != null) {
			data.put("handleNick",handleNick);
		}
        if (targetNick != null) {
            data.put("targetNick",targetNick);
        }
        if (erbanNo != null) {
            data.put("erbanNo",erbanNo);
        }
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
    	// The base class receives the same object before any field here is read.
    	super.parseData(data);
        // A null object leaves every field as it was.
        if (data != null) {
        	if(data.containsKey("uid")) {
        		uid = data.getString("uid");
        	}

        	if(data.containsKey("micPosition")) {
        		micPosition = data.getIntValue("micPosition");
        	}

        	if(data.containsKey("handleUid")) {
        		handleUid = data.getLongValue("handleUid");
        	}
        	if(data.containsKey("handleNick")) {
        		handleNick = data.getString("handleNick");
        	}
            if(data.containsKey("targetNick")) {
                targetNick = data.getString("targetNick");
            }
            if(data.containsKey("erbanNo")) {
                erbanNo = data.getString("erbanNo");
            }
        }
    }

    

}

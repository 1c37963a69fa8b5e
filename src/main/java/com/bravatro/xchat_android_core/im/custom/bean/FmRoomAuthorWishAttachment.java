/*
 * Carries an AuthorWishBean under main type 56, with the subtype chosen by the caller. The whole
 * payload is converted to the bean on parse and back on pack through JsonUtil.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tordarel.utils.JsonUtil;
import com.bravatro.xchat_android_core.room.authorwish.bean.AuthorWishBean;

public class FmRoomAuthorWishAttachment extends CustomAttachment {

    private AuthorWishBean authorWishBean;

    public FmRoomAuthorWishAttachment(int type) {
        super(56, type);
    }

    @Override
    public void parseData(JSONObject data) {
        super.parseData(data);
        // The superclass parse runs first; then the same payload is converted in full, so the
        // bean's fields are the payload keys.
        authorWishBean = JsonUtil.fromJson(data.toJSONString(), AuthorWishBean.class);
    }

    @Override
    public JSONObject packData() {
        return JSON.parseObject(JsonUtil.toJson(authorWishBean));
    }

    public AuthorWishBean getAuthorWishBean() {
        return authorWishBean;
    }

    public void setAuthorWishBean(AuthorWishBean authorWishBean) {
        this.authorWishBean = authorWishBean;
    }
}

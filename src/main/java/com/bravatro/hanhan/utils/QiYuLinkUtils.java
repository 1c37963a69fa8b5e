/*
 * Configures the Unicorn customer-service SDK: initUI writes chat-screen styling and input-panel
 * icons into the shared XChatApplication.qiYuOptions, and setUserInfo sends the given user's
 * identity with an extra-data JSON array built by userInfoData and userInfoDataItem.
 */
package com.bravatro.hanhan.utils;

import android.content.Context;

import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.api.customization.input.InputPanelOptions;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QiYuLinkUtils {
    public static long GROUP_ID_NORMAL = 398306811;

    public static long GROUP_ID_COMPLAINT = 398309730;

    public static long GROUP_ID_MONEY = 398308736;

    public static void initUI(){
        UICustomization uiCustomization = new UICustomization();
        //设置用户的自定义头像
        UserInfo info = UserModel.get().getCacheUserInfoByUid(AuthModel.get().getCurrentUid());
        if(info!=null&&info.getAvatar()!=null)
            uiCustomization.rightAvatar = info.getAvatar();
        // 标题是否居中
        uiCustomization.titleCenter = true;
        //设置按钮的颜色
        uiCustomization.buttonBackgroundColorList = R.color.link_button_color_state_list;
        //修改输入框提示文字
        uiCustomization.editTextHint = "发送消息…";
        uiCustomization.textMsgSize = 15f;
        uiCustomization.inputTextSize = 14f;
        XChatApplication.qiYuOptions.uiCustomization = uiCustomization;
        InputPanelOptions inputPanelOptions = new InputPanelOptions();
        //更改语音按钮 的资源
        inputPanelOptions.voiceIconResId = R.mipmap.im_ic_mic;
        //更改表情按钮的资源
        inputPanelOptions.emojiIconResId = R.mipmap.im_ic_laugh_1;
        //更改+按钮的资源
        inputPanelOptions.photoIconResId = R.mipmap.im_ic_more_1;
        XChatApplication.qiYuOptions.inputPanelOptions = inputPanelOptions;
    }


    public static boolean setUserInfo(Context context, UserInfo info, RequestCallback onUserSyncListener){
        YSFUserInfo userInfo = new YSFUserInfo();
        // Values become strings by concatenation, so a null nick is sent as the text "null".
        userInfo.userId = info.getUid()+"";
        //扩展字段
        userInfo.data = userInfoData(info.getNick() + "",info.getPhone(), info.getAvatar(), info.getErbanNo() + "").toString();

        // Returns what Unicorn.setUserInfo returns; onUserSyncListener is passed through to it.
        return Unicorn.setUserInfo(userInfo,onUserSyncListener);
    }

    /**
     * Produces four key/value objects in fixed order; the email slot carries a user ID label
     * followed by user_id, so user_id "123" gives the value "用户ID： 123".
     */
    public static JSONArray userInfoData(String nick,String phone,String avatar,String user_id){
        JSONArray array = new JSONArray();
        array.put(userInfoDataItem("real_name", nick));
        array.put(userInfoDataItem("mobile_phone", phone));
        array.put(userInfoDataItem("avatar", avatar));
        array.put(userInfoDataItem("email", "用户ID： " + user_id));
        return array;
    }

    public static JSONObject userInfoDataItem(String key, String value){
        JSONObject item = new JSONObject();
        try {
            item.put("key", key);
            // With org.json, putting a null value removes the key, so a null phone or avatar
            // yields an object with only "key". A JSONException is printed and the partly filled
            // object is still returned.
            item.put("value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return item;
    }


    public static void addUnreadCountChangeListener(final UnreadCountChangeListener listener,boolean register){
    }


}

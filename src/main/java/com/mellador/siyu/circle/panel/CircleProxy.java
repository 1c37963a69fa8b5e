/*
 * Callbacks the input panel calls for its buttons; onSendMessage receives the stored reply target
 * unchanged.
 */
package com.mellador.siyu.circle.panel;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

public interface CircleProxy {

    void onCircleThumb();

    void onAitFriend();

    void onCircleGift();

    void onSendMessage(String circleId, String commentId, UserInfo user, int position, int type);

}

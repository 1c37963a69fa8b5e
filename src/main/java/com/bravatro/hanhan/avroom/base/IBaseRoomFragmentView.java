/*
 * Lists the calls a room presenter makes on its fragment view: showing and dismissing progress and
 * action dialogs, refreshing fan-plate lists and the input plate view, mic gift values, moving a
 * user up to a mic, risk tips and message-send results.
 */
package com.bravatro.hanhan.avroom.base;

import android.util.SparseArray;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.fanclub.RoomFanPlateInfo;
import com.bravatro.xchat_android_library.base.IMvpBaseView;
import com.bravatro.xchat_android_library.widget.ViewItem;

import java.util.List;

public interface IBaseRoomFragmentView extends IMvpBaseView {
    void dismissDialog();

    void fanRefreshFanPlateData(List<RoomFanPlateInfo> fanPlateList, boolean isRefresh);

    void fanRefreshInputPlateView(String plateName, String plateIcon, int plateLevel, String nameColor, String backgroundUrl);

    void fanRefreshPlateData(MyPlateInfo myPlateInfo, RoomFanPlateInfo roomFanPlateInfo);

    /**
     * Unlike the other calls this one returns data: the view builds the action items for a mic
     * avatar as a SparseArray of ViewItem.
     */
    SparseArray<ViewItem> getAvatarButtonItemList(int micPosition, ChatRoomMember chatRoomMember, RoomInfo roomInfo);

    void onGiftValueChangeMic(int micPosition, String giftValue, boolean showValue, RoomInfo roomInfo);

    void onSendMsgSuccess();

    void showMicAvatarClickDialog(List<ViewItem> buttonItems, String account);

    void showOwnerClickDialog(RoomMicInfo roomMicInfo, int micPosition, long currentUid);

    void showProgressDialog();

    void showRiskTip(int riskType);

    void toUpMicroPhone(int micPosition, String uid, boolean isInviteUpMic);
}

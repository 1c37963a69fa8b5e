// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): options of a chat-room message screen.
package com.netease.nim.uikit.api.model.chatroom;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

public class ChatRoomSessionCustomization implements Serializable {
    public ArrayList<BaseAction> actions;
}

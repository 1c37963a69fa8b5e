package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;

/** One panel entry of a HomeRoom; nothing reads its fields yet. */
public class RoomRecommendInfoPanelListBean implements Serializable {
}

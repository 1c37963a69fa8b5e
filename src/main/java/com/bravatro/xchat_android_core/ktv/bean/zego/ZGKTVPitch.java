package com.bravatro.xchat_android_core.ktv.bean.zego;

public class ZGKTVPitch {
}

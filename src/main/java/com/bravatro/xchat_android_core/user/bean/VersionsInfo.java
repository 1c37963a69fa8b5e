package com.bravatro.xchat_android_core.user.bean;

public class VersionsInfo {
}

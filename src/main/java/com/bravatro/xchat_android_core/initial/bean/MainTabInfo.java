package com.bravatro.xchat_android_core.initial.bean;

public class MainTabInfo {
}

package com.bravatro.xchat_android_core.room.model;

public class RoomConveneModel {
}

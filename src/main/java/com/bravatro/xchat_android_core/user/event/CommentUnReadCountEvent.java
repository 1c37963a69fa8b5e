package com.bravatro.xchat_android_core.user.event;

public class CommentUnReadCountEvent {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}

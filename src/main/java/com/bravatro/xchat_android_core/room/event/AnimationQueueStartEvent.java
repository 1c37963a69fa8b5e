package com.bravatro.xchat_android_core.room.event;

/**
 * 开始播放
 */
public class AnimationQueueStartEvent {
}

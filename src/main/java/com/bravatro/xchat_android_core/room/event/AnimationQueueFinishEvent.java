/*
 * Carries no data; receivers react to the event's type alone.
 */
package com.bravatro.xchat_android_core.room.event;

public class AnimationQueueFinishEvent {//效果全部播完了
}

/*
 * Event holding a countdown's remaining milliseconds and whether it has finished. Both setters
 * return the event, so a sender can chain them before posting. Fields default to zero and false
 * until set.
 */
package com.bravatro.xchat_android_core.public_chat_hall.event;

/**
 * 公聊大厅-消息倒计时
 */
public class PublicChatHallMsgCountingDownEvent {
    private long millisUntilFinished;
    private boolean isFinish;

    public PublicChatHallMsgCountingDownEvent setMillisUntilFinished(long millisUntilFinished) {
        this.millisUntilFinished = millisUntilFinished;
        return this;
    }

    public PublicChatHallMsgCountingDownEvent setFinish(boolean finish) {
        isFinish = finish;
        return this;
    }

    public long getMillisUntilFinished() {
        return millisUntilFinished;
    }

    public boolean isFinish() {
        return isFinish;
    }
}

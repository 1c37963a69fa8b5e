// Stand-in for Aliyun RTC (com.alivc.rtc): channel-level callbacks of AliRtcEngine.
package com.alivc.rtc;

public abstract class AliRtcEngineEventListener {
    public void onJoinChannelResult(int result, String channel, String userId, int elapsed) {
    }

    public void onLeaveChannelResult(int result, AliRtcEngine.AliRtcStats stats) {
    }

    public void onOccurError(int error, String message) {
    }

    public void onOccurWarning(int warn, String message) {
    }

    public void onAudioSubscribeStateChanged(String uid, AliRtcEngine.AliRtcSubscribeState oldState, AliRtcEngine.AliRtcSubscribeState newState, int elapseSinceLastState, String channel) {
    }
}

package com.bravatro.xchat_android_core.manager;

/**
 * Default RTC engine for voice rooms. It runs on the Zego express engine set up in
 * ZegoKtvEngineManager; KTV rooms use that class directly (see AudioEngineManager.get()).
 */
public class ZegoEngineManager extends ZegoKtvEngineManager {
}

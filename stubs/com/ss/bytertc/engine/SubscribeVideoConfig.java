// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine): video options of a subscription.
package com.ss.bytertc.engine;

public class SubscribeVideoConfig {
    public int videoIndex;
}

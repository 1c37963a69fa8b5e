/*
 * Recycles GiftHintEvent objects through the androidx SimplePool, which keeps at most a fixed
 * number of idle instances, twenty by default. Callers take an event with obtain and hand it back
 * with release.
 */
package com.bravatro.xchat_android_core.gift;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import com.bravatro.xchat_android_core.gift.event.GiftHintEvent;

/**
 * Description: GiftHintEvent 的缓存池
 */
public class GiftHintEventPool extends Pools.SimplePool<GiftHintEvent> {

    public static final int DEFAULT_SIZE = 20;

    public GiftHintEventPool() {
        this(DEFAULT_SIZE);
    }

    public GiftHintEventPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public boolean release(@NonNull GiftHintEvent instance) {
        // SimplePool.release returns false when the pool is full, and the instance is then left as
        // it is; only an accepted event is cleared through its own release.
        boolean isRelease = super.release(instance);
        if (isRelease) {
            instance.release();
        }
        return isRelease;
    }

    public GiftHintEvent obtain(CharSequence charSequence) {
        GiftHintEvent event = acquire();
        // acquire gives null on an empty pool, so a fresh event is built; a reused event only has
        // its text replaced.
        if (event == null) {
            event = GiftHintEvent.obtain(charSequence);
        } else {
            event.setCharSequence(charSequence);
        }
        return event;
    }
}

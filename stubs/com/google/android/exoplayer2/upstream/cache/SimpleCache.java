// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry serves: a player that decodes and draws nothing.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

/** Cache directory; resources are files named by their key. */
public final class SimpleCache {
    private final File cacheDir;

    public SimpleCache(File cacheDir, LeastRecentlyUsedCacheEvictor evictor) {
        this.cacheDir = cacheDir;
        cacheDir.mkdirs();
    }

    public void removeResource(String key) {
        if (key != null) new File(cacheDir, key).delete();
    }
}

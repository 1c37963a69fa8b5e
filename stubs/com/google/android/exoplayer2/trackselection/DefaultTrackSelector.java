// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry serves: a player that decodes and draws nothing.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

public class DefaultTrackSelector extends TrackSelector {
    public DefaultTrackSelector(AdaptiveTrackSelection.Factory trackSelectionFactory) {
    }

    public DefaultTrackSelector(Context context, AdaptiveTrackSelection.Factory trackSelectionFactory) {
    }
}

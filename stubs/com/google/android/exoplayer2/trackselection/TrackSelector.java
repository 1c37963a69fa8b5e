// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry serves: a player that decodes and draws nothing.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}

/*
 * Callback that asks for audio to stop for the item at a given position.
 */
package com.mellador.siyu.circle.adapter;

public interface CircleOnPlayListener {
    void stopAudio(int postition);
}

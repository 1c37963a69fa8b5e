/*
 * Fans out KTV events to registered listeners. Order-list, tag-list and media-player listeners are
 * held in lazily created lists of weak references, while a single view action listener is held
 * strongly. Each notify method walks its list and calls every listener whose reference is still
 * live; cleared references are skipped but stay in the list until a matching remove or clear().
 * Media time updates reach both the media listeners and the view action listener, but media state
 * updates reach only the media listeners.
 */
package com.bravatro.xchat_android_core.ktv.manage

import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongLoadState

import im.zego.lyricview.model.ZGKTVLyric
import im.zego.zegoexpress.constants.ZegoMediaPlayerState

import java.lang.ref.WeakReference

open class KtvListenerManager {

    /**
     * Held strongly, unlike the list entries, and only replaced through setOnViewActionListener or
     * dropped by clear().
     */
    var viewActionListener: OnViewActionListener? = null
        private set

    /**
     * Created on first access. A weakly held listener can be collected without being removed,
     * after which get() returns null and notifications skip it.
     */
    private val orderSongUpdateListeners by lazy {
        ArrayList<WeakReference<OnOrderListUpdateListener>>()
    }
    private val tagSongUpdateListeners by lazy {
        ArrayList<WeakReference<OnTagSongListUpdateListener>>()
    }
    private val mediaPlayerStateListeners by lazy {
        ArrayList<WeakReference<OnMediaStateListener>>()
    }

    /**
     * Drops the view listener and empties all three lists, which forces their lazy creation if
     * they did not yet exist.
     */
    open fun clear() {
        viewActionListener = null
        orderSongUpdateListeners.clear()
        tagSongUpdateListeners.clear()
        mediaPlayerStateListeners.clear()
    }

    /**
     * Iterates the live list, so a callback that adds or removes an order-list listener can make
     * the ArrayList iterator throw ConcurrentModificationException.
     */
    open fun notifyOrderListUpdate() {
        for (reference in orderSongUpdateListeners) {
            val onOrderListUpdateListener = reference.get()
            onOrderListUpdateListener?.onOrderListUpdate()
        }
    }

    open fun notifyTagListUpdate() {
        for (reference in tagSongUpdateListeners) {
            val onTagSongListUpdateListener = reference.get()
            onTagSongListUpdateListener?.onTagSongListUpdate()
        }
    }

    /**
     * Sends the time pair to each live media listener first, then to the view action listener if
     * one is set.
     */
    open fun notifyMediaTimeUpdate(currentTime: Long, duration: Long) {
        for (reference in mediaPlayerStateListeners) {
            val onOrderListUpdateListener = reference.get()
            onOrderListUpdateListener?.updateTime(currentTime, duration)
        }
        viewActionListener?.updateTime(currentTime, duration)
    }

    /**
     * Unlike time updates, state changes are not forwarded to the view action listener.
     */
    open fun notifyMediaStateUpdate(state: ZegoMediaPlayerState) {
        for (reference in mediaPlayerStateListeners) {
            val onOrderListUpdateListener = reference.get()
            onOrderListUpdateListener?.updateState(state)
        }
    }

    /**
     * There is no duplicate check, so adding the same listener twice gives two entries and two
     * calls per notification.
     */
    open fun addOrderListUpdateListener(onOrderListUpdateListener: OnOrderListUpdateListener) {
        orderSongUpdateListeners.add(WeakReference<OnOrderListUpdateListener>(onOrderListUpdateListener))
    }

    open fun addTagSongListUpdateListener(onTagSongListUpdateListener: OnTagSongListUpdateListener) {
        tagSongUpdateListeners.add(WeakReference<OnTagSongListUpdateListener>(onTagSongListUpdateListener))
    }

    open fun addMediaPlayerStateListener(onMediaStateListener: OnMediaStateListener) {
        mediaPlayerStateListeners.add(WeakReference<OnMediaStateListener>(onMediaStateListener))
    }

    /**
     * Walks from the end so that removeAt does not shift the indices still to be visited. Every
     * entry equal to the argument is removed, so duplicates from repeated adds all go; cleared
     * references never match and stay in place.
     */
    open fun removeOrderListUpdateListener(onOrderListUpdateListener: OnOrderListUpdateListener) {
        var i = orderSongUpdateListeners.size - 1
        while (i >= 0) {
            if (orderSongUpdateListeners[i].get() != null && orderSongUpdateListeners[i].get() == onOrderListUpdateListener) {
                orderSongUpdateListeners.removeAt(i)
            }
            i--
        }
    }


    open fun removeTagListUpdateListener(onTagListUpdateListener: OnTagSongListUpdateListener) {
        var i = tagSongUpdateListeners.size - 1
        while (i >= 0) {
            if (tagSongUpdateListeners[i].get() != null && tagSongUpdateListeners[i].get() == onTagListUpdateListener) {
                tagSongUpdateListeners.removeAt(i)
            }
            i--
        }
    }

    open fun removeMediaPlayerStateListener(onMediaStateListener: OnMediaStateListener) {
        var i = mediaPlayerStateListeners.size - 1
        while (i >= 0) {
            if (mediaPlayerStateListeners[i].get() != null && mediaPlayerStateListeners[i].get() == onMediaStateListener) {
                mediaPlayerStateListeners.removeAt(i)
            }
            i--
        }
    }

    /**
     * Passing null detaches the view listener, and a later call replaces the previous one.
     */
    open fun setOnViewActionListener(onViewActionListener: OnViewActionListener?) {
        this.viewActionListener = onViewActionListener
    }


    interface OnViewActionListener {
        fun onDownload(
            loadState: ZGKTVSongLoadState,
            progress: Float,
            songId: String,
            filePath: String
        )

        fun zgSongUpdate(zgSong: ZGKTVCopyrightedSong)
        fun readyTime(mill: Long)

        fun setLyricCurrentTimeMillis(currentTimeMillis: Long)
        fun refreshView()
        fun setLyricView(songId: String?, lyric: ZGKTVLyric)
        fun updateTime(currentTime: Long, duration: Long)
    }

    interface OnMediaStateListener {
        fun updateTime(currentTime: Long, duration: Long)
        fun updateState(state: ZegoMediaPlayerState)
    }

    interface OnOrderListUpdateListener {
        fun onOrderListUpdate()
    }

    interface OnTagSongListUpdateListener {
        fun onTagSongListUpdate()
    }
}

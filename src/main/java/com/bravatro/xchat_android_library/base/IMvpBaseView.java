package com.bravatro.xchat_android_library.base;

/**
 * Marker of the views (activities, fragments) a presenter drives.
 */
public interface IMvpBaseView {
}

package com.bravatro.xchat_android_core.base;

/**
 * Marker for the data models.
 */
public interface IModel {
}

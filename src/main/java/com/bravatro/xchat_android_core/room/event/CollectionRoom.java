/*
 * Empty class whose instances carry no data, so only the type itself matters.
 */
package com.bravatro.xchat_android_core.room.event;

public class CollectionRoom {
}

/*
 * Empty bean with no fields or methods, so any data parsed into it is dropped.
 */
package com.bravatro.xchat_android_core.room.box.bean;

public class BoxCritActInfo {
}

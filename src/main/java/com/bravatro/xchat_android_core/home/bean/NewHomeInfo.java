/*
 * Empty class with no fields or methods, and it is not Serializable.
 */
package com.bravatro.xchat_android_core.home.bean;

public class NewHomeInfo {
}

/*
 * Empty class with no fields or methods; it serves only as a type.
 */
package com.bravatro.xchat_android_core.circle.bean;

public class CommentSelectUserBean {
}

/*
 * Empty class; instances carry no data, so only their type tells them apart.
 */
package com.bravatro.xchat_android_core.user.event;

public class CommentCleanEvent {
}

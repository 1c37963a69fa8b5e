/*
 * Declares no fields or methods; an instance carries nothing but its type.
 */
package com.bravatro.xchat_android_core.player.event;

public class RefreshLocalMusicEvent {
}

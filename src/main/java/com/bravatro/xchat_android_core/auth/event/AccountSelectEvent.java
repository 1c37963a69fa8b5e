/*
 * Has no fields, so subscribers can tell it apart only by type.
 */
package com.bravatro.xchat_android_core.auth.event;

public class AccountSelectEvent {
}

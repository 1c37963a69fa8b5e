/*
 * Carries no data; the event's type alone is the signal.
 */
package com.bravatro.xchat_android_core.home;

public class AppResumeEvent {
}

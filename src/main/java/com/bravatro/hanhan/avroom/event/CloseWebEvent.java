/*
 * Carries no fields, so receivers can tell it apart only by its type.
 */
package com.bravatro.hanhan.avroom.event;

public class CloseWebEvent {
}

/*
 * Holds one read-only flag, showing, which is fixed when the object is built.
 */
package com.bravatro.hanhan.avroom.event

class RoomDialogStatusChangeEvent(val showing: Boolean)

/*
 * Declares an empty class with no fields or behaviour.
 */
package com.bravatro.xchat_android_core.room.multi_room_pk.bean

class RankPkInitEvent {
}

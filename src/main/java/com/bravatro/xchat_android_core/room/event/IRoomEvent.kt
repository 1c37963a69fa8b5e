/*
 * Member-less interface serving as a namespace for the nested GetRoomManagerEvent.
 */
package com.bravatro.xchat_android_core.room.event

interface IRoomEvent {
    class GetRoomManagerEvent
}

/*
 * Event carrying a mutable url that stays null until a sender sets it.
 */
package com.bravatro.hanhan.user.event

class CartoonAvatarSuccessEvent {
    var url: String? = null

}

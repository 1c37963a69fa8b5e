/*
 * Adds nothing to FunBaseRankBean; it inherits avatar, uid and nick and their getters.
 */
package com.bravatro.xchat_android_core.home.bean;

public class FunRoomRankPk extends FunBaseRankBean {
}

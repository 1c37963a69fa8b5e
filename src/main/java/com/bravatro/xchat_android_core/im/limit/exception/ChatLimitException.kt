/*
 * Chat-block exception for normal, non-system cases; companion codes 20010 to 20013 cover
 * real-name, friendship, ban and first-recharge checks, though no instance stores a code.
 */
package com.bravatro.xchat_android_core.im.limit.exception

/**
 * <p>  会话异常，注意这个异常不属于系统异常，是正常情况下的产生的
 */
class ChatLimitException : Exception() {
    companion object {
        /**
         * 实名认证拦截码
         */
        const val CODE_REAL_NAME = 20010

        /**
         * 会话好友用户关系拦截码
         */
        const val CODE_FRIEND = 20011

        /**
         * 会话封禁拦截码
         */
        const val CODE_ILLEGAL = 20012

        /**
         * 首充限制拦截码
         */
        const val CODE_FIRST_RECHARGE = 20013
    }
}

package com.bravatro.xchat_android_core.initial.bean

/**
 * 网络KEY信息
 */
class NetKeyInfo(
        /**
         * 网络KEY信息
         */
        var k0: String?,

        /**
         * 网络KEY信息
         */
        var k1: String?,

        /**
         * 网络KEY信息
         */
        var k2: String?
)

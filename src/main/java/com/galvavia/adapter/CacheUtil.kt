/*
 * Keeps per-user settings in the default MMKV store as delegated properties, and each key ends in
 * the current uid.
 */
package com.galvavia.adapter

import com.tencent.mmkv.MMKV
import com.bravatro.hanhan.ext.boolean_
import com.bravatro.hanhan.ext.int
import com.bravatro.xchat_android_core.auth.AuthModel

object CacheUtil {
    /**
     * This is read once, when the object is first accessed, so every key below stays tied to that
     * uid for the rest of the process.
     */
    private val mCurrentUid: Long = AuthModel.get().currentUid

    var isFirstOpen by boolean_(MMKV.defaultMMKV(), "firstWorkBench$mCurrentUid", true)
    var status by boolean_(MMKV.defaultMMKV(), "friendsStatus$mCurrentUid", true)

    var mFirstSingleExplain by boolean_(MMKV.defaultMMKV(), "isFirstSingle$mCurrentUid", true)
    var mFirstBlindExplain by boolean_(MMKV.defaultMMKV(), "isFirstBlind$mCurrentUid", true)

    var blindSortType by int(MMKV.defaultMMKV(), "blindSort$mCurrentUid")
    var singleSortType by int(MMKV.defaultMMKV(), "singleSort$mCurrentUid")
}

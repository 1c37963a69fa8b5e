/*
 * Shows notification cards as full-width, non-draggable floats pinned to the top of the screen
 * through EasyFloat, and keeps every shown float's tag so it can be dismissed later. Single and
 * blind cards are keyed by the attachment id, so a clear message can find them again.
 * Friend-online cards get time-based tags grouped under the friend's uid. Every show and clear
 * call does nothing while logined is false. That flag is set from AuthModel when the object is
 * first used, then updated by the login and logout events, and logout also dismisses every tracked
 * float.
 */
package com.galvavia

import android.app.Activity
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.SidePattern
import com.galvavia.view.WorkBenchCardAnimator
import com.galvavia.view.WorkBenchCardView
import com.galvavia.view.WorkBenchOnlineCardView
import com.bravatro.hanhan.R
import com.bravatro.hanhan.ui.login.LoginActivity
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.auth.event.LoginEvent
import com.bravatro.xchat_android_core.auth.event.LogoutEvent
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchClearFloatAttachment
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchFriendOnlineAttachment
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchUnclaimedAttachment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object WorkBenchFloatViewManager {

    /**
     * Tags of blind-mode cards, each of the form "blind_<id>". Because this is a set, showing the
     * same id again adds no second entry.
     */
    @JvmField
    val blindKeys = mutableSetOf<String>()

    @JvmField
    val singleKeys = mutableSetOf<String>()

    /**
     * Maps a friend's uid to every tag shown for that friend. A uid can hold several tags because
     * each online card gets a new time-based key.
     */
    @JvmField
    val onlineKeys = mutableMapOf<String, MutableList<String>>()

    @JvmField
    var logined: Boolean

    /**
     * Runs once, on first access to the object, so the login state is read at that moment. After
     * that, only the two subscriber methods change it.
     */
    init {
        logined = AuthModel.get().isImLogin
        EventBus.getDefault().register(this)
    }

    fun showWorkBenchSingleAndBlindFloat(
        activity: Activity,
        workBenchUnclaimedAttachment: WorkBenchUnclaimedAttachment
    ) {
        if (!logined) {
            return
        }
        val key: String
        if (workBenchUnclaimedAttachment.isSingleMode()) {
            key = generateKey("single", workBenchUnclaimedAttachment.id)
            // If this id already has a card, the old float is dismissed before the new one is
            // shown, so each id keeps at most one card on screen.
            if (singleKeys.contains(key)) {
                EasyFloat.dismiss(key, true)
            }
            singleKeys.add(key)
        } else {
            key = generateKey("blind", workBenchUnclaimedAttachment.id)
            if (blindKeys.contains(key)) {
                EasyFloat.dismiss(key, true)
            }
            blindKeys.add(key)
        }
        EasyFloat.with(activity)
            .setLayout(R.layout.layout_work_bench_single_float) {
                // The card view receives the same key that is used as the float's tag.
                it.findViewById<WorkBenchCardView>(R.id.view).setData(workBenchUnclaimedAttachment, key)
            }
            .setSidePattern(SidePattern.TOP)
            .setTag(key)
            .setDragEnable(false)
            .setFilter(LoginActivity::class.java)
            .setMatchParent(true, false)
            .setAnimator(WorkBenchCardAnimator())
            .show()
    }

    fun dismissWorkBenchSingleAndBlindFloat(workBenchClearFloatAttachment: WorkBenchClearFloatAttachment) {
        if (!logined) {
            return
        }
        if (workBenchClearFloatAttachment.isSingleMode()) {
            val key = generateKey("single", workBenchClearFloatAttachment.id)
            // remove returns true only for a tracked key, so clearing an unknown or already
            // dismissed id calls nothing on EasyFloat.
            if (singleKeys.remove(key)) {
                dismiss(key)
            }
        } else {
            val key = generateKey("blind", workBenchClearFloatAttachment.id)
            if (blindKeys.remove(key)) {
                dismiss(key)
            }
        }
    }

    fun showWorkBenchSingleOnlineFloat(
        activity: Activity,
        workBenchFriendOnlineAttachment: WorkBenchFriendOnlineAttachment
    ) {
        if (!logined) {
            return
        }
        val key: String
        // With no id, the key becomes "single_online_" plus the current milliseconds. Two calls in
        // the same millisecond would get the same tag.
        key = generateKey("single_online")
        onlineKeys.getOrPut(workBenchFriendOnlineAttachment.uid.toString()) {
            mutableListOf()
        }.add(key)
        EasyFloat.with(activity)
            .setLayout(R.layout.layout_work_bench_single_online_float) {
                it.findViewById<WorkBenchOnlineCardView>(R.id.view).setData(workBenchFriendOnlineAttachment, key)
            }
            .setSidePattern(SidePattern.TOP)
            .setTag(key)
            .setDragEnable(false)
            .setFilter(LoginActivity::class.java)
            .setMatchParent(true, false)
            .setAnimator(WorkBenchCardAnimator())
            .show()
    }

    fun dismiss(tag: String?) {
        EasyFloat.dismiss(tag)
    }

    fun dismissSingle(tag: String?) {
        dismiss(tag)
        singleKeys.remove(tag)
    }

    fun dismissAllSingle() {
        // Removing through the iterator lets the set shrink while it is walked, without a
        // concurrent-modification error.
        singleKeys.iterator().let {
            while (it.hasNext()) {
                val next = it.next()
                it.remove()
                dismiss(next)
            }
        }
    }

    fun dismissBlind(tag: String?) {
        dismiss(tag)
        blindKeys.remove(tag)
    }

    fun dismissAllBlind() {
        blindKeys.iterator().let {
            while (it.hasNext()) {
                val next = it.next()
                it.remove()
                dismiss(next)
            }
        }
    }

    fun dismissOnline(uid: String) {
        // The whole list is dropped, so a later dismissOnlineSingle for this uid finds nothing.
        val remove = onlineKeys.remove(uid)
        remove?.forEach {
            dismiss(it)
        }
    }

    fun dismissOnlineSingle(uid: String, tag: String) {
        onlineKeys[uid]?.let {
            // The uid's entry stays in the map even after its last tag is removed.
            if (it.remove(tag)) {
                dismiss(tag)
            }
        }
    }

    fun dismissAllOnline() {
        // The keys are copied first because dismissOnline removes entries from the map being
        // walked.
        onlineKeys.keys.toList().forEach {
            dismissOnline(it)
        }
    }

    // Without an id the current time makes the key unique
    fun generateKey(type: String?, id: String? = null): String {
        // For example, generateKey("blind", "42") gives "blind_42". A null type becomes the text
        // "null".
        return "${type}_${id ?: System.currentTimeMillis()}"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        logined = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        // The flag is cleared before the sweep, so no new card can appear once logout has begun.
        logined = false
        dismissAllSingle()
        dismissAllBlind()
        dismissAllOnline()
    }
}

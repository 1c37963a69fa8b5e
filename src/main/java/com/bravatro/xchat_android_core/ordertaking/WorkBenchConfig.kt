/*
 * Keeps per-user on/off switches for three kinds of order taking (order, single, blind), mirrored
 * in the user's SharedPreferences. Each kind has a master switch and several sub-flags. The master
 * switches are exposed as LiveData so views can observe them, while the sub-flags are plain vars.
 * Values load at object init if IM login is already done, and they reload on every LoginEvent.
 * Each update method returns early on an unchanged value; otherwise it sets memory first and then
 * writes the key.
 */
package com.bravatro.xchat_android_core.ordertaking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.auth.event.LoginEvent
import com.bravatro.xchat_android_core.auth.event.LogoutEvent
import com.bravatro.xchat_android_core.utils.UserSharedPreferenceUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object WorkBenchConfig {

    /**
     * Each key stores one switch, and every read falls back to true when the key is absent.
     */
    private const val KEY_ORDER = "work_bench_order"
    private const val KEY_ORDER_SOUND = "work_bench_order_sound"
    private const val KEY_ORDER_VIBRATE = "work_bench_order_vibrate"
    private const val KEY_ORDER_INVITE = "work_bench_order_invite"

    private const val KEY_SINGLE = "work_bench_single"
    private const val KEY_SINGLE_SOUND = "work_bench_single_sound"
    private const val KEY_SINGLE_VIBRATE = "work_bench_single_vibrate"
    private const val KEY_SINGLE_ONLINE = "work_bench_single_online"
    private const val KEY_SINGLE_EXCLUSIVE = "work_bench_single_exclusive"

    private const val KEY_BLIND = "work_bench_blind"
    private const val KEY_BLIND_SOUND = "work_bench_blind_sound"
    private const val KEY_BLIND_VIBRATE = "work_bench_blind_vibrate"
    private const val KEY_BLIND_EXCLUSIVE = "work_bench_blind_exclusive"

    /**
     * Starts as true before any load, which matches the preference default.
     */
    private val _order = MutableLiveData<Boolean>(true)
    val order: LiveData<Boolean> = _order

    /**
     * These start as false in memory, although a missing key loads as true. They stay false until
     * init or onLogin reads the preferences.
     */
    var orderSound = false
    var orderVibrate = false
    var orderInvite = false


    private val _single = MutableLiveData<Boolean>(true)
    val single: LiveData<Boolean> = _single

    var singleSound = false
    var singleVibrate = false
    var singleOnline = false
    var singleExclusive = false

    private val _blind = MutableLiveData<Boolean>(true)
    val blind: LiveData<Boolean> = _blind

    var blindSound = false
    var blindVibrate = false
    var blindExclusive = false

    /**
     * The object registers with EventBus before the login check, so a later LoginEvent still
     * triggers the load. Setting LiveData.value is only allowed on the main thread, so this object
     * must first be touched there.
     */
    init {
        EventBus.getDefault().register(this)
        if (AuthModel.get().isImLogin) {
            val sp = UserSharedPreferenceUtil.getUserSp()
            _order.value = sp.getBoolean(KEY_ORDER, true)
            orderSound = sp.getBoolean(KEY_ORDER_SOUND, true)
            orderVibrate = sp.getBoolean(KEY_ORDER_VIBRATE, true)
            orderInvite = sp.getBoolean(KEY_ORDER_INVITE, true)

            _single.value = sp.getBoolean(KEY_SINGLE, true)
            singleSound = sp.getBoolean(KEY_SINGLE_SOUND, true)
            singleVibrate = sp.getBoolean(KEY_SINGLE_VIBRATE, true)
            singleOnline = sp.getBoolean(KEY_SINGLE_ONLINE, true)
            singleExclusive = sp.getBoolean(KEY_SINGLE_EXCLUSIVE, true)

            _blind.value = sp.getBoolean(KEY_BLIND, true)
            blindSound = sp.getBoolean(KEY_BLIND_SOUND, true)
            blindVibrate = sp.getBoolean(KEY_BLIND_VIBRATE, true)
            blindExclusive = sp.getBoolean(KEY_BLIND_EXCLUSIVE, true)
        }
    }

    /**
     * apply() queues the write in the background and reports no failure, so memory and storage can
     * differ if the write is lost.
     */
    private fun updateValue(value: Boolean, key: String) {

        val sp = UserSharedPreferenceUtil.getUserSp()
        val editor = sp.edit()

        editor.putBoolean(key, value)
        editor.apply()
    }

    /**
     * MAIN mode is required because all three LiveData values are set here. This reloads all 13
     * keys, with the same defaults as init.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(loginEvent: LoginEvent) {
        val sp = UserSharedPreferenceUtil.getUserSp()
        _order.value = sp.getBoolean(KEY_ORDER, true)
        orderSound = sp.getBoolean(KEY_ORDER_SOUND, true)
        orderVibrate = sp.getBoolean(KEY_ORDER_VIBRATE, true)
        orderInvite = sp.getBoolean(KEY_ORDER_INVITE, true)

        _single.value = sp.getBoolean(KEY_SINGLE, true)
        singleSound = sp.getBoolean(KEY_SINGLE_SOUND, true)
        singleVibrate = sp.getBoolean(KEY_SINGLE_VIBRATE, true)
        singleOnline = sp.getBoolean(KEY_SINGLE_ONLINE, true)
        singleExclusive = sp.getBoolean(KEY_SINGLE_EXCLUSIVE, true)

        _blind.value = sp.getBoolean(KEY_BLIND, true)
        blindSound = sp.getBoolean(KEY_BLIND_SOUND, true)
        blindVibrate = sp.getBoolean(KEY_BLIND_VIBRATE, true)
        blindExclusive = sp.getBoolean(KEY_BLIND_EXCLUSIVE, true)
    }

    /**
     * Logout changes nothing, so the previous user's switches stay in memory until the next
     * LoginEvent replaces them.
     */
    @Subscribe
    fun onLogout(logoutEvent: LogoutEvent) {

    }

    fun updateOrder(value: Boolean) {
        // A null LiveData value counts as false here. For example, with value null,
        // updateOrder(false) returns without writing, while updateOrder(true) sets and stores
        // true.
        if (value == (_order.value ?: false)) {
            return
        }
        _order.value = value
        updateValue(value, KEY_ORDER)
    }

    fun updateOrderSound(value: Boolean) {
        // This is the same pattern as every sub-flag setter: an equal value returns at once, and
        // otherwise the field is set before the preference is written.
        if (orderSound == value) {
            return
        }
        orderSound = value
        updateValue(value, KEY_ORDER_SOUND)
    }

    fun updateOrderVibrate(value: Boolean) {
        if (orderVibrate == value) {
            return
        }
        orderVibrate = value
        updateValue(value, KEY_ORDER_VIBRATE)
    }

    fun updateOrderInvite(value: Boolean) {
        if (orderInvite == value) {
            return
        }
        orderInvite = value
        updateValue(value, KEY_ORDER_INVITE)
    }

    fun updateSingle(value: Boolean) {
        // As in updateOrder, a null current value is compared as false.
        if (value == (_single.value ?: false)) {
            return
        }
        _single.value = value
        updateValue(value, KEY_SINGLE)
    }

    fun updateSingleSound(value: Boolean) {
        if (singleSound == value) {
            return
        }
        singleSound = value
        updateValue(value, KEY_SINGLE_SOUND)
    }

    fun updateSingleVibrate(value: Boolean) {
        if (singleVibrate == value) {
            return
        }
        singleVibrate = value
        updateValue(value, KEY_SINGLE_VIBRATE)
    }

    fun updateSingleOnline(value: Boolean) {
        if (singleOnline == value) {
            return
        }
        singleOnline = value
        updateValue(value, KEY_SINGLE_ONLINE)
    }

    fun updateSingleExclusive(value: Boolean) {
        if (singleExclusive == value) {
            return
        }
        singleExclusive = value
        updateValue(value, KEY_SINGLE_EXCLUSIVE)
    }

    fun updateBlind(value: Boolean) {
        // As in updateOrder, a null current value is compared as false.
        if (value == (_blind.value ?: false)) {
            return
        }
        _blind.value = value
        updateValue(value, KEY_BLIND)
    }

    fun updateBlindSound(value: Boolean) {
        if (blindSound == value) {
            return
        }
        blindSound = value
        updateValue(value, KEY_BLIND_SOUND)
    }

    fun updateBlindVibrate(value: Boolean) {
        if (blindVibrate == value) {
            return
        }
        blindVibrate = value
        updateValue(value, KEY_BLIND_VIBRATE)
    }

    fun updateBlindExclusive(value: Boolean) {
        if (blindExclusive == value) {
            return
        }
        blindExclusive = value
        updateValue(value, KEY_BLIND_EXCLUSIVE)
    }


    /**
     * 是否允许接指定订单
     */
    fun isEnableOrder(): Boolean {
        // Here a null value is read as true, unlike the false used by updateOrder, so an unset
        // switch counts as enabled.
        return order.value ?: true
    }

    /**
     * 是否允许接单身
     */
    fun isEnableSingle(): Boolean {
        // A null value means enabled, as in isEnableOrder.
        return single.value ?: true
    }

    /**
     * 是否允许接盲约
     */
    fun isEnableBlind(): Boolean {
        // A null value means enabled, as in isEnableOrder.
        return blind.value ?: true
    }
}

/*
 * Keeps an in-memory map from AB test number to group number for the current user. The map is
 * reloaded from MMKV JSON on login and cleared on logout. EventBus registration happens when the
 * object is first accessed, so events posted before that are not received.
 */
package com.bravatro.hanhan.abtest.model

import com.tordarel.utils.JsonUtil
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.auth.event.LoginEvent
import com.bravatro.xchat_android_core.auth.event.LogoutEvent
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object AbTestModel {

    private val api by lazy { RxNet.create(Api::class.java) }
    private var dispable: Disposable? = null
    private val map = mutableMapOf<String, Int>()

    init {
        EventBus.getDefault().register(this)
    }

    interface Api

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: LoginEvent) {
        dispable?.dispose()
        map.clear()
        initCacheAb()
    }

    /**
     * Reads the JSON stored under currentKey and merges it into map. A missing, blank or
     * unparsable value leaves map as it was. Nothing in this object writes that key.
     */
    fun initCacheAb() {
        val mmkv = MMKV.defaultMMKV()
        val config = mmkv.getString(currentKey, null)
        if (config.isNullOrBlank()) return
        try {
            //保存的有数据
            val type = object : TypeToken<Map<String, Int>>() {}.type
            val abTestMap = JsonUtil.gson.fromJson<Map<String, Int>>(config, type)
            map.putAll(abTestMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(event: LogoutEvent) {
        AbTestModel.dispable?.dispose()
        AbTestModel.map.clear()
    }

    val currentKey: String
        get() {
            // For uid 1001 the key is ab_test_1001, so each account has its own cache.
            return String.format("ab_test_%d", AuthModel.get().currentUid)
        }

    /**
     * @param key AB测试编号,具有标示
     * @return groupNum AB测试组编号
     */
    fun getGroupNum(key: String): Int {
        // Unknown keys, and every key after logout, yield group 0.
        return map[key] ?: 0
    }
}

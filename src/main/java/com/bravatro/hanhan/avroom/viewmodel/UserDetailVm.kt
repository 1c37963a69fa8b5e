/*
 * Loads a user's profile and whether the current user likes that user, and exposes both to the UI
 * through data-binding fields and LiveData. getUserDetail stores the profile and then calls
 * getUserRelationship, but only when the target is someone else. While no profile has ever loaded,
 * it retries itself every two seconds. followOrUnFollow changes the follow state on the server,
 * and only on success updates isLiked and both LiveData streams and posts a contacts event on
 * RxBus.
 */
package com.bravatro.hanhan.avroom.viewmodel

import android.text.TextUtils

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.im.event.UpdateContactsNumEvent
import com.bravatro.xchat_android_core.praise.PraiseModel
import com.bravatro.xchat_android_core.user.AttentionModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserDetail
import com.bravatro.xchat_android_library.base.PresenterEvent
import com.bravatro.xchat_android_library.rxbus.RxBus

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserDetailVm : BaseViewModel() {

    val isLiked by lazy { ObservableBoolean(false) }


    /**
     * Only followOrUnFollow sets this, so observers see changes confirmed by a follow request and
     * not the initial relationship lookup.
     */
    private val _networkLiked = MutableLiveData<Boolean>()

    val networkLiked: LiveData<Boolean> = _networkLiked

    val userDetail = ObservableField<UserDetail>()

    /**
     * Both the relationship check and follow changes set this. postValue lets the update come from
     * whatever thread the Single completes on.
     */
    private val _showOtherPersonPagerInfoState = MutableLiveData<Boolean>()
    var showOtherPersonPagerInfoState: LiveData<Boolean> = _showOtherPersonPagerInfoState

    /**
     * The visit is recorded and its result is ignored.
     */
    fun visitUser(targetUid: Long) {
        UserModel.get().visitUser(
            AuthModel.get().currentUid,
            targetUid
        ).compose(bindUntilEvent(PresenterEvent.DESTROY))
            .subscribe()
    }

    //获取用户信息
    fun getUserDetail(targetUid: Long) {
        val currentUid = AuthModel.get().currentUid
        val ticket = AuthModel.get().ticket


        UserModel.get().getUserDetail(currentUid, ticket, targetUid)
            .compose(bindUntilEvent(PresenterEvent.DESTROY))
            .doOnSuccess {
                userDetail.set(it)
                //判断当前用户信息是否是自己的信息
                if (AuthModel.get().currentUid != targetUid) {
                    getUserRelationship(targetUid)
                }
            }
            .doOnError {
                //如果从头到尾都没有数据 重新尝试加载
                if (userDetail.get() == null) {
                    // The retry runs in viewModelScope, so it stops once the view model is
                    // cleared. Because a failure after a first success leaves userDetail set, only
                    // the initial load retries. For example, three failures in a row mean calls at
                    // about 0, 2 and 4 seconds plus request time, repeating until one succeeds.
                    viewModelScope.launch {
                        delay(2000L)
                        getUserDetail(targetUid)
                    }
                }
            }
            .subscribe()


    }

    //获取关系,判断是否被喜欢
    fun getUserRelationship(targetUid: Long) {
        val uid = AuthModel.get().currentUid
        PraiseModel.get().isPraised(uid, targetUid)
            .compose(bindUntilEvent(PresenterEvent.DESTROY))
            .doOnSuccess {
                isLiked.set(it)
                _showOtherPersonPagerInfoState.postValue(it)
            }.doOnError {

                // A failed check counts as not liked, and false is posted to the pager-info state.
                isLiked.set(false)
                _showOtherPersonPagerInfoState.postValue(false)
            }
            .subscribe()
    }


    //关注或取消关注
    fun followOrUnFollow(targetUid: Long, follow: Boolean) {
        // Both branches change state only in doOnSuccess, so a failed request leaves isLiked and
        // the LiveData untouched. In both, ErrorConsumer(true) is attached before the lifecycle
        // binding.
        if (follow) {
            AttentionModel.get()
                .addAttention(AuthModel.get().currentUid, targetUid)
                .doOnError(ErrorConsumer(true))
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .doOnSuccess {
                    // After a follow succeeds, isLiked, the pager-info state and networkLiked all
                    // become true, and then UpdateContactsNumEvent is posted.
                    isLiked.set(follow)
                    _showOtherPersonPagerInfoState.postValue(follow)
                    _networkLiked.postValue(follow)
                    RxBus.get().post(UpdateContactsNumEvent())
                }
                .subscribe()
        } else {
            AttentionModel.get().removeAttention(AuthModel.get().currentUid, targetUid)
                .doOnError(ErrorConsumer(true))
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .doOnSuccess {
                    // Unfollowing updates the state and posts the contacts event only after the
                    // request succeeds.
                    isLiked.set(follow)
                    _networkLiked.postValue(follow)
                    _showOtherPersonPagerInfoState.postValue(follow)
                    RxBus.get().post(UpdateContactsNumEvent())
                }.subscribe()
        }
    }

    /**
     * Returns null both when no profile has loaded and when its avatar is null or empty, so
     * callers see an empty avatar as null.
     */
    fun getAvatarUrl(): String? {
        if (!TextUtils.isEmpty(userDetail.get()?.avatar)) {
            return userDetail.get()?.avatar
        }
        return null
    }
}

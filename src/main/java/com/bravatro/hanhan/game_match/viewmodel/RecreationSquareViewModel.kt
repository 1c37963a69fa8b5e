/*
 * Loads the recreation square feed page by page and publishes its parts through LiveData: game
 * tags, the room list, bullet chat messages and published invites. The RefreshLayout overload of
 * loadData drives the refresh and load-more spinners itself. It advances currentPage only after a
 * full page, and it keeps retrying every three seconds after a failure until one refresh has
 * succeeded. The other methods return Singles from the same API, unwrapped by RxHelper, for
 * callers to subscribe to. The paged overload also posts a refresh-finished event however it ends.
 */
package com.bravatro.hanhan.game_match.viewmodel

import android.annotation.SuppressLint
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tordarel.utils.TimeUtils
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.hanhan.game_match.GameMatchManager
import com.bravatro.hanhan.home.event.IHomeEvent.RecreationChildRefreshFinishEvent
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.GameInfo
import com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo
import com.bravatro.xchat_android_core.bean.RecreationSquareResult
import com.bravatro.xchat_android_core.findplay.bean.FindPlayInviteBean
import com.bravatro.xchat_android_core.home.HomeInfo
import com.bravatro.xchat_android_core.home.HomeModel
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo
import com.bravatro.xchat_android_core.home.bean.PlayMateTag
import com.bravatro.xchat_android_core.public_chat_hall.bean.PublicChatHallMessage
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class RecreationSquareViewModel : BaseViewModel() {
    /**
     * A page with fewer rooms than this is treated as the last one.
     */
    val PAGE_SIZE = 14
    /**
     * This page number is 1-based and is reset by a refresh. For example, 14 rooms on page 1 move
     * it to 2, while 9 rooms leave it at 1 and end loading.
     */
    private var currentPage = 1
    private val api = RxNet.create(
        GameMatchManager.GameMatchApi::class.java
    )

    /**
     * The view supplies this skeleton, and it is hidden after each successful refresh.
     */
    internal var skeletonScreen: ViewSkeletonScreen? = null

    private val gamesData = MutableLiveData<MutableList<GameInfo>>(ArrayList())
    private val RecreationSquareGameRoomInfoDatas = MutableLiveData<MutableList<RecreationSquareGameRoomInfo>>(
        ArrayList()
    )
    /**
     * This stays true until a refresh succeeds, and the error path retries only while it is true.
     */
    private var firstLoad = true

    /*弹幕*/
    val bulletDataView = MutableLiveData<List<PublicChatHallMessage>>(ArrayList())

    val findPlayInvites = MutableLiveData<MutableList<FindPlayInviteBean>>(ArrayList())

    private val matchRoomList = mutableListOf<RecreationSquareGameRoomInfo>()

    /**
     * The contents are replaced rather than the reference, so the private list remains the same
     * instance.
     */
    fun setMatchRoomList(arrayList: List<RecreationSquareGameRoomInfo>) {
        matchRoomList.clear()
        matchRoomList.addAll(arrayList)
    }

    @SuppressLint("CheckResult")
    fun loadData(
        loadMore: Boolean,
        layout: RefreshLayout,
        isRefresh: Boolean
    ) {
        // Without a ticket the request is skipped and the spinner closes as successful.
        if (TextUtils.isEmpty(AuthModel.get().ticket)) {
            layout.finishRefresh(true)
            return
        }
        if (!loadMore) {
            currentPage = 1
        }
        // Unlike the paged overload, this call passes true with an empty extra. The result is also
        // bound to destruction and held back one second before it reaches the main thread.
        val single = api.getData(
            AuthModel.get().currentUid,
            AuthModel.get().ticket,
            currentPage.toLong(),
            PAGE_SIZE.toLong(),
            2L,
            true,
            ""
        )
            .compose(RxHelper.singleMainResult())
            .compose(bindToDestroy())
            .delay(1, TimeUnit.SECONDS)
        single.observeOn(AndroidSchedulers.mainThread()).doOnSuccess { recreationSquareResult ->
            if (loadMore) {
                val homePersonalRoomVOList = recreationSquareResult.getHomePersonalRoomVOList()
                if (null != homePersonalRoomVOList && homePersonalRoomVOList.size > 0) {
                    // Adding to the held list does not notify observers, so reassigning the same
                    // list is what triggers them.
                    RecreationSquareGameRoomInfoDatas.value!!.addAll(homePersonalRoomVOList)
                    RecreationSquareGameRoomInfoDatas.value =
                        RecreationSquareGameRoomInfoDatas.value
                    // A full page means more may follow, so the page counter moves on.
                    if (homePersonalRoomVOList.size >= PAGE_SIZE) {
                        layout.finishLoadMore(true)
                        currentPage++
                    } else {
                        layout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // An empty page closes the spinner as successful without advancing the page or
                    // marking the end, so the next pull asks for the same page again.
                    layout.finishLoadMore(true)
                }
            } else {
                firstLoad = false
                layout.finishRefresh(true)
                val gameTagList = recreationSquareResult.getGameTagList()
                // A refresh swaps contents in place, and the reassignment below notifies
                // observers.
                gamesData.value!!.clear()
                gamesData.value!!.addAll(gameTagList)
                gamesData.value = gamesData.value
                val homePersonalRoomVOList = recreationSquareResult.getHomePersonalRoomVOList()
                RecreationSquareGameRoomInfoDatas.value!!.clear()
                RecreationSquareGameRoomInfoDatas.value!!.addAll(homePersonalRoomVOList)
                RecreationSquareGameRoomInfoDatas.value =
                    RecreationSquareGameRoomInfoDatas.value
                //加载弹幕
                val chatMsgList = recreationSquareResult.getChatMsgList()
                bulletDataView.value = chatMsgList

                //加载发布的邀请
                val userPublishMessageList = recreationSquareResult.getUserPublishMessageList()
                // The list is cleared even when no invites arrive, so stale ones disappear and
                // observers still see the empty list.
                findPlayInvites.value!!.clear()
                if (!userPublishMessageList.isNullOrEmpty()) {
                    findPlayInvites.value!!.addAll(userPublishMessageList)
                }
                findPlayInvites.value = findPlayInvites.value

                // The load-more rule applies here too, so a short first page disables load-more.
                if (homePersonalRoomVOList.size < PAGE_SIZE) {
                    layout.finishLoadMoreWithNoMoreData()
                } else {
                    currentPage++
                }
                if (null != skeletonScreen) {
                    skeletonScreen!!.hide()
                }
                // The time of this successful refresh is recorded in HomeModel.
                HomeModel.get().setHomeRefreshTime(TimeUtils.getCurrentTimeStr())
            }
        }.doOnError {
            // Only the spinner matching the request type closes as failed.
            if (loadMore) {
                layout.finishLoadMore(false)
            } else {
                layout.finishRefresh(false)
            }
            // retry after 3 seconds while nothing has loaded yet
            viewModelScope.launch {
                delay(3000)
                // The check runs after the delay, so a refresh that succeeds in the meantime
                // cancels the retry. The retry reuses the same arguments, so a failed load-more
                // retries load-more. Clearing the view model cancels the pending coroutine.
                if (firstLoad) {
                    loadData(loadMore, layout, isRefresh)
                }
            }
        }.subscribe()
    }

    /**
     * This is not bound to destruction, so the subscriber owns its lifetime.
     */
    fun getHomeView(productId: Int): Single<HomeInfo> {
        return api.getHomeView(
            AuthModel.get().currentUid,
            AuthModel.get().ticket,
            productId
        ).compose(RxHelper.singleMainResult())
    }


    fun getHomeTopList(tagId: Int, productId: Int): Single<List<FunRoomInfo>> {
        return api.getHomeTopList(
            AuthModel.get().currentUid,
            AuthModel.get().ticket,
            tagId,
            productId
        ).compose(RxHelper.singleMainResult())
    }

    @SuppressLint("CheckResult")
    fun loadData(
        currentPage: Long,
        extra: String?
    ): Single<RecreationSquareResult?> {
        // This passes false and the caller's page and extra, leaving paging state to the caller.
        val single: Single<RecreationSquareResult?> = api.getData(
            AuthModel.get().currentUid,
            AuthModel.get().ticket,
            currentPage,
            PAGE_SIZE.toLong(),
            2L,
            false,
            extra
        )
            .compose(RxHelper.singleMainResult())
            .doFinally {
                // The event is posted on success, error or disposal, so listeners always learn
                // that the child refresh ended.
                EventBus.getDefault().post(RecreationChildRefreshFinishEvent())
            }
        return single
    }

    /**
     * 获取玩伴称谓标签
     */
    @SuppressLint("CheckResult")
    fun getPlaymateTag(): Single<ArrayList<PlayMateTag>?> {
        return api.getPlaymateTag()
            .compose(RxHelper.singleMainResult())
    }

    /**
     * ktv房间id
     */
    @SuppressLint("CheckResult")
    fun getKtvRoomId(): Single<String?> {
        return api.getKtvRoomId()
            .compose(RxHelper.singleMainResult())
    }

    /**
     * 获取匹配房列表
     */
    fun getMatchRoomList(): Single<List<RecreationSquareGameRoomInfo.MatchInfo>?> {
        // Unlike the other pass-through calls, this one is bound to view model destruction before
        // being unwrapped.
        return api.getMatchRoomList(AuthModel.get().currentUid)
            .compose(bindToDestroy())
            .compose(RxHelper.singleMainResult())
    }
}

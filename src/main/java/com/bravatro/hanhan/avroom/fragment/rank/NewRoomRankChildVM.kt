/*
 * Loads pages of room rankings from MilkyWayRepo and publishes each page or its error message
 * through LiveData. refresh resets to page 1, loadMore moves to the next page, and
 * updateCurrentPageType switches the ranking type and then refreshes. Each request remembers the
 * page it asked for, so a failed load can step the counter back.
 */
package com.bravatro.hanhan.avroom.fragment.rank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.hanhan.utils.MilkyWayRepo
import com.bravatro.xchat_android_core.room.bean.RoomRankingsListInfo

import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class NewRoomRankChildVM : BaseViewModel() {


    var pageType = 0
        private set
    var parentType = 1

    var page = 1
        private set

    private var requestJob: Job? = null


    private val _rankListLiveData = MutableLiveData<RoomRankingsListInfo>()
    private val _errMsgLiveData = MutableLiveData<String>()
    val rankListLiveData: LiveData<RoomRankingsListInfo> get() = _rankListLiveData
    val errMsgLiveData: LiveData<String> get() = _errMsgLiveData

    fun refresh() {
        // Only refresh cancels the previous job. loadMore leaves earlier jobs running, and
        // requestJob holds only the latest one.
        requestJob?.cancel()
        page = 1
        requestList()
    }

    fun loadMore() {
        page += 1
        requestList()
    }

    fun updateCurrentPageType(type: Int) {
        pageType = type
        refresh()
    }

    fun requestList() {
        // The page is captured before launch, so the request and the rollback check both use the
        // value from call time.
        val requestedPage = page
        requestJob = viewModelScope.launch {
            val response = MilkyWayRepo.getRoomRanking(parentType, pageType, requestedPage)
            // A job cancelled by refresh posts nothing, so stale results are dropped.
            if (!isActive) return@launch
            if (response.data == null) {
                // Steps back only if no other call has moved the page and it is above 1. For
                // example, if loadMore to page 3 fails, page becomes 2, and the next loadMore asks
                // for 3 again.
                if (page == requestedPage && requestedPage > 1) page = requestedPage - 1
                _errMsgLiveData.postValue(response.message)
                return@launch
            }

            _rankListLiveData.postValue(response.data)
        }
    }
}

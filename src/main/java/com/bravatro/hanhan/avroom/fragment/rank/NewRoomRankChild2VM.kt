package com.bravatro.hanhan.avroom.fragment.rank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.hanhan.utils.MilkyWayRepo
import com.bravatro.xchat_android_core.room.bean.RoomRankingsListInfo

import kotlinx.coroutines.launch

/**
 * The list request uses parentType, pageType and page as they are when requestList runs, so set
 * them before calling it.
 */
class NewRoomRankChild2VM : BaseViewModel() {


    /**
     * Setting pageType does not reload anything; call refresh afterwards to fetch page 1 of the
     * new type.
     */
    var pageType = 0
    var parentType = 1

    var page = 1
        private set


    private val _rankListLiveData = MutableLiveData<RoomRankingsListInfo>()
    private val _errMsgLiveData = MutableLiveData<String>()
    val rankListLiveData: LiveData<RoomRankingsListInfo> get() = _rankListLiveData
    val errMsgLiveData: LiveData<String> get() = _errMsgLiveData

    fun refresh(){
        page = 1
        requestList()
    }

    fun loadMore(){
        page += 1
        requestList()
    }

    fun requestList() {
        viewModelScope.launch {
            val requestPage = page
            val response = MilkyWayRepo.getRoomRanking(parentType, pageType, requestPage)
            // Null data counts as a failure. Only the message is posted, the page counter steps
            // back so the same page is requested again, and rankListLiveData keeps its last value.
            if (response.data == null) {
                if (page == requestPage && requestPage > 1) page = requestPage - 1
                _errMsgLiveData.postValue(response.message)
                return@launch
            }

            _rankListLiveData.postValue(response.data)
        }
    }
}

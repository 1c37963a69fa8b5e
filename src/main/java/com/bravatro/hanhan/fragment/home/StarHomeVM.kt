/*
 * Loads home-screen data for observers through five read-only LiveData streams, each filled by one
 * fetch method. Every method launches a coroutine in viewModelScope, awaits a MilkyWayRepo call,
 * and on code 200 posts the payload with postValue. Any other code sends response.message to
 * setErrMsg from BasicPagerVM and leaves that stream unchanged. The fetches touch no shared state
 * besides their own stream, and only getGuess reads the paging state through getPager().
 */
package com.bravatro.hanhan.fragment.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bravatro.hanhan.base.BasicPagerVM
import com.bravatro.hanhan.utils.MilkyWayRepo
import com.bravatro.xchat_android_core.home.BannerBean
import com.bravatro.xchat_android_core.home.SquareViewBean
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo
import com.bravatro.xchat_android_core.home.bean.TogetherRoomData

import kotlinx.coroutines.launch

class StarHomeVM : BasicPagerVM() {
    /**
     * Each stream pairs a private MutableLiveData, written only inside this class, with a
     * read-only LiveData getter for observers.
     */
    private val _officeReLiveData = MutableLiveData<List<SquareViewBean.TopBean>>()
    val officeReLiveData: LiveData<List<SquareViewBean.TopBean>>
        get() = _officeReLiveData

    private val _guessLiveData = MutableLiveData<List<FunRoomInfo>>()
    val guessLiveData: LiveData<List<FunRoomInfo>>
        get() = _guessLiveData

    private val _roomLiveData = MutableLiveData<Long>()
    val roomLiveData: LiveData<Long>
        get() = _roomLiveData

    private val _rankBannerLiveData = MutableLiveData<List<BannerBean>>()
    val rankBannerLiveData: LiveData<List<BannerBean>>
        get() = _rankBannerLiveData

    private val _togetherLiveData = MutableLiveData<List<TogetherRoomData>>()
    val togetherLiveData: LiveData<List<TogetherRoomData>>
        get() = _togetherLiveData

    fun getOfficeRe() {
        // viewModelScope cancels the request when the ViewModel is cleared; postValue hands the
        // value to the main thread, and if several posts arrive before it runs, observers see only
        // the last.
        viewModelScope.launch {
            val response = MilkyWayRepo.getSquareViewData()
            if (response.code == 200) {
                // A null payload or a null top list becomes an empty list, so observers always get
                // a non-null list on success.
                _officeReLiveData.postValue(response.data?.top ?: mutableListOf())
            } else {
                setErrMsg(response.message)
            }
        }
    }

    fun getGuess() {
        viewModelScope.launch {
            // The page comes from getPager() when the coroutine starts, and the posted list
            // replaces the stream's previous value rather than adding to it.
            val response = MilkyWayRepo.getGuessRoom(getPager())
            if (response.code == 200) {
                _guessLiveData.postValue(response.data ?: mutableListOf())
            } else {
                setErrMsg(response.message)
            }
        }
    }

    fun getRandomRoomUid(roomType: Int) {
        viewModelScope.launch {
            // roomType is passed through unchanged, and the Long posted is the response data with
            // no default when it is missing.
            val response = MilkyWayRepo.getHomeRandomRoom(roomType)
            if (response.code == 200) {
                _roomLiveData.postValue(response.data)
            } else {
                setErrMsg(response.message)
            }
        }
    }

    fun getStarHomeRankBanner() {
        viewModelScope.launch {
            val response = MilkyWayRepo.getStarHomeRankBanner()
            if (response.code == 200) {
                // This stream and togetherLiveData post response.data as returned, without the
                // empty-list default used by getOfficeRe and getGuess.
                _rankBannerLiveData.postValue(response.data)
            } else {
                setErrMsg(response.message)
            }
        }
    }

    fun getTogetherRoom() {
        viewModelScope.launch {
            val response = MilkyWayRepo.getTogetherRoom()
            if (response.code == 200) {
                _togetherLiveData.postValue(response.data)
            } else {
                setErrMsg(response.message)
            }
        }
    }

}

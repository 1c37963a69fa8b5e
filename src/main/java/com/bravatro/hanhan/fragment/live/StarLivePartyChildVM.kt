/*
 * Holds a tag id and loads two lists page by page from MilkyWayRepo: rooms for the saved tag and
 * personal rooms. Each loader runs in viewModelScope and posts its list to its own LiveData.
 * Errors go through setErrMsg, and the page number is the pager value from BasicPagerVM. saveTagId
 * must be called before getRoomByTagId, or the room load reports an error instead of calling the
 * repository.
 */
package com.bravatro.hanhan.fragment.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bravatro.hanhan.base.BasicPagerVM
import com.bravatro.hanhan.utils.MilkyWayRepo
import com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo

import kotlinx.coroutines.launch

class StarLivePartyChildVM : BasicPagerVM() {
    private val _tagIdLiveData = MutableLiveData<Int>()
    val tagIdLiveData: LiveData<Int> get() = _tagIdLiveData
    /**
     * Reads 0 when no tag has been saved, and getRoomByTagId treats 0 as invalid.
     */
    val tagId: Int get() = _tagIdLiveData.value ?: 0
    /**
     * Uses setValue, so it must be called on the main thread, unlike the loaders, which use
     * postValue.
     */
    fun saveTagId(tagId: Int){
        _tagIdLiveData.value = tagId
    }

    private val _roomLiveData: MutableLiveData<List<FunRoomInfo>> = MutableLiveData()
    val roomLiveData: LiveData<List<FunRoomInfo>> get() = _roomLiveData

    private val _personLiveData: MutableLiveData<List<RecreationSquareGameRoomInfo>> = MutableLiveData()
    val personLiveData: LiveData<List<RecreationSquareGameRoomInfo>> get() = _personLiveData

    fun getRoomByTagId(){
        viewModelScope.launch {
            if (tagId == 0){
                setErrMsg("tagId有误")
            } else {
                // The tag id goes to the repository as a string, together with the current page
                // number.
                val res = MilkyWayRepo.getRoomByTag(tagId.toString(), pager)
                if (res.code == 200){
                    // A null body or list becomes an empty list, so observers never receive null
                    // from a successful call.
                    _roomLiveData.postValue(res.data?.list?: arrayListOf())
                } else {
                    setErrMsg(res.message)
                    // A failed later page posts an empty list, so the load-more ends.
                    if (pager != 1) _roomLiveData.postValue(arrayListOf())
                }
            }
        }
    }

    /**
     * Does not use tagId, so it can run without saveTagId having been called.
     */
    fun getPersonRoom(){
        viewModelScope.launch {
            val res = MilkyWayRepo.getPersonRoom(pager)
            if (res.code == 200){
                _personLiveData.postValue(res.data?.homePersonalRoomVOList?: arrayListOf())
            } else {
                setErrMsg(res.message)
                if (pager != 1) _personLiveData.postValue(arrayListOf())
            }
        }
    }
}

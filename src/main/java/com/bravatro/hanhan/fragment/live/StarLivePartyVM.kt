/*
 * Loads the party page's tabs, banners and gift log from MilkyWayRepo in coroutines tied to the
 * view model's scope, and exposes each list as read-only LiveData. Each load runs on its own, so
 * they can be started in any order.
 */
package com.bravatro.hanhan.fragment.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravatro.hanhan.base.BasicPagerVM
import com.bravatro.hanhan.utils.MilkyWayRepo
import com.bravatro.xchat_android_core.bean.PartyGiftLogData
import com.bravatro.xchat_android_core.home.BannerBean
import com.bravatro.xchat_android_core.home.bean.TabInfo
import kotlinx.coroutines.launch

/**
 * 派对
 */
class StarLivePartyVM:BasicPagerVM() {

    private val _tagLiveData=MutableLiveData<List<TabInfo>>()
    val tagLiveData:LiveData<List<TabInfo>> =_tagLiveData

    private val _bannerLiveData=MutableLiveData<List<BannerBean>>()
    val bannerLiveData:LiveData<List<BannerBean>> =_bannerLiveData

    private val _logLiveData=MutableLiveData<List<PartyGiftLogData>>()
    val logLiveData:LiveData<List<PartyGiftLogData>> =_logLiveData

    fun getTabList(){
        viewModelScope.launch {
            val result= MilkyWayRepo.getTabList()
            // A non-200 code hands the message to setErrMsg and returns without posting, so
            // observers keep their previous list.
            if(result.code!=200){
                setErrMsg(result.message)
                return@launch
            }
            val dataList=result.data
            // Only the first tab is marked selected, which gives the UI a default. The other flags
            // keep their server values. A null or empty list is posted unchanged.
            if(dataList?.isNotEmpty()==true){
                dataList.get(0)?.isSelect=true
            }
            _tagLiveData.postValue(dataList)
        }
    }

    fun getBannerList(){
        viewModelScope.launch {
            val result= MilkyWayRepo.getLiveBanner()
            if(result.code!=200){
                setErrMsg(result.message)
                return@launch
            }
            val dataList=result.data
            // Null data or null banners become an empty list, so this path never posts null.
            _bannerLiveData.postValue(dataList?.banners?:ArrayList())
        }
    }

    fun getLog(){
        viewModelScope.launch {
            val result= MilkyWayRepo.getPartyGiftLog()
            if(result.code!=200){
                setErrMsg(result.message)
                return@launch
            }
            _logLiveData.postValue(result.data)
        }
    }
}

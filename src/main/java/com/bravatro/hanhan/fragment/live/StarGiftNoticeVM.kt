/*
 * Loads the party gift log on viewModelScope each time getLog is called and exposes it as
 * read-only LiveData; a failed response goes to the inherited error message instead.
 */
package com.bravatro.hanhan.fragment.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravatro.hanhan.base.BasicPagerVM
import com.bravatro.hanhan.utils.MilkyWayRepo
import com.bravatro.xchat_android_core.bean.PartyGiftLogData
import kotlinx.coroutines.launch

class StarGiftNoticeVM : BasicPagerVM() {

    private val _logLiveData = MutableLiveData<List<PartyGiftLogData>>()
    val logLiveData: LiveData<List<PartyGiftLogData>> get() = _logLiveData

    fun getLog() {
        viewModelScope.launch {
            val data = MilkyWayRepo.getPartyGiftLog()
            // Only code 200 publishes the list; any other code leaves the last posted list
            // unchanged.
            if (data.code == 200) {
                _logLiveData.postValue(data.data)
            } else {
                setErrMsg(data.message)
            }
        }
    }
}

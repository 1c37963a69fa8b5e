package com.bravatro.hanhan.fragment.fm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravatro.hanhan.base.BasicPagerVM
import com.bravatro.hanhan.utils.MilkyWayRepo
import com.bravatro.xchat_android_core.home.bean.TagTabInfo
import kotlinx.coroutines.launch

class StarFMVM : BasicPagerVM() {
    private val _fmData = MutableLiveData<TagTabInfo?>()
    val fmData: LiveData<TagTabInfo?> = _fmData

    fun getFMData() {
        viewModelScope.launch {
            // pager is read when the coroutine runs, not when getFMData is called.
            val fmData = MilkyWayRepo.getFMData(pager)
            // Any code other than 200 sets errMsg. A failed later page posts null to fmData, so
            // its observers end the load-more; a failed first page keeps the list shown.
            if (fmData.code != 200) {
                errMsg = fmData.message
                if (pager != 1) _fmData.postValue(null)
                return@launch
            }
            _fmData.postValue(fmData.data)
        }
    }
}

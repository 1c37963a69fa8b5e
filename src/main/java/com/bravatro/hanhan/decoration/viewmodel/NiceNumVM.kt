/*
 * Holds a fixed set of tag entries and a decoration list for a paged screen. Each is exposed as a
 * read-only LiveData backed by a private mutable one, so only this view model can change them.
 */
package com.bravatro.hanhan.decoration.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bravatro.hanhan.base.BasicPagerVM
import com.bravatro.xchat_android_core.decoration.DecorationData
import com.bravatro.xchat_android_core.decoration.DecorationTagData

class NiceNumVM:BasicPagerVM() {
    private val _tagLiveData = MutableLiveData<List<DecorationTagData>>()

    val tagLiveData: LiveData<List<DecorationTagData>> = _tagLiveData

    private val _listLiveData = MutableLiveData<List<DecorationData>>()

    val listLiveData: LiveData<List<DecorationData>> = _listLiveData

    /**
     * Builds the tag list in display order with only the first entry marked true. It must be
     * called on the main thread, because it uses setValue rather than postValue.
     */
    fun initTagList() {
        val list: MutableList<DecorationTagData> = ArrayList()
        list.add(DecorationTagData("0", "1位", true))
        list.add(DecorationTagData("1", "2位", false))
        list.add(DecorationTagData("2", "3位", false))
        list.add(DecorationTagData("3", "4位", false))
        list.add(DecorationTagData("4", "5位", false))
        list.add(DecorationTagData("6", "6位", false))
        list.add(DecorationTagData("7", "活动", false))

        _tagLiveData.setValue(list)
    }

}

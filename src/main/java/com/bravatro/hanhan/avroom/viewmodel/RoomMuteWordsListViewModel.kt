/*
 * Passes mute-list paging and mute removal straight through to AvRoomModel and returns the Singles
 * it produces.
 */
package com.bravatro.hanhan.avroom.viewmodel

import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo
import com.bravatro.xchat_android_core.room.model.AvRoomModel

import io.reactivex.Single

class RoomMuteWordsListViewModel : BaseViewModel() {
    fun getMuteWordsList(page: Int): Single<List<ChatRoomMemberInfo>> {
       // Page size is fixed at 20, so the caller supplies only the page number.
       return AvRoomModel.get().getMuteList(page, 20)
    }

    fun removeMuteWords(targetUid: String): Single<String> {
        return AvRoomModel.get().removeMuteWords(targetUid)
    }

}

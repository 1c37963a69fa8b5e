/*
 * Loads the intimate-friend list for the user held in userDetail and marks its first entry as top.
 * When that user is the signed-in one, it also splits the list into a full editing list and a
 * shown-only list, and returns whichever one mIsEditMode selects. Other users get the list
 * unchanged. userDetail must be set before getSingle runs, because its uid is read with a non-null
 * assertion.
 */
package com.bravatro.hanhan.avroom.viewmodel

import androidx.databinding.ObservableField
import com.google.gson.JsonElement
import com.bravatro.hanhan.base.BaseListViewModel
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.UserRelationShip
import com.bravatro.xchat_android_core.user.UserRelationShipItem
import com.bravatro.xchat_android_core.user.bean.UserDetail
import io.reactivex.Single

class UserRelationshipVm : BaseListViewModel<UserRelationShipItem>() {

    /**
     * Its uid chooses whose list is fetched and whether the editing lists are rebuilt.
     */
    val userDetail = ObservableField<UserDetail>()

    var mEditList = ArrayList<UserRelationShipItem>()

    var mNormalList = ArrayList<UserRelationShipItem>()

    var mIsEditMode = false

    /** Set once every relationship card is shown; hides the empty card's arrow. */
    var isShowComplete = false

    override fun getSingle(): Single<ServiceResult<List<UserRelationShipItem>>> {
        return UserModel.get()
                .getIntimateFriendList(userDetail.get()!!.uid)
                .flatMap { serviceResult ->
                    val result = ServiceResult<List<UserRelationShipItem>>()
                    result.code = serviceResult.code
                    // Only the first entry of a non-empty list is marked top; a null or empty list
                    // skips this step.
                    if (serviceResult.data?.dataList.isNullOrEmpty().not()){
                        serviceResult.data?.dataList?.get(0)?.isTop = true
                    }
                    if (userDetail.get()!!.uid == AuthModel.get().currentUid) {
                        mEditList.clear()
                        mNormalList.clear()
                        serviceResult.data?.dataList?.forEach {
                            // Entries with ifShow 1 go into mNormalList, and every entry stays in
                            // mEditList; for example, flags 1,0,1 give a normal list of 2 and an
                            // edit list of 3.
                            if (it.ifShow == 1) {
                                mNormalList.add(it)
                            }
                        }

                        serviceResult.data?.dataList?.let {
                            // mEditList now refers to the response's own list object, so it
                            // includes the top-flagged first entry.
                            mEditList = it
                        }

                        // Switching mIsEditMode only changes the result on the next load.
                        if (mIsEditMode) {
                            result.data = mEditList
                        } else {
                            result.data = mNormalList
                        }
                    } else {
                        result.data = serviceResult.data?.dataList
                    }
                    result.message = serviceResult.message
                    Single.just(result)
                }
    }

    /**
     * Forwards directly to UserModel with no scheduler or lifecycle transformers, so the caller
     * must handle threading.
     */
    fun manageUserRelationShip(uid: Long, isAdd: Boolean): Single<ServiceResult<JsonElement>>? {
        return UserModel.get().manageIntimateFriendList(uid, isAdd)
    }
}

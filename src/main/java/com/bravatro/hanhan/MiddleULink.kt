/*
 * Turns the query parameters of a link delivered on install into a LinkedInfo and hands it to
 * LinkedModel. When the link carries a code, it also triggers an activation report. The link and
 * error callbacks do nothing.
 */
package com.bravatro.hanhan

import android.net.Uri
import android.util.Log
import com.umeng.umlink.UMLinkListener
import com.bravatro.hanhan.application.XChatApplication
import com.bravatro.xchat_android_core.linked.LinkedModel
import com.bravatro.xchat_android_core.linked.bean.LinkedInfo

class MiddleULink : UMLinkListener {
    override fun onLink(path: String?, array: HashMap<String, String>?) {

    }

    override fun onError(error: String?) {

    }

    override fun onInstall(array: HashMap<String, String>?, uri: Uri?) {

        var mLinkedInfo = LinkedInfo()

        var roomuid = uri?.getQueryParameter("roomuid")
        var uid = uri?.getQueryParameter("uid")
        var linkedmeChannel =   uri?.getQueryParameter("linkedmeChannel")
        var type =  uri?.getQueryParameter("type")
        var code =  (uri?.getQueryParameter("code"))

        // A null uri leaves every parameter null, so an empty LinkedInfo is still stored.
        if (roomuid != null)
            mLinkedInfo.setRoomUid(roomuid)
        if(uid!=null)
            mLinkedInfo.setUid(uid)
        if(type!=null)
            mLinkedInfo.setType(type)
        // LinkedModel receives the info in both branches; a present code only adds the activation
        // report, which runs after the info is stored.
        if(code!=null){
            mLinkedInfo.setCode(code)
            LinkedModel.get().setLinkedInfo(mLinkedInfo)
            XChatApplication.instance().reportActivation()
        }else{
            LinkedModel.get().setLinkedInfo(mLinkedInfo)
        }
        Log.e("MiddleULink",uri.toString())

    }

}

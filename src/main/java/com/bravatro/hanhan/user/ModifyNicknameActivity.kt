/*
 * Hosts the nickname editing screen. start() puts the target uid and the current name into an
 * Intent and launches it for a result. onCreate() reads those extras back and places a
 * ModifyNicknameFragment in the content layout.
 */
package com.bravatro.hanhan.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity

class ModifyNicknameActivity : BaseActivity() {

    companion object {
        /**
         * If activity is null, the Intent is built but nothing is started. The request code
         * defaults to 1000.
         */
        @JvmStatic
        fun start(activity: Activity?, targetUid: Long, originName: String? = "" , requestCode: Int = 1000) {
            val intent = Intent(activity, ModifyNicknameActivity::class.java)
            intent.putExtra("target_uid", targetUid)
            intent.putExtra("origin_name", originName)
            activity?.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify_nickname)
        // The fragment draws its own title bar, so the base toolbar is hidden.
        toolBar?.visibility = View.GONE
        // A missing uid reads as 0, and the fragment then skips submitting.
        val targetUid = intent.getLongExtra("target_uid", 0)
        val originName = intent.getStringExtra("origin_name")
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.content_layout, ModifyNicknameFragment.newInstance(targetUid, originName))
        transaction.commitAllowingStateLoss()
    }
}

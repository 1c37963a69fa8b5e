/*
 * Opens a user's home page and measures how long it stays visible. The start helpers put a user id
 * and a jump index into the Intent; startMinePage uses the current uid. onCreate shows a
 * PersonalHomePageFragment built from those extras. onResume and onStop add up visible time, and
 * onDestroy uploads the total.
 */
package com.bravatro.hanhan.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.xchat_android_core.auth.AuthModel

class PersonalHomePageActivity : BaseActivity() {

    companion object {
        private val TAG = PersonalHomePageActivity::class.java.simpleName

        @JvmStatic
        @JvmOverloads
        fun startByUserId(context: Context, userId: Long, jumpIndex: Int = 0) {
            val intent = Intent(context, PersonalHomePageActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("jump_index", jumpIndex)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startMinePage(context: Context, jumpIndex: Int) {
            val intent = Intent(context, PersonalHomePageActivity::class.java)
            intent.putExtra("userId", AuthModel.get().currentUid)
            intent.putExtra("jump_index", jumpIndex)
            context.startActivity(intent)
        }
    }

    //主页停留时长统计
    private var inTime = 0L
    /**
     * Holds the total in milliseconds summed over every resume-to-stop interval.
     */
    private var stayTime = 0L

    /**
     * The lazy delegate reads the Intent only on first use, which is during onCreate.
     */
    private val fragment: PersonalHomePageFragment by lazy {
        PersonalHomePageFragment.newInstance(
            intent.getLongExtra("userId", 0),
            intent.getIntExtra("jump_index", 0)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_home_page)
        toolBar?.visibility = View.GONE
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.content_layout, fragment)
        transaction.commitAllowingStateLoss()
    }

    /**
     * super runs first, so these values replace any the base class set.
     */
    override fun initPointArgs() {
        super.initPointArgs()
        businessModule = "home_page"
        pageName = "home_page"
    }

    override fun onResume() {
        inTime = System.currentTimeMillis()
        super.onResume()
    }

    override fun onStop() {
        // An inTime of 0 means the page was not resumed since the last stop, so there is no interval to add.
        if (inTime != 0L) {
            // For example, resumed at 1000 and stopped at 5000 adds 4000. Resetting inTime keeps
            // onDestroy from counting the same interval again.
            stayTime += System.currentTimeMillis() - inTime
            inTime = 0L
        }
        super.onStop()
    }

    override fun onDestroy() {
        // Adds the open interval when onStop did not run after the last resume.
        if (inTime != 0L) {
            stayTime += System.currentTimeMillis() - inTime
        }
        if (stayTime != 0L) {
            // Uploaded only if some visible time was recorded. The value is in milliseconds.
            uploadViewEvent("home_page_stay_time", stayTime)
        }
        super.onDestroy()
    }
}

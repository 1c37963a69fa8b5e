/*
 * Hosts PersonalSelectCpFragment on a screen with its toolbar hidden, and start launches the
 * screen from any Context.
 */
package com.bravatro.hanhan.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity

class PersonalSelectCpActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_select_cp)
        toolBar?.visibility = View.GONE

        supportFragmentManager.beginTransaction().let {
            it.replace(R.id.content_layout, PersonalSelectCpFragment.newInstance())
            // commitAllowingStateLoss lets the transaction go through even after state has been
            // saved.
            it.commitAllowingStateLoss()
        }
    }

    companion object {
        fun start(context: Context?) {
            val intent = Intent(context, PersonalSelectCpActivity::class.java)
            // With a null context, start does nothing.
            context?.startActivity(intent)
        }
    }
}

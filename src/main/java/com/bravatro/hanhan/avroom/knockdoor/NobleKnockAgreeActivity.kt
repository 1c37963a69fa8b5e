package com.bravatro.hanhan.avroom.knockdoor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.EnterRoomUtil
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.databinding.ActivityNobleKnockAgreeBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.auth.event.LogoutEvent
import com.bravatro.xchat_android_core.room.nobleknock.NobleKnockModel
import com.bravatro.xchat_android_core.room.nobleknock.bean.NobleKnockAgreeBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NobleKnockAgreeActivity : BaseActivity() {
    companion object {
        @JvmField
        val TAG: String = NobleKnockAgreeActivity::class.java.simpleName

        @JvmStatic
        fun show(context: Context, nobleKnockAgreeBean: NobleKnockAgreeBean) {
            val intent = Intent(context, NobleKnockAgreeActivity::class.java)
            //非activity没有任务栈，需要手动添加flag
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra("data", nobleKnockAgreeBean)
            context.startActivity(intent)
        }
    }

    lateinit var mBinding: ActivityNobleKnockAgreeBinding
    var nobleKnockAgreeBean: NobleKnockAgreeBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogWindow = window
        dialogWindow?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialogWindow?.setGravity(Gravity.CENTER)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_noble_knock_agree)
        intent?.apply {
            val serial = getSerializableExtra("data")
            nobleKnockAgreeBean = if (serial != null) serial as NobleKnockAgreeBean else null
        }
        if (nobleKnockAgreeBean == null) {
            finish()
        }
        mBinding.agreeInfo = nobleKnockAgreeBean
        mBinding.tvAgree.setOnClickListener {
            UploadPointUtils.uploadClick("member_Knock_door", "Invitation_window", "Right_away")
            NobleKnockModel.clearAgreeList()
            finish()
            //进入房间
            EnterRoomUtil.get().knockDoorEnterRoom(
                applicationContext,
                nobleKnockAgreeBean!!.roomUid,
                14,
                39,
                -1
            );
        }
        mBinding.tvRefuse.setOnClickListener {
            UploadPointUtils.uploadClick("member_Knock_door", "Invitation_window", "No_time")
            finish()
            NobleKnockModel.nextAgreeActivity()
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(logoutEvent: LogoutEvent) {
        finish()
    }

    override fun blackStatusBar(): Boolean {
        return false
    }

    override fun needSteepStateBar(): Boolean {
        return false
    }
}

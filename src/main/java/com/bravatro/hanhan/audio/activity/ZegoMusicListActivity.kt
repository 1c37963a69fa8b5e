/*
 * Hosts the music library screen under a transparent status bar. The title layout is used as the
 * bar's padding target. initView hands the activity to the layout binding as its click variable,
 * so bound clicks arrive at onClick. The back button closes the screen, and the add-local button
 * opens the local music list. The activity stays registered on EventBus from onCreate until
 * onDestroy, and either kick-out event closes it on the main thread.
 */
package com.bravatro.hanhan.audio.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.databinding.ActivityZegoMusicListBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.auth.event.KickOutEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ZegoMusicListActivity : BaseActivity(){

    private lateinit var musicListBinding: ActivityZegoMusicListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        musicListBinding =
            DataBindingUtil.setContentView(
                this, R.layout.activity_zego_music_list
            )
        // Lets the title layout sit under the transparent status bar.
        ImmersionBar.with(this).transparentStatusBar()
            .titleBar(musicListBinding.titleLayout)
            .init()
        initView()
        initData()
        // Registered only after the view setup, and unregistered in onDestroy, so kick-out events
        // reach only a live activity.
        EventBus.getDefault().register(this)
    }

    override fun blackStatusBar(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initView() {
        musicListBinding.click = this
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_btn -> finish()
            R.id.add_local_music_btn -> {
               // Opens the local music list with an empty string, then records an add-to-local
               // click.
               LocalMusicListActivity.start(this,"")
                UploadPointUtils.uploadClick("music",
                    "music_library",
                    "add_to_local")
            }
        }
    }

    private fun initData() {
    }

    /**
     * Either kind of kick-out, from the chat room or from the account, ends this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBeKickOut(reason: ChatRoomKickOutEvent.ChatRoomKickOutReason) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKickedOutEvent(kickedOutEvent: KickOutEvent) {
        finish()
    }


    companion object {
        /**
         * Starts the screen and passes url as the "imgBgUrl" extra. A null url is put in as is.
         */
        @JvmStatic
        fun start(context: Context, url: String?) {
            val intent = Intent(context, ZegoMusicListActivity::class.java)
            intent.putExtra("imgBgUrl", url)
            context.startActivity(intent)
        }
    }

}

/*
 * Shows PlayerModel's cached list of device music at once and scans only when that cache is empty
 * or the user asks. A scan goes through checkPermission for storage reading and then asks
 * PlayerModel to refresh. The new list comes back through RefreshLocalMusicEvent, which reloads
 * the adapter. Each row shows either an add button or a done mark, chosen by isInPlayerList.
 */
package com.bravatro.hanhan.audio.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.databinding.ActivityLocalMusicListBinding
import com.bravatro.xchat_android_core.player.PlayerModel
import com.bravatro.xchat_android_core.player.bean.LocalMusicInfo
import com.bravatro.xchat_android_core.player.event.RefreshLocalMusicEvent
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import java.util.Locale

/**
 * The music files found on the device: each can be added to the room player's list; the
 * refresh button scans the device again.
 */
class LocalMusicListActivity : BaseActivity() {

    private lateinit var mBinding: ActivityLocalMusicListBinding
    private val mAdapter = LocalMusicAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_local_music_list)
        mBinding.setClick(this)
        // setClick goes to the binding, and these three views also get the activity as their
        // listener directly.
        mBinding.backBtn.setOnClickListener(this)
        mBinding.refreshBtn.setOnClickListener(this)
        mBinding.emptyLayoutMusicAdd.setOnClickListener(this)
        intent.getStringExtra(KEY_IMG_BG)?.takeIf { it.isNotEmpty() }?.let {
            ImageLoadUtils.loadImage(this, it, mBinding.imageBg)
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val info = mAdapter.getItem(position) ?: return@setOnItemChildClickListener
            // A song already marked as in the player list is not sent to PlayerModel again.
            if (view.id == R.id.add_btn && !info.isInPlayerList) {
                PlayerModel.get().addMusicToPlayerList(info)
            }
        }
        EventBus.getDefault().register(this)
        // The cached list is shown first, so the screen is not blank while a scan runs.
        showList(PlayerModel.get().localMusicInfoList)
        if (PlayerModel.get().localMusicInfoList.isEmpty()) {
            scan()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_btn -> finish()
            R.id.refresh_btn, R.id.empty_layout_music_add -> scan()
        }
    }

    private fun scan() {
        // refreshLocalMusic runs only through checkPermission with READ_EXTERNAL_STORAGE; what
        // happens on refusal is up to checkPermission.
        checkPermission({ PlayerModel.get().refreshLocalMusic() }, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshLocalMusic(event: RefreshLocalMusicEvent) {
        // The event carries nothing used here; the list is read back from PlayerModel.
        showList(PlayerModel.get().requestLocalMusicInfos())
    }

    private fun showList(list: List<LocalMusicInfo>) {
        mAdapter.setNewData(list)
        // The empty background shows whenever the list is empty, including after a scan that found
        // nothing.
        mBinding.emptyBg.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    class LocalMusicAdapter : BaseQuickAdapter<LocalMusicInfo, BaseViewHolder>(R.layout.list_item_local_music) {
        override fun convert(helper: BaseViewHolder, item: LocalMusicInfo) {
            // Milliseconds become mm:ss: 65000 is shown as "01:05".
            val seconds = item.duration / 1000
            helper.setText(R.id.music_name, item.songName)
                .setText(R.id.artist_name, artistNames(item.artistNamesJson))
                .setText(R.id.duration, String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60))
                .setGone(R.id.add_btn, !item.isInPlayerList)
                .setGone(R.id.ok_btn, item.isInPlayerList)
                .addOnClickListener(R.id.add_btn)
        }

        /**
         * Joins a JSON array of names with "/": ["A","B"] gives "A/B". Null or empty input gives
         * "", and text that is not a JSON array is shown unchanged.
         */
        private fun artistNames(json: String?): String {
            if (json.isNullOrEmpty()) return ""
            return try {
                val array = JSONArray(json)
                (0 until array.length()).joinToString("/") { array.optString(it) }
            } catch (e: Exception) {
                json
            }
        }
    }

    companion object {
        private const val KEY_IMG_BG = "imgBgUrl"

        @JvmStatic
        fun start(context: Context, imgBgUrl: String?) {
            val intent = Intent(context, LocalMusicListActivity::class.java)
            intent.putExtra(KEY_IMG_BG, imgBgUrl)
            context.startActivity(intent)
        }
    }
}

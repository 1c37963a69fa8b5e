/*
 * Lists the player's songs held by PlayerModel and turns taps into PlayerModel calls. refresh()
 * redraws the list once at start and again whenever PlayerModel posts one of five events. Edit
 * mode lives in PlayerModel.isEdit, which the adapter reads for every row, while the set of ticked
 * songs lives in the adapter. Every change of mode clears that set and redraws all rows.
 */
package com.bravatro.hanhan.audio.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.databinding.ActivityAddMusicListBinding
import com.bravatro.xchat_android_core.player.PlayerModel
import com.bravatro.xchat_android_core.player.bean.LocalMusicInfo
import com.bravatro.xchat_android_core.player.bean.MUSIC_TYPE_LOCAL
import com.bravatro.xchat_android_core.player.event.CurrentMusicUpdateEvent
import com.bravatro.xchat_android_core.player.event.MusicPauseEvent
import com.bravatro.xchat_android_core.player.event.MusicPlayingEvent
import com.bravatro.xchat_android_core.player.event.MusicStopEvent
import com.bravatro.xchat_android_core.player.event.RefreshPlayerListEvent
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

/**
 * The room player's song list: play one or all, pause, remove songs (one by one or in edit
 * mode), and add songs from the music library.
 */
class AddMusicListActivity : BaseActivity() {

    private lateinit var mBinding: ActivityAddMusicListBinding
    private val mAdapter = PlayerListAdapter()
    /**
     * The background image URL from the intent; it is also passed on to ZegoMusicListActivity when
     * songs are added.
     */
    private var imgBgUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_music_list)
        mBinding.setClick(this)
        imgBgUrl = intent.getStringExtra(KEY_IMG_BG)
        // A null or empty URL loads nothing and leaves the layout's own background.
        imgBgUrl?.takeIf { it.isNotEmpty() }?.let { ImageLoadUtils.loadImage(this, it, mBinding.imageBg) }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        // A row tap ticks or unticks the song in edit mode and plays it otherwise. If getItem
        // returns null for a stale position, the tap is dropped.
        mAdapter.setOnItemClickListener { _, _, position ->
            val info = mAdapter.getItem(position) ?: return@setOnItemClickListener
            if (PlayerModel.get().isEdit) {
                mAdapter.toggle(info)
            } else {
                PlayerModel.get().play(info)
            }
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val info = mAdapter.getItem(position) ?: return@setOnItemChildClickListener
            if (view.id == R.id.delete_btn) delete(info)
        }
        // Registered after the adapter is set up, so an event that arrives right away refreshes a
        // ready list.
        EventBus.getDefault().register(this)
        refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // isEdit belongs to the shared PlayerModel, so it is reset here; otherwise the next screen
        // that reads it would start in edit mode.
        PlayerModel.get().switchToEdit(false)
        EventBus.getDefault().unregister(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_btn -> finish()
            R.id.add_music_btn, R.id.empty_layout_music_add, R.id.empty_layout_music_add_tv ->
                ZegoMusicListActivity.start(this, imgBgUrl)
            // Starts from the first song; with a null or empty list nothing happens.
            R.id.play_all_music_tv -> PlayerModel.get().playerListMusicInfos?.firstOrNull()?.let { PlayerModel.get().play(it) }
            // State 1 pauses and state 2 calls play(null); any other state behaves like play-all.
            R.id.music_play_pause_btn -> when (PlayerModel.get().state) {
                1 -> PlayerModel.get().pause()
                2 -> PlayerModel.get().play(null)
                else -> PlayerModel.get().playerListMusicInfos?.firstOrNull()?.let { PlayerModel.get().play(it) }
            }
            R.id.play_music_edit_iv -> setEditMode(true)
            R.id.modify_music_done -> setEditMode(false)
            R.id.modify_music_select_all -> mAdapter.selectAll()
            R.id.ll_player_music_delete -> {
                // The selection is copied before the batch delete because setEditMode below clears
                // the adapter's set.
                val selected = mAdapter.selected.toList()
                if (selected.isNotEmpty()) {
                    PlayerModel.get().batchDeleteMusicFromPlayerList(selected)
                }
                setEditMode(false)
            }
        }
    }

    private fun setEditMode(edit: Boolean) {
        // Each call also clears the ticks and redraws every row, since convert reads isEdit for
        // each row.
        PlayerModel.get().switchToEdit(edit)
        mAdapter.selected.clear()
        mBinding.rlMusicOperaBatch.visibility = if (edit) View.VISIBLE else View.GONE
        mBinding.llPlayerMusicDelete.visibility = if (edit) View.VISIBLE else View.GONE
        mAdapter.notifyDataSetChanged()
    }

    private fun delete(info: LocalMusicInfo) {
        // Songs of type MUSIC_TYPE_LOCAL and all other songs go to different PlayerModel delete
        // calls.
        if (info.type == MUSIC_TYPE_LOCAL) {
            PlayerModel.get().deleteMusicFromPlayerList(info)
        } else {
            PlayerModel.get().deleteZGMusicFromPlayerList(info)
        }
    }

    private fun refresh() {
        val list = PlayerModel.get().playerListMusicInfos ?: emptyList()
        // The adapter gets its own ArrayList copy of PlayerModel's list. A null list shows as
        // empty, with the empty background.
        mAdapter.setNewData(ArrayList(list))
        mBinding.emptyBg.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        val current = PlayerModel.get().current
        mBinding.songName.text = current?.songName ?: ""
        mBinding.artistName.text = current?.artistNamesJson ?: ""
        // The play/pause button is selected only in state 1, the same state in which convert shows
        // the playing icon.
        mBinding.musicPlayPauseBtn.isSelected = PlayerModel.get().state == 1
    }

    /**
     * All five handlers run on the main thread and just call refresh; the event contents are never
     * read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshPlayerList(event: RefreshPlayerListEvent) = refresh()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicPlaying(event: MusicPlayingEvent) = refresh()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicPause(event: MusicPauseEvent) = refresh()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicStop(event: MusicStopEvent) = refresh()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCurrentMusicUpdate(event: CurrentMusicUpdateEvent) = refresh()

    class PlayerListAdapter : BaseQuickAdapter<LocalMusicInfo, BaseViewHolder>(R.layout.list_item_add_music) {
        // Holds the ticked songs in the order they were ticked; membership follows
        // LocalMusicInfo's equals and hashCode.
        val selected = LinkedHashSet<LocalMusicInfo>()

        fun toggle(info: LocalMusicInfo) {
            // remove returns false when the song was not ticked, and the song is then added
            // instead.
            if (!selected.remove(info)) selected.add(info)
            notifyDataSetChanged()
        }

        fun selectAll() {
            // Adds every shown song; a song that is already ticked stays in the set only once.
            selected.addAll(data)
            notifyDataSetChanged()
        }

        override fun convert(helper: BaseViewHolder, item: LocalMusicInfo) {
            val edit = PlayerModel.get().isEdit
            // Songs are matched by localId, so the playing icon shows only on the current song and
            // only in state 1.
            val playing = PlayerModel.get().current?.localId == item.localId && PlayerModel.get().state == 1
            // Duration is in milliseconds: 185000 gives 185 s, shown as "03:05".
            val seconds = item.duration / 1000
            // Rows are numbered from 1. setGone shows the radio button only in edit mode and the
            // delete button only outside it.
            helper.setText(R.id.music_name, item.songName)
                .setText(R.id.artist_name, item.artistNamesJson ?: "")
                .setText(R.id.duration, String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60))
                .setText(R.id.music_num_tv, (helper.adapterPosition + 1).toString())
                .setGone(R.id.music_select_rb, edit)
                .setGone(R.id.delete_btn, !edit)
                .setGone(R.id.music_playing_iv, playing)
                .addOnClickListener(R.id.delete_btn)
            helper.getView<RadioButton>(R.id.music_select_rb).isChecked = selected.contains(item)
        }
    }

    companion object {
        private const val KEY_IMG_BG = "imgBgUrl"

        @JvmStatic
        fun start(context: Context, imgBgUrl: String?) {
            val intent = Intent(context, AddMusicListActivity::class.java)
            // Null is allowed; onCreate then skips the background image.
            intent.putExtra(KEY_IMG_BG, imgBgUrl)
            context.startActivity(intent)
        }
    }
}

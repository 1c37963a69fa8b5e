/*
 * Hosts two fragments in a ViewPager tied to a tab strip. start packs its arguments into intent
 * extras. init reads position, uid and singleShow back, builds both fragments once, and selects
 * the second page when position is 1. The view model comes from VmProviders, and a click on
 * view_bg finishes the activity.
 */
package com.bravatro.hanhan.songorder.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmActivity
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.ActivityRoomSongOrderBinding
import com.bravatro.hanhan.songorder.fragment.SongOrderFragment
import com.bravatro.hanhan.songorder.fragment.SongRecordFragment
import com.bravatro.hanhan.songorder.vm.SongOrderVm
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

/**
 * Song ordering of a room, over the room: "点歌" (order a song, for one singer when uid is
 * given) and "点歌记录" (the orders; position 1 opens it on the songs ordered from me).
 * Tapping outside the panel closes it.
 */
@ActLayoutRes(R.layout.activity_room_song_order)
class RoomSongOrderActivity : BaseVmActivity<ActivityRoomSongOrderBinding, SongOrderVm>() {

    /**
     * Extra keys shared by start and init; if one side is renamed without the other, the value is
     * lost.
     */
    companion object {
        private const val KEY_FROM = "from"
        private const val KEY_INTERACTION_ID = "interactionId"
        private const val KEY_POSITION = "position"
        private const val KEY_UID = "uid"
        private const val KEY_NICK = "nick"
        private const val KEY_SINGLE_SHOW = "singleShow"

        /**
         * JvmOverloads gives Java callers overloads that drop trailing defaults. from must always
         * be passed; the other arguments fall back to null, 0 or false.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context?,
            from: String,
            interactionId: String? = null,
            position: Int = 0,
            uid: String? = null,
            nick: String? = null,
            singleShow: Boolean = false
        ) {
            // A null context starts nothing and reports nothing.
            context ?: return
            val intent = Intent(context, RoomSongOrderActivity::class.java)
                .putExtra(KEY_FROM, from)
                .putExtra(KEY_INTERACTION_ID, interactionId)
                .putExtra(KEY_POSITION, position)
                .putExtra(KEY_UID, uid)
                .putExtra(KEY_NICK, nick)
                .putExtra(KEY_SINGLE_SHOW, singleShow)
            context.startActivity(intent)
        }
    }

    override fun creatModel(): SongOrderVm {
        return VmProviders.of(this).get(SongOrderVm::class.java)
    }

    override fun init() {
        val position = intent.getIntExtra(KEY_POSITION, 0)
        // A missing uid becomes an empty string before it reaches SongOrderFragment.create.
        val uid = intent.getStringExtra(KEY_UID) ?: ""
        val singleShow = intent.getBooleanExtra(KEY_SINGLE_SHOW, false)
        val titles = listOf("点歌", "点歌记录")
        // Created once per init and kept by index, so the adapter always hands out these same
        // instances. The record page also receives the raw position extra.
        val fragments = listOf<Fragment>(SongOrderFragment.create(uid, singleShow), SongRecordFragment.create(position))
        // The tab strip reads getPageTitle, so titles needs one entry per fragment.
        mBinding.pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = fragments[position]
            override fun getCount(): Int = fragments.size
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        mBinding.tabLayout.setViewPager(mBinding.pager)
        // Any position other than 1, such as 2 or -1, opens the first page.
        mBinding.pager.currentItem = if (position == 1) 1 else 0
    }

    /**
     * Only view_bg is handled here; other clicks do nothing.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.view_bg) {
            finish()
        }
    }

    /** Shows the song list page. */
    fun showSongList() {
        // Uses mBinding, so this works only after init has set up the pager.
        mBinding.pager.currentItem = 0
    }
}

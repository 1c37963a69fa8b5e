/*
 * Shows a centered panel for a room mini-game, with join, start and quit buttons, a tips line and
 * a horizontal row of player avatars. The host pushes state in through setGameState,
 * setGamePlayerList and setGameManagerViewVisible. Taps go back out only through
 * SudmgpClickListener, after local player-count checks. The player map is kept by reference and
 * read when each row is bound, so refreshPlayerListView redraws the avatars after the map's values
 * change, without a new list.
 */
package com.bravatro.hanhan.avroom.room.gameroom.sudmgp

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.StringUtils
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.ViewSudmgpManagerBinding
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import java.util.concurrent.ConcurrentHashMap

/**
 * sudmgp游戏控制View（加入、开始、退出、踢人）
 */
class SudmgpGameControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Set by setGameState and read by the join check to choose a player cap.
     */
    private var mGameType: Int = 0
    private var mIsCaptain: Boolean = false
    /**
     * Comes from setGamePlayerList. Keys are player uids and values are avatar URLs. Its size
     * drives the join and start limits.
     */
    private var mPlayerMap: ConcurrentHashMap<String, String>? = null
    /**
     * Backing list shared with the adapter. It holds the map's keys in the map's iteration order,
     * not in join order.
     */
    private val mPlayerList = ArrayList<String>()
    private var mPlayerAdapter: BaseQuickAdapter<String, BaseViewHolder>? = null
    private val mBinding = ViewSudmgpManagerBinding.inflate(LayoutInflater.from(context), this, true)
    private var mListener: SudmgpClickListener? = null
    /**
     * Read once at construction and used to hide the kick button on the current user's own row.
     */
    private val mUid = AuthModel.get().currentUid.toString()

    init {
        setView()
        // Must follow setView, because the kick click listener is attached to the adapter that
        // setView creates.
        setViewListener()
    }

    fun setView() {
        (mBinding.mLlRoot.layoutParams as? LayoutParams)?.run {
            this.gravity = Gravity.CENTER
            this.topMargin = ScreenUtils.dp2px(200f)
        }

        mBinding.mRvPlayer.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.mRvPlayer.addItemDecoration(SpacingDecoration(ScreenUtils.dp2px(6f), 0, true))
        mPlayerAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.view_sudmgp_player_item, mPlayerList) {
            override fun convert(helper: BaseViewHolder?, item: String?) {
                helper?.let {
                    // Kick shows only for the captain, and never on the current user's row.
                    it.setVisible(R.id.mTvKick, mIsCaptain && mUid != item)
                    it.getView<ImageView>(R.id.mIvAvatar)?.let { avatarView ->
                        mPlayerMap?.let { playerMap ->
                            val url = playerMap[item ?: ""]
                            // A row with no URL, or a null map, keeps whatever avatar the view
                            // already shows.
                            if (!TextUtils.isEmpty(url)) {
                                ImageLoadUtils.loadAvatar(avatarView, url)
                            }
                        }
                    }
                }
                helper?.addOnClickListener(R.id.mTvKick)
            }
        }
        mBinding.mRvPlayer.adapter = mPlayerAdapter
    }

    fun setViewListener() {

        mBinding.mIvJoin.setOnClickListener {
            // 游戏类型分情况实现
            when(mGameType) {
                7 -> {
                    if (mPlayerMap?.size == 4) {
                        SingleToastUtil.showToast(StringUtils.getString(R.string.home_game_max_limit))
                        return@setOnClickListener
                    }
                }
                8 -> {
                    if (mPlayerMap?.size == 6) {
                        SingleToastUtil.showToast(StringUtils.getString(R.string.home_game_max_limit))
                        return@setOnClickListener
                    }
                }
            }
            mListener?.onJoin()
        }

        mBinding.mIvQuit.setOnClickListener {
            mListener?.onQuit()
        }

        mBinding.mIvStart.setOnClickListener {
            // Elvis binds tighter than <, so this reads (size or 0) < 2. A null map or a single
            // player shows the minimum toast, and onStart is not sent.
            val playerNumLimit = mPlayerMap?.size ?: 0 < 2
            if (playerNumLimit) {
                SingleToastUtil.showToast(StringUtils.getString(R.string.home_game_min_limit))
                return@setOnClickListener
            }
            mListener?.onStart()
        }

        mPlayerAdapter?.setOnItemChildClickListener { _, _, position ->
            if (position < mPlayerAdapter!!.data.size)
                mPlayerAdapter?.getItem(position)?.let { mListener?.onKick(it) }
        }
    }

    fun setGameManagerViewVisible(isRoomShowOfficialGame: Boolean) {
        // Writes the visibility only when it would change. Any state other than VISIBLE counts as
        // hidden.
        if ((if (mBinding.mLlRoot.visibility == View.VISIBLE) true else false) != isRoomShowOfficialGame) {
            mBinding.mLlRoot.visibility = if (isRoomShowOfficialGame) View.VISIBLE else View.GONE
        }
    }

    fun setGameState(
        type: Int,
        gameState: String?,
        tips: String?
    ) {
        mGameType = type

        mBinding.mTvTips.text = tips
        // A null or unrecognized state leaves the three buttons as they were, while the tips text
        // is always replaced.
        when(gameState) {
            "show_join_btn" -> {
                mBinding.mIvJoin.visibility = View.VISIBLE
                mBinding.mIvQuit.visibility = View.GONE
                mBinding.mIvStart.visibility = View.GONE
            }
            "show_quit_start_btn" -> {
                mBinding.mIvJoin.visibility = View.GONE
                mBinding.mIvQuit.visibility = View.VISIBLE
                mBinding.mIvStart.visibility = View.VISIBLE
            }
            "show_quit_btn" -> {
                mBinding.mIvJoin.visibility = View.GONE
                mBinding.mIvQuit.visibility = View.VISIBLE
                mBinding.mIvStart.visibility = View.GONE
            }
        }
    }

    fun setGamePlayerList(mPlayerMap: ConcurrentHashMap<String, String>?, isCaptain: Boolean) {
        mIsCaptain = isCaptain

        this.mPlayerMap = mPlayerMap

        // Rebuilds the key list from scratch on each call. A null map leaves the list empty.
        mPlayerList.clear()

        mPlayerMap?.forEach {
            mPlayerList.add(it.key)
        }

        mPlayerAdapter?.replaceData(mPlayerList)
    }

    /**
     * Rebinds every row, which rereads the kick rule and the avatar URLs from the stored map.
     */
    fun refreshPlayerListView() {
        mPlayerAdapter?.notifyDataSetChanged()
    }

    fun setSudmgpClickListener(mListener: SudmgpClickListener) {
        this.mListener = mListener
    }

    companion object

    interface SudmgpClickListener {
        fun onJoin()
        fun onStart()
        fun onQuit()
        fun onKick(uid: String?)
    }

}

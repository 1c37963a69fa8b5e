/*
 * Lists the songs of one music tag, identified by the tab id passed to newInstance, in pages of
 * 50. Pull-to-refresh and load-more drive the page counter that initData reads. Tapping a song's
 * order action toggles it in or out of the player's online music list. That toggle first passes a
 * 500 ms click throttle, a 50-song cap and a check that the player is in the Zego RTC mode. Each
 * toggle flips the song's chose flag and redraws its row, so the row shows whether it is on the
 * list.
 */
package com.bravatro.hanhan.audio.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.audio.adapter.ZegoMusicItemAdapter
import com.bravatro.hanhan.avroom.viewmodel.ZegoMusicVM
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.common.widget.EmptyView
import com.bravatro.hanhan.databinding.FragmentKtvSongListBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTopSongBean
import com.bravatro.xchat_android_core.player.PlayerModel
import com.bravatro.xchat_android_core.player.bean.convertToLocalMusicInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

@ActLayoutRes(R.layout.fragment_ktv_song_list)
@SuppressLint("NonConstantResourceId")
class ZegoMusicListFragment : BaseBindingFragment<FragmentKtvSongListBinding>() {

    companion object {
        fun newInstance(tabID: String): ZegoMusicListFragment {
            val fragment = ZegoMusicListFragment()
            val bundle = Bundle()
            bundle.putString("tab_id", tabID)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read from the arguments set by newInstance. initData will not load anything while it is null
     * or empty.
     */
    private var mTabID: String? = null
    /**
     * Time of the last accepted order tap, used by canClick.
     */
    private var clickTime: Long = 0
    private val ktvSongListAdapter = ZegoMusicItemAdapter<KtvTopSongBean>()
    /**
     * The page to request next. It is reset to 1 by refresh, raised by load-more, and lowered
     * again when a later page fails.
     */
    var page = 1
    val pageSize = 50

    /**
     * Built once, and only when a context is available. Otherwise it stays null.
     */
    private val mEmptyView: EmptyView? by lazy {
        context?.run {
            val view = EmptyView.createDefaultNetWorkErrorView(this)
            view.setImageAndText(R.drawable.img_ktv_empty_white, "暂无数据")
            view.setTextColor(ContextCompat.getColor(this, R.color.white_alpha_40))
            view.setTextViewMarginTop(0)
            view.setImageMarginTop(ScreenUtils.dp2px(73F))
            view
        }
    }

    override fun onInitArguments(bundle: Bundle?) {
        super.onInitArguments(bundle)
        mTabID = bundle?.getString("tab_id")
    }

    override fun onFindViews() {
        super.onFindViews()
        initRecycleView()

        initData()
    }

    override fun onSetListener() {
        super.onSetListener()
        mBinding.swipeRefresh.setOnRefreshListener {
            // A refresh always starts again from the first page, which replaces the list.
            page = 1
            initData()
        };
        mBinding.swipeRefresh.setOnLoadMoreListener { loadMore ->
            page++
            initData()
        }
        ktvSongListAdapter.setOnClickActionListener(object : ZegoMusicItemAdapter.OnClickActionListener {
            override fun onOrder(position: Int, bean: KtvSongBean) {
                if (!canClick()) return
                // With 50 songs already added, adding another is refused with a dialog. Tapping a
                // song already chosen still goes through, since that removes it.
                if (PlayerModel.get().getZGMusicCount() >= 50 && !(bean is KtvTopSongBean && bean.chose)) { //最多添加50首歌曲
                    dialogManager?.showOkDialog("音乐库歌曲添加数量已达上限，请清理播放列表再进行歌曲添加。", true) { }
                    return
                }
                // Online songs can only be toggled while the player is in Zego RTC mode.
                if (!PlayerModel.get().isZegoRtc()) {
                    SingleToastUtil.showToast("当前模式不支持播放在线音乐")
                    return
                }
                if (bean is KtvTopSongBean) {
                    requestSongRecord(position, bean)
                }

            }
        })
    }

    private fun requestSongRecord(position: Int, bean: KtvTopSongBean) {
        // addMusicToLocal reads chose before it is flipped. An unchosen song is added and then
        // marked chosen, and a chosen one is removed and then unmarked.
        addMusicToLocal(bean)
        bean.chose = !bean.chose
        // A valid position redraws just that row. Anything else redraws the whole list.
        if (position >= 0 && position < ktvSongListAdapter.data.size)
            ktvSongListAdapter.notifyItemChanged(position)
        else
            ktvSongListAdapter.notifyDataSetChanged()
        UploadPointUtils.uploadClick("music",
            "music_library",
            "add_to")

    }

    /**
     * A tap within 500 ms of the last accepted tap is refused with a toast, and a refused tap does
     * not reset the timer. Taps at 1000, 1300 and 1600 ms are accepted, refused and accepted.
     */
    private fun canClick(): Boolean {
        if (System.currentTimeMillis() - clickTime < 500) {
            SingleToastUtil.showToast("操作频繁，请稍后再试")
            return false
        }
        clickTime = System.currentTimeMillis()
        return true
    }

    /**
     * Both branches convert the song to a local music info, so the player list receives the same
     * converted form whether adding or removing.
     */
    private fun addMusicToLocal(musicInfo: KtvTopSongBean) {
        if (!musicInfo.chose) {
            PlayerModel.get().addZGMusicToPlayerList(musicInfo.convertToLocalMusicInfo())
            SingleToastUtil.showToast(resources.getString(R.string.music_player_add_music_to_list_text))
        } else {
            PlayerModel.get().deleteZGMusicFromPlayerList(musicInfo.convertToLocalMusicInfo())
            SingleToastUtil.showToast(resources.getString(R.string.music_player_remove_music_from_list_text))
        }
    }

    private fun initData() {
        // Without a tab id, the refresh is ended as failed and no request is made.
        if (TextUtils.isEmpty(mTabID)) {
            mBinding.swipeRefresh.finishRefresh(false)
            return
        }
        ZegoMusicVM.getZGMusicTopSongList(mTabID!!, page, pageSize)
            .compose(bindToDestroy())
            .subscribe(object : SingleObserver<List<KtvTopSongBean>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onError(e: Throwable) {
                    SingleToastUtil.showToast(e.message)
                    // A failed first page ends the refresh. A failed later page rolls page back,
                    // so the next load-more asks for the same page again.
                    if (page == 1) mBinding.swipeRefresh.finishRefresh(false)
                    else {
                        page--
                        mBinding.swipeRefresh.finishLoadMore(false)
                    }
                }

                override fun onSuccess(songList: List<KtvTopSongBean>) {
                    // Page 1 replaces the list, and later pages are appended. A page shorter than
                    // pageSize marks the end, so 50 songs allow another load-more and 30 do not.
                    if (page == 1) {
                        ktvSongListAdapter.setNewData(songList)
                        mBinding.swipeRefresh.finishRefresh(500, true, songList.size < pageSize);
                    } else {
                        if (!ListUtils.isListEmpty(songList)) ktvSongListAdapter.addData(songList)
                        mBinding.swipeRefresh.finishLoadMore(500, true, songList.size < pageSize);
                    }

                }
            })
    }

    private fun initRecycleView() {
        // Without a context, the empty view, layout manager and adapter are not set.
        context?.run {
            ktvSongListAdapter.setEmptyView(mEmptyView)
            mBinding.rvContent.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            mBinding.rvContent.adapter = ktvSongListAdapter
        }
    }

    override fun onDestroyView() {
        // Closes any dialog this fragment opened, such as the song cap dialog, before the view is
        // destroyed.
        dismissDialog()
        super.onDestroyView()
    }

}

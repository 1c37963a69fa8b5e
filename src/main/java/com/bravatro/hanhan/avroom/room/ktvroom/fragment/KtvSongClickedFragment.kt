/*
 * Shows the room's current song order queue from KtvSongManager.orderSongList in a vertical list
 * and lets the user move a song to the top or remove it. The list is filled once in onFindViews
 * and then refilled from the same shared list whenever KtvRoomManager reports an order list
 * update. This fragment registers for those updates in onSetListener and unregisters in
 * onDestroyView. Removing the song that is currently being sung goes through skipSong, and any
 * other song goes through deleteSong. Top and delete requests show a progress dialog while they
 * run and a toast with the result.
 */
package com.bravatro.hanhan.avroom.room.ktvroom.fragment

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.room.ktvroom.adpter.KtvSongClickedListAdapter
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.common.widget.EmptyView
import com.bravatro.hanhan.databinding.FragmentKtvSongClickedListBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean
import com.bravatro.xchat_android_core.ktv.callbacks.IKtvApiCallback
import com.bravatro.xchat_android_core.ktv.manage.KtvListenerManager
import com.bravatro.xchat_android_core.ktv.manage.KtvRoomManager
import com.bravatro.xchat_android_core.ktv.manage.KtvSongManager
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

@ActLayoutRes(R.layout.fragment_ktv_song_clicked_list)
@SuppressLint("NonConstantResourceId")
class KtvSongClickedFragment : BaseBindingFragment<FragmentKtvSongClickedListBinding>(),
    KtvListenerManager.OnOrderListUpdateListener {

    /**
     * One adapter per fragment instance, shared by the initial fill in onFindViews and every later
     * refill in onOrderListUpdate.
     */
    private val ktvSongClickedListAdapter = KtvSongClickedListAdapter()
    /**
     * Built on first read and cached by lazy, including a null result; if it is first read while
     * context is null, it stays null for this instance.
     */
    val mEmptyView by lazy {
        context?.let { ctx ->
            val emptyView = EmptyView.createDefaultNetWorkErrorView(ctx)
            emptyView.setImageAndText(R.drawable.img_ktv_empty_white, "暂无人点歌")
            emptyView.setTextColor(ContextCompat.getColor(ctx, R.color.white_alpha_40))
            emptyView.setTextViewMarginTop(0)
            emptyView.setImageMarginTop(ScreenUtils.dp2px(105f))
            emptyView
        }
    }
    private val bottomView by lazy {
        context?.let { ctx ->
            LayoutInflater.from(ctx).inflate(R.layout.view_ktv_song_clicked_bottom, null)
        }
    }

    override fun onFindViews() {
        super.onFindViews()
        // Only the empty view and layout manager need a context; the data below is set even when
        // context is null.
        context?.let { ctx ->
            ktvSongClickedListAdapter.setEmptyView(mEmptyView)
            mBinding.rvContent.layoutManager = LinearLayoutManager(ctx, RecyclerView.VERTICAL, false)
            mBinding.rvContent.adapter = ktvSongClickedListAdapter
        }
        ktvSongClickedListAdapter.setNewData(KtvSongManager.orderSongList)
        // A footer is added only for a non-empty list that has no footer yet, so calling this
        // again never stacks a second footer.
        if (!ListUtils.isListEmpty(KtvSongManager.orderSongList)) {
            if (ktvSongClickedListAdapter.footerLayoutCount <= 0) {
                ktvSongClickedListAdapter.addFooterView(createBottomView())
            }
        }
    }

    /**
     * Returns a new view on each call, so callers check footerLayoutCount before adding it.
     */
    fun createBottomView(): TextView {
        val result = TextView(context)
        result.setPadding(0, ScreenUtils.dp2px(28f), 0, ScreenUtils.dp2px(28f))
        result.setTextColor(0x73FFFFFF)
        result.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        result.gravity = Gravity.CENTER
        result.text = "到底啦，快去点歌吧！"
        return result
    }

    override fun onSetListener() {
        super.onSetListener()
        // Each action first records a click under the same first two labels, with a third label
        // naming the action, and then performs it.
        ktvSongClickedListAdapter.setOnClickActionListener(object : KtvSongClickedListAdapter.OnClickActionListener {
            override fun onTop(bean: KtvSongBean?) {
                UploadPointUtils.uploadClick(
                    "ktv_room",
                    "already_choose_list",
                    "topping"
                )
                topSong(bean)
            }

            override fun onDelete(bean: KtvSongBean?) {
                UploadPointUtils.uploadClick(
                    "ktv_room",
                    "already_choose_list",
                    "delete"
                )
                // A null bean gets only the click record, with no dialog or request.
                bean?.run {
                    // Any open dialog is closed first so only one confirmation is shown.
                    dialogManager?.dismissDialog()
                    // When the song is the one being sung, confirming skips playback through
                    // skipSong instead of calling deleteSong.
                    if (songId == KtvSongManager.getSongSingingSongId()) {
                        dialogManager?.showOkCancelDialog("当前歌曲正在演唱中，是否确认删除", true) {
                            skipSong(bean)
                        }
                    } else {
                        dialogManager?.showOkCancelDialog("确认删除", true) {
                            deleteSong(bean)
                        }
                    }
                }
            }
        })
        // Paired with removeOrderListUpdateListener in onDestroyView.
        KtvRoomManager.addOrderListUpdateListener(this)
    }

    /**
     * The result comes through a callback rather than a lifecycle-bound stream, and no progress
     * dialog is shown; the bean is used only to name the song in the toast.
     */
    fun skipSong(bean: KtvSongBean?) {
        KtvRoomManager.skipSong(false, object : IKtvApiCallback {
            override fun onSuccess(ktvUid: String?) {
                if (bean != null) {
                    toast(bean.songName + " 删除成功")
                } else {
                    toast("删除成功")
                }
            }

            override fun onFailed(exception: Throwable?) {
                if (bean != null) {
                    toast(bean.songName + " 删除失败")
                } else {
                    toast("删除失败")
                }
            }
        })
    }

    fun deleteSong(ktvSongBean: KtvSongBean?) {
        // bindToDestroy ties the request to the fragment lifecycle. The progress dialog opens on
        // subscribe and is closed on both success and error, and the error toast appends the
        // exception message.
        KtvRoomManager.deleteSong(ktvSongBean)
            .compose(bindToDestroy())
            .subscribe(object : SingleObserver<String> {
                override fun onSubscribe(d: Disposable) {
                    dialogManager?.showProgressDialog(context)
                }

                override fun onSuccess(t: String) {
                    dismissDialog()
                    if (ktvSongBean != null) {
                        toast(ktvSongBean.songName + " 删除成功")
                    } else {
                        toast("删除成功")
                    }
                }

                override fun onError(throwable: Throwable) {
                    dismissDialog()
                    if (ktvSongBean != null) {
                        toast(ktvSongBean.songName + " 删除失败" + throwable.message)
                    } else {
                        toast("删除失败" + throwable.message)
                    }
                }
            })
    }

    fun topSong(ktvSongBean: KtvSongBean?) {
        // Uses the same pattern as deleteSong: a lifecycle-bound request, a progress dialog from
        // subscribe until the result, and a toast naming the song.
        KtvRoomManager.topSong(ktvSongBean)
            .compose(bindToDestroy())
            .subscribe(object : SingleObserver<String> {
                override fun onSubscribe(d: Disposable) {
                    dialogManager?.showProgressDialog(context)
                }

                override fun onSuccess(t: String) {
                    dismissDialog()
                    if (ktvSongBean != null) {
                        toast(ktvSongBean.songName + " 置顶成功")
                    } else {
                        toast("置顶成功")
                    }
                }

                override fun onError(throwable: Throwable) {
                    dismissDialog()
                    if (ktvSongBean != null) {
                        toast(ktvSongBean.songName + " 置顶失败" + throwable.message)
                    } else {
                        toast("置顶失败" + throwable.message)
                    }
                }
            })
    }

    override fun onDestroyView() {
        // Closes dialogs before teardown so none outlives the view, and stops update callbacks
        // from reaching this adapter.
        dismissDialog()
        KtvRoomManager.removeOrderListUpdateListener(this)
        super.onDestroyView()
    }

    /**
     * Unlike onFindViews, this also removes the footer when the list empties. For example, when
     * the list goes from 3 songs to 0 the footer is removed, and when it later goes from 0 to 2 a
     * new footer is added.
     */
    override fun onOrderListUpdate() {
        ktvSongClickedListAdapter.setNewData(KtvSongManager.orderSongList)
        if (!ListUtils.isListEmpty(KtvSongManager.orderSongList)) {
            if (ktvSongClickedListAdapter.footerLayoutCount <= 0) {
                ktvSongClickedListAdapter.addFooterView(createBottomView())
            }
        } else {
            ktvSongClickedListAdapter.removeAllFooterView()
        }
    }

    companion object {
        /**
         * Takes no arguments; the fragment reads everything it shows from the shared managers.
         */
        fun newInstance(): Fragment {
            return KtvSongClickedFragment()
        }
    }
}

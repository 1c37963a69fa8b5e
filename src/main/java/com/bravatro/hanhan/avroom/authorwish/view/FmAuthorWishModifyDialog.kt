/*
 * A full-screen activity styled as a dialog where a streamer edits up to three wish gifts, sees
 * their total gold value and saves them. setWishData fills the adapter from the wish stored in
 * AvRoomDataManager. When there is no wish, it fetches a default gift list from AuthorWishModel
 * and splits it into groups of three, which the change button cycles through using index.
 * deleteGift and setGiftInfo edit the adapter's data list in place, keeping one placeholder item
 * while fewer than three gifts are listed, and set isModify. save clears isModify, and finish
 * checks it before closing. Most actions are first gated by checkLiveRoom.
 */
package com.bravatro.hanhan.avroom.authorwish.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordarel.toast.SingleToastUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.authorwish.adapter.AuthorWishGiftAdapter
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.databinding.DialogFmAuthorWishModifyBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.authorwish.bean.AuthorWishBean
import com.bravatro.xchat_android_core.room.authorwish.bean.WishGiftBean
import com.bravatro.xchat_android_core.room.authorwish.model.AuthorWishModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.math.BigDecimal

/**
 * 礼物心愿修改弹框
 */

class FmAuthorWishModifyDialog : BaseActivity() {

    private lateinit var mBinding: DialogFmAuthorWishModifyBinding
    private lateinit var authorWishGiftAdapter: AuthorWishGiftAdapter
    /**
     * Set by every edit path and cleared only in save's onSuccess; while true, finish asks for
     * confirmation before closing.
     */
    private var isModify = false
    /**
     * Keyed by giftId; holds deleted gifts that already had finishedWishNum > 0, so that re-adding
     * the same gift through setGiftInfo restores that progress.
     */
    private val deleteMap = HashMap<Int, GiftInfo>()
    /**
     * Default gifts split into groups of three by getDefaultGiftList; nextGiftGroup shows one
     * group at a time.
     */
    private var defaultGiftInfo = ArrayList<ArrayList<WishGiftBean>>()
    /**
     * One-based: nextGiftGroup shows defaultGiftInfo[index - 1].
     */
    private var index: Int = 1
    private var isShowDefault = false
    /**
     * Last known switch state; the checked-change listener sends a request only when the new state
     * differs from this.
     */
    private var lastIsAuto = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogStyleFullScreen()
        mBinding = DataBindingUtil.setContentView(this, R.layout.dialog_fm_author_wish_modify)
        authorWishGiftAdapter = AuthorWishGiftAdapter(null, true, true)
        mBinding.ryContent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.ryContent.adapter = authorWishGiftAdapter
        // Besides the title and back button, this flag changes how getDefaultGiftList positions
        // index after loading.
        isShowDefault = intent?.getBooleanExtra("isShowDefault", false) ?: false
        if (!isShowDefault) {
            mBinding.tvTitle.text = "修改礼物心愿"
            mBinding.ivBack.visibility = View.VISIBLE
        } else {
            mBinding.tvTitle.text = "我的礼物心愿"
            mBinding.ivBack.visibility = View.GONE
        }
        initListener()
        initData()
    }

    /**
     * Back, outside touches and a successful save all route here; with unsaved edits, the real
     * finish runs only on confirm, or directly when dialogManager is null.
     */
    override fun finish() {
        if (isModify) {
            dialogManager?.showOkCancelDialog("还有心愿未被发布，确认放弃编辑？",
                    "确认",
                    "取消",
                    {
                        super.finish()
                    }) ?: super.finish()
        } else {
            super.finish()
        }
    }

    fun initListener() {
        mBinding.tvSure.setOnClickListener {
            UploadPointUtils.uploadClick("host_wish","modify_wish_gift_page","confirm_1")
            // checkLiveRoom shows a toast and returns true when the room is not live, so the click
            // does nothing else.
            if (checkLiveRoom()) return@setOnClickListener
            save()
        }
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvCharge.setOnClickListener {
            UploadPointUtils.uploadClick("host_wish","modify_wish_gift_page","change")
            if (checkLiveRoom()) return@setOnClickListener
            // The request is asynchronous, so nextGiftGroup below returns early on the still-empty
            // list; the response then shows a group itself, because isRefreshView is true.
            if (defaultGiftInfo.isEmpty()) {
                getDefaultGiftList(true)
            }
            // nextGiftGroup wraps index back to 1 once it passes the number of groups.
            index += 1
            nextGiftGroup()
        }
        authorWishGiftAdapter.setActionListener(object : AuthorWishGiftAdapter.OnClickActionListener {
            override fun onClickContent(item: WishGiftBean, position: Int) {
                UploadPointUtils.uploadClick("host_wish","modify_wish_gift_page","change_wish_gift")
                if (checkLiveRoom()) return
                FmAuthorWishGiftSelectDialog.show(this@FmAuthorWishModifyDialog, position)
            }

            override fun onSendGift(item: WishGiftBean, position: Int) {
            }

            override fun onAddGift(position: Int) {
                UploadPointUtils.uploadClick("host_wish","modify_wish_gift_page","add_wish_gift")
                if (checkLiveRoom()) return
                FmAuthorWishGiftSelectDialog.show(this@FmAuthorWishModifyDialog, position)
            }

            override fun onDeleteGift(wish: WishGiftBean, position: Int) {
                deleteGift(wish)
                UploadPointUtils.uploadClick("host_wish","modify_wish_gift_page","delete_present")
            }


        })
        mBinding.switchAuto.setOnClickListener {
            // 非开播状态下撤销用户的切换
            if (checkLiveRoom()){
                // Reverting fires the checked-change listener again, which also returns early
                // through checkLiveRoom, so lastIsAuto is left unchanged.
                mBinding.switchAuto.isChecked = !mBinding.switchAuto.isChecked
            }
        }
        mBinding.switchAuto.setOnCheckedChangeListener { buttonView, isChecked ->
            if (checkLiveRoom()) return@setOnCheckedChangeListener
            // setAutoWear updates lastIsAuto before setting isChecked, so programmatic changes
            // send no request.
            if (isChecked != lastIsAuto) {
                openOrCloseAutoCharge(isChecked)
                if (isChecked) {
                    UploadPointUtils.uploadClick("host_wish","modify_wish_gift_page","open_wish_automatically")
                } else {
                    UploadPointUtils.uploadClick("host_wish","modify_wish_gift_page","close_wish_automatically")
                }
            }
            lastIsAuto = isChecked
        }
    }

    override fun onDestroy() {
        dialogManager?.dismissDialog()
        super.onDestroy()
        authorWishGiftAdapter.setActionListener(null)
        mBinding.switchAuto.setOnCheckedChangeListener(null)
    }

    /**
     * Removes every item equal to wish, remembering its progress in deleteMap if some was
     * finished. It then adds a placeholder if fewer than three items remain and none exists, e.g.
     * three gifts minus one become two gifts plus a placeholder. Finally it refreshes the list and
     * the total.
     */
    fun deleteGift(wish: WishGiftBean) {
        isModify = true
        val iterator = authorWishGiftAdapter.data.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next == wish) {
                wish.wishGiftInfo?.let {
                    if (it.finishedWishNum > 0) {
                        deleteMap[it.giftId] = it
                    }
                }
                iterator.remove()
            }
        }
        if (authorWishGiftAdapter.data.size < 3 && !isHasNullItem(authorWishGiftAdapter.data)) {
            authorWishGiftAdapter.data.add(WishGiftBean(null))
        }
        authorWishGiftAdapter.notifyDataSetChanged()
        setGiftPrice()
    }

    /**
     * Sums goldPrice × totalWishNum over real gift items only, e.g. 10 × 5 plus 100 × 1 gives 150.
     * The label is hidden only when the list is empty; a placeholder-only list shows 0.
     */
    fun setGiftPrice() {
        val data = authorWishGiftAdapter.data
        if (ListUtils.isListEmpty(data)) {
            ViewUtils.setGone(mBinding.tvGold)
            return
        }
        var allGold = 0L
        data.forEach { item ->
            val wishGiftInfo = item.wishGiftInfo
            if (item.itemType == WishGiftBean.TYPE_GIFT && wishGiftInfo != null) {
                allGold = (BigDecimal(allGold).add(BigDecimal(wishGiftInfo.goldPrice).multiply(BigDecimal(wishGiftInfo.totalWishNum)))).setScale(0).toLong()
            }
        }
        ViewUtils.setVisible(mBinding.tvGold)
        val text = "礼物总价值 $allGold 淘乐币"
        val ss = SpannableString(text)
        val color = ContextCompat.getColor(context, R.color.color_FFA900)
        // The span skips the five-character prefix plus the following space and covers only the
        // digits: for 150 it runs from 6 to 9.
        val preLength = "礼物总价值".length + 1
        ss.setSpan(ForegroundColorSpan(color), preLength, preLength + allGold.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvGold.text = ss
    }

    /**
     * Sends gift ids and counts as two comma-separated strings in list order, skipping
     * placeholders, e.g. "12,34" and "5,1". Nothing is sent when nothing was changed.
     */
    fun save() {
        val data = authorWishGiftAdapter.data
        if (!isModify) {
            toast("心愿礼物未修改")
            return
        }
        val builderGift = StringBuilder()
        val builderNum = StringBuilder()
        for (item in data) {
            val wishGiftInfo = item.wishGiftInfo
            if (item.itemType == WishGiftBean.TYPE_GIFT && wishGiftInfo != null) {
                builderGift.append("${wishGiftInfo.giftId},")
                builderNum.append("${wishGiftInfo.totalWishNum},")
            }
        }
        // Each entry was appended with a trailing comma, so the last one is trimmed here.
        if (builderGift.endsWith(",")) {
            builderGift.deleteCharAt(builderGift.lastIndex)
        }
        if (builderNum.endsWith(",")) {
            builderNum.deleteCharAt(builderNum.lastIndex)
        }
        AuthorWishModel.savaWish(builderGift.toString(), builderNum.toString(), 0)
                .compose(bindToDestroy())
                .subscribe(object : SingleObserver<AuthorWishBean> {
                    override fun onSubscribe(d: Disposable) {
                        dialogManager?.showProgressDialog(this@FmAuthorWishModifyDialog)
                    }

                    override fun onSuccess(t: AuthorWishBean) {
                        dialogManager?.dismissDialog()
                        AvRoomDataManager.get().authorWishBean = t
                        // isModify is cleared before finish so the discard confirmation is
                        // skipped; the result code 20002 matches the request code used by show.
                        isModify = false
                        toast("心愿修改成功")
                        setResult(20002)
                        finish()
                    }

                    override fun onError(e: Throwable) {
                        dialogManager?.dismissDialog()
                        ErrorTipUtils.showNetErrorTip(e)
                    }
                })
    }

    /**
     * 获取默认的礼物列表
     */
    fun getDefaultGiftList(isRefreshView: Boolean) {
        val mCurrentRoomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo
        // The request is skipped only when room info exists and is not live; with no room info it
        // still proceeds.
        if (mCurrentRoomInInfo != null && !mCurrentRoomInInfo.isLiveRoom()) {
            return
        }
        AuthorWishModel.getDefaultGiftList()
                .compose(bindToDestroy())
                .subscribe(object : SingleObserver<List<GiftInfo>> {
                    override fun onSubscribe(d: Disposable) {
                        dialogManager?.showProgressDialog(this@FmAuthorWishModifyDialog)
                    }

                    override fun onSuccess(t: List<GiftInfo>) {
                        dialogManager?.dismissDialog()
                        defaultGiftInfo.clear()
                        var giftList = ArrayList<WishGiftBean>()
                        // Gifts are packed three per group in server order.
                        t.size.let {
                            for (i in 0 until it) {
                                if (giftList.size < 3) {
                                    giftList.add(WishGiftBean(t[i]))
                                }
                                if (giftList.size == 3) {
                                    defaultGiftInfo.add(giftList)
                                    giftList = ArrayList()
                                }
                                if (i == t.size - 1 && giftList.size < 3) {
                                    giftList.add(WishGiftBean(null))
                                }
                            }
                        }

                        // With groups A, B and C in default mode, A is shown and the list becomes
                        // [B, C] with index 0, so the next change shows B.
                        if (isRefreshView && isShowDefault) {
                            index = 1
                            isModify = true
                            nextGiftGroup()
                            index = 0
                            if (defaultGiftInfo.size > 1) {
                                defaultGiftInfo.removeAt(0)
                            }
                        } else if (isRefreshView) {
                            if (defaultGiftInfo.size > 1) {
                                defaultGiftInfo.removeAt(0)
                            }
                            index = 1
                            isModify = true
                            nextGiftGroup()
                        } else {
                            if (defaultGiftInfo.size > 1) {
                                defaultGiftInfo.removeAt(0)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        dialogManager?.dismissDialog()
                        ErrorTipUtils.showNetErrorTip(e)
                    }
                })
    }

    /**
     * Marks the list as modified even when there are no groups to show. An index past the end
     * restarts at 1, and the range check also guards index 0.
     */
    fun nextGiftGroup() {
        isModify = true
        if (defaultGiftInfo.isEmpty()) return
        if (index > defaultGiftInfo.size) {
            index = 1
        }
        index.let {
            if (it - 1 >= 0 && it - 1 < defaultGiftInfo.size) {
                authorWishGiftAdapter.setNewData(defaultGiftInfo[it - 1])
                setGiftPrice()
            }
        }
    }

    /**
     * No progress dialog is shown; the switch keeps the state the user chose whichever way the
     * request ends.
     */
    fun openOrCloseAutoCharge(isAutoOpen: Boolean) {
        AuthorWishModel.openOrCloseWish(isAutoOpen)
                .compose(bindToDestroy())
                .subscribe(object : SingleObserver<String> {
                    override fun onSuccess(t: String) {
                        if (isAutoOpen) {
                            SingleToastUtil.showToast("已开启自动开启心愿")
                        } else {
                            SingleToastUtil.showToast("已关闭自动开启心愿")
                        }
                    }

                    override fun onError(e: Throwable) {
                        ErrorTipUtils.showNetErrorTip(e)
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
    }

    fun initData() {
        setWishData()
    }

    fun setAutoWear(isAuto: Boolean) {
        // Assigned before isChecked so the checked-change listener sees no change and sends no
        // request.
        lastIsAuto = isAuto
        mBinding.switchAuto.isChecked = isAuto
    }

    /**
     * With saved wishes, they are listed and a placeholder is added when there are fewer than
     * three. Without them, only a placeholder is shown while getDefaultGiftList loads a group that
     * replaces it.
     */
    fun setWishData() {
        val giftList = ArrayList<WishGiftBean>()
        val authorWishBean = AvRoomDataManager.get().authorWishBean
        if (authorWishBean == null) {
            getDefaultGiftList(true)
            giftList.add(WishGiftBean(null))
        } else {
            val mAuthorWishBean = AvRoomDataManager.get().authorWishBean
            setAutoWear(mAuthorWishBean.anchorOpenWish)

            val fmWishVos = mAuthorWishBean.roomFmWishVoList
            if (fmWishVos.isNullOrEmpty()) {
                getDefaultGiftList(true)
                giftList.add(WishGiftBean(null))
            } else {
                fmWishVos?.forEach {
                    giftList.add(WishGiftBean(it))
                }
                if (giftList.size < 3) {
                    giftList.add(WishGiftBean(null))
                }
            }
        }
        authorWishGiftAdapter.setNewData(giftList)
        setGiftPrice()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reads the chosen gift and its target position from the gift selection screen, with the
        // position defaulting to 0 when absent.
        if (requestCode == 20001 && resultCode == Activity.RESULT_OK && data != null) {
            val serializableExtra = data.getSerializableExtra("gift")
            val pos = data.getIntExtra("pos", 0)
            if (serializableExtra != null && serializableExtra is GiftInfo) {
                setGiftInfo(serializableExtra, pos)
            }
        }
    }

    /**
     * Restores earlier progress from deleteMap, then strips all placeholders. If the gift id is
     * already listed, only its totalWishNum is updated. Otherwise the gift replaces the item at
     * pos if pos is in range, or is appended while there are fewer than three. Example: [A,
     * placeholder] with pos 1 becomes [A] after stripping; pos is then out of range, so B is
     * appended and a placeholder follows, giving [A, B, placeholder].
     */
    fun setGiftInfo(giftInfo: GiftInfo, pos: Int) {
        isModify = true
        val oldGiftInfo = deleteMap[giftInfo.giftId]
        oldGiftInfo?.let {
            giftInfo.finishedWishNum = it.finishedWishNum
        }
        val wishGiftBean = WishGiftBean(giftInfo)
        var isHas = false
        val data = authorWishGiftAdapter.data
        val iterator = data.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.itemType == WishGiftBean.TYPE_NULL) {
                iterator.remove()
            }
            val wishGiftInfo = item.wishGiftInfo
            if (wishGiftInfo != null && wishGiftInfo.giftId == giftInfo.giftId) {
                wishGiftInfo.totalWishNum = giftInfo.totalWishNum
                isHas = true
            }
        }
        if (isHas) {
            authorWishGiftAdapter.notifyDataSetChanged()
            setGiftPrice()
            return
        }

        if (pos >= 0 && pos < data.size) {
            data[pos] = wishGiftBean
        } else {
            if (data.size >= 3) {
                toast("礼物心愿最多只能选择3种礼物")
                authorWishGiftAdapter.notifyDataSetChanged()
                setGiftPrice()
                return
            }
            data.add(wishGiftBean)
        }
        if (data.size < 3) {
            data.add(WishGiftBean(null))
        }
        authorWishGiftAdapter.notifyDataSetChanged()
        setGiftPrice()
    }

    /**
     * Returns false for an empty list; otherwise reports whether any placeholder item is present.
     */
    fun isHasNullItem(data: List<WishGiftBean>): Boolean {
        if (ListUtils.isListEmpty(data)) return false
        for (item in data) {
            if (item.itemType == WishGiftBean.TYPE_NULL) {
                return true
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // A press more than 10 px left of, above or right of the root view, or 20 px below it,
            // closes the screen through finish.
            if (event.x < -10 || event.y < -10 || event.x >= mBinding.root.width + 10 || event.y >= mBinding.root.height + 20) {
                finish()
                return false
            }
        }
        return true
    }

    /**
     * Returns true, meaning "blocked", and shows a toast when there is no current room or the room
     * is not live.
     */
    fun checkLiveRoom(): Boolean {
        val mCurrentRoomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo
        return if (mCurrentRoomInInfo != null && mCurrentRoomInInfo.isLiveRoom()) {
            false
        } else {
            SingleToastUtil.showToast("需处于开播状态才能设置礼物心愿")
            true
        }
    }

    override fun blackStatusBar(): Boolean {
        return false
    }

    override fun needSteepStateBar(): Boolean {
        return false
    }

    companion object {
        @JvmField
        val TAG = FmAuthorWishModifyDialog::class.java.simpleName

        @JvmStatic
        fun show(activity: Activity?, isShowDefault: Boolean) {
            // A null activity is ignored; otherwise the screen is opened for a result with request
            // code 20002.
            if (activity == null) {
                return
            }
            val intent = Intent(activity, FmAuthorWishModifyDialog::class.java)
            intent.putExtra("isShowDefault", isShowDefault)
            activity.startActivityForResult(intent,20002)
        }
    }
}

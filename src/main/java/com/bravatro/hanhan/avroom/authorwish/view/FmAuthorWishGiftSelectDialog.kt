/*
 * An activity styled as a full-screen dialog that lets the user pick one gold gift from a paged
 * grid and a wish count, then returns both to the caller. The companion's show starts it for a
 * result with a "pos" extra. onCreate builds the list, then the listeners, then the data. A
 * global-layout listener tracks whether the soft keyboard is up, and isCanOperate uses that flag
 * so the first tap while typing only closes the keyboard. onSure reads the selected count and gift
 * and returns them with the same "pos" through setResult.
 */
package com.bravatro.hanhan.avroom.authorwish.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import com.tordarel.utils.KeyBoardUtils
import com.tordarel.utils.ScreenUtils
import com.gcssloop.widget.PagerGridLayoutManager
import com.gcssloop.widget.PagerGridSnapHelper
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.authorwish.adapter.WishGiftAdapter
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.databinding.DialogFmAuthorWishGiftSelectBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.gift.GiftModel
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.zhpan.indicator.option.IndicatorOptions

class FmAuthorWishGiftSelectDialog : BaseActivity() {
    private lateinit var mBinding: DialogFmAuthorWishGiftSelectBinding
    private lateinit var giftAdapter: WishGiftAdapter

    /**
     * View id of the chosen count button; it stays 0 until initData selects tv10, and getSelectNum
     * maps it back to a number.
     */
    private var selectViewId = 0
    /**
     * Echoed back unchanged in the result so the caller knows which slot the chosen gift belongs
     * to; -1 when the extra is absent.
     */
    private var pos = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogStyleFullScreen()
        mBinding = DataBindingUtil.setContentView(this, R.layout.dialog_fm_author_wish_gift_select)
        initList()
        initListener()
        initData()
    }

    private fun initList() {
        // A page holds 2 rows by 4 columns, so 8 gifts fit on one page and the 9th starts page
        // two.
        val pageLayoutManager = PagerGridLayoutManager(2, 4, PagerGridLayoutManager.HORIZONTAL)
        mBinding.ryContent.layoutManager = pageLayoutManager//  设置横向滑动的管理布局
        val pagerSnapHelper = PagerGridSnapHelper()
        pagerSnapHelper.attachToRecyclerView(mBinding.ryContent) //  按页吸附滚动

        giftAdapter = WishGiftAdapter()
        mBinding.ryContent.adapter = giftAdapter
        giftAdapter.bindToRecyclerView(mBinding.ryContent)
        // Selection lives in the adapter, and a full refresh redraws both the old and the new
        // selected cells.
        giftAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter as WishGiftAdapter).setSelect(position)
            adapter.notifyDataSetChanged()
            UploadPointUtils.uploadClick("host_wish","choose_gift_and_number","choose_gift")

        }
        pageLayoutManager.setPageListener(object : PagerGridLayoutManager.PageListener {
            override fun onPageSizeChanged(pageSize: Int) {
                val indicatorOptions = IndicatorOptions()
                indicatorOptions.setSliderColor(
                    Color.parseColor("#a6ffffff"), Color.WHITE
                )
                indicatorOptions.setSliderWidth(
                    ScreenUtils.dp2px(3f).toFloat(), ScreenUtils.dp2px(8f).toFloat()
                )
                indicatorOptions.setSliderHeight(ScreenUtils.dp2px(3f).toFloat())
                indicatorOptions.setIndicatorStyle(4)
                indicatorOptions.setCurrentPosition(0)
                indicatorOptions.setSliderGap(ScreenUtils.dp2px(4f).toFloat())
                mBinding.indicatorView.setIndicatorOptions(indicatorOptions)
                // The page count is set on the same options object after it was handed to the
                // view, and notifyDataChanged then redraws with it.
                indicatorOptions.setPageSize(pageSize)
                mBinding.indicatorView.notifyDataChanged()
            }

            override fun onPageSelect(pageIndex: Int) {
                // With 8 or fewer gifts there is only one page, so the indicator is not moved.
                if (giftAdapter.itemCount <= 8)
                    return
                mBinding.indicatorView.onPageSelected(pageIndex)
            }
        })
    }

    private fun initData() {
        pos = intent?.getIntExtra("pos", -1) ?: -1
        // tv10 is preselected, so a user who touches no count button confirms with 10.
        setSelectView(mBinding.tv10.id)
        val giftInfos = GiftModel.get().giftInfosByType
        giftAdapter.setNewData(filterGift(giftInfos))
    }

    /**
     * 只保留 giftType 为 1 的金币礼物
     */
    private fun filterGift(infos: MutableList<GiftInfo>): MutableList<GiftInfo> {
        // Removes non-matching entries in place through the iterator and returns the same list
        // object, not a new one.
        val iterator = infos.listIterator()
        while (iterator.hasNext()) {
            val info = iterator.next()
            if (info.isGoldGift && info.giftType == 1) {
            } else {
                iterator.remove()
            }
        }
        return infos
    }

    private fun initListener() {
        // Tapping the dialog body does nothing but close the keyboard when it is up.
        mBinding.layoutDialog.setOnClickListener { isCanOperate() }
        mBinding.ivBack.setOnClickListener { hideKeyOrFinish() }
        mBinding.tvSure.setOnClickListener {
            if (isCanOperate()){
                UploadPointUtils.uploadClick("host_wish","choose_gift_and_number","confirm_2")
                onSure()
            }
        }
        mBinding.tv10.setOnClickListener { v ->
            if (isCanOperate()){
                setSelectView(v.id)
                UploadPointUtils.uploadClick("host_wish","choose_gift_and_number","choose_10")
            }
        }
        mBinding.tv50.setOnClickListener { v ->
            if (isCanOperate()){
                setSelectView(v.id)
                UploadPointUtils.uploadClick("host_wish","choose_gift_and_number","choose_50")}
        }
        mBinding.tv100.setOnClickListener { v ->
            if (isCanOperate()){
                setSelectView(v.id)
                UploadPointUtils.uploadClick("host_wish","choose_gift_and_number","choose_100")
            }
        }
        mBinding.tvOther.setOnClickListener {
            if (isCanOperate()){
                // Focus and the keyboard are requested first, and then tvOther is marked as the
                // chosen count.
                showInputNum()
                setSelectView(mBinding.tvOther.id)
                UploadPointUtils.uploadClick("host_wish","choose_gift_and_number","other_number")
            }
        }
        setKeyBoardListener()

    }

    private fun setKeyBoardListener() {
        window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    private var rootViewVisibleHeight = 0
    private var isShowKeyBoard = false
    /**
     * Compares the window's visible height between layouts to detect the keyboard. The first call
     * only records a baseline. Example: a baseline of 1920 px dropping to 1100 px is a shrink of
     * 820, which is over 200, so the keyboard counts as shown and the baseline becomes 1100.
     * Growing back to 1920 counts as hidden. Changes of 200 px or less leave the flag and baseline
     * unchanged.
     */
    private val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            //获取当前界面可视部分
            val r = Rect()
            window?.decorView?.getWindowVisibleDisplayFrame(r)
            val visibleHeight: Int = r.height()

            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight
            } else {
                // 根据“两次高度不一致”来判断软键盘的显示／隐藏状态
                if (rootViewVisibleHeight == visibleHeight) {
                    return
                }
                //软键盘的显示与隐藏
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    isShowKeyBoard = true
                    setSelectView(mBinding.tvOther.id)
                    rootViewVisibleHeight = visibleHeight
                } else if (visibleHeight - rootViewVisibleHeight > 200) {
                    isShowKeyBoard = false
                    mBinding.tvOther.clearFocus()
                    // Making tvOther non-focusable stops it from taking focus again until
                    // showInputNum turns focusableInTouchMode back on.
                    mBinding.tvOther.isFocusable = false
                    rootViewVisibleHeight = visibleHeight
                }
            }
        }
    }

    private fun onSure() {
        val num: Int = getSelectNum(selectViewId)
        // A count of 0 means a range toast was already shown or no count button matched, so the
        // dialog stays open.
        if (num <= 0) return
        val intent = Intent()
        val gift = giftAdapter.getItem(giftAdapter.getSelect())
        intent.putExtra("pos", pos)
        // If no gift comes back for the selected index, the result carries only "pos".
        if (gift != null){
            gift.totalWishNum = num
            intent.putExtra("gift", gift)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun setSelectView(id: Int) {
        selectViewId = id
        // Exactly one of the four count buttons ends up selected; an id matching none of them
        // clears all four.
        mBinding.tv10.isSelected = mBinding.tv10.id == id
        mBinding.tv50.isSelected = mBinding.tv50.id == id
        mBinding.tv100.isSelected = mBinding.tv100.id == id
        mBinding.tvOther.isSelected = mBinding.tvOther.id == id
    }

    private fun getSelectNum(viewId: Int): Int {
        if (viewId == mBinding.tv10.id) {
            return 10
        } else if (viewId == mBinding.tv50.id) {
            return 50
        } else if (viewId == mBinding.tv100.id) {
            return 100
        } else if (viewId == mBinding.tvOther.id) {
            // A custom count must be 1 to 100000. For example, "250" returns 250, while "0" or
            // "200000" shows a toast and returns 0.
            val num = JavaUtil.str2int(mBinding.tvOther.text.toString())
            if (num <= 0) {
                toast("礼物心愿数量最少为1")
                return 0
            } else if (num > 100000) {
                toast("礼物心愿最多为10万")
                return 0
            }
            return num
        }
        return 0
    }

    /**
     * Returns false after hiding the keyboard, so every click handler that checks it ignores the
     * tap that dismissed the keyboard.
     */
    private fun isCanOperate(): Boolean {
        if (isShowKeyBoard) {
            hideKeyboard(mBinding.tvOther)
            return false
        }
        return true
    }

    private fun hideKeyOrFinish() {
        if (isCanOperate()) finish()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // 点击内容区域以外时收起键盘或关闭页面
            if (event.x < -10 || event.y < -10 || event.x >= mBinding.root.width + 10 || event.y >= mBinding.root.height + 20) {
                hideKeyOrFinish()
                return false
            }
        }

        return true
    }

    private fun showInputNum() {
        mBinding.tvOther.isFocusableInTouchMode = true
        mBinding.tvOther.requestFocus()
        showKeyBoard()
    }

    private fun showKeyBoard() {
        // The 80 ms delay lets the focus request from showInputNum take effect before the keyboard
        // is asked for.
        mBinding.layoutNum.postDelayed({
            KeyBoardUtils.showKeyBoard(this, mBinding.tvOther)
        }, 80)

    }

    fun hideKeyboard(editText: View) {
        try {
            val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun blackStatusBar(): Boolean {
        return false
    }

    override fun needSteepStateBar(): Boolean {
        return false
    }

    companion object {
        private val TAG = FmAuthorWishGiftSelectDialog::class.java.simpleName

        fun show(activity: Activity?, pos: Int) {
            if (activity == null) return
            val intent = Intent(activity, FmAuthorWishGiftSelectDialog::class.java)
            intent.putExtra("pos", pos)
            // The caller must handle request code 20001 in onActivityResult to read "pos" and
            // "gift".
            activity.startActivityForResult(intent, 20001)
        }
    }


}

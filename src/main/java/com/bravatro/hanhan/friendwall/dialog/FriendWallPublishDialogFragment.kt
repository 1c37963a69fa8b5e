/*
 * Shows a bottom-anchored dialog for writing or editing a short wall message with a background
 * image and the user's labels, then sends it through FriendWallModel.publishFriendWall. initiate
 * wires the views. The text watcher cleans the input and caps it at 50 characters. The background
 * button draws random drawables from a pool that refills once it is empty. Labels come either from
 * requestLabel or from MyLabelsDialog, and both paths end in setLabelRv, which rebuilds labelIds.
 * Arguments written by show decide edit mode. The companion block runs after a successful publish,
 * and onDestroyView clears it and disposes mCompositeDisposable.
 */
package com.bravatro.hanhan.friendwall.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.KeyBoardUtils
import com.tordarel.utils.ScreenUtils
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.hanhan.databinding.DialogFriendWallPublishBinding
import com.bravatro.hanhan.friendwall.model.FriendWallModel
import com.bravatro.hanhan.user.viewmodel.MyLabelsVm
import com.bravatro.hanhan.user.widget.MyLabelsDialog
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.bean.LabelBean
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils

@ActLayoutRes(R.layout.dialog_friend_wall_publish)
class FriendWallPublishDialogFragment : BaseDialogFragment<DialogFriendWallPublishBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * Lives in the companion, so every instance shares it; each show call replaces it, and
         * onDestroyView of any instance resets it to null.
         */
        @JvmField
        var block: (() -> Unit)? = null

        /**
         * The default bgIndex of -1 marks a new post; any other value makes initiate switch to
         * edit mode and preselect that background and content.
         */
        fun show(
            fragmentManager: FragmentManager,
            bgIndex: Int = -1,
            content: String = "",
            block: (() -> Unit)? = null
        ): FriendWallPublishDialogFragment {
            this.block = block
            val fragment = FriendWallPublishDialogFragment()
            val bundle = Bundle()
            bundle.putInt("bgIndex", bgIndex)
            bundle.putString("content", content)
            fragment.arguments = bundle
            fragment.showAllowingStateLoss(fragmentManager, "FriendWallPublishDialogFragment")
            return fragment
        }
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    /**
     * Zero-based position in mBgArr; publishing sends bgIndex + 1 as a string, so index 0 goes out
     * as "1".
     */
    var bgIndex = 0

    var dismissListener: OnDismissListener? = null

    /**
     * Passed to publishFriendWall; initiate sets it true whenever the resolved index is not -1,
     * even when that index is out of range.
     */
    var mIsEdit = false

    val myLabelsVm: MyLabelsVm by lazy {
        MyLabelsVm()
    }

    var adapter: BaseAdapter<LabelBean>? = null

    /**
     * Comma-separated label ids built by setLabelRv, for example ids 3, 7 and 12 give "3,7,12"; it
     * stays empty when no labels are set.
     */
    var labelIds = ""

    /**
     * Pool of drawables not yet shown in the current round; firstRandom and the background button
     * remove from it, and getBgRes refills it with all ten once it is empty.
     */
    val mBgUnLook = ArrayList<Int>()

    val mBgArr = intArrayOf(
        R.drawable.ic_friend_wall_bg1,
        R.drawable.ic_friend_wall_bg2,
        R.drawable.ic_friend_wall_bg3,
        R.drawable.ic_friend_wall_bg4,
        R.drawable.ic_friend_wall_bg5,
        R.drawable.ic_friend_wall_bg6,
        R.drawable.ic_friend_wall_bg7,
        R.drawable.ic_friend_wall_bg8,
        R.drawable.ic_friend_wall_bg9,
        R.drawable.ic_friend_wall_bg10
    )

    @SuppressLint("ClickableViewAccessibility")
    override fun initiate() {
        // Outside taps are instead handled by the custom Dialog from onCreateDialog, which can
        // close the keyboard before dismissing.
        dialog?.setCanceledOnTouchOutside(false)

        if (mBgUnLook.isEmpty()) {
            for (value in mBgArr) {
                mBgUnLook.add(value)
            }
        }

        mBinding.mIvPublish.setOnClickListener {
            UploadPointUtils.uploadClick("expansion_wall", "expand_editing_panel", "publish")
            // Publishing does nothing when the box is empty or begins with a space, and no
            // feedback is shown.
            if (mBinding.mEtMsg.text.isNullOrEmpty() || mBinding.mEtMsg.text.startsWith(" ")) {
                return@setOnClickListener
            }

            (activity as? BaseActivity)?.dialogManager?.showProgressDialog(activity)
            // The progress dialog opened above is hidden first in the callback, on both success
            // and error.
            mCompositeDisposable?.add(
                FriendWallModel.publishFriendWall(
                    mBinding.mEtMsg.text.toString(),
                    (bgIndex + 1).toString(),
                    labelIds,
                    mIsEdit
                ).subscribe { data, error ->
                    (activity as? BaseActivity)?.dialogManager?.hideProgressDialog()
                    if (error == null) {
                        // The callback runs before the dismiss, while the companion block is still
                        // set; onDestroyView clears it afterwards.
                        block?.invoke()
                        SingleToastUtil.showToast("好耶！新朋友们会在扩列墙上看到你啦！")
                        dismissAllowingStateLoss()
                    } else {
                        ErrorTipUtils.showNetErrorTip(error)
                    }
                })
        }

        mBinding.mEtMsg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Trims leading whitespace and strips every newline. Calling setText runs this watcher
                    // again, and the second pass sees equal lengths and reaches the length check.
                    // For example, " ab\n" (4 chars) becomes "ab" (2 chars).
                    val newString = it.trimStart().toString().replace("\n", "")
                    if (it.length != newString.length) {
                        mBinding.mEtMsg.setText(newString)
                        mBinding.mEtMsg.setSelection(newString.length)
                    } else {
                        // When the text is too long, it is cut to its first 50 characters. setText
                        // fires the watcher again, and that pass sees exactly 50 and updates the
                        // counter. Pasting 60 characters therefore keeps 50 and toasts once.
                        if (it.length > 50) {
                            SingleToastUtil.showToast("最多只能50字哦，重新组织下语言吧~")
                            mBinding.mEtMsg.setText(it.subSequence(0, 50).toString())
                            mBinding.mEtMsg.setSelection(50)
                        } else {
                            mBinding.mTvNum.text = "扩列宣言（${it.length}/50字）"
                            // The publish icon is dimmed to 0.6 while the box is empty, as a hint
                            // only, because the click handler does its own empty check.
                            mBinding.mIvPublish.alpha = if (it.isNotEmpty()) 1f else 0.6f
                        }
                    }
                }
            }
        })

        mBinding.mEtMsg.setOnClickListener {

        }

        // No background repeats until all ten have been shown. After a refill the pool again holds
        // the current image, so it can come up twice in a row.
        mBinding.mTvBg.setOnClickListener {
            val res = getBgRes()
            bgIndex = mBgArr.indexOf(res)
            mBinding.mIvBg.setImageResource(res)
            mBgUnLook.remove(res)
            UploadPointUtils.uploadClick("expansion_wall", "expand_editing_panel", "change_background")
        }

        mBinding.mTvTag.setOnClickListener {
            UploadPointUtils.uploadClick("expansion_wall", "expand_editing_panel", "add_tags")
            showLabelView()
        }

        mBinding.mIvTag.setOnClickListener {
            UploadPointUtils.uploadClick("expansion_wall", "expand_editing_panel", "add_tags")
            showLabelView()
        }

        mBinding.mRvTag.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        adapter = object : BaseAdapter<LabelBean>(R.layout.view_friend_wall_tag_item) {
            override fun convert(holder: BindingViewHolder?, item: LabelBean?) {
                super.convert(holder, item)
                holder?.setText(R.id.mTvTag, item?.name)
            }
        }

        // Tapping any label chip hides the keyboard and reopens the label picker, whose result
        // replaces the whole list.
        adapter?.setOnItemClickListener { _, _, _ ->
            KeyBoardUtils.hideKeyBoard(requireContext().applicationContext, mBinding.mEtMsg)
            showLabelView()
        }
        mBinding.mRvTag.adapter = adapter
        mBinding.mRvTag.addItemDecoration(SpacingDecoration(ScreenUtils.dp2px(4), 0, false))

        requestLabel()

        // getInt falls back to -1 when the key is missing. The 1 applies only when arguments is
        // null, and it then leads into the edit branch with background index 1.
        val index = arguments?.getInt("bgIndex", -1) ?: 1
        val content = arguments?.getString("content") ?: ""
        if (index != -1) {
            mIsEdit = true
            // An out-of-range index keeps edit mode but takes a random background and leaves the
            // content box empty.
            if (index < mBgArr.size) {
                bgIndex = index
                val bgRes = mBgArr[index]
                mBinding.mIvBg.setImageResource(bgRes)
                mBgUnLook.remove(bgRes)
                // setText runs the watcher, so passed-in content is trimmed, has its newlines
                // stripped and is capped at 50 characters just like typed text.
                mBinding.mEtMsg.setText(content)
            } else {
                firstRandom()
            }
        } else {
            firstRandom()
        }
        // The 150 ms delay postpones moving the cursor to the end and opening the keyboard until
        // after this setup has returned.
        mBinding.mEtMsg.postDelayed({
            mBinding.mEtMsg.setSelection(mBinding.mEtMsg.text.length)
            KeyBoardUtils.showKeyboard(mBinding.mEtMsg)
        }, 150)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A tap outside first closes the soft keyboard if it is visible; only a tap with the
        // keyboard hidden dismisses. Any exception is swallowed, and the event always continues to
        // super.
        return object : Dialog(requireContext(), theme) {
            override fun onTouchEvent(event: MotionEvent): Boolean {
                try {
                    if (isShowing) {
                        if ((event.action == MotionEvent.ACTION_UP && isOutOfBounds(context, event))
                            || event.action == MotionEvent.ACTION_OUTSIDE
                        ) {
                            if (KeyBoardUtils.isSoftInputVisible(activity!!)) {
                                KeyBoardUtils.hideKeyBoard(requireContext(), mBinding.mEtMsg)
                            } else {
                                dismissAllowingStateLoss()
                            }
                        }
                    }
                } catch (e: Exception) {
                }
                return super.onTouchEvent(event)
            }

            /**
             * Coordinates are relative to the decor view, with a touch slop margin. With a slop of
             * 16 and a width of 1080, x = 1090 counts as inside and x = 1100 as outside.
             */
            fun isOutOfBounds(context: Context, event: MotionEvent): Boolean {
                val x = event.x.toInt()
                val y = event.y.toInt()
                val slop = ViewConfiguration.get(context).scaledWindowTouchSlop
                val decorView = window!!.decorView
                return x < -slop || y < -slop || x > decorView.width + slop || y > decorView.height + slop
            }
        }
    }

    /**
     * 设置底部
     */
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onClick(v: View?) {
    }

    /**
     * Returns a random element but does not remove it, so callers must remove the result from
     * mBgUnLook themselves.
     */
    fun getBgRes(): Int {
        if (mBgUnLook.isEmpty()) {
            for (value in mBgArr) {
                mBgUnLook.add(value)
            }
        }
        return mBgUnLook.random()
    }

    fun firstRandom() {
        val res = getBgRes()
        bgIndex = mBgArr.indexOf(res)
        mBinding.mIvBg.setImageResource(res)
        mBgUnLook.remove(res)
    }

    /**
     * A null or empty list shows the add-tag text and hides the chip list and its icon. labelIds
     * then becomes empty, and the adapter receives the same value.
     */
    fun setLabelRv(data: List<LabelBean>?) {
        if (data.isNullOrEmpty()) {
            mBinding.mTvTag.visibility = View.VISIBLE
            mBinding.mRvTag.visibility = View.GONE
            mBinding.mIvTag.visibility = View.GONE
        } else {
            mBinding.mTvTag.visibility = View.GONE
            mBinding.mRvTag.visibility = View.VISIBLE
            mBinding.mIvTag.visibility = View.VISIBLE
        }

        // Joins the ids without a trailing comma, for example two labels with ids 5 and 9 give
        // "5,9".
        val builder = StringBuilder()
        data?.let {
            for (i in 0 until it.size) {
                builder.append(it[i].id)
                if (i != it.size - 1) {
                    builder.append(",")
                }
            }
        }
        labelIds = builder.toString()
        adapter?.setNewData(data)
    }

    /**
     * On error or null data nothing changes, so labelIds stays as it was and the views keep their
     * layout defaults.
     */
    fun requestLabel() {
        mCompositeDisposable.add(myLabelsVm.requestUserLabelsInfo(AuthModel.get().currentUid, 1).subscribe { data, error ->
            if (error == null && data != null) {
                val labelVoMutableList: MutableList<LabelBean>? = data.userLabels
                if (ListUtils.isListEmpty(labelVoMutableList)) {
                    setLabelRv(arrayListOf())
                } else {
                    val labelList = ArrayList<LabelBean>()
                    val hobbyLabelIds: String? = data.hobbyLabelIds
                    val labelVoIterator = labelVoMutableList!!.iterator()
                    while (labelVoIterator.hasNext()) {
                        val bean = labelVoIterator.next()
                        if (LabelBean.isEmpty(bean)) {
                            // Empty groups are removed from the response list itself, and their
                            // children are never checked.
                            labelVoIterator.remove()
                        } else {
                            // Keeps only child labels whose id string appears in the hobbyLabelIds
                            // text as a whole number.
                            if (bean.chlidUserLabelVo != null && hobbyLabelIds != null) {
                                for (i in 0 until bean.chlidUserLabelVo.size) {
                                    // Splitting on runs of non-digits turns "3,12" into
                                    // ["3","12"], so id 12 matches but id 1 does not. The split is
                                    // recomputed for each child.
                                    if (hobbyLabelIds.split(Regex("\\D+")).contains(bean.chlidUserLabelVo[i].id.toString())) {
                                        labelList.add(bean.chlidUserLabelVo[i])
                                    }
                                }
                            }
                        }
                    }
                    setLabelRv(labelList)
                }
            }
        })
    }

    fun showLabelView() {
        // The labels chosen in MyLabelsDialog replace the chip list and labelIds through
        // setLabelRv.
        MyLabelsDialog(requireContext()) { result ->
            setLabelRv(result)
        }.show()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener fires at most once because it is cleared right after it is called.
        dismissListener?.onDismiss()
        dismissListener = null
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        // Disposing here stops pending label or publish callbacks from touching mBinding after the
        // view is gone.
        mCompositeDisposable?.dispose()
        KeyBoardUtils.hideKeyBoard(requireContext().applicationContext, mBinding.mEtMsg)
        block = null
        super.onDestroyView()
    }
}

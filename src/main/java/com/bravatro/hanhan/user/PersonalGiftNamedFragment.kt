/*
 * Shows the gift-naming records a user has received in a two-column grid, and lets the owner of
 * the page pick records and delete them. The records live in the view model's data list. The
 * adapter draws each record and mirrors its isSelect flag into a checkbox, while a floating bottom
 * bar built with EasyFloat shows the selected count, a select-all toggle and a delete button.
 * mOnCheckChangeListener links the two: the bar assigns it, and every selection change invokes it
 * so the bar follows the data. Leaving edit mode, a PersonHomePageSelectEvent whose pos is not 3,
 * or destroying the view dismisses the bar.
 */
package com.bravatro.hanhan.user

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ActivityUtils
import com.tordarel.utils.JsonUtil
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.StatusBarUtil
import com.lzf.easyfloat.EasyFloat
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.ruffian.library.widget.RTextView
import com.bravatro.hanhan.BR
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog
import com.bravatro.hanhan.avroom.viewmodel.UserGiftNamedVm
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.hanhan.common.widget.EmptyView
import com.bravatro.hanhan.databinding.DialogPersonalGiftNamedMsgBinding
import com.bravatro.hanhan.databinding.FragmentPersonalGiftNamedBinding
import com.bravatro.hanhan.databinding.ItemPersonalGiftNamedBinding
import com.bravatro.hanhan.ui.utils.appendForegroundColorSpan
import com.bravatro.hanhan.ui.widget.CommonTipDialog
import com.bravatro.hanhan.user.event.PersonHomePageSelectEvent
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.GiftNamedBean
import com.bravatro.xchat_android_core.user.GiftNamedDescribeBean
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserDetail
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.ViewUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * userDetail is lateinit and is only set in onFindViews, so isCurrentUser and setEditMode must not
 * run before that.
 */
@ActLayoutRes(R.layout.fragment_personal_gift_named)
class PersonalGiftNamedFragment : BaseVmFragment<FragmentPersonalGiftNamedBinding, UserGiftNamedVm>(),
    IUpdateUserDetail {

    /**
     * Read from the "userDetail" argument that newInstance stores, and replaced later by
     * updateUserDetail.
     */
    private lateinit var userDetail: UserDetail

    private var mIsEditMode = false // 当前是否 编辑模式
    /**
     * Set once in onFindViews from isCurrentUser; setNewData and setEditMode(false) check it
     * before showing tvManage.
     */
    private var mIsShowEdit = false // 是否显示管理入口

    /**
     * Only one delete bar exists under this tag, because showDelPopupWindow dismisses any bar
     * already shown before it builds a new one.
     */
    private val mFinalCurTag = "DelPopup" // 编辑框 标记


    /**
     * Items bind through BR.data, and top1 is registered as a child click id, which the child
     * click listener in onFindViews handles.
     */
    val adapter: BaseAdapter<GiftNamedBean> by lazy {
        object : BaseAdapter<GiftNamedBean>(
            R.layout.item_personal_gift_named,
            BR.data, // data binding variable id of the item
            intArrayOf(R.id.top1)
        ) {
            override fun convert(helper: BindingViewHolder?, item: GiftNamedBean?) {
                super.convert(helper, item)
                (helper?.binding as ItemPersonalGiftNamedBinding?)?.run {
                    // View holders are reused and appendForegroundColorSpan adds to the existing
                    // text, so the text is cleared first; for giftName "玫瑰" and sendNum 5 the
                    // result is "已送出 玫瑰 5个".
                    tvSend.text = ""
                    tvSend.appendForegroundColorSpan("已送出 ", R.color.color_8c8c8c)
                        .appendForegroundColorSpan(item!!.giftName, R.color.color_ff5c90)
                        .appendForegroundColorSpan(" ${item.sendNum}个", R.color.color_8c8c8c)
                    mCheckBox.isVisible = mIsEditMode
                    // The listener is detached before the checkbox is restored from item.isSelect,
                    // so this setting does not write into the item or fire the count callback.
                    mCheckBox.setOnCheckedChangeListener(null)
                    mCheckBox.isChecked = item.isSelect
                    mCheckBox.setOnCheckedChangeListener { _, isChecked ->
                        item.isSelect = isChecked
                        mOnCheckChangeListener?.invoke()
                    }
                }
            }

            /**
             * The manage entry appears only when the list is non-empty, the page belongs to the
             * logged-in user and edit mode is off.
             */
            override fun setNewData(data: MutableList<GiftNamedBean>?) {
                super.setNewData(data)
                mBinding!!.tvManage.isVisible = !data.isNullOrEmpty() && mIsShowEdit && !mIsEditMode
            }
        }
    }

    val msgDialog by lazy {
        GiftNamedDialog(requireContext())
    }

    override fun onFindViews() {
        super.onFindViews()

        // The cast throws if the arguments lack a serializable UserDetail under this key.
        userDetail = requireArguments().getSerializable("userDetail") as UserDetail
        viewModel.userDetail.set(userDetail)

        userDetail.blockStatus

        mIsShowEdit = isCurrentUser()


        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        mBinding.recyclerView.addItemDecoration(SpacingDecoration(ScreenUtils.dp2px(12), ScreenUtils.dp2px(10), false))
        mBinding.recyclerView.adapter = adapter
        adapter.setEmptyView(EmptyView(requireContext()).apply {
            setImageAndText(
                R.drawable.img_empty_personal_named, "还没有收到冠名礼物哦"
            )
        })

        // A tap on top1 opens the home page of that record's sender.
        adapter.setOnItemChildClickListener { _, _, position ->
            PersonalHomePageActivity.startByUserId(
                requireContext(),
                adapter.getItem(position)!!.senderUid
            )
        }

        // The description is fetched again on every tap; a failed fetch shows its message as a
        // toast instead of the dialog.
        mBinding!!.ivDetail.setOnClickListener {
            UserModel.get()
                .giftNamedDescribeBean
                .compose(bindToDestroy())
                .subscribe({
                    msgDialog.showData(it)
                }, {
                    toast(it.message)
                })
        }
        adapter.setFooterView(View(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(-1, ScreenUtils.dp2px(100))
        })

        mBinding!!.tvManage.setOnClickListener {
            setEditMode(true)
        }
        mBinding!!.tvManageExit.setOnClickListener {
            setEditMode(false)
        }

        // Leaving position 3 ends edit mode, which also dismisses the floating bar.
        RxBus.get().toFlowable(PersonHomePageSelectEvent::class.java).compose(bindToDestroy())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (it.pos != 3) {
                    if (mIsEditMode) {
                        setEditMode(false)
                    }
                }
            }

    }

    /**
     * Does nothing while the activity is not valid. Each call reassigns mOnCheckChangeListener, so
     * the callback always refers to the views of the bar currently shown.
     */
    fun showDelPopupWindow() {
        if (ActivityUtils.checkActivityValid(activity)) {
            if (EasyFloat.isShow(mFinalCurTag)) {
                EasyFloat.dismiss(mFinalCurTag)
            }
            EasyFloat.with(requireActivity()).setLayout(R.layout.view_personal_gift_named_del_bar) { view ->
                view.findViewById<RTextView>(R.id.tv_del).run {
                    setOnClickListener {
                        // Taps that come within 1500 ms of the previous one are ignored.
                        if (ViewUtils.isFastDoubleClick(1500L)) {
                            return@setOnClickListener
                        }
                        // The two lists are parallel: entry i of each comes from the same selected
                        // record, and giftId is narrowed to Int.
                        val senderUidList = arrayListOf<Long>()
                        val giftIdList = arrayListOf<Int>()
                        viewModel?.data?.forEach {
                            if (it.isSelect) {
                                senderUidList.add(it.senderUid)
                                giftIdList.add(it.giftId.toInt())
                            }
                        }

                        // With nothing selected, no confirmation dialog opens.
                        if (senderUidList.isEmpty()) {
                            return@setOnClickListener
                        }


                        CommonTipDialog.Builder().setTitle("确认要删除吗")
                            .setContent("删除礼物冠名无法恢复，确认要删除这${senderUidList.size}条记录吗？")
                            .setSureBtnTxt("删除").setCancelBtnTxt("取消").setOnMakeSureListener { _, _ ->
                                delGiftNamed(senderUidList, giftIdList)
                            }.show()
                    }
                }

                val mCheckBox = view.findViewById<CheckBox>(R.id.mCheckBox)
                // The bar's checkbox is flipped first, then in edit mode its new state is copied
                // to every record, the count is refreshed and the whole list is redrawn.
                view.findViewById<RelativeLayout>(R.id.mRlCheckBox).run {
                    setOnClickListener {
                        mCheckBox.isChecked = !mCheckBox.isChecked
                        if (mIsEditMode) {
                            viewModel?.data?.forEach {
                                it.isSelect = mCheckBox.isChecked
                            }
                            mOnCheckChangeListener?.invoke()
                            adapter.notifyDataSetChanged()
                        }
                    }
                }

                // Counts the selected records. Select-all is checked only when the list is
                // non-empty and every record is selected: 3 of 3 gives checked and "已选中3条", 2 of 3
                // gives unchecked, and an empty list gives unchecked with 0. The delete button
                // gets one background for zero selected and another otherwise.
                mOnCheckChangeListener = {
                    if (mIsEditMode) {
                        var selectNum: Int
                        viewModel.data.apply {
                            selectNum = filter {
                                it.isSelect
                            }.size
                        }
                        if (selectNum != 0 && selectNum == viewModel.data.size) {
                            if (selectNum == viewModel.data.size) {
                                mCheckBox.isChecked = true
                            }
                        } else {
                            mCheckBox.isChecked = false
                        }
                        view.findViewById<CheckBox>(R.id.mCheckBox).isChecked
                        view.findViewById<TextView>(R.id.tv_select_num).text = "已选中${selectNum}条"

                        if (selectNum == 0) {
                            view.findViewById<RTextView>(R.id.tv_del).helper?.setBackgroundColorNormal(Color.parseColor("#4DFF5C9D"))
                        } else {
                            view.findViewById<RTextView>(R.id.tv_del).helper?.setBackgroundColorNormal(Color.parseColor("#29f2e1"))
                        }
                    }
                }
            }
                .setTag(mFinalCurTag)
                .setDragEnable(false)
                .setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, StatusBarUtil.getStatusBarHeight())
                .setMatchParent(widthMatch = true, heightMatch = false)
                .setAnimator(null).show()
        }
    }


    /**
     * Sends the current uid with both lists as JSON arrays, for example [12,34] and [5,5]. On code
     * 200 it clears all selections, updates the bar and reloads the list. Any other code, or an
     * error, shows the server message as a toast, or "操作失败" when there is none.
     */
    fun delGiftNamed(senderUidList: ArrayList<Long>, giftIdList: ArrayList<Int>) {
        viewModel?.delGiftNamed(AuthModel.get().currentUid, JsonUtil.toJson(senderUidList), JsonUtil.toJson(giftIdList))
            ?.compose(bindToLifecycle())
            ?.compose(RxHelper.handleSchedulers())
            ?.doOnSuccess { repo ->
                if (repo.code == 200) {
                    viewModel.data.forEach {
                        it.isSelect = false
                    }
                    mOnCheckChangeListener?.invoke()

                    updateInfoUi()
                } else {
                    SingleToastUtil.showToast(repo.message ?: "操作失败")
                }
            }?.doOnError { error ->
                SingleToastUtil.showToast(error?.message ?: "操作失败")
            }?.subscribe()
    }

    /**
     * Stays null until the bar is first shown, so every earlier ?.invoke() does nothing.
     */
    private var mOnCheckChangeListener: (() -> Unit)? = null

    /**
     * Does nothing for other users' pages. Turning edit mode on hides tvManage, shows
     * tvManageExit, builds the bar and runs the count callback. Turning it off restores tvManage
     * and dismisses the bar.
     */
    fun setEditMode(isEdit: Boolean): Unit {
        if (!isCurrentUser()) {
            return
        }
        this.mIsEditMode = isEdit

        if (isEdit) {
            mBinding!!.tvManage.isVisible = false
            mBinding!!.tvManageExit.isVisible = true
            showDelPopupWindow()
            mOnCheckChangeListener?.invoke()
        } else {
            if (mIsShowEdit) {
                mBinding!!.tvManage.isVisible = true
            }

            mBinding!!.tvManageExit.isVisible = false

            if (EasyFloat.isShow(mFinalCurTag)) {
                EasyFloat.dismiss(mFinalCurTag)
            }
        }
        // Both directions clear every selection and redraw the list, which shows or hides each
        // item's checkbox through mIsEditMode in convert.
        viewModel.data.forEach {
            it.isSelect = false
        }

        adapter.notifyDataSetChanged()
    }

    private val mHandler: Handler = Handler(Looper.getMainLooper())

    @ActLayoutRes(R.layout.dialog_personal_gift_named_msg)
    class GiftNamedDialog(context: Context) : BaseBindingDialog<DialogPersonalGiftNamedMsgBinding>(context) {
        override fun init() {
            mBinding!!.btnSubmit.setOnClickListener {
                dismiss()
            }
        }

        fun showData(data: GiftNamedDescribeBean) {
            show()

            var describe = data.describe.split("%s", limit = 2)

            if (describe.size == 2) {
                mBinding!!.desc.run {
                    text = describe[0]
                    appendForegroundColorSpan(data.goldNum.toString(), R.color.color_ff5c90)
                    append(describe[1])
                }

                mBinding!!.msg.text = data.msg
            }
        }
    }


    /**
     * Reloading is delegated to the view model's refresh listener and does nothing while that
     * listener is null.
     */
    fun updateInfoUi() {
        viewModel?.onRefreshListener?.onRefresh()
    }

    /**
     * The first load waits until the fragment first becomes visible.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()

        updateInfoUi()
    }

    /**
     * The bar is created on the activity, not inside this view, so it would outlive the fragment's
     * view unless dismissed here.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        if (EasyFloat.isShow(mFinalCurTag)) {
            EasyFloat.dismiss(mFinalCurTag)
        }
        mHandler.removeCallbacksAndMessages(null)
    }


    /**
     * The page counts as the user's own when the shown uid equals the logged-in uid.
     */
    fun isCurrentUser(): Boolean {
        return userDetail.uid == AuthModel.get().currentUid
    }

    companion object {
        /**
         * Stores the detail under the key that onFindViews reads back.
         */
        fun newInstance(userDetail: UserDetail): Fragment = PersonalGiftNamedFragment().apply {
            arguments = Bundle().apply {
                putSerializable("userDetail", userDetail)
            }
        }
    }

    /**
     * Replaces the detail that isCurrentUser compares against, then reloads the list.
     */
    override fun updateUserDetail(userDetail: UserDetail) {
        this.userDetail = userDetail

        updateInfoUi()
    }

    override fun initPointArgs() {
        businessModule = "home_page"
        pageName = "home_page"
    }

    /**
     * The view model is obtained through VmProviders with this fragment as its owner.
     */
    override fun creatModel(): UserGiftNamedVm = VmProviders.of(this).get(UserGiftNamedVm::class.java)
}

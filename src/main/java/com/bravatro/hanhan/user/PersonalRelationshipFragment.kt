/*
 * Shows one user's relationship entries in a RecyclerView on a profile page and, when the viewed
 * user is the logged-in user, adds a management mode for showing or hiding entries plus a switch
 * that updates a server-side CP location flag. The UserDetail arrives through the fragment
 * arguments and is pushed into UserRelationshipVm, whose refresh listener reloads the list. The
 * edit-mode flag lives both in this fragment and in the view model, and the adapter reads it on
 * every bind. So each change of it must be followed by a full rebind or a reload.
 */
package com.bravatro.hanhan.user

import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.tordarel.toast.SingleToastUtil
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.tencent.mmkv.MMKV
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.viewmodel.UserRelationshipVm
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.hanhan.databinding.FragmentPersonalRelationshipBinding
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.ui.widget.CommonTipDialog
import com.bravatro.hanhan.user.event.PersonHomePageCpViewEvent
import com.bravatro.hanhan.user.event.PersonHomePageSelectEvent
import com.bravatro.hanhan.user.widget.RelationshipEmptyView
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.UserRelationShipItem
import com.bravatro.xchat_android_core.user.bean.UserDetail
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.noties.scrollable.CanScrollVerticallyDelegate

/**
 * Also implements CanScrollVerticallyDelegate, so an enclosing scrollable container can ask
 * whether the inner list still has room to scroll.
 */
@ActLayoutRes(R.layout.fragment_personal_relationship)
class PersonalRelationshipFragment :
    BaseVmFragment<FragmentPersonalRelationshipBinding, UserRelationshipVm>(),
    IUpdateUserDetail, CanScrollVerticallyDelegate {

    /**
     * Set in onFindViews and replaced by updateUserDetail. It is lateinit, so isCurrentUser and
     * anything calling it throws if used before onFindViews runs.
     */
    private lateinit var userDetail: UserDetail
    /**
     * Read by the adapter in convert to choose icon visibility and click handlers, so it must
     * change together with a rebind.
     */
    private var mIsEditMode: Boolean = false
    /**
     * Fixed at onFindViews to whether the page is the owner's. Leaving edit mode restores the
     * manage button only when this is true.
     */
    private var mIsShowEdit: Boolean = false
    private var mShowSpaceTips: Boolean = false
    /**
     * Guard raised while the switch is being reset in code, so the change listener skips the echo
     * instead of sending a second update.
     */
    private var mRevertingCpSwitch: Boolean = false

    companion object {
        /**
         * Stores the detail under "userDetail", the key onFindViews reads back. A fragment built
         * any other way has no arguments, and requireArguments throws.
         */
        fun newInstance(userDetail: UserDetail): Fragment {
            val bundle = Bundle()
            bundle.putSerializable("userDetail", userDetail)
            val fragment = PersonalRelationshipFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Lazy so it is first built in onFindViews after the view exists. It starts empty and is
     * filled through the view model.
     */
    private val adapter by lazy { RelationshipAdapter(this, ArrayList()) }

    override fun initPointArgs() {
        businessModule = "home_page"
        pageName = "home_page"
    }

    override fun creatModel(): UserRelationshipVm {
        return VmProviders.of(this).get(UserRelationshipVm::class.java)
    }

    override fun onFindViews() {
        super.onFindViews()
        // The value must be the Serializable UserDetail put there by newInstance, otherwise the
        // cast fails.
        userDetail = requireArguments().getSerializable("userDetail") as UserDetail
        viewModel.userDetail.set(userDetail)

        userDetail.blockStatus
        // Defaults to true when nothing is stored. onDestroyView writes false once the owner has
        // opened the page.
        mShowSpaceTips  = MMKV.defaultMMKV().getBoolean("show_intimate_space_tips_key", true)
        mIsShowEdit = isCurrentUser()
        mBinding.ivDetail.visibility = if (isCurrentUser())View.VISIBLE else View.GONE
        mBinding.unCpThis.visibility = if (isCurrentUser())View.VISIBLE else View.GONE
        // Checked only when both conditions hold. A visitor's hidden switch is therefore always
        // unchecked.
        mBinding.unCpThis.isChecked = isCurrentUser() && userDetail.isCpLocationSwitch


        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.addItemDecoration(
            SpacingDecoration(
                0,
                0,
                false
            )
        )
        mBinding.recyclerView.adapter = adapter
        // Shown while the adapter has no items. The message and button text depend on ownership,
        // but both cases open the same rule page.
        adapter.emptyView = RelationshipEmptyView(requireContext()).apply {
            if (isCurrentUser()) {
                setText("你暂时还没有限定关系的小伙伴哦～")

            } else {
                setText("Ta还没有限定关系的小伙伴哦~")
            }
            setBtnText(if (isCurrentUser()) "如何获得限定关系" else "和Ta绑定限定关系")
            listener = (object : RelationshipEmptyView.EmptyClickListener {
                override fun clickButton() {
                    if (checkActivityValid()) {
                        UploadPointUtils.uploadClick("home_page", "qualify_relationships", "how_to_bind")
                        CommonWebViewActivity.start(activity, UriProvider.getIntimateFriendRule())
                    }
                }
            })
        }
        mBinding.ivDetail.setOnClickListener {
            if (checkActivityValid()) {
                UploadPointUtils.uploadClick("home_page", "qualify_relationships", "question_mark")
                CommonWebViewActivity.start(activity, UriProvider.getIntimateFriendRule())
            }
        }
        mBinding.tvManage.setOnClickListener {
            UploadPointUtils.uploadClick("home_page", "qualify_relationships", "manage")
            // Enters edit mode first and then swaps in the view model's edit list. That way the
            // new rows are bound with the edit-mode icons.
            setEditMode(true)
            viewModel.setData(viewModel.mEditList)
        }
        mBinding.tvManageExit.setOnClickListener {
            UploadPointUtils.uploadClick("home_page", "qualify_relationships", "exit_management")
            // Leaving edit mode reloads through the refresh listener instead of restoring the
            // previous list locally.
            setEditMode(false)
            updateInfoUi()
        }
        // Each user toggle sends the new state to the server. On success it logs the click,
        // broadcasts PersonHomePageCpViewEvent and shows a toast. On failure it shows the error
        // and flips the switch back under the mRevertingCpSwitch guard.
        mBinding.unCpThis.setOnCheckedChangeListener { buttonView, isChecked ->
            if (mRevertingCpSwitch) return@setOnCheckedChangeListener
            UserModel.get().updateCpLocationSwitch(isChecked)
                .compose(bindToLifecycle())
                .subscribe { t1, t2 ->
                    if (t2 == null) {
                        UploadPointUtils.uploadClick("home_page", "qualify_relationships", "displays_CP_location",
                            Pair.create("type", if (isChecked) "display" else "not_displayed"))
                        RxBus.get().post(PersonHomePageCpViewEvent(isChecked))
                        if (isChecked) {
                            SingleToastUtil.showToast("CP位已开启")
                        } else {
                            SingleToastUtil.showToast("CP位已关闭在个人主页的显示")
                        }
                    } else {
                        SingleToastUtil.showToast(t2.message ?: "操作失败")
                        mRevertingCpSwitch = true
                        buttonView.isChecked = !isChecked
                        mRevertingCpSwitch = false
                    }
                }
        }

        // Tied to bindToDestroy rather than to the view lifecycle. Results are observed on the
        // main thread because the handler changes views.
        RxBus.get().toFlowable(PersonHomePageSelectEvent::class.java).compose(bindToDestroy())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Any selection event whose pos is not 1 leaves edit mode and reloads, but only
                // while edit mode is active and the list has data.
                if (it.pos != 1 && mIsEditMode && viewModel.data.isNotEmpty()) {
                    setEditMode(false)
                    updateInfoUi()
                }
        }
    }
    private  fun setEditMode(isEdit: Boolean) {
        // Non-owners return here, so for them mIsEditMode and the view model flag never become
        // true.
        if (!isCurrentUser()) return
        mIsEditMode = isEdit
        viewModel.mIsEditMode = isEdit
        if (isEdit) {
            mBinding.tvManage.visibility = View.GONE
            mBinding.tvManageExit.visibility = View.VISIBLE
        } else {
            if (mIsShowEdit) {
                mBinding.tvManage.visibility = View.VISIBLE
            }
            mBinding.tvManageExit.visibility = View.GONE
        }
        // A full rebind is needed because every row's icon state depends on mIsEditMode.
        adapter.notifyDataSetChanged()
    }

    /**
     * Sends the show or hide request for one relationship uid. A 200 code toasts success and
     * reloads the list. Any other code toasts the server message, or a default text when it is
     * null. A stream error toasts the throwable message.
     */
    private fun setShowRelationShip(uid: Long, show: Boolean) {
        viewModel?.manageUserRelationShip(uid, show)
            ?.compose(bindToLifecycle())
            ?.compose(RxHelper.handleSchedulers())
            ?.doOnSuccess {
                if (it.code == 200) {
                    SingleToastUtil.showToast(if (show) "显示成功" else "隐藏成功")
                    updateInfoUi()
                } else {
                    SingleToastUtil.showToast(it.message ?: "操作失败")
                }
            }?.doOnError {
                SingleToastUtil.showToast(it?.message ?: "操作失败")
            }?.subscribe()
    }

    /**
     * Both branches open a confirmation dialog. Only the confirm button calls setShowRelationShip,
     * and confirm or cancel is logged under the window name for that direction. The adapter
     * invokes it with true from rows whose blockStatus is 0.
     */
    private val mOnItemClickShowListener: (Long, Boolean) -> Unit = { uid, show ->
        UploadPointUtils.uploadClick("home_page", "qualify_relationships" , if (show) "display" else "hide")
        if (show) {
            CommonTipDialog.Builder()
                .setTitle("确认将该条关系设置为显示？")
                .setContent("设置显示后，该条限定关系会重新展示在你的个人主页")
                .setSureBtnTxt("确认")
                .setCancelBtnTxt("取消")
                .setOnMakeSureListener { _, _ ->
                    UploadPointUtils.uploadClick("home_page", "qualify_relationships", "display_relationship_window",
                        Pair.create("type", "confirm"))
                    setShowRelationShip(uid, show)
                }
                .setOnCancelListener { _, _ ->
                    UploadPointUtils.uploadClick("home_page", "qualify_relationships", "display_relationship_window",
                        Pair.create("type", "cancel"))
                }
                .show()
        } else {
            CommonTipDialog.Builder()
                .setTitle("确定将该条关系设置为隐藏？")
                .setContent("设置隐藏后，该条限定关系将不再展示在你的个人主页")
                .setSureBtnTxt("确认")
                .setCancelBtnTxt("取消")
                .setOnMakeSureListener { _, _ ->
                    UploadPointUtils.uploadClick("home_page", "qualify_relationships", "hide_relationship_window",
                        Pair.create("type", "confirm"))
                    setShowRelationShip(uid, show)
                }
                .setOnCancelListener { _, _ ->
                    UploadPointUtils.uploadClick("home_page", "qualify_relationships", "hide_relationship_window",
                        Pair.create("type", "cancel"))
                }
                .show()
        }
    }

    private fun updateInfoUi() {
        // The reload itself is done by whatever listener the view model holds. If none is set,
        // nothing happens.
        viewModel?.onRefreshListener?.onRefresh()
    }
    /**
     * The first load is deferred until the tab is first visible, not done in onFindViews.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        updateInfoUi()
    }



    private fun isCurrentUser(): Boolean {
        // Ownership is decided by comparing the shown user's uid with the logged-in uid. The
        // result can change after updateUserDetail.
        return userDetail.uid == AuthModel.get().getCurrentUid()
    }
    override fun updateUserDetail(userDetail: UserDetail) {
        // Replaces the detail and reloads the list. The visibility and switch state set in
        // onFindViews are not recomputed here.
        this.userDetail = userDetail
        viewModel.userDetail.set(userDetail)
        updateInfoUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the owner's visit marks the tips as seen. Visiting another user's page leaves the
        // stored flag unchanged.
        if (isCurrentUser()){
            MMKV.defaultMMKV().putBoolean("show_intimate_space_tips_key",false)
        }
    }

    override fun canScrollVertically(direction: Int): Boolean {
        // Forwards to the RecyclerView. The outer container can then pass vertical scrolling to it
        // while it still has room in that direction.
        return mBinding.recyclerView.canScrollVertically(direction);
    }


    /**
     * Inner class, so convert can read the fragment's mIsEditMode, viewModel and
     * mOnItemClickShowListener directly. Rows map to two layouts by itemType.
     */
    private inner class RelationshipAdapter(
        val fragment: PersonalRelationshipFragment,
        items: ArrayList<UserRelationShipItem>
    ) :
        BaseMultiItemQuickAdapter<UserRelationShipItem, BindingViewHolder>(items) {
        init {
            addItemType(
                RelationshipItemType.RELATIONSHIP_TYPE_NORMAL,
                R.layout.layout_relationship_normal_item
            )
            addItemType(
                RelationshipItemType.RELATIONSHIP_TYPE_TITLE,
                R.layout.layout_relationship_title_item
            )
        }

        override fun convert(holder: BindingViewHolder, item: UserRelationShipItem) {
            val ac = item


            when (item.itemType) {
                RelationshipItemType.RELATIONSHIP_TYPE_NORMAL -> {
                    holder.setText(R.id.tv_relationship_title, ac.titleType + ":")
                    // The avatar is force-unwrapped, so an item of the normal type with a null
                    // avatar throws during binding.
                    ImageLoadUtils.loadAvatar(mContext, ac.avatar!!, holder.getView(R.id.riv_head_view))
                    holder.setText(R.id.tv_name, ac.nick)
                    holder.setText(R.id.tv_relationship_name, ac.relationShipName)
                    val ivShowIcon = holder.getView<ImageView>(R.id.iv_show_icon)
                    val ivHideIcon = holder.getView<ImageView>(R.id.iv_hide_icon)
                    // This view is visible only in edit mode and only for items whose isShow() is
                    // true.
                    holder.getView<View>(R.id.iv_to_show).visibility =
                        if (mIsEditMode && ac.isShow()) View.VISIBLE else View.GONE
                    // Icon state depends on blockStatus. With 1 in edit mode, the show icon
                    // appears with its click cleared. With 0 in edit mode, the show icon opens the
                    // confirm-show dialog. With 5, the show icon stays visible in both modes and
                    // only toasts. Outside edit mode, 1 shows the hide icon and 0 shows neither.
                    when (ac.blockStatus) {
                        1 -> {
                            if (mIsEditMode) {
                                ivShowIcon.visibility = View.VISIBLE
                                ivHideIcon.visibility = View.GONE
                                // Views are recycled, so the listener left over from a previous
                                // row bound here must be cleared.
                                ivShowIcon.setOnClickListener(null)
                            } else {
                                ivShowIcon.visibility = View.GONE
                                ivHideIcon.visibility = View.VISIBLE
                            }
                        }
                        0 -> {
                            if (mIsEditMode) {
                                ivHideIcon.visibility = View.GONE
                                ivShowIcon.visibility = View.VISIBLE
                                ivShowIcon.setOnClickListener { mOnItemClickShowListener.invoke(ac.relationshipUid!!, true) }
                            } else {
                                ivShowIcon.visibility = View.GONE
                                ivHideIcon.visibility = View.GONE
                            }
                        }
                        5 -> {
                            if (mIsEditMode) {
                                ivHideIcon.visibility = View.GONE
                                ivShowIcon.visibility = View.VISIBLE
                                ivShowIcon.setOnClickListener { SingleToastUtil.showToast("双方绑定，不可隐藏") }
                            } else {
                                ivHideIcon.visibility = View.GONE
                                ivShowIcon.visibility = View.VISIBLE
                                ivShowIcon.setOnClickListener { SingleToastUtil.showToast("双方绑定，不可隐藏") }
                            }
                        }
                    }
                }
                else -> {
                    holder.setText(R.id.tv_relationship_title, ac.titleType + ":")
                    holder.setText(R.id.tv_relationship, if (isCurrentUser()) "你暂未绑定其他用户" else "Ta暂未绑定其他用户")
                    // The arrow is hidden when the view model reports isShowComplete or while
                    // editing. Otherwise it opens an info page.
                    holder.getView<View>(R.id.iv_to_show).visibility = if (viewModel.isShowComplete || mIsEditMode) View.GONE else View.VISIBLE
                    holder.getView<View>(R.id.iv_to_show).setOnClickListener {
                        if (checkActivityValid()) {
                            UploadPointUtils.uploadClick("home_page", "home_page", "not_bound_others_card")
                            // The second URL argument is 1 when isShowComplete is true and 0
                            // otherwise. The first is always 0.
                            CommonWebViewActivity.start(
                                activity, UriProvider.unbindFriendInfoUrl(
                                    0, if (viewModel.isShowComplete) 1 else 0
                                )
                            )
                        }
                    }
                }
            }

        }

    }

}

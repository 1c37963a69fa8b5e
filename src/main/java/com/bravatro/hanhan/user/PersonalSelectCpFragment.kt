/*
 * Shows the current user's CP list and lets them pick one for their profile's CP slot. onFindViews
 * sets up the title bar, list, empty view and item-click handler, then calls getCpList, so the
 * adapter is attached before any data arrives. Tapping an item opens a confirmation dialog.
 * Confirming calls selectCp with that item's uid and id. On success it posts
 * PersonHomePageCpViewEvent(true) on RxBus and finishes the host activity; on failure it shows a
 * network error tip. Both requests are bound to the fragment lifecycle.
 */
package com.bravatro.hanhan.user

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.hanhan.databinding.FragmentPersonalSelectCpBinding
import com.bravatro.hanhan.databinding.ItemPersonalSelectCpBinding
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.ui.widget.CommonTipDialog
import com.bravatro.hanhan.user.event.PersonHomePageCpViewEvent
import com.bravatro.hanhan.user.widget.RelationshipEmptyView
import com.bravatro.hanhan.utils.ColorUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.user.HomePageIntimateFriendData
import com.bravatro.xchat_android_core.user.HomePageIntimateFriendItem
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus

@ActLayoutRes(R.layout.fragment_personal_select_cp)
class PersonalSelectCpFragment : BaseBindingFragment<FragmentPersonalSelectCpBinding>() {
    /**
     * Created lazily the first time onFindViews touches it. In convert, tvBest shows only when
     * ifAnnualCp is exactly true, so null counts as false. A gender of 1 gets the male icon, and
     * any other value, including null, gets the female icon.
     */
    val adapter: BaseAdapter<HomePageIntimateFriendItem> by lazy {
        object : BaseAdapter<HomePageIntimateFriendItem>(R.layout.item_personal_select_cp) {
            override fun convert(holder: BindingViewHolder?, item: HomePageIntimateFriendItem?) {
                super.convert(holder, item)
                holder?.binding?.run {
                    // The cast relies on the item_personal_select_cp layout producing an
                    // ItemPersonalSelectCpBinding.
                    val homCPViewHolder = this as ItemPersonalSelectCpBinding
                    homCPViewHolder.avatarView.setAvatar(item?.headPicUrl)
                    homCPViewHolder.avatarView.setHeadWear(item?.userHeadwear)
                    homCPViewHolder.tvBest.visibility =
                        if (item?.ifAnnualCp == true) View.VISIBLE else View.GONE
                    homCPViewHolder.tvName.text = item?.nick
                    homCPViewHolder.ivSex.setImageResource(if (item?.gender == 1) R.drawable.ic_male else R.drawable.ic_female)
                }
            }
        }
    }

    override fun onFindViews() {
        initTitleBar("选择CP")
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.adapter = adapter
        // The empty view is set up inside also and handed to the adapter in run; its button opens
        // the intimate-friend rule page in a web view.
        RelationshipEmptyView(requireContext()).also {
            it.setText("你暂时还没有CP关系哦")
            it.setBtnText("去绑定CP关系")
            it.setImg(R.drawable.img_empty_follow)
            it.listener = (object : RelationshipEmptyView.EmptyClickListener {
                override fun clickButton() {
                    CommonWebViewActivity.start(activity, UriProvider.getIntimateFriendRule())
                }
            })
        }.run {
            adapter.setEmptyView(this)
        }
        // The item is read from adapter.data only when the user confirms. If as? gives null, the
        // listener returns without sending a request.
        adapter.setOnItemClickListener { adapter, _, position ->
            CommonTipDialog.Builder().setTitle("").setContent("确定抱Ta上个人主页CP位").setSureBtnTxt("确认").setOnMakeSureListener { _, _ ->
                val item = adapter.data[position] as? HomePageIntimateFriendItem
                item ?: return@setOnMakeSureListener
                UserModel.get().selectCp(item.uid, item.id)
                    .compose(
                        bindToLifecycle()
                    )
                    .subscribe{ _: String?, throwable: Throwable? ->
                        if (throwable == null) {
                            // The event is posted before the host activity is finished.
                            RxBus.get().post(PersonHomePageCpViewEvent(true))
                            activity?.finish()
                        } else {
                            ErrorTipUtils.showNetErrorTip(throwable)
                        }
                    }
            }.show()
        }
        // Loading runs last, after the adapter and empty view are attached.
        getCpList()
    }

    /**
     * A divider colour of 0 hides the divider. The back arrow finishes the whole host activity
     * rather than popping this fragment.
     */
    fun initTitleBar(titleStr: String) {
        mBinding.titleBar.setTitle(titleStr)
        mBinding.titleBar.setImmersive(false)
        mBinding.titleBar.setDividerColor(0)
        mBinding.titleBar.setTitleColor(ColorUtils.getColor(R.color.black))
        mBinding.titleBar.setLeftImageResource(R.drawable.arrow_left)
        mBinding.titleBar.setLeftClickListener { v: View? -> activity?.finish() }
    }

    /**
     * 获取CP列表
     */
    fun getCpList() {
        // Success replaces the list with dataList. Failure replaces it with an empty list, so
        // stale rows never remain after an error.
        UserModel.get().selectMineCpList()
            .compose(
                bindToLifecycle()
            )
            .subscribe { result: HomePageIntimateFriendData?, throwable: Throwable? ->
                if (throwable == null) {
                    adapter.setNewData(result?.dataList)
                } else {
                    adapter.setNewData(arrayListOf())
                }
            }
    }

    companion object {
        /**
         * Returns a fresh fragment with no arguments.
         */
        fun newInstance(): Fragment {
            return PersonalSelectCpFragment()
        }
    }
}

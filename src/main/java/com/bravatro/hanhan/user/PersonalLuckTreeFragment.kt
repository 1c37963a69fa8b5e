/*
 * Shows a user's lucky trees in a RecyclerView inside a scrollable profile page. onFindViews reads
 * the UserDetail stored by newInstance and adds a title header with empty text. It then adds a
 * footer that differs for the logged-in user and for other users, followed by a 100dp spacer, and
 * fills the list through updateInfoUi. updateUserDetail swaps in fresh data and runs updateInfoUi
 * again. Item taps open the lucky tree web page, and touch buttons call invite, which sends
 * UserModel.touchYou behind a progress dialog.
 */
package com.bravatro.hanhan.user

import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.databinding.FooterLuckyTreeBinding
import com.bravatro.hanhan.databinding.FragmentPersonalLuckTreeBinding
import com.bravatro.hanhan.databinding.ItemLuckyTreeTouchBinding
import com.bravatro.hanhan.databinding.LayoutTitleHeadBinding
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.user.adapter.LuckyTreeAdapter
import com.bravatro.hanhan.user.widget.LuckyTreeTipsDialogFragment
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.LuckyTree
import com.bravatro.xchat_android_core.user.bean.UserDetail
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ViewUtils
import ru.noties.scrollable.CanScrollVerticallyDelegate
import java.io.Serializable

@ActLayoutRes(R.layout.fragment_personal_luck_tree)
class PersonalLuckTreeFragment :
    BaseBindingFragment<FragmentPersonalLuckTreeBinding>(), IUpdateUserDetail,
    CanScrollVerticallyDelegate {

    /**
     * Set in onFindViews from the arguments, and read by the adapter, both footers and
     * isCurrentUser, so none of them may be used before onFindViews runs.
     */
    lateinit var userDetail: UserDetail

    /**
     * Built on first use, so the isCurrentUser flag passed in is fixed at that moment even if
     * updateUserDetail later replaces userDetail.
     */
    val adapter by lazy {
        LuckyTreeAdapter(ArrayList(), isCurrentUser())
    }

    /**
     * Points at the header's empty TextView, and stays null until onFindViews builds the header.
     */
    var tvEmpty: TextView? = null
    /**
     * Footer for the logged-in user, hidden until updateInfoUi shows it; a tap opens the lucky
     * tree page with only the uid.
     */
    val footerViewBinding by lazy {
        FooterLuckyTreeBinding.inflate(layoutInflater).apply {
            root.visibility = View.GONE
            root.setOnClickListener {
                this@PersonalLuckTreeFragment.uploadClickEvent("luckytree_tab")
                CommonWebViewActivity.start(
                    requireActivity(),
                    UriProvider.getLuckyTree(),
                    Pair.create("uid", userDetail.uid.toString())
                )
            }
        }
    }
    /**
     * Footer for another user's profile, hidden at first; its touch icon calls invite.
     */
    val footerViewBindingOther by lazy {
        ItemLuckyTreeTouchBinding.inflate(layoutInflater).apply {
            root.visibility = View.GONE
            tvTitle.visibility = View.INVISIBLE
            ivTouch.setOnClickListener {
                invite(it)
            }
            tvTip.text = "Ta还没有合种的幸运树"
            ivIcon.setImageResource(R.drawable.ic_lucky_tree_tree)
        }
    }

    override fun onFindViews() {
        super.onFindViews()
        // requireArguments throws when the fragment was created without arguments.
        userDetail = requireArguments().getSerializable("userDetail") as UserDetail

        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = adapter
        adapter.addHeaderView(LayoutTitleHeadBinding.inflate(layoutInflater).apply {
            title.text = if (isCurrentUser()) "我的合种树" else "Ta的合种树"
            empty.apply {
                val drawable = requireContext().resources.getDrawable(R.drawable.ic_empty_tree)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                setCompoundDrawables(null, drawable, null, null)
                text = "暂无合种～"
                tvEmpty = this
            }
            tvCount.visibility = View.GONE
        }.root)
        adapter.setHeaderFooterEmpty(true, true)
        // A vg_root view carries its LuckyTree as a tag keyed by its own id and opens the tree
        // page with uid and treeId, while an iv_touch view calls invite.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.vg_root) {
                (view.getTag(view.id) as LuckyTree).let {
                    this@PersonalLuckTreeFragment.uploadClickEvent("luckytree_tab")
                    CommonWebViewActivity.start(
                        requireActivity(),
                        UriProvider.getLuckyTree(),
                        Pair.create("uid", userDetail.uid.toString()),
                        Pair.create("treeId", it.treeId)
                    )
                }
            } else if (view.id == R.id.iv_touch) {
                invite(view)
            }
        }

        if (isCurrentUser()) {
            adapter.addFooterView(footerViewBinding.root)
        } else {
            adapter.addFooterView(footerViewBindingOther.root)
        }
        // Added after the user-specific footer, so this blank 100dp view stays last in the list.
        adapter.addFooterView(View(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(100))
        })

        updateInfoUi()
    }

    fun invite(view: View) {
        // Drops a second tap within 200 ms; after that the view stays disabled until the request's
        // callback runs, whether it succeeds or fails.
        if (ViewUtils.isFastDoubleClick(200)){
            return
        }
        view.isEnabled = false
        dialogManager?.showProgressDialog(requireActivity())
        // bindToDestroy ties the request to the fragment's lifecycle; the callback closes the
        // progress dialog, then shows either a network error tip or the tips dialog.
        UserModel.get().touchYou(userDetail.uid.toString())
            .compose(bindToDestroy())
            .subscribe { _, error ->
                dialogManager?.dismissDialog()
                if (error != null) {
                    ErrorTipUtils.showNetErrorTip(error)
                } else {
                    LuckyTreeTipsDialogFragment().showAllowingStateLoss(childFragmentManager)
                }
                view.isEnabled = true
            }
    }

    fun updateInfoUi() {
        tvEmpty?.visibility = View.GONE
        adapter.setNewData(userDetail.luckyTreeData.rows)
        if (isCurrentUser()) {
            // The footer shows only while total is below limit: total 2 with limit 3 shows it,
            // while 3 with 3 hides it. Nick and avatar are filled in only when it is visible.
            footerViewBinding.root.visibility =
                if (userDetail.luckyTreeData?.let { it.total < it.limit } == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            if (footerViewBinding.root.visibility == View.VISIBLE) {
                footerViewBinding.tvNick.text = userDetail.nick
                ImageLoadUtils.loadAvatar(footerViewBinding.ivAvatar, userDetail.avatar)
            }
        } else {
            // Another user's footer shows only when that user has no trees, which means total is
            // 0.
            footerViewBindingOther.root.visibility =
                if (userDetail.luckyTreeData.total == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Compares the displayed user's uid with the logged-in uid.
     */
    fun isCurrentUser() = userDetail.uid == AuthModel.get().currentUid

    override fun updateUserDetail(userDetail: UserDetail) {
        this.userDetail = userDetail
        updateInfoUi()
    }

    /**
     * Passes the question to the RecyclerView, so the enclosing scrollable layout can tell whether
     * the list can still scroll that way.
     */
    override fun canScrollVertically(direction: Int): Boolean {
        return mBinding.recyclerView.canScrollVertically(direction)
    }

    override fun initPointArgs() {
        businessModule = "home_page"
        pageName = "home_page";
    }

    companion object {
        /**
         * Stores userDetail under the key that onFindViews reads back.
         */
        fun newInstance(userDetail: UserDetail): Fragment =
            PersonalLuckTreeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("userDetail", userDetail as Serializable)
                }
            }
    }
}

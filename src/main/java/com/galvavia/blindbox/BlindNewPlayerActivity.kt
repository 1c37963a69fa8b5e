/*
 * Shows a paged, searchable list of friends the user can invite to bind to the record id passed in
 * through start(). The list module pages through getAdapter, getRefreshView and getSingleSource,
 * which fetches each page from BlindModel filtered by the view model's current search key. A
 * change of that key can trigger a first-page reload, and tapping a friend opens an invite dialog
 * whose callback sends the invite and removes that friend on success.
 */
package com.galvavia.blindbox

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.netease.nim.uikit.business.session.emoji.ImageSpanAlignCenter
import com.netease.nim.uikit.common.util.sys.ClipboardUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.galvavia.model.BlindModel
import com.galvavia.tips.DialogTips
import com.galvavia.vm.BlindVM
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmActivity
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.ActivityBlindNewBinding
import com.bravatro.hanhan.ext.initTitle
import com.bravatro.hanhan.ui.im.friend.FriendListAdapter
import com.bravatro.hanhan.ui.list.ISimpleListModule
import com.bravatro.hanhan.ui.widget.DividerItemDecoration
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

import io.reactivex.Single

@ActLayoutRes(R.layout.activity_blind_new)
class BlindNewPlayerActivity : BaseVmActivity<ActivityBlindNewBinding, BlindVM>(),
    ISimpleListModule<UserInfo> {
    override fun getPageSize(): Int = 50
    override fun creatModel(): BlindVM {
        return  VmProviders.of(this).get(BlindVM::class.java);
    }

    /**
     * Created on first access; init configures it before attaching it to the RecyclerView, and
     * getAdapter hands the module this same instance.
     */
    val mAdapter: FriendListAdapter by lazy {
        FriendListAdapter(R.layout.list_item_friend, 108)
    }

    override fun init() {
        initSingleList()
        binding.titleBar.initTitle("我的好友") {
            finish()
        }
        binding.tvTips.text = SpannableStringBuilder("仅显示符合绑定条件的互关好友，每个好友仅可发送3次邀请，请谨慎发送哦~如有疑问请联系官方运营微信号【demo-wx01】").apply {
            // Colors indices 19 to 27, the eight characters stating the three-invite limit, so
            // these offsets must move if the text changes.
            setSpan(ForegroundColorSpan(Color.parseColor("#FF5186FF")), 19, 27, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append(
                " ",
                ImageSpanAlignCenter(ContextCompat.getDrawable(applicationContext, R.drawable.ic_copy)),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // The whole tip line is the tap target, not only the appended icon, and copies the contact
        // id shown in the text.
        binding.tvTips.setOnClickListener {
            ClipboardUtil.copyToClipboard(applicationContext,"demo-wx01")
        }
        mAdapter.apply {
            setSend(false)
            setType(1)
            setHeaderAndEmpty(true)
            setOnItemClickListener { adapter, view, position ->
                val item: UserInfo = adapter.data[position] as UserInfo
                DialogTips.showInviteBindBlindPlayer(this@BlindNewPlayerActivity,binding.root as ViewGroup,item.nick,item.avatar){
                    // Falls back to an empty record id when the activity was not opened through
                    // start(), which stores it under this key.
                    val recordId=intent.getStringExtra("blind_no_record_id")?:""
                    BlindModel.inviteBind(item.uid.toInt(),recordId).doOnError { ErrorTipUtils.showNetErrorTip(it) }
                        .doOnSuccess {
                            // Looks the friend up again by uid instead of reusing position,
                            // because the list may have reloaded while the request was pending; if
                            // the friend is gone, nothing is removed.
                            val index = mAdapter.data.indexOfFirst { it.uid == item.uid }
                            if (index >= 0) mAdapter.remove(index)
                            SingleToastUtil.showToast("邀请成功")
                        }
                        .compose(bindToDestroy())
                        .subscribe()
                }

            }
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@BlindNewPlayerActivity)
            adapter = mAdapter
            setItemViewCacheSize(8)
            addItemDecoration(
                DividerItemDecoration(
                    this@BlindNewPlayerActivity,
                    LinearLayoutManager.VERTICAL,
                    ScreenUtils.dp2px(8f),
                    R.color.color_F7F7F7
                )
            )
        }


        // mOldSearchKey only advances when a reload happens. Example: with old key "ab", new key
        // "abc" and an empty list, the reload is skipped and "ab" is kept; a later "a" is shorter,
        // so the first page reloads and "a" is stored.
        viewModel.searchKey.observe(this) {
            val oldSearchKey = mOldSearchKey
            // Skip reloading when the key only grew and there is nothing left to narrow down
            if (oldSearchKey.length > it.length || mAdapter.data.isNotEmpty()) {
                loadFirstPage(binding.swipeRefresh)
                mOldSearchKey = it
            }
        }
    }

    /**
     * Starts empty, so no key is ever shorter than it and the first key reloads only when the list
     * already has rows.
     */
    var mOldSearchKey: String = ""

    override fun getAdapter(): BaseQuickAdapter<UserInfo, out BaseViewHolder> {
        return mAdapter
    }

    override fun getRefreshView(): SmartRefreshLayout {
        return binding.swipeRefresh
    }

    override fun getSingleSource(
        page: Int,
        size: Int
    ): Single<ServiceResult<List<UserInfo>>> {
        // Reads the key at fetch time, so later pages use whatever key is current; the value is
        // null until one is set.
        return BlindModel.getFriendList(page, size, viewModel.searchKey.value)
            .compose(bindToDestroy())
    }

    override fun showNoData() {
        showNoData(R.drawable.empty_workbench_no_data,"暂无数据")
    }


    companion object {
        fun start(context: Context, recordId: String) {
            context.startActivity(
                Intent(
                    context,
                    BlindNewPlayerActivity::class.java
                ).apply {
                    putExtra("blind_no_record_id", recordId)
                }
            )
        }
    }

}

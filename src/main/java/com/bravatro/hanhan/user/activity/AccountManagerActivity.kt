/*
 * Shows the accounts linked to the logged-in user, excluding the one in use, in a paged list of 15
 * per request. The list has a header for the cached login user and a footer that starts adding an
 * account. A title-bar toggle switches between swipe-to-delete and edit mode, where inline delete
 * icons appear and the footer is removed. Tapping a row switches login through AuthModel, then
 * posts AccountManagerSwitchEvent and closes. The activity listens on EventBus from init until
 * onDestroy, so AccountAddEvent can append new bindings to the list.
 */
package com.bravatro.hanhan.user.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.TimeUtils
import com.trello.rxlifecycle3.android.ActivityEvent
import com.yanzhenjie.recyclerview.OnItemClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmActivity
import com.bravatro.hanhan.base.TitleBar
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.ActivityAccountManagerBinding
import com.bravatro.hanhan.ui.login.LoginActivity
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.user.adapter.AccountManagerAdapter
import com.bravatro.hanhan.user.event.AccountAddEvent
import com.bravatro.hanhan.user.event.AccountManagerSwitchEvent
import com.bravatro.hanhan.user.viewmodel.AccountVm
import com.bravatro.xchat_android_core.PreferencesUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.auth.exception.BanAccountException
import com.bravatro.xchat_android_core.certification.CertificationModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ActLayoutRes(R.layout.activity_account_manager)
class AccountManagerActivity : BaseVmActivity<ActivityAccountManagerBinding, AccountVm>(), OnItemClickListener {

    /**
     * Main-account badge inside the header. initHead sets it, and getData later dereferences it
     * with !!, so the header must have been bound first.
     */
    var imgMainAccount: View? = null
    var isEdit: Boolean = false
    val adapter: AccountManagerAdapter by lazy { AccountManagerAdapter() }
    private var mHeadView: View? = null
    private var mFootView: View? = null
    /**
     * One-based page index. getData resets it or increments it, and rolls an increment back when a
     * load-more request fails.
     */
    private var pageNum: Int = 1
    /**
     * Captured in switchAccount just before switchLogin, together with currentTicket. The !! there
     * throws if AuthModel has no uid or ticket.
     */
    private var currentUid: Long? = null
    private var currentTicket: String? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AccountManagerActivity::class.java))
        }
    }

    override fun creatModel(): AccountVm {
        return VmProviders.of(this).get(AccountVm::class.java)
    }

    /**
     * Registers with EventBus first so AccountAddEvent can arrive while the screen is open.
     * initMenu comes before initAdapter because the swipe library rejects a menu creator once an
     * adapter is set.
     */
    override fun init() {
        EventBus.getDefault().register(this)
        initTitleBar("选择账号")
        editAction("编辑")
        initMenu()
        initAdapter()
        initHeadAndFootView()
        initHead(UserModel.get().cacheLoginUserInfo)
    }

    /**
     * Reloads the first page on every resume, such as after returning from the add-account web
     * page.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * Rebuilds the only title action each time. It clears existing actions, then adds one whose
     * click flips isEdit and calls this method again with the opposite label.
     */
    fun editAction(str: String) {
        mBinding?.titleBar?.removeAllActions()
        mBinding?.titleBar?.addAction(object : TitleBar.TextAction(str) {
            override fun performAction(view: View) {
                isEdit = !isEdit
                if (isEdit) {
                    editAction("完成")
                    // In edit mode deletion goes only through the row's img_delete icon, so the
                    // swipe menu is turned off to avoid two delete paths.
                    mBinding?.rvAccountList?.setSwipeItemMenuEnabled(false)
                } else {
                    editAction("编辑")
                    mBinding?.rvAccountList?.setSwipeItemMenuEnabled(true)
                }
                updateHeadAndFoot(isEdit)
                adapter.setEditMode(isEdit)
                adapter.notifyDataSetChanged()
            }
        })
    }

    fun initAdapter() {
        mBinding?.rvAccountList?.layoutManager = LinearLayoutManager(this@AccountManagerActivity)
        mBinding?.rvAccountList?.addItemDecoration(DefaultItemDecoration(Color.parseColor("#F5F5F5")))
        mBinding?.rvAccountList?.setOnItemClickListener(this@AccountManagerActivity)
        mBinding?.rvAccountList?.adapter = adapter
        // Load-more fetches the next page with isRefresh false, which increments pageNum.
        adapter.setOnLoadMoreListener({
            getData(false)
        }, mBinding?.rvAccountList)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.img_delete -> {
                    // On confirmation the raw position from the child-click callback is passed to
                    // deleteAccount unchanged.
                    getDialogManager().showGlobalOkCancelDialog("确定要解绑账号嘛？", "确认", "我再想想", false, true, object : DialogManager.OkCancelDialogListener {
                        override fun onOk() {
                            deleteAccount(position)
                        }
                        override fun onCancel() {
                            super.onCancel()
                        }
                    })
                }
            }
        }
    }

    fun initMenu() {
        val mSwipeMenuCreator: SwipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, position ->
            val deleteItem = SwipeMenuItem(this@AccountManagerActivity)
            deleteItem.setBackgroundColor(Color.parseColor("#EF173E"))
            deleteItem.setText("删除")
            deleteItem.setTextColor(Color.WHITE)
            deleteItem.setTextSize(14)
            deleteItem.height = ViewGroup.LayoutParams.MATCH_PARENT
            deleteItem.width = ScreenUtils.dp2px(82f)
            // The header (position 0) and the index equal to itemCount minus footer count get no
            // delete menu, so only account rows can be swiped open.
            if (position != 0 && position != (adapter.getItemCount() - adapter.getFooterLayoutCount())) {
                rightMenu.addMenuItem(deleteItem) // 在Item右侧添加一个菜单
            }
        }
        mBinding?.rvAccountList?.setSwipeMenuCreator(mSwipeMenuCreator)
        mBinding?.rvAccountList?.setOnItemMenuClickListener { menuBridge, position ->
            menuBridge.closeMenu()
            // -1: menu on the right side of the item
            if (menuBridge.getDirection() == -1) {
                if (position != 0 && position != (adapter.getItemCount() - adapter.getFooterLayoutCount())) {
                    getDialogManager().showGlobalOkCancelDialog("确定要解绑账号嘛？", "确认", "我再想想", false, true, object : DialogManager.OkCancelDialogListener {
                        override fun onOk() {
                            // Subtracts the header count to turn a list position into a data
                            // index, e.g. position 2 with one header deletes data index 1.
                            deleteAccount(position - adapter.getHeaderLayoutCount())
                        }
                        override fun onCancel() {
                            super.onCancel()
                        }
                    })
                }
            }
        }
    }

    /**
     * Both views are inflated without a parent and kept in fields, so updateHeadAndFoot can detach
     * and re-attach the same footer instance.
     */
    fun initHeadAndFootView() {
        mHeadView = LayoutInflater.from(this@AccountManagerActivity).inflate(R.layout.layout_account_header, null)
        mFootView = LayoutInflater.from(this@AccountManagerActivity).inflate(R.layout.layout_account_footer, null)
        adapter.setHeaderView(mHeadView)
        adapter.setFooterView(mFootView)
    }

    /**
     * Fills the header from the cached login user, showing the avatar, the nickname and "ID: "
     * followed by erbanNo. A null user or a missing header leaves it untouched.
     */
    fun initHead(userInfo: UserInfo?) {
        if (userInfo == null) {
            return
        }
        var head: View = mHeadView ?: return
        var imgAvatar = head.findViewById<ImageView>(R.id.img_avatar)
        var tvName = head.findViewById<TextView>(R.id.tv_user_name)
        imgMainAccount = head.findViewById<View>(R.id.img_main_account)
        var tvID = head.findViewById<TextView>(R.id.tv_user_id)
        ImageLoadUtils.loadAvatar(imgAvatar, userInfo?.getAvatar())
        tvName.text = userInfo?.nick
        var id = "ID: %s"
        tvID.text = String.format(id,userInfo?.erbanNo.toString())
    }

    /**
     * Edit mode hides img_normal and removes the footer, so the add-account row cannot be tapped
     * while deleting. Leaving edit mode sets the footer back.
     */
    fun updateHeadAndFoot(isEdit: Boolean) {
        var mHead = mHeadView ?: return
        var imgNormal = mHead.findViewById<ImageView>(R.id.img_normal)
        if (isEdit) {
            imgNormal.visibility = View.GONE
        } else {
            imgNormal.visibility = View.VISIBLE
        }
        var foot = mFootView ?: return
        if (isEdit) {
            adapter.removeFooterView(foot)
        } else {
            adapter.setFooterView(foot)
        }
    }

    /**
     * Refresh loads page 1 and replaces the list. Load-more appends the next page. Requests are
     * disposed when the activity is destroyed.
     */
    fun getData(isRefresh: Boolean = true) {
        if (isRefresh) {
            pageNum = 1
        } else {
            pageNum++
        }
        getViewModel().getAccountList(pageNum, 15)
        ?.compose(bindUntilEvent(ActivityEvent.DESTROY))
        ?.doOnSuccess { data: List<UserInfo>? ->
                    if (isRefresh) {
                        if (data?.isNotEmpty()!!) {
                            var accounts: MutableList<UserInfo> = mutableListOf()
                            for (i in data!!) {
                                // The current login account is dropped from every page because the
                                // header already shows it.
                                if (i.uid == AuthModel.get().currentUid) {
                                } else {
                                    accounts.add(i)
                                }
                            }
                            // When filtering leaves nothing, the adapter keeps its previous data
                            // rather than being cleared.
                            if (accounts.isNotEmpty()){
                                adapter.setNewData(accounts)
                                // Page completeness is judged on the raw size before filtering. A
                                // first page of 15 that includes the current user shows 14 rows
                                // and still allows load-more.
                                if (data.size < 15) {
                                    adapter.setEnableLoadMore(false)
                                }
                            }
                        }
                        val userInfo = UserModel.get().cacheLoginUserInfo
                        // The badge shows only when the cached user is a main account (accountType
                        // 1) and at least one linked account is listed.
                        if (userInfo?.accountType == 1 && adapter.getData().size > 0) {
                            imgMainAccount!!.visibility = View.VISIBLE
                        } else {
                            imgMainAccount!!.visibility = View.GONE
                        }
                    } else {
                        if (!(data != null && data.isNotEmpty())) {
                            adapter.loadMoreEnd(true)
                        } else {
                            adapter.addData(data.filter { it.uid != AuthModel.get().currentUid })
                            // Same rule as refresh: 15 raw items returned (even if one was
                            // filtered) means more may exist; fewer ends paging.
                            if (data.size < 15) {
                                adapter.loadMoreEnd(true)
                            } else {
                                adapter.loadMoreComplete()
                            }
                        }
                    }
                }
        ?.doOnError { throwable: Throwable? ->
            if (!isRefresh) {
                // Undoes the increment so the retried load-more asks for the same page again.
                pageNum--
            }
            if (throwable!= null){adapter.loadMoreFail()}
        }
        ?.subscribe()
    }

    /**
     * Refuses to unbind a main account (accountType 1) or the account currently logged in, showing
     * a toast in either case. Otherwise it sends the row's uid as a string to delAccountMember and
     * removes the row only after success.
     */
    fun deleteAccount(position: Int) {
        var erbanNo: String? = null
        if ((adapter.getData().get(position) as UserInfo)?.getAccountType() == 1) {
            toast("无论任何时候不允许解绑主账号")
            return
        }
        if ((adapter.getData().get(position) as UserInfo)?.getUid() == AuthModel.get().getCurrentUid()) {
            toast("不允许直接解绑当前账号，必须切换到其他账号时才可以")
            return
        }
        erbanNo = (adapter.getData().get(position) as UserInfo)?.getUid().toString()
        getViewModel().delAccountMember(erbanNo)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSuccess { notifyAccountList(position) }
                .doOnError { throwable: Throwable -> ErrorTipUtils.showNetErrorTip(throwable) }
                .subscribe()
    }

    /**
     * Removes by data index and redraws the whole list, header and footer included.
     */
    fun notifyAccountList(index: Int) {
        adapter.getData().removeAt(index)
        adapter.notifyDataSetChanged()
        toast("解绑成功～")
    }

    fun addAccount() {
        CommonWebViewActivity.start(this@AccountManagerActivity, UriProvider.getAddAccount())
    }

    /**
     * Runs on the main thread because it changes the adapter. A null event or userInfo is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountAddEvent(event: AccountAddEvent?) {
        if (event != null && event.userInfo != null) {
            var list = mutableListOf<UserInfo>()
            list.add(event.userInfo)
            if (adapter.getData().isEmpty()) {
                adapter.setNewData(list)
                // The first binding on an empty list makes it the only row, so paging is turned
                // off.
                adapter.setEnableLoadMore(false)
            } else {
                adapter.addData(event.userInfo)
                // For example, with 3 rows the size is under 15, so paging is marked finished.
                // With 15 or more it stays open.
                if (adapter.getData().size < 15) {
                    adapter.loadMoreEnd(true)
                } else {
                    adapter.loadMoreComplete()
                }
            }
            toast("绑定成功～")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Taps are ignored in edit mode. The header does nothing, the footer index goes to the
     * certification check, and any other row switches account.
     */
    override fun onItemClick(v: View?, position: Int) {
        if (isEdit) {
            return
        }
        if (position == 0) {
        } else if (position == (adapter.getItemCount() - adapter.getFooterLayoutCount())) {
            isCertified()
        } else {
            // With one footer attached, as outside edit mode, position 1 maps to data index 0.
            val userInfo: UserInfo = adapter.getData().get(position - adapter.getFooterLayoutCount())
            switchAccount(userInfo.getUid())
        }
    }

    /**
     * Adding accounts is blocked only for an uncertified main account whose certificationType is 1
     * or 2, which shows a toast. Type 0 and non-main accounts go straight to the add page, other
     * types do nothing, and a null cached user does nothing.
     */
    fun isCertified() {
        var userInfo: UserInfo? = UserModel.get().cacheLoginUserInfo
        if (userInfo == null) return
        if (userInfo.accountType == 1) {
            if (userInfo.isCertified) {
                addAccount()
            } else {
                val type = CertificationModel.get().certificationType
                when (type){
                    0 -> addAccount()
                    1 -> {
                        toast("该主账号暂未实名认证～")
                    }
                    2 -> {
                        toast("该主账号暂未实名认证～")
                    }
                }
            }
        } else {
            addAccount()
        }
    }

    /**
     * The lambda passed to switchLogin sets the switch flag, sets the QQ preference and logs out
     * the old session. Success dismisses the progress dialog, notifies listeners and closes this
     * screen. Failure goes to dealWithLoginError with isToMain true.
     */
    fun switchAccount(uid: Long) {
        currentUid = AuthModel.get().currentUid
        currentTicket = AuthModel.get().ticket
        AuthModel.get().switchLogin(currentUid!!, currentTicket!!, uid) {
            AuthModel.get().setSwitchAccount(true)
            PreferencesUtils.setFristQQ(true)
            AuthModel.get().logout().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe()
        }
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnError({ e -> dealWithLoginError(e, true) })
                .subscribe { info ->
                    getDialogManager().dismissDialog()
                    EventBus.getDefault().post(AccountManagerSwitchEvent())
                    toast("账户已切换～")
                    finish()
                }
        // Shown after subscribing; both the success path and dealWithLoginError dismiss it.
        getDialogManager().showProgressDialog(this, "正在切换账号")
    }

    /**
     * Always dismisses the progress dialog first. A ban shows the ban time as yyyy/MM/dd HH:mm
     * plus the ban reason, and the user stays here.
     */
    fun dealWithLoginError(throwable: Throwable, isToMain: Boolean) {
        getDialogManager().dismissDialog()
        if (throwable is BanAccountException) {
            val time: String? = TimeUtils.getDateTimeString(throwable.getDate(), "yyyy/MM/dd HH:mm")
            getDialogManager().showSwitchBlockDialog(time,"您的账号因" + throwable.message + "被封", object : DialogManager.OkCancelDialogListener {
                override fun onOk() {}
                override fun onCancel() {
                    super.onCancel()
                }
            })
        } else {
            // Other errors, when isToMain is set, send the user to LoginActivity and post
            // AccountManagerSwitchEvent before closing. With isToMain false nothing more happens.
            if (isToMain) {
                ErrorTipUtils.showNetErrorTip(throwable)
                LoginActivity.start(this)
                EventBus.getDefault().post(AccountManagerSwitchEvent())
                finish()
            }
        }
    }
}

/*
 * Shows a paged list of accounts, lets the user check one, and on the login button either goes
 * home or switches the login to the checked account. getData loads pages of 15 from AccountVm. The
 * first page shows the first account's avatar and checks that account, and later pages come from
 * the adapter's load-more callback. targetUid holds the checked uid and is shared by
 * updateAdapter, onClick and switchAccount. A switch calls AuthModel.switchLogin with a progress
 * dialog, finishes on success and sends failures to dealWithLoginError.
 */
package com.bravatro.hanhan.user.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.TimeUtils
import com.trello.rxlifecycle3.android.ActivityEvent
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmActivity
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.ActivityAccountSelectBinding
import com.bravatro.hanhan.ui.login.LoginActivity
import com.bravatro.hanhan.ui.widget.DividerItemDecoration
import com.bravatro.hanhan.user.adapter.AccountSelectAdapter
import com.bravatro.hanhan.user.viewmodel.AccountVm
import com.bravatro.xchat_android_core.PreferencesUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.auth.event.LoginEvent
import com.bravatro.xchat_android_core.auth.exception.BanAccountException
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

/**
 * @Description: 账户选择
 * **/
@ActLayoutRes(R.layout.activity_account_select)
class AccountSelectActivity : BaseVmActivity<ActivityAccountSelectBinding, AccountVm>() {

    /**
     * Null until initHead or a checked row sets it; switchAccount shows a toast instead of
     * switching while it is null.
     */
    private var targetUid: Long? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AccountSelectActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun creatModel(): AccountVm {
        return VmProviders.of(this).get(AccountVm::class.java)
    }

    override fun init() {
        initTitleBar("选择账号")
        initAdapter()
        getData()
    }

    private val adapter: AccountSelectAdapter by lazy {
        val accountSelectAdapter = AccountSelectAdapter()
        accountSelectAdapter.setOnAccountCheckListener(object :
            AccountSelectAdapter.AccountCheckListener {
            // Only a check changes the target; an uncheck leaves targetUid at the last chosen uid.
            override fun accountCheck(isCheck: Boolean, userInfo: UserInfo) {
                if (isCheck) {
                    if (userInfo == null) {
                        return
                    }
                    updateAdapter(userInfo.uid);
                }
            }
        })
        return@lazy accountSelectAdapter
    }

    private fun initAdapter() {
        mBinding.rvAccountList.adapter = adapter
        mBinding.rvAccountList.addItemDecoration(
            DividerItemDecoration(
                this,
                1,
                ScreenUtils.dp2px(16f),
                R.color.white
            )
        )
        // Load-more asks for the next page, appending rather than replacing.
        adapter.setOnLoadMoreListener({ getData(false) },
            mBinding.rvAccountList)
    }

    /**
     * Holds the last requested page: it is raised before the request and lowered again if that
     * request fails.
     */
    private var pageNum: Int = 1

    /**
     * With refresh it resets to page 1 and replaces the list. Otherwise it appends. For example,
     * page 1 is loaded, load-more sets pageNum to 2, and if that call errors pageNum returns to 1.
     */
    private fun getData(refresh: Boolean = true) {
        if (refresh) {
            pageNum = 1
        } else {
            pageNum++
        }
        viewModel.getAccountList(pageNum, 15)
            .compose(bindToDestroy())
            .doOnSuccess(object : Consumer<List<UserInfo>> {
                override fun accept(t: List<UserInfo>) {
                    if (refresh) {
                        // An empty first page leaves the adapter, avatar and targetUid untouched.
                        if (t.isNotEmpty()) {
                            initHead(t[0])
                            adapter.setNewData(t)
                            // A short page means there is no more data. With 9 accounts, load-more
                            // is turned off and no page 2 is requested.
                            if (t.size < 15) {
                                adapter.setEnableLoadMore(false)
                            }
                        }
                    } else {
                        if (t.isNotEmpty()) {
                            adapter.addData(t)
                            // Fewer than 15 rows, or none at all, ends paging; a full page keeps
                            // load-more open for the next one.
                            if (t.size < 15) {
                                adapter.loadMoreEnd(true)
                            } else {
                                adapter.loadMoreComplete()
                            }
                        } else {
                            adapter.loadMoreEnd(true)
                        }
                    }

                }
            })
            .doOnError(object : Consumer<Throwable> {
                override fun accept(t: Throwable?) {
                    // Undoing the increment makes the next load-more retry the same page instead
                    // of skipping it.
                    if (!refresh) {
                        pageNum--
                    }
                    if (t != null) {
                        adapter.loadMoreFail()
                    }
                }
            })
            .subscribe()
    }

    /**
     * The first account of a refresh becomes the default choice, so login works without a tap.
     */
    private fun initHead(userInfo: UserInfo?) {
        if (userInfo == null) {
            return
        }
        ImageLoadUtils.loadAvatar(mBinding.imgAvatar, userInfo.avatar)
        updateAdapter(userInfo.uid)
    }

    /**
     * All rows are redrawn so each one rebinds against the new checked id.
     */
    private fun updateAdapter(checkId: Long) {
        targetUid = checkId
        adapter.setCheckedId(checkId)
        adapter.notifyDataSetChanged()
    }

    override fun onClick(view: View?) {
        if (view?.id == mBinding.tvLogin.id) {
            var currentUid = AuthModel.get().currentUid
            // A null or different target means a switch. The same uid as the current login just
            // posts LoginEvent and closes.
            if (targetUid == null || targetUid != currentUid) {
                switchAccount()
            } else {
                enterHome()
            }
        }
    }

    override fun onLeftClickListener() {
        // While the switch flag is set, back opens LoginActivity; otherwise it posts LoginEvent,
        // and then the base handler runs in both cases.
        if (AuthModel.get().isSwitchAccount) {
            LoginActivity.start(this)
        } else {
            EventBus.getDefault().post(LoginEvent())
        }
        super.onLeftClickListener()
    }

    /**
     * 进入首页
     */
    private fun enterHome() {
        EventBus.getDefault().post(LoginEvent())
        finish()
    }


    private fun switchAccount() {
        targetUid?.let {

            val switchUid: Long = it
            // Sends the current uid and ticket along with the target uid; the trailing lambda sets
            // the switch flag, logs out and sets the first-QQ preference.
            AuthModel.get().switchLogin(
                AuthModel.get().currentUid,
                AuthModel.get().ticket, switchUid
            ) {
                AuthModel.get().isSwitchAccount = true
                AuthModel.get().logout().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe()
                PreferencesUtils.setFristQQ(true)

            }
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnError(object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        dealWithLoginError(t, true)
                    }
                })
                .subscribe(object : Consumer<String> {
                    override fun accept(t: String?) {
                        dialogManager.dismissDialog()
                        toast("账户已切换～")
                        finish()
                    }
                })
            // The dialog is shown after subscribing, and both the success path and
            // dealWithLoginError dismiss it.
            dialogManager.showProgressDialog(this, "正在切换账号")
        } ?: run {
            toast("请先选择一个账号")
        }
    }

    /**
     * 处理登录遇到的异常
     *
     * @param throwable
     * @param updateView 是否更新界面
     */

    private fun dealWithLoginError(throwable: Throwable, updateView: Boolean) {
        dialogManager.dismissDialog()
        // A banned account shows the ban time as yyyy/MM/dd HH:mm with the reason, and the user
        // stays on this screen.
        if (throwable is BanAccountException) {
            val closeType = (throwable as BanAccountException).date
            val str_closeType = TimeUtils.getDateTimeString(closeType, "yyyy/MM/dd HH:mm");
            val msg = (throwable as BanAccountException).message
            getDialogManager().showSwitchBlockDialog(
                str_closeType, "您的账号因" + msg +
                        "被封", object : DialogManager.OkCancelDialogListener {
                    override fun onCancel() {
                        super.onCancel()
                    }

                    override fun onOk() {
                    }
                }
            )
        } else if (updateView) {
            ErrorTipUtils.showNetErrorTip(throwable)
            LoginActivity.start(this)
            finish()
        }
    }
}

/*
 * Shows the authors whose posts the user has chosen not to see, and lets each one be removed. init
 * sets up the empty view and the adapter's action listener, then initRecycleView starts the load
 * through the view model. An empty or failed load shows the empty view. The adapter calls back
 * into removeShield, which asks the view model to remove the entry and drops the row only on
 * success. onDestroy disposes the load subscription and every removal subscription.
 */
package com.bravatro.hanhan.ui.setting

import android.content.Context
import android.content.Intent
import android.graphics.Color

import androidx.recyclerview.widget.LinearLayoutManager

import com.tordarel.toast.SingleToastUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmActivity
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.common.widget.EmptyView
import com.bravatro.hanhan.databinding.ActivityShieldDynamicBinding
import com.bravatro.hanhan.ui.setting.adapter.ShieldDynamicAdapter
import com.bravatro.hanhan.ui.setting.viewmodel.ShieldDynamicViewModel
import com.bravatro.xchat_android_core.user.bean.ShieldDynamicBean
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 *  屏蔽动态列表
 */
@ActLayoutRes(R.layout.activity_shield_dynamic)
class ShieldDynamicActivity : BaseVmActivity<ActivityShieldDynamicBinding,ShieldDynamicViewModel>(),
    ShieldDynamicAdapter.OnActionListener {

    /**
     * Holds the load subscription. Removal subscriptions are kept in mRemoveDisposables, and
     * onDestroy disposes both.
     */
    private var mDisposable: Disposable? = null

    /**
     * A composite is used because several removals can be in flight at once.
     */
    private val mRemoveDisposables = CompositeDisposable()

    /**
     * Lazy creation delays building the view until init first touches it, when the activity
     * context is available.
     */
    private val emptyView by lazy { EmptyView(context) }

    private val adapter by lazy { ShieldDynamicAdapter() }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ShieldDynamicActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun creatModel(): ShieldDynamicViewModel = VmProviders.of(this).get(ShieldDynamicViewModel::class.java)


    override fun init() {
        initTitleBar("不看该作者列表")
        emptyView.setImage(R.drawable.img_empty_follow)
        emptyView.setText("列表暂时为空")
        emptyView.setTextColor(Color.parseColor("#8C8C8C"))
        adapter.setOnActionListener(this)
        //初始化列表
        initRecycleView()
    }
    
    private fun initRecycleView(){
        mBinding.rvShieldList.layoutManager = LinearLayoutManager(context)
        mBinding.rvShieldList.adapter = adapter
        // The subscriber only decides whether to show the empty view; the loaded list is not
        // handed to the adapter here. Both doOnError and the subscriber set the empty view on
        // failure, so an error sets it twice.
        mDisposable = viewModel.loadData(false)
            .doOnError{
                if(it != null){
                    adapter.emptyView = emptyView
                }
            }
            .subscribe { data, throwable ->
                if (ListUtils.isListEmpty(data) || throwable != null) {
                    adapter.emptyView = emptyView
                }
            }
    }

    override fun removeShield(bean: ShieldDynamicBean, index: Int) {
        // The row is removed only when the request succeeds. Its position is looked up again when
        // the response arrives, since earlier removals may have shifted it.
        mRemoveDisposables.add(viewModel.removeShield(bean?.uid.toString())
            .subscribe { data, throwable ->
                if (throwable == null){
                    val position = adapter.data.indexOf(bean)
                    if (position >= 0) {
                        adapter.data.removeAt(position)
                        adapter.notifyItemRemoved(position)
                    }
                    SingleToastUtil.showToast("解除成功")
                    // When the last row is removed, the adapter falls back to the empty view.
                    if (ListUtils.isListEmpty(adapter.data)){
                        adapter.emptyView = emptyView
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call covers the case where initRecycleView never ran and mDisposable is still
        // null.
        mDisposable?.dispose()
        mRemoveDisposables.dispose()
    }
}

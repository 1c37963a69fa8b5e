/*
 * Shows the current user's match records as a paged, pull-to-refresh list, with count and time
 * totals above it, filtered by a time condition. A lazily built popup radio group sets
 * `conddition`, updates the label and calls `autoRefresh`. `onRefresh` then reloads the totals,
 * while `getSingleSource` reads the same field for list pages. An item's action button either
 * opens the replay flow (`goToPlay`, which fetches a play list and shows
 * `OrderAgainDialogFragment`) or opens a one-to-one chat. Entry and exit are reported as view
 * events, and the exit event carries the time spent on the page.
 */
package com.galvavia.activity

import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.TimeUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.galvavia.adapter.MatchRecordAdapter
import com.galvavia.dialog.OrderAgainDialogFragment
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.base.TitleBar
import com.bravatro.hanhan.databinding.ActivityMatchRecordBinding
import com.bravatro.hanhan.databinding.PopupMatchRecordConditionBinding
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity
import com.bravatro.hanhan.ui.list.ISimpleListModule
import com.bravatro.hanhan.ui.utils.isNotNullOrEmpty
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel
import com.bravatro.xchat_android_core.room.ordertaking.OrderUserRecordInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.zyyoona7.lib.EasyPopup
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Implements `ISimpleListModule` by supplying the adapter, refresh layout, page source, page size
 * and empty state that the module's list handling uses after `initSingleList`.
 */
class MatchRecordActivity : BaseActivity(), ISimpleListModule<OrderUserRecordInfo> {

    lateinit var mBinding: ActivityMatchRecordBinding
    /**
     * Holds only the totals request, so each refresh can dispose the previous one before its late
     * result overwrites the labels.
     */
    private var disposable: Disposable? = null


    /**
     * The same instance is attached to the RecyclerView and returned from `getAdapter`, so the
     * list module fills the adapter that is on screen.
     */
    private val adapter = MatchRecordAdapter()

    /**
     * Set at the end of `onCreate` and subtracted in `onDestroy` to get the stay duration.
     */
    private var startTime = 0L

    companion object {
        /**
         * Works from either an activity or a fragment; for a fragment, its host activity is the
         * Intent context. Any other `LifecycleOwner` starts nothing.
         */
        fun start(lifecycleOwner: LifecycleOwner) {
            if (lifecycleOwner is FragmentActivity){
                val intent = Intent(lifecycleOwner
                        , MatchRecordActivity::class.java)
                (lifecycleOwner as FragmentActivity).startActivity(intent)
            } else if (lifecycleOwner is Fragment){ //fragment
                (lifecycleOwner as Fragment).apply {
                    startActivity(Intent(activity, MatchRecordActivity::class.java))
                }
            }
        }
    }

    /**
     * Built on the first tap of `vgCondition` and reused afterwards, so the checked radio button
     * stays checked between openings. It is full width and 48dp high.
     */
    val popupWindow by lazy {
        val popup = EasyPopup(context)

        val popupMatchRecordConditionBinding = PopupMatchRecordConditionBinding.inflate(layoutInflater)

        popup.setContentView(popupMatchRecordConditionBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(48))
                .setFocusAndOutsideEnable(true)
                .createPopup()

        // Each branch sets `conddition` before `autoRefresh`, because the refresh and the paging
        // both read it. Tapping the option that is already checked does not change the checked id,
        // so it triggers no reload.
        popupMatchRecordConditionBinding.root.setOnCheckedChangeListener { radioGroup, i ->
            if (i == popupMatchRecordConditionBinding.rbToday.id){
                mBinding.tvConditionName.text = "今日"
                conddition = 0
                popup.dismiss()
                mBinding.swipeRefresh.autoRefresh()
                uploadClickEvent("time_filter",Pair.create("time_filter","1"))
            } else if (i == popupMatchRecordConditionBinding.rbWeek.id){
                mBinding.tvConditionName.text = "本周"
                conddition = 1
                popup.dismiss()
                mBinding.swipeRefresh.autoRefresh()
                uploadClickEvent("time_filter",Pair.create("time_filter","7"))
             }
            else if (i == popupMatchRecordConditionBinding.rbMonth.id){
                mBinding.tvConditionName.text = "本月"
                conddition = 2
                popup.dismiss()
                mBinding.swipeRefresh.autoRefresh()
                uploadClickEvent("time_filter",Pair.create("time_filter","30"))
            }
        }

        // Snaps the arrow to 180 degrees at once, then animates a further 180 degrees over 200 ms,
        // ending at 360.
        popup.setOnDismissListener {
            mBinding.ivArrow.animate()
                    .rotation(180f)
                    .setDuration(0)
                    .start()
            mBinding.ivArrow.animate()
                    .rotationBy(180f)
                    .setDuration(200)
                    .start()
        }

        popup
    }

    /**
     * Holds 0, 1 or 2, set by rbToday, rbWeek and rbMonth. The default of 0 matches the rbToday
     * event that `onCreate` reports at the end.
     */
    var conddition = 0


    /**
     * Empty when the intent is null or has no "id" extra, in which case `onCreate` skips opening a
     * record directly.
     */
    val matchRecordId by lazy {
        intent?.getStringExtra("id") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_match_record)

        initTitleBar("连麦记录")

        mTitleBar.addAction(object : TitleBar.ImageAction(R.drawable.ic_match_report){
            override fun getText() = "举报"
            override fun performAction(view: View?) {
                CommonWebViewActivity.start(context, UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/inform/interactMicNega")
            }
        })

        mBinding.vgCondition.setOnClickListener {
            // Taps within 600 ms of the previous one are ignored, so the popup is not shown twice
            // and the arrow does not rotate an extra half turn.
            if (ViewUtils.isFastDoubleClick(600)) return@setOnClickListener
           popupWindow.showAsDropDown(mBinding.vgCondition)
            mBinding.ivArrow.animate()
                .rotationBy(180f)
                    .setDuration(200)
                    .start()
        }


        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        initSingleList(2)

        // The selected state of `v_action` picks the path: selected opens the replay dialog,
        // otherwise a chat with the item's uid opens. A null item, for example from a stale
        // position, only shows a toast.
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            if (view.id == R.id.v_action){
                val info = adapter.getItem(i)
                if (info == null){
                   toast("操作失败,请刷新后重试")
                    return@setOnItemChildClickListener
                }

               if (view.isSelected){
                   goToPlay(info)
                   uploadClickEvent("operation_button", Pair.create("operation_button","1"))
               }else{
                   uploadClickEvent("operation_button", Pair.create("operation_button","0"))
                   NimP2PMessageActivity.start(this, info.uid)
               }
            }
        }

        // With an id extra, that record is fetched and the replay flow opens at once. On failure
        // `t1` is null, and nothing happens.
        if (matchRecordId.isNotNullOrEmpty()){
            OrderTakingModel
                    .getRecordMatch(matchRecordId)
                    .compose(bindToDestroy())
                    .subscribe { t1, t2 ->
                            t1?.apply {
                                goToPlay(this)
                            }
                    }
        }
        uploadViewEvent("enter_matching_record")
        startTime = System.currentTimeMillis()

        uploadClickEvent("time_filter",Pair.create("time_filter","1"))
    }

    /**
     * Fetches the play list again on every call and passes both the record and that list to the
     * dialog. On failure it shows the network error tip instead.
     */
    fun goToPlay(it:OrderUserRecordInfo){
        OrderTakingModel.getPlayList()
                .compose(bindToDestroy())
                .subscribe { t1, t2 ->
                    when{
                        t1 != null -> {
                            OrderAgainDialogFragment.show(supportFragmentManager,it, t1)
                        }
                        else -> {
                            ErrorTipUtils.showNetErrorTip(t2)
                        }
                    }
                }
    }


    override fun getAdapter(): BaseQuickAdapter<OrderUserRecordInfo, out BaseViewHolder>? {
        return adapter
    }

    override fun getRefreshView(): SmartRefreshLayout {
        return mBinding.swipeRefresh
    }

    /**
     * `conddition` is read on every call, so pages requested after a filter change use the new
     * condition.
     */
    override fun getSingleSource(s: Int, pageSize: Int): Single<ServiceResult<List<OrderUserRecordInfo>>> {
        return OrderTakingModel.getUserMatchRecordList(conddition,s,pageSize)
    }

    /**
     * Runs the inherited refresh, then reloads the totals with the current condition. An error
     * shows a tip and leaves the previous totals on screen.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        disposable?.dispose()
        disposable = OrderTakingModel
                .getUserRecordData(conddition)
                .compose(bindToDestroy())
                .subscribe { t1, t2 ->
                    if (t2 != null) {
                        ErrorTipUtils.showNetErrorTip(t2)
                        return@subscribe
                    }
                    // A missing body or field gives 0. For example, `totalTime` 3725 is passed as
                    // seconds to `TimeUtils` for formatting.
                    val totalSecond = t1?.getAsJsonPrimitive("totalTime")?.asInt ?: 0
                    val totalCount =  t1?.getAsJsonPrimitive("totalCnt")?.asInt ?: 0
                    mBinding.tvStatisticsCount.text = totalCount.toString()
                    mBinding.tvStatisticsTime.text = TimeUtils.getTimeStrHMSOpBySecond(totalSecond)
                }
    }

    override fun showNoData() {
        showNoData(R.drawable.empty_workbench_no_data,"暂无连麦记录,快去匹配吧!")
    }

    override fun getPageSize(): Int {
        return 20
    }

    override fun getPageName(): String = "matching_record"

    override fun getBusinessModule(): String = "matching"

    /**
     * Cancels any running arrow animation before teardown. The leave event gets the elapsed
     * milliseconds: entered at 1000, destroyed at 61000, it reports 60000.
     */
    override fun onDestroy() {
        mBinding.ivArrow.animate().cancel()
        val end = System.currentTimeMillis()
        uploadViewEvent("leave_matching_record", end - startTime)
        super.onDestroy()
    }
}

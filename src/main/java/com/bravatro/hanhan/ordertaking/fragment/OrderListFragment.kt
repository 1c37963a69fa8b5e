/*
 * Shows a paged list of pending order matches, lets the user accept or reject each one, and shows
 * the user's reputation status. The list module (ISimpleListModule) loads pages through
 * getSingleSource and getPageSize into the shared adapter, and calls showNoData when nothing is
 * left. Accepting goes from the row click through the room checks to doReplay, then
 * checkMaskChatPermission, then the replay request and entering the returned room. Rejecting sends
 * its own request and removes the row. A one-second ticker and the status fetch in onResume both
 * change the same adapter, so any change to row data goes through it.
 */
package com.bravatro.hanhan.ordertaking.fragment

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordarel.downloader.download.DownloadUtils
import com.tordarel.toast.SingleToastUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.galvavia.activity.OrderActivity
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.EnterRoomUtil
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.FragmentOrderListBinding
import com.bravatro.hanhan.ordertaking.adapter.OrderListAdapter
import com.bravatro.hanhan.ordertaking.viewmodel.OrderListViewModel
import com.bravatro.hanhan.ui.list.ISimpleListModule
import com.bravatro.xchat_android_constants.XChatConstants
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel
import com.bravatro.xchat_android_core.room.ordertaking.OrderMatchInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

@ActLayoutRes(R.layout.fragment_order_list)
class OrderListFragment:BaseVmFragment<FragmentOrderListBinding, OrderListViewModel>(),
    ISimpleListModule<OrderMatchInfo> {
    companion object{
        fun newInstance():OrderListFragment{
            return OrderListFragment()
        }
    }

   /**
    * Set on each onResume and read in onPause, so the leave event reports how long the page was
    * shown in milliseconds.
    */
   private var startTime:Long = 0

    /**
     * One adapter instance is shared by the list module, the click handlers, the ticker and the
     * status refresh in onResume.
     */
    private val adapter = OrderListAdapter()
    override fun getAdapter() = adapter

    override fun creatModel(): OrderListViewModel {
        return VmProviders.of(this).get(OrderListViewModel::class.java)
    }

    override fun onFindViews() {
        super.onFindViews()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
    }

    /**
     * Kept so onDestroyView can stop the interval; otherwise the ticker would keep touching views
     * after they are gone.
     */
    private var timerDisposable: Disposable? = null

    override fun onSetViews() {
        super.onSetViews()
        initSingleList()
        // Every second, increase the wait time of items with match type 4 and refresh them
        timerDisposable  = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{
                    // The cast works because onFindViews installs a LinearLayoutManager on this
                    // RecyclerView.
                    val manager = mBinding.recyclerView.layoutManager as LinearLayoutManager
                    val startPos = manager.findFirstVisibleItemPosition()
                    val endPos = manager.findLastVisibleItemPosition()
                    // Both positions are -1 when no rows are laid out, so that tick is skipped and
                    // no wait time grows during that second.
                    if(startPos == -1 || endPos == -1)return@subscribe
                    if(adapter.data.size > 0){
                        var index = 0
                        for(item in adapter.data){
                            // Every matching item in the data is ticked, not just the visible
                            // range. Payload 0 lets the adapter bind only the change rather than
                            // rebuild the whole row.
                            if(item.matchType == 4){
                                item.waitTime++
                                adapter.notifyItemChanged(index, 0)
                            }
                            index++
                        }
                    }
                }
    }

    override fun onSetListener() {
        super.onSetListener()
        mBinding.tvPoint.setOnClickListener {
            dialogManager?.showOkCancelDialog("信誉分低于60分钟则本周内无法接单，用户每次匹配完的评价将会影响信誉分，每周日晚上12点重置","我知道了",null,true,null)
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if(view.id == R.id.v_action) {
                // The tag only chooses which analytics event is sent; both values continue down
                // the same accept path.
                if(view.tag == 0){
                    uploadClickEvent("connect_immediately")
                } else {
                    uploadClickEvent("receive_invitation")
                }

                val data = this@OrderListFragment.adapter.getItem(position)
                if(data != null){
                    // Accepting moves the user into another room. If they are on mic in a license
                    // room they must leave first; otherwise they confirm leaving before doReplay
                    // runs.
                    if(AvRoomDataManager.get().inRoom()){
                        if(AvRoomDataManager.get().isLicenseRoom && AvRoomDataManager.get().myIsOnMic()){
                            toast("需要下麦或者退出房间才能连麦~")
                        } else {
                            dialogManager?.showOkCancelDialog("立即连麦则默认退出当前房间，是否确定连麦？",
                                    "确认连麦", "退出", true){
                                doReplay(data, position)
                            }
                        }
                    } else {
                        doReplay(data, position)
                    }
                }
            } else if(view.id == R.id.v_reject){
                uploadClickEvent("refuse_invitation")
                val data = this@OrderListFragment.adapter.getItem(position)
                if(data != null){
                    dialogManager?.showProgressDialog(this.activity)
                    // The row is removed only after the server succeeds. If it was the last row,
                    // itemCount becomes 0 and the empty view is shown.
                    val model = OrderTakingModel.rejectAgainMatch(data.id)
                    model.compose(bindToDestroy())
                            .subscribe { t, e ->
                                dialogManager?.dismissDialog()
                                if(e != null) {
                                    ErrorTipUtils.showNetErrorTip(e)
                                } else {
                                    SingleToastUtil.showToast("已拒绝本次连麦")
                                    adapter.remove(position)
                                    if(adapter.itemCount == 0){
                                        showNoData()
                                    }
                                }
                            }
                }
            }
        }
    }

    /**
     * Accepts a match. It checks the play type, then permissions and resources, then sends the
     * replay request. On success it enters the room and removes the row at the given position.
     */
    fun doReplay(matchInfo: OrderMatchInfo, position: Int){
        // Unsupported play types stop here, before any permission prompt or network call.
        if(!OrderTakingModel.supportPlayType(matchInfo.playType)){
            toast("当前版本不支持" + matchInfo.playName + ",请更新app")
            return
        }
        checkMaskChatPermission(matchInfo){
            dialogManager?.showProgressDialog(requireActivity())
            val replay = OrderTakingModel.replay(matchInfo.id, matchInfo.uid)
            replay.compose(bindToDestroy())
                    .subscribe { t, e ->
                        dialogManager?.dismissDialog()
                        if(e != null){
                            ErrorTipUtils.showNetErrorTip(e)
                            // Error code 50001 starts a list refresh, so the stale entry is
                            // reloaded after the error tip.
                            if(e is ServerException){
                                if(e.code == 50001){
                                    mBinding.smartRefreshLayout.autoRefresh()
                                }
                            }
                        } else {
                            // The response's uid is the room to enter. The call fails if the field
                            // is missing or is not a number.
                            val uid = t.getAsJsonPrimitive("uid").asLong
                            EnterRoomUtil.get().enterRoom(requireActivity(), uid, 0, 45, -1)
                            toast("已成功连麦")
                            adapter.remove(position)
                            if(adapter.itemCount == 0){
                                showNoData()
                            }
                        }
                    }
        }
    }

    /**
     * Only playEnum 0 needs audio and camera permissions plus the downloaded mask resource before
     * requestContinue runs; other values continue at once. A download error only shows a toast and
     * never calls requestContinue. The cast means this fragment must be hosted by OrderActivity.
     */
    fun checkMaskChatPermission(info: OrderMatchInfo, requestContinue:()->Unit){
        if(info.playEnum == 0){
            (activity as OrderActivity).checkPermission({
                DownloadUtils.downloadIfNotExist("mask", XChatConstants.MASK_RES_URL, true, object: DownloadUtils.IDownload{
                    override fun onComplete(path: String) {
                        requestContinue.invoke()
                    }
                    override fun onProgressChange(curLen: Long, totalLen: Long) {
                    }
                    override fun onStart() {
                    }
                    override fun onError() {
                        SingleToastUtil.showToast("网络错误，请稍后重试")
                    }
                })
            },R.string.tips_carema_tips,R.string.go_open,R.string.cancel,android.Manifest.permission.RECORD_AUDIO,
                    android.Manifest.permission.CAMERA)
        } else {
            requestContinue.invoke()
        }
    }

    override fun getPageName(): String {
        return "matching"
    }

    override fun getBusinessModule(): String {
        return "order_center"
    }

    /**
     * Each page request asks for 50 entries.
     */
    override fun getPageSize(): Int {
        return 50
    }

    override fun onResume() {
        super.onResume()
        // Fetched on every resume, so the status line and whether actions are enabled follow the
        // latest server state.
        val model = OrderTakingModel.getOrderTakingInfo()
        model.compose(bindToLifecycle())
                .subscribe{ t1, t2 ->
                    if(t1 != null) {
                        mBinding.tvPoint.text = String.format("当前信誉分：%d", t1.honor)
                        // Banned is checked first and wins over any honor value. If not banned,
                        // honor 75 gives the normal state and 59 gives the cannot-take state. Each
                        // branch redraws all rows so the new actionEnable applies.
                        if (t1.banned) {
                            mBinding.tvState.setTextColor(Color.parseColor("#FFFF4062"))
                            mBinding.tvState.setText("封禁中")
                            adapter.actionEnable = false
                            adapter.notifyDataSetChanged()
                        } else if (t1.honor >= 60) {
                            mBinding.tvState.setTextColor(Color.parseColor("#FF3DB667"))
                            mBinding.tvState.setText("正常")
                            adapter.actionEnable = true
                            adapter.notifyDataSetChanged()
                        } else {
                            mBinding.tvState.setTextColor(Color.parseColor("#FFEC5656"))
                            mBinding.tvState.setText("不可接单")
                            adapter.actionEnable = false
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
        // For example, a resume at 1000 ms and a pause at 4500 ms report 3500.
        startTime = System.currentTimeMillis()
        uploadViewEvent("enter_order_list")
    }

    override fun onPause() {
        super.onPause()
        uploadViewEvent("leave_order_list", System.currentTimeMillis() - startTime)
    }

   /**
    * Built once on first use and reused by every showNoData call: a dark headline, a blank line,
    * then a grey explanation.
    */
   val emptyText by lazy {
        val builder = SpannableStringBuilder()
        builder.append("当前没有可连麦订单", ForegroundColorSpan(Color.parseColor("#FF282828")), 17)
        builder.append("\n")
        builder.append("\n")
        builder.append("如果刚刚收到订单提醒，可能是用户已取消，\n或者已经被其他人抢走啦，下次早点来哦~", ForegroundColorSpan(Color.parseColor("#FF8C8C8C")), 17)
        builder
    }

    override fun getRefreshView(): SmartRefreshLayout {
        return mBinding.smartRefreshLayout
    }

    /**
     * Page requests are bound to destroy, so results arriving after the fragment is destroyed are
     * dropped.
     */
    override fun getSingleSource(page: Int, pageSize: Int): Single<ServiceResult<List<OrderMatchInfo>>> {
        return OrderTakingModel.getMatchList(page, pageSize)
                .compose(bindToDestroy())
    }

    override fun showNoData() {
        showNoData(R.drawable.empty_workbench_no_data, emptyText)
    }

    /**
     * Stops the ticker when the views go away, since it reads mBinding.recyclerView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timerDisposable?.dispose()
    }
}

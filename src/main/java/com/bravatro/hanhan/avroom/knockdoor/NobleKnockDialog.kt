/*
 * Shows a centered dialog that lists pending knock requests, loads them page by page from
 * NobleKnockModel, and handles the agree and refuse actions that the list adapter forwards here.
 * onViewCreated builds the list and then loads page 1. Pull-to-refresh resets to page 1, which
 * replaces the rows, while load-more advances the page, which appends rows. Once page 1 returns
 * rows, a one-second ticker removes requests older than about 30 seconds and hides the room's
 * knock icon when none are left. Request subscriptions collect in mCompositeDisposable and the
 * ticker lives in disposable, and onDestroyView disposes both.
 */
package com.bravatro.hanhan.avroom.knockdoor

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.activity.AVRoomActivity
import com.bravatro.hanhan.avroom.knockdoor.adapter.NobleKnockListAdapter
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.common.widget.EmptyView
import com.bravatro.hanhan.databinding.DialogNobleKnockBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.room.nobleknock.NobleKnockModel
import com.bravatro.xchat_android_core.room.nobleknock.bean.NobleKnockListBean
import com.bravatro.xchat_android_core.room.nobleknock.bean.NobleKnockResult
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.utils.ListUtils
import com.mellador.siyu.circle.widget.CustomLoadMoreView
import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class NobleKnockDialog : DialogFragment(), NobleKnockListAdapter.OnActionListener {

    /**
     * The page to request next. Load-more raises it before fetching, a failed load-more lowers it
     * again, and refresh sets it back to 1.
     */
    var pageNum: Int = 1
    lateinit var mBinding : DialogNobleKnockBinding
    lateinit var adapter : NobleKnockListAdapter
    /**
     * Holds only the countdown ticker. When it is null or disposed, no ticker is running.
     */
    var disposable: Disposable? = null

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager) : NobleKnockDialog {
            val dialog = NobleKnockDialog()
            dialog.show(fragmentManager, TAG)
            return dialog
        }

        val TAG: String = NobleKnockDialog::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before onCreateDialog builds the dialog, which is why it is set
        // here.
        setStyle(STYLE_NO_TITLE, R.style.RoomTitleDialog)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onCreateDialog, so this full screen width replaces the 327dp set
        // there. The height stays at 257dp.
        dialog?.apply {
            window?.apply {
                attributes?.also {
                    it.width = ScreenUtils.getScreenWidth()
                    it.height = ScreenUtils.dp2px(257f)
                    it.gravity = Gravity.CENTER
                    attributes = it
                }
            }
        }
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding : DialogNobleKnockBinding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_noble_knock, container, false)
        // Every later step reads mBinding, so it has to be assigned before onViewCreated runs.
        mBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        // initRecycleView must come first because the callbacks in initData use adapter.
        initRecycleView()
        initData()
    }

    fun initData() {
        // Both callbacks branch on pageNum as it is when the response arrives, not when the
        // request was sent.
        NobleKnockModel.getKnockList(pageNum).subscribe(object : SingleObserver<NobleKnockResult> {
            override fun onSubscribe(d: Disposable) {
                mCompositeDisposable.addAll(d)
            }

            override fun onSuccess(t: NobleKnockResult) {
                // A page 1 response stops the refresh spinner and replaces the whole list.
                if(pageNum ==1){
                    mBinding.swipeRefresh.finishRefresh()
                    // An empty first page hides the knock icon, but only when the host is an
                    // AVRoomActivity.
                    if(ListUtils.isListEmpty(t.rows)){
                        (activity as? AVRoomActivity)?.hideKnockIcon()
                    }else {
                        // The ticker starts only if none is running, so refreshing does not
                        // restart it.
                        if (disposable == null || disposable!!.isDisposed) {
                            initInterval()
                        }
                    }
                    adapter.setNewData(t.rows)
                }else{
                    // A page with fewer than 100 rows counts as the last page. For example, 37
                    // rows calls loadMoreEnd, while 100 rows calls loadMoreComplete so the next
                    // scroll asks for the following page.
                    if(t.rows.size < 100){
                        adapter.loadMoreEnd()
                    }else{
                        adapter.loadMoreComplete()
                    }
                    adapter.addData(t.rows)
                }
                // This runs for page 1 as well, so a short first page turns load-more off from the
                // start.
                adapter.setEnableLoadMore(if(t.rows.size < 100) false else true)
            }

            override fun onError(e: Throwable) {
                if(pageNum ==1){
                    mBinding.swipeRefresh.finishRefresh()
                }else{
                    // This undoes the increment from the load-more listener, so a retry asks for
                    // the same page again.
                    pageNum--
                    adapter.loadMoreFail()
                }
                ErrorTipUtils.showNetErrorTip(e)
            }
        })
    }

    fun initRecycleView() {
        adapter = NobleKnockListAdapter()
        // The adapter shows this view whenever its data list is empty.
        val mEmptyView = EmptyView(context)
        mEmptyView.setImage(R.drawable.ic_noble_knock_empty)
        mEmptyView.setText("暂无敲门请求哦~")
        mEmptyView.setTextViewTextColor(Color.parseColor("#8C8C8C"))
        mEmptyView.setImageMarginTop(ScreenUtils.dp2px(10f))
        adapter.setEmptyView(mEmptyView)

        adapter.setLoadMoreView(CustomLoadMoreView())
        mBinding.rvContent.layoutManager = LinearLayoutManager(context)
        mBinding.rvContent.adapter = adapter
        // The adapter calls this when scrolling rvContent reaches the end. It moves to the next
        // page and then fetches it.
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            pageNum ++
            initData()
        }, mBinding.rvContent)
        // The adapter sends agree and refuse taps back through onAgree and onRefuse.
        adapter.onActionListener = this
        mBinding.swipeRefresh.setOnRefreshListener {
            pageNum = 1
            initData()
        }
    }

    fun initInterval() {
        // Any running ticker is disposed first, so at most one ever runs.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }


        // The first tick fires at once and then one fires every second. Ticks arrive on the main
        // thread because they change the adapter's data.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                if (adapter.data.size > 0) {
                    // Drop requests whose 30 second window has (almost) run out
                    for (index in adapter.data.size - 1 downTo 0) {
                        val bean = adapter.data[index] as NobleKnockListBean
                        val time = bean.time
                        // For example, a request stamped 10,000 ms ago has 20,000 ms left and
                        // stays, while one stamped 29,600 ms ago has 400 ms left and is removed.
                        val countDown = 30000 - (System.currentTimeMillis() - time)
                        if (countDown < 500) {
                            adapter.data.removeAt(index)
                        }
                    }
                    // Every row is rebound on each tick, even when nothing was removed.
                    adapter.notifyDataSetChanged()
                }
                // This also fires when the list was already empty. The ticker then disposes itself
                // from inside its own callback.
                if (adapter.data.size <= 0) {
                    (activity as? AVRoomActivity)?.hideKnockIcon()
                    if(disposable != null)disposable!!.dispose()
                }
            }
            .subscribe()
    }

    override fun onRefuse(bean: NobleKnockListBean?, pos: Int) {
        // The pos argument is not used. The row is found again with indexOf when the reply
        // arrives.
        if (bean == null) return
        UploadPointUtils.uploadClick("member_Knock_door", "Knock_list", "refuse")
        NobleKnockModel.knockRefuse(bean.uid).subscribe(object : SingleObserver<String> {
            override fun onSubscribe(d: Disposable) {
                mCompositeDisposable.add(d)
                // A progress dialog is shown while the request is in flight. Both outcomes close
                // it again.
                showProgressDialog()
            }

            override fun onSuccess(t: String) {
                delItem(adapter.data.indexOf(bean))
                dismissDialog()
            }

            override fun onError(e: Throwable) {
                ErrorTipUtils.showNetErrorTip(e)
                // The request is removed from the list even when the refuse call fails.
                delItem(adapter.data.indexOf(bean))
                dismissDialog()
            }

        })
    }

    fun delItem(pos: Int) {
        // pos is looked up when the reply arrives. The ticker may already have removed the entry,
        // so out-of-range positions are ignored.
        if (pos >= 0) {
            if (pos < adapter.data.size) {
                adapter.data.removeAt(pos)
                // Only the removed row is animated out, and the other rows are not rebound.
                adapter.notifyItemRemoved(pos)
            }
        }
    }

    fun showProgressDialog() {
        // Only BaseActivity hosts have a dialogManager. With any other host, no progress dialog is
        // shown.
        if(activity is BaseActivity){
            (activity as BaseActivity).dialogManager.showProgressDialog(context)
        }
    }

    fun dismissDialog(){
        if(activity is BaseActivity){
            (activity as BaseActivity).dialogManager.dismissDialog()
        }
    }

    override fun onAgree(bean: NobleKnockListBean?, pos: Int) {
        if (bean == null) return
        UploadPointUtils.uploadClick("member_Knock_door", "Knock_list", "agree")
        // This mirrors onRefuse. On success or failure, the entry is removed and the progress
        // dialog is closed.
        NobleKnockModel.knockAgree(bean.uid).subscribe(object : SingleObserver<String> {
            override fun onSubscribe(d: Disposable) {
                mCompositeDisposable.add(d)
                showProgressDialog()
            }

            override fun onSuccess(t: String) {
                delItem(adapter.data.indexOf(bean))
                dismissDialog()
            }

            override fun onError(e: Throwable) {
                ErrorTipUtils.showNetErrorTip(e)
                delItem(adapter.data.indexOf(bean))
                dismissDialog()
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The 327dp width set here lasts only until onStart replaces it with the full screen
        // width.
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)

        dialog.window?.apply {
            attributes = attributes.also {
                it.width = ScreenUtils.dp2px(327f)
                it.height = ScreenUtils.dp2px(257f)
                it.gravity = Gravity.CENTER
            }
        }
        return dialog
    }

    /**
     * Collects the subscriptions for the list, agree and refuse requests.
     */
    var mCompositeDisposable: CompositeDisposable = CompositeDisposable()
    override fun onDestroyView() {
        super.onDestroyView()
        // Once disposed, a CompositeDisposable stays disposed, and anything added to it later is
        // disposed at once.
        mCompositeDisposable.dispose()
        // Stops the ticker so it no longer edits the adapter or calls the activity after the view
        // is gone.
        disposable?.dispose()
    }

}

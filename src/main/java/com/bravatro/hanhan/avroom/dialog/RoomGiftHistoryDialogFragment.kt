/*
 * Shows a dialog that lists gift-send records for a room in pages of 20, with a popup filter that
 * picks a minimum value: 0 for all records, or 100. getData is the single loading path, used by
 * the first view setup, by tapping the empty view, by choosing a filter and by scrolling to load
 * more. page, currentNumber and disposable are the state it shares with those callers. The
 * previous request is always disposed before a new one starts, and again when the view is
 * destroyed. Tapping a record hands it to the callback supplied through show.
 */
package com.bravatro.hanhan.avroom.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.ScreenUtils
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.adapter.RoomGiftHistoryAdapter
import com.bravatro.hanhan.common.widget.EmptyView
import com.bravatro.hanhan.databinding.DialogRoomGiftHistoryBinding
import com.bravatro.xchat_android_core.bean.RoomGiftHistory
import com.bravatro.xchat_android_core.gift.GiftModel
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil
import com.zyyoona7.lib.EasyPopup

import io.reactivex.disposables.Disposable

class RoomGiftHistoryDialogFragment : DialogFragment(), View.OnClickListener {
    companion object {
        fun newInstance(): RoomGiftHistoryDialogFragment {
            return RoomGiftHistoryDialogFragment()
        }

        /**
         * Creates the dialog, attaches the optional bundle (its "isVideoRoom" flag is read in
         * onViewCreated) and the record callback, then shows it tagged with the class's simple
         * name.
         */
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            bundle: Bundle?,
            function: ((RoomGiftHistory) -> Unit)?
        ): RoomGiftHistoryDialogFragment {
            val fragment = newInstance()
            fragment.arguments = bundle
            fragment.callback = function
            fragment.show(fragmentManager, RoomGiftHistoryDialogFragment::class.java.simpleName)
            return fragment
        }
    }

    lateinit var mBinding: DialogRoomGiftHistoryBinding

    /**
     * Built lazily on the first tap of tvSelection, after mBinding exists. Each tapped entry
     * writes its value into currentNumber, reloads from page 1, copies its label into tvSelection
     * and closes the popup.
     */
    val selectionPop: EasyPopup by lazy {
        EasyPopup(context)
            .apply {
                val root =
                    layoutInflater.inflate(R.layout.layout_menu_room_gift_history, null)
                val mRecyclerView = root.findViewById<RecyclerView>(R.id.recycler_view)
                mRecyclerView.layoutManager = LinearLayoutManager(context)
                // The second value of each pair is the filter passed to the server as
                // currentNumber; 0 matches the default of currentNumber.
                val dataList = listOf(Pair("全部礼物", 0), Pair("超过100淘乐币礼物", 100))
                val mAdapter =
                    object : BaseQuickAdapter<Pair<String, Int>, BaseViewHolder>(
                        R.layout.item_menu_room_gift_history,
                        dataList
                    ) {
                        override fun convert(helper: BaseViewHolder, pair: Pair<String, Int>?) {
                            pair ?: return
                            (helper.itemView as? TextView)
                                ?.apply {
                                    text = pair.first
                                    setOnClickListener {
                                        // checkedPosition stays -1 unless the chosen value differs
                                        // from the current one and the current value is found in
                                        // dataList. Only then is the list redrawn.
                                        var checkedPosition = -1
                                        if (currentNumber != pair.second) {
                                            dataList.forEachIndexed { index, pair1 ->
                                                if (pair1.second == currentNumber) {
                                                    checkedPosition = index
                                                    return@forEachIndexed
                                                }
                                            }
                                        }
                                        currentNumber = pair.second
                                        if (checkedPosition != -1) {
                                            notifyDataSetChanged()
                                        }
                                        // A new filter always restarts paging, so any records
                                        // loaded under the old filter are replaced rather than
                                        // appended to.
                                        this@RoomGiftHistoryDialogFragment.getData(true)
                                        mBinding.tvSelection.text = pair.first
                                        dismiss()
                                    }
                                }
                        }
                    }
                mRecyclerView.adapter = mAdapter

                mRecyclerView.addItemDecoration(
                    DividerDecoration.builder(requireActivity())
                        .drawableRes(R.drawable.shape_divider_menu_room_gift_history)
                        .build()
                )
                setContentView(root)
                setWidth(ScreenUtils.dp2px(140f))
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                // 是否允许外部矩形条件
                setFocusAndOutsideEnable(true)
                // 创建PopupWindow
                createPopup()
            }
    }
    private var page = 1
    private val adapter = RoomGiftHistoryAdapter()
    val emptyView by lazy { EmptyView(activity) }

    var callback: ((RoomGiftHistory) -> Unit)? = null

    /**
     * Sent as the filter on every request; the default of 0 means all records are shown.
     */
    var currentNumber = 0 // 当前显示的房间记录金额 0为全部记录
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.RoomTitleDialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setDimAmount(0f)
            attributes?.apply {
                // Sizes the window as a fixed fraction of the screen, rounded to the nearest
                // pixel: for 1080×2340 the width is 1080×294/374+0.5 ≈ 849 and the height is
                // 2340×500/812+0.5 ≈ 1441.
                width = (ScreenUtils.getScreenWidth() * 294f / 374 + 0.5f).toInt()
                height = (ScreenUtils.getScreenHeight() * 500f / 812 + 0.5f).toInt()
                gravity = Gravity.CENTER
                setAttributes(this)

            }
        }
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // The binding's click variable routes taps in the layout to onClick below.
        mBinding = DialogRoomGiftHistoryBinding.inflate(inflater, container, false)
            .apply { click = this@RoomGiftHistoryDialogFragment }
        mBinding.ivClose.setOnClickListener { dismiss() }
        emptyView.setLoadingTipType()
        emptyView.setOnClickListener { getData() }
        adapter.emptyView = emptyView
        // Reaching the end of the list asks for the next page; isReSetPage=false makes getData
        // increment page.
        adapter.setOnLoadMoreListener({ getData(false) }, mBinding.recyclerView)

        // A position with no item is ignored, so the callback only ever receives a real record.
        adapter.setOnItemClickListener { _, _, position ->
            (adapter.getItem(position))?.apply {
                callback?.invoke(this)
            } ?: return@setOnItemClickListener
        }
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@RoomGiftHistoryDialogFragment.adapter
        }
        return mBinding.root

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments?.getBoolean("isVideoRoom") == true) {
            setVideoRoomBackGroundRes()
        }
        getData()
    }

    /**
     * Passing true starts again at page 1 and replaces the list; passing false moves to the next
     * page and appends. After page 1, the request also sends the sendRecordId of the first loaded
     * item. For example, with page 1 shown, a load-more asks for page 2 anchored to that id.
     */
    fun getData(isReSetPage: Boolean = true) {
        if (isReSetPage) {
            page = 1
        } else {
            page++
        }
        emptyView.setClickable(false)
        // Cancels a request that is still running so a stale result cannot overwrite or append to
        // the list.
        disposable?.apply { if (!isDisposed) dispose() }
        disposable =
            GiftModel.get().getRoomGiftHistory(
                page,
                20,
                currentNumber,
                if (page == 1) null else adapter.data.firstOrNull()?.sendRecordId,
            ).subscribe { t1, t2 ->
                if (t2 == null) {
                    if (isReSetPage) {
                        if (t1.isEmpty()) {
                            emptyView.setEmptyType()
                        }
                        // An empty first page switches the empty view to its empty state before
                        // the adapter gets the empty list.
                        adapter.setNewData(t1)
                    } else {
                        if (t1.isNotEmpty()) {
                            adapter.addData(t1)
                            adapter.loadMoreComplete()
                        } else {
                            // An empty later page marks the end of the list, which stops further
                            // load-more calls.
                            adapter.loadMoreEnd()
                        }
                    }
                } else {
                    if (isReSetPage)
                        emptyView.setNetworkErrorType()
                    else {
                        // A failed load-more rolls page back, so the next attempt asks for the
                        // same page again. For example, page 2 fails, page returns to 1, and the
                        // retry increments it back to 2.
                        page--
                        adapter.loadMoreFail()
                    }
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops a late result from touching the adapter or empty view after the
        // view is gone. Clearing callback drops the caller's lambda.
        disposable?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
        callback = null
    }

    override fun onClick(v: View) {
        when (v) {
            mBinding.tvSelection -> {
                // Repeated taps inside the fast-click window are ignored, so the popup is not
                // shown twice.
                if (PreventDoubleClickUtil.isFastClick()) {
                    return
                }
                selectionPop.showAtAnchorView(
                    mBinding.vBgTitleBar,
                    2,
                    0
                )
            }
        }

    }

    fun setVideoRoomBackGroundRes() {
        mBinding.clRoot.setBackgroundResource(R.drawable.shape_bg_room_gift_history_video_room)
    }

}

/*
 * Shows one task's detail page in the floating task panel. The fragment's index, set by
 * newInstance, picks both the header image and the entry from
 * WorkFloatView.personalWorkResultFlow. onFirstVisible starts two collectors tied to the view
 * lifecycle. One rebinds through setGiftList whenever a result with a positive createTime arrives,
 * and stores that time. The other turns countDownTimeFlow ticks into the unlock countdown text.
 * setGiftList fills the prize grid and shows either the task rows with the claim button or the
 * locked countdown, depending on isShow, while claiming goes through receiveTaskFloatReword, which
 * requests on IO and on success opens the reward dialog.
 */
package com.bravatro.hanhan.ui.widget

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.ruffian.library.widget.RTextView
import com.bravatro.hanhan.BR
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.hanhan.databinding.FragmentWorkFloatDetailBinding
import com.bravatro.hanhan.databinding.ItemWorkFloatReceiveRewordBinding
import com.bravatro.hanhan.ui.im.RouterHandler
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.PersonalWorkResult
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import com.bravatro.xchat_android_library.rxbus.RxBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

@ActLayoutRes(R.layout.fragment_work_float_detail)
class WorkFloatDetailFragment :
    BaseVmFragment<FragmentWorkFloatDetailBinding, BaseViewModel>() {
    /**
     * Creation time of the task data. It stays 0 until a result with a positive createTime
     * arrives, and the countdown measures elapsed time from it.
     */
    var createTime: Long = 0
    private val TAG = "WorkFloatDetailFragment"

    val api = RxNet.create(Api::class.java)

    /**
     * Header images by page. index selects one, so only pages 0 to 3 have an image, and a larger
     * index throws in setGiftList.
     */
    private val workImages = listOf(
        R.drawable.img_gif_title1,
        R.drawable.img_gif_title2,
        R.drawable.img_gif_title3,
        R.drawable.img_gif_title4
    )


    var index=0
    override fun onFindViews() {
        super.onFindViews()
        // requireArguments throws if the fragment was built without arguments, and newInstance
        // always sets them. A missing key reads as 0.
        index = requireArguments().getInt("index")

    }

    /**
     * Rebuilds the whole page from one task. It can run many times, from either collector in
     * onFirstVisible or from the countdown's catch, so each part is reset rather than appended.
     * The view must be bound, since every access goes through mBinding!!.
     */
    fun setGiftList(bean: PersonalWorkResult.TasksBean){

        mBinding!!.ivGift.setImageResource(workImages[index])

        // A new 4-column layout manager and a new adapter are set on each call, replacing the
        // previous ones.
        mBinding!!.llGift.layoutManager = GridLayoutManager(requireContext(), 4)
        val giftAdp = object : BaseAdapter<PersonalWorkResult.TasksBean.GiftPackBean.PrizesBean>(
            R.layout.item_work_float_receive_reword,
            BR.data // binding variable id of the item layout
        ) {
            override fun convert(
                holder: BindingViewHolder?,
                bean: PersonalWorkResult.TasksBean.GiftPackBean.PrizesBean
            ) {
                // Restyles each prize cell before binding: the image takes 70% of the cell width,
                // and the root, cast to CustomRatioConstraintLayout, loses its ratio, background
                // and corners. The cast requires the item layout's root to be that class.
                holder?.binding?.let {
                    it as ItemWorkFloatReceiveRewordBinding
                    val params = it.image.layoutParams as ConstraintLayout.LayoutParams
                    params.matchConstraintPercentWidth = 0.7f
                    it.image.layoutParams = params


                    val root = it.root as CustomRatioConstraintLayout
                    root.ratio = 0f
                    root.helper.setBackgroundColorNormalArray(null)
                    root.helper.setCornerRadius(0f)
                    root.requestLayout()
                }
                super.convert(holder, bean)
            }
        }
        giftAdp.setNewData(bean.giftPack.prizes)
        mBinding!!.llGift.adapter = giftAdp
        // Decorations stack, so the 6dp spacing is added only on the first call; otherwise each
        // rebind would widen the gaps again.
        if (mBinding!!.llGift.itemDecorationCount == 0) {
            mBinding!!.llGift
                .addItemDecoration(SpacingDecoration(ScreenUtils.dp2px(6f), ScreenUtils.dp2px(6f), false))
        }



        //任务
        mBinding!!.llWork.visibility = if (bean.isShow) View.VISIBLE else View.GONE
        // isShow picks between the unlocked view (task rows and claim button) and the locked
        // countdown row; only one of the two is visible.
        mBinding!!.btnSubmit.visibility = if (bean.isShow) View.VISIBLE else View.GONE
        mBinding!!.llTimeWork.visibility = if (bean.isShow) View.GONE else View.VISIBLE
        if (bean.isShow) {


            mBinding!!.btnSubmit.run {
                // The highlighted background appears only when isGet is true, matching the click
                // handler below, which claims only in that case.
                helper.setBackgroundDrawableNormal(
                    context.getDrawable(
                        if (bean.isGet) R.drawable.bt_task_highlight
                        else R.drawable.bt_task_disabled
                    )
                )
                // Labels: finished and not isGet reads as already claimed, finished and isGet as
                // claim reward, and anything unfinished as complete the task to claim.
                text = if (bean.isFinish && !bean.isGet) {
                    "已领取"
                } else if (bean.isFinish && bean.isGet) {
                    "领取奖励"
                } else {
                    "完成任务可领"
                }
                setOnClickListener {
                    if (bean.isGet) {
                        receiveTaskFloatReword(bean)
                    }
                }

            }



            // Old rows are cleared first because setGiftList rebinds repeatedly; without this,
            // each update would duplicate the list.
            mBinding!!.llWork.removeAllViews()
            // Adds one 29dp row per child task: the name at the start, an action pill at the end,
            // and a 0.5dp divider along the bottom. A null children list leaves the area empty.
            // The lambda parameter shadows the outer task bean.
            bean.children?.forEach { bean ->
                val rootViewRl = RelativeLayout(activity)

                val tvTitle = TextView(activity)
                tvTitle.text = bean.name
                tvTitle.isSingleLine = true
                tvTitle.setTextColor(Color.parseColor("#FF262626"))
                tvTitle.textSize = 12f
                tvTitle.paint.isFakeBoldText = true
                val titleParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                titleParams.addRule(RelativeLayout.ALIGN_PARENT_START)
                titleParams.addRule(RelativeLayout.CENTER_VERTICAL)
                rootViewRl.addView(tvTitle, titleParams)

                val tvUpload = RTextView(activity)
                // Finished children show a pale pink pill with pink text; unfinished ones show a
                // pink gradient with white text.
                tvUpload.text = if (bean.isFinish) "已完成" else "去完成"
                tvUpload.isSingleLine = true
                tvUpload.setTextColor(
                    Color.parseColor(
                        if (bean.isFinish) "#FFFF78B2"

                        else "#FFFFFFFF"
                    )
                )
                tvUpload.textSize = 10f
                tvUpload.helper.setBackgroundColorNormalArray(
                    if (bean.isFinish) {
                        intArrayOf(
                            Color.parseColor("#FFFFE3F4"),
                            Color.parseColor("#FFFFE3F4")
                        )
                    } else {
                        intArrayOf(
                            Color.parseColor("#FFFF94AB"),
                            Color.parseColor("#FFFF55BB")
                        )
                    }
                )
                tvUpload.helper.setCornerRadius(ScreenUtils.dp2px(20).toFloat())
                tvUpload.setPadding(
                    ScreenUtils.dp2px(9f),
                    ScreenUtils.dp2px(4f),
                    ScreenUtils.dp2px(9f),
                    ScreenUtils.dp2px(4f)
                )
                // Only unfinished children react. The click is reported with the child id as a
                // JSON task_id, the child's route is opened, and the enclosing dialog is closed if
                // the parent fragment is a DialogFragment.
                tvUpload.setOnClickListener {
                    if (!bean.isFinish) {
                        UploadPointUtils.uploadClick(
                            "floating_window",
                            "new_user_task_window",
                            "to_complete",
                            "{\"task_id\":\"" + bean.id + "\"}"
                        )
                        RouterHandler.handle(
                            requireActivity(),
                            bean.routerValue,
                            bean.routerType,
                            false
                        )

                        //关闭dialog
                        val parentFragment = parentFragment as? DialogFragment
                        parentFragment?.dismiss()

                    }
                }
                val downloadParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                downloadParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                downloadParams.addRule(RelativeLayout.CENTER_VERTICAL)
                rootViewRl.addView(tvUpload, downloadParams)


                val bottomV = View(activity)
                bottomV.setBackgroundColor(Color.parseColor("#FFFFCDEC"))
                rootViewRl.gravity = Gravity.BOTTOM
                val bottomParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenUtils.dp2px(0.5f)
                )
                bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                rootViewRl.addView(bottomV, bottomParams)

                mBinding!!.llWork.addView(
                    rootViewRl,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ScreenUtils.dp2px(29)
                    )
                )
            }
        }
    }

    /**
     * Uses a plain BaseViewModel; the page keeps its state in the fragment and in WorkFloatView's
     * flows.
     */
    override fun creatModel(): BaseViewModel? {
        return VmProviders.of(this).get(BaseViewModel::class.java)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        viewLifecycleOwner.lifecycleScope.launch {
            // The countdown runs only while the locked row is visible; otherwise the flow emits an
            // empty string. Each page unlocks index days after createTime: for index 1 and data
            // created 10 hours ago, 86,400,000 − 36,000,000 = 50,400,000 ms, about 14 hours,
            // remain.
            WorkFloatView.countDownTimeFlow.map {
                if (mBinding!!.llTimeWork.visibility == View.VISIBLE) {
                    val countDownTime = index * 24 * 60 * 60 * 1000 -
                            (System.currentTimeMillis() - createTime)
                    "${countDownTime.toCountDownDate()}后解锁任务"
                } else {
                    ""
                }
            }.catch {
                // If the countdown flow or this mapping throws, the text is zeroed and the task is
                // marked shown and rebound, which unlocks the page. The collection then ends, so
                // no further countdown text is set.
                mBinding!!.tvTimeWork.text = "00:00:00"

                // Reads the current value of personalWorkResultFlow, so tasks must hold an entry
                // at index.
                val value = WorkFloatView.personalWorkResultFlow.value
                val bean = value.tasks[index]
                bean.isShow = true

                setGiftList(bean)

            }
                .collect {
                    mBinding!!.tvTimeWork.text = it
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Skips results whose createTime is not positive. Every other emission stores the time
            // used by the countdown and rebinds this page's task.
            WorkFloatView.personalWorkResultFlow
                .filter { it.createTime > 0 } //大于0时更新
                .collect {
                    createTime = it.createTime
                    setGiftList(it.tasks[index])
                }
        }
    }

    private fun receiveTaskFloatReword(bean: PersonalWorkResult.TasksBean) {
        // Runs in the activity scope, so the request outlives this fragment's view.
        // The host activity is taken up front, so collect does not need the fragment attached.
        val host = requireActivity()
        host.lifecycleScope.launch {
            // Sends the current uid, ticket and task id. Anything thrown by the request on the IO
            // dispatcher is shown as a toast of its message.
            flow {
                emit(
                    api.receiveTaskFloatReword(
                        AuthModel.get().currentUid.toString(), AuthModel.get().ticket,
                        bean.id.toString()
                    )
                )
            }.flowOn(Dispatchers.IO)
                .catch {
                    SingleToastUtil.showToast(it.message)
                }
                .collect {
                    // A successful response opens the reward dialog on the host activity, and the
                    // dialog's callback posts RefreshWorkFloatViewEvent over RxBus. A failed
                    // response shows the server's errorMessage as a toast.
                    if (it.isSuccess) {
                        WorkFloatReceiveRewordDialog(host, bean) {
                            RxBus.get().post(RefreshWorkFloatViewEvent())
                        }.show()
                    } else {
                        SingleToastUtil.showToast(it.errorMessage)
                    }
                }
        }
    }

    companion object {
        /**
         * Builds the page for one task position. The index is stored under the key that
         * onFindViews reads, and it must also fit both workImages and the tasks list.
         */
        fun newInstance(index: Int): WorkFloatDetailFragment {

            val args = Bundle()
            val fragment = WorkFloatDetailFragment()
            args.putInt("index", index)
            fragment.arguments = args
            return fragment
        }
    }
}

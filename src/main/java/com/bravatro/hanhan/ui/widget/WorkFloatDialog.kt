/*
 * Shows a dialog with a four-slot task strip above a three-page ViewPager, with a countdown and a
 * reward claim. Task data comes from WorkFloatView.personalWorkResultFlow. Each accepted emission
 * rebinds the strip and picks a slot. Slot taps, page swipes and refreshes all go through
 * onItemClick, which keeps the isSelect flags, the highlighted slot and the current page in step.
 * Tapping the final slot does not select a page: it sends a claim request, and a success sets
 * workDone so that onDestroyView posts RefreshWorkFloatViewEvent on RxBus.
 */
package com.bravatro.hanhan.ui.widget

import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.hanhan.databinding.DialogWorkFloatBinding
import com.bravatro.hanhan.databinding.ItemNewUserWorkBinding
import com.bravatro.hanhan.public_chat_hall.adapter.PagerDataAdapter
import com.bravatro.hanhan.utils.MyDecorationToast
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.PersonalWorkResult
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import com.bravatro.xchat_android_library.rxbus.RxBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@ActLayoutRes(R.layout.dialog_work_float)
class WorkFloatDialog : BaseDialogFragment<DialogWorkFloatBinding>(), BaseQuickAdapter.OnItemClickListener {

    private val TAG = "WorkFloatDialog"
    /**
     * Created once per dialog and used only by receiveTaskFloatReword.
     */
    val api = RxNet.create(Api::class.java)
    /**
     * Indexed by a task's position in the adapter data, so slots 0 to 3 get these images in order.
     */
    private val topImages =
        listOf(
            R.drawable.img_gif1,
            R.drawable.img_gif2,
            R.drawable.img_gif3,
            R.drawable.img_gif4,
        )
    private val topAdapter = object : BaseAdapter<PersonalWorkResult.TasksBean>(R.layout.item_new_user_work) {
        override fun convert(holder: BindingViewHolder, bean: PersonalWorkResult.TasksBean) {
            val binding = holder.binding as ItemNewUserWorkBinding
            // Position comes from indexOf on the bound bean, and index 3 marks the final gift
            // slot.
            val isLast = mData.indexOf(bean) == 3
            binding.image.setImageResource(topImages[mData.indexOf(bean)])
            // Example: a slot with isFinish true and isGet false shows the first string. A
            // finished, got slot that is not the last shows the second string. Any other case,
            // including the last slot with both flags true, shows the task name.
            binding.tag.text = if (bean.isFinish && !bean.isGet) {
                "已领取"
            } else if (bean.isFinish && bean.isGet && !isLast) {
                "领取"
            } else bean.name
            binding.tag.setTextColor(Color.parseColor(if (bean.isFinish && !bean.isGet) "#4D000000" else "#FFFFFFFF"))
            val bg = binding.tag.helper
            if (bean.isFinish && !bean.isGet) {
                // Passing the same colour twice gives a flat fill. The last slot gets its own
                // gradient unless the finished-but-not-got branch matches first.
                bg.setBackgroundColorNormalArray(intArrayOf(Color.parseColor("#FFF1F1F1"), Color.parseColor("#FFF1F1F1")))
            } else if (isLast) {
                bg.setBackgroundColorNormalArray(intArrayOf(Color.parseColor("#FFE073FF"), Color.parseColor("#FF73BBFF")))
            } else {
                if (bean.isGet) {
                    bg.setBackgroundColorNormalArray(intArrayOf(Color.parseColor("#FFFF26A1"), Color.parseColor("#FFFF26A1")))
                } else {
                    bg.setBackgroundColorNormalArray(intArrayOf(Color.parseColor("#FFFFBD73"), Color.parseColor("#FFFF73C7")))
                }
            }
            binding.contentBg.helper.setBackgroundColorNormal(Color.parseColor(if (isLast) "#FFFFEBFA" else "#00FFFFFF"))
            binding.bottomTag.visibility = if (bean.isSelect) View.VISIBLE else View.INVISIBLE
            // Unselected slots other than the last shrink to 80% and drop to half alpha, so the
            // selected one stands out.
            binding.content.scaleX = if (bean.isSelect || isLast) 1f else 0.8f
            binding.content.scaleY = if (bean.isSelect || isLast) 1f else 0.8f
            binding.content.alpha = if (bean.isSelect || isLast) 1f else 0.5f
        }
    }

    override fun getWidth(): Int {
        // Leaves a 22dp margin on each side. For example, at 3x density on a 1080px screen the
        // width is 1080 - 66*2 = 948px.
        return ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(22) * 2
    }

    override fun initiate() {
        // Four columns put all four tasks in a single row.
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireActivity().applicationContext, 4)
        mBinding.recyclerView.adapter = topAdapter
        topAdapter.setOnItemClickListener(this)

        mBinding.itemDetail.setOnClickListener {
            UploadPointUtils.uploadClick("floating_window","new_user_task_window","welfare_explain")

            WorkFloatTipDialog(requireActivity()).show()
        }

        mBinding.workFloatViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Swiping the pager goes through the same selection path as tapping a slot. Pager
            // positions only run from 0 to 2, so they never reach the final slot of a four-task
            // list.
            override fun onPageSelected(position: Int) {
                onItemClick(null, null, position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Page index equals slot index for the first three slots.
        mBinding.workFloatViewpager.adapter = PagerDataAdapter(
            childFragmentManager, listOf(
                WorkFloatDetailFragment.newInstance(0),
                WorkFloatDetailFragment.newInstance(1),
                WorkFloatDetailFragment.newInstance(2),
            )
        )
        // Keeps all three pages alive so switching slots does not rebuild them.
        mBinding.workFloatViewpager.offscreenPageLimit = 3
        mBinding.close.setOnClickListener {
            dismiss()
        }
        // Collection is tied to the view lifecycle. If the upstream throws, the catch writes a
        // zeroed time instead.
        viewLifecycleOwner.lifecycleScope.launch {
            WorkFloatView.countDownTimeFlow
                .map { it.toCountDownDate() }
                .catch { mBinding.time.text = "00:00:00" }
                .collect {
                    mBinding.time.text = it
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Skips results whose createTime is not positive.
            WorkFloatView.personalWorkResultFlow.filter { it.createTime > 0 }.collect { data ->
                refreshStatus(data)
            }
        }
    }

    /**
     * Set only after a successful claim and read in onDestroyView.
     */
    var workDone = false

    private fun refreshStatus(data: PersonalWorkResult) {
        val nuw = data.tasks

        topAdapter.setNewData(nuw)

        // True only when there are exactly four tasks. Both tip views depend on it.
        val count = nuw.size == 4

        binding@ run {}
        // tip shows while the last task is neither finished nor got. tipText shows once both flags
        // are true.
        mBinding.tip.visibility = if (count && !nuw.last().isFinish && !nuw.last().isGet) View.VISIBLE else View.GONE
        mBinding.tipText.visibility = if (count && nuw.last().isFinish && nuw.last().isGet) View.VISIBLE else View.GONE

        // Takes the last task marked isShow. For example, with isShow on slots 0 and 1, index is 1
        // and page 1 is selected. If that task is slot 3, no new selection is made and the
        // previous one stays. If no task has isShow, slot 0 is selected.
        val index = nuw.withIndex().findLast { it.value.isShow }?.index ?: -1
        if (index != 3 && index != -1) {
            onItemClick(null, null, index)
        } else if (index == -1) {
            onItemClick(null, null, 0)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The final slot claims the gift instead of selecting a page.
        if (position == topAdapter.data.lastIndex) {
            val bean = topAdapter.getItem(position)!!
            UploadPointUtils.uploadClick("floating_window","new_user_task_window","mysterious_gift_bag")

            // The claim is only sent when the gift task is both finished and got. Otherwise a
            // toast explains the condition.
            if (bean.isFinish && bean.isGet) {
                receiveTaskFloatReword(bean)
            } else {
                MyDecorationToast.show("完成所有任务才可以领取神秘礼包哦~")
            }
            return
        }
        val selected = topAdapter.data.find { it.isSelect }
        // This early return also ends the loop from setting currentItem below. That call fires
        // onPageSelected, which re-enters here with the same item already selected.
        if (selected == topAdapter.getItem(position)) return
        // The analytics page name follows the slot position, and any position above 1 reports the
        // third page.
        UploadPointUtils.uploadView("floating_window","new_user_task_window", when(position) {
            0 ->"package_one_ page"
            1 ->"package_two_ page"
            else ->"package_three_ page"
        })
        selected?.isSelect = false
        topAdapter.getItem(position)?.isSelect = true
        // A full refresh is used because both the old and the new selected rows change.
        topAdapter.notifyDataSetChanged()
        if (position != mBinding.workFloatViewpager.currentItem) mBinding.workFloatViewpager.currentItem =
            position

    }

    /**
     * The request runs on IO. A thrown error is shown as a toast with its message. The result is
     * handled in the view's lifecycle scope.
     */
    private fun receiveTaskFloatReword(bean: PersonalWorkResult.TasksBean) {
        viewLifecycleOwner.lifecycleScope.launch {
            flow {
                val uid = AuthModel.get().currentUid.toString()
                val ticket = AuthModel.get().ticket
                val taskId = bean.id.toString()
                emit(api.receiveTaskFloatReword(uid, ticket, taskId))
            }.flowOn(Dispatchers.IO)
                .catch { SingleToastUtil.showToast(it.message) }
                .collect { result ->
                    if (result.isSuccess) {
                        workDone = true
                        // When the reward dialog's callback runs, it edits the last task of the
                        // flow's current value in place and rebinds the strip. With isFinish true
                        // and isGet false, that slot takes the first label branch and the grey
                        // background.
                        WorkFloatReceiveRewordDialog(requireActivity(), bean) {
                            val data = WorkFloatView.personalWorkResultFlow.value
                            val list = data.tasks
                            list.last().isFinish = true
                            list.last().isGet = false
                            refreshStatus(WorkFloatView.personalWorkResultFlow.value)
                        }.show()
                    } else {
                        SingleToastUtil.showToast(result.errorMessage)
                    }
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Asks for a refresh elsewhere only if a claim succeeded while this view existed.
        if (workDone) {
            RxBus.get().post(RefreshWorkFloatViewEvent())
        }
    }
}

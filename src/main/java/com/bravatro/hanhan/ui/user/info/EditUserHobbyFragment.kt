/*
 * Lets the user pick hobby labels during a step-by-step profile edit and saves the picked label
 * ids to the server. On view setup it wires the buttons, shows the profile completion rate in a
 * progress bar, and loads the label list into a PersonalLabelsAdapter with the server's hobby ids
 * preselected. The adapter reports each toggle back through onSelectChange, which keeps
 * selectedLabels and the Next button in step. Saving joins the picked ids into one string,
 * notifies the optional listener, and posts UserNextModifyInfoEvent on success so the host moves
 * to the next step.
 */
package com.bravatro.hanhan.ui.user.info

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.tordarel.toast.SingleToastUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.databinding.FragmentEditUserHobbyBinding
import com.bravatro.hanhan.ui.utils.DialogFragmentUtils
import com.bravatro.hanhan.user.adapter.PersonalLabelsAdapter
import com.bravatro.hanhan.user.viewmodel.MyLabelsVm
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.LabelBean
import com.bravatro.xchat_android_core.user.event.UserEvent
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils

import org.greenrobot.eventbus.EventBus

@ActLayoutRes(R.layout.fragment_edit_user_hobby)
class EditUserHobbyFragment(private val mListener: ((List<LabelBean>) -> Unit)? = null) : BaseBindingFragment<FragmentEditUserHobbyBinding>(), PersonalLabelsAdapter.OnLabelItemSelectChangeListener {

    companion object {
        const val TAG = "EditUserHobbyFragment"
    }

    /**
     * Holds only labels reported through onSelectChange, in toggle order; ids preselected from the
     * server are not copied in here.
     */
    private var selectedLabels = mutableListOf<LabelBean>()

    private val myLabelsVm: MyLabelsVm by lazy {
        MyLabelsVm()
    }

    override fun onFindViews() {
        super.onFindViews()
        mBinding.tvJump.setOnClickListener {
            EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent())
        }
        mBinding.mIvClose.setOnClickListener { showExitDialog() }
        mBinding.mTvNext.setOnClickListener {
            saveLabels()
        }

        // Completion rate comes from the mine-page request; a null result shows 0, and the
        // subscription is bound to the fragment lifecycle.
        UserModel.get().getMinePage(AuthModel.get().currentUid, AuthModel.get().ticket)
            .compose(bindToLifecycle()).subscribe { t ->
                mBinding.progressBarInfo.progress = t?.infoCompleteRate ?: 0
            }

        initLabelList()
    }

    private fun showExitDialog() {
        DialogFragmentUtils.show("ExitInfoEditDialog", activity, ExitInfoEditDialog::class.java, null, false)
            .setCLickListener {
                if (isAdded) {
                    // Only runs while still attached. It removes this fragment, then pops the
                    // whole back stack inclusively, which leaves the edit flow entirely.
                    parentFragmentManager.beginTransaction().remove(this@EditUserHobbyFragment).commitAllowingStateLoss()
                    parentFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
            }
    }

    private val adapter: PersonalLabelsAdapter by lazy {
        PersonalLabelsAdapter(R.layout.item_label_list, 58, 2)
    }

    private fun initLabelList() {
        mBinding.rvLabelsContainer.layoutManager = LinearLayoutManager(context)
        mBinding.rvLabelsContainer.adapter = adapter
        adapter.setListener(this)
        myLabelsVm.requestUserLabelsInfo(
            AuthModel.get().currentUid, 1
        ).subscribe({ labelsInfo ->
            adapter.setSelectedIds(labelsInfo.hobbyLabelIds)
            val allLabels = labelsInfo.userLabels
            mBinding.mTvNext.isEnabled = !(labelsInfo.hobbyLabelIds.isNullOrEmpty())
            mBinding.mTvNext.alpha = if (labelsInfo.hobbyLabelIds.isNullOrEmpty()) 0.6f else 1f
            if (ListUtils.isListEmpty(allLabels)) {
                adapter.setNewData(mutableListOf())
            } else {
                // Drops entries that LabelBean.isEmpty rejects by editing the received list in
                // place, then hands that same list to the adapter.
                val iterator = allLabels.iterator()
                while (iterator.hasNext()) {
                    if (LabelBean.isEmpty(iterator.next())) {
                        iterator.remove()
                    }
                }
                adapter.setNewData(allLabels)
            }
        }, { throwable ->
            SingleToastUtil.showToast(throwable.message)
        })
    }

    override fun onSelectChange(labelBean: LabelBean?, isSelect: Boolean) {
        if (isSelect) {
            // A repeated select of the same label is ignored, so the count is not raised twice. A
            // null label here throws at the !! below.
            if (!selectedLabels.contains(labelBean)) {
                selectedLabels.add(labelBean!!)
                adapter.setAllCount(selectedLabels.size)
                mBinding.mTvTitle.text = "兴趣爱好(" + selectedLabels.size + "/7)"
            }
        } else {
            // Deselect always refreshes the count, even when the label was never in the list.
            selectedLabels.remove(labelBean)
            adapter.setAllCount(selectedLabels.size)
            mBinding.mTvTitle.text = "兴趣爱好(" + selectedLabels.size + "/7)"
        }
        mBinding.mTvNext.isEnabled = selectedLabels.size != 0
        mBinding.mTvNext.alpha = if (selectedLabels.size == 0) 0.6f else 1.0f
    }

    private fun saveLabels() {
        val result = StringBuilder()
        val size = selectedLabels.size
        // Joins ids with commas and no trailing comma, e.g. ids 3, 8, 12 give "3,8,12"; no
        // selection gives an empty string.
        for (i in 0 until size) {
            result.append(selectedLabels[i].id)
            if (i != selectedLabels.size - 1) {
                result.append(",")
            }
        }
        // The listener gets the selection before the save request is sent, whatever its result.
        mListener?.invoke(selectedLabels)
        myLabelsVm.requestSaveLabels(
            AuthModel.get().currentUid, 1, result.toString()
        ).subscribe {
            EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent())
            SingleToastUtil.showToast("保存成功")
        }
    }

    override fun onBackPressed(): Boolean {
        showExitDialog()
        // Returning true consumes the back press so it only opens the exit dialog.
        return true
    }

}

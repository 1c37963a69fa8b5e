/*
 * Bottom-anchored, full-width dialog that lists the current user's labels, tracks which ones the
 * user toggles, and on confirm hands them to the caller and sends them to be saved. init wires up
 * the list and both buttons. initLabelList loads the labels through MyLabelsVm. The adapter
 * reports each toggle to onSelectChange, which keeps selectedLabels and the count text in step.
 * The confirm button runs saveLabels and then dismisses the dialog.
 */
package com.bravatro.hanhan.user.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordarel.toast.SingleToastUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog
import com.bravatro.hanhan.databinding.DialogMyLabelsBinding
import com.bravatro.hanhan.user.adapter.PersonalLabelsAdapter
import com.bravatro.hanhan.user.viewmodel.MyLabelsVm
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.bean.LabelBean
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils

@ActLayoutRes(R.layout.dialog_my_labels)
class MyLabelsDialog(
    context: Context,
    var mListener: ((List<LabelBean>) -> Unit)? = null
) :
    BaseBindingDialog<DialogMyLabelsBinding>(
        context
    ), PersonalLabelsAdapter.OnLabelItemSelectChangeListener, View.OnClickListener {
    /**
     * Starts empty on every new dialog. The hobbyLabelIds from the server go only to the adapter,
     * so this list holds just the toggles reported during this dialog's life.
     */
    private var selectedLabels: MutableList<LabelBean> = ArrayList<LabelBean>()
    val myLabelsVm: MyLabelsVm by lazy {
        MyLabelsVm()
    }
    val adapter: PersonalLabelsAdapter by lazy {
        PersonalLabelsAdapter(R.layout.item_label_list, 58, 2)
    }

    override fun init() {
        initLabelList()
        mBinding.ivLabelClose.setOnClickListener(this)
        mBinding.tvChooseLabel.setOnClickListener(this)
    }

    fun initLabelList() {
        mBinding.rvLabelsContainer.layoutManager = LinearLayoutManager(context)
        mBinding.rvLabelsContainer.adapter = adapter
        adapter.setListener(this)
        // The subscription is not kept. A failed request only shows the error message as a toast,
        // and the list stays unset.
        myLabelsVm.requestUserLabelsInfo(AuthModel.get().currentUid, 1)
            .subscribe({ labelsInfo ->
                adapter.setSelectedIds(labelsInfo.hobbyLabelIds)
                val labels = labelsInfo.userLabels
                if (ListUtils.isListEmpty(labels)) {
                    adapter.setNewData(ArrayList<LabelBean>())
                } else {
                    // The response's own list is changed in place: entries that LabelBean.isEmpty
                    // flags are removed before display.
                    labels.removeAll { LabelBean.isEmpty(it) }
                    adapter.setNewData(labels)
                }
            }, { throwable ->
                SingleToastUtil.showToast(throwable.message)
            })
    }

    /**
     * Selecting a label already in the list changes nothing. Deselecting always refreshes the
     * adapter count and the text, even when the bean was absent. For example, after two selections
     * the text reads "你喜欢？  (2/7)".
     */
    override fun onSelectChange(bean: LabelBean?, isSelected: Boolean) {
        if (isSelected) {
            if (!selectedLabels.contains(bean)) {
                selectedLabels.add(bean!!)
                adapter.setAllCount(selectedLabels.size)
                mBinding.tvLikeLabelCount.text =
                    "你喜欢？  (" + selectedLabels.size.toString() + "/7)"
            }
        } else {
            selectedLabels.remove(bean)
            adapter.setAllCount(selectedLabels.size)
            mBinding.tvLikeLabelCount.text =
                "你喜欢？ (" + selectedLabels.size.toString() + "/7)"
        }
    }

    @SuppressLint("CheckResult")
    fun saveLabels() {
        // Joins ids with commas and no trailing comma. Ids 3, 8 and 12 give "3,8,12", and an empty
        // selection gives an empty string.
        val ids = StringBuilder()
        var index = 0
        while (index < selectedLabels.size) {
            ids.append(selectedLabels[index].id)
            if (index != selectedLabels.size - 1) {
                ids.append(",")
            }
            index++
        }

        // The caller gets the live selectedLabels list before the request is sent, whatever the
        // save's outcome. The success toast is the only callback passed to subscribe.
        mListener?.invoke(selectedLabels)
        myLabelsVm.requestSaveLabels(
            AuthModel.get().currentUid,
            1, ids.toString()
        ).subscribe(
            { SingleToastUtil.showToast("保存成功") })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_label_close -> {
                this@MyLabelsDialog.dismiss()
            }
            R.id.tv_choose_label -> {
                // The dialog is dismissed at once, without waiting for the save request to finish.
                saveLabels()
                this@MyLabelsDialog.dismiss()
            }
        }
    }

    /**
     * Together with getDialogWidth, this makes the dialog sit at the bottom of the screen at full
     * width.
     */
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}

/*
 * Lets the current user view and save one kind of profile label: the intent's "labelType" picks
 * hobby labels (1) or personal labels (2). init builds the title bar with a save action, fills a
 * list adapter from the view model's label request, and registers this activity as the adapter's
 * selection listener. onSelectChange keeps selectedLabels in step with the adapter's checks.
 * saveLabels reads that list to send a comma-joined id string through the view model.
 * selectedLabels is created empty in each init call and changes only through onSelectChange.
 */
package com.bravatro.hanhan.user;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.databinding.ActivityMyLabelsBinding;
import com.bravatro.hanhan.user.adapter.PersonalLabelsAdapter;
import com.bravatro.hanhan.user.viewmodel.MyLabelsVm;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.bean.LabelBean;
import com.bravatro.xchat_android_core.user.bean.LabelsInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@ActLayoutRes(R.layout.activity_my_labels)
public class MyLabelsActivity extends BaseVmActivity<ActivityMyLabelsBinding, MyLabelsVm> implements PersonalLabelsAdapter.OnLabelItemSelectChangeListener {
    /**
     * Set once in init; 1 selects the hobby title and hobby ids, and any other value loads the
     * personal-label ids.
     */
    public int labelType;
    /**
     * Labels currently checked in the adapter, kept free of duplicates by onSelectChange and read
     * by saveLabels.
     */
    public List<LabelBean> selectedLabels;

    @Override
    public MyLabelsVm creatModel() {
        return new MyLabelsVm();
    }

    @SuppressLint("CheckResult")
    @Override
    public void init() {
        // getExtras() must be non-null; a missing "labelType" key yields 0, which matches neither
        // title branch.
        this.labelType = getIntent().getExtras().getInt("labelType");
        selectedLabels = new ArrayList<>();
        if (labelType == 1) {
            initTitleBar("兴趣爱好");
        } else if (labelType == 2) {
            initTitleBar("个性标签");
        }
        mTitleBar.setActionTextColor(getResources().getColor(R.color.appColor));
        mTitleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View view) {
                uploadClickEvent("hobby","save");

                saveLabels();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.rvLabelsContainer.setLayoutManager(layoutManager);
        PersonalLabelsAdapter adapter = new PersonalLabelsAdapter(R.layout.item_label_list, 58, labelType);
        View emptyView = getEmptyView(mBinding.rvLabelsContainer);
        adapter.setEmptyView(emptyView);
        adapter.setListener(this);
        mBinding.rvLabelsContainer.setAdapter(adapter);
        // The selected ids reach the adapter before the list data. A failed request only shows its
        // message as a toast.
        getViewModel().requestUserLabelsInfo(AuthModel.get().getCurrentUid(), labelType)
                .subscribe(new Consumer<LabelsInfo>() {
                    @Override
                    public void accept(LabelsInfo labelsInfo) throws Exception {
                        if (labelType == 1) {
                            adapter.setSelectedIds(labelsInfo.getHobbyLabelIds());
                        } else {
                            adapter.setSelectedIds(labelsInfo.getPersonLabelIds());
                        }
                        List<LabelBean> labels = labelsInfo.getUserLabels();
                        if (ListUtils.isListEmpty(labels)) {
                            adapter.setNewData(new ArrayList<>());
                        } else {
                            //去掉空标签
                            Iterator<LabelBean> iterator=labels.iterator();
                            // Removing through the iterator avoids the
                            // ConcurrentModificationException a for-each removal would throw, and
                            // edits the returned list in place, e.g. [A, empty, B] becomes [A, B].
                            while (iterator.hasNext()){
                                LabelBean label = iterator.next();
                                if (LabelBean.isEmpty(label)){
                                    iterator.remove();
                                }
                            }
                            adapter.setNewData(labels);
                        }
                    }
                }, t -> SingleToastUtil.showToast(t.getMessage()));
    }

    @SuppressLint("CheckResult")
    public final void saveLabels() {
        // Eleven selected labels show the limit toast and send nothing; exactly ten are still
        // saved.
        if (selectedLabels.size() > 10) {
            SingleToastUtil.showToast("标签不能超过10个");
            return;
        }
        // Joins ids without a trailing comma, e.g. ids 3, 7, 9 give "3,7,9"; an empty selection
        // sends an empty string.
        StringBuilder labelIdsBuilder = new StringBuilder();
        for (int i = 0; i < selectedLabels.size(); i++) {
            labelIdsBuilder.append(selectedLabels.get(i).getId());
            if (i != selectedLabels.size() - 1) {
                labelIdsBuilder.append(",");
            }
        }
        // bindToDestroy ties the save request to this activity's lifetime; success only shows a
        // toast.
        getViewModel().requestSaveLabels(AuthModel.get().getCurrentUid(), labelType, labelIdsBuilder.toString())
                .compose(bindToDestroy()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                SingleToastUtil.showToast("保存成功");
            }
        });
    }

    @Override
    public void onSelectChange(LabelBean label, boolean isSelected) {
        if (isSelected) {
            if (!selectedLabels.contains(label)) {
                selectedLabels.add(label);
            }
        } else {
            selectedLabels.remove(label);
        }
    }

    /**
     * Inflating against the RecyclerView with attachToRoot false gives the view matching layout
     * params, leaving attachment to the adapter.
     */
    public final View getEmptyView(@NonNull ViewGroup parentView) {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, parentView, false);
        TextView tv = emptyView.findViewById(R.id.no_data_text);
        tv.setText("无内容");
        return emptyView;
    }

    @Override
    public String getBusinessModule() {
        return "home_page";
    }
}

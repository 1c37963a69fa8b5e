/*
 * Shows label groups where each item's child labels fill a LabelsView styled by labelType,
 * optionally with an icon loaded from the label's URL. Preselection comes from a comma-separated
 * id string set through setSelectedIds before binding; convert selects matching children and
 * reports each to the listener as selected. User toggles go to the listener, except that selecting
 * while allCount is 7 or more shows a toast and reverts the label. The caller keeps allCount
 * current through setAllCount; the adapter never changes it.
 */
package com.bravatro.hanhan.user.adapter;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemLabelListBinding;
import com.bravatro.hanhan.utils.BitmapUtils;
import com.bravatro.xchat_android_core.user.bean.LabelBean;
import com.bravatro.xchat_android_core.utils.net.RxHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p> 个人标签选择 </p>
 * */
public class PersonalLabelsAdapter extends BaseAdapter<LabelBean> {
    /**
     * Compared as strings with String.valueOf of each child id; convert calls contains on it, so
     * it must be set before any row binds.
     */
    public List<String> selectedIds;
    public OnLabelItemSelectChangeListener mListener;
    public int allCount;  //已选标签总数
    public int width;
    /**
     * Any value other than 1 or 2 leaves the LabelsView's own label styling.
     */
    public  final int labelType;  //1、兴趣爱好 2、性格标签
    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public void  setListener(OnLabelItemSelectChangeListener listener){
        this.mListener = listener;
    }

    /**
     * Only the outer string is trimmed: " 3, 5,8 " becomes ["3", " 5", "8"], so " 5" does not
     * equal "5"; an empty string yields [""], matching no id.
     */
    public void setSelectedIds(String selectedIds) {
        this.selectedIds = Arrays.asList(selectedIds.trim().split(","));
    }

    public PersonalLabelsAdapter(int resId, int brId, int labelType) {
        super(resId, brId);
        this.labelType = labelType;
    }
    @Override
    public void convert(BindingViewHolder helper, LabelBean item) {
        super.convert(helper, item);
        ItemLabelListBinding bind= (ItemLabelListBinding) helper.getBinding();
        if (labelType==1){
            bind.labelsView.setLabelBackgroundResource(R.drawable.labels_hobby_tag_bg);
            bind.labelsView.setLabelTextColor(mContext.getResources().getColorStateList(R.color.labels_hobby_tag_text));
        }else if (labelType==2){
            bind.labelsView.setLabelBackgroundResource(R.drawable.labels_personality_tag_bg);
            bind.labelsView.setLabelTextColor(mContext.getResources().getColorStateList(R.color.labels_personality_tag_text));
        }
        bind.labelsView.setLabels(item.getChlidUserLabelVo(), new LabelsView.LabelTextProvider() {
            @Override
            public CharSequence getLabelText(TextView label, int position, Object data) {
                CharSequence charSequence = null;
                LabelBean model=(LabelBean) data;
                // A gray 20dp square holds the icon's place until the bitmap arrives; labels
                // without a URL get their drawables cleared so a reused label shows no stale icon.
                if (!TextUtils.isEmpty(model.getUrl())){
                    ColorDrawable colorDrawable = new ColorDrawable();
                    colorDrawable.setColor(Color.GRAY);
                    // Overwritten with 20dp on each label that has an icon URL.
                    width = ScreenUtils.dp2px(20);
                    label.setCompoundDrawablePadding(ScreenUtils.dp2px(2));
                    colorDrawable.setBounds(0, 0, width, width);
                    label.setCompoundDrawablesRelative(colorDrawable, null, null, null);
                    BitmapUtils.getBitMapByUrl(mContext, model.getUrl(), false, 20)
                            .compose(RxHelper.handleSchedulers())
                            .subscribe(bitmap -> {
                                label.setCompoundDrawablesRelativeWithIntrinsicBounds(new BitmapDrawable(label.getResources(), bitmap), null, null, null);
                            });
                }else {
                    label.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                charSequence = model.getName();
                return charSequence;
            }
        });
        // Indices of preselected children; each match also notifies the listener, so every rebind
        // of this row reports them as selected again.
        List<Integer> list=new ArrayList<>();
        for (int i=0;i<item.getChlidUserLabelVo().size();i++){
            String id=String.valueOf(item.getChlidUserLabelVo().get(i).getId());
            if (selectedIds.contains(id)){
                if (mListener != null) {
                    mListener.onSelectChange(item.getChlidUserLabelVo().get(i),true);
                }
                list.add(i);
            }
        }
        bind.labelsView.setSelects(list);

        // The toggle listener is attached only if a listener was set before this row was bound.
        if (mListener != null) {
            bind.labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                @Override
                public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                    // At the limit only new selections are reverted; e.g. with allCount 7, tapping
                    // an unselected label toasts and unselects it, while tapping a selected one
                    // deselects it and reaches the listener.
                    if (allCount>=7&&label.isSelected()){
                        SingleToastUtil.showToast("标签数量已达上限，请重新选择");
                        label.setSelected(false);
                    }else {
                        mListener.onSelectChange((LabelBean) data,isSelect);
                    }
                }
            });
        }

    }
    public interface OnLabelItemSelectChangeListener {
        void onSelectChange(LabelBean labelBean, boolean isSelect);
    }
}

/*
 * Renders each gender row as a name and a checkbox, checked when the row id equals mCheckedId.
 * Checkbox changes are reported to an OnGenderCheckListener with the new checked id.
 */
package com.bravatro.hanhan.ui.user;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.user.bean.GenderInfo;

public class GenderUpdateAdapter extends BaseQuickAdapter<GenderInfo, BaseViewHolder> {

    private int mCheckedId;
    private OnGenderCheckListener mOnGenderCheckListener;

    public GenderUpdateAdapter() {
        super(R.layout.item_gender_update);
    }

    @Override
    public void convert(BaseViewHolder helper, GenderInfo item) {
        if (item == null) return;
        helper.setText(R.id.tv_name, item.getName())
                .setOnCheckedChangeListener(R.id.chk_select, null)
                .setChecked(R.id.chk_select, item.getId() == mCheckedId)
                .setOnCheckedChangeListener(R.id.chk_select, (buttonView, isChecked) -> {
                    if (isChecked) {
                        mCheckedId = item.getId();
                    } else {
                        // -1 matches no row, so on an uncheck the listener receives -1 as the id.
                        mCheckedId = -1;
                    }
                    if (mOnGenderCheckListener != null) {
                        mOnGenderCheckListener.genderCheck(isChecked, mCheckedId, item.getName());
                    }
                });
    }

    public void setCheckedId(int checkedId) {
        mCheckedId = checkedId;
    }

    public void setOnGenderCheckListener(OnGenderCheckListener listener) {
        mOnGenderCheckListener = listener;
    }

    public interface OnGenderCheckListener{
        void genderCheck(boolean isChecked, int id, String name);
    }
}

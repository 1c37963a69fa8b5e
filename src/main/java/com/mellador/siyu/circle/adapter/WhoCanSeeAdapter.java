/*
 * Lists the visibility options for a new post with one checkbox each and keeps a single selected
 * id in mCheckedId. Checking a box stores that option's id and unchecking stores -1. Either way
 * the listener, if set, gets the new state, the id and the option name.
 */
package com.mellador.siyu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.circle.bean.WhoCanSeeBean;

/** 发动态，设置可见范围 - Adapter */
public class WhoCanSeeAdapter extends BaseQuickAdapter<WhoCanSeeBean, BaseViewHolder> {

    public int mCheckedId;

    public OnSeeCheckListener mOnSeeCheckListener;

    public WhoCanSeeAdapter() {
        super(R.layout.item_who_can_see);
    }

    @Override
    public void convert(BaseViewHolder helper, WhoCanSeeBean item) {
        if (item == null){
            return;
        }
        // The listener is cleared before setChecked, so restoring the state of a recycled row does
        // not fire the previous item's listener and change mCheckedId.
        helper.setText(R.id.tv_see_name, item.getName())
                .setText(R.id.tv_see_desc, item.getDescribe())
                .setOnCheckedChangeListener(R.id.chk_see, null)
                .setChecked(R.id.chk_see, item.getId() == mCheckedId)
                .setOnCheckedChangeListener(R.id.chk_see, (buttonView, isChecked) -> {
                    if (isChecked) {
                        mCheckedId = item.getId();
                    } else {
                        mCheckedId = -1;
                    }
                    if (mOnSeeCheckListener != null) {
                        mOnSeeCheckListener.seeCheck(isChecked, mCheckedId, item.getName());
                    }
                });
    }

    /**
     * Only the field changes; rows already shown reflect it when next bound.
     */
    public void setCheckedId(int checkedId){
        mCheckedId = checkedId;
    }

    public interface OnSeeCheckListener{
        void seeCheck(boolean isChecked, int checkedId, String name);
    }

    public void setOnSeeCheckListener(OnSeeCheckListener onSeeCheckListener) {
        mOnSeeCheckListener = onSeeCheckListener;
    }
}

/*
 * Lists medals under section titles: type 0 rows are title text and type 1 rows are medal cells
 * bound through data binding. getItemView inflates medal rows with DataBindingUtil and stores the
 * binding in the row view's tag, and convert reads that tag back to set the medal data. The
 * adapter starts with an empty list, so rows appear only after data is supplied.
 */
package com.bravatro.hanhan.user.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.ItemPersonalMedalBinding;
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalItem;

import java.util.ArrayList;

/**
 * <p> 个人中心 - 勋章 </p>
 * */
public class PersonalMedalAdapter extends BaseMultiItemQuickAdapter<UserDetailMedalItem, BaseViewHolder> {

    public PersonalMedalAdapter() {
        super(new ArrayList<>());
        addItemType(0, R.layout.item_personal_medal_title);
        addItemType(1, R.layout.item_personal_medal);
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // Only the medal layout is inflated through data binding; title rows, or a null binding,
        // use the base inflation.
        if (layoutResId == R.layout.item_personal_medal) {
            ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent,
                    false);
            if (binding != null) {
                View view = binding.getRoot();
                view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
                return view;
            }
        }
        return super.getItemView(layoutResId, parent);
    }

    @Override
    public void convert(BaseViewHolder helper, UserDetailMedalItem item) {
        // Any type other than 0 is treated as a medal row, so its view must carry the binding tag
        // set in getItemView.
        if (item.getItemType() == 0) {
            helper.setText(R.id.mTvTitle, item.getTitle());
        } else {
            ItemPersonalMedalBinding binding = (ItemPersonalMedalBinding) helper.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
            // data binding variable id of the medal data
            binding.setVariable(BR.userMedalInfo, item.getMData());
            // Applies the binding now instead of on the next frame, so a recycled row does not
            // briefly show the previous medal.
            binding.executePendingBindings();
        }
    }
}

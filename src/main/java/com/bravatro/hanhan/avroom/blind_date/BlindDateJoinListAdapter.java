/*
 * Shows blind-date applicants as list rows with avatar, nickname, gender icon and a check icon. In
 * admin mode, tapping a row toggles its check. Each row wraps a UserInfo in a Bean, and that
 * Bean's isCheck flag is the only selection state. getSelectedList and selectedShow filter the
 * current data by the flag. convertList carries flags over when a fresh user list replaces the
 * data.
 */
package com.bravatro.hanhan.avroom.blind_date;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class BlindDateJoinListAdapter extends BaseQuickAdapter<BlindDateJoinListAdapter.Bean, BaseViewHolder>  {

    /**
     * Set by the constructor; convert reads it on every bind to decide whether a tap toggles the
     * row.
     */
    public boolean isAdminMode=false;
    public SelectedListListener mSelectedListListener;

    public static class Bean{
        public UserInfo userInfo;
        public Boolean isCheck=false;

        public Bean(UserInfo userInfo) {
            this.userInfo = userInfo;
        }
    }


    public interface SelectedListListener {
        void list(List<Bean> list);
    }

    public BlindDateJoinListAdapter(boolean isAdminMode) {
        super(R.layout.list_item_blind_join_list);
        this.isAdminMode = isAdminMode;
    }

    @Override
    public void convert(BaseViewHolder helper,  Bean item) {
        Context context = helper.itemView.getContext();
        UserInfo userInfo = item.userInfo;

        ImageView icAvatar = helper.getView(R.id.ic_avatar);
        ImageLoadUtils.loadAvatar(context, userInfo.getAvatar(), icAvatar);
        helper.setText(R.id.tv_name, userInfo.getNick());

        // Gender 1 gets the male icon; every other value, unknown ones included, gets the female
        // icon.
        if (userInfo.getGender() == 1) {
            helper.setImageResource(R.id.iv_gender, R.drawable.ic_male);
        } else {
            helper.setImageResource(R.id.iv_gender, R.drawable.ic_female);
        }

        if (item.isCheck) {
            helper.setImageResource(R.id.iv_check, R.drawable.ic_checkbox_checked);
        } else {
            helper.setImageResource(R.id.iv_check, R.drawable.ic_checkbox);
        }

        if (isAdminMode) {
            helper.setGone(R.id.iv_check,true);
            // The flag lives on the Bean, so it survives rebinding. After the redraw, the listener
            // receives the checked beans of the whole current data, not just this row.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.isCheck = !item.isCheck;
                    notifyItemChanged(helper.getLayoutPosition());

                    if (mSelectedListListener != null) {
                        mSelectedListListener.list(getSelectedList());
                    }
                }

            });
        }else{
            helper.setGone(R.id.iv_check,false);
            // Rows are recycled, so the listener is cleared to leave no tap action from an earlier
            // bind.
            helper.itemView.setOnClickListener(null);
        }
    }

    /**
     * Keeps the same Bean objects, so the flags of the remaining rows stay set.
     */
    public void selectedShow() {
        List<Bean> oldList = getData();
        List<Bean> newList = new ArrayList<>();
        for (Bean b : oldList) {
            if (b.isCheck) {
                newList.add(b);
            }
        }
        setNewData(newList);
    }

    public List<Bean> getSelectedList() {
        List<Bean> oldList = getData();
        List<Bean> newList = new ArrayList<>();
        for (Bean b : oldList) {
            if (b.isCheck) {
                newList.add(b);
            }
        }
        return newList;
    }

    public void setSelectedListListener(SelectedListListener mSelectedListListener) {
        this.mSelectedListListener = mSelectedListListener;
    }


    /**
     * 保适用原有的选中数据，来更新新加入的数据
     */
    public static List<Bean> convertList(List<Bean> listExisting,List<UserInfo> listNew){
        // A null listNew gives null rather than an empty list, and callers pass the result
        // straight to setNewData.
        if (listNew == null) {
            return null;
        }
        List<Bean> list = new ArrayList<>();
        // Each check is copied from an existing Bean whose userInfo equals the new entry under
        // UserInfo.equals, and the last match wins. Example: existing [A checked] with new [A, B]
        // gives [A checked, B unchecked].
        for (UserInfo b : listNew) {
            Bean bn = new Bean(b);
            if (listExisting != null) {
                for (Bean be : listExisting) {
                    if (b.equals(be.userInfo)) {
                        bn.isCheck = be.isCheck;
                    }
                }
            }
            list.add(bn);
        }
        return list;
    }


}

/*
 * Shows the rewards for a room check-in in up to two slots, each with an icon, a name with its
 * count and an optional extra-reward tag. The use button opens a web page built from the punch
 * endpoint, the remark and the punch id, and then closes the dialog.
 */
package com.bravatro.hanhan.avroom.dialog;

import android.content.Context;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog;
import com.bravatro.hanhan.databinding.LayoutRoomCheckinDialogBinding;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.bean.RoomCheckInAward;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import java.util.List;
import java.util.Locale;

@ActLayoutRes(R.layout.layout_room_checkin_dialog)
public class RoomCheckInDialog extends BaseBindingDialog<LayoutRoomCheckinDialogBinding> implements View.OnClickListener {

    public List<RoomCheckInAward> mAwards;
    public String mPunchId;
    public String mRemark;


    /**
     * awards must be non-null, since init reads its size straight away.
     */
    public RoomCheckInDialog(Context context, List<RoomCheckInAward> awards, String punchId, String remark) {
        super(context);
        mAwards = awards;
        mPunchId = punchId;
        mRemark = remark;

    }

    /**
     * 初始化
     */
    @Override
    public void init() {
        mBinding.setClick(this);
        // Only the first two entries are shown. With an empty list, slot one keeps its layout
        // defaults and slot two is hidden.
        if (mAwards.size() > 0) {
            RoomCheckInAward award = mAwards.get(0);
            ImageLoadUtils.loadImage(mBinding.ivRewardIcon1, award.getPrizeUrl());//奖励图
            // Produces text like "Coin ×3", taking the name and then the count.
            mBinding.tvRewardText1.setText(String.format(Locale.CHINESE, "%s ×%d", award.getPrizeName(), award.getPrizeNum()));//奖励名字
            mBinding.ivRewardTag1.setVisibility(award.isAttachReward() ? View.VISIBLE : View.GONE);//是否额外奖励
        }
        if (mAwards.size() > 1) {
            mBinding.flReword2.setVisibility(View.VISIBLE);
            RoomCheckInAward award = mAwards.get(1);
            ImageLoadUtils.loadImage(mBinding.ivRewardIcon2, award.getPrizeUrl());
            mBinding.tvRewardText2.setText(String.format(Locale.CHINESE, "%s ×%d", award.getPrizeName(), award.getPrizeNum()));
            mBinding.ivRewardTag2.setVisibility(award.isAttachReward() ? View.VISIBLE : View.GONE);
        } else {
            mBinding.flReword2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close_dialog:
                closeDialog();
                break;
            case R.id.tv_checkin_use:
                // The remark goes in unchanged as the start of the query, e.g. remark "a=1" and
                // punch id "7" give base?a=1&punchId=7.
                String url = UriProvider.getRoomPunch() + "?" + mRemark + "&punchId=" + mPunchId;
                CommonWebViewActivity.start(context, url);
                closeDialog();
                break;
        }

    }
}

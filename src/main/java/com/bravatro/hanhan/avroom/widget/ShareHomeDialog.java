/*
 * Lets the user pick one of six share phrases, shown three at a time, and publish the chosen
 * phrase for the current room to the home page. init rebuilds the first phrase from the room
 * title. The change control swaps between the two sets of three, and tapping a phrase copies it
 * into tvText, which the publish button sends.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.view.View;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog;
import com.bravatro.hanhan.databinding.DialogShareHomeBinding;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import io.reactivex.functions.Consumer;

@ActLayoutRes(R.layout.dialog_share_home)
public class ShareHomeDialog extends BaseBindingDialog<DialogShareHomeBinding> implements View.OnClickListener {

    /**
     * text[0] is a template that init overwrites for each dialog when room info exists.
     */
    public String[] text = new String[]{"来xxx（房间名称），一起嗨起来", "进来，这里有很多好玩的", "这里的声音真好听，你要不要听一下？", "来我这里，好听又好玩", "开始了~开始了~表演开始了", "发福利了，进房领红包"};
    public boolean first = true;

    public ShareHomeDialog(Context context) {
        super(context);
    }

    @Override
    public void init() {

        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            String title = AvRoomDataManager.get().mCurrentRoomInfo.getTitle();
            // Titles longer than 7 characters keep only their first 7 before the phrase is built.
            if (title.length() > 7) {
                title = title.substring(0, 7);
            }
            text[0] = "来" + title + "，一起嗨起来";
        }
        mBinding.tv1.setText(text[0]);
        mBinding.tv2.setText(text[1]);
        mBinding.tv3.setText(text[2]);
        mBinding.tvText.setText(text[0]);

        mBinding.setClick(this);
        mBinding.tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only success is handled: the toast and close run when the share call emits a
                // result.
                AvRoomModel.get().shareRoomToHome(mBinding.tvText.getText().toString()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        SingleToastUtil.showToast("分享成功");
                        closeDialog();
                    }
                });
            }
        });
        // This runs after setOnClickListener, which makes the view clickable, so
        // setClickable(false) here is what stops a locked room from publishing.
        if (AvRoomDataManager.get().isRoomLock()) {
            mBinding.tvPublish.setClickable(false);
            mBinding.tvPublish.setBackgroundResource(R.drawable.shape_gray_round);
            mBinding.tvPublish.setText("锁房无法发布至首页");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_change:
            case R.id.tv_change:
                // first is true while the first three phrases show, so one tap shows text[3..5]
                // and the next restores text[0..2].
                mBinding.tv1.setText(first ? text[3] : text[0]);
                mBinding.tv2.setText(first ? text[4] : text[1]);
                mBinding.tv3.setText(first ? text[5] : text[2]);
                first = !first;
                break;
            case R.id.tv1:
                mBinding.tvText.setText(mBinding.tv1.getText());
                break;
            case R.id.tv2:
                mBinding.tvText.setText(mBinding.tv2.getText());
                break;
            case R.id.tv3:
                mBinding.tvText.setText(mBinding.tv3.getText());
                break;
            default:
                break;
        }
    }

}

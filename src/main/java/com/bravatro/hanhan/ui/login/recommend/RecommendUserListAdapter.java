/*
 * Binds each recommended user row and runs its follow button as a two-state toggle: state 0
 * follows the user through AttentionModel and state 1 unfollows. Before unfollowing, it asks
 * whether special attention is on for that user. If it is, a confirmation dialog is shown on the
 * top activity; otherwise the user is unfollowed at once. The button state changes only in success
 * callbacks, so a failed request leaves the button as it was.
 */
package com.bravatro.hanhan.ui.login.recommend;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.tordarel.utils.ActivityLifecycleUtil;
import com.tordarel.utils.ActivityUtils;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ListItemRecommendUserBinding;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import io.reactivex.functions.Consumer;

public class RecommendUserListAdapter extends BaseAdapter<UserInfo> {
    public RecommendUserListAdapter(int layout, int sectionHeadResId) {
        super(layout, sectionHeadResId);
    }

    @Override
    public void convert(BindingViewHolder holder, UserInfo item) {
        super.convert(holder, item);
        ListItemRecommendUserBinding binding =
                (ListItemRecommendUserBinding) holder.getBinding();
        binding.setUserInfo(item);

        // The initial state comes from the item's isLike value. The switch below acts only on 0
        // (not followed) and 1 (followed), so any other value makes a tap do nothing.
        binding.followBtn.setState(item.getIsLike());
        binding.followBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (binding.followBtn.getState()) {
                    case 0:
                        // The follow is sent as the current uid. Only a success consumer is given,
                        // so an error is not handled here and the button stays at 0.
                        AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), item.getUid())
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                        binding.followBtn.setState(1);
                                    }
                                });
                        break;
                    case 1:
                        // with special attention on, ask before unfollowing
                        UserModel.get().getSpecialAttentionStatus(item.getUid() + "").subscribe((b, throwable) -> {
                            // The confirmation dialog is used only when the status call succeeded
                            // and reported true; an error or a false result falls through to a
                            // plain unfollow.
                            if (throwable == null && b) {
                                showVip3UnFocusDialog(binding, item.getUid());
                            } else {
                                AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), item.getUid())
                                        .subscribe(s -> binding.followBtn.setState(0));
                            }
                        });
                        break;

                }
            }

        });
    }

    /**
     * Shows the unfollow confirmation only when the top activity is a valid BaseActivity that has
     * a DialogManager. Otherwise nothing happens and the user stays followed.
     */
    private void showVip3UnFocusDialog(ListItemRecommendUserBinding binding, long uid) {
        Activity topActivity = ActivityLifecycleUtil.INSTANCE.getTopActivity();
        if (ActivityUtils.checkActivityValid(topActivity) && topActivity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) topActivity;
            DialogManager dialogManager = baseActivity.getDialogManager();
            if (dialogManager != null) {
                // Records that the confirmation popup was shown, before it is displayed.
                UploadPointUtils.uploadView("chat_m", "private_chat", "cancel_following_confirm_popup");

                dialogManager.showOkCancelWithTitleDialog("提示",
                        "取消关注时会同步关闭给对方的特别关注，对方再次上线将不会收到消息通知哦~",
                        "我再想想", "确认取消", new DialogManager.AbsOkDialogListener() {
                            @Override
                            public void onOk() {
                                // The ok callback is logged as the reconsider choice. It only
                                // closes the dialog and leaves the follow in place.
                                UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "reconsider");

                                dialogManager.dismissDialog();
                            }

                            @Override
                            public void onCancel() {
                                // The cancel callback is logged as the confirm choice. It performs
                                // the unfollow and resets the button to 0 once the request
                                // succeeds.
                                UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "confirm_cancel");

                                AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), uid)
                                        .subscribe(s -> {
                                            if (binding != null) {
                                                binding.followBtn.setState(0);
                                            }
                                        });
                            }

                            @Override
                            public boolean onCloseClick(DialogInterface dialog) {
                                UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "close");

                                // Logs the close tap, then leaves the close handling and its
                                // return value to the base listener.
                                return super.onCloseClick(dialog);
                            }
                        });
            }
        }
    }
}

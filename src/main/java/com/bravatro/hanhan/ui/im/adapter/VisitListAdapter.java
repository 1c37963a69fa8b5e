/*
 * Binds rows of the visitor lists and drives each row's follow button as a four-state toggle. Each
 * click reads the button's current state, calls AttentionModel, or first UserModel to check
 * special attention, and on success sets the next state. Unfollowing a user marked for special
 * attention goes through a confirmation dialog on the top activity. Every subscription goes into
 * the CompositeDisposable handed in by the owner, so disposing it drops pending callbacks.
 */
package com.bravatro.hanhan.ui.im.adapter;

import android.app.Activity;
import android.content.DialogInterface;

import com.tordarel.utils.ActivityLifecycleUtil;
import com.tordarel.utils.ActivityUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ListItemVisitBinding;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.visit.VisitBean;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.UserModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class VisitListAdapter extends BaseAdapter<VisitBean> {
    private int mType;
    /**
     * Owned by the caller; may be null, in which case subscriptions are not tracked.
     */
    private CompositeDisposable mCompositeDisposable;

    public VisitListAdapter(int layoutResourceId, int brId, int type, CompositeDisposable compositeDisposable) {
        super(layoutResourceId, brId);

        mType = type;
        mCompositeDisposable = compositeDisposable;
    }


    @Override
    public void convert(BindingViewHolder holder, VisitBean visitBean) {
        super.convert(holder, visitBean);
        ListItemVisitBinding bind = (ListItemVisitBinding) holder.getBinding();
        if (mType == 2) {
            bind.tvVisitTy.setText("来看过我");
        } else if (mType == 1) {
            bind.tvVisitTy.setText("看过TA");
        }

        holder.addOnClickListener(R.id.imageView);

        // Server focus status seeds the button: 0 not following, 1 following, 2 mutual, 3 followed
        // by them.
        bind.followBtn.setState(visitBean.getFocusStatus());

        bind.followBtn.setOnClickListener(v -> {

            // State is read from the button at click time, so it reflects earlier clicks on this
            // row rather than the bound VisitBean.
            switch (bind.followBtn.getState()) {
                // 未关注
                case 0:
                    // Following from state 0 moves the button to 1.
                    AttentionModel.get()
                            .addAttention(AuthModel.get().getCurrentUid(), visitBean.getUid())
                            .doOnSubscribe(this::addDisposable)
                            .subscribe(aBoolean -> bind.followBtn.setState(1));
                    break;
                // 已关注
                case 1:

                    UserModel.get().getSpecialAttentionStatus(visitBean.getUid()+"")
                            .doOnSubscribe(this::addDisposable)
                            .subscribe((specialAttention, e) -> {
                                // A failed lookup leaves e non-null, so the follow is removed
                                // without confirmation.
                                if (e == null && specialAttention == true) {
                                    // 特别关注的用户需弹窗确认
                                    showVip3UnFocusDialog(bind, visitBean.getUid(), 0);
                                } else {
                                    // Plain unfollow from state 1 returns the button to 0.
                                    AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), visitBean.getUid()).doOnSubscribe(this::addDisposable)
                                            .subscribe(aBoolean -> bind.followBtn.setState(0));
                                }
                            });
                    break;
                // Unfollowing a mutual follow leaves them following me, so the target state is 3,
                // not 0.
                case 2:

                    // 互关
                    UserModel.get().getSpecialAttentionStatus(visitBean.getUid()+"")
                            .doOnSubscribe(this::addDisposable)
                            .subscribe((specialAttention, e) -> {
                                if (e == null && specialAttention == true) {
                                    // 特别关注的用户需弹窗确认
                                    showVip3UnFocusDialog(bind, visitBean.getUid(), 3);
                                } else {
                                    AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), visitBean.getUid()).doOnSubscribe(this::addDisposable)
                                            .subscribe(aBoolean -> bind.followBtn.setState(3));
                                }
                            });
                    break;
                // 被其他人关注
                case 3:
                    // Following back someone who follows me makes it mutual, state 2.
                    AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), visitBean.getUid())
                            .doOnSubscribe(this::addDisposable)
                            .subscribe(aBoolean -> bind.followBtn.setState(2));
                    break;
            }
        });

    }

    /**
     * Asks for confirmation before unfollowing a specially followed user; state is the button
     * state to show once the unfollow succeeds.
     */
    private void showVip3UnFocusDialog(ListItemVisitBinding bind, long otherUid,  int state) {
        Activity activity = ActivityLifecycleUtil.INSTANCE.getTopActivity();
        // Shown only over a valid BaseActivity with a DialogManager; otherwise nothing happens and
        // the button keeps its state.
        if (ActivityUtils.checkActivityValid(activity) && activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            DialogManager dialogManager = baseActivity.getDialogManager();
            if (dialogManager != null) {
                // Records that the confirmation popup was shown.
                UploadPointUtils.uploadView("chat_m", "private_chat", "cancel_following_confirm_popup");
                // The ok button is the reconsider choice and the cancel button confirms the
                // unfollow, so onOk and onCancel are swapped from their usual meaning.
                dialogManager.showOkCancelWithTitleDialog("提示", "取消关注时会同步关闭给对方的特别关注，对方再次上线将不会收到消息通知哦~", "我再想想", "确认取消", new DialogManager.AbsOkDialogListener() {
                    @Override
                    public void onOk() {
                        // 我再想想
                        UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "reconsider");
                        // Reconsidering only closes the dialog; the follow stays.
                        dialogManager.dismissDialog();
                    }

                    @Override
                    public void onCancel() {
                        UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "confirm_cancel");
                        // Confirming unfollows, then sets the state chosen by the caller, 0 or 3.
                        AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), otherUid).doOnSubscribe(VisitListAdapter.this::addDisposable)
                                .subscribe(aBoolean -> {
                                    if (bind != null)
                                        bind.followBtn.setState(state);
                                });
                    }

                    @Override
                    public boolean onCloseClick(DialogInterface dialog) {
                        UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "close");
                        // Logs the close, then keeps the base listener's close handling.
                        return super.onCloseClick(dialog);
                    }
                });
            }
        }
    }

    /**
     * Ignores a null container or disposable, so callers need no checks.
     */
    private void addDisposable(Disposable disposable) {
        if (mCompositeDisposable != null && disposable != null)
            mCompositeDisposable.add(disposable);
    }

}

/*
 * Shows a dialog where a room owner or admin sets or changes the current room's password. When it
 * opens, the field is filled with the stored password, decrypted. The confirm button calls
 * doModifyPwd directly, or, during a cross-room PK, only after the user confirms ending the PK.
 * doModifyPwd saves the room settings with the new password, then sends a chat-room notice.
 * Requests are held in the base dialog's composite disposable until the window detaches.
 */
package com.bravatro.hanhan.avroom.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.KeyBoardUtils;
import com.tordarel.utils.codec.DESUtils;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.DialogRoomPwdBinding;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.model.RoomSettingModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankPkInitEvent;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

@ActLayoutRes(R.layout.dialog_room_pwd)
public class RoomPwdDialog extends BaseBindingDialog<DialogRoomPwdBinding> {
    /**
     * Chooses the mode: 0 shows the "set" title and sends notice code 184, and any other value
     * shows the "modify" title and sends 185.
     */
    public final int type;
    /**
     * Kept so findActivity can unwrap it to the hosting BaseActivity, whose dialog manager shows
     * the PK confirmation.
     */
    public Context context;

    public RoomPwdDialog(@NonNull Context context) {
        // Defaults to type 0, the set-password mode.
        this(context, 0);
    }

    public RoomPwdDialog(@NonNull Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    @Override
    public void init() {
        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // With no current room there is nothing to edit, so no listeners are attached and the
        // field stays unfilled.
        if (mCurrentRoomInfo == null) return;

        mBinding.tvTitle.setText(type == 0 ? "设置房间密码" : "修改房间密码");
        // Keeps the confirm button, the clear icon and the counter in step with the field's
        // length, so the button only reacts while the field holds text.
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    mBinding.tvSure.setClickable(true);
                    mBinding.ivClearPhone.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvSure.setClickable(false);
                    mBinding.ivClearPhone.setVisibility(View.GONE);
                }
                // Shows the current length against 6, for example "4/6" after four characters;
                // nothing here stops input past six characters.
                mBinding.tvNum.setText(charSequence.length() + "/6");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mBinding.ivClearPhone.setOnClickListener(view -> mBinding.etPhone.setText(""));

        // A cross-room PK must be ended before locking, so the confirmation routes through a PK
        // dialog; otherwise the password is saved straight away.
        mBinding.tvSure.setOnClickListener(view -> {
            if (AvRoomDataManager.get().isCrossRoomPKing()) {
                // If no Activity is found, or the host is not a BaseActivity, the click does
                // nothing while a PK is running.
                Activity activity = findActivity(context);
                if (activity instanceof BaseActivity) {
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("g_room",
                                "avatar_live_home", "open_lockEnd_pk_window");
                    } else if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
                        UploadPointUtils.uploadView("g_room",
                                "fm_carousel_room",
                                "open_lockEnd_pk_window");
                    }

                    // A ranked PK gets a titled warning that ending it counts as a loss with
                    // points deducted; any other PK gets a plain end-PK prompt.
                    if (MultiRoomPkModel.get().getPkInfo() != null && MultiRoomPkModel.get().getPkInfo().isRank()) {
                        ((BaseActivity) activity).getDialogManager().showOkCancelWithTitleDialog("确定要上锁?",
                                "房间上锁将强制结束PK，同时排位赛判定失败，将扣除相应积分。", "继续PK", "结束PK", new DialogManager.OkCancelDialogListener() {
                                    @Override
                                    public void onOk() {
                                        if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                                            UploadPointUtils.uploadClick("g_room",
                                                    "avatar_live_home", "lockEnd_pk_window", Pair.create("type", "cancel"));
                                        } else if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
                                            UploadPointUtils.uploadClick("g_room",
                                                    "fm_carousel_room", "lockEnd_pk_window", Pair.create("type", "cancel"));
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                        if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                                            UploadPointUtils.uploadClick("g_room",
                                                    "avatar_live_home", "lockEnd_pk_window", Pair.create("type", "confirm"));
                                        } else if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
                                            UploadPointUtils.uploadClick("g_room",
                                                    "fm_carousel_room", "lockEnd_pk_window", Pair.create("type", "confirm"));
                                        } else {
                                            UploadPointUtils.uploadClick("crossPK","locked_model","sure");
                                        }
                                        // The force-close request is fired and left undisposed,
                                        // and doModifyPwd is called without waiting for it to
                                        // finish.
                                        MultiRoomPkModel.get().forceClosePk(MultiRoomPkModel.get().getOtherRoomUid(), true).doOnError(new ErrorConsumer(true)).subscribe();
                                        EventBus.getDefault().post(new RankPkInitEvent());
                                        doModifyPwd();
                                    }
                                });
                    } else {
                        ((BaseActivity) activity).getDialogManager().showOkCancelDialog("上锁后将强制结束PK，确定结束PK吗？",
                                "继续PK", "结束", true, new DialogManager.OkCancelDialogListener() {
                                    @Override
                                    public void onOk() {
                                        if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                                            UploadPointUtils.uploadClick("g_room",
                                                    "avatar_live_home", "lockEnd_pk_window", Pair.create("type", "cancel"));
                                        } else if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
                                            UploadPointUtils.uploadClick("g_room",
                                                    "fm_carousel_room", "lockEnd_pk_window", Pair.create("type", "cancel"));
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                        if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                                            UploadPointUtils.uploadClick("g_room",
                                                    "avatar_live_home", "lockEnd_pk_window", Pair.create("type", "confirm"));
                                        } else if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
                                            UploadPointUtils.uploadClick("g_room",
                                                    "fm_carousel_room", "lockEnd_pk_window", Pair.create("type", "confirm"));
                                        } else {
                                            UploadPointUtils.uploadClick("crossPK","locked_model","sure");
                                        }
                                        MultiRoomPkModel.get().forceClosePk(MultiRoomPkModel.get().getOtherRoomUid(), true)
                                                .doOnError(new ErrorConsumer(true)).subscribe();

                                        doModifyPwd();
                                    }
                                });
                    }
                }
            } else {
                doModifyPwd();
            }

        });

        // Setting the text last fires the watcher, which sets the confirm button's clickability
        // and the counter from the real content. setOnClickListener above makes the view
        // clickable, so this order matters.
        try {
            mBinding.etPhone.setText(DESUtils.DESAndBase64Decrypt(mCurrentRoomInfo.getRoomPwd()));
        } catch (Exception e) {
            e.printStackTrace();
            // If decryption throws, the field is cleared, which also leaves the confirm button
            // unclickable through the watcher.
            mBinding.etPhone.setText("");
        }


    }


    /**
     * Saves the settings, then sends the notice, then posts it locally and closes the dialog. Each
     * step runs only if the one before it succeeds.
     */
    public void doModifyPwd() {
        RoomInfo mCurrentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // The room is read again, not captured, because this runs later from click and dialog
        // callbacks.
        if (mCurrentRoomInfo == null) return;
        // The owner saves through updateRoomInfo, and anyone else through updateByAdmin with the
        // room's uid. Both calls resend every other field as it currently stands, so only the
        // password changes. The field text is passed as typed.
        Disposable disposable = (AvRoomDataManager.get().isRoomOwner() ?
                RoomSettingModel.get().updateRoomInfo(mCurrentRoomInfo.title,
                        mCurrentRoomInfo.getRoomDesc(),
                        mCurrentRoomInfo.getIntroduction(),
                        mBinding.etPhone.getText().toString(),
                        mCurrentRoomInfo.getRoomTag(),
                        mCurrentRoomInfo.tagId, AuthModel.get().getCurrentUid(), "", mCurrentRoomInfo.isHasAnimationEffect(),
                        mCurrentRoomInfo.getAudioQuality(), mCurrentRoomInfo.getPeriodTime()
                ) : RoomSettingModel.get().updateByAdmin(mCurrentRoomInfo.getUid(),
                mCurrentRoomInfo.title,
                mCurrentRoomInfo.getRoomDesc(),
                mCurrentRoomInfo.getIntroduction(),
                mBinding.etPhone.getText().toString(),
                mCurrentRoomInfo.getRoomTag(),
                mCurrentRoomInfo.tagId, AuthModel.get().getCurrentUid(), "", mCurrentRoomInfo.isHasAnimationEffect(),
                mCurrentRoomInfo.getAudioQuality(), mCurrentRoomInfo.getPeriodTime())).flatMap(roomInfo -> {
            // notify the room that the password was set (184) or changed (185)
            if (type == 0) {
                RoomQueueMsgAttachment attachment = new RoomQueueMsgAttachment(18, 184);
                attachment.handleUid = AuthModel.get().getCurrentUid();
                attachment.handleNick = UserModel.get().getCacheLoginUserInfo().getNick();
                ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(mCurrentRoomInfo.getRoomId()),
                        attachment);
                return IMNetEaseManager.get().sendChatRoomMessage(message, false);
            } else {
                RoomQueueMsgAttachment attachment = new RoomQueueMsgAttachment(18, 185);
                attachment.handleUid = AuthModel.get().getCurrentUid();
                attachment.handleNick = UserModel.get().getCacheLoginUserInfo().getNick();
                ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(mCurrentRoomInfo.getRoomId()),
                        attachment);
                return IMNetEaseManager.get().sendChatRoomMessage(message, false);
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ErrorTipUtils.showNetErrorTip(throwable);
            }
        }).subscribe(message -> {
            // The sent message is added to the local message list at once, so the sender sees the
            // notice without waiting for it to come back.
            IMNetEaseManager.get().addMessagesImmediately(message);
            SingleToastUtil.showToast("设置成功");
            closeDialog();
        });
        // The subscription is tracked only when the base dialog provides a composite, and
        // onDetachedFromWindow disposes it.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden while the field is still attached, before super.dismiss removes
        // the window.
        KeyBoardUtils.hideKeyBoard(getContext(), mBinding.etPhone);
        super.dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        if (mCompositeDisposable != null) {
            // Disposing cancels any save or send still in flight, so its success callback cannot
            // touch a dialog that has gone away.
            mCompositeDisposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Walks down the ContextWrapper chain through getBaseContext until it reaches an Activity. It
     * returns null when the chain ends at a context that is neither an Activity nor a wrapper.
     */
    public static Activity findActivity(@NonNull Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }

        return null;
    }


}

/*
 * Dialog fragment for muting one user in a room's public chat hall, with a written reason and a
 * duration in hours. newInstance stores the room and target ids as arguments, and onAttach reads
 * them back. onCreateDialog makes the window full width and centered, and onViewCreated binds
 * views, fills the title and counter, and wires listeners. The duration watcher rewrites the typed
 * text into a valid number and mirrors it into durationEdit. On submit, checkInput validates, the
 * hours become seconds for PublicChatHallModel.addMute, and the dialog dismisses while a toast or
 * network error tip reports the outcome.
 */
package com.bravatro.hanhan.avroom.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.public_chat_hall.model.PublicChatHallModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.Locale;

public class PublicChatHallMuteDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Both ids stay 0 if the fragment was created without arguments.
     */
    public long roomUid;
    public long targetUid;

    public TextView tvTitle;
    public ImageView ivClose;
    public EditText etvReason;
    public TextView tvLengthHint;
    public EditText etvDuration;
    public TextView tvSubmit;
    // 禁言时长
    public String limitText;
    public double durationEdit; // 存储的时间单位为h

    public static PublicChatHallMuteDialog newInstance(long roomUid, long targetUid) {
        Bundle bundle = new Bundle();
        bundle.putLong("roomUid", roomUid);
        bundle.putLong("targetUid", targetUid);
        PublicChatHallMuteDialog dialog = new PublicChatHallMuteDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // Reading the ids here rather than in newInstance means a fragment recreated by the
            // system through the no-arg constructor gets them again from its saved arguments.
            roomUid = getArguments().getLong("roomUid");
            targetUid = getArguments().getLong("targetUid");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_public_chat_hall_mute, container, false);
        // Drops the dialog's title bar so only the inflated layout shows; the transparent
        // background lets the layout's own background and corners show.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findView(view);
        initViewData();
        setListener();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // Full width and wrapped height, centered on screen, override the default dialog size.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        return dialog;
    }

    public final void findView(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        ivClose = view.findViewById(R.id.iv_close);
        etvReason = view.findViewById(R.id.edit_reason);
        tvLengthHint = view.findViewById(R.id.tv_reason_text_length_hint);
        etvDuration = view.findViewById(R.id.edit_duration);
        tvSubmit = view.findViewById(R.id.tv_submit);
    }

    public final void initViewData() {
        // This message is only shown by checkInput when the duration falls outside 0 to 720 hours.
        limitText = String.format(Locale.getDefault(),
                "时长必须在 0 到 %d 小时之间",
                720); // 默认的禁言时长最大上限为30天
        UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(targetUid, true);
        // If the target is not in the user cache, the title keeps its layout text; an empty nick
        // leaves only the prefix.
        if (userInfo != null) {
            tvTitle.setText(String.format("禁言  %s",
                    TextUtils.isEmpty(userInfo.getNick()) ? "" : userInfo.getNick()));
        }
        // The counter starts at 0/20; here 20 is only display text and no length limit is applied.
        tvLengthHint.setText(String.format(Locale.getDefault(), "%d/%d", 0, 20));
    }

    public final void setListener() {
        ivClose.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        etvReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int textLength = s.length();
                tvLengthHint.setText(String.format(Locale.getDefault(), "%d/%d", textLength, 20));
            }
        });
        etvDuration.addTextChangedListener(new TextWatcher() {
            // These hold the text split at the last decimal point; the part after includes the
            // point itself.
            private String beforeDecimalPointString;
            private String afterDecimalPointString;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A leading point is rewritten to "0.", so typing "." becomes "0.". setText fires
                // this watcher again, and setSelection moves the cursor to the end.
                if (start == 0 && s.toString().startsWith(".")) {
                    etvDuration.setText("0.");
                    etvDuration.setSelection(etvDuration.getText().toString().length());
                }
                // A zero followed by anything but a point resets the field, so "05" or "00"
                // becomes "0" with a toast.
                if (s.toString().startsWith("0")
                        && s.length() > 1 && s.charAt(1) != '.') {
                    SingleToastUtil.showToast("0后面只能是小数点");
                    etvDuration.setText("0");
                    etvDuration.setSelection(etvDuration.getText().toString().length());
                }
                if (s.toString().contains(".")) {
                    // Each dot found overwrites the split, so the last dot wins.
                    for (int index = 0; index < s.length(); index++) {
                        if (s.charAt(index) == '.') {
                            beforeDecimalPointString = s.toString().substring(0, index);
                            afterDecimalPointString = s.toString().substring(index);
                        }
                    }
                    // The after-part includes the dot, so a length over 2 means more than one
                    // decimal digit; "1.25" splits into "1" and ".25" and is cut to "1.2",
                    // allowing one decimal place.
                    if (!TextUtils.isEmpty(afterDecimalPointString)
                            && afterDecimalPointString.length() > 2) {
                        etvDuration.setText(String.format("%s%s",
                                beforeDecimalPointString,
                                afterDecimalPointString.substring(0, 2)));
                        etvDuration.setSelection(etvDuration.getText().toString().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    // These partial entries count as a zero duration until more digits follow.
                    if (s.toString().equals("0.") || s.toString().equals("0") || s.toString().equals(".")) {
                        durationEdit = 0;
                        return;
                    }
                    // Values above 720 are clamped, so "800" becomes "720"; the setText re-enters
                    // this watcher, which then parses 720.
                    if (Double.parseDouble(etvDuration.getText().toString()) > 720) {
                        etvDuration.setText(String.valueOf(720));
                        etvDuration.setSelection(etvDuration.getText().length());
                    }
                }
                // Reads the field again rather than s, because a setText above may have replaced
                // the text; empty text counts as zero hours.
                if (TextUtils.isEmpty(etvDuration.getText().toString())) {
                    durationEdit = 0;
                } else {
                    durationEdit = Double.parseDouble(etvDuration.getText().toString());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_submit) {
            if (!checkInput(etvReason.getText().toString())) {
                return;
            } else {
                // 将时间单位切换为秒
                long duration = (long) (durationEdit * 60 * 60);
                // The current signed-in user is passed as the operator, alongside the room and
                // target.
                PublicChatHallModel.get().addMute(roomUid,
                        AuthModel.get().getCurrentUid(),
                        targetUid,
                        duration,
                        etvReason.getText().toString())
                        .subscribe(new SingleObserver<ServiceResult<Boolean>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(ServiceResult<Boolean> response) {
                                SingleToastUtil.showToast("禁言成功");
                            }

                            @Override
                            public void onError(Throwable e) {
                                ErrorTipUtils.showNetErrorTip(e);
                            }
                        });
            }
            // Reached only after validation passes, since invalid input returns early and keeps
            // the dialog open; dismiss does not wait for the request, so the result toast appears
            // after the dialog closes.
            dismiss();
        }
    }

    /**
     * Checks run in order: empty reason, then zero duration, then the 0 to 720 range. For example,
     * reason "spam" with durationEdit 0 shows the empty-duration toast and returns false.
     */
    public final boolean checkInput(String contentInput) {
        if (TextUtils.isEmpty(contentInput)) {
            SingleToastUtil.showToast("原因不能为空");
            return false;
        } else if (durationEdit == 0) {
            SingleToastUtil.showToast("时长不能为空");
            return false;
        } else if (durationEdit > 720 || durationEdit < 0) {
            SingleToastUtil.showToast(limitText);
            return false;
        }
        return true;
    }

    public interface OnMuteItemClickListener {
        void onMuteItem();
    }

}

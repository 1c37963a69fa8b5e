/*
 * Asks for a locked room's password and, for users who qualify, offers to knock instead. open
 * encrypts the typed password with DESAndBase64 and checks it through AvRoomModel, passing
 * mResultCode. On success it hides the keyboard and calls onBtnConfirm; on failure it shows the
 * server message and clears the field. knockDoor sends a knock request through NobleKnockModel. If
 * the knock succeeds, startSvga hides the form, calls onBtnCancel and loads the room avatar.
 * playSvga then decodes an asset animation, swaps the avatar into it and plays it once, and the
 * dialog dismisses when the animation finishes. Every subscription goes into mCompositeDisposable,
 * which is disposed when the window detaches.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.codec.DESUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.DialogInputRoomPwdBinding;
import com.bravatro.hanhan.utils.BitmapUtils;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.nobleknock.NobleKnockModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RoomInputPwdDialog extends AppCompatDialog implements View.OnClickListener {
    /**
     * Collects the password check, knock, avatar load and animation decode subscriptions, so
     * detaching cancels whichever of them are still running.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    public DialogInputRoomPwdBinding mBinding;
    public OnDialogBtnClickListener mOnDialogBtnClickListener;
    /**
     * Passed on as-is to both checkRoomPwd and knockDoor.
     */
    public long mResultCode;
    public final String mRoomPwd;
    public String roomAvatar;//房间头像

    //是否是牌照房
    public boolean isLicenseRoom;

    public RoomInputPwdDialog(Context context, long resultCode, String roomPwd, boolean isLicenseRoom, String roomAvatar) {
        super(context);
        mResultCode = resultCode;
        mRoomPwd = roomPwd;
        this.isLicenseRoom = isLicenseRoom;
        this.roomAvatar = roomAvatar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_input_room_pwd, null);
        setContentView(view.getRootView());
        // The view is inflated with no parent and then bound, so the binding wraps the same view
        // that was set as content.
        mBinding = DataBindingUtil.bind(view);
        mBinding.setClick(this);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.CENTER;//设置位置
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置dialog背景透明
            // ADJUST_RESIZE shrinks the window when the keyboard opens, so the password field and
            // buttons stay in view.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        mBinding.tvKnockDoor.setOnClickListener(v -> {
            // The click is reported before the request starts, so it is counted even if the knock
            // fails.
            UploadPointUtils.uploadClick("member_Knock_door", "Room_locked", "Knock_door");
            knockDoor();
        });
        mBinding.tvSure.setOnClickListener(v -> open());
        // The knock button shows only when the room is not a license room and
        // UserModel.isVip3AndVip5 is true; in every other case it is GONE.
        if (isLicenseRoom || !UserModel.get().isVip3AndVip5()) {
            //如果是牌照房，则不显示敲门
            mBinding.tvKnockDoor.setVisibility(View.GONE);
        } else {
            mBinding.tvKnockDoor.setVisibility(View.VISIBLE);
        }
    }

    public final void open() {
        String password = mBinding.etPassword.getText().toString();
        // The password is not trimmed, so a password made only of spaces passes this check and is
        // sent.
        if (password.isEmpty()) {
            SingleToastUtil.showToast("请先输入密码");
        } else {
            Disposable disposable = AvRoomModel.get().checkRoomPwd(DESAndBase64(password), mResultCode).subscribe(serviceResult -> {
                if (serviceResult.isSuccess()) {//验证房间密码
                    hideKeyboard(mBinding.etPassword);
                    if (mOnDialogBtnClickListener != null) {
                        mOnDialogBtnClickListener.onBtnConfirm();
                    }
                } else {
                    SingleToastUtil.showToast(serviceResult.getMessage());
                    // Clearing the field after a rejected password makes the user type it again
                    // instead of editing the wrong one.
                    mBinding.etPassword.setText("");
                }
            });
            mCompositeDisposable.add(disposable);
        }
    }

    public void hideKeyboard(View view) {
        // Any exception from the input method service is swallowed, so failing to hide the
        // keyboard never blocks onBtnConfirm.
        try {
            InputMethodManager localInputMethodManager = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (localInputMethodManager != null)
                localInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ignored) {
            //ignored
        }
    }

    public final String DESAndBase64(String s) {
        // If encryption throws, the stack trace is printed and the empty initial value is what
        // gets passed to the password check.
        String ret = "";
        try {
            ret = DESUtils.DESAndBase64Encrypt(s);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }


    @Override
    public void onClick(View v) {
        // Only close_image is handled here; this listener is attached through mBinding.setClick,
        // while tvSure and tvKnockDoor get their own lambdas.
        if (v.getId() == R.id.close_image) {
            // Unlike a plain dismiss, this also tells the listener through onBtnCancel.
            dismissDialog();
        }
    }

    //敲门
    public final void knockDoor() {
        NobleKnockModel.INSTANCE.knockDoor(mResultCode).subscribe(new SingleObserver<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Adding the disposable in onSubscribe means a detach cancels a knock that is
                // still in flight.
                mCompositeDisposable.add(d);
            }

            @Override
            public void onSuccess(@NonNull String s) {
                //隐藏布局显示特效
                SingleToastUtil.showToast("敲门成功！请等待管理同意进入");
                // Only the form is hidden, so the dialog stays on screen as the host for the
                // animation view.
                mBinding.rootView.setVisibility(View.GONE);
                startSvga();
            }

            @Override
            public void onError(@NonNull Throwable error) {
                // A failed knock leaves the form visible, so the user can knock again or enter a
                // password.
                ErrorTipUtils.showNetErrorTip(error, 0);
            }
        });
    }

    public final void startSvga() {
        // With one loop, onFinished fires after a single play and dismisses the dialog.
        mBinding.ivSvga.setLoops(1);
        mBinding.ivSvga.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                dismiss();
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
        mBinding.ivSvga.setClearsAfterStop(true);
        // The listener gets onBtnCancel as soon as the effect starts, before the avatar has
        // loaded.
        if (mOnDialogBtnClickListener != null) {
            mOnDialogBtnClickListener.onBtnCancel();
        }
        // If the avatar fails to load, the dialog dismisses with no animation; on success the
        // bitmap goes to playSvga.
        BitmapUtils.getBitMapByUrl(getContext(), roomAvatar, true)
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<Bitmap>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onSuccess(@NonNull Bitmap bitmap) {
                        playSvga(bitmap);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismiss();
                    }
                });
    }

    public final void playSvga(Bitmap bitmap) {
        SvgaParserUtil.decodeFromAssets("noble_knock_door.svga")
                .subscribe(new SingleObserver<SVGAVideoEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onSuccess(@NonNull SVGAVideoEntity svgaVideoEntity) {
                        // The view is shown only once decoding has succeeded; a decode error
                        // dismisses the dialog without showing it.
                        mBinding.ivSvga.setVisibility(View.VISIBLE);
                        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                        // The bitmap is registered under the "avatar" key, so it replaces the
                        // image the animation names with that key.
                        dynamicEntity.setDynamicImage(bitmap, "avatar");
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                        mBinding.ivSvga.setImageDrawable(drawable);
                        mBinding.ivSvga.startAnimation();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismiss();
                    }
                });
    }

    public final void dismissDialog() {
        dismiss();
        if (mOnDialogBtnClickListener != null) {
            mOnDialogBtnClickListener.onBtnCancel();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A disposed CompositeDisposable disposes at once anything added to it later, so
        // subscriptions made after this point do not run.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    public void setOnDialogBtnClickListener(OnDialogBtnClickListener onDialogBtnClickListener) {
        mOnDialogBtnClickListener = onDialogBtnClickListener;
    }

    public interface OnDialogBtnClickListener {
        void onBtnCancel();

        void onBtnConfirm();
    }

}

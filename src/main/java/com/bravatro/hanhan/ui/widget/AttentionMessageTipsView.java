/*
 * Renders one banner from an IM message, with the sender's nickname and avatar, a follow button
 * and a first-run guide animation. setContent fills it from the message's remote extension, while
 * taps and a vertical drag are reported to the owner through OnAttentionTipListener, which the
 * helper uses to open the profile or dismiss the banner. The guide animation load and the follow
 * request share one CompositeDisposable that is disposed when the view leaves the window.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGADrawable;
import com.tencent.mmkv.MMKV;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.ViewAttentionMessageTipsBinding;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.result.UserListResult;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AttentionMessageTipsView extends FrameLayout implements View.OnClickListener {

    private ViewAttentionMessageTipsBinding mBinding;
    private String mFromAccount;
    private String mFromNick;
    private OnAttentionTipListener mOnAttentionTipListener;
    /**
     * Holds the guide decode and follow request subscriptions; it is set to null once disposed,
     * which the null checks before each add rely on.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * Drag state for onInterceptTouchEvent; nowY is the Y last applied to the view.
     */
    private float touchY;
    private float startY;
    private float nowY;

    public AttentionMessageTipsView(@NonNull Context context) {
        super(context);
        init();
    }

    public AttentionMessageTipsView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AttentionMessageTipsView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBinding = ViewAttentionMessageTipsBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mCompositeDisposable = new CompositeDisposable();
        mBinding.clUserInfo.setOnClickListener(this);
        mBinding.tvAttention.setOnClickListener(this);
        mBinding.imgGuideClose.setOnClickListener(this);
        // The guide shows only on the first banner created; showGuide(true) then stores false
        // under this key, so later banners hide it.
        boolean isFirst = MMKV.defaultMMKV().getBoolean("show_first_attention_msg", true);
        showGuide(isFirst);
    }

    /**
     * 首次展示动效引导
     */
    private void showGuide(boolean isShow) {
        mBinding.imgRootBg.setVisibility(isShow ? VISIBLE : GONE);
        mBinding.imgTips.setVisibility(isShow ? VISIBLE : GONE);
        mBinding.imgGuideClose.setVisibility(isShow ? VISIBLE : GONE);
        mBinding.imgClick.setVisibility(isShow ? VISIBLE : GONE);
        if (isShow) {
            MMKV.defaultMMKV().putBoolean("show_first_attention_msg", false);
            // Decodes the guide animation asynchronously and, once parsed, plays it endlessly
            // (setLoops(-1)); the disposable is tracked so detaching stops the callback.
            Disposable disposable = SvgaParserUtil.decodeFromAssets("attention_guide.svga")
                    .subscribe(svgaVideoEntity -> {
                        mBinding.imgClick.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                        mBinding.imgClick.setLoops(-1);
                        mBinding.imgClick.startAnimation();
                    });
            if (mCompositeDisposable != null) {
                mCompositeDisposable.add(disposable);
            }
        }
    }

    public String getFromAccount() {
        return mFromAccount;
    }

    private String avatar;
    private long liveRoomUid;
    private int gender;
    private String liveState;

    public void setContent(IMMessage message) {
        if (message == null) return;
        mFromAccount = message.getFromAccount();
        mFromNick = message.getFromNick();

        // Fields keep their defaults when a key is absent; liveRoomUid and gender must be stored
        // as numbers and avatar and liveState as strings, or the casts throw.
        Map<String, Object> remote = message.getRemoteExtension();
        if (remote != null) {
            if (remote.containsKey("avatar")) {
                avatar = (String) remote.get("avatar");
            }

            if (remote.containsKey("liveRoomUid")) {
                liveRoomUid = ((Number) remote.get("liveRoomUid")).longValue();
            }

            if (remote.containsKey("gender")) {
                gender = ((Number) remote.get("gender")).intValue();
            }

            if (remote.containsKey("liveState")) {
                liveState = (String) remote.get("liveState");
            }
        }

        if (!TextUtils.isEmpty(avatar)) {
            mBinding.avatar.setAvatar(avatar);
        } else {
            mBinding.avatar.setAvatar(null);
        }
        // Decoration is applied only for a positive room uid, so a message without liveRoomUid
        // leaves the avatar decoration untouched.
        if (liveRoomUid > 0) {
            mBinding.avatar.setAvatarDecoration(null, liveRoomUid, 1, gender, 1, 1, liveState);
        }
        if (!TextUtils.isEmpty(mFromNick)) {
            mBinding.tvName.setText(mFromNick);
        } else {
            mBinding.tvName.setText("");
        }
    }

    /**
     * 获取用户的其他信息，比如头像，昵称和在线状态等
     */
    private void getUserInfo(String accounts) {
        if (TextUtils.isEmpty(accounts)) return;
        UserModel.get().getUserInfoListByIds(accounts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UserListResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (mCompositeDisposable != null) {
                            mCompositeDisposable.add(d);
                        }
                    }

                    @Override
                    public void onSuccess(UserListResult userListResult) {
                        if (userListResult != null && !ListUtils.isListEmpty(userListResult.getData())) {
                            UserInfo userInfo = userListResult.getData().get(0);
                            if (userInfo == null) return;
                            UserInRoomInfo userInRoom = userInfo.getUserInRoom();
                            if (userInRoom != null && userInfo.getIsFollowInRoom() == 1) {
                                mBinding.avatar.setAvatarDecoration(
                                        null,
                                        userInRoom.getUid(),
                                        userInRoom.getIsPermitRoom(),
                                        userInfo.getGender(),
                                        userInfo.getIsFollowInRoom(),
                                        userInfo.getOnline(),
                                        userInRoom.getLiveStatus());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }
                });
    }

    @Override
    public void onDetachedFromWindow() {
        // Disposing here cancels a pending follow request or guide decode so their callbacks don't
        // touch a removed view; nulling the field makes later adds skip.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_user_info:
                // The profile tap is reported and forwarded; the helper opens the profile and
                // removes the banner at once.
                UploadPointUtils.uploadClick("attention_reminder", "focus_window", "focus_window");
                if (mOnAttentionTipListener != null) {
                    mOnAttentionTipListener.onUserInfoClick();
                }
                break;
            case R.id.img_guide_close:
                // Closing the guide only hides its views; the MMKV flag was already cleared when
                // it was shown.
                showGuide(false);
                break;
            case R.id.tv_attention:
                UploadPointUtils.uploadClick("attention_reminder", "focus_window", "follow");
                // Follows the sender as the current user; on success the button hides and close()
                // makes the helper slide the banner away.
                Disposable disposable = AttentionModel.get()
                        .addAttention(AuthModel.get().getCurrentUid(), JavaUtil.str2long(mFromAccount))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(serviceResult -> {
                            SingleToastUtil.showToast("关注成功，相互关注可成为好友哦！");
                            mBinding.tvAttention.setVisibility(GONE);
                            if (mOnAttentionTipListener != null) {
                                mOnAttentionTipListener.close();
                            }
                        });
                if (mCompositeDisposable != null) {
                    mCompositeDisposable.add(disposable);
                }
                break;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // touchY is the finger's screen position minus the view's Y in its parent and startY
                // its screen position, so startY - touchY is the view's top at the moment of touch.
                touchY = ev.getRawY() - getY();
                startY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The view follows the finger but is clamped to its starting Y, so it can only be
                // pulled up. Example: view at Y 0 and finger down at raw 100 give touchY 100;
                // moving to 60 sets Y to -40, moving to 130 clamps Y to 0.
                nowY = ev.getRawY() - touchY;
                if (nowY > startY - touchY) {
                    nowY = startY - touchY;
                }
                setY(nowY);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Movement over 12dp in either direction counts as a swipe: the helper dismisses
                // the banner and returning true claims the gesture from the children; smaller
                // movement is treated as a tap via performClick.
                if (Math.abs(ev.getRawY() - startY) > ScreenUtils.dp2px(12)) {
                    if (mOnAttentionTipListener != null) {
                        mOnAttentionTipListener.onIgnoreClick();
                    }
                    return true;
                } else {
                    return performClick();
                }
        }
        // Down and move events are left to the default, so children keep receiving them until a
        // swipe claims the gesture.
        return super.onInterceptTouchEvent(ev);
    }

    public void setOnAttentionTipListener(OnAttentionTipListener onAttentionTipListener) {
        this.mOnAttentionTipListener = onAttentionTipListener;
    }

    /**
     * Callbacks the owner implements: profile tap, swipe-away dismissal, and closing after a
     * successful follow.
     */
    public interface OnAttentionTipListener {
        void onUserInfoClick();

        void onIgnoreClick();

        void close();
    }
}

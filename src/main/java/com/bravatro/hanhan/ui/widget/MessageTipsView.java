package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.tordarel.utils.ScreenUtils;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.hanhan.databinding.ViewMessageTipsBinding;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.xchat_android_core.bean.response.result.UserListResult;
import com.bravatro.xchat_android_core.im.custom.bean.EmoticonAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.FriendWallResAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyTreeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MatchGameAttachment;
import com.bravatro.xchat_android_core.manager.IMMessageManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * @Description 消息提醒
 */
public class MessageTipsView extends FrameLayout {

    private ViewMessageTipsBinding mBinding;
    private String mFromAccount;
    private String mFromNick;
    private String mFromAvatar;
    private String mContent;
    private long liveRoomUid;
    private int gender;
    private String liveState;
    private OnMessageTipListener mOnMessageTipListener;
    private Disposable mDisposable;

    public MessageTipsView(@NonNull Context context) {
        super(context);
        init();
    }

    public MessageTipsView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MessageTipsView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        mBinding = ViewMessageTipsBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // A click opens the P2P chat with the sender first, then notifies the listener. In the
        // helper, the listener removes the tip at once.
        mBinding.getRoot().setOnClickListener(v -> {
            NimP2PMessageActivity.start(getContext(),mFromAccount);
            if (mOnMessageTipListener != null){
                mOnMessageTipListener.onP2PClick();
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        // Disposes the pending user lookup so its callback does not update the bindings after
        // detach.
        if (mDisposable != null){
            mDisposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    public void setContent(IMMessage iMMessage){
        if (iMMessage == null){
            return;
        }
        mFromAccount = iMMessage.getFromAccount();
        mFromNick = iMMessage.getFromNick();
        Map<String, Object> remoteExtension = iMMessage.getRemoteExtension();
        // Each field is overwritten only when its key is present. On a reused view, a missing key
        // keeps the previous message's value. liveRoomUid and gender must be Numbers, and avatar
        // and liveState Strings, or the cast throws.
        if (remoteExtension != null){
            if (remoteExtension.containsKey("avatar")){
                mFromAvatar = (String) remoteExtension.get("avatar");
            }
            if (remoteExtension.containsKey("liveRoomUid")){
                liveRoomUid = ((Number) remoteExtension.get("liveRoomUid")).longValue();
            }
            if (remoteExtension.containsKey("gender")){
                gender = ((Number) remoteExtension.get("gender")).intValue();
            }
            if (remoteExtension.containsKey("liveState")){
                liveState = (String) remoteExtension.get("liveState");
            }
        }
        // The message text is the default. Some attachment types below replace it with a fixed
        // label.
        mContent = iMMessage.getContent();
        if (iMMessage.getAttachment() instanceof LuckyTreeAttachment){
            // Only these two codes change the text. Any other code keeps the raw content but still
            // takes the attachment's avatar.
            if (((LuckyTreeAttachment) iMMessage.getAttachment()).getSecond() == 851){
                mContent = "一起来种一棵幸运树吧!";
            }else if (((LuckyTreeAttachment) iMMessage.getAttachment()).getSecond() == 853){
                mContent = "嘿嘿~你今天还没浇水呢?别忘了哦";
            }
            mFromAvatar = ((LuckyTreeAttachment) iMMessage.getAttachment()).getAvatar();
        }else if (iMMessage.getAttachment() instanceof MatchGameAttachment){
            mContent = "我创建了一个房间，一起来玩耍吧~";
            mFromAvatar = ((MatchGameAttachment) iMMessage.getAttachment()).getAvatar();
        } else if (iMMessage.getAttachment() instanceof GiftAttachment) {
            mContent = "[礼物]";
        }else if (iMMessage.getAttachment() instanceof EmoticonAttachment){
            mContent = "[图片]";
        }else if (iMMessage.getAttachment() instanceof ImageAttachment){
            mContent = "[图片]";
        }else if (iMMessage.getAttachment() instanceof AudioAttachment){
            mContent = "发来了一段语音";
        }else if (iMMessage.getAttachment() instanceof FriendWallResAttachment){
            mContent = ((FriendWallResAttachment) iMMessage.getAttachment()).getMComment();
        }
        // The image is cleared on every call. mFromAvatar itself carries over from an earlier
        // message when the new one has no avatar.
        mBinding.avatar.setAvatar(null);
        if (!TextUtils.isEmpty(mFromAvatar)){
            mBinding.avatar.setAvatar(mFromAvatar);
        }
        if (!TextUtils.isEmpty(mFromNick)){
            mBinding.tvName.setText(mFromNick);
        }else {
            mBinding.tvName.setText("");
        }
        // liveRoomUid is never reset, so once a positive value is seen, later messages also get
        // the decoration.
        if (liveRoomUid > 0){
            mBinding.avatar.setAvatarDecoration(null,liveRoomUid,1,gender,1,1,liveState);
        }
        // For example, 150 unread gives "[99+]" plus the text, 1 gives the text alone, and 5 gives
        // "[5条]" plus the text. With empty content, even a count of 1 gets a prefix and the
        // fallback text.
        int recentMessageCount = IMMessageManager.get().queryUnreadRecent(mFromAccount);
        if (!TextUtils.isEmpty(mContent)){
            if (recentMessageCount > 99){
                mBinding.tvContent.setText("[99+]" + mContent);
            }else {
                if (recentMessageCount == 1){
                    mBinding.tvContent.setText(mContent);
                }else {
                    mBinding.tvContent.setText("["+recentMessageCount+"条]" + mContent);
                }
            }
        }else {
            if (recentMessageCount > 99){
                mBinding.tvContent.setText("[99+]您有一条新消息");
            }else {
                mBinding.tvContent.setText("["+recentMessageCount+"条]您有一条新消息");
            }
        }
    }
    /**
     * 获取用户在房间内的信息
     *
     * @param userId 用户id
     */
    private void getUserInfo(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // Only the first user in the result is used. The avatar and nick are applied only when
        // non-empty, and errors are ignored.
        UserModel.get().getUserInfoListByIds(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UserListResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Each call overwrites the held disposable, so detach disposes only the
                        // latest lookup.
                        mDisposable = disposable;
                    }

                    @Override
                    public void onSuccess(UserListResult userListResult) {
                        if (userListResult == null ||ListUtils.isListEmpty(userListResult.getData())){
                            return;
                        }
                        UserInfo userInfo = userListResult.getData().get(0);
                        if (userInfo == null) {
                            return;
                        }
                        UserInRoomInfo userInRoomInfo = userInfo.getUserInRoom();
                        if (!TextUtils.isEmpty(userInfo.getAvatar())){
                            mBinding.avatar.setAvatar(userInfo.getAvatar());
                        }
                        if (!TextUtils.isEmpty(userInfo.getNick())){
                            mBinding.tvName.setText(userInfo.getNick());
                        }
                        if (userInRoomInfo != null && userInfo.getIsFollowInRoom() == 1){
                            mBinding.avatar.setAvatarDecoration(null,userInRoomInfo.getUid(),userInRoomInfo.getIsPermitRoom(),userInfo.getGender(),userInfo.getIsFollowInRoom(),userInfo.getOnline() ,userInRoomInfo.getLiveStatus());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }

    /**
     * touchY is the touch offset inside the view at down, and startY is the screen position at
     * down.
     */
    private float touchY;
    private float startY;

    private float nowY;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                touchY = event.getY();
                startY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Subtracting touchY keeps the grabbed point under the finger. The clamp stops the
                // tip from going below its position at touch-down. For example, with touchY 20 and
                // startY 60 the top can never pass 40.
                nowY = (event.getRawY() - touchY);
                if (nowY > (startY - touchY)){
                    nowY = (startY - touchY);
                }
                setY(nowY);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // A release more than 12dp from the down point closes the tip and consumes the
                // event. A shorter move counts as a tap.
                if (Math.abs(event.getRawY() - startY) > ScreenUtils.dp2px(12.0F)){
                    if (mOnMessageTipListener != null){
                        mOnMessageTipListener.close();
                    }
                    return true;
                }else {
                    return performClick();
                }
        }
        // DOWN and MOVE are never intercepted, so children still receive them. Only UP can return
        // true.
        return super.onInterceptTouchEvent(event);
    }

    public void setOnMessageTipListener(OnMessageTipListener onMessageTipListener) {
        mOnMessageTipListener = onMessageTipListener;
    }

    public interface OnMessageTipListener{
        void onP2PClick();
        void close();
    }
}

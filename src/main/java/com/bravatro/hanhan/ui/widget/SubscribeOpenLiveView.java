/*
 * A floating notice card that shows a room owner's avatar and nickname from setContent and reports
 * taps to an OnLiveMsgListener. On first use, tracked by a flag in the default MMKV store, it also
 * shows a guide overlay with a looping SVGA hint. Touch interception lets the card be dragged up,
 * and it treats a long vertical move as a dismiss. The SVGA decode subscription is held in a
 * CompositeDisposable until the view leaves the window.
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
import androidx.annotation.Nullable;

import com.tordarel.utils.ScreenUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.tencent.mmkv.MMKV;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.ViewSubcribeOpenLiveTipsBinding;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.bean.OpenLiveNotifyInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SubscribeOpenLiveView extends FrameLayout implements View.OnClickListener {

    /**
     * touchY is the finger's y inside the view at ACTION_DOWN, startY is the finger's raw screen y
     * at that moment, and nowY is the position computed on each move.
     */
    private float touchY, startY, nowY;
    private ViewSubcribeOpenLiveTipsBinding mBinding;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Set by setContent and read by getRoomUid; null until setContent runs.
     */
    private OpenLiveNotifyInfo info;

    private OnLiveMsgListener onLiveMsgListener;

    public SubscribeOpenLiveView(@NonNull Context context) {
        super(context);
        init();
    }

    public SubscribeOpenLiveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SubscribeOpenLiveView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBinding = ViewSubcribeOpenLiveTipsBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mCompositeDisposable = new CompositeDisposable();

        mBinding.clUserInfo.setOnClickListener(this);
        mBinding.tvEnterRoom.setOnClickListener(this);
        mBinding.imgGuideClose.setOnClickListener(this);

        // The key defaults to true, so only the first view ever built shows the guide. showGuide
        // then stores false, and every later instance starts with the guide hidden.
        boolean isShowGuide = MMKV.defaultMMKV().getBoolean("show_first_open_live_msg", true);
        showGuide(isShowGuide);
    }

    private void showGuide(boolean isShowGuide) {
        mBinding.imgRootBg.setVisibility(isShowGuide ? VISIBLE : GONE);
        mBinding.imgTips.setVisibility(isShowGuide ? VISIBLE : GONE);
        mBinding.imgGuideClose.setVisibility(isShowGuide ? VISIBLE : GONE);
        mBinding.imgClick.setVisibility(isShowGuide ? VISIBLE : GONE);
        if(isShowGuide){
            MMKV.defaultMMKV().putBoolean("show_first_open_live_msg", false);
            // The asset is decoded asynchronously. When it is ready it is set on imgClick and
            // looped with no end (-1 loops).
            Disposable disposable = SvgaParserUtil.decodeFromAssets("attention_guide.svga").subscribe(videoItem -> {
                SVGADrawable svgaDrawable = new SVGADrawable(videoItem);
                mBinding.imgClick.setImageDrawable(svgaDrawable);
                mBinding.imgClick.setLoops(-1);
                mBinding.imgClick.startAnimation();
            });
            // The set is null once the view has been detached. A decode started after that is not
            // added, so onDetachedFromWindow cannot dispose it.
            if (mCompositeDisposable != null) {
                mCompositeDisposable.add(disposable);
            }
        }

    }

    public String getRoomUid() {
        if (info != null) {
            return info.getRoomUid();
        }
        return null;
    }

    /**
     * info must not be null. Empty fields leave whatever the views already show. A roomUid that is
     * not a number makes Long.parseLong throw NumberFormatException.
     */
    public void setContent(OpenLiveNotifyInfo info) {
        this.info = info;
        if (!TextUtils.isEmpty(info.getAvatar())) {
            mBinding.avatar.setAvatar(info.getAvatar());
        }
        if (!TextUtils.isEmpty(info.getRoomUid())) {
            mBinding.avatar.setAvatarDecoration(null, Long.parseLong(info.getRoomUid()), 1, info.getGender(), 1, 1);
        }
        if (!TextUtils.isEmpty(info.getNick())) {
            mBinding.tvName.setText(info.getNick());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchY = e.getY();
                startY = e.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Subtracting touchY keeps the point the finger grabbed under the finger. The
                // clamp stops the card moving below where it started. For example, with touchY 20
                // and startY 220 the limit is 200. A finger at raw 250 gives 230, which is clamped
                // to 200, while raw 150 gives 130.
                nowY = e.getRawY() - touchY;
                //移动的距离不得超出自身距离顶部位置的距离
                if (nowY > startY - touchY) {
                    nowY = startY - touchY;
                }
                setY(nowY);
                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP: {
                // A total vertical travel of more than 12dp from the down point counts as a
                // dismiss swipe. Returning true takes the event from the children. A shorter
                // gesture is handed to performClick instead.
                if (Math.abs(e.getRawY() - startY) > ScreenUtils.dp2px(12.0F)) {
                    if (onLiveMsgListener != null) {
                        onLiveMsgListener.onIgnoreClick();
                    }
                    return true;
                }
                return performClick();
            }
        }
        // ACTION_DOWN, ACTION_MOVE and any other actions fall through to the default, which lets
        // children keep the gesture.
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public void onDetachedFromWindow() {
        if (mCompositeDisposable != null) {
            // Disposing cancels a pending SVGA decode. Nulling the set makes later showGuide calls
            // skip tracking.
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_guide_close:
                // This only hides the overlay; the first-use flag was already cleared when the
                // guide was shown.
                showGuide(false);
                break;
            case R.id.cl_user_info:
                // The card body and the enter button both open the room. They differ only in the
                // last label sent with the click report.
                UploadPointUtils.uploadClick("broadcast_reminder",
                        "broadcast_window", "broadcast_reminder_pop-up");
                if (onLiveMsgListener != null) {
                    onLiveMsgListener.onEnterRoom();
                }
                break;
            case R.id.tv_enter_room:
                UploadPointUtils.uploadClick("broadcast_reminder",
                        "broadcast_window", "go_to_listen");
                if (onLiveMsgListener != null) {
                    onLiveMsgListener.onEnterRoom();
                }
                break;
        }
    }

    public void setOnLiveMsgListener(OnLiveMsgListener onLiveMsgListener) {
        this.onLiveMsgListener = onLiveMsgListener;
    }

    public interface OnLiveMsgListener {
        void onIgnoreClick();

        void close();

        void onEnterRoom();
    }
}

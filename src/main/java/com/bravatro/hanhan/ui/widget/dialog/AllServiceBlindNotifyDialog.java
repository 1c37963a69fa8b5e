/*
 * Shows a banner anchored to the top that does not dim the screen and announces that two users
 * matched in a room, built from one AllServiceGiftProtocol.DataBean. onCreate configures the
 * window and closes early when the animation source or either avatar is missing. Otherwise it
 * builds a scrolling rich-text line, wires the click handlers and starts the animation with both
 * avatars inserted. A one-second timer starts the scroll again, and its subscription sits in a
 * CompositeDisposable that dismiss disposes.
 */
package com.bravatro.hanhan.ui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.databinding.DialogBlindBannerNotifyBinding;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Description 全服-相亲消息弹框
 */
public class AllServiceBlindNotifyDialog extends AllServiceBaseDialog {
    private DialogBlindBannerNotifyBinding mBinding;
    private AllServiceGiftProtocol.DataBean mData;
    private int DURATION_DEFAULT = 7;//默认滚动速度
    /**
     * Created in onCreate and disposed in dismiss, so it is null until onCreate runs, which is why
     * dismiss checks it.
     */
    private CompositeDisposable mCompositeDisposable;

    public AllServiceBlindNotifyDialog(Context context, AllServiceGiftProtocol.DataBean data) {
        super(context, R.style.FullScreenDialog);
        mData = data;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(com.bravatro.hanhan.R.layout.dialog_blind_banner_notify, null);
        // This goes through the overridden setContentView, so the inflated view ends up inside the
        // swipe wrapper while the binding below is still made on the inner view.
        setContentView(view.getRootView());
        mBinding = DataBindingUtil.bind(view);
        mCompositeDisposable = new CompositeDisposable();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.dimAmount = 0f;
            lp.gravity = Gravity.TOP;
            lp.x = 0;
            lp.y = ScreenUtils.dp2px(40);
            // NOT_FOCUSABLE together with NOT_TOUCH_MODAL lets touches outside the banner and key
            // input reach the window underneath while it shows.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setAttributes(lp);
        }
        String blindGirlFreeSvgaUrl = mData.getSvga();
        String avatar1 = mData.getAvatar1();
        String avatar2 = mData.getAvatar2();
        // The banner needs at least one of the SVGA or MP4 sources plus both avatars, so an SVGA
        // URL with an empty avatar2 still closes it. Returning here leaves no timer running and no
        // click listeners set.
        if ((TextUtils.isEmpty(blindGirlFreeSvgaUrl) && TextUtils.isEmpty(mData.getBannerMp4Url())) || TextUtils.isEmpty(avatar1) || TextUtils.isEmpty(avatar2)) {
            dismisDialog();
            return;
        }
        //文字滚动速度
        int duration = mData.getTextScrollTime();
        // Only 0 counts as unset and falls back to the default; any other value is passed through
        // unchanged.
        if (duration == 0) {
            duration = DURATION_DEFAULT;
        }
        mBinding.tvContent.setScrollSpeed(duration);
        //直播间ID
        String roomErbanNo = String.valueOf(mData.getRoomErbanNo());
        //用户1昵称
        String nickBoy = mData.getNick1();
        //用户2昵称
        String nickGirl = mData.getNick2();
        //场景
        String scene = mData.getScene();
        //富文本数据组装
        String roomTempId = roomErbanNo + "厅";
        String sceneTemp = scene + "场景";
        String content = "恭喜 " + nickBoy + " 与 " + nickGirl + " 在 " + roomTempId + " 成功牵手 " + sceneTemp;
        // One white text style is shared by all four highlighted pieces, and each list entry pairs
        // a substring of content with that style.
        Pair<String, Object> pair = Pair.create("text_color", Color.parseColor("#FFFFFF"));
        List<Pair<String, Pair<String, Object>>> pairList = new ArrayList<>();
        pairList.add(Pair.create(nickBoy, pair));
        pairList.add(Pair.create(nickGirl, pair));
        pairList.add(Pair.create(roomTempId, pair));
        pairList.add(Pair.create(sceneTemp, pair));
        //滚动富文本消息初始化
        mBinding.tvContent.setRichText(content, pairList);
        // The scroll starts right away and is started again by the timer below after one second.
        mBinding.tvContent.scrollText();
        //点击进入房间
        mBinding.rlContent.setOnClickListener(v -> {
            if (mData == null) {
                SingleToastUtil.showToast(getContext().getString(R.string.room_cant_jump));
                return;
            }
            // When the access check fails, nothing happens and the banner stays open.
            if (!EnterRoomUtil.checkRoomAccessible(mData.isBlack(), mData.isLockRoom(), mData.isSkipRoom(), mData.getRoomUid())){
                return;
            }
            // Passes both users' uids, the love value and both match animation URLs along with the
            // room uid.
            EnterRoomUtil.get().enterRoomWithBlindAnimation(getActivity(), mData.getRoomUid(), 16, mData.getUid1(), mData.getUid2(), mData.getLoveValue(), mData.getDatingMatchSvgaUrl(), mData.getDatingMatchMp4Url());
        });
        // Taps on the root outside the content area, which has its own listener, close the banner.
        mBinding.root.setOnClickListener(v -> dismisDialog());
        //跑马灯
        mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> mBinding.tvContent.scrollText())
        );
        //动画
        mBinding.svgBlindBanner.setLoop(-1);
        // Both avatars fill the avatar_mask1 and avatar_mask2 slots at 75 by 75. showAnim gets the
        // MP4 URL first and the SVGA URL second, and the check above allows either one to be
        // empty.
        mBinding.svgBlindBanner.newBuilder()
                .putImg("avatar_mask1", avatar1, 75, 75, true)
                .putImg("avatar_mask2", avatar2, 75, 75, true)
                .showAnim(mData.getBannerMp4Url(), blindGirlFreeSvgaUrl);
    }

    @Override
    public void dismiss() {
        // Disposing after super.dismiss cancels the pending scroll timer, so it cannot touch the
        // binding once the dialog is gone.
        super.dismiss();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }
}

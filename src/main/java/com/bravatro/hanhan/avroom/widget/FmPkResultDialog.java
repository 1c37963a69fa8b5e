/*
 * Shows the end-of-round result card for a multi-room PK, built in onCreate from the current PK
 * info and the local team bean that MultiRoomPkModel returns. The winner id picks a win, lose or
 * draw skin. The header shows the team user or, in carousel rooms, a room's avatar and title. The
 * score decides between showing the top contributor and showing an empty-gift hint. A five-second
 * RxJava countdown updates the close label and dismisses the dialog when it ends, and dismiss
 * disposes that countdown.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.DialogFmPkResultBinding;
import com.bravatro.hanhan.ui.widget.dialog.BaseDialog;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class FmPkResultDialog extends BaseDialog {
    public Context ctx;
    public DialogFmPkResultBinding mBinding;
    /**
     * Countdown subscription; it stays null when onCreate returns early, which is why dismiss
     * checks it.
     */
    public Disposable disposable;

    public FmPkResultDialog(Context context) {
        super(context);
        ctx=context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        View view = mInflater.inflate(R.layout.dialog_fm_pk_result, null);
        setContentView(view.getRootView());
        mBinding = DataBindingUtil.bind(view);

        // Without PK info or a team bean there is nothing to render, so the dialog closes before
        // the countdown is created.
        MultiRoomPkInfo multiRoomPkInfo = MultiRoomPkModel.get().getPkInfo();
        if (multiRoomPkInfo == null) {
            dismisDialog();
            return;
        }

        MultiRoomPkInfo.PkTeamsBean pkTeamsBean = MultiRoomPkModel.get().getPkTeamsBean(false);
        if (pkTeamsBean == null) {
            dismisDialog();
            return;
        }

        // An empty winner id counts as a draw; otherwise it is a win only when it equals the local
        // team id, e.g. winner "A" with team "A" gives 1 and winner "B" gives 2.
        String winDrawBean = multiRoomPkInfo.getWinner();
        //1.胜利,2.失败,3.平局
        int winDraw = 3;
        if (!TextUtils.isEmpty(winDrawBean)){
            if (TextUtils.equals(pkTeamsBean.getTeamId(),winDrawBean)){
                winDraw = 1;
            } else {
                winDraw = 2;
            }
        }

        switch (winDraw) {
            case 1:
                mBinding.root.setBackgroundResource(R.drawable.ic_fm_pk_success_bg);
                mBinding.top.setBackgroundResource(R.drawable.ic_fm_pk_success_head);
                break;
            case 2:
                mBinding.root.setBackgroundResource(R.drawable.ic_fm_pk_lose_bg);
                mBinding.top.setBackgroundResource(R.drawable.ic_fm_pk_lose_head);
                break;
            case 3:
                mBinding.root.setBackgroundResource(R.drawable.ic_fm_pk_draw_bg);
                mBinding.top.setBackgroundResource(R.drawable.ic_fm_pk_draw_head);
                break;
        }
        String name = pkTeamsBean.getTeamUser().getNick();
        String avatar = pkTeamsBean.getTeamUser().getAvatar();
        // In carousel rooms the header switches to a room's avatar and title only when the PK's
        // own room or its target room is the current room and that side's old type is 22. If
        // neither matches, the team user and the avatar background stay. Outside carousel rooms
        // the background is always cleared.
        if (AvRoomDataManager.get().isFmCarouselPkRoom()){
            if (multiRoomPkInfo.getRoomUid() == AvRoomDataManager.get().getRoomUid() &&  multiRoomPkInfo.getOldType() == 22){
                mBinding.avatar.setBackground(null);
                avatar = multiRoomPkInfo.roomAvatar;
                name = multiRoomPkInfo.roomTitle;
            }else if (multiRoomPkInfo.getTargetRoomUid() == AvRoomDataManager.get().getRoomUid() &&  multiRoomPkInfo.getTargetOldType() == 22){
                mBinding.avatar.setBackground(null);
                avatar = multiRoomPkInfo.targetRoomAvatar;
                name = multiRoomPkInfo.getTargetRoomTitle();
            }
        }else {
            mBinding.avatar.setBackground(null);
        }

        ImageLoadUtils.loadImage(mBinding.avatar, ImageLoadUtils.urlTransformForAvatar(avatar));
        mBinding.name.setText(name);

        // A score of zero or less hides the contributor block and forces the shown PK value to 0,
        // even when the score is negative.
        if (pkTeamsBean.getScore() <= 0) {
            mBinding.pkValue.setText("PK值：0");
            mBinding.layout.setVisibility(View.GONE);
            mBinding.mvpAvatar.setVisibility(View.GONE);
            mBinding.mvpName.setVisibility(View.GONE);
            mBinding.mvpIcon.setVisibility(View.GONE);
            mBinding.bottomText.setVisibility(View.VISIBLE);
            mBinding.bottomText.setText("暂无人送礼，再玩一局吧～");
        } else {
            mBinding.pkValue.setText("PK值：" + pkTeamsBean.getScore());
            // The first contributor is shown as MVP; with a positive score but an empty list the
            // MVP views keep their layout defaults.
            if (!ListUtils.isListEmpty(pkTeamsBean.getPkTeamsContribute())) {
                MultiRoomPkInfo.PkTeamsContributeBean pkTeamsContributeBean = pkTeamsBean.getPkTeamsContribute().get(0);
                ImageLoadUtils.loadAvatar(ctx, pkTeamsContributeBean.getAvatar(),mBinding.mvpAvatar,true);
                mBinding.mvpName.setText(pkTeamsContributeBean.getNick());
            }
        }



        mBinding.close.setText("关闭(5)");
        // interval(0, 1s).take(6) emits 0 to 5 at seconds 0 to 5, mapped to 5 down to 0. The label
        // therefore reads 5, 4, 3, 2, 1, 0, and completion arrives about five seconds in. Ticks
        // reach the main thread because they touch views.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(6)
                .map(aLong -> 5 - aLong)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    //跨房位pk自动关闭
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        // Automatic-close analytics are sent only in avatar-to-avatar PK rooms,
                        // mirroring the manual report in the click handler.
                        UploadPointUtils.uploadClick("avatar_cross_pk", "pk_result_window", "shut_down", new Pair<String, String>("type", "automatic_shut_down"));
                    }
                    dismisDialog();
                })
                .subscribe(aLong -> {
                    mBinding.close.setText("关闭(" + aLong + ")");
                });

        mBinding.close.setOnClickListener(v -> {
            //跨房位pk手动关闭
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("avatar_cross_pk", "pk_result_window", "shut_down", new Pair<String, String>("type", "manually_shut_down"));
            }
            dismisDialog();
        });

    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Disposing stops later ticks and the completion callback, so no label update or second
        // dismissal runs after the dialog is gone.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

}

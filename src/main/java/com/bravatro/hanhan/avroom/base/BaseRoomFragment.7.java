package com.bravatro.hanhan.avroom.base;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.tordarel.utils.TimeUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.activity.RoomManagerActivity;
import com.bravatro.hanhan.avroom.adapter.OnMicroItemClickListener;
import com.bravatro.hanhan.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.hanhan.avroom.hitmonster.HitMonsterView;
import com.bravatro.hanhan.avroom.view.IRoomSettingView;
import com.bravatro.hanhan.avroom.widget.GiftComboButtonView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.databinding.FragmentBaseroomBinding;
import com.bravatro.hanhan.databinding.LayoutHitMonsterIconBinding;
import com.bravatro.hanhan.findplay.view.FindToPlayDialog;
import com.bravatro.hanhan.game_match.GameMatchManager;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.hanhan.utils.queue.AnimationQueueUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import org.json.JSONException;
import org.json.JSONObject;

@CreatePresenter(BaseRoomPresenter.class)
public abstract class BaseRoomFragment<V extends IBaseRoomFragmentView, P extends BaseRoomPresenter<V>> extends BaseMvpFragment<V, P> implements
        View.OnClickListener,
        OnMicroItemClickListener,
        ShareDialog.OnShareDialogItemClick,
        IRoomSettingView,
        IBaseRoomFragmentView,
        MessageView.OnClick,
        OnGiftDialogV2BtnClickListener,
        GiftComboButtonView.OnGiftComboEndListener,
        AnimationQueueUtils.OnShowAnimationCallback,
         MicroView.OnMicroLayoutChangedListener {

    public ConstraintLayout titleRoot;
    public TextView tvRoomNo;
    public ImageView ivRoomAvatar;
    public MarqueeTextView tvRoomTitle;
    public View vgRoomTitleFollow;
    public TextView tvRoomTag;
    public TextView tvRoomHot;
    public View ivRoomLock;
    public ImageView mIvArrow;
    public TextView mTvOnlineNum;
    public View mVgRoomRanking;
    public TextView tvRoomRank;

    public boolean showingRanking = false;//顶部排行榜是否显示中
    public long findPlayClickTime = 0L;

    public HitMonsterView hitMonsterView;
    public LayoutHitMonsterIconBinding layoutHitMonsterIconBinding;

    public FragmentBaseroomBinding mBaseFraBinding;
    public Disposable mtvHitBeastDisposable;

    public final void initGameMatch() {
        View frlFindPerson = mView.findViewById(R.id.find_person_play_root);
        // Layouts without the find-person root skip all game-match setup.
        if (frlFindPerson == null) return;
        // The entry is shown only to the room owner, and never in license rooms.
        frlFindPerson.setVisibility((AvRoomDataManager.get().isRoomOwner() && !AvRoomDataManager.get().isLicenseRoom()) ? View.VISIBLE : View.GONE);
        RelativeLayout rlGameMatching = mView.findViewById(R.id.rl_game_matching);
        View ivFindPlay = mView.findViewById(R.id.iv_find_play);
        ivFindPlay.setVisibility(View.GONE);

        ivFindPlay.setOnClickListener(v -> {
            if (AvRoomDataManager.get().isGamePlaying()) {
                toast("游戏进行中，先关闭游戏才能进行游戏匹配");
            } else if (AvRoomDataManager.get().isRoomLock()) {
                toast("房间已上锁，需要解锁后才能发起匹配");
            } else {
                // Taps within 300 ms of the last opening are ignored, so double taps cannot open
                // the dialog twice.
                if (System.currentTimeMillis() - findPlayClickTime > 300) {
                    handleGuide();
                    FindToPlayDialog.show(mContext);
                    findPlayClickTime = System.currentTimeMillis();
                }
            }
        });
        //查询匹配人员和取消
        AppCompatTextView tvPlayCountDown = mView.findViewById(R.id.tv_play_countdown);
        // Tapping the matching bar cancels the current match.
        rlGameMatching.setOnClickListener(v -> {
            GameMatchManager.getInstance().apiExitMatch();
        });
        AppCompatImageView ivGameRadar = mView.findViewById(R.id.iv_game_radar);
        // Both observers are tied to this fragment's lifecycle and stop when it is destroyed.
        GameMatchManager.getInstance().status.observe(this, indexed -> {
            boolean isMatching = GameMatchManager.getInstance().isMatching();
            rlGameMatching.setVisibility(isMatching ? View.VISIBLE : View.GONE);
            //游戏匹配按钮专享交互
            ivFindPlay.setVisibility(View.GONE);
            if (ivFindPlay.getVisibility() == View.VISIBLE && frlFindPerson.getVisibility() == View.VISIBLE && AvRoomDataManager.get().isGameRoom()) {
                createGuideView(ivFindPlay);
            }
            if (isMatching) {
                // This reads the match info without a null check, so it relies on
                // gameMatchInfoLiveData having a value whenever matching is true.
                ImageLoadUtils.loadImage(ivGameRadar, GameMatchManager.getInstance().gameMatchInfoLiveData.getValue().getGameInfo().getPict());
            }
        });
        GameMatchManager.getInstance().gameMatchInfoLiveData.observe(this, gameMatchInfo -> {
            tvPlayCountDown.setText(String.format("%s s", gameMatchInfo.getCountDownTime()));
        });
    }

    @LayoutRes
    public int getTitleLayoutId() {
        int layout;
        // The checks run in this order and the first match wins, so a room that is both a video
        // and a license room gets the video title.
        if (AvRoomDataManager.get().isVideoChatRoom()) {
            layout = R.layout.layout_room_title_video;
        } else if (AvRoomDataManager.get().isLicenseRoom()) {
            layout = R.layout.layout_room_title_license;
        } else if (AvRoomDataManager.get().isKTVRoom()) {
            layout = R.layout.layout_room_title_ktv;
        } else if (AvRoomDataManager.get().isGameRoom() || AvRoomDataManager.get().isMovieRoom()) {
            layout = R.layout.layout_room_title_game;
        } else {
            layout = R.layout.layout_room_title_normal;
        }
        return layout;
    }

    public void initTitleLayout() {
        int layout = getTitleLayoutId();
        // The layout must be chosen before inflate; a ViewStub inflates only once and then leaves
        // its parent, so this method must not run twice.
        mBaseFraBinding.vsRoomTitle.getViewStub().setLayoutResource(layout);
        View vgTitle = mBaseFraBinding.vsRoomTitle.getViewStub().inflate();
        if (vgTitle == null) return;
        // Every title layout must have a ConstraintLayout as its root, or this cast throws.
        titleRoot = (ConstraintLayout) vgTitle;
        tvRoomNo = vgTitle.findViewById(R.id.tv_room_no);
        ivRoomAvatar = vgTitle.findViewById(R.id.iv_room_avatar);
        tvRoomTitle = vgTitle.findViewById(R.id.tv_room_title);
        vgRoomTitleFollow = vgTitle.findViewById(R.id.vg_room_title_follow);
        tvRoomTag = vgTitle.findViewById(R.id.tv_room_tag);
        tvRoomHot = vgTitle.findViewById(R.id.tv_room_hot);
        mTvOnlineNum = vgTitle.findViewById(R.id.mTvOnlineNum);
        mIvArrow = vgTitle.findViewById(R.id.mIvArrow);
        tvRoomRank = vgTitle.findViewById(R.id.tv_room_rank);
        ivRoomLock = vgTitle.findViewById(R.id.iv_room_lock);

        if (vgRoomTitleFollow != null) {
            vgRoomTitleFollow.setOnClickListener(this);
        }
        if (mTvOnlineNum != null) {
            mTvOnlineNum.setOnClickListener(this);
        }
        // tvRoomHot, tvRoomTitle, room_more and tvRoomTag are used without null checks, so every
        // title layout must contain them. The follow view, online count and ranking views are
        // optional.
        tvRoomHot.setOnClickListener(this);
        tvRoomTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                    UploadPointUtils.uploadClick("g_room", "g_room", "upper_left_information");
                    RoomManagerActivity.start(mContext);
                }
            }
        });
        vgTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                    UploadPointUtils.uploadClick("g_room", "g_room", "upper_left_information");
                    RoomManagerActivity.start(mContext);
                }
            }
        });

        vgTitle.findViewById(R.id.room_more).setOnClickListener(this);
        mVgRoomRanking = vgTitle.findViewById(R.id.vg_room_ranking);
        if (mVgRoomRanking != null) {
            // The flag is set only when the title layout has a ranking view.
            showingRanking = true;
            mVgRoomRanking.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onContributeListClick();
                }
            });
        }
        if (!AvRoomDataManager.get().isLicenseRoom()) {
            tvRoomTag.setOnClickListener(this);
        }
        // For owners of game, movie or home party rooms, the tag is moved out of its place and put
        // beside the follow button. In this case the layout must contain vgRoomTitleFollow.
        if (AvRoomDataManager.get().isRoomOwner() && !AvRoomDataManager.get().isLicenseRoom() && (AvRoomDataManager.get().isGameRoom() || AvRoomDataManager.get().isMovieRoom() || AvRoomDataManager.get().isHomePartyRoom())) {
            int padding6 = ScreenUtils.dp2px(6f);
            tvRoomTag.setPadding(padding6, padding6, padding6, padding6);
            if (AvRoomDataManager.get().isHomePartyRoom()) {
                tvRoomTag.setBackgroundResource(R.drawable.shape_bg_room_personal_tag_admin);
            } else {
                tvRoomTag.setBackgroundResource(R.drawable.shape_select_room_bg_admin);
            }
            // The tag must be detached before addView, because a view with a parent cannot be
            // added again.
            ViewUtils.removeViewThis(tvRoomTag);
            //标签按关注按钮的约束重新加入标题栏
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vgRoomTitleFollow.getLayoutParams();
            // The copy keeps the follow button's constraint fields. Size is then reset and the
            // three anchors are copied again, so the tag sits in the same row after the follow
            // button.
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(layoutParams);
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.bottomToBottom = layoutParams.bottomToBottom;
            lp.topToTop = layoutParams.topToTop;
            lp.startToEnd = layoutParams.startToEnd;
            ((ViewGroup)vgRoomTitleFollow.getParent()).addView(tvRoomTag, lp);
        }
    }

    public void updateTitleLayout() {
        RoomInInfo roomInInfo = getRoomInInfo();
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // Nothing is updated unless both the room-in info and the current room are present.
        if (roomInInfo == null || roomInfo == null) {
            return;
        }
        if (tvRoomTitle != null) {
            tvRoomTitle.setText(roomInfo.getTitle());
            tvRoomTitle.marqueeStart();
        }
        if (AvRoomDataManager.get().isLicenseRoom()) {
            if (tvRoomRank != null) {
                tvRoomRank.setText("NO." + roomInInfo.getRoomHeatRank());
            }
            if (tvRoomNo != null) {
                // FM PK rooms show the bare number. All other rooms prefix it with "ID: ".
                if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {
                    tvRoomNo.setText(roomInInfo.getRoomErbanNo());
                } else {
                    tvRoomNo.setText("ID: " + roomInInfo.getRoomErbanNo());
                }
            }
            if (ivRoomAvatar != null) {
                ImageLoadUtils.loadAvatar(getContext(), roomInfo.getAvatar(), ivRoomAvatar, false);
            }
        } else {
            if (tvRoomNo != null) {
                if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {
                    tvRoomNo.setText(roomInInfo.getRoomErbanNo());
                } else {
                    tvRoomNo.setText("ID: " + roomInInfo.getRoomErbanNo());
                }
            }
        }
        setRoomFollowTag();
        updateRoomHot(roomInInfo.getRoomHeat());
        // The lock icon is shown when the room has a non-empty password. Every title layout must
        // include ivRoomLock.
        if (!StringUtils.isEmpty(roomInfo.getRoomPwd())) {
            ivRoomLock.setVisibility(View.VISIBLE);
        } else {
            ivRoomLock.setVisibility(View.GONE);
        }
        setRoomTag();
    }

    public final void updateRoomOnlineNum(long onlineNum) {
        // Layouts that lack any of the three views leave the online count alone.
        if (mTvOnlineNum == null || mIvArrow == null || mVgRoomRanking == null) return;
        // The number is shown only to managers in license rooms. Everyone else gets an empty count
        // and the arrow background.
        if(AvRoomDataManager.get().isLicenseRoom() && AvRoomDataManager.get().isManager()) {
            mTvOnlineNum.setText(String.valueOf(onlineNum));
            mIvArrow.setBackground(null);
            mVgRoomRanking.setBackgroundResource(R.drawable.shape_rect_100r_white10);
        } else {
            mTvOnlineNum.setText("");
            mIvArrow.setBackgroundResource(R.drawable.shape_consributelist_click);
            mVgRoomRanking.setBackground(null);
        }
    }

    public void updateRoomHot(long roomHeat) {
        if (tvRoomHot == null) {
            return;
        }
        if (AvRoomDataManager.get().isLicenseRoom()) {
            tvRoomHot.setText(JavaUtil.formatHotNum(roomHeat));
        } else if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {
            tvRoomHot.setText(JavaUtil.formatHotNum(roomHeat));
        } else {
            // Only rooms that are neither license nor FM PK rooms get the "people online" suffix.
            tvRoomHot.setText(String.format(Locale.getDefault(), "%s人在线", JavaUtil.formatHotNum(roomHeat)));
        }
    }



    public final void showHitMonsterView(int trigger, int status) {
        if (AvRoomDataManager.get().getHitMonsterInfo() == null) return;
        if (AvRoomDataManager.get().isDriveTraffic()) {
            return;
        }
        // A new view is built when none exists or its WebView is gone; an existing view is only
        // shown again, and it returns before the click point is uploaded, so the upload happens
        // only when a view is created.
        if (hitMonsterView == null || hitMonsterView.getWebView() == null) {
            createHitMonsterView();
            hitMonsterView.show();
        } else if (hitMonsterView != null) {
            hitMonsterView.show();
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status",trigger);
            jsonObject.put("open_type",status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UploadPointUtils.uploadClick("g_room", "room", "nian_icon", jsonObject.toString());

    }

    public final void createHitMonsterView() {
        // An existing view whose WebView is still present is kept; one whose WebView is gone is
        // released before it is replaced, so two instances never share the stub.
        if (hitMonsterView != null && hitMonsterView.getWebView() != null) return;
        if (hitMonsterView != null) hitMonsterView.release();
        hitMonsterView = new HitMonsterView(requireContext());
        hitMonsterView.setFragmentManager(getChildFragmentManager());
        // layoutHitMonsterIconBinding must already be bound here, because the mini icon is handed
        // to the new view.
        hitMonsterView.setMiniIcon(this.layoutHitMonsterIconBinding.clHitMonster);
        mBaseFraBinding.vsMonster.replaceView(hitMonsterView);
    }



    /**
     * Any running countdown is disposed first, so only one ticker writes the time label.
     */
    public final void tvHitBeastCountDown(boolean isOpenHitMonsterView,long endTime) {
        if (mtvHitBeastDisposable != null && (!mtvHitBeastDisposable.isDisposed())) {
            mtvHitBeastDisposable.dispose();
        }
        int time = (int) (endTime - System.currentTimeMillis() / 1000);
        layoutHitMonsterIconBinding.tvHitMonsterTime.setText(TimeUtils.getTimeStrMSBySecond(time));
        //数字开始动
        Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The handle is also added to the shared composite so it is disposed along
                        // with the fragment's other subscriptions.
                        mtvHitBeastDisposable = d;
                        if (mCompositeDisposable != null) {
                            mCompositeDisposable.add(mtvHitBeastDisposable);
                        }
                    }

                    @Override
                    public void onNext(Long aLong) {
                        long currentTimeStamp = System.currentTimeMillis();
                        long waiteTime = endTime - currentTimeStamp;
                        // Once the remaining time goes negative the ticker disposes itself, and
                        // the label keeps its last value.
                        if (waiteTime >= 0) {
                            String stringTime = TimeUtils.getTimeStrMSBySecond((int) waiteTime / 1000);
                            layoutHitMonsterIconBinding.tvHitMonsterTime.setText(stringTime);
                            // This is matched on the formatted text, so the view opens when the
                            // label reads three seconds left, and only if the caller asked for it.
                            if (isOpenHitMonsterView && stringTime.equals("00:03")) {
                                showHitMonsterView(1, 1);
                            }
                        } else {
                            //倒计时结束
                            mtvHitBeastDisposable.dispose();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //未关注且不是房主时显示关注按钮
    public void setRoomFollowTag() {
        if (vgRoomTitleFollow == null) {
            return;
        }
        // The follow button is also hidden when room-in info is missing, not only when the room is
        // followed or the user is the owner.
        if (getRoomInInfo() == null || getRoomInInfo().isFavor() || AvRoomDataManager.get().isRoomOwner()) {
            ViewUtils.setGone(vgRoomTitleFollow);
        } else {
            ViewUtils.setVisible(vgRoomTitleFollow);
        }
    }

    /**
     * 设置房间标签
     */
    public void setRoomTag() {
        if (tvRoomTag == null) {
            return;
        }
        String tab = null;
        if (getRoomInfo() != null) {
            tab = getRoomInfo().getRoomTag();
        }
        // A null or empty tag is shown as the placeholder text.
        if (TextUtils.isEmpty(tab)) {
            tab = "暂无";
        }
        updateRoomTag(tvRoomTag, tab);
    }

    public void updateRoomTag(@NonNull TextView tvRoomTag, @NonNull String tag) {
        // In license rooms the tag is shown in corner brackets with no arrow, and it gets no click
        // listener. Elsewhere only managers see the change arrow.
        if (!AvRoomDataManager.get().isLicenseRoom()) {
            tvRoomTag.setText(tag);
            if (AvRoomDataManager.get().isManager()) {
                tvRoomTag.setCompoundDrawablePadding(ScreenUtils.dp2px(2f));
                tvRoomTag.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_change_type, 0);
            } else {
                tvRoomTag.setCompoundDrawablePadding(ScreenUtils.dp2px(0f));
                tvRoomTag.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
        } else {
            tvRoomTag.setText(String.format("「%s」", tag));
        }
    }
}

/*
 * Shows a live PK contest between room teams, with scores, a two-team progress bar, a countdown
 * and a per-team list whose items start a call vote or a gift flow. newIns passes the RoomPkInfo
 * in as an argument, onInitArguments checks it, and onSetViews draws the first view. Later data
 * arrives through updateRoomPkInfo or updateRoomActivityPkInfo, and both end in updateView.
 * updateView rebuilds the adapter each time, publishes the info to AvRoomDataManager and, at
 * status 13, switches to the ended layout with a win animation or a result dialog. Close, cancel
 * and back presses go to the host's OnCloseClick, and subscriptions are collected in
 * mCompositeDisposable.
 */
package com.bravatro.hanhan.avroom.pk;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.mmkv.MMKV;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.blind_date.BlindSVGAView;
import com.bravatro.hanhan.avroom.event.PkControlEvent;
import com.bravatro.hanhan.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.base.BaseBindingFragment;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.DialogPkingBinding;
import com.bravatro.hanhan.ui.utils.DialogFragmentUtils;
import com.bravatro.hanhan.utils.ColorUtils;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomPKTeamSimple;
import com.bravatro.xchat_android_core.bean.RoomPKTeamSimpleList;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.event.FmRankSendGiftEvent;
import com.bravatro.xchat_android_core.room.pk.CountDowmEvent;
import com.bravatro.xchat_android_core.room.pk.PkModel;
import com.bravatro.xchat_android_core.room.pk.PkVoteInfo;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

@ActLayoutRes(R.layout.dialog_pking)
public class PkingDialog extends BaseBindingFragment<DialogPkingBinding> {


  /**
   * Replaced on every updateView call: a PkTwoAdapter for exactly two teams, a PkAdapter
   * otherwise. It is null until the first updateView.
   */
  public BasePkAdapter pkAdapter;
  /**
   * Current contest data. updateRoomPkInfo replaces it, and updateRoomActivityPkInfo changes it in
   * place (ranking flags, scores, gaps and, for more than two teams, the team list itself).
   */
  public RoomPkInfo roomPkInfo;
  public OnGiftDialogV2BtnClickListener giftDialogBtnClickListener;
  /**
   * Receives close callbacks from the root, the close icon and back, and cancel callbacks from
   * tv_cancel. Every call is null-checked, so the dialog works without a listener.
   */
  public OnCloseClick onCloseClick;
  /**
   * Main-looper handler for the guide-positioning post. Its pending callbacks are removed in
   * onDestroyView so they cannot run against a destroyed view.
   */
  public final Handler mHandler = new Handler(Looper.getMainLooper());


  public RoomPkInfo getRoomPkInfo() {
    return roomPkInfo;
  }

  public void setGiftDialogBtnClickListener(OnGiftDialogV2BtnClickListener giftDialogBtnClickListener) {
    this.giftDialogBtnClickListener = giftDialogBtnClickListener;
  }

  public void setOnCloseClick(OnCloseClick onCloseClick) {
    this.onCloseClick = onCloseClick;
  }

  /**
   * Host callbacks: onClick for closing, onCancel for the cancel button that only the operator
   * sees.
   */
  public interface OnCloseClick {
    void onClick();

    void onCancel();
  }

  /**
   * Stores the info as a Serializable under "roomPkInfo", the key onInitArguments reads back.
   * Fragment arguments are restored when the fragment is recreated.
   */
  public static PkingDialog newIns(RoomPkInfo roomPkInfo) {
    PkingDialog pkingDialog = new PkingDialog();
    Bundle bundle = new Bundle();
    bundle.putSerializable("roomPkInfo", roomPkInfo);
    pkingDialog.setArguments(bundle);
    return pkingDialog;
  }

  @Override
  public void onInitArguments(Bundle bundle) {
    super.onInitArguments(bundle);
    if (bundle != null) {
      roomPkInfo = (RoomPkInfo) bundle.getSerializable("roomPkInfo");
    }
    // With no info or an empty team list the dialog dismisses itself at once, because every later
    // render reads getPkTeams.
    if (roomPkInfo == null || ListUtils.isListEmpty(roomPkInfo.getPkTeams())) {
      dismiss();
    }
  }

  @Override
  public void onSetViews() {
    super.onSetViews();
    // When live video is on, the box is scaled to 70% and pinned to the bottom with no backdrop.
    // Otherwise it is centred over a translucent black background.
    mBinding.boxContainer.setScaleX(AvRoomDataManager.get().isStartLiveVideo() ? .7f : 1f);
    mBinding.boxContainer.setScaleY(AvRoomDataManager.get().isStartLiveVideo() ? .7f : 1f);
    mBinding.root.setGravity(AvRoomDataManager.get().isStartLiveVideo() ? Gravity.BOTTOM : Gravity.CENTER);
    mBinding.root.setBackgroundColor(AvRoomDataManager.get().isStartLiveVideo() ? Color.TRANSPARENT : Color.parseColor("#88000000"));
    mBinding.setClick(this);
    // Countdown ticks from RxBus are handled on the main thread and drawn only while the status is
    // 12. The subscription joins mCompositeDisposable so it ends with the fragment.
    Disposable subscribe = RxBus.get().toFlowable(CountDowmEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CountDowmEvent>() {
      @Override
      public void accept(CountDowmEvent event) throws Exception {
        if (roomPkInfo.getPkStatus() == 12) {
          mBinding.tvTime.setBackgroundResource(R.drawable.shape_pk_time);
          // Under 30000 ms remaining the timer turns red, otherwise white.
          if (event.time < 30000) {
            mBinding.tvTime.setTextColor(ColorUtils.getColor(R.color.color_ff4a4a));
          } else {
            mBinding.tvTime.setTextColor(ColorUtils.getColor(R.color.white));
          }
          // Milliseconds become zero-padded mm:ss. For example, 95500 ms gives 95 s, then min 1
          // and sec 35, so "01:35". Minutes are not capped, so 6000000 ms shows "100:00".
          long secondsTime = event.time / 1000;
          long min = secondsTime / 60;
          long sec = secondsTime % 60;
          String minStr = min < 10 ? ("0" + min) : (min + "");
          String secStr = sec < 10 ? ("0" + sec) : (sec + "");
          mBinding.tvTime.setText(minStr + ":" + secStr);
        }

      }
    });
    mCompositeDisposable.add(subscribe);
    // Deferred through the view's queue. setOneShot(false) makes the frame animation loop.
    mBinding.ivAnim.post(() -> {
      AnimationDrawable animationDrawable = (AnimationDrawable) getContext().getResources().getDrawable(R.drawable.anim_pk);
      animationDrawable.start();
      animationDrawable.setOneShot(false);
      mBinding.ivAnim.setImageDrawable(animationDrawable);
    });
    // Only the user whose uid equals operUid sees the cancel button.
    if (JavaUtil.str2long(roomPkInfo.getOperUid()) == AuthModel.get().getCurrentUid()) {
      mBinding.tvCancel.setVisibility(View.VISIBLE);
    } else {
      mBinding.tvCancel.setVisibility(View.GONE);
    }
    // Returning true for every touch makes the seek bar display-only, so users cannot drag the
    // score split.
    mBinding.sbTwo.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return true;
      }
    });
    // Runs once after the first layout, when flPro has a real width. The marker is placed at the
    // progress fraction of that width, shifted 7 px left. For example, width 600, progress 30 and
    // max 100 give x = 180, so the marker sits at 173.
    mBinding.flPro.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        mBinding.flPro.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int progress = mBinding.sbTwo.getProgress();
        int max = mBinding.sbTwo.getMax();
        int x = mBinding.flPro.getWidth() * progress / max;
        mBinding.ivAnim.setX(x - 7);
      }
    });
    // Vote types 3 and 4 go through the activity path, which first works out ranking flags from
    // the local scores. Other types render directly.
    if (roomPkInfo.getVoteType() == 3 || roomPkInfo.getVoteType() == 4) {
      updateRoomActivityPkInfo(null);
    } else {
      int max = PkModel.getMax(roomPkInfo);
      updateView(max);
    }
  }

  @Override
  public void onFindViews() {
    super.onFindViews();
    // First-time guide for the operator only. The MMKV flag is written before the guide is shown,
    // so it appears at most once while that stored value persists.
    if (roomPkInfo != null && StringUtils.equal(String.valueOf(AuthModel.get().getCurrentUid()), roomPkInfo.getOperUid())) {
      boolean hasShown = MMKV.defaultMMKV().getBoolean("show_pk_gesture_guide_key", false);
      if (!hasShown) {
        MMKV.defaultMMKV().putBoolean("show_pk_gesture_guide_key", true);
        mBinding.mRlGuide.setVisibility(View.VISIBLE);
        // Posted so tvTime has a screen position when it is read. The guide image and text are
        // placed below it, and the SVGA loops without end (-1).
        mHandler.post(() -> {
          int[] location = new int[2];
          mBinding.tvTime.getLocationOnScreen(location);
          mBinding.mIvGuide.setX(mBinding.mIvGuide.getX() + ScreenUtils.dp2px(20f));
          mBinding.mIvGuide.setY(location[1] + ScreenUtils.dp2px(5f));
          mBinding.mTvGuide.setY(location[1] + ScreenUtils.dp2px(65f));
          Disposable subscribe = SvgaParserUtil.decodeFromAssets("attention_guide.svga").subscribe(svgaVideoEntity -> {
            mBinding.mIvGuide.setImageDrawable(new SVGADrawable(svgaVideoEntity));
            mBinding.mIvGuide.setLoops(-1);
            mBinding.mIvGuide.startAnimation();
          });
          if (mCompositeDisposable != null) {
            mCompositeDisposable.add(subscribe);
          }
        });

      }
    }

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops any guide callback still queued.
    if (mHandler != null) {
      mHandler.removeCallbacksAndMessages(null);
    }
  }

  /**
   * The field is assigned before the check, so a null or teamless info is stored but not rendered,
   * and the old view stays on screen.
   */
  public void updateRoomPkInfo(RoomPkInfo roomPkInfo) {
    this.roomPkInfo = roomPkInfo;
    if (roomPkInfo == null || ListUtils.isListEmpty(roomPkInfo.getPkTeams())) {
      return;
    }
    int max = PkModel.getMax(roomPkInfo);
    if (roomPkInfo.getVoteType() == 3 || roomPkInfo.getVoteType() == 4) {
      updateRoomActivityPkInfo(null);
    } else {
      updateView(max);
    }
  }

  /**
   * Has two modes. With null, ranking flags come from the scores already held. With a server list,
   * scores and gaps are copied onto teams with the same teamId. Both modes end in updateView.
   */
  public void updateRoomActivityPkInfo(RoomPKTeamSimpleList roomPKTeamSimpleList) {
    if (this.roomPkInfo == null) {
      return;
    }
    boolean rankFistAsAllZero = false;
    if (this.roomPkInfo.getPkTeams() == null) {
      return;
    }
    List<RoomPkInfo.PkTeamsBean> pkTeamsList = this.roomPkInfo.getPkTeams();
    if (roomPKTeamSimpleList == null) {
      // For two teams: if both scores are zero, both get the all-zero flag. Otherwise the higher
      // score is rankFirst, and a tie gives it to index 0; for example, 5 vs 5 marks the first
      // team.
      if (pkTeamsList.size() == 2) {
        RoomPkInfo.PkTeamsBean first = pkTeamsList.get(0);
        RoomPkInfo.PkTeamsBean second = pkTeamsList.get(1);
        if (first.getScore() == 0 && second.getScore() == 0) {
          first.setFirstAsAllZero(true);
          second.setFirstAsAllZero(true);
        } else {
          if (first.getScore() > second.getScore()) {
            first.setFirstAsAllZero(false);
            second.setFirstAsAllZero(false);

            first.setRankFirst(true);
            second.setRankFirst(false);
          } else if (first.getScore() < second.getScore()) {
            first.setFirstAsAllZero(false);
            second.setFirstAsAllZero(false);

            first.setRankFirst(false);
            second.setRankFirst(true);
          } else {
            first.setFirstAsAllZero(false);
            second.setFirstAsAllZero(false);
            first.setRankFirst(true);
            second.setRankFirst(false);
          }
        }
      } else {
        // For other team counts only index 0 is checked, as the leader. If its score is 0, every
        // team gets the all-zero flag; otherwise it is marked rankFirst, and other teams'
        // rankFirst is left unchanged.
        for (int i = 0; i < pkTeamsList.size(); i++) {
          RoomPkInfo.PkTeamsBean pkTeamsBean = pkTeamsList.get(i);
          if (i == 0) {
            if (pkTeamsBean.getScore() == 0) {
              rankFistAsAllZero = true;
            } else {
              pkTeamsBean.setRankFirst(true);
            }
          }
          pkTeamsBean.setFirstAsAllZero(rankFistAsAllZero);
        }
      }

      int max = PkModel.getMax(this.roomPkInfo);
      updateView(max);
    } else {
      if (roomPKTeamSimpleList.getRoomPKTeamSimpleList() == null) {
        return;
      }
      // Counts server entries in the multi-team branch, so that only the first entry's score
      // decides the all-zero flag.
      int k = 0;
      if (pkTeamsList.size() == 2) {
        // The server list is read in rank order, and index 0 becomes rankFirst. The all-zero flag
        // is never reset, so once the first entry scores 0 every team keeps it. Scores are
        // narrowed to int by a cast.
        for (int i = 0; i < roomPKTeamSimpleList.getRoomPKTeamSimpleList().size(); i++) {
          RoomPKTeamSimple roomActivityPKInfoBoxListBean = roomPKTeamSimpleList.getRoomPKTeamSimpleList().get(i);
          if (i == 0 && roomActivityPKInfoBoxListBean.getScore() == 0) {
            rankFistAsAllZero = true;
          }
          for (RoomPkInfo.PkTeamsBean pkTeamsBean : pkTeamsList) {
            if (Objects.equals(pkTeamsBean.getTeamId(), roomActivityPKInfoBoxListBean.getTeamId())) {
              pkTeamsBean.setRankFirst(i == 0);
              // 判断第一名和第二名的超过上一名分数
              pkTeamsBean.setPrevGapAmount(roomActivityPKInfoBoxListBean.getPrevGapAmount());
              pkTeamsBean.setScore((int) roomActivityPKInfoBoxListBean.getScore());
            }
            pkTeamsBean.setFirstAsAllZero(rankFistAsAllZero);
          }
        }
      } else {
        // The team list is rebuilt in server order. Teams missing from the server list are
        // dropped, and a teamId listed twice is added twice.
        List<RoomPkInfo.PkTeamsBean> pkTeamsBeans = new ArrayList<>();
        for (RoomPKTeamSimple roomActivityPKInfoBoxListBean : roomPKTeamSimpleList.getRoomPKTeamSimpleList()) {
          for (RoomPkInfo.PkTeamsBean pkTeamsBean : pkTeamsList) {
            if (k == 0 && roomActivityPKInfoBoxListBean.getScore() == 0) {
              rankFistAsAllZero = true;
            }
            pkTeamsBean.setFirstAsAllZero(rankFistAsAllZero);
            if (Objects.equals(pkTeamsBean.getTeamId(), roomActivityPKInfoBoxListBean.getTeamId())) {
              pkTeamsBean.setPrevGapAmount(roomActivityPKInfoBoxListBean.getPrevGapAmount());
              pkTeamsBean.setScore((int) roomActivityPKInfoBoxListBean.getScore());
              pkTeamsBeans.add(pkTeamsBean);
            }
          }
          k++;
        }
        this.roomPkInfo.setPkTeams(pkTeamsBeans);
      }
      // In this branch max comes from the server list rather than the stored teams.
      int max = PkModel.getMax(roomPKTeamSimpleList.getRoomPKTeamSimpleList());
      updateView(max);
    }
  }


  @Override
  public void onClick(View v) {
    // Tapping the backdrop acts like the close icon.
    switch (v.getId()) {
      case R.id.root:
      case R.id.iv_close:
        if (onCloseClick != null) {
          onCloseClick.onClick();
        }
        break;
      case R.id.tv_cancel:
        if (onCloseClick != null) {
          onCloseClick.onCancel();
        }
        break;
      case R.id.mRlGuide:
        mBinding.mRlGuide.setVisibility(View.GONE);
        break;
      // An operator's tap on the timer posts PkControlEvent on EventBus. Any user's tap hides the
      // guide.
      case R.id.tv_time:
        if (roomPkInfo != null && StringUtils.equal(String.valueOf(AuthModel.get().getCurrentUid()), roomPkInfo.getOperUid())) {
          EventBus.getDefault().post(new PkControlEvent());
        }
        mBinding.mRlGuide.setVisibility(View.GONE);
        break;
      default:
        break;
    }
  }


  /**
   * Uses Fragment.isVisible, so it is true only while the fragment is added, not hidden and its
   * view is attached and shown.
   */
  public boolean isShowing() {
    return isVisible();
  }


  /**
   * Full re-render that needs a non-null roomPkInfo with teams. It also sets the info as the
   * shared AvRoomDataManager.roomPkInfo.
   */
  public final void updateView(int max) {
    mBinding.tvTicketNum.setText(AvRoomDataManager.get().pkVoteCount + "");
    AvRoomDataManager.get().roomPkInfo = roomPkInfo;
    mBinding.tvTitle.setText(roomPkInfo.getPkTopic());
    if (roomPkInfo.getPkTeams().size() == 2) {
      setProgress(roomPkInfo, max);
      mBinding.tvGap.setText(getGap(roomPkInfo) + "");
      mBinding.llGap.setVisibility(View.VISIBLE);
    } else {
      mBinding.llGap.setVisibility(View.INVISIBLE);
    }

    if (roomPkInfo.getPkTeams().size() == 2) {
      // A new adapter is created on each call, so the click listener below is bound again every
      // time.
      pkAdapter = new PkTwoAdapter(roomPkInfo.getVoteType());
      mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
      mBinding.recyclerView.setAdapter(pkAdapter);
      mBinding.flPro.setVisibility(View.VISIBLE);
      mBinding.flRv.setCardBackgroundColor(getContext().getResources().getColor(R.color.transparent));
    } else {
      mBinding.flPro.setVisibility(View.GONE);
      pkAdapter = new PkAdapter(roomPkInfo.getVoteType());
      mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
      mBinding.recyclerView.setAdapter(pkAdapter);
      mBinding.flRv.setCardBackgroundColor(getContext().getResources().getColor(R.color.white));
    }
    // The first team member is the target, so items with no members are ignored, and so is
    // targeting yourself.
    pkAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      RoomPkInfo.PkTeamsBean pkTeamsBean = pkAdapter.getItem(position);
      if (pkTeamsBean == null || ListUtils.isListEmpty(pkTeamsBean.getTeamMembers())) {
        return;
      }
      switch (view.getId()) {
        case R.id.tv_call:
          long uid = pkTeamsBean.getTeamMembers().get(0).getUid();
          if (uid == AuthModel.get().getCurrentUid()) {
            return;
          }
          // Type 2 asks for confirmation with the nick highlighted: the span starts at 3, the
          // length of the "确定为" prefix, and ends at 3 plus the nick length. A successful vote
          // lowers the local pkVoteCount by one and refreshes the counter.
          if (roomPkInfo.getVoteType() == 2) {
            String nick = pkTeamsBean.getTeamMembers().get(0).getNick();
            String string = "确定为" + nick + "打Call吗？";
            SpannableString ss = new SpannableString(string);
            ForegroundColorSpan textSpan = new ForegroundColorSpan(ColorUtils.getColor(R.color.color_FF5C9D));
            ss.setSpan(textSpan, 3, nick.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ((BaseActivity) mContext).getDialogManager().showOkCancelDialog(ss, "确定", "取消", true, new DialogManager.OkCancelDialogListener() {
              @Override
              public void onOk() {
                Disposable disposable = PkModel.get().vote(uid, roomPkInfo.getPkId()).subscribe(new Consumer<PkVoteInfo>() {
                  @Override
                  public void accept(PkVoteInfo data) throws Exception {
                    SingleToastUtil.showToast("打call成功");
                    AvRoomDataManager.get().pkVoteCount = AvRoomDataManager.get().pkVoteCount - 1;
                    mBinding.tvTicketNum.setText(AvRoomDataManager.get().pkVoteCount + "");
                  }
                });
                mCompositeDisposable.add(disposable);
              }
            });
          } else {
            // 送礼
            EventBus.getDefault().post(new FmRankSendGiftEvent(String.valueOf(uid)));
          }

          break;


      }

    });
    pkAdapter.setMax(max);
    // Status 13 shows the ended state. max 0 means no team scored, so an empty view replaces the
    // list. Otherwise regular types play the win SVGA, and activity types open the result dialog
    // when promoters exist.
    if (roomPkInfo.getPkStatus() == 13) {
      mBinding.tvCancel.setVisibility(View.INVISIBLE);
      mBinding.tvTime.setText("PK结束");
      mBinding.tvTime.setTextColor(Color.WHITE);
      mBinding.tvTime.setBackgroundResource(R.drawable.shape_transparent);
      if (max == 0) {
        mBinding.flRv.setVisibility(View.GONE);
        mBinding.llEmpty.setVisibility(View.VISIBLE);
        mBinding.llGap.setVisibility(View.GONE);
        mBinding.tvCancel.setVisibility(View.GONE);
        mBinding.flPro.setVisibility(View.GONE);
      } else {
        if (roomPkInfo.getVoteType() != 3 && roomPkInfo.getVoteType() != 4) {
          showWinSvga();
        } else {
          if (ListUtils.isListNonEmpty(roomPkInfo.getPromoters())) {
            showWinUpDialog();
          }
        }
      }

    } else {
      mBinding.flRv.setVisibility(View.VISIBLE);
      mBinding.llEmpty.setVisibility(View.GONE);
      if (roomPkInfo.getPkTeams().size() == 2) {
        setProgress(roomPkInfo, max);
        mBinding.tvGap.setText(getGap(roomPkInfo) + "");
        mBinding.llGap.setVisibility(View.VISIBLE);
        mBinding.flPro.setVisibility(View.VISIBLE);
      } else {
        mBinding.llGap.setVisibility(View.INVISIBLE);
      }
    }
    pkAdapter.setPkEnd(roomPkInfo.getPkStatus() == 13);
    pkAdapter.setWinner(roomPkInfo.getWinner());
    pkAdapter.setWinnerUp(roomPkInfo.getPromoters());
    if (roomPkInfo.getVoteType() != 3 && roomPkInfo.getVoteType() != 4) {
      // A draw is a contest where someone scored but no winner id is set.
      pkAdapter.setDraw(max != 0 && TextUtils.isEmpty(roomPkInfo.getWinner()));
      pkAdapter.setNewData(transDate(roomPkInfo.getPkTeams(), roomPkInfo.getPkStatus() == 13, roomPkInfo.getWinner()));
    } else {
      pkAdapter.setNewData(roomPkInfo.getPkTeams());
    }


    // Sets the labels for each vote type. Types 3 and 4 also hide the gap row, overriding the
    // VISIBLE set earlier in this method.
    if (roomPkInfo.getVoteType() == 2) {
      mBinding.tvTicketNum.setVisibility(View.VISIBLE);
      mBinding.tvType.setText("票数");
      mBinding.tvScore.setText("计分 (1票=1分)");
      mBinding.tvTypeGap.setText("票");
      mBinding.tvTicketNum.setText(AvRoomDataManager.get().pkVoteCount + "");
    } else if (roomPkInfo.getVoteType() == 3) {
      //魅力值
      mBinding.llGap.setVisibility(View.INVISIBLE);
      mBinding.tvPre.setText("按");
      mBinding.tvType.setText("礼物值");
      mBinding.tvScore.setText("进行计分 (1礼物值=1魅力值)");
    } else if (roomPkInfo.getVoteType() == 4) {
      //送礼人数
      mBinding.llGap.setVisibility(View.INVISIBLE);
      mBinding.tvPre.setText("按");
      mBinding.tvType.setText("送礼人数");
      mBinding.tvScore.setText("进行计分 (1人=1人气值)");
    } else {
      mBinding.tvTicketNum.setVisibility(View.GONE);
      mBinding.tvType.setText("淘乐币礼物");
      mBinding.tvScore.setText("计分 (1淘乐币=1分)");
      mBinding.tvTypeGap.setText("淘乐币");
    }
  }

  public final void showWinUpDialog() {
    DialogFragmentUtils.show("PkActivityEndDialog", getActivity(), PkActivityEndDialog.class);
  }

  /**
   * Takes the first member's avatar from the team whose id equals winner, loads it as a bitmap
   * through RxHelper's schedulers, then puts it into the pkwin asset and plays it once. Exceptions
   * thrown while the chain is being built are swallowed.
   */
  public final void showWinSvga() {
    try {
      String avatar = "";
      for (RoomPkInfo.PkTeamsBean bean : roomPkInfo.getPkTeams()) {
        if (bean.getTeamId().equals(roomPkInfo.getWinner())) {
          avatar = bean.getTeamMembers().get(0).getAvatar();
        }
      }
      Disposable disposable = getAvatarBitMap(avatar).compose(RxHelper.handleSchedulers()).subscribe(bitmap -> {
        SVGAParser.Companion.shareParser().decodeFromAssets("SVGA/pkwin.svga", new SVGAParser.ParseCompletion() {
          @Override
          public void onComplete(SVGAVideoEntity videoEntity) {
            SVGADrawable drawable = replaceEffect(videoEntity, bitmap);
            mBinding.svgaImageview.setImageDrawable(drawable);
            mBinding.svgaImageview.setLoops(1);
            mBinding.svgaImageview.startAnimation();
          }

          @Override
          public void onError() {

          }
        });
      });
      mCompositeDisposable.add(disposable);
    } catch (Exception ignored) {
    }

  }

  /**
   * 动态替换svga内容
   *
   * @param svgaVideoEntity svga原生entity
   * @return 替换成功的svga
   */
  public final SVGADrawable replaceEffect(SVGAVideoEntity svgaVideoEntity, Bitmap bitmap) {
    // The bitmap replaces the asset image with key "psd_42".
    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
    dynamicEntity.setDynamicImage(bitmap, "psd_42");
    return new SVGADrawable(svgaVideoEntity, dynamicEntity);
  }

  /***
   *
   *根据 头像URL转值bitmap
   */
  public final Single<Bitmap> getAvatarBitMap(String url) {
    // get() blocks the subscribing thread until the avatar is loaded at size 160. A null bitmap is
    // reported as a NullPointerException error.
    return Single.create(new SingleOnSubscribe<Bitmap>() {

      @Override
      public void subscribe(SingleEmitter<Bitmap> emitter) throws Exception {

        Drawable drawable = (Drawable) ImageLoadUtils.loadAvatar(mContext, url, 160).get();
        Bitmap bitmap = BlindSVGAView.drawableToBitmap(drawable);
        if (bitmap != null) {
          emitter.onSuccess(bitmap);
        } else {
          emitter.onError(new NullPointerException());
        }

      }
    });
  }

  /**
   * Exactly two teams are returned as they are. Otherwise the list is bubble-sorted in place by
   * score, descending, and a pair is also swapped whenever the right-hand team's id equals winner.
   * For example, scores [3,8,5] with no winner give [8,3,5], then [8,5,3].
   */
  public final List<RoomPkInfo.PkTeamsBean> transDate(List<RoomPkInfo.PkTeamsBean> items, boolean ended, String winner) {
    int len = items.size();
    if (len == 2) {
      return items;
    }
    for (int i = 0; i < len; i++) {
      for (int j = 0; j < len - 1 - i; j++) {
        if (items.get(j).getScore() < items.get(j + 1).getScore() || items.get(j + 1).getTeamId().equals(winner)) {        // 相邻元素两两对比
          RoomPkInfo.PkTeamsBean temp = items.get(j + 1);        // 元素交换
          items.set(j + 1, items.get(j));
          items.set(j, temp);
        }
      }
    }
    return items;
  }

  /**
   * Absolute difference between the first two scores. It returns 0 with fewer than two teams or on
   * any exception.
   */
  public final int getGap(RoomPkInfo roomPkInfo) {
    try {
      int score = roomPkInfo.getPkTeams().get(0).getScore() - roomPkInfo.getPkTeams().get(1).getScore();
      return Math.abs(score);
    } catch (Exception e) {
      return 0;
    }
  }


  /**
   * With max 0, progress is 1 of 2, an even split. Otherwise progress is team 0's score against
   * max; for example, 40 of 100 fills 40%.
   */
  public final void setProgress(RoomPkInfo roomPkInfo, int max) {
    if (max != 0) {
      mBinding.sbTwo.setMax(max);
      mBinding.sbTwo.setProgress(roomPkInfo.getPkTeams().get(0).getScore());
    } else {
      mBinding.sbTwo.setMax(2);
      mBinding.sbTwo.setProgress(1);
    }
    mBinding.sbTwo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {

      }
    });

    // Same marker placement as the layout listener. Before the first layout flPro's width is 0, so
    // x is 0 until that listener places it again.
    int progress = mBinding.sbTwo.getProgress();
    int max1 = mBinding.sbTwo.getMax();
    int x = mBinding.flPro.getWidth() * progress / max1;
    mBinding.ivAnim.setX(x - 7);

  }

  @Override
  public boolean onBackPressed() {
    if (onCloseClick != null) {
      onCloseClick.onClick();
    }
    return true;
  }

}

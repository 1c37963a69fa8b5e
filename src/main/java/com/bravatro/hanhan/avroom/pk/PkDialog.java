/*
 * Builds the bottom-sheet dialog that sets up and starts a PK, either in team mode or in a
 * one-versus-one mode between selected mic entries. init() switches the layout by mode. In
 * one-versus-one mode it also wires the mic grid, subscribes to room events to refresh that grid,
 * fetches a title tag that unlocks the popularity and charm options, and sets up a counter limited
 * to 1–8. Clicks on the radio buttons go through onClick, which stores the duration in minutes,
 * the vote count and which option panels are shown. The sponsor button checks the input, then
 * calls PkModel's team or standard start and passes the returned RoomPkInfo to the registered
 * listener.
 */
package com.bravatro.hanhan.avroom.pk;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingBtsDialog;
import com.bravatro.hanhan.databinding.DialogPkBinding;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.bean.PkTitleTag;
import com.bravatro.xchat_android_core.room.pk.PkModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.disposables.Disposable;

/**
 * describe：pk开始弹框
 */
@ActLayoutRes(R.layout.dialog_pk)
public class PkDialog extends BaseBindingBtsDialog<DialogPkBinding> implements View.OnClickListener {
    /**
     * Room event subscription made only in one-versus-one mode and disposed in
     * onDetachedFromWindow, so it stays null in team mode.
     */
    public Disposable subscribe;
    public PkMicAdapter micAdapter;
    /**
     * Fixed at construction; it decides the layout, the four duration presets and which start
     * request is sent.
     */
    public final boolean isTeam;//true：团体pk   false:1v1单挑pk
    /**
     * Chosen duration in minutes, converted to milliseconds when starting: 3 becomes 3 * 60 * 1000
     * = 180000. init raises the default to 10 in team mode.
     */
    public int time = 3;//时间单位：分钟
    /**
     * Set only when the fetched tag has status 1; while it is null, showPkSelector ignores any
     * pick.
     */
    public PkTitleTag mPkTitleTag;
    /**
     * Code of the chosen statistical method, sent with startPk; stays 0 when no tag arrived or its
     * method list is empty.
     */
    public int mStatisticalMethod;
    /**
     * Display labels matched to the tag's statistical method list by index, so index 0 labels the
     * first method.
     */
    public String[] giftArr = new String[]{"普通淘乐币礼物", "普通淘乐币礼物+红钻礼物", "所有淘乐币礼物", "礼物盘中的所有礼物"};

    public PkDialog(Context context, boolean isTeam) {
        super(context);
        this.isTeam = isTeam;
    }

    /**
     * Receives the server's RoomPkInfo after either start request emits; if it is null, the result
     * is dropped.
     */
    public OnStartPkListner onStartPkListner;

    public void setOnStartPkListner(OnStartPkListner onStartPkListner) {
        this.onStartPkListner = onStartPkListner;
    }

    @Override
    public void init() {
        initBts();
        mBinding.setClick(this);
        // Team mode relabels the presets to 10–40 minutes and hides the mic grid and the scoring
        // radio group. It enables the sponsor button at once, because no member selection is
        // needed.
        if (isTeam) {
            time = 10;
            mBinding.rbThree.setText("10分钟");
            mBinding.rbFive.setText("20分钟");
            mBinding.rbTen.setText("30分钟");
            mBinding.rbTwenty.setText("40分钟");
            mBinding.tvTeam.setVisibility(View.VISIBLE);
            mBinding.radio.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.tvSponsor.setClickable(true);
            mBinding.tvSponsor.setOnClickListener(this);
            mBinding.tvSponsor.setBackgroundResource(R.drawable.shape_ff5c9d_ffaebf);
            mBinding.tvTip.setText("PK惩罚");
            mBinding.etTopic.setHint("请输入本场pk惩罚");
            mBinding.ivHelp.setVisibility(View.GONE);
        } else {
            mBinding.tvTip.setText("PK内容");
            mBinding.etTopic.setHint("请输入本场pk内容");
            mBinding.tvTeam.setVisibility(View.GONE);
            mBinding.radio.setVisibility(View.VISIBLE);
            mBinding.ivHelp.setVisibility(View.VISIBLE);
            // The grid adapter must exist before the subscription below, because the event handler
            // calls micAdapter.
            initMicRv();
            subscribe = IMNetEaseManager.get().getChatRoomEventObservable().subscribe(new io.reactivex.functions.Consumer<RoomEvent>() {
                @Override
                public void accept(RoomEvent roomEvent) throws Exception {
                    int event = roomEvent.getEvent();
                    // mic and member changes refresh the mic list
                    if (event == 4 ||
                            event == 5 ||
                            event == 6 ||
                            event == 9 || event == 24 || event == 25) {
                        if (micAdapter != null) {
                            micAdapter.notifyDataSetChanged();
                            micAdapter.upDateSelect();
                        }
                    }
                }
            });

            // The title tag request needs the current room's number; without room info, the
            // popularity and charm options stay as the layout defines them.
            if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                Disposable pkTitleTag = PkModel.get().getPkTitleTag(AvRoomDataManager.get().mCurrentRoomInInfo.getRoomErbanNo()).subscribe((data, error) -> {
                    if (error == null) {
                        PkTitleTag pkTitleTag1 = data.getData();
                        if (pkTitleTag1 != null) {
                            // With status 1, the dialog shows the popularity and charm options,
                            // preselects popularity, and defaults the method to the first list
                            // entry labelled giftArr[0].
                            if (pkTitleTag1.getStatus() == 1) {
                                mPkTitleTag = pkTitleTag1;
                                mBinding.rbRenqi.setVisibility(View.VISIBLE);
                                mBinding.rbMeili.setVisibility(View.VISIBLE);
                                mBinding.rbRenqi.setChecked(true);
                                mBinding.setShowActivity(true);
                                mBinding.setShowTicket(false);
                                mBinding.setShowActivityRenQi(true);
                                mBinding.mTvSelect.setText(ListUtils.isListEmpty(pkTitleTag1.getStatisticalMethodList()) ? "" : giftArr[0]);
                                mStatisticalMethod = ListUtils.isListEmpty(pkTitleTag1.getStatisticalMethodList()) ? 0 : pkTitleTag1.getStatisticalMethodList().get(0).getCode();
                            }
                        }
                    }
                });
                // Added to the composite disposable inherited from the base dialog, not to the
                // subscribe field.
                mCompositeDisposable.add(pkTitleTag);
            }
            // Minus lowers the counter but never below 1, and dims itself to 0.6 alpha at 1. Any
            // value under 8 restores the plus button, so going from 8 to 7 re-enables plus.
            mBinding.ivCut.setOnClickListener(v -> {
                String numS = mBinding.tvNum.getText().toString();
                int num = StringUtils.toInt(numS);
                if (num > 1) {
                    num--;
                    mBinding.tvNum.setText(num + "");
                }

                if (num == 1) {
                    mBinding.ivCut.setAlpha(0.6f);
                }

                if (num < 8) {
                    mBinding.ivAdd.setAlpha(1f);
                }


            });

            // Plus stops at 8 and dims itself there; each press restores the minus button to full
            // alpha.
            mBinding.ivAdd.setOnClickListener(v -> {
                String numS = mBinding.tvNum.getText().toString();
                int num = StringUtils.toInt(numS);
                if (num < 8) {
                    num++;
                    mBinding.tvNum.setText(num + "");
                }
                if (num == 8) {
                    mBinding.ivAdd.setAlpha(0.6f);
                }
                mBinding.ivCut.setAlpha(1f);
            });
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Null check needed because team mode never subscribes.
        if (subscribe != null) {
            subscribe.dispose();
        }
    }

    /**
     * A 12-column grid whose adapter reports the selection count through OnClick; that count
     * enables or disables the sponsor button.
     */
    public final void initMicRv() {
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 12));
        micAdapter = new PkMicAdapter();
        micAdapter.setOnClick(new PkMicAdapter.OnClick() {
            @Override
            public void onClick(int num) {
                // Two or more selected re-enables sponsor and re-attaches this dialog as its
                // listener. Fewer disables it and swaps in the half-alpha background.
                if (num > 1) {
                    mBinding.tvSponsor.setClickable(true);
                    mBinding.tvSponsor.setOnClickListener(PkDialog.this);
                    mBinding.tvSponsor.setBackgroundResource(R.drawable.shape_ff5c9d_ffaebf);
                } else {
                    mBinding.tvSponsor.setClickable(false);
                    mBinding.tvSponsor.setBackgroundResource(R.drawable.shape_ff5c9d_ffaebf_alpha50);
                }
            }
        });
        mBinding.recyclerView.setAdapter(micAdapter);
    }

    public final void initBts() {
        // Looks up the Material bottom-sheet container. If it is present, the sheet is forced
        // expanded, not hideable, with a 556dp peek height.
        FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setHideable(false);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(ScreenUtils.dp2px(556));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_help:
                new PkHelpDialog(context).openDialog();
                break;
            case R.id.iv_close:
                closeDialog();
                break;
            case R.id.rb_three:
                // Each preset maps to team minutes or one-versus-one minutes; for example, rb_five
                // gives 20 in team mode and 5 otherwise.
                time = isTeam ? 10 : 3;
                break;
            case R.id.rb_five:
                time = isTeam ? 20 : 5;
                break;
            case R.id.rb_ten:
                time = isTeam ? 30 : 10;
                break;
            case R.id.rb_twenty:
                time = isTeam ? 40 : 20;
                break;
            // Before the picker opens, this re-checks the preset equal to the current time, so the
            // group shows the active duration until a new value is confirmed. A custom time such
            // as 15 matches no preset and leaves the check as it is. On confirm, time takes the
            // picked minutes, which are shown on rbDiy.
            case R.id.rb_diy:
                if (time == (isTeam ? 10 : 3)) {
                    mBinding.rbThree.setChecked(true);
                } else if (time == (isTeam ? 20 : 5)) {
                    mBinding.rbFive.setChecked(true);
                } else if (time == (isTeam ? 30 : 10)) {
                    mBinding.rbTen.setChecked(true);
                } else if (time == (isTeam ? 40 : 20)) {
                    mBinding.rbTwenty.setChecked(true);
                }
                PkTimeDialog pkTimeDialog = new PkTimeDialog(getContext(), isTeam ? 10 : 3, 0);
                pkTimeDialog.setOnSureClick((data) -> {
                    time = data;
                    mBinding.rbDiy.setText(time + "分钟");
                    mBinding.rbDiy.setChecked(true);
                    pkTimeDialog.closeDialog();
                });
                pkTimeDialog.openDialog();
                break;
            // These cases only toggle the binding flags for which option panels are visible; the
            // PK type is read later from each radio's checked state.
            case R.id.rb_gold:
                mBinding.setShowActivity(false);
                mBinding.setShowTicket(false);
                break;
            case R.id.rb_meili:
                mBinding.setShowActivity(true);
                mBinding.setShowTicket(false);
                mBinding.setShowActivityRenQi(false);
                break;
            case R.id.rb_renqi:
                mBinding.setShowActivity(true);
                mBinding.setShowTicket(false);
                mBinding.setShowActivityRenQi(true);
                break;
            case R.id.rb_ticket:
                mBinding.setShowActivity(false);
                mBinding.setShowTicket(true);
                break;
            // The ticket buttons set voteCount, which is passed to startPk: 1, 2, 3, 4, 5 or 10.
            case R.id.rb_ticket_one:
                voteCount = 1;
                break;
            case R.id.rb_ticket_two:
                voteCount = 2;
                break;
            case R.id.rb_ticket_three:
                voteCount = 3;
                break;
            case R.id.rb_ticket_fowr:
                voteCount = 4;
                break;
            case R.id.rb_ticket_five:
                voteCount = 5;
                break;
            case R.id.rb_ticket_ten:
                voteCount = 10;
                break;
            case R.id.tv_sponsor:
                // Checks run in this order: the topic is not empty, at least two members are
                // selected in one-versus-one mode, and no game is already playing. The last check
                // also closes the dialog.
                String topic = mBinding.etTopic.getText().toString();
                if (TextUtils.isEmpty(topic)) {
                    if (isTeam) {
                        SingleToastUtil.showToast("请输入本场pk惩罚");
                    } else {
                        SingleToastUtil.showToast("请输入本场pk内容");
                    }
                    return;
                }

                if (!isTeam && (ListUtils.isListEmpty(micAdapter.getSelects()) || micAdapter.getSelects().size() < 2)) {
                    SingleToastUtil.showToast("必须两人以上才能开始pk");
                    return;
                }

                if (AvRoomDataManager.get().isPlayingGame()) {
                    SingleToastUtil.showToast("已有游戏进行中，无法开启多个游戏");
                    closeDialog();
                    return;
                }

                if (isTeam) {
                    // The team start sends only the duration in milliseconds and the topic text.
                    PkModel.get().startTeamPk(time * 60 * 1000, topic).subscribe((info) -> {
                        if (onStartPkListner != null) {
                            onStartPkListner.onStart(info);
                        }
                    });
                } else {
                    // num is the counter value, between 1 and 8.
                    int num = StringUtils.toInt(mBinding.tvNum.getText());
                    int type = 0;
                    // type is 2 for ticket, 4 for popularity, 3 for charm and otherwise 0.
                    // Popularity and charm need more members selected than the counter value, so a
                    // counter of 3 needs at least 4 selected.
                    if (mBinding.rbTicket.isChecked()) {
                        //贡献值 投票
                        type = 2;
                    } else if (mBinding.rbRenqi.isChecked()) {
                        //人气
                        if (ListUtils.isListEmpty(micAdapter.getSelects()) || micAdapter.getSelects().size() <= num) {
                            SingleToastUtil.showToast("参与PK的人数不能小于晋级人数");
                            return;
                        }
                        type = 4;
                    } else if (mBinding.rbMeili.isChecked()) {
                        //魅力
                        if (ListUtils.isListEmpty(micAdapter.getSelects()) || micAdapter.getSelects().size() <= num) {
                            SingleToastUtil.showToast("参与PK的人数不能小于晋级人数");
                            return;
                        }
                        type = 3;
                    }
                    // Score field parsed as a long; it stays 0 when the text is null.
                    long mTvFenshu = 0;
                    if (mBinding.mTvFenshu.getText() != null) {
                        mTvFenshu = StringUtils.toLong(mBinding.mTvFenshu.getText().toString());
                    }
                    PkModel.get().startPk(micAdapter.getPkTesms(), time * 60 * 1000, topic, type, voteCount, num, mTvFenshu, mStatisticalMethod).subscribe((info) -> {
                        // Stores the vote count returned by the server in AvRoomDataManager before
                        // notifying the listener.
                        AvRoomDataManager.get().pkVoteCount = info.getVoteCount();
                        if (onStartPkListner != null) {
                            onStartPkListner.onStart(info);
                        }
                    });
                }
                break;
            case R.id.mTvSelect:
                showPkSelector();
                break;
            default:
                break;
        }
    }

    public int voteCount = 1;

    /**
     * Opens the gift selector. A picked index is applied only if the tag has loaded and the index
     * is within its method list; the label then becomes giftArr[index] and the method becomes that
     * entry's code.
     */
    public final void showPkSelector() {
        new PkSelectGiftDialog(getContext(), (data -> {
            if (mPkTitleTag != null && !ListUtils.isListEmpty(mPkTitleTag.getStatisticalMethodList()) && data < mPkTitleTag.getStatisticalMethodList().size()) {
                mBinding.mTvSelect.setText(ListUtils.isListEmpty(mPkTitleTag.getStatisticalMethodList()) ? "" : giftArr[data]);
                mStatisticalMethod = ListUtils.isListEmpty(mPkTitleTag.getStatisticalMethodList()) ? 0 : mPkTitleTag.getStatisticalMethodList().get(data).getCode();
            }
            return null;
        })).show();
    }

    /**
     * Callback fired with the server's RoomPkInfo once a start request emits.
     */
    public interface OnStartPkListner {
        void onStart(RoomPkInfo info);
    }
}

/*
 * Full-screen red packet screen that either grabs a packet (started with a RedPacketInfoV3) or
 * shows an already fetched RedPacketDetail. init reads whichever extra was passed. With info it
 * shows the sender, and tapping the open button spins the icon, asks the view model to grab,
 * broadcasts a RedPacketEvent, then loads the detail and either enters the packet's room or shows
 * the detail inline. With a detail it hides the open layout, announces the user's share in the
 * chat room when positive, and renders the list. showPacketDetailUI and updateHeaderView read
 * myGold and isGeted, so those are set before the detail is shown.
 */
package com.mellador.bibi.redpachet.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.AllRedPacketDialogBinding;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.RedPacketEvent;
import com.bravatro.xchat_android_core.im.custom.bean.OpenRedPacketAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.bravatro.xchat_android_core.room.nobleknock.NobleKnockModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.NamePlateUtil;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.mellador.bibi.redpachet.adapter.RedPacketDetailListAdapter;
import com.mellador.bibi.redpachet.viewmodel.RedPacketDialogVm;

import io.reactivex.android.schedulers.AndroidSchedulers;

@ActLayoutRes(R.layout.all_red_packet_dialog)
public class AllRedPacketDialog extends BaseVmActivity<AllRedPacketDialogBinding, RedPacketDialogVm> {

    /**
     * Filled from the "redPacketInfo" extra in init; the img_open branch of onClick reads it
     * without a null check.
     */
    public RedPacketInfoV3 redPacketInfo;
    public RedPacketDetail redPacketDetail;//红包的详情信息
    public RelativeLayout mRedPacketRootView;
    public ObjectAnimator mObjectAnimator; // 红包打开图标的动画效果
    public RedPacketDetailListAdapter redPacketDetailListAdapter;
    public View headView;
    /**
     * Set only when a grab fails with server code 7018; updateHeaderView then swaps the tip text
     * when myGold is zero.
     */
    public boolean isGeted = false;
    /**
     * Current user's amount, taken from the grab result or from the record list in init; any
     * nonzero value makes the header show the amount instead of the tip.
     */
    public int myGold;
    /**
     * NEW_TASK lets a non-activity context start this screen; the two overloads use different
     * extra keys, and init checks both.
     */
    public static void start(Context context, RedPacketInfoV3 info) {
        Intent intent = new Intent(context, AllRedPacketDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("redPacketInfo", info);
        context.startActivity(intent);
    }
    public static void start(Context context, RedPacketDetail redPacketDetail) {
        Intent intent = new Intent(context, AllRedPacketDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("redPacketDetail", redPacketDetail);
        context.startActivity(intent);
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    public void init() {
        // A key that was not put yields null, so only one of these two fields is set per launch;
        // the info branch at the if below wins if both were.
        redPacketInfo = (RedPacketInfoV3) getIntent().getSerializableExtra("redPacketInfo");
        redPacketDetail = (RedPacketDetail) getIntent().getSerializableExtra("redPacketDetail");
        mRedPacketRootView = mBinding.openRedPacket;
        mRedPacketRootView.setVisibility(View.VISIBLE);
        mBinding.setClick(this);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        redPacketDetailListAdapter = new RedPacketDetailListAdapter(R.layout.item_red_packet_detail, 108);
        mBinding.recyclerView.setAdapter(redPacketDetailListAdapter);
        // Inflated with a null parent, so layout_ attributes on the header's root are not applied
        // by the inflater.
        headView = LayoutInflater.from(AllRedPacketDialog.this).inflate(R.layout.layout_head_red, null);
        redPacketDetailListAdapter.addHeaderView(headView);

        if (null != redPacketInfo) {
            mBinding.setUserInfo(redPacketInfo.getSender());
            mBinding.text.setText(redPacketInfo.getText());
        } else if (redPacketDetail != null) {

            // If the current uid is absent myGold stays 0; if it appears twice the later record
            // wins. Example: receivers uid 5 got 30 and uid 9 got 12, current uid 9 gives myGold
            // 12.
            for (RedPacketDetail.RedPacketRecordItem item : redPacketDetail.getRecordItemList()) {
                if (item.getReceiver().getUid() == AuthModel.get().getCurrentUid()) {
                    myGold = (int) item.getReceiveAmount();
                }
            }

            // Only a positive share is announced; zero or a missing record sends nothing.
            if (myGold > 0) {
                //发红包消息到公屏
                OpenRedPacketAttachment openRedPacketAttachment = new OpenRedPacketAttachment();
                openRedPacketAttachment.nick = UserModel.get().getCacheLoginUserInfo().getNick();
                openRedPacketAttachment.goldNum = myGold;
                // The room id is turned into a string by concatenation and comes from the room the
                // user is currently in, not from the packet.
                ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(AvRoomDataManager.get().getRoomId() + "", openRedPacketAttachment);
                IMNetEaseManager.get().sendChatRoomMessage(chatRoomMessage, new CallBack<ChatRoomMessage>() {
                    @Override
                    public void onSuccess(ChatRoomMessage data) {
                        // The same message object is added to the local list only after the send
                        // succeeds; failures are dropped without feedback.
                        IMNetEaseManager.get().addMessages(chatRoomMessage);
                    }

                    @Override
                    public void onFail(int code, String error) {

                    }
                });

            }
            mRedPacketRootView.setVisibility(View.GONE);
            mBinding.checkRedPacket.setVisibility(View.VISIBLE);
            showPacketDetailUI(redPacketDetail, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both window changes run before super.onCreate, because a window feature has to be
        // requested before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_open://开红包

                // The spin starts before the request, so it is visible while waiting;
                // stopRedPacketAnim ends it on the detail paths below.
                startRedPacketAnim(mBinding.imgOpen);
                getViewModel().grapRedPacket(redPacketInfo.getRedPacketId())
                        .subscribe((uid, throwable) -> {
                            int gold = 0;//抢红包的金额
                            boolean enterRoom = true;//是否进入房间 true是要进入房间
                            // Any error skips entering the room and leaves gold at 0; only the
                            // 7018 server code also marks the packet as already claimed.
                            if (throwable != null) {//抢红包异常
                                enterRoom = false;
                                if (throwable instanceof ServerException) {
                                    if (((ServerException) throwable).code == 7018) {//已领取过红包
                                        isGeted = true;
                                    }
                                }

                            } else {//抢红包成功
                                // A positive amount is stored for the header; zero or negative is
                                // treated like a failure and keeps the user on this screen.
                                if (uid > 0) {
                                    myGold = uid;
                                    gold = uid;

                                } else {
                                    enterRoom = false;
                                }

                            }
                            // Posted on every outcome, including failures, with gold 0 unless the
                            // grab returned a positive amount.
                            RxBus.get().post(new RedPacketEvent(redPacketInfo.getRedPacketId(), gold));

                            // Copied into an effectively final local so the nested lambda can
                            // capture it.
                            boolean finalEnterRoom = enterRoom;
                            getViewModel().redpacketDetail(redPacketInfo.getRedPacketId()).subscribe(redPacketDetail1 -> {
                                // Entering happens only after a successful grab and only when the
                                // user is not already in that room. Example: grabbed 20, current
                                // room uid 100, packet room uid 200, so enterRoom runs; with both
                                // 200 the detail is shown here with the enter button.
                                if (finalEnterRoom && AvRoomDataManager.get().getRoomUid() != redPacketInfo.getRoomUid()) {
                                    UploadPointUtils.uploadClick("home_b", "home", "get_GiftRedEnvelope");
                                    EnterRoomUtil.get().setRedPacketInfo(redPacketDetail1).
                                            enterRoom(AllRedPacketDialog.this, redPacketInfo.getRoomUid(),3,36,-1);
                                } else {
                                    mRedPacketRootView.setVisibility(View.GONE);
                                    mBinding.checkRedPacket.setVisibility(View.VISIBLE);
                                    stopRedPacketAnim();
                                    showPacketDetailUI(redPacketDetail1, true);
                                }
                            }, detailError -> stopRedPacketAnim());

                        });
                break;
            // All close targets share the back path, which ends in the default back handling.
            case R.id.img_close:
            case R.id.img_close_list:
            case com.tordarel.core.R.id.root:
                onBackPressed();
                break;
            case R.id.tv_record:
                RedRecordActivity.start(AllRedPacketDialog.this);
                break;
        }

    }


    /**
     * 开红包动画
     */
    public final void startRedPacketAnim(View view) {
        // 红包转圈
        mObjectAnimator = ObjectAnimator.ofFloat(view, "rotationY", 0, 360);
        mObjectAnimator.setDuration(1000);
        mObjectAnimator.setRepeatCount(5);
        mObjectAnimator.setInterpolator(new AccelerateInterpolator());
        mObjectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

            }
        });
        mObjectAnimator.start();

    }

    /**
     * end() jumps to the final rotation before the reference is dropped, and the open button's
     * click listener is set again so another tap reaches onClick.
     */
    public final void stopRedPacketAnim() {
        if (mObjectAnimator != null) {
            if (mObjectAnimator.isRunning()) {
                mObjectAnimator.end();
            }
            mObjectAnimator = null;
        }
        mBinding.imgOpen.setOnClickListener(this);
    }

    /**
     * needEnter is true only from the grab path; init's detail mode passes false, hiding the enter
     * button.
     */
    public final void showPacketDetailUI(RedPacketDetail redPacketDetail, boolean needEnter) {
        //红包头部信息
        updateHeaderView(redPacketDetail.getRedPacket());
        //红包领取列表
        redPacketDetailListAdapter.setNewData(redPacketDetail.getRecordItemList());

        //进房按钮
        mBinding.tvEnterRoom.setVisibility(needEnter ? View.VISIBLE : View.GONE);

        // The room uid arrives as a string and is parsed with JavaUtil.str2long before entering.
        mBinding.tvEnterRoom.setOnClickListener(v -> EnterRoomUtil.get().
                setRedPacketInfo(redPacketDetail).
                enterRoom(AllRedPacketDialog.this, JavaUtil.str2long(redPacketDetail.getRedPacket().getRoomuid()),3,36,-1));

    }

    public final void updateHeaderView(RedPacketDetail.RedPacket redPacket) {
        // Views are looked up from the single header on each call, so repeated calls rewrite the
        // same header.
        LinearLayout linearLayout = headView.findViewById(R.id.ll_root);
        ImageView avatar = headView.findViewById(R.id.avatar);
        SVGAImageView ivNamePlate = headView.findViewById(R.id.iv_name_plate);
        ImageView ivLevel = headView.findViewById(R.id.iv_level);
        ImageView ivCharmLevel = headView.findViewById(R.id.iv_charm_level);
        ImageView ivSex = headView.findViewById(R.id.iv_sex);
        TextView username = headView.findViewById(R.id.username);

        TextView tvText = headView.findViewById(R.id.tv_text);
        TextView tvGold = headView.findViewById(R.id.tv_gold);
        TextView tvTip = headView.findViewById(R.id.tv_tip);
        TextView tvCount = headView.findViewById(R.id.tv_count);

        TextView tv1 = headView.findViewById(R.id.tv1);
        TextView tv2 = headView.findViewById(R.id.tv2);

        // Sender profile fields fill in asynchronously on the main thread, while the text, amount
        // and count below are set at once.
        UserModel.get().getUserInfo(redPacket.getSender())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(userInfo -> {
                    if (userInfo != null) {

                        ImageLoadUtils.loadAvatar(avatar, userInfo.getAvatar());
                        username.setText(userInfo.getNick());

                        // The plate image is loaded here and then passed again to
                        // NamePlateUtil.loadNamePlate with the same plate object, even when that
                        // object is null.
                        if (userInfo.getUserNamePlate() != null) {
                            ImageLoadUtils.loadImage(ivNamePlate, userInfo.getUserNamePlate().getPic());
                        } else {
                            ivNamePlate.setVisibility(View.GONE);
                        }

                        NamePlateUtil.loadNamePlate(ivNamePlate,userInfo.getUserNamePlate());

                        if (userInfo.getUserLevelVo() != null) {
                            ImageLoadUtils.loadImage(ivLevel, userInfo.getUserLevelVo().getWealthUrl());
                            ImageLoadUtils.loadImage(ivCharmLevel, userInfo.getUserLevelVo().getCharmUrl());
                        }
                        // Gender 1 gets the male icon; every other value gets the female icon.
                        if (userInfo.getGender() == 1) {
                            ivSex.setImageResource(R.drawable.ic_male);
                        } else {
                            ivSex.setImageResource(R.drawable.ic_female);
                        }
                    }
                });


        linearLayout.setBackgroundResource(R.drawable.shape_all_red_mid);
        tvText.setText(redPacket.getText());

        // With an amount, the labels and gold show and the tip hides; otherwise INVISIBLE keeps
        // their space so the layout does not shift.
        if (myGold != 0) {
            tvGold.setText(String.valueOf(myGold));
            tv1.setVisibility(View.VISIBLE);
            tv2.setVisibility(View.VISIBLE);
            tvGold.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.GONE);
        } else {
            tvTip.setVisibility(View.VISIBLE);
            tvGold.setVisibility(View.INVISIBLE);
            tv1.setVisibility(View.INVISIBLE);
            tv2.setVisibility(View.INVISIBLE);
            if (isGeted) {
                tvTip.setText("该红包已领取");
            }
        }

        // Shows received over total, e.g. 3 of 10 claimed gives "3/10".
        tvCount.setText(String.format("%s/%s", redPacket.getReceiveCount(), redPacket.getCount()));
    }

    @Override
    public void onDestroy() {
        // View animations are cleared; the ObjectAnimator reference is only dropped, without
        // calling end().
        mBinding.imgOpen.clearAnimation();
        mBinding.svgaImageview.clearAnimation();
        if (mObjectAnimator != null) {
            mObjectAnimator = null;
        }
        super.onDestroy();
        // Runs after super.onDestroy, so the noble knock model moves on once this screen is torn
        // down.
        NobleKnockModel.INSTANCE.nextAgreeActivity();
    }

    @Override
    public RedPacketDialogVm creatModel() {
        return new RedPacketDialogVm();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


    @Override
    public void onDismissDialog() {
        super.onDismissDialog();
        finish();
    }
}

/*
 * Shows red packets one at a time from a queue held in list, whose head (index 0) is always the
 * packet on screen. Tapping the open button spins it while a grab request and then a detail
 * request run for the head packet. The grabbed amount is kept in myGold, and a result page (a
 * header plus a record list) replaces the closed packet view. Going back drops the head and shows
 * the next queued packet in its closed state, or closes the screen when the queue is empty.
 * Packets delivered through onNewIntent are appended to the tail.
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
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.RedPacketDialogBinding;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.bravatro.xchat_android_core.room.nobleknock.NobleKnockModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.NamePlateUtil;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.mellador.bibi.redpachet.adapter.RedPacketDetailListAdapter;
import com.mellador.bibi.redpachet.viewmodel.RedPacketDialogVm;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@ActLayoutRes(R.layout.red_packet_dialog)
public class RedPacketDialog extends BaseVmActivity<RedPacketDialogBinding, RedPacketDialogVm> {
    /**
     * Queue of packets to show; index 0 is the current one, and onBackPressed removes it.
     */
    public ArrayList<RedPacketInfoV3> list;
    /**
     * Packet type values compared against getType(); ROOM selects the room backgrounds, and every
     * other type falls back to the general ones.
     */
    public final int ROOM = 6;
    public final int ALL = 7;

    public RedPacketDetailListAdapter redPacketDetailListAdapter;
    public View headView;
    /**
     * Amount won by the last grab, set before the header is built; 0 means nothing was won or the
     * grab failed, which switches the header to the tip text.
     */
    public int myGold;

    /**
     * Closed-packet view and result view; the code always shows one and hides the other.
     */
    public RelativeLayout mRedPacketRootView;
    public RelativeLayout mRedPacketLogRootView;

    /**
     * Rotation of the open button during a grab; null when no spin has been started or after it is
     * stopped.
     */
    public ObjectAnimator mObjectAnimator;

    /**
     * Wraps one packet in a list so both entry points pass the same list-typed "redPacketInfo"
     * extra. FLAG_ACTIVITY_NEW_TASK lets this be called from a non-Activity context.
     */
    public static void start(Context context, RedPacketInfoV3 redPacketInfoV3) {
        Intent intent = new Intent(context, RedPacketDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ArrayList<RedPacketInfoV3> data = new ArrayList<>();
        data.add(redPacketInfoV3);
        intent.putExtra("redPacketInfo", data);
        context.startActivity(intent);
    }

    public static void start(Context context, ArrayList<RedPacketInfoV3> redPacketInfoV3) {
        Intent intent = new Intent(context, RedPacketDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("redPacketInfo", redPacketInfoV3);
        context.startActivity(intent);
    }

    /**
     * Appends the new intent's packets to the queue's tail, so they appear only after the user
     * backs past the ones already waiting.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            list.addAll(intent.getParcelableArrayListExtra("redPacketInfo"));
        }
    }

    @Override
    public void init() {
        // With an empty or missing queue nothing below runs, and the views stay as the layout
        // defines them.
        list = (ArrayList<RedPacketInfoV3>) getIntent().getSerializableExtra("redPacketInfo");
        if(ListUtils.isListEmpty(list)) return;
        mRedPacketRootView = mBinding.openRedPacket;
        mRedPacketLogRootView = mBinding.checkRedPacket;
        mRedPacketRootView.setVisibility(View.VISIBLE);
        mRedPacketLogRootView.setVisibility(View.GONE);
        // The closed packet shows the sender and text of the head packet.
        mBinding.setUserInfo(list.get(0).getSender());
        mBinding.setClick(this);

        mBinding.text.setText(list.get(0).getText());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        redPacketDetailListAdapter = new RedPacketDetailListAdapter(R.layout.item_red_packet_detail, 108);

        mBinding.recyclerView.setAdapter(redPacketDetailListAdapter);
        // The header is inflated once and reused; updateHeaderView fills it each time a result
        // page is shown.
        headView = LayoutInflater.from(this).inflate(R.layout.layout_head_red, null);
        redPacketDetailListAdapter.addHeaderView(headView);
        if (list.get(0).getType() == ROOM) {
            mBinding.openRedPacket.setBackgroundResource(R.drawable.red_packet_close_bg);
        } else {
            mBinding.openRedPacket.setBackgroundResource(R.drawable.packet_bg);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so these calls come before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
            case R.id.img_close_list:
                onBackPressed();
                break;
            case R.id.img_open:
                // Grabs the head packet. openedPacket is captured so the later callbacks still
                // refer to it even if the queue changes meanwhile.
                if (ListUtils.isListEmpty(list)) return;
                RedPacketInfoV3 openedPacket = list.get(0);
                // The 500 ms delay holds back the result so the spin stays visible. Both success
                // and error arrive on the main thread through the two-argument callback.
                getViewModel().grapRedPacket(openedPacket.getRedPacketId())
                        .delay(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((gold, throwable) -> {
                            // An error is shown as a toast and counts as winning nothing; a
                            // non-positive amount is also stored as 0.
                            if (throwable != null) {
                                Toast.makeText(context, throwable.getMessage(), Toast.LENGTH_LONG).show();
                                myGold = 0;
                            } else {
                                if (gold > 0) {
                                    myGold = gold;
                                } else {
                                    myGold = 0;
                                }
                            }
                            // The detail is fetched whatever the grab result was, so the record
                            // list still appears after a failed grab. A failed detail request only
                            // stops the spin and leaves the closed packet visible.
                            getViewModel().redpacketDetail(openedPacket.getRedPacketId()).subscribe(redPacketDetail -> {
                                mRedPacketRootView.setVisibility(View.GONE);
                                mRedPacketLogRootView.setVisibility(View.VISIBLE);
                                stopRedPacketAnim();
                                showPacketDetailUI(redPacketDetail);
                            }, e -> stopRedPacketAnim());
                        });
                // The spin starts right after the request is subscribed and ends when
                // stopRedPacketAnim runs.
                startRedPacketAnim(view);
                break;
            case R.id.tv_record:
                RedRecordActivity.start(this);
                break;
        }
    }

    /**
     * Fills the header first, then replaces the adapter's list with the record items.
     */
    public final void showPacketDetailUI(RedPacketDetail redPacketDetail) {
        updateHeaderView(redPacketDetail.getRedPacket());
        redPacketDetailListAdapter.setNewData(redPacketDetail.getRecordItemList());
    }

    public final void updateHeaderView(RedPacketDetail.RedPacket redPacketInfo) {
        LinearLayout linearLayout = headView.findViewById(R.id.ll_root);
        ImageView imageView = headView.findViewById(R.id.avatar);
        SVGAImageView svgaImageView = headView.findViewById(R.id.iv_name_plate);
        ImageView ivLevel = headView.findViewById(R.id.iv_level);
        ImageView ivLevelCharm = headView.findViewById(R.id.iv_charm_level);
        ImageView ivSex = headView.findViewById(R.id.iv_sex);
        TextView textView = headView.findViewById(R.id.username);
        TextView tvText = headView.findViewById(R.id.tv_text);
        TextView tvGold = headView.findViewById(R.id.tv_gold);
        TextView tvTip = headView.findViewById(R.id.tv_tip);
        TextView tvCount = headView.findViewById(R.id.tv_count);
        TextView tv1 = headView.findViewById(R.id.tv1);
        TextView tv2 = headView.findViewById(R.id.tv2);
        // The sender profile loads asynchronously, so avatar, nick, name plate, levels and gender
        // icon may fill in after the rest of the header. A gender value of 1 picks the male icon
        // and any other value the female one.
        UserModel.get().getUserInfo(redPacketInfo.getSender())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfo -> {
                    if (userInfo != null) {
                        ImageLoadUtils.loadAvatar(imageView, userInfo.getAvatar());
                        textView.setText(userInfo.getNick());
                        NamePlateUtil.loadNamePlate(svgaImageView, userInfo.getUserNamePlate());
                        if (userInfo.getUserLevelVo() != null) {
                            ImageLoadUtils.loadImage(ivLevel, userInfo.getUserLevelVo().getWealthUrl());
                            ImageLoadUtils.loadImage(ivLevelCharm, userInfo.getUserLevelVo().getCharmUrl());
                        }
                        if (userInfo.getGender() == 1) {
                            ivSex.setImageResource(R.drawable.ic_male);
                        } else {
                            ivSex.setImageResource(R.drawable.ic_female);
                        }
                    }
                });
        // The text and colours follow the head packet of the queue, not the detail passed in.
        if (!ListUtils.isListEmpty(list)) {
            tvText.setText(list.get(0).getText());
            if (list.get(0).getType() == ROOM) {
                linearLayout.setBackgroundResource(R.drawable.shape_red_mid);
                mBinding.tvRecord.setBackgroundResource(R.drawable.shape_red_top);
            } else {
                mBinding.tvRecord.setBackgroundResource(R.drawable.shape_all_red_top);
                linearLayout.setBackgroundResource(R.drawable.shape_all_red_mid);
            }
        }
        // Any non-zero myGold shows the amount with its two labels. Zero hides them with
        // INVISIBLE, which keeps their space, and shows the tip instead.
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
        }
        // Shows received over total; for example, 3 received out of 10 gives "3/10".
        tvCount.setText(String.format("%s/%s", redPacketInfo.getReceiveCount(), redPacketInfo.getCount()));
    }

    public final void startRedPacketAnim(View animView) {
        // Turns the view once around its vertical axis per second. With 5 repeats it runs at most
        // six turns, about 6 seconds, unless it is ended earlier.
        mObjectAnimator = ObjectAnimator.ofFloat(animView, "rotationY", 0f, 360f);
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
     * Ending the animator jumps it to its final angle, and dropping the reference makes a second
     * call skip it. The open button's click listener is set again here, on both the detail success
     * and failure paths.
     */
    public final void stopRedPacketAnim() {
        if (mObjectAnimator != null) {
            if(mObjectAnimator.isRunning()){
                mObjectAnimator.end();
            }
            mObjectAnimator = null;
        }
        mBinding.imgOpen.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any spin still running, empties the queue, then calls
        // NobleKnockModel.nextAgreeActivity.
        stopRedPacketAnim();
        list.clear();
        NobleKnockModel.INSTANCE.nextAgreeActivity();
    }

    @Override
    public RedPacketDialogVm creatModel() {
        return new RedPacketDialogVm();
    }

    /**
     * Pops the current packet. If another remains, it is shown closed with its own sender, text
     * and background, and the activity stays open; only an empty queue lets normal back handling
     * finish the screen.
     */
    @Override
    public void onBackPressed() {
        if (list.size() > 0) {
            list.remove(0);
        }
        if (list.size() > 0) {
            RedPacketInfoV3 redPacketInfoV3 = list.get(0);
            // A null entry at the head is not shown; back then falls through to
            // super.onBackPressed.
            if (redPacketInfoV3 != null) {
                mBinding.setUserInfo(redPacketInfoV3.getSender());
                mRedPacketRootView.setVisibility(View.VISIBLE);
                mRedPacketLogRootView.setVisibility(View.GONE);
                mBinding.text.setText(redPacketInfoV3.getText());
                if (redPacketInfoV3.getType() == ROOM) {
                    mBinding.openRedPacket.setBackgroundResource(R.drawable.red_packet_close_bg);
                } else {
                    mBinding.openRedPacket.setBackgroundResource(R.drawable.packet_bg);
                }
                return;
            }
        }
        super.onBackPressed();
    }
}

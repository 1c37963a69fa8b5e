/*
 * Gold tree draw dialog: the user picks a watering count, spends water drops on a draw and sees
 * the prizes in prizeView, with an optional water animation first. findViewbyId binds the layout
 * and makes this class the click handler. initView loads the drop count, the animation switch and
 * the tree animation, and clamps the count field. IsCanClickOpenBox enables the draw button only
 * for a positive count no larger than the remaining drops. It rechecks on every text or drop-count
 * change.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.tordarel.toast.SingleToastUtil;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.ActivityGoldTreeBinding;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.bean.OpenBoxResult;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.room.box.event.OpenGiftDialog;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class GoldTreeDialog extends BaseBoxDialog implements View.OnClickListener {
    /**
     * Null until findViewbyId runs; onCreate, initView, onClick and the draw callbacks all
     * dereference it.
     */
    public ActivityGoldTreeBinding mBinding;
    /**
     * Prizes waiting for the water animation to finish; draws fill it and onFinished empties it.
     */
    public List<PrizeInfo> prizeItemList = new ArrayList<>();

    public GoldTreeDialog(Context context) {
        super(context);
        // Box type 2 goes to the binding and the more dialog. The help, jackpot and ranking
        // screens get it as a literal 2.
        boxType = 2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In a movie room, the base styling is applied to the root and the background is swapped
        // for the bottom tree shape.
        if (AvRoomDataManager.get().isMovieRoom()) {
            setMovieRoomType(mBinding.rootView);
            mBinding.rootView.setBackgroundResource(R.drawable.shape_tree_bg_bottom);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        // Sets the button state from the cached drop count first; the server value below corrects
        // it when it arrives.
        changeKeyNum(mKeyNum, mBinding.tvWaterNum);
        mBinding.stAnim.setChecked(BoxModel.get().isAnimWaterOpen());
        // The switch value is stored in BoxModel, and starOpenBox reads it to choose between
        // animated and direct prize display.
        mBinding.stAnim.setOnCheckedChangeListener((buttonView, isChecked) -> BoxModel.get().setAnimWaterOpen(isChecked));

        // Fetches the remaining drops, writes them in short form and rechecks the draw button.
        PayModel.get().getWaterCount().subscribe(keyInfo -> {
            int remainKeyNum = keyInfo.getKeyNum();
            mBinding.tvWaterNum.setText(JavaUtil.transBigNum(remainKeyNum));
            changeKeyNum(remainKeyNum, mBinding.tvWaterNum);
        });
        mSvgParser.decodeFromAssets(
                "SVGA/greesvga.svga",
                new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                        mBinding.ivBox.setImageDrawable(new SVGADrawable(videoItem));
                        mBinding.ivBox.setLoops(0);
                        mBinding.ivBox.startAnimation();
                    }

                    @Override
                    public void onError() {

                    }
                }
        );

        // Count limits are set in the base dialog before the watcher that clamps against
        // DEFAULT_MAX_COUNT is attached.
        setDefaultMaxCount(10);
        setOffsetCount(5);
        mBinding.etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example with a maximum of 10: typing 25 rewrites the field to 10 and shows a
                // toast. That setText fires this watcher again, but 10 is not above the limit, so
                // it stops there.
                Integer num = JavaUtil.str2int(mBinding.etNum.getText().toString());
                if (num > DEFAULT_MAX_COUNT) {
                    num = DEFAULT_MAX_COUNT;
                    mBinding.etNum.setText(String.valueOf(DEFAULT_MAX_COUNT));
                    SingleToastUtil.showToast("最多浇水" + DEFAULT_MAX_COUNT + "次");
                }
                IsCanClickOpenBox(num, (int) mKeyNum);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_root:
                dismiss();
                break;
            case R.id.iv_sub:
                // Sub and add set new text, which runs the watcher and so the clamp and the button
                // check.
                mBinding.etNum.setText(String.valueOf(subOpenBoxCount(mBinding.etNum.getText().toString())));
                break;
            case R.id.iv_add:
                mBinding.etNum.setText(String.valueOf(addOpenBoxCount(mBinding.etNum.getText().toString())));
                break;
            case R.id.iv_open_box://立即抽取
            case R.id.tv_open_box://立即抽取
                starOpenBox();
                break;
            case R.id.iv_getWater:
                //获取水滴
                RxBus.get().post(new OpenGiftDialog().setType(3));
                dismiss();
                break;
            case R.id.iv_des:
                BoxHelpDialog helpDialog = new BoxHelpDialog(mContext, 2);
                helpDialog.openDialog();
                break;
            case R.id.iv_report://中奖
                // A tap within 500 ms of the previous one is ignored, so repeated taps open one
                // jackpot dialog or ranking screen.
                if (ViewUtils.isFastDoubleClick(500))
                    return;
                BoxJackpotDialog boxJackpotDialog = new BoxJackpotDialog(mContext, 2);
                boxJackpotDialog.show();
                break;
            case R.id.iv_rank: //排行
                if (ViewUtils.isFastDoubleClick(500))
                    return;
                BoxRankActivity.start(getContext(), 2);
                break;
            case R.id.iv_more:
                showBoxMoreDialog(boxType);
                break;
            default:
                break;
        }
    }

    public final void starOpenBox() {
        // The count is read again from the field at click time; the button state checked it when
        // the button was enabled.
        int count = JavaUtil.str2int(mBinding.etNum.getText().toString());
        openBox(count, new OpenBoxResultListener() {
            @Override
            public void openBoXSuccess(OpenBoxResult openBoxResult) {
                // A null result is dropped without touching the display or the drop counter.
                if (openBoxResult == null)
                    return;

                // With animation on, prizes are queued, and the water animation starts only if
                // none is running; draws that land mid-animation just join the queue. Example: two
                // draws of 3 prizes each during one playback show together as 6 in onFinished.
                if (BoxModel.get().isAnimWaterOpen()) {
                    prizeItemList.addAll(openBoxResult.getPrizeItemList());
                    if (!mBinding.ivWater.isAnimating()) {
                        mSvgParser.decodeFromAssets(
                                "SVGA/watersvga.svga",
                                new SVGAParser.ParseCompletion() {
                                    @Override
                                    public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                                        mBinding.ivWater.setCallback(new SVGACallback() {
                                            @Override
                                            public void onPause() {

                                            }

                                            @Override
                                            public void onFinished() {
                                                // Shows every queued prize at once and empties the
                                                // queue for the next playback.
                                                mBinding.prizeView.addPrize(prizeItemList);
                                                prizeItemList.clear();
                                            }

                                            @Override
                                            public void onRepeat() {

                                            }

                                            @Override
                                            public void onStep(int frame, double percentage) {
                                            }
                                        });

                                        mBinding.ivWater.setImageDrawable(new SVGADrawable(videoItem));
                                        // Plays the water animation once, so onFinished fires
                                        // after a single pass.
                                        mBinding.ivWater.setLoops(1);
                                        mBinding.ivWater.startAnimation();
                                    }

                                    @Override
                                    public void onError() {

                                    }
                                }
                        );
                    }

                } else {
                    mBinding.prizeView.addPrize(openBoxResult.getPrizeItemList());
                }

                // Hands the spent count and the server's remaining drops to the base countDown,
                // with step 1, for the drop counter.
                countDown(mBinding.tvWaterNum, count, openBoxResult.getRemainKeyNum(), 1);
            }

            @Override
            public void openBoxFailNotMoney() {
                // Not enough drops: the button is disabled and the user is told that sending
                // special gifts earns drops.
                mBinding.tvOpenBox.setEnabled(false);
                mBinding.tvOpenBox.setBackgroundResource(R.drawable.shape_btn_noclick);
                SingleToastUtil.showToast("水滴不足,送专属礼物可获得水滴");

            }
        });
    }

    @Override
    public void changeKeyNum(long keynum, TextView textView) {
        // After the base updates the count, the button is rechecked against the field value and
        // the new drop count.
        super.changeKeyNum(keynum, textView);
        IsCanClickOpenBox(JavaUtil.str2int(mBinding.etNum.getText().toString()), (int) keynum);
    }


    /**
     * 是否能点击开箱按钮
     */
    public final void IsCanClickOpenBox(int num, int keynum) {
        if (num > keynum) {
            mBinding.tvOpenBox.setEnabled(false);
            mBinding.tvOpenBox.setBackgroundResource(R.drawable.shape_btn_noclick);
        } else {
            if (num == 0 || num < 0) {
                mBinding.tvOpenBox.setEnabled(false);
                mBinding.tvOpenBox.setBackgroundResource(R.drawable.shape_btn_noclick);
            } else {
                mBinding.tvOpenBox.setEnabled(true);
                mBinding.tvOpenBox.setBackgroundResource(R.drawable.select_start_tree);
            }
        }
    }








    @Override
    public void findViewbyId() {
        // Binds the inflated view and sets this class as the click handler and boxType as the
        // layout type, so the ids in onClick reach this class.
        mBinding = DataBindingUtil.bind(getInflate());
        mBinding.setClick(this);
        mBinding.setType(boxType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gold_tree;
    }
}

/*
 * Lets the user apply one recommendation card to a chosen hour slot. It receives the card through
 * the intent, shows its validity window and remaining uses, and sets the starting slot to the next
 * whole hour. Each time the slot is set, at start or from the picker, the hint is refreshed with
 * how many recommendation slots remain for that hour. Confirming submits the card's window plus
 * the chosen hour, then returns RESULT_OK to the caller that used request code 8888.
 */
package com.bravatro.hanhan.recommend;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.TimeUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.databinding.ActivityUseRecommendCardBinding;
import com.bravatro.hanhan.utils.UserUtils;
import com.bravatro.xchat_android_core.recommend.RecommendCard;
import com.bravatro.xchat_android_core.recommend.RecommendModel;
import com.bravatro.xchat_android_core.utils.CurrentTimeUtils;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;

import java.text.SimpleDateFormat;

public class UseRecommendCardActivity extends BaseActivity implements OnDateSetListener {

    public ActivityUseRecommendCardBinding mBinding;
    public RecommendCard recommendCard;
    public TimePickerDialog.Builder builder;

    /**
     * Start of the selected slot in epoch milliseconds; both init and onDateSet keep it on a whole
     * hour.
     */
    public long currMills;
    /**
     * Hour and day lengths in milliseconds, used to snap times to whole hours and to bound the
     * picker.
     */
    public final long oneHourMills = 3600 * 1000L;
    public final long oneDayMills = 24 * oneHourMills;

    public static void start(Activity context, RecommendCard recommendCard) {
        Intent intent = new Intent(context, UseRecommendCardActivity.class);
        intent.putExtra("recommend_card", recommendCard);
        // Request code 8888 is the one MyRecommendActivity.onActivityResult checks.
        context.startActivityForResult(intent, 8888);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityUseRecommendCardBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The card must be passed as a Serializable extra under this key, and init needs it to be
        // non-null.
        recommendCard = (RecommendCard) getIntent().getSerializableExtra("recommend_card");
        init();
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    public final void init() {
        initTitleBar("使用推荐位");
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        mBinding.tvRecommendCount.setText(format.format(recommendCard.getValidStartTime())
                + "-" + format.format(recommendCard.getValidEndTime()) + "剩余"
                + recommendCard.getCount() + "次推荐机会");
        mBinding.tvId.setText("我的房间ID:" + UserUtils.getUserInfo().getErbanNo());
        currMills = CurrentTimeUtils.getCurrentTime();
        // round up to the start of the next hour
        currMills = currMills - currMills % oneHourMills + oneHourMills;
        // Worked case: a current time of 10:20 gives 11:00, and an exact 10:00 also gives 11:00,
        // because a full hour is added even when the remainder is zero. The hint is then fetched
        // for that slot.
        initHint();
        mBinding.tvRecommendDay.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(currMills));
        // The picker runs from currMills to currMills plus one day plus (23 minus the hour
        // TimeUtils reports for currMills) hours. If that hour is 11, the upper bound is 36 hours
        // ahead.
        builder = new TimePickerDialog.Builder()
                .setType(Type.ALL)
                .setTitleStringId("日期选择")
                .setMinMillseconds(currMills)
                .setMaxMillseconds(currMills + oneDayMills + (23 - TimeUtils.getHourOf24HClock(currMills)) * oneHourMills)
                .setCyclic(false)
                .setCurrentMillseconds(currMills)
                .setThemeColor(getResources().getColor(R.color.appColor))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.appColor))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.black))
                .setCallBack(this);
        mBinding.tvRecommendDay.setOnClickListener(this);
        mBinding.stvCommit.setOnClickListener(this);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Truncates the pick to its hour, so 14:37 becomes 14:00 and requests always use whole
        // hours. The label shows the picked value as given.
        currMills = millseconds - millseconds % oneHourMills;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        mBinding.tvRecommendDay.setText(format.format(millseconds));
        initHint();
    }

    @SuppressLint("CheckResult")
    public final void initHint() {
        // bindToLifecycle drops the count if the activity ends before it arrives.
        RecommendModel.get().getStockRecommend(currMills)
                .compose(bindToLifecycle())
                .subscribe(count -> {
                    mBinding.tvHint.setText("温馨提示：此时间段还剩余" + count + "个推荐位");
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_recommend_day:
                // The builder is reused, so only the current selection is refreshed before a new
                // dialog is built.
                DialogFragment dateFragment = builder
                        .setCurrentMillseconds(currMills)
                        .build();
                dateFragment.showNow(getSupportFragmentManager(), "dayDialog");
                // showNow runs the transaction immediately, so getDialog is ready here to hide the
                // minute wheel and only hours can be picked.
                dateFragment.getDialog().findViewById(R.id.minute).setVisibility(View.GONE);
                break;
            case R.id.stv_commit: //confirm
                // Sends the card's validity window with the chosen hour. On success, the result
                // makes MyRecommendActivity switch to the in-use tab.
                RecommendModel.get().applyRecommend(recommendCard.getValidStartTime(), recommendCard.getValidEndTime(), currMills)
                        .compose(bindToLifecycle())
                        .doOnError(ErrorTipUtils::showNetErrorTip)
                        .subscribe(useCardInfo -> {
                            SingleToastUtil.showToast("使用推荐卡成功!");
                            setResult(RESULT_OK);
                            finish();
                        });
                break;
        }
    }
}

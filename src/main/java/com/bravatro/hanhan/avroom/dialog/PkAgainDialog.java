/*
 * Shows the end-of-PK prompt that offers to invite the other side to another round. Confirming
 * opens a wheel picker of durations inside llPicker, and the chosen duration is turned into
 * milliseconds and sent as a new cross-room PK invite through MultiRoomPkModel. Every tap also
 * reports an analytics event, and the event category is chosen by asking AvRoomDataManager which
 * room type is active. The target uid set by show() travels through addPkTime into
 * forceCloseAndOneMorePkInvite. pvOptions is shared state, so that close and repeat taps act on an
 * open picker before the dialog itself.
 */
package com.bravatro.hanhan.avroom.dialog;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.tordarel.toast.SingleToastUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseDialogFragment;
import com.bravatro.hanhan.databinding.DialogPkAgainBinding;
import com.bravatro.hanhan.utils.ColorUtils;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.bean.CrossRoomPkInvite;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.JavaUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.dialog_pk_again)
public class PkAgainDialog extends BaseDialogFragment<DialogPkAgainBinding> {

    /**
     * Built on the first confirm tap in addPkTime and null before that; dialogDismiss and
     * addPkTime both check whether it is showing.
     */
    public OptionsPickerView pvOptions;

    /**
     * Returns without showing anything for a null manager or when a fragment with TAG is already
     * added, so repeated calls through here do not stack dialogs; showAllowingStateLoss lets it
     * show even after the host state is saved.
     */
    public static void show(FragmentManager fragmentManager,long otherUid) {
        if (fragmentManager == null) {
            return;
        }
        if (fragmentManager.findFragmentByTag(TAG) != null) {
            return;
        }
        PkAgainDialog dialog = new PkAgainDialog();
        // The target uid is held only in this field, and forceCloseAndOneMorePkInvite later checks
        // it for a positive value.
        dialog.otherUid = otherUid;
        dialog.showAllowingStateLoss(fragmentManager, TAG);
    }

    /**
     * Stays 0 unless show() sets it; 0 or a negative value makes the invite step show a failure
     * toast and close.
     */
    public long otherUid = 0;

    public static final String TAG = PkAgainDialog.class.getSimpleName();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Reports a view event each time the dialog's view is created.
        UploadPointUtils.uploadView("crossPK","pk_end","pk_end");
        mBinding.btnOk.setText("再来一局");
        mBinding.btnCancel.setText("取消");
        mBinding.message.setText("PK已结束，是否邀请对方再来一局");
        // Reports the click under the category for the current room type, with "again" for
        // ordinary cross-room PK, then opens the duration picker for the stored uid.
        mBinding.btnOk.setOnClickListener(v -> {
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("avatar_live_home","pk_over_window","button",
                        Pair.create("type","one_more_round"));
            } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                UploadPointUtils.uploadClick("fm_carousel_room","pk_over_window","button",
                        Pair.create("type","one_more_round"));
            } else {
                UploadPointUtils.uploadClick("crossPK","pk_end","again");
            }
            addPkTime(otherUid);
        });

        // Only the two FM room types report a cancel event; other rooms just close.
        mBinding.btnCancel.setOnClickListener(v -> {
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("avatar_live_home","pk_over_window","button",
                        Pair.create("type","cancel"));
            } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                UploadPointUtils.uploadClick("fm_carousel_room","pk_over_window","button",
                        Pair.create("type","cancel"));
            }
            dialogDismiss();
        });
        // Tapping the full-screen root behaves like cancel but reports "shut_down"; if the picker
        // is open, only the picker closes.
        mBinding.rootView.setOnClickListener(v -> {
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("avatar_live_home","pk_over_window","button",
                        Pair.create("type","shut_down"));
            } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                UploadPointUtils.uploadClick("fm_carousel_room","pk_over_window","button",
                        Pair.create("type","shut_down"));
            }
            dialogDismiss();
        });
        // The empty listener consumes taps on the card, so they never reach rootView and do not
        // close the dialog.
        mBinding.cvDialog.setOnClickListener(v -> {

        });
    }


    @Override
    public int getHeight() {
        // Full-height layout makes rootView cover the screen, which is what lets a tap outside the
        // card reach its close listener.
        return  ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Closes in two stages: an open picker is closed first and the dialog stays, and only the next
     * close dismisses the dialog.
     */
    public final void dialogDismiss(){
        if (pvOptions != null && pvOptions.isShowing()) {
            pvOptions.dismiss();
        } else {
            dismissAllowingStateLoss();
        }
    }

    public final void addPkTime(long otherRoomUid){
        // Keeps repeated confirm taps from building a second picker over one already open.
        if (pvOptions != null && pvOptions.isShowing()) {
            return;
        }
        // These labels are both what the wheel shows and the source of the duration value;
        // options1 is an index into this list.
        final List<String> finalDataList = new ArrayList<>();
        finalDataList.add("5分钟");
        finalDataList.add("10分钟");
        finalDataList.add("15分钟");
        finalDataList.add("20分钟");

        pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mBinding.llPicker.setVisibility(View.GONE);
                final String shortTime = finalDataList.get(options1);
                // Strips the unit suffix and parses the number, e.g. "15分钟" gives "15", then 15,
                // then 15 * 60 * 1000 = 900000 ms.
                final String newString = shortTime.replace("分钟", "");
                final long min = JavaUtil.str2long(newString);
                final long timeMillis = min * 60 * 1000;

                // Maps the milliseconds back to one of the four options only for analytics; the
                // int products widen to long for the comparison.
                if (timeMillis == 5 * 60 * 1000) {
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home","select_pk_duration",
                                "confirm", Pair.create("selected_duration","5min"));
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick("fm_carousel_room","select_pk_duration",
                                "confirm", Pair.create("selected_duration","5min"));
                    } else {
                        UploadPointUtils.uploadClick("crossPK","pk_duration","5_minutes");
                    }
                } else if (timeMillis == 10 * 60 * 1000) {
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home","select_pk_duration",
                                "confirm", Pair.create("selected_duration","10min"));
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick("fm_carousel_room","select_pk_duration",
                                "confirm", Pair.create("selected_duration","10min"));
                    } else {
                        UploadPointUtils.uploadClick("crossPK","pk_duration","10_minutes");
                    }
                } else if (timeMillis == 15 * 60 * 1000) {
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home","select_pk_duration",
                                "confirm", Pair.create("selected_duration","15min"));
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick("fm_carousel_room","select_pk_duration",
                                "confirm", Pair.create("selected_duration","15min"));
                    } else {
                        UploadPointUtils.uploadClick("crossPK","pk_duration","15_minutes");
                    }
                } else if (timeMillis == 20 * 60 * 1000) {
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home","select_pk_duration",
                                "confirm", Pair.create("selected_duration","20min"));
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick("fm_carousel_room","select_pk_duration",
                                "confirm", Pair.create("selected_duration","20min"));
                    } else {
                        UploadPointUtils.uploadClick("crossPK","pk_duration","20_minutes");
                    }
                }

                // Sent whatever the analytics branch, using the uid captured when addPkTime was
                // called.
                forceCloseAndOneMorePkInvite(otherRoomUid, timeMillis);

            }
        }).addOnCancelClickListener(view -> {
            // Reports only for the two FM room types; llPicker's visibility is not changed here.
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("avatar_live_home","select_pk_duration","canccel");
            } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                UploadPointUtils.uploadClick("fm_carousel_room","select_pk_duration","canccel");
            }
        })
                .setContentTextSize(18)
                .setTitleSize(18)
                .setCyclic(false, false, false)
                .setLineSpacingMultiplier(2.5f)
                .setTitleColor(0xFF000000)
                .setTitleText(getString(R.string.room_pk_select_time_title))
                .setTextColorCenter(ColorUtils.getColor(R.color.color_ff5c90))
                .setSubmitColor(ColorUtils.getColor(R.color.color_ff5c90))
                .setCancelColor(0xFF8C8C8C)
                .isAlphaGradient(true)
                .setDividerType(WheelView.DividerType.FILL)
                .setOutSideColor(0x00FFFFFF)
                .setTitleBgColor(0xFFFFFFFF)
                .setBgColor(0xFFFFFFFF)
                .isCenterLabel(false)
                .setOutSideCancelable(false)
                .setDecorView(mBinding.llPicker)
                .build();
        // The picker is attached to llPicker as its decor view, so the container has to be visible
        // before the picker is shown.
        mBinding.llPicker.setVisibility(View.VISIBLE);
        pvOptions.setPicker(finalDataList);
        // Looks up the picker's top bar by id to give it a rounded-top white background.
        final View topBar = pvOptions.findViewById(R.id.rv_topbar);
        topBar.setBackgroundResource(R.drawable.shape_ffffff_stroke_top_radius_16);

        pvOptions.show(false);
    }

    /**
     * Needs a positive uid, otherwise it shows a failure toast and closes. The invite subscription
     * is added to mCompositeDisposable with the dialog's other subscriptions.
     */
    public final void forceCloseAndOneMorePkInvite(long otherRoomUid,long timeMillis){
        if (otherRoomUid <= 0) {
            SingleToastUtil.showToast("发起失败");
            dismissAllowingStateLoss();
            return;
        }
        MultiRoomPkModel.get().invitePk(otherRoomUid,timeMillis)
                .subscribe(new SingleObserver<CrossRoomPkInvite>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(CrossRoomPkInvite crossRoomPkInvite) {
                        // On success the dialog closes first, then a room event with code 820 is
                        // posted with a null first argument.
                        dismissAllowingStateLoss();
                        //通知房间事件
                        IMNetEaseManager.get().noticeRoomEvent(null, 820);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the error's message as the toast, then closes, so the user has to
                        // start again from the PK-end prompt.
                        SingleToastUtil.showToast(e.getMessage());
                        dismissAllowingStateLoss();
                    }
                });
    }
}

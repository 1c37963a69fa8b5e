/*
 * Fragment that hosts a GiftPanel on its own binding. newIns packs the target uid and source type
 * into the arguments. The optional setters add panel index, guide-video source and the guide-video
 * flag to the same bundle, so they only count if called before onInitArguments reads it.
 * onFindViews builds the panel from those values and the stored button listener, then marks the
 * room lottery dialog as showing. dismiss posts the combo-reset and lottery-center events and
 * clears that mark. The panel is destroyed together with the view, and resume state is tracked for
 * callers.
 */
package com.bravatro.hanhan.avroom.gift;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingFragment;
import com.bravatro.hanhan.databinding.FragmentGiftPanelBinding;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.event.GiftComboStateEvent;
import com.bravatro.xchat_android_core.room.event.RoomLotteryCenterEvent;
import com.bravatro.xchat_android_core.room.event.RoomLotteryTopEvent;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;

@ActLayoutRes(R.layout.fragment_gift_panel)
public class GiftPanelFragment extends BaseBindingFragment<FragmentGiftPanelBinding> {

    public long mUid;
    /**
     * Field defaults act as fallbacks only for panelIndex and guideVideoSource. uid and sourceType
     * are always overwritten from the arguments, with 0 if a key is missing.
     */
    public int mSourceType = 1;
    public int mPanelIndex = 0;
    public int mGuideVideoSource = 2;

    public GiftPanel giftPanel;
    public boolean isGuideVideo;
    public boolean isResume;
    public OnGiftDialogV2BtnClickListener mGiftDialogBtnClickListener;

    public static GiftPanelFragment newIns(long uid, int sourceType) {
        GiftPanelFragment giftPanelFragment = new GiftPanelFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        bundle.putInt("sourceType", sourceType);
        giftPanelFragment.setArguments(bundle);
        return giftPanelFragment;
    }

    public static GiftPanelFragment newIns(int sourceType) {

        return newIns(0L, sourceType);
    }

    public static GiftPanelFragment newIns(ChatRoomMember member, int sourceType) {
        // The member's account string is converted to the numeric uid; member must be non-null.
        return newIns(JavaUtil.str2long(member.getAccount()), sourceType);
    }

    public void setPanelIndex(int panelIndex) {
        // Writes into the existing arguments. A fragment created without newIns has no arguments,
        // and the call is then ignored.
        if (getArguments() != null) {
            getArguments().putInt("panelIndex", panelIndex);
        }
    }

    public void setGuideVideoSource(int guideVideoSource) {
        if (getArguments() != null) {
            getArguments().putInt("guideVideoSource", guideVideoSource);
        }
    }

    public void isGuideVideo(boolean isGuideVideo) {
        if (getArguments() != null) {
            getArguments().putBoolean("isGuideVideo", isGuideVideo);
        }
    }

    @Override
    public void onInitArguments(@Nullable Bundle arguments) {
        super.onInitArguments(arguments);
        // Without arguments the panel cannot be configured, so the fragment closes itself.
        if (arguments == null) {
            dismiss();
            return;
        }
        mUid = arguments.getLong("uid");
        mSourceType = arguments.getInt("sourceType");
        // Missing keys keep the field defaults: 0 for panel index and 2 for guide-video source.
        mPanelIndex = arguments.getInt("panelIndex", mPanelIndex);
        mGuideVideoSource = arguments.getInt("guideVideoSource", mGuideVideoSource);
        isGuideVideo = arguments.getBoolean("isGuideVideo");
    }

    @Override
    public void onFindViews() {
        super.onFindViews();

        // The panel's request to close its container dismisses this fragment, which also runs the
        // event posts in dismiss.
        giftPanel = new GiftPanel(getContext(), mUid, mSourceType) {
            @Override
            public void dismissContainer() {
                GiftPanelFragment.this.dismiss();
            }
        };
        giftPanel.setPanelIndex(mPanelIndex);
        giftPanel.setGuideVideoSource(mGuideVideoSource);
        giftPanel.isGuideVideo(isGuideVideo);
        // This listener may be null if none was set before the views were found.
        giftPanel.setGiftDialogV2BtnClickListener(mGiftDialogBtnClickListener);
        giftPanel.init(mBinding);

        // Paired with the posts in dismiss. This announces the panel and sets the lottery flag on
        // the shared room data; dismiss reverses both.
        RxBus.get().post(new RoomLotteryTopEvent());
        AvRoomDataManager.get().roomLotteryDialogShow = true;
    }

    @Override
    public void onDestroyView() {
        // Destroyed with the view and nulled, so the setters below skip it until a new view builds
        // another panel.
        if (giftPanel != null) {
            giftPanel.destroy();
            giftPanel = null;
        }
        super.onDestroyView();
    }

    public void setGiftDialogV2BtnClickListener(OnGiftDialogV2BtnClickListener listener) {
        // Stored so that a panel created later in onFindViews receives it; a panel that already
        // exists gets it at once.
        this.mGiftDialogBtnClickListener = listener;
        if (giftPanel != null) {
            giftPanel.setGiftDialogV2BtnClickListener(listener);
        }
    }

    @Override
    public boolean onBackPressed() {
        if(giftPanel != null) {
            giftPanel.dismiss();
        }
        // Always consumes the back press, even when no panel exists.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    public boolean isResume(){
        return isResume;
    }

    @Override
    public void dismiss() {
        //重置连击
        RxBus.get().post(GiftComboStateEvent.newInstance());
        RxBus.get().post(new RoomLotteryCenterEvent());
        AvRoomDataManager.get().roomLotteryDialogShow = false;
        super.dismiss();
    }

    public void setGiftPanelOnActionListener(GiftPanel.OnActionListener giftPanelOnActionListener) {
        // Not stored, so a listener set before onFindViews is never applied.
        if (giftPanel!=null) {
            giftPanel.setOnActionListener(giftPanelOnActionListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (giftPanel!=null) {
            giftPanel.setOnActionListener(null);
        }
    }
}

/*
 * Shows a bottom-sheet picker of animated room emoticons, loading groups from DynamicFaceModel
 * when initialised and again whenever a RequestFaceEvent is posted. Each load runs setupData,
 * which orders and filters the groups by VIP status and the isOnMic flag. It then builds a fresh
 * DynamicFaceVpAdapter for the view pager and an image-tab navigator bound to it. Taps on owned
 * emoticons are sent through DynamicFaceModel after room screen checks, and taps on locked ones
 * open the VIP hint. Requests are held in a CompositeDisposable that is disposed, and the EventBus
 * subscription dropped, when the dialog leaves the window.
 */
package com.bravatro.hanhan.ui.widget.dynamicface;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.dialog.VipOpenHintDialog;
import com.bravatro.hanhan.base.BaseBindingBtsDialog;
import com.bravatro.hanhan.databinding.DialogBottomFaceBinding;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles.ImagePagerTitleView;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.event.RequestFaceEvent;
import com.bravatro.xchat_android_core.room.face.DynamicFaceModel;
import com.bravatro.xchat_android_core.room.face.Emoticon;
import com.bravatro.xchat_android_core.room.face.EmoticonInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 动态表情的对话框
 */
@ActLayoutRes(R.layout.dialog_bottom_face)
public class DynamicFaceDialog extends BaseBindingBtsDialog<DialogBottomFaceBinding> {

    /**
     * Holds every in-flight emoticon request so that detaching can cancel them. It is nulled after
     * disposal, so no request may be added once the dialog has detached.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Whether the user sits on a mic. It picks which mic-specific groups survive filtering, is
     * passed to sendEmoticon, and lets on-mic users skip the public screen checks.
     */
    private boolean isOnMic;

    public DynamicFaceDialog(Context context, boolean isOnMic) {
        super(context);
        this.isOnMic = isOnMic;
    }

    @SuppressLint("CheckResult")
    @Override
    public void init() {

        // Making the sheet non-hideable stops a downward drag from dismissing it. If the layout
        // has no design_bottom_sheet frame, the default behaviour is kept.
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setHideable(false);
        }

        // Registering here lets reload events reach the dialog, and onAttachedToWindow then sees
        // the registration and skips a second one.
        EventBus.getDefault().register(this);
        // Loads the group list. On success setupData rebuilds the pages; on failure a network
        // error tip is shown and the dialog closes. Adding the disposable to the composite lets
        // onDetachedFromWindow cancel it.
        Disposable disposable = DynamicFaceModel.get()
                .getEmoticonInfo(2, false)
                .doOnSuccess(this::setupData)
                .doOnError(throwable -> {
                    ErrorTipUtils.showNetErrorTip(throwable);
                    dismiss();
                }).subscribe();
        mCompositeDisposable.add(disposable);
    }

    /**
     * Runs on the main thread for each posted RequestFaceEvent and repeats the load through the
     * one-argument getEmoticonInfo. The new result replaces the adapter and navigator, and a
     * failure closes the dialog as in init.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestFaceEvent(RequestFaceEvent event) {
        Disposable disposable = DynamicFaceModel.get()
                .getEmoticonInfo(2)
                .doOnSuccess(this::setupData)
                .doOnError(throwable -> {
                    ErrorTipUtils.showNetErrorTip(throwable);
                    dismiss();
                }).subscribe();
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onAttachedToWindow() {
        // Registers only if absent, since EventBus rejects a second registration of the same
        // subscriber and init has normally registered already.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {

        // Disposing cancels pending loads so setupData cannot run against a detached view. The
        // null check keeps a repeated detach from disposing twice.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Adapter of the current pages. FaceIndicatorAdapter reads its count and group list, and each
     * load replaces it.
     */
    private DynamicFaceVpAdapter mFaceVpAdapter;

    private void setupData(List<EmoticonInfo> emotionInfoList) {

        // Works on a new list, so the model's list keeps its order and members. The adapter
        // constructor below then removes hidden groups from this list and hidden emoticons from
        // each group's child list, in place.
        List<EmoticonInfo> tempInfoList = new ArrayList<>();

        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        // For a user with a positive VIP id, each type 3 group is inserted at index 0 as it is
        // met, so several of them end up in reverse order ahead of the rest. Other users get the
        // list in its original order.
        if (userInfo != null && userInfo.getUserVipInfo() != null && userInfo.getUserVipInfo().getVipId() > 0) {
            if (!ListUtils.isListEmpty(emotionInfoList)) {
                for (EmoticonInfo emoticonInfo : emotionInfoList) {
                    // 把VIP的放第一位
                    if (emoticonInfo.getType() == 3) {
                        tempInfoList.add(0, emoticonInfo);
                    } else {
                        tempInfoList.add(emoticonInfo);
                    }
                }
            }
        } else {
            if (!ListUtils.isListEmpty(emotionInfoList)) {
                tempInfoList.addAll(emotionInfoList);
            }
        }

        // Type 3 groups are always kept. Of the rest, micType 0 is dropped, micType 2 is dropped
        // while on a mic, and micType 1 while off it; any other micType is kept in both states.
        // Example: off a mic, groups with micType 0, 1 and 2 leave only the micType 2 group.
        Iterator<EmoticonInfo> iterator = tempInfoList.iterator();
        while (iterator.hasNext()) {
            EmoticonInfo emoticonInfo = iterator.next();
            if (emoticonInfo.getType() == 3) {
                continue;
            }
            if (emoticonInfo.getMicType() == 0) {
                iterator.remove();
            } else {
                if (isOnMic) {
                    if (emoticonInfo.getMicType() == 2) {
                        iterator.remove();
                    }
                } else {
                    if (emoticonInfo.getMicType() == 1) {
                        iterator.remove();
                    }
                }
            }
        }
        Log.e("mylog", tempInfoList.size() + "===");

        // inChat false means there is no emoji page, so pager position i shows group i of
        // tempInfoList, and locked items use the room lock icon.
        mFaceVpAdapter = new DynamicFaceVpAdapter(getContext(), tempInfoList, false);
        Log.e("mylog", tempInfoList.size() + "===");
        mFaceVpAdapter.setOnFaceClickListener(new DynamicFaceVpAdapter.OnFaceClickListener() {
            @Override
            public void onFaceClick(Emoticon emoticon) {
                // A tap that isFastDoubleClick flags within its 1000 window is dropped, so one tap
                // burst sends once.
                if (ViewUtils.isFastDoubleClick(1000)) {
                    return;
                }
                // Both screen checks apply only off the mic. A closed public screen or a screen
                // mute blocks the send with a toast, while on-mic users always reach sendEmoticon.
                if (AvRoomDataManager.get().isCloseScreen() && !isOnMic) {
                    SingleToastUtil.showToast("房间公屏已关闭");
                    return;
                }
                if (!AvRoomDataManager.get().canSendScreen() && !isOnMic) {
                    SingleToastUtil.showToast("该房间已开启公屏禁言，暂时无法发送！");
                    return;
                }

                DynamicFaceModel.get().sendEmoticon(emoticon, isOnMic);
            }

            @Override
            public void onLockClick(Emoticon bean) {
                // Locked taps open the VIP hint for the emoticon's type instead of sending.
                VipOpenHintDialog.show(getContext(), bean.getType());
            }
        });
        mBinding.viewpager.setAdapter(mFaceVpAdapter);
        // An offscreen limit equal to the group count keeps every built page alive, so switching
        // tabs does not rebuild its grid.
        mBinding.viewpager.setOffscreenPageLimit(tempInfoList.size());

        // A new navigator is built on each load so its tab count matches the new adapter.
        // ViewPagerHelper keeps tab selection and page scrolling in step.
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new FaceIndicatorAdapter());
        mBinding.indicator.setNavigator(navigator);
        ViewPagerHelper.bind(mBinding.indicator, mBinding.viewpager);

    }

    /**
     * Supplies one 60 dp wide, full-height image tab per pager page, showing that group's picture.
     */
    public class FaceIndicatorAdapter extends CommonNavigatorAdapter {

        @Override
        public int getCount() {
            // Zero before the first load, when no adapter exists yet.
            return mFaceVpAdapter == null ? 0 : mFaceVpAdapter.getCount();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ImagePagerTitleView titleView = new ImagePagerTitleView(context);
            titleView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            titleView.setNormalColor(Color.parseColor("#171A2D"));     // 未选中颜色
            titleView.setSelectedColor(Color.parseColor("#222744"));   // 选中颜色
            // With no emoji page, index maps straight into the group list. Any exception while
            // fetching the picture URL or starting the load falls back to the default face icon.
            try {
                ImageLoadUtils.loadImage(titleView,
                        ((EmoticonInfo) mFaceVpAdapter.getEmoticonInfoList().get(index)).getPicUrl(),
                        R.drawable.ic_face_2);
            } catch (Exception e) {
                titleView.setImageResource(R.drawable.ic_face_2);
            }
            // Tapping a tab jumps the pager to the matching page.
            titleView.setOnClickListener(v -> mBinding.viewpager.setCurrentItem(index));
            return titleView;
        }


        //更改indicator宽度
        @Override
        public LinearLayout.LayoutParams getDefLayoutParams() {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dp2px(60), ViewGroup.LayoutParams.MATCH_PARENT);
            return params;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // Returns no indicator, so the tabs rely on the title views' normal and selected
            // colours set above.
            return null;
        }
    }
}

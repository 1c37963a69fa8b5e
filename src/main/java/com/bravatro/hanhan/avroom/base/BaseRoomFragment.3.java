package com.bravatro.hanhan.avroom.base;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.adapter.OnMicroItemClickListener;
import com.bravatro.hanhan.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.hanhan.avroom.view.IRoomSettingView;
import com.bravatro.hanhan.avroom.widget.GiftComboButtonView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.databinding.FragmentBaseroomBinding;
import com.bravatro.hanhan.ui.widget.ExpandableRoomBoxLayout;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.utils.queue.AnimationQueueUtils;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import io.reactivex.Single;
import java.util.concurrent.TimeUnit;

/**
 * Base for room screens. The message, micro and box-list views are looked up once and then cached
 * in the public fields.
 */
@CreatePresenter(BaseRoomPresenter.class)
public abstract class BaseRoomFragment<V extends IBaseRoomFragmentView, P extends BaseRoomPresenter<V>>
        extends BaseMvpFragment<V, P>
        implements View.OnClickListener, OnMicroItemClickListener, ShareDialog.OnShareDialogItemClick,
        IRoomSettingView, IBaseRoomFragmentView, MessageView.OnClick, OnGiftDialogV2BtnClickListener,
        GiftComboButtonView.OnGiftComboEndListener, AnimationQueueUtils.OnShowAnimationCallback,
        MicroView.OnMicroLayoutChangedListener {

    /**
     * Static, so every instance shares it and it outlasts a room. It is only read while
     * isShowByLocalControll is true.
     */
    public static boolean isShow; //是否显示

    /**
     * When true, every box-list entry below takes the single isShow value instead of its own
     * per-room flag from RoomInInfo.
     */
    public static boolean isShowByLocalControll; //是否由本地控制显示隐藏

    public MessageView mMessageView;
    public MicroView mMicroView;
    public ExpandableRoomBoxLayout mExpandableLayout;
    public FragmentBaseroomBinding mBaseFraBinding;


    @SuppressLint("CheckResult")
    public final void initExcGifo() {
        // The exclusive gifts are fetched only for rooms that show the diamond box.
        if (AvRoomDataManager.get().mCurrentRoomInInfo != null
                && AvRoomDataManager.get().mCurrentRoomInInfo.isShowDiamondBox()) {
            GiftModel.get().getExclusiveGift(AvRoomDataManager.get().getRoomUid())
                    .compose(bindToDestroy())
                    .subscribe(o -> {
                        // Read again inside the callback because the current room info can be
                        // cleared while the request is pending. The list goes onto whichever room
                        // info is current when it arrives.
                        RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                        if (roomInInfo != null) {
                            roomInInfo.setExcGiftListInfo(o);
                        }
                    });
        }
    }

    private void hideBoxAndTree() {
        if (getExpandableLayout() == null) return;
        final ExpandableRoomBoxLayout expandableLayout = getExpandableLayout();
        expandableLayout.refreshLayout();
        // After refreshing, the list collapses itself 3 seconds later. The callback takes both
        // result and error, so the check also runs if the timer ends in an error.
        mCompositeDisposable.add(Single.timer(3, TimeUnit.SECONDS)
                .compose(bindToDestroy())
                .compose(RxHelper.handleSchedulers())
                .subscribe((aLong, throwable) -> {
                    //判断当前是不是展开状态
                    //判断当前是不是在人工操作
                    if (expandableLayout.isExpand() && expandableLayout.getTag() == null) {
                        // isExpand() is already true here, so this always collapses.
                        expandableLayout.expand(!expandableLayout.isExpand());
                    }
                }));
    }

    private void showAndHideMagicBall() {
        RoomInInfo info = getRoomInInfo();
        if (info == null || getExpandableLayout() == null) return;
        if (!isShowByLocalControll) {
            getExpandableLayout().setShowMagicBall(info.isShowMagicBall());
        } else {
            getExpandableLayout().setShowMagicBall(isShow);
        }
    }

    public final void showAndHideStake() {
        RoomInInfo info = getRoomInInfo();
        if (info == null || getExpandableLayout() == null) return;
        if (!isShowByLocalControll) {
            getExpandableLayout().setShowStake(info.isShowStake());
        } else {
            getExpandableLayout().setShowStake(isShow);
        }
    }

    private void showAndHideTree() {
        RoomInInfo info = getRoomInInfo();
        if (info == null || getExpandableLayout() == null) return;
        if (!isShowByLocalControll) {
            getExpandableLayout().setShowDiamondBox(info.isShowDiamondBox());
        } else {
            getExpandableLayout().setShowDiamondBox(isShow);
        }
    }

    private void showAndHideBox() {
        RoomInInfo info = getRoomInInfo();
        if (info == null || getExpandableLayout() == null) return;
        if (!isShowByLocalControll) {
            getExpandableLayout().setShowOpenBox(info.isShowOpenBox());
        } else {
            getExpandableLayout().setShowOpenBox(isShow);
        }
    }

    private void showAndHideXingShi() {
        RoomInInfo info = getRoomInInfo();
        if (info == null || getExpandableLayout() == null) return;
        if (!isShowByLocalControll) {
            getExpandableLayout().setShowXingShi(info.isShowXingShi());
        } else {
            getExpandableLayout().setShowXingShi(isShow);
        }
    }

    public MessageView getMessageView() {
        if (mMessageView == null) {
            mMessageView = (MessageView) mBaseFraBinding.roomRootView.findViewById(R.id.message_view);
        }
        return mMessageView;
    }

    public MicroView getMicroView() {
        if (mMicroView == null) {
            mMicroView = (MicroView) mBaseFraBinding.roomRootView.findViewById(R.id.micro_view);
        }
        return mMicroView;
    }

    public ExpandableRoomBoxLayout getExpandableLayout() {
        if (mExpandableLayout == null) {
            // Needs mBaseFraBinding to be set. The setup below runs only on the first lookup: the
            // list is vertical and starts collapsed. Later calls return the cached view unchanged.
            mExpandableLayout = (ExpandableRoomBoxLayout) mBaseFraBinding.roomRootView.findViewById(R.id.ll_btn_list);
            mExpandableLayout.setOrientation(LinearLayout.VERTICAL);
            mExpandableLayout.expand(false);
        }
        return mExpandableLayout;
    }

}

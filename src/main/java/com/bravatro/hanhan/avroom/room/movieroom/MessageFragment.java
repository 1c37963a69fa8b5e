/*
 * Hosts a room's message list, a knock-door animation button and an expandable row of activity
 * entries. onFindViews finds the views and passes msgOnClick to the message view. It then reads
 * the current room info from AvRoomDataManager, applies each entry's show flag from that info and
 * schedules an automatic collapse of the row. The show and hide methods quietly do nothing until
 * both the views and the room info exist. The knock button's visibility depends on room type and
 * manager status, not only on the flag the caller passes.
 */
package com.bravatro.hanhan.avroom.room.movieroom;

import android.view.View;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.garlarex.voice.chatroom.XingShiDialogFragment;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.GoldTreeDialog;
import com.bravatro.hanhan.avroom.goldbox.PubTopLineDialog;
import com.bravatro.hanhan.avroom.knockdoor.NobleKnockDialog;
import com.bravatro.hanhan.avroom.magicball.MagicBallDialogFragment;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.base.BaseFragment;
import com.bravatro.hanhan.ui.widget.ExpandableRoomBoxLayout;
import com.bravatro.hanhan.ui.widget.marqueeview.AvRoomNobleWelcomeView;
import com.bravatro.hanhan.utils.SvgaParserUtil;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.room.box.event.BoxBall;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

public class MessageFragment extends BaseFragment {
    public MessageView messageView;
    /**
     * Handed to messageView only inside onFindViews, so it must be set through setMsgOnClick
     * before the view is built; setting it later does not reach an existing message view.
     */
    public MessageView.OnClick msgOnClick;
    public SVGAImageView svagKnock;
    public ExpandableRoomBoxLayout llBtnLists;
    public RoomInInfo mRoomInInfo;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_message;
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        messageView = mView.findViewById(R.id.message_view);
        messageView.setOnClick(msgOnClick);
        // The gift hint is shown only in license rooms that are not also video chat rooms.
        getMessageView().setShowGiftHint(AvRoomDataManager.get().isLicenseRoom()&&!AvRoomDataManager.get().isVideoChatRoom());
        svagKnock = mView.findViewById(R.id.svga_knock);
        // A click records an upload point and then opens the knock dialog in the child fragment
        // manager.
        svagKnock.setOnClickListener(v -> {
            UploadPointUtils.uploadClick("member_Knock_door","room","List_entry");
            NobleKnockDialog.show(getChildFragmentManager());
        });
        llBtnLists = mView.findViewById(R.id.ll_btn_list);
        llBtnLists.setOnExpandableLayoutClickListener(new ExpandableRoomBoxLayout.OnExpandableLayoutClickListener() {
            @Override
            public void xingShiClick() {
                XingShiDialogFragment fragment = new XingShiDialogFragment();
                fragment.show(getChildFragmentManager(), "XingShiDialogFragment");
            }

            @Override
            public void treasureBox() {
                openBox();
            }

            @Override
            public void goldTree() {
                new GoldTreeDialog(getContext()).show();

            }

            @Override
            public void magicBall() {
                MagicBallDialogFragment ballDialogFragment = new MagicBallDialogFragment(getContext());
                // When the magic ball dialog closes, a BoxBall of type 1 is posted on RxBus so
                // that other subscribers can react to the close.
                ballDialogFragment.setOnDismissListener(dialog -> {
                    BoxBall ball = new BoxBall();
                    ball.setType(1);
                    RxBus.get().post(ball);
                });
                ballDialogFragment.show();
            }
        });
        // The room info is read once here, and every show and hide method reads this field, so
        // later changes in AvRoomDataManager are not picked up unless this field is assigned
        // again.
        mRoomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
        showAndHideXingShi();
        showAndHideBox();
        showAndHideTree();
        showAndHideMagicBall();
        // Runs after the four show flags are applied, so that refreshLayout lays out the final set
        // of entries before the timed collapse starts.
        hideBoxAndTree();
        if(AvRoomDataManager.get().isShowKnockIcon){
            showKnockSvga(true);
        }

    }


    /**
     * Refreshes the row layout and, three seconds later, collapses it if it is still expanded and
     * has no tag; setting any tag on the layout stops this auto-collapse. The timer is bound to
     * destroy and held in mCompositeDisposable.
     */
    public final void hideBoxAndTree() {
        if(llBtnLists == null){
            return;
        }
        llBtnLists.refreshLayout();
        mCompositeDisposable.add(Single.timer(3, TimeUnit.SECONDS)
                .compose(bindToDestroy())
                .compose(RxHelper.handleSchedulers())
                .subscribe((aLong, throwable) -> {
                    if (llBtnLists.isExpand()&&llBtnLists.getTag() == null){
                        // Because isExpand() is true at this point, this call is expand(false),
                        // which collapses the row.
                        llBtnLists.expand(!llBtnLists.isExpand());
                    }
                }));
    }

    /**
     * Like the three methods below it, this returns silently if it is called before onFindViews or
     * while there is no current room info.
     */
    public final void showAndHideMagicBall() {
        if (mRoomInInfo == null) {
            return;
        }
        if (llBtnLists == null) {
            return;
        }
        llBtnLists.setShowMagicBall(mRoomInInfo.isShowMagicBall());
    }

    public final void showAndHideTree() {
        if (mRoomInInfo == null) {
            return;
        }
        if (llBtnLists == null) {
            return;
        }
        llBtnLists.setShowDiamondBox(mRoomInInfo.isShowDiamondBox());
    }

    public final void showAndHideBox() {
        if (mRoomInInfo == null) {
            return;
        }
        if (llBtnLists == null) {
            return;
        }
        llBtnLists.setShowOpenBox(mRoomInInfo.isShowOpenBox());
    }

    public final void showAndHideXingShi() {
        if (mRoomInInfo == null) {
            return;
        }
        if (llBtnLists == null) {
            return;
        }
        llBtnLists.setShowXingShi(mRoomInInfo.isShowXingShi());
    }

    public MessageView getMessageView() {
        return messageView;
    }

    /**
     * Looks the view up on every call and returns null before the root view exists.
     */
    public AvRoomNobleWelcomeView getNobleWelcomeView() {
        if (mView == null) {
            return null;
        }
        return (AvRoomNobleWelcomeView) mView.findViewById(R.id.welcomeView);
    }

    public void setMsgOnClick(MessageView.OnClick msgOnClick) {
        this.msgOnClick = msgOnClick;
    }

    /**
     * Fetches the gold box key info and, on success with non-null info, opens the dialog with the
     * key price and key count. Errors go to ErrorConsumer, and the request is dropped at the
     * fragment's DESTROY event.
     */
    public void openBox(){
        BoxModel.get().getKeyInfo(BoxModel.BOX_TYPE_GOLD)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .doOnError(new ErrorConsumer())
                .doOnSuccess(info -> {
                    if(info != null){
                        new PubTopLineDialog(mContext, info.getKeyPrice(), info.getKeyNum()).openDialog();
                    }
                }).subscribe();
    }

    /**
     * License rooms and non-managers always get the button hidden, whatever the value of visible.
     * For managers, visible=true starts or resumes the animation and visible=false stops and hides
     * it.
     */
    public void showKnockSvga(boolean visible) {
        if (svagKnock == null) {
            return;
        }
        if (AvRoomDataManager.get().isLicenseRoom()) {
            if (svagKnock.getVisibility() == View.VISIBLE) {
                svagKnock.stopAnimation();
                ViewUtils.setGone(svagKnock);
            }
            return;
        }
        if (!AvRoomDataManager.get().isManager()) {
            if (svagKnock.getVisibility() == View.VISIBLE) {
                svagKnock.stopAnimation();
                ViewUtils.setGone(svagKnock);
            }
            return;
        }
        if (visible) {
            // Already showing and animating, so nothing is restarted.
            if (svagKnock.getVisibility() == View.VISIBLE && svagKnock.isAnimating()) {
                return;
            }
            // A drawable decoded on an earlier call is reused, which skips decoding the asset
            // again.
            if (svagKnock.getDrawable() != null && svagKnock.getDrawable() instanceof SVGADrawable) {
                ViewUtils.setVisible(svagKnock);
                svagKnock.startAnimation();
            } else {
                // On the first show the asset is decoded, and the view appears only if decoding
                // succeeds; a decode failure keeps the button hidden.
                SvgaParserUtil
                        .decodeFromAssets("noble_knock_door_in_room.svga")
                        .compose(bindToDestroy())
                        .subscribe((videoItem, throwable) -> {
                            if (throwable == null) {
                                ViewUtils.setVisible(svagKnock);
                                SVGADrawable drawable = new SVGADrawable(videoItem);
                                svagKnock.setLoops(-1);
                                svagKnock.setImageDrawable(drawable);
                                svagKnock.startAnimation();
                            } else {
                                svagKnock.stopAnimation();
                                ViewUtils.setGone(svagKnock);
                            }
                        });
            }
        } else {
            if (svagKnock.getVisibility() == View.GONE) {
                return;
            }
            svagKnock.stopAnimation();
            ViewUtils.setGone(svagKnock);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the animation when the view is torn down so that it does not keep running on a
        // detached view.
        if (svagKnock != null) {
            svagKnock.stopAnimation();
            svagKnock.clearAnimation();
        }
    }
}

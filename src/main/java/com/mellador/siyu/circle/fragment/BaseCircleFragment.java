/*
 * Abstract base for fragments listing circle items, adding shared actions on top of a CircleListVm
 * view model: liking, a floating like animation, gift sending and list refresh. thumbsup sends the
 * like through the view model. On success it updates the item in place, refreshes its adapter row
 * and runs showLikeAnim inside the container from getRoot. showGiftDialog opens a gift dialog
 * whose single-target send calls doSendGift, which posts the gift, reloads comments through a
 * shared CommentVm and adjusts local heat and balance. refresh resets scrolling for
 * LayoutRefreshRvBinding layouts, then fires the view model's refresh listener.
 */
package com.mellador.siyu.circle.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.gift.GiftDialogV2;
import com.bravatro.hanhan.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.base.VmProviders;
import com.bravatro.hanhan.databinding.LayoutRefreshRvBinding;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.mellador.siyu.circle.panel.ISubRefresh;
import com.mellador.siyu.circle.viewmodel.CircleListVm;
import com.mellador.siyu.circle.viewmodel.CommentVm;
import com.mellador.siyu.circle.widget.floatview.FloatAudioManager;

import io.reactivex.Single;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 圈圈相关父类
 */
@SuppressLint("CheckResult")
public abstract class BaseCircleFragment<V extends ViewDataBinding> extends BaseVmFragment<V, CircleListVm> implements ISubRefresh {

    /**
     * Created on the first successful gift send and reused afterwards; doSendGift reconfigures it
     * before each load.
     */
    public CommentVm commentVm;

    @Override
    public CircleListVm<MultiItemEntity> creatModel() {
        return VmProviders.of(this)
                .get(CircleListVm.class);
    }

    /**
     * When this returns true, thumbsup skips items already liked. A subclass returning false lets
     * a liked item through, and thumbsup then sends -1.
     */
    public boolean needCheckThumbsup() {
        return true;
    }

    /**
     * Delegates with showToastError false, so failures stay silent.
     */
    public void thumbsup(MeCircleBean item, BaseQuickAdapter adapter, View oriView, int position, float moveY) {
        thumbsup(item, adapter, oriView, position, moveY, false);
    }

    /**
     * A null result counts as failure; the BiConsumer gets one when the request ends in a
     * throwable.
     */
    public boolean resultIsSuccess(ServiceResult<?> serverResult) {
        return serverResult != null && serverResult.isSuccess();
    }

    /**
     * 点赞
     *
     * @param item    点赞Item
     * @param adapter 点赞适配器
     */
    public void thumbsup(MeCircleBean item, BaseQuickAdapter adapter, View oriView, int position, float moveY, boolean showToastError) {
        // The unbraced if nests the second if, so the early return only applies while the check is
        // enabled.
        if (needCheckThumbsup())
            if (item.getIsThumbsup() == 1) return;
        // An isThumbsup of 0 sends 1; any other value sends -1.
        int thumbsup = item.getIsThumbsup() == 0 ? 1 : -1;
        getViewModel().thumbsup(item, thumbsup)
                .compose(bindToDestroy())
                .subscribe(new BiConsumer<ServiceResult<SimpleUserInfo>, Throwable>() {
                    @Override
                    public void accept(ServiceResult<SimpleUserInfo> simpleUserInfoServiceResult, Throwable throwable) throws Exception {
                        if (resultIsSuccess(simpleUserInfoServiceResult)) {
                            //发送点赞事件
                            FloatAudioManager
                                    .getInstance()
                                    .clickLike(item.id, 1);
                            // On success the item is changed in place: the flag becomes 1, the
                            // count rises by one and the returned user is added. notifyItemChanged
                            // with the item as payload then rebinds that row.
                            item.setIsThumbsup(1);
                            item.setThumbsup(item.getThumbsup() + 1);
                            item.addThumbupUsers(simpleUserInfoServiceResult.getData());
                            adapter.notifyItemChanged(position, item);
                            if (simpleUserInfoServiceResult.isSuccess()) {
                                showLikeAnim(oriView, moveY);
                            }
                        } else {
                            //提示错误
                            if (throwable != null && showToastError) {
                                ErrorTipUtils.showNetErrorTip(throwable);
                            }
                        }
                    }
                });
    }

    /**
     * 动图 钻石点赞
     *
     * @param oriView
     */
    public void showLikeAnim(View oriView, float moveY) {
        // Builds a 32 by 18 dp image and places it at oriView's horizontal centre in window
        // coordinates, raised by moveY. It slides up 20 dp over 600 ms, then is removed from
        // getRoot.
        ImageView ivAnim = new ImageView(getActivity());
        ivAnim.setScaleType(ImageView.ScaleType.FIT_XY);
        int dp32 = ScreenUtils.dp2px(32);
        int dp18 = ScreenUtils.dp2px(18);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(dp32, dp18);
        ivAnim.setLayoutParams(lp);
        ivAnim.setImageResource(R.drawable.ic_like_diamon_fly);
        int[] location = new int[2];
        oriView.getLocationInWindow(location);
        // Halving the width by a shift puts the image's left edge at the centre, e.g. window x 100
        // and width 60 give x 130.
        ivAnim.setX(location[0] + (oriView.getWidth() >> 1));
        ivAnim.setY(location[1] - moveY);
        getRoot().addView(ivAnim);
        ivAnim.animate()
                .translationY(ivAnim.getY() - ScreenUtils.dp2px(20))
                .setDuration(600)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Removal is posted, so it runs after the animation callback returns
                        // rather than inside it.
                        getRoot().post(() -> {
                            getRoot().removeView(ivAnim);
                        });
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                })
                .start();
        // A separate alpha animation over the same 600 ms fades from 0.2 to 1 and back to 0.2
        // while the image moves.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(ivAnim, "alpha", .2f, 1, .2f);
        alpha.setDuration(600);
        alpha.start();
    }

    /**
     * Container that receives the floating like image; each subclass supplies it.
     */
    public abstract ViewGroup getRoot();

    /**
     * 礼物打赏
     */
    public void showGiftDialog(MeCircleBean circleBean, BaseQuickAdapter adapter, int position,String scene,String groupName) {
        // The gift's receiver is the item owner's uid from circleBean.me.
        GiftDialogV2 giftDialog = new GiftDialogV2(mContext, circleBean.me.getUid(), 2, scene, groupName);
        giftDialog.setGiftDialogV2BtnClickListener(new OnGiftDialogV2BtnClickListener() {

            @SuppressLint("CheckResult")
            @Override
            public void onSendGiftV2BtnClick(GiftInfo giftInfo, long uid, int giftNum, String sendResource, boolean isNeedSaveKnap, int avatarPos) {
                // The dialog's avatarPos is passed on as doSendGift's sourceType.
                doSendGift(giftInfo, uid, giftNum, isNeedSaveKnap, circleBean, adapter, position, avatarPos);
            }

            @Override
            public void onSendGiftV2BtnClick(GiftInfo giftInfo, List<MicMemberInfo> micMemberInfos, int giftNum, String sendResource, boolean isWholeMic, boolean isNeedSaveKnap, int avatarPos) {
            }
        });
        giftDialog.show();
    }

    /**
     * 增加礼物
     *
     * @param giftInfo
     * @param uid
     * @param giftNum
     * @param isNeedSaveKnap
     */
    public void doSendGift(GiftInfo giftInfo, long uid, int giftNum, boolean isNeedSaveKnap, MeCircleBean circleBean, BaseQuickAdapter adapter, int position, int sourceType) {
        // Sends the gift for this item to its owner. The success handler then runs three steps:
        // reload comments, raise heat and update the local balance.
        Single<GiftReceiveInfo> single = GiftModel
                .get()
                .sendSquarePersonGift(circleBean.id, circleBean.me.getUid(), giftInfo.getGiftId(), giftNum,isNeedSaveKnap, sourceType);
        single
                .compose(bindToLifecycle())
                .subscribe(new Consumer<GiftReceiveInfo>() {
                    @Override
                    public void accept(GiftReceiveInfo giftReceiveInfo) throws Exception {
                        toast("打赏成功");
                        //更新评论信息
                        if (commentVm == null) {
                            // Created only once and reused, so every setting below is applied
                            // again on each send.
                            commentVm = new CommentVm();
                        }
                        // Loads page 1 with a page size of 2 of root comments, using sort type 1,
                        // sort 1 and gifts included, for this item's id.
                        commentVm.setIsRoot(1);
                        commentVm.setSortType(1);
                        commentVm.setSort(1);
                        commentVm.setFilterGift(false);
                        commentVm.pageSize=2;
                        commentVm.page=1;
                        commentVm.setCircleId(circleBean.id);
                        commentVm.loadData(false).compose(bindToLifecycle())
                                .doOnSuccess(r -> {
                                })
                                .subscribe();

                        // Heat rises only when the currency is not "5". For example, a gold price
                        // of 10 with 3 gifts adds 30 to giftVal and rebinds the row.
                        if (!giftInfo.getCurrency().equals("5"))
                        {
                            //刷新热度
                            circleBean.setGiftVal(circleBean.getGiftVal() + giftInfo.getGoldPrice() * giftNum);
                            adapter.notifyItemChanged(position, circleBean);
                        }

                        //刷新魅力值和金币
                        if (isNeedSaveKnap) {
                            PayModel.get().changeGiftKnapMsg(sourceType,giftNum);
                        } else {
                            PayModel.get().minusGold(giftInfo.getGoldPrice() * giftNum);
                        }
                    }
                });
    }

    @Override
    public void onListScroll(boolean isTop, int type) {
        ISubRefresh.super.onListScroll(isTop, type);
    }

    @Override
    public void refresh(boolean changeTab, boolean isBottom) {
        // Nothing to scroll or refresh until the view binding exists.
        if (mBinding == null) {
            return;
        }
        //重置当前页
        if (mBinding instanceof LayoutRefreshRvBinding) {
            RecyclerView recyclerView = ((LayoutRefreshRvBinding) mBinding).recyclerView;
            // A scroll reset happens only when changeTab is true. isBottom then picks a smooth
            // scroll to the top over an instant jump.
            if (changeTab) {
                if (isBottom) {
                    recyclerView.smoothScrollToPosition(0);
                } else {
                    recyclerView.scrollToPosition(0);
                }
            }
        }
        // The refresh runs through the view model's listener whether or not the list was scrolled.
        getViewModel().onRefreshListener.onRefresh();
    }
}

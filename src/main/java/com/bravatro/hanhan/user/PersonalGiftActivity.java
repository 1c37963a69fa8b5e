/*
 * Shows a user's gift wall: a profile header, a four-column gift grid, and totals of gift kinds
 * and count. start passes the uid as an extra, and init copies it into the view model before the
 * gift request. The empty view appears on a failed or empty result. Totals come only from
 * GiftWallEvent posts on RxBus. initListener fades the title bar from a transparent header into a
 * white bar with a black title as the app bar collapses, and restores it when fully expanded.
 * Subscriptions kept in mCompositeDisposable are disposed in onDestroy.
 */
package com.bravatro.hanhan.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tordarel.utils.StatusBarUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityPersonalGiftBinding;
import com.bravatro.hanhan.ui.widget.NoDataView;
import com.bravatro.hanhan.user.adapter.PersonalGiftAdapter;
import com.bravatro.hanhan.user.event.GiftWallEvent;
import com.bravatro.hanhan.user.viewmodel.PersonalGiftVm;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.GiftWallListInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

@ActLayoutRes(R.layout.activity_personal_gift)
public class PersonalGiftActivity extends BaseVmActivity<ActivityPersonalGiftBinding, PersonalGiftVm> {

    /**
     * Stays -1 until measured after layout; then holds the scroll distance at which the title bar
     * becomes fully opaque.
     */
    public int mVerticalOffset = -1;
    /**
     * True while the title bar is in its transparent style, so the white style is applied once per
     * collapse rather than on every offset callback.
     */
    public boolean needSettingBlack = true;
    public PersonalGiftAdapter mGiftWallAdapter;
    public NoDataView mNoDataView;
    public CompositeDisposable mCompositeDisposable;
    /**
     * 0 when the intent carries no "uid".
     */
    public long uid;
    public UserInfo userInfo;

    @Override
    public PersonalGiftVm creatModel() {
        return new PersonalGiftVm();
    }

    public static void start(Context context, long uid) {
        Intent intent = new Intent(context, PersonalGiftActivity.class);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        // Starts with an empty, transparent title bar and the status bar out of light mode,
        // matching the expanded header.
        initTitleBar("");
        StatusBarUtil.StatusBarLightMode(this, false);
        mCompositeDisposable = new CompositeDisposable();

        //空布局
        mNoDataView = new NoDataView(this);
        mNoDataView.setIcon(R.drawable.img_empty_gifts);
        mNoDataView.setText("这里空空的，还没有收过礼物", getResources().getColor(R.color.color_8c8c8c));

        uid = getIntent().getLongExtra("uid", 0);
        getViewModel().uid = uid;

        // A null result leaves the binding unchanged.
        UserModel.get().requestUserInfo(uid)
                .subscribe(info -> {
                    if (info != null) {
                        userInfo = info;
                        mBinding.setUserInfo(info);
                    }
                });

        //礼物墙列表
        mGiftWallAdapter = new PersonalGiftAdapter(R.layout.item_personal_gift, 36);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.recyclerView.setAdapter(mGiftWallAdapter);
        // The side-effect operators only switch to the empty view on an error or a null or empty
        // list. Adding the subscription to mCompositeDisposable lets onDestroy cancel it.
        mCompositeDisposable.add(getViewModel()
                .loadData(false)
                .doOnError(throwable -> {
                    if (throwable != null) {
                        mGiftWallAdapter.setEmptyView(mNoDataView);
                    }
                })
                .doOnSuccess(data -> {
                    if (data == null || data.isEmpty()) {
                        mGiftWallAdapter.setEmptyView(mNoDataView);
                    }
                })
                .subscribe());

        //初始化顶部礼物类型和数量
        mCompositeDisposable.add(RxBus.get().toFlowable(GiftWallEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // observeOn moves event handling to the main thread before the TextViews are
                    // touched.
                    showContent(event.getGiftWallListInfo());
                }));

        initListener();
    }

    public final void initListener() {
        //获取滚动界限值
        mBinding.clGiftLayout.post(new Runnable() {
            @Override
            public void run() {
                // post runs after layout, so both positions are measured, e.g. rlGift top 600 and
                // titleBar bottom 150 give 450.
                mVerticalOffset = mBinding.rlGift.getTop() - mBinding.titleBar.getBottom();
            }
        });

        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (mVerticalOffset == -1) {
                    return;
                }

                // A 0 top or bottom means the views are not laid out yet, so the callback is
                // skipped.
                if (mBinding.rlGift.getTop() == 0
                        || mBinding.titleBar.getBottom() == 0) {
                    return;
                }

                int offsetDistance = Math.abs(verticalOffset);
                if (offsetDistance > 0) {
                    if (offsetDistance > mVerticalOffset) {
                        mBinding.titleBar.setAlpha(1);
                    } else {
                        // Alpha rises linearly from 0.2 to 1.0; with mVerticalOffset 450 and a
                        // scroll of 225: 225 * 0.8 / 450 = 0.4, plus 0.2 gives 0.6.
                        double alphaScale = offsetDistance * 0.8 / mVerticalOffset;
                        alphaScale += 0.2f;
                        float fAlpha = (float) alphaScale;
                        mBinding.titleBar.setAlpha(fAlpha);
                    }
                    if (needSettingBlack) {
                        mBinding.titleBar.setCommonBackgroundColor(0xFFFFFFFF);
                        mBinding.titleBar.setTitle("礼物墙");
                        mBinding.titleBar.setTitleColor(0xFF000000);
                        mBinding.titleBar.setLeftImageResource(R.drawable.ic_common_return_black);
                        StatusBarUtil.StatusBarLightMode(PersonalGiftActivity.this, true);
                        needSettingBlack = false;
                    }
                } else {
                    // At offset 0 the transparent style is restored and needSettingBlack re-armed;
                    // this runs on each callback at 0, not just on the transition.
                    mBinding.titleBar.setAlpha(1);
                    initTitleBar("");
                    StatusBarUtil.StatusBarLightMode(PersonalGiftActivity.this, false);
                    needSettingBlack = true;
                }

                // Pull-to-refresh is enabled only while the app bar is fully expanded.
                if (offsetDistance > 0) {
                    mBinding.swipeRefresh.setEnableRefresh(false);
                } else {
                    mBinding.swipeRefresh.setEnableRefresh(true);
                }
            }
        });
    }

    @Override
    public void initTitleBar(String title) {
        super.initTitleBar(title);
        mBinding.titleBar.setLeftImageResource(R.drawable.ic_common_return);
        mBinding.titleBar.setCommonBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * A null list info leaves the previous totals on screen.
     */
    public final void showContent(GiftWallListInfo listInfo) {
        if (listInfo != null) {
            mBinding.tvTotalType.setText(listInfo.getGiftKind());
            mBinding.tvTotalCount.setText(listInfo.getGiftNum());
        }
    }

    @Override
    public void onDestroy() {
        // Disposing cancels the gift request and the event subscription still held in
        // mCompositeDisposable.
        super.onDestroy();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }

    }
}

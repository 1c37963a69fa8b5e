/*
 * Shows a user's named-gift page with the same collapsing header behaviour as the gift wall. The
 * page receives a Serializable UserDetail and hosts PersonalGiftNamedFragment in mContainer. init
 * copies the uid into the view model, loads user info into the binding and requests gift data,
 * showing the empty view on a failed or empty result. The kind total comes from GiftWallEvent and
 * the count from NewGiftNamedBean posts on RxBus. initListener fades the title bar with the app
 * bar offset and allows pull-to-refresh only when fully expanded. Subscriptions in
 * mCompositeDisposable are disposed in onDestroy.
 */
package com.bravatro.hanhan.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.fragment.app.Fragment;

import com.tordarel.utils.StatusBarUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityPersonalGiftNamedBinding;
import com.bravatro.hanhan.ui.widget.NoDataView;
import com.bravatro.hanhan.user.adapter.PersonalGiftAdapter;
import com.bravatro.hanhan.user.event.GiftWallEvent;
import com.bravatro.hanhan.user.viewmodel.PersonalGiftVm;
import com.bravatro.xchat_android_core.user.NewGiftNamedBean;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.GiftWallListInfo;
import com.bravatro.xchat_android_core.user.bean.UserDetail;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

@ActLayoutRes(R.layout.activity_personal_gift_named)
public class PersonalGiftNamedActivity extends BaseVmActivity<ActivityPersonalGiftNamedBinding, PersonalGiftVm> {

    /**
     * -1 until measured after layout; afterwards, the scroll distance at which the title bar
     * becomes fully opaque.
     */
    public int mVerticalOffset = -1;
    /**
     * True while the transparent style is showing, so the collapsed style is applied once per
     * collapse.
     */
    public boolean needSettingBlack = true;
    public PersonalGiftAdapter mGiftWallAdapter;
    public NoDataView mNoDataView;
    public CompositeDisposable mCompositeDisposable;
    public UserDetail userDetail;
    public UserInfo userInfo;

    @Override
    public PersonalGiftVm creatModel() {
        return new PersonalGiftVm();
    }

    /**
     * UserDetail travels as a Serializable extra, which the cast in init depends on.
     */
    public static void start(Context context, UserDetail userDetail) {
        Intent intent = new Intent(context, PersonalGiftNamedActivity.class);
        intent.putExtra("userDetail", userDetail);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        initTitleBar("");
        StatusBarUtil.StatusBarLightMode(this, false);
        mCompositeDisposable = new CompositeDisposable();

        //空布局
        mNoDataView = new NoDataView(this);
        mNoDataView.setIcon(R.drawable.img_empty_gifts);
        mNoDataView.setText("还没有收到冠名礼物哦", getResources().getColor(R.color.color_8c8c8c));

        // A missing extra yields null, and the following getUid call then throws
        // NullPointerException.
        userDetail = (UserDetail) getIntent().getSerializableExtra("userDetail");
        getViewModel().uid = userDetail.getUid();

        // This request is bound to the lifecycle and also held in mCompositeDisposable.
        mCompositeDisposable.add(UserModel.get().requestUserInfo(userDetail.getUid())
                .compose(bindToLifecycle())
                .subscribe(info -> {
                    if (info != null) {
                        userInfo = info;
                        mBinding.setUserInfo(info);
                    }
                }));

        //礼物墙列表
        mGiftWallAdapter = new PersonalGiftAdapter(R.layout.item_personal_gift, 36);

        // Only the empty view is set here: on an error or on a null or empty list.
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

        //初始化顶部礼物类型
        mCompositeDisposable.add(RxBus.get().toFlowable(GiftWallEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Only the gift-kind total is taken from this event; the count comes from
                    // NewGiftNamedBean.
                    showContent(event.getGiftWallListInfo());
                }));

        initListener();

        // Looking up the tag first keeps a restored fragment instead of adding a second copy.
        // commitAllowingStateLoss lets the commit proceed even after state has been saved.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("PersonalGiftNamedFragment");
        if (fragment == null || !fragment.isAdded()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.mContainer, PersonalGiftNamedFragment.Companion.newInstance(userDetail), "PersonalGiftNamedFragment")
                    .commitAllowingStateLoss();
        }

        // Appending "" passes a String to setText; an int would be read as a resource id.
        RxBus.get().toFlowable(NewGiftNamedBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe(bean -> {
                    mBinding.tvTotalCount.setText(bean.getCount() + "");
                });
    }

    public final void initListener() {
        //获取滚动界限值
        mBinding.clGiftLayout.post(new Runnable() {
            @Override
            public void run() {
                // post defers the measurement until after layout, e.g. rlGift top 600 minus
                // titleBar bottom 150 gives 450.
                mVerticalOffset = mBinding.rlGift.getTop() - mBinding.titleBar.getBottom();
            }
        });

        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (mVerticalOffset == -1) {
                    return;
                }

                // Zero positions mean the views have not been laid out yet, so the callback does
                // nothing.
                if (mBinding.rlGift.getTop() == 0
                        || mBinding.titleBar.getBottom() == 0) {
                    return;
                }

                int offsetDistance = Math.abs(verticalOffset);
                if (offsetDistance > 0) {
                    if (offsetDistance > mVerticalOffset) {
                        mBinding.titleBar.setAlpha(1);
                    } else {
                        // Alpha runs from 0.2 to 1.0; a scroll of 225 over 450 gives 0.4 plus 0.2,
                        // i.e. 0.6.
                        double alphaScale = offsetDistance * 0.8 / mVerticalOffset;
                        alphaScale += 0.2f;
                        float fAlpha = (float) alphaScale;
                        mBinding.titleBar.setAlpha(fAlpha);
                    }
                    // On the first offset past 0, switches to the white bar, the collapsed title,
                    // the black back icon and light status-bar mode.
                    if (needSettingBlack) {
                        mBinding.titleBar.setCommonBackgroundColor(0xFFFFFFFF);
                        mBinding.titleBar.setTitle("礼物冠名");
                        mBinding.titleBar.setTitleColor(0xFF000000);
                        mBinding.titleBar.setLeftImageResource(R.drawable.ic_common_return_black);
                        StatusBarUtil.StatusBarLightMode(PersonalGiftNamedActivity.this, true);
                        needSettingBlack = false;
                    }
                } else {
                    // Back at offset 0, the transparent style returns and needSettingBlack is
                    // re-armed for the next collapse.
                    mBinding.titleBar.setAlpha(1);
                    initTitleBar("");
                    StatusBarUtil.StatusBarLightMode(PersonalGiftNamedActivity.this, false);
                    needSettingBlack = true;
                }

                // Refresh is allowed only at offset 0, the fully expanded header.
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
     * A null list info is ignored, leaving the earlier kind total.
     */
    public final void showContent(GiftWallListInfo listInfo) {
        if (listInfo != null) {
            mBinding.tvTotalType.setText(listInfo.getGiftKind());
        }
    }

    @Override
    public void onDestroy() {
        // Disposing cancels the subscriptions still held in mCompositeDisposable.
        super.onDestroy();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }
}

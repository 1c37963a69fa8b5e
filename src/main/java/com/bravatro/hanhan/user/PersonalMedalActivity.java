/*
 * Shows a medal wall for a target user: the user's profile header, a medal count and a grid of
 * medals that opens a detail dialog on tap. start passes both user ids as extras, and init hands
 * them to PersonalMedalVm, loads the user info and the medal list, and subscribes to
 * UserMedalEvent to refresh the count. The first time a loaded list holds a medal of type 32, a
 * detail dialog is shown once and remembered in MMKV. initListener fades and restyles the title
 * bar as the AppBarLayout collapses and enables pull-to-refresh only at the top. Both RxJava
 * subscriptions share mCompositeDisposable, which onDestroy disposes.
 */
package com.bravatro.hanhan.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordarel.utils.StatusBarUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.mmkv.MMKV;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityPersonalMedalBinding;
import com.bravatro.hanhan.ui.widget.NoDataView;
import com.bravatro.hanhan.user.adapter.PersonalMedalAdapter;
import com.bravatro.hanhan.user.event.UserMedalEvent;
import com.bravatro.hanhan.user.viewmodel.PersonalMedalVm;
import com.bravatro.hanhan.user.widget.MedalDialog;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalItem;
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalVoList;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * <p> 勋章墙 </p>
 */
@ActLayoutRes(R.layout.activity_personal_medal)
public class PersonalMedalActivity extends BaseVmActivity<ActivityPersonalMedalBinding, PersonalMedalVm> {
    public PersonalMedalAdapter mMedalAdapter;
    public CompositeDisposable mCompositeDisposable;
    public UserInfo userInfo;
    public NoDataView mNoDataView;
    /**
     * Scroll distance at which the title bar becomes fully opaque; -1 until measured after layout.
     */
    public int mVerticalOffset = -1;
    /**
     * True while the title bar has its transparent top style, so the white style is applied only
     * once per scroll away from the top.
     */
    public boolean needSettingBlack = true;
    public long uid;
    public long targetUid;

    public static void start(Context context, long uid, long targetUid) {
        Intent intent = new Intent(context, PersonalMedalActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("targetUid", targetUid);
        context.startActivity(intent);
    }

    @Override
    public PersonalMedalVm creatModel() {
        return new PersonalMedalVm();
    }

    @Override
    public void init() {
        initTitleBar("");

        mCompositeDisposable = new CompositeDisposable();
        mNoDataView = new NoDataView(this);
        mNoDataView.setIcon(R.drawable.img_circle_empty);
        mNoDataView.setText(getString(R.string.not_receiver_medal),getResources().getColor(R.color.color_8c8c8c));
        // Missing extras default to 0 for both ids.
        uid = getIntent().getLongExtra("uid", 0L);
        targetUid = getIntent().getLongExtra("targetUid", 0L);
        getViewModel().uid = uid;
        getViewModel().targetUid = targetUid;

        // The header binds only when a non-null user comes back; otherwise it keeps its empty
        // state.
        UserModel.get().requestUserInfo(targetUid).subscribe(info -> {
            if (info != null){
                userInfo = info;
                mBinding.setUserInfo(userInfo);
            }
        });

        mMedalAdapter = new PersonalMedalAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(mMedalAdapter);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type 0 span all 3 columns as a full-width row; every other item
                // fills one cell.
                if (mMedalAdapter.getItemViewType(position) == 0) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });

        // Either an error or an empty or null list shows the no-data view; a non-empty list is
        // passed on to the guide check.
        Disposable loadDisposable = getViewModel().loadData(false)
                .doOnError(throwable -> {
                    if (throwable != null){
                        mMedalAdapter.setEmptyView(mNoDataView);
                    }
                })
                .doOnSuccess(medalItems -> {
                    if (medalItems == null || medalItems.isEmpty()){
                        mMedalAdapter.setEmptyView(mNoDataView);
                    }else {
                        showMedalGuide(medalItems);
                    }
                })
                .subscribe();
        mCompositeDisposable.add(loadDisposable);

        // bindToLifecycle ties this subscription to the activity's lifecycle, and adding it to the
        // composite also ends it in onDestroy.
        Disposable medalDisposable = RxBus.get().toFlowable(UserMedalEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> showContent(event.getUserDetailMedalVo()));
        mCompositeDisposable.add(medalDisposable);

        mMedalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserDetailMedalItem mMedalItem = mMedalAdapter.getData().get(position);
                // Items without medal data, such as full-width rows, do nothing on tap.
                if (mMedalItem.getMData() != null ){
                    showMedalDesDialog(mMedalItem.getMData().getMedalId());
                }
            }
        });
        initListener();
    }

    /**
     * 显示勋章墙引导
     */
    public final void showMedalGuide(List<UserDetailMedalItem> mUserDetailMedalList){
        boolean isFirstIntoMedalDetail = MMKV.defaultMMKV().getBoolean("medal_detail_guide", false);
        // The flag is written before the dialog opens, so the guide appears at most once per MMKV
        // store, and only for the first medal of type 32 in the list.
        if (!isFirstIntoMedalDetail && mUserDetailMedalList != null) {
            for (UserDetailMedalItem medalItem : mUserDetailMedalList) {
                if(medalItem.getMData() != null && medalItem.getMData().getType() == 32){
                    MMKV.defaultMMKV().putBoolean("medal_detail_guide",true);
                    showMedalDesDialog(medalItem.getMData().getMedalId());
                    break;
                }
            }
        }
    }

    /**
     * 显示勋章描述弹窗
     */
    public final void showMedalDesDialog(int medalId) {
        new MedalDialog(this,medalId,targetUid).show();
    }

    /**
     * 展示勋章数量
     */
    public final void showContent(UserDetailMedalVoList userDetailMedalVoList) {
        if (userDetailMedalVoList != null){
            mBinding.tvMedalCount.setText(String.valueOf(userDetailMedalVoList.getMedalCount()));
        }
    }

    public final void initListener() {
        // Posting waits until layout has run, so getTop and getBottom return real positions rather
        // than 0.
        mBinding.clGiftLayout.post(new Runnable() {
            @Override
            public void run() {
                mVerticalOffset = mBinding.rlMedal.getTop() - mBinding.titleBar.getBottom();
            }
        });

        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Until the threshold is measured and both views are laid out, offset changes are
                // ignored.
                if (mVerticalOffset == -1
                        || mBinding.rlMedal.getTop() == 0
                        || mBinding.titleBar.getBottom() == 0) return;

                // The AppBarLayout reports offsets as zero or negative while collapsing, so the
                // absolute value is the distance scrolled.
                verticalOffset = Math.abs(verticalOffset);
                if (verticalOffset > 0) {
                    // 向上滑动
                    if (verticalOffset > mVerticalOffset) {
                        mBinding.titleBar.setAlpha(1.0f);
                    } else {
                        // Alpha rises linearly from 0.2 to 1.0 across the threshold; for example,
                        // a threshold of 200 and an offset of 100 gives 100 * 0.8 / 200 + 0.2 =
                        // 0.6.
                        double scale = verticalOffset * 0.8 / mVerticalOffset;
                        float alpha = (float) (scale + 0.2f);
                        mBinding.titleBar.setAlpha(alpha);
                    }
                    if (needSettingBlack) {
                        mBinding.titleBar.setCommonBackgroundColor(Color.WHITE);
                        mBinding.titleBar.setTitle("勋章墙");
                        mBinding.titleBar.setTitleColor(Color.BLACK);
                        mBinding.titleBar.setLeftImageResource(R.drawable.ic_common_return_black);
                        StatusBarUtil.StatusBarLightMode(PersonalMedalActivity.this, true);
                        needSettingBlack = false;
                    }
                } else {
                    // 回到顶部
                    mBinding.titleBar.setAlpha(1.0f);
                    // Back at the top, the transparent style and the light-mode setting passed to
                    // StatusBarUtil are restored, and the white style may be applied again on the
                    // next scroll.
                    initTitleBar("");
                    StatusBarUtil.StatusBarLightMode(PersonalMedalActivity.this, false);
                    needSettingBlack = true;
                }

                if (verticalOffset > 0){
                    // Pull-to-refresh is enabled only while the app bar is fully expanded, so it
                    // does not compete with collapsing.
                    mBinding.swipeRefresh.setEnabled(false);
                }else {
                    mBinding.swipeRefresh.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void initTitleBar(String mainTitle) {
        super.initTitleBar(mainTitle);
        // Every reset of the title bar uses the plain return icon and a transparent background,
        // which the scroll listener swaps for the black icon and white background once the list
        // scrolls.
        mBinding.titleBar.setLeftImageResource(R.drawable.ic_common_return);
        mBinding.titleBar.setCommonBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCompositeDisposable != null){
            mCompositeDisposable.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        toast("跳到H5");
    }
}

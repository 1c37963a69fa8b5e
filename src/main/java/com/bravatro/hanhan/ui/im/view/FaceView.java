/*
 * Shows groups of emoticons as pages, with a row of image tabs above them, and passes taps to a
 * listener that the host sets. Each fetch method records a location type and runs a model query on
 * an IO thread. It then hands the result to setupData on the main thread, which puts VIP groups
 * first for VIP users and rebuilds the pager adapter and the tab navigator. While attached, the
 * view is registered on the default EventBus, so a RequestFaceEvent reloads the groups, except in
 * circle-comment mode (type 6). All load subscriptions share one CompositeDisposable, which is
 * disposed on detach and recreated on the next attach.
 */
package com.bravatro.hanhan.ui.im.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.dialog.VipOpenHintDialog;
import com.bravatro.hanhan.databinding.LayoutFaceViewBinding;
import com.bravatro.hanhan.ui.widget.dynamicface.DynamicFaceVpAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles.ImagePagerTitleView;
import com.bravatro.xchat_android_core.room.event.RequestFaceEvent;
import com.bravatro.xchat_android_core.room.face.DynamicFaceModel;
import com.bravatro.xchat_android_core.room.face.Emoticon;
import com.bravatro.xchat_android_core.room.face.EmoticonInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaceView extends FrameLayout {

    private LayoutFaceViewBinding mBinding;
    private DynamicFaceVpAdapter mFaceVpAdapter;
    private FaceView.OnEmoticonClickListener emoticonClickListener;
    /**
     * Nulled in onDetachedFromWindow and rebuilt in onAttachedToWindow, so the fetch methods rely
     * on the view being attached or not yet detached when they add to it.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Last location type given to a fetch; it is read only by onRequestFaceEvent, where 6 marks
     * circle-comment mode.
     */
    private int mLocationType = 0;

    public FaceView(Context context) {
        super(context);
        init();
    }

    public FaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("CheckResult")
    private void init() {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout and
        // mBinding.viewpager and mBinding.indicator live inside this view.
        mBinding = LayoutFaceViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * 获取动态表情数据
     */
    public void getEmoticonInfo(int locationType) {
        this.mLocationType = locationType;
        // The stored location type is not passed on; the query always uses 3 and true. The
        // subscriber ignores the throwable, so on failure data is null, and setupData reads
        // entries only after its ListUtils.isListEmpty check.
        Disposable disposable = DynamicFaceModel.get().getEmoticonInfo(3, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((data, throwable) -> setupData(data));
        mCompositeDisposable.add(disposable);
    }

    // 圈子评论
    public void getCircleCommentEmoticonInfo() {
        this.mLocationType = 6;

        // doOnSubscribe first clears the pager with an empty list, so old groups vanish while the
        // request runs. The model returns one EmoticonInfo rather than a list.
        Disposable disposable = DynamicFaceModel.get().getCircleCommentEmoticonInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> setupData(new ArrayList<>()))
                .subscribe((outList, throwable) -> {
                    // Wraps the single result in a one-element list; a null result, which is also
                    // what a failure gives since the throwable is ignored, leaves the list empty
                    // and the pager with no groups.
                    setupData(new ArrayList<EmoticonInfo>() {{
                        if (outList != null) {
                            add(outList);
                        }
                    }});
                });
        mCompositeDisposable.add(disposable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestFaceEvent(RequestFaceEvent event) {
        // Circle-comment mode loads its own set in getCircleCommentEmoticonInfo, so a general
        // reload request is ignored there.
        if (mLocationType == 6) {
            return;
        }
        // Reloads through the one-argument overload, not the (3, true) call that getEmoticonInfo
        // uses.
        Disposable disposable = DynamicFaceModel.get().getEmoticonInfo(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((data, throwable) -> setupData(data));
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onAttachedToWindow() {
        // 重新附加时，之前的容器已在分离时被释放
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // The isRegistered check stops a repeated attach from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        if (mCompositeDisposable != null) {
            // Disposing cancels in-flight loads, so setupData does not run after detach. The field
            // is nulled because a disposed CompositeDisposable at once disposes anything added to
            // it later.
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering drops the bus's reference to the detached view, so events no longer
            // reach it.
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    /**
     * 显示动态表情
     */
    private void setupData(List<EmoticonInfo> entries) {
        // For a VIP user, each type-3 group is inserted at index 0, which also reverses the order
        // among them: entries [A(1), B(3), C(2), D(3)] become [D, B, A, C]. Other users keep the
        // order the server sent.
        List<EmoticonInfo> list = new ArrayList<>();
        UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
        if (cacheLoginUserInfo != null && cacheLoginUserInfo.getUserVipInfo() != null
                && cacheLoginUserInfo.getUserVipInfo().getVipId() > 0) {  // vip
            if (!ListUtils.isListEmpty(entries)) {
                for (EmoticonInfo entry : entries) {
                    if (entry.getType() == 3) {     // vip
                        list.add(0, entry);
                    } else {
                        list.add(entry);
                    }
                }
            }
        } else {
            if (!ListUtils.isListEmpty(entries)) {
                list.addAll(entries);
            }
        }

        // A new adapter and navigator are built on every call, so each load replaces the pages and
        // tabs instead of merging into them.
        mFaceVpAdapter = new DynamicFaceVpAdapter(getContext(), list, true);
        mFaceVpAdapter.setOnFaceClickListener(new DynamicFaceVpAdapter.OnFaceClickListener() {
            @Override
            public void onFaceClick(Emoticon emoticon) {   // 动态表情
                // Face taps are dropped when ViewUtils.isFastDoubleClick(1000) returns true; emoji
                // taps skip this check.
                if (ViewUtils.isFastDoubleClick(1000)) {
                    return;
                }
                if (emoticonClickListener != null) {
                    emoticonClickListener.onFaceClick(emoticon);
                }
            }

            @Override
            public void onEmojiClick(String emoji) {    // emojii字符
                if (emoticonClickListener != null) {
                    emoticonClickListener.onEmojiClick(emoji);
                }
            }

            @Override
            public void onLockClick(Emoticon emoticon) {    // 锁
                // Tapping a locked emoticon opens the VIP hint dialog for its type and never
                // reaches the host listener.
                VipOpenHintDialog.show(getContext(), emoticon.getType());
            }
        });
        mBinding.viewpager.setAdapter(mFaceVpAdapter);
        // Keeps one off-screen page per group, so swiping between groups does not rebuild pages.
        mBinding.viewpager.setOffscreenPageLimit(list.size());

        // 设置导航
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new FaceView.FaceIndicatorAdapter());
        mBinding.indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mBinding.indicator, mBinding.viewpager);
    }

    // 动态表情指示adapter
    public class FaceIndicatorAdapter extends CommonNavigatorAdapter {

        @Override
        public int getCount() {
            // As an inner class, the adapter reads the outer mFaceVpAdapter field on each call, so
            // after a reload the count follows the new adapter.
            return mFaceVpAdapter == null ? 0 : mFaceVpAdapter.getCount();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            ImagePagerTitleView titleView = new ImagePagerTitleView(context);
            titleView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            titleView.setNormalColor(Color.parseColor("#F5F5F5"));
            titleView.setSelectedColor(Color.WHITE);
            // Tab 0 always shows the fixed ic_face_1 icon. Tab i > 0 shows the picture of list
            // element i - 1, so tab 1 uses element 0.
            if (index == 0) {
                titleView.setImageResource(R.drawable.ic_face_1);
            } else {
                try {
                    ImageLoadUtils.loadImage(titleView,mFaceVpAdapter.getEmoticonInfoList().get(index-1).getPicUrl(),
                           R.drawable.ic_face_2, ScreenUtils.dp2px(60),ScreenUtils.dp2px(44));
                } catch (Exception e) {
                    // Any exception, such as an index past the end of the list, falls back to the
                    // ic_face_2 icon.
                    titleView.setImageResource(R.drawable.ic_face_2);
                }
            }
            // The captured index selects the matching page and then calls the listener's optional
            // onIndicatorClick with that index.
            titleView.setOnClickListener(view -> {
                mBinding.viewpager.setCurrentItem(index);
                if (emoticonClickListener != null) {
                    emoticonClickListener.onIndicatorClick(index);
                }
            });
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            return null;
        }

        @Override
        public LinearLayout.LayoutParams getDefLayoutParams() {
            // Each tab is 60dp wide, the same width used when loading its image above, and fills
            // the navigator's height.
            return new LinearLayout.LayoutParams(ScreenUtils.dp2px(60), ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public FaceView setOnEmoticonClickListener(OnEmoticonClickListener emoticonClickListener) {
        this.emoticonClickListener = emoticonClickListener;
        // Returns this view so calls can be chained.
        return FaceView.this;
    }

    public interface OnEmoticonClickListener {
        void onEmojiClick(String emoji);

        void onFaceClick(Emoticon emoticonInfo);

        /**
         * A default no-op, so implementers only have to handle emoji and face taps.
         */
        default void onIndicatorClick(int position) {
        }
    }

}

/*
 * Hosts the user's decoration center. It has seven tabs, each backed by its own fragment in a view
 * pager, and tab taps are reported as click events. A car preview overlay sits in a view stub and
 * is inflated only on the first tryDrive call. That call comes from the car fragment or from a
 * ShowPreviewAnimEvent on the event bus. The overlay plays a one-shot animation in carEffect, plus
 * a looping file in carEffectHigh when a third URL is given. Closing it by back, title-bar back,
 * the close icon, or the animation's end or error stops both players and hides it.
 */
package com.bravatro.hanhan.decoration.view;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tencent.qgame.animplayer.AnimView;
import com.bravatro.erban.liveness.utils.DisplayUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.avroom.widget.ScaleTypeEndCrop;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.databinding.ActivityMyDecorationBinding;
import com.bravatro.hanhan.decoration.event.ShowPreviewAnimEvent;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的装扮页面
 */
@ActLayoutRes(R.layout.activity_my_decoration)
public class MyDecorationActivity extends BaseBindingActivity<ActivityMyDecorationBinding> implements ICarView {

    /**
     * Starting tab index read from the "position" intent extra in init; 0 when the extra is
     * missing.
     */
    public int mPosition = 0;

    public boolean carGarageNeedUpdate = true;

    @Override
    public void initPointArgs() {
        businessModule = "dress_center";
        pageName = "dress_center";
    }

    @Override
    public void init() {
        // Undone in onDestroy; without this registration onShowPreviewAnimEvent never receives
        // ShowPreviewAnimEvent.
        EventBus.getDefault().register(this);
        initTitleBar("我的装扮");
        mBinding.titleBar.setCommonBackgroundColor(Color.TRANSPARENT);
        mPosition = getIntent().getIntExtra("position", 0);
        initViews();
    }

    public final void initViews() {
        // Only the stub is kept here; findDetailViewStub inflates it on demand, so the overlay
        // costs nothing until a preview is requested.
        vbCarDetail = mBinding.vsCarDetail.getViewStub();
        // The titles list, the fragments list and the switch in onTabSelect must stay in the same
        // order: titles[i] labels fragments[i], and position i maps to that tab's event name.
        List<String> titles = new ArrayList<>();
        titles.add("座驾");
        titles.add("头饰");
        titles.add("铭牌");
        titles.add("背景墙");
        titles.add("气泡框");
        titles.add("主页飘屏");
        titles.add("圈子卡片");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MyCarFragment.instance(this));
        fragments.add(new MyHeadWearFragment());
        fragments.add(new MyPlateFragment());
        fragments.add(new MyBgWallFragment());
        fragments.add(MyBubbleFragment.newInstance());
        fragments.add(HomepageAnimFragment.newInstance());
        fragments.add(CircleCardFragment.newInstance());
        mBinding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles.toArray(new String[titles.size()])));
        // A limit equal to the page count (7) keeps every tab fragment alive instead of destroying
        // and recreating it as the user swipes.
        mBinding.viewpager.setOffscreenPageLimit(fragments.size());
        mBinding.tabLayoutIndicator.setTabPadding(DisplayUtils.dp2px(6.0F));
        mBinding.tabLayoutIndicator.setViewPager(mBinding.viewpager, titles.toArray(new String[titles.size()]));
        mBinding.tabLayoutIndicator.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                String name;
                // Example: tapping the fifth tab (position 4) reports "Bubble_box"; a position
                // outside 0..6 gives null and no event is sent.
                switch (position) {
                    case 0:
                        name = "car";
                        break;
                    case 1:
                        name = "headwear";
                        break;
                    case 2:
                        name = "nameplate";
                        break;
                    case 3:
                        name = "background_wall";
                        break;
                    case 4:
                        name = "Bubble_box";
                        break;
                    case 5:
                        name = "homepage_animation";
                        break;
                    case 6:
                        name = "circle_cards";
                        break;
                    default:
                        name = null;
                        break;
                }
                if(name == null){
                    return;
                }
                uploadClickEvent(name);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onLeftClickListener() {
        super.onLeftClickListener();
        // After the base handling, also stops and hides the car preview if it was ever inflated.
        dismissCarDetail();
    }

    @Override
    public void onBackPressed() {
        // Three cases. If the overlay is showing, it is hidden and the back press is consumed, so
        // the activity stays. If it is inflated but hidden, both players are stopped again and the
        // activity finishes. If it was never inflated, the activity just finishes.
        if (rlCarDetail != null && rlCarDetail.getVisibility() == View.VISIBLE) {
            carEffect.stopAnimation();
            carEffectHigh.stopPlay();
            rlCarDetail.setVisibility(View.GONE);
        } else if (rlCarDetail != null && carEffect != null) {
            carEffect.stopAnimation();
            carEffectHigh.stopPlay();
            rlCarDetail.setVisibility(View.GONE);
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the close icon is handled; the overlay root also routes clicks here but falls
        // through, so taps on its background do nothing.
        if (v.getId() == R.id.preview_anim_close_iv) {
            dismissCarDetail();
            // Page 5 is the homepage-animation tab, so close_preview is reported only when the
            // preview was closed from that tab.
            if(mBinding.viewpager.getCurrentItem() == 5){
                uploadClickEvent("dress_center", "homepage_animation", "close_preview");
            }
        }
    }

    public final void dismissCarDetail() {
        // rlCarDetail becomes non-null only in findDetailViewStub, which sets carEffect and
        // carEffectHigh in the same step, so this one check covers all three.
        if (rlCarDetail != null) {
            carEffect.stopAnimation();
            carEffectHigh.stopPlay();
            rlCarDetail.setVisibility(View.GONE);
        }
    }

    /**
     * These overlay views stay null until findDetailViewStub first inflates the stub.
     */
    public ViewStub vbCarDetail;
    public RelativeLayout rlCarDetail;
    public AnimEffectView carEffect;
    public AnimView carEffectHigh;
    public ImageView previewCloseIv;

    /**
     * svgaUrl, mp4Url and height arrive in showSvgaAnimation as url, thumb and high.
     */
    @Override
    public void tryDrive(String svgaUrl, String mp4Url, String height) {
        findDetailViewStub();
        showSvgaAnimation(svgaUrl, mp4Url, height);
    }

    @Override
    public void showDetail(CarInfo info) {
    }

    public final void findDetailViewStub() {
        // The first call inflates and wires up the overlay once; later calls reuse the same views
        // and only make the overlay visible again.
        if (rlCarDetail == null) {
            rlCarDetail = (RelativeLayout) vbCarDetail.inflate();
            rlCarDetail.setOnClickListener(this);
            carEffect = rlCarDetail.findViewById(R.id.svga_car_play);
            carEffect.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // A single loop lets onAnimComplete fire, which closes the overlay by itself.
            carEffect.setLoop(1);
            previewCloseIv = rlCarDetail.findViewById(R.id.preview_anim_close_iv);
            previewCloseIv.setOnClickListener(this);
            carEffect.setListener(new AnimEffectView.Listener() {
                @Override
                public void onAnimStart() {

                }

                @Override
                public void onAnimError(@Nullable Exception e) {
                    dismissCarDetail();
                }

                @Override
                public void onAnimComplete() {
                    dismissCarDetail();
                }
            });

            carEffectHigh = rlCarDetail.findViewById(R.id.av_car_high);
            // Effectively endless, so this layer keeps playing until dismissCarDetail calls
            // stopPlay.
            carEffectHigh.setLoop(Integer.MAX_VALUE);
            carEffectHigh.setScaleType(new ScaleTypeEndCrop());
            carEffectHigh.enableVersion1(true);
        } else {
            rlCarDetail.setVisibility(View.VISIBLE);
        }
    }

    public final void showSvgaAnimation(String url, String thumb, String high) {

        // Playback is skipped while the overlay root is hidden.
        if (rlCarDetail.getVisibility() == View.GONE) return;

        // showAnim gets thumb first, which tryDrive fills with the MP4 URL, then the SVGA URL.
        carEffect.showAnim(thumb, url);

        // An empty high skips the looping layer; onShowPreviewAnimEvent always passes "", so
        // event-driven previews use carEffect only.
        if (!TextUtils.isEmpty(high)) {
            // Glide downloads the file. Returning false from both callbacks leaves Glide's default
            // handling in place, and only a successful download starts carEffectHigh.
            Glide.with(this).asFile().load(high).listener(new RequestListener<File>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                    carEffectHigh.startPlay(resource);
                    return false;
                }
            }).submit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowPreviewAnimEvent(ShowPreviewAnimEvent event) {
        // Same path as a call from the car tab, but with no third URL.
        this.tryDrive(event.getSvgaUrl(), event.getMp4Url(), "");
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in init so the bus drops its reference to this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public boolean needSteepStateBar() {
        return false;
    }
}

/*
 * Shows the feed for one topic as three tabs, each a CirclePlazaChildFragment, and lets the user
 * start a new post under that topic. The topic arrives as a TopicSearchBean in the start intent;
 * init and onNewIntent read it, bind it to the header and call initFragment. initFragment builds
 * the tabs on the first call and only rebinds them on later calls. The child fragments report back
 * through loadFirstPageDataSuccessAndReturnFirstCircle, which can swap the header topic. The float
 * audio view is attached in init, told about each lifecycle stage, and detached in onDestroy.
 */
package com.mellador.siyu.circle.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tordarel.utils.StringUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.databinding.ActivityTopicDetailBinding;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.hanhan.utils.UserUtils;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.TopicArgs;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.PictureUtil;
import com.mellador.siyu.circle.event.CircleItemAudioClickEvent;
import com.mellador.siyu.circle.fragment.CirclePlazaChildFragment;
import com.mellador.siyu.circle.viewmodel.PublishVm;
import com.mellador.siyu.circle.widget.floatview.FloatAudioManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActLayoutRes(R.layout.activity_topic_detail)
public class TopicDetailActivity extends BaseVmActivity<ActivityTopicDetailBinding, BaseViewModel> implements CirclePlazaChildFragment.CircleChildCallback {
    /**
     * Request code used when the first picked item's mime type maps to 1; other picks use 101.
     */
    public final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Topic for the header binding; selectMedia reads its text and id, so a swap made by
     * loadFirstPageDataSuccessAndReturnFirstCircle changes what gets posted.
     */
    public TopicSearchBean mTopicSearchBean;
    /**
     * Topic text with the hash marks removed; every child fragment receives it.
     */
    public String topicText;
    /**
     * Tab titles, matched to the fragments list by index.
     */
    public final String[] titles = {"话题", "热赞", StringUtils.getString(R.string.dynamic_hot_comment)};
    /**
     * Holds the same three fragments for the activity's lifetime; resetBundle reaches them by
     * index 0 to 2.
     */
    public List<Fragment> fragments = new ArrayList<>(3);

    /**
     * Writes the bean under "topic_search", the key that init and onNewIntent read back.
     */
    public static void start(Context context, TopicSearchBean topicSearchBean) {
        Intent starter = new Intent(context, TopicDetailActivity.class);
        starter.putExtra("topic_search", topicSearchBean);
        context.startActivity(starter);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new start intent reuses the existing tabs: initFragment sees a full fragments list and
        // rebinds them instead of building new ones.
        if (intent != null) {
            mTopicSearchBean = (TopicSearchBean) intent.getSerializableExtra("topic_search");
            if (mTopicSearchBean != null) {
                mBinding.setTopicSearchBean(mTopicSearchBean);
            }
            initFragment();
        }
    }

    @Override
    public BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void init() {
        mTopicSearchBean = (TopicSearchBean) getIntent().getSerializableExtra("topic_search");
        if (mTopicSearchBean != null) {
            mBinding.setTopicSearchBean(mTopicSearchBean);
        }
        EventBus.getDefault().register(this);
        initFragment();
        FloatAudioManager.getInstance().attachView(this);
    }

    /**
     * Extracts the topic text, then builds or rebinds the tabs.
     */
    public final void initFragment() {
        topicText = mTopicSearchBean.getText();
        if (topicText.contains("#")) {
            // The -1 limit keeps empty parts, so "#abc#" splits into "", "abc", "" and index 1
            // gives "abc".
            topicText = topicText.split("#", -1)[1];
        }
        // An empty list means the tabs have not been built yet.
        boolean firstCall = fragments.size() == 0;
        if (firstCall) {
            fragments.add(generateTopicCircleFragment(11));
            fragments.add(generateTopicCircleFragment(12));
            fragments.add(generateTopicCircleFragment(16));
            PagerAdapter mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
            mBinding.viewpager.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            // With three pages, this limit keeps all of them alive, so the instances in fragments
            // stay the ones on screen.
            mBinding.viewpager.setOffscreenPageLimit(3);
            mBinding.topicDetailTab.setViewPager(mBinding.viewpager, titles);
        } else {
            ((CirclePlazaChildFragment) fragments.get(0)).resetBundle(CirclePlazaChildFragment.getBundle(11, topicText));
            ((CirclePlazaChildFragment) fragments.get(1)).resetBundle(CirclePlazaChildFragment.getBundle(12, topicText));
            ((CirclePlazaChildFragment) fragments.get(2)).resetBundle(CirclePlazaChildFragment.getBundle(16, topicText));
        }

        // The listener is added only on the first call, so the ViewPager keeps a single one.
        if (firstCall) mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Index 2 is the third tab; only selecting it is reported.
                if (i == 2) {
                    UploadPointUtils.uploadClick("topic_page", "hot_reviews", "hot_reviews_button");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Registers this activity as the callback so each tab can report its first loaded item.
     */
    public final CirclePlazaChildFragment generateTopicCircleFragment(int type) {
        CirclePlazaChildFragment fragment = CirclePlazaChildFragment.newInstance(type, topicText);
        fragment.setCircleChildCallback(this);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle stage passes its own state value: 0 here, 1 in onPause, 2 in onStop.
        FloatAudioManager.getInstance().updateViewState(this, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleItemAudioClick(CircleItemAudioClickEvent param) {
        MeCircleBean mCircleBean = param.mCircleBean;
    }

    @Override
    public void onPause() {
        super.onPause();
        FloatAudioManager.getInstance().updateViewState(this, 1);
    }

    @Override
    public void onStop() {
        super.onStop();
        FloatAudioManager.getInstance().updateViewState(this, 2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in init, so this instance stops receiving events once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        FloatAudioManager.getInstance().detachView(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.fbt:
                // When the moments bind-phone switch is on and the user still needs to bind a
                // phone, the publish flow does not start.
                if (InitialModel.get().getCacheInitInfo().isMomentsBindPhoneSwitch() && UserUtils.isNeedBindPhone(this)) {
                    return;
                }
                selectMedia();
                break;
        }
    }

    public final void selectMedia() {
        // Only one post can be publishing at a time; later taps show a toast and return.
        if (PublishVm.get().isPublishing()) {
            toast("上一条圈子正在发布，请耐心等待");
            return;
        }

        // If earlier picked media is cached, the publish screen reopens with that cache and the
        // full topic text, and the picker is skipped.
        if (PublishVm.get().hasVideoOrPhotoCache()) {
            PublishActivity.startWithCache(this, mTopicSearchBean.getText());
            return;
        }
        PictureUtil.INSTANCE.selectCircleContent(this, new PictureUtil.ImageCallback() {
            @Override
            public void onSuccess(@NonNull List<PictureUtil.MediaEntity> list) {
                // An empty pick ends the flow without opening the publish screen.
                if (ListUtils.isListEmpty(list)) {
                    return;
                }
                ArrayList<String> urls = new ArrayList<>();
                for (final PictureUtil.MediaEntity media : list) {
                    urls.add(media.getAllPath());
                }
                // Only the first item's mime type chooses the request code; every path is passed
                // on either way.
                if (PictureMimeType.getMimeType(list.get(0).getMimeType()) == 1) {
                    PublishActivity.start(TopicDetailActivity.this, REQUEST_CODE_CHOOSE, urls, mTopicSearchBean.getText(), mTopicSearchBean.getId(), false);
                } else {
                    PublishActivity.start(TopicDetailActivity.this, 101, urls, mTopicSearchBean.getText(), mTopicSearchBean.getId(), false);
                }
            }
        });
    }

    @Override
    public void loadFirstPageDataSuccessAndReturnFirstCircle(MeCircleBean obtainedMeCircleBean) {
        // A null first item leaves the current header topic unchanged.
        if (obtainedMeCircleBean == null) {
            return;
        }
        // The swap needs a non-empty topic list, a non-null first entry and a non-empty id;
        // topicText and the tabs keep their old values.
        if (!ListUtils.isListEmpty(obtainedMeCircleBean.getTopicShowVos()) && obtainedMeCircleBean.getTopicShowVos().get(0) != null && !TextUtils.isEmpty(((TopicArgs) obtainedMeCircleBean.getTopicShowVos().get(0)).getId())) {
            mTopicSearchBean = TopicSearchBean.topicArgs2TopicSearch((TopicArgs) obtainedMeCircleBean.getTopicShowVos().get(0));
            mBinding.setTopicSearchBean(mTopicSearchBean);
        }
    }
}

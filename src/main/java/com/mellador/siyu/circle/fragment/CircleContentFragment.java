/*
 * Shows one circle post's detail screen: once the post loads it fills the post header (text with
 * mention spans, media, order countdown, visitors, a recommended post) and hosts a single comment
 * tab with an input panel. Comments, replies, quick-emoticon comments, likes and gifts go through
 * CommentVm or GiftModel. Their results update the shared mMeCircleBean and are broadcast on
 * EventBus or RxBus. The userIds and names lists, aitContractsMap and AitManager together track
 * @-mentions while typing; they are cleared after each successful comment. Setup runs in order:
 * arguments, then onFindViews loading the detail, then init() once a non-null bean arrives.
 */
package com.mellador.siyu.circle.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.KeyBoardUtils;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.TimeUtils;
import com.netease.nim.uikit.business.ait.AitBlock;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.ait.event.AitContactAddEvent;
import com.netease.nim.uikit.business.ait.event.AitContactDeleteEvent;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.avroom.gift.GiftDialogV2;
import com.bravatro.hanhan.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.databinding.FragmentCircleContentBinding;
import com.bravatro.hanhan.databinding.ItemImageBinding;
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatHallAitFriendsActivity;
import com.bravatro.hanhan.public_chat_hall.dialog.PublicChatHallAitFriendsDialog;
import com.bravatro.hanhan.public_chat_hall.event.PublicChatHallSelectFriendEvent;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.wallet.dialog.RechargeDialogFragment;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.DividerItemDecoration;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.hanhan.utils.UserUtils;
import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.circle.bean.CircleFilterBean;
import com.bravatro.xchat_android_core.circle.bean.CommentUpdateEvent;
import com.bravatro.xchat_android_core.circle.bean.CommentsBean;
import com.bravatro.xchat_android_core.circle.bean.LikeEvent;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.TopicArgs;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.event.FaceEvent;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.face.Emoticon;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.CircleVideoActivity;
import com.mellador.siyu.circle.activity.PreviewVideoActivity;
import com.mellador.siyu.circle.activity.TopicDetailActivity;
import com.mellador.siyu.circle.adapter.CircleFilterAdapter;
import com.mellador.siyu.circle.adapter.CircleVisitorsAdapter;
import com.mellador.siyu.circle.event.ChildCommentSendEvent;
import com.mellador.siyu.circle.event.CircleAudioPlayStateEvent;
import com.mellador.siyu.circle.event.CirclePhotoAttentionEvent;
import com.mellador.siyu.circle.event.CommentCountEvent;
import com.mellador.siyu.circle.event.CommentFastRunEvent;
import com.mellador.siyu.circle.event.CommentSendEvent;
import com.mellador.siyu.circle.event.CommentSortEvent;
import com.mellador.siyu.circle.panel.CircleContainer;
import com.mellador.siyu.circle.panel.CircleInputPanel;
import com.mellador.siyu.circle.panel.CircleProxy;
import com.mellador.siyu.circle.utils.CircleUtils;
import com.mellador.siyu.circle.utils.KeyboardHeightProvider;
import com.mellador.siyu.circle.utils.MatcherUtils;
import com.mellador.siyu.circle.viewmodel.CommentVm;
import com.mellador.siyu.circle.widget.floatview.FloatAudioManager;
import com.zyyoona7.lib.EasyPopup;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 圈子页 - 内容
 */
@ActLayoutRes(R.layout.fragment_circle_content)
public class CircleContentFragment
        extends BaseVmFragment<FragmentCircleContentBinding, CommentVm>
        implements CircleProxy, KeyboardHeightProvider.KeyboardListener {

    /**
     * Display width for landscape and square media in loadImageInto, also the size requested from
     * the image loader; the height is derived from it.
     */
    public final int mHorizontalWidth = ScreenUtils.dp2px(240);
    /**
     * Display width for portrait media in loadImageInto; the height is derived from it and capped
     * by mVerticalMinScale.
     */
    public final int mVerticalWidth = ScreenUtils.dp2px(180);

    //横图与竖图判断的比例标准，如果大于该值则为横图
    public final float mHorizontalMaxScale = 16 / 9f;
    //横图与竖图判断的比例标准，如果小于该值则为竖图
    public final float mVerticalMinScale = 3 / 4f;


    /**
     * Pages handed to the ViewPagerAdapter; initFragment adds the one comment page, so
     * initViewPager must run after it.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Post id from the arguments; used to load the detail, as the post id when sending gifts, and
     * to match audio play-state events.
     */
    public String mCircleId;
    /**
     * Read from the arguments, 0 by default. Value 2 collapses the app bar in initData, and value
     * 1 changes the gift dialog source and the quick-emoticon click event.
     */
    public int enterWay;
    /**
     * True only when built by the justShowComment factory; initView then hides the post header so
     * only the comments show.
     */
    public boolean justShowComment;
    /**
     * When true, initPanel opens the input panel as soon as the detail has loaded.
     */
    public boolean toggleInput;
    public CircleInputPanel circleInputPanel;
    public EasyPopup easySortPopup;
    public View rootView;
    public KeyboardHeightProvider keyboardHeightProvider;
    /**
     * The loaded post; null until getCircleDetail emits a non-null bean, and most handlers read it
     * without rechecking, so they rely on init() having run.
     */
    public MeCircleBean mMeCircleBean;
    /**
     * Prefix of the comment tab title; initViewPager and initCommentCount append the formatted
     * count to it.
     */
    public String mCommentCount = "评论 ";

    /**
     * Set by the host through setShareDialogItemClick; while it is null the share button only
     * hides the input and opens no dialog.
     */
    @Nullable
    public ShareDialog.OnShareDialogItemClick mShareDialogItemClick;


    /**
     * Order countdown created by startCountTime; set back to null on finish, on expiry of the
     * order and in onDestroy.
     */
    public CountDownTimer countDownTimer;
    /**
     * Rebuilt on every initPanel call and handed to the input panel along with this fragment as
     * its CircleProxy.
     */
    public CircleContainer container;

    /**
     * Builds a comment-only instance: both flags true, so the header hides and the input opens,
     * enterWay fixed at 1 and no type argument, so onSendMessage reads type 0.
     */
    public static CircleContentFragment justShowComment(String circleId, String businessModule, String pageName) {
        CircleContentFragment fragment = new CircleContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("circleId", circleId);
        bundle.putBoolean("justShowComment", true);
        bundle.putBoolean("toggleInput", true);
        UploadPointUtils.addPointArg(bundle, businessModule, pageName);
        bundle.putInt("enterWay", 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a full instance; justShowComment and toggleInput are not put, so getBoolean returns
     * false for both. The type argument is read later by onSendMessage, where 16 adds an extra
     * analytics event.
     */
    public static CircleContentFragment newInstance(String circleId, String businessModule, String pageName, int enterWay, int type) {
        CircleContentFragment fragment = new CircleContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("circleId", circleId);
        UploadPointUtils.addPointArg(bundle, businessModule, pageName);
        bundle.putInt("enterWay", enterWay);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        // With no bundle every field keeps its Java default, so mCircleId stays null rather than
        // empty.
        if (bundle == null) {
            return;
        }
        mCircleId = bundle.getString("circleId", "");
        enterWay = bundle.getInt("enterWay", 0);
        justShowComment = bundle.getBoolean("justShowComment");
        toggleInput = bundle.getBoolean("toggleInput");
    }

    @Override
    public CommentVm creatModel() {
        return new CommentVm();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Hides the soft keyboard from the chat input each time the fragment becomes invisible.
     */
    @Override
    public void onInvisible() {
        KeyBoardUtils.hideKeyBoard(getContext(), mBinding.layoutChat.etSendMessage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Publishes the bean, with any like made on this screen, on RxBus; the event carries null
        // if the detail never loaded.
        RxBus.get().post(new LikeEvent(mMeCircleBean));
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Then releases mention state, every Rx subscription collected in mCompositeDisposable,
        // the audio bar player and the floating audio view, in that order.
        if (aitManager != null) {
            aitManager.reset();
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        if (mBinding != null) {
            mBinding.layoutInfo.audioBarCircleContent.stopAndRelease();
        }
        FloatAudioManager.getInstance().detachView(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results reach AitManager only after initPanel has created it; before that they
        // are dropped here.
        if (aitManager != null) {
            aitManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        initData();

        // Keeps the latest CommentFastRunEvent flag; while it is true, taps on quick emoticons in
        // initFastAdapter are ignored.
        Disposable fastRun = RxBus.get().toFlowable(CommentFastRunEvent.class)
                .compose(this.bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> isFastRun = event.isFastRun());
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(fastRun);
        }
    }

    public final void initData() {
        // Content stays hidden until a non-null detail arrives; if the request yields null the
        // content area stays hidden.
        mBinding.clContent.setVisibility(View.GONE);
        if (enterWay == 2) {
            // Posted so the collapse runs after the app bar is laid out; the two false arguments
            // collapse it without animation.
            mBinding.appBarLayout.post(() -> mBinding.appBarLayout.setExpanded(false, false));
        }
        // Each non-null detail emission stores the bean and runs the full init() chain.
        Disposable disposable = getViewModel().getCircleDetail(mCircleId)
                .compose(bindToLifecycle())
                .subscribe(meCircleBean -> {
                    if (meCircleBean != null) {
                        mBinding.clContent.setVisibility(View.VISIBLE);
                        mMeCircleBean = meCircleBean;
                        init();
                    }
                });
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }

        // The quick-emoticon row and its two divider lines show only for a non-empty list, which
        // is copied into a new ArrayList for the adapter.
        Disposable fastEmoticon = getViewModel().getFastEmoticonList()
                .compose(this.bindToLifecycle())
                .subscribe(emoticons -> {
                    if (!ListUtils.isListEmpty(emoticons)) {
                        mBinding.rvFastMsg.setVisibility(View.VISIBLE);
                        mBinding.fastLineTop.setVisibility(View.VISIBLE);
                        mBinding.fastLineBottom.setVisibility(View.VISIBLE);
                        initFastAdapter(new ArrayList<>(emoticons));
                    } else {
                        mBinding.rvFastMsg.setVisibility(View.GONE);
                        mBinding.fastLineTop.setVisibility(View.GONE);
                        mBinding.fastLineBottom.setVisibility(View.GONE);
                    }
                });
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(fastEmoticon);
        }
    }

    /**
     * Order matters: initPanel creates the input panel before initFragment hands it to the comment
     * page, initFragment fills fragments before initViewPager builds the pager from them, and
     * autoCircleThumb sends a like request whenever the post is not yet liked, so opening the
     * detail likes it.
     */
    public final void init() {
        initView();
        initPanel();
        initFragment();
        initViewPager();
        initSortEasyPop();
        autoCircleThumb();
        registerRxBus();
    }

    public final void registerRxBus() {
        // A photo-like event sets isLike to 1 on the bean's me object, switched to the main thread
        // and bound to destroy.
        Disposable disposable = RxBus.get().toFlowable(CirclePhotoAttentionEvent.class)
                .compose(this.bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (mMeCircleBean != null) {
                        mMeCircleBean.getMe().setIsLike(1);
                    }
                });
        // A face picked in the panel is sent as a comment without a picture URL. Unlike the first
        // subscription this one has no lifecycle binding or scheduler switch; it ends only when
        // mCompositeDisposable is disposed in onDestroy, and only if that composite exists.
        Disposable disposable1 = RxBus.get().toFlowable(FaceEvent.class)
                .subscribe(event -> {
                    emoticonComment(event.faceInfo, false);
                });
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
            mCompositeDisposable.add(disposable1);
        }
    }


    /************************************ 评论输入面板 *******************************************/

    public AitManager aitManager;

    /**
     * Ids of users currently picked for @-mention, in pick order; names holds their display names
     * at the same index, and every add or remove changes both lists together. onSendMessage joins
     * these ids into the mentions argument.
     */
    public List<String> userIds = new ArrayList<>();
    public List<String> names = new ArrayList<>();
    /**
     * Account to name for mentions reported as added to the text by AitContactAddEvent; entries
     * leave on delete events, on deselection in handleAitFriends and after a successful comment.
     */
    public Map<String, String> aitContractsMap = new Hashtable<>();


    /**
     * The panel and AitManager are built only once, but the container is rebuilt on every call.
     */
    public final void initPanel() {
        rootView = mBinding.getRoot();
        container = new CircleContainer(getActivity(), this);
        if (circleInputPanel == null) {
            circleInputPanel = new CircleInputPanel(container, rootView);
        }
        if (aitManager == null) {
            aitManager = new AitManager(getContext(), null, false) {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                    // Opens the friend picker only when exactly one character was inserted and it
                    // is '@', so pasting text that contains '@' does not open it. The picker
                    // receives the current picks, and the keyboard is hidden while it is up. The
                    // casts to ArrayList hold because both lists are created as ArrayList.
                    if (count == 1 && s.subSequence(start, start + 1).toString().equals("@")) {
                        PublicChatHallAitFriendsDialog.create(true)
                                .setUidList((ArrayList<String>) userIds)
                                .setUserNames((ArrayList<String>) names)
                                .showAllowingStateLoss(getChildFragmentManager());
                        KeyBoardUtils.hideKeyBoard(CircleContentFragment.this.mContext, circleInputPanel.mEtSendMessage);
                    }
                }
            };
        }

        // Links the two both ways: the panel's text watcher drives AitManager, and AitManager
        // reports changes back to the panel as its listener.
        circleInputPanel.addAitTextWatcher(aitManager);
        aitManager.setTextChangeListener(circleInputPanel);
        if (mMeCircleBean != null) {
            // Default send target: the post itself with no reply id, its author, position 0 and
            // type 0, which onSendMessage and commentSuccess treat as a top-level comment.
            circleInputPanel.setSendMessageInfo(mMeCircleBean.getId(), "", mMeCircleBean.getMe(), 0, 0);
        }
        if (toggleInput) {
            circleInputPanel.showInput();
        }
    }

    /************************************ 显示切换内容 *******************************************/

    public final void initFragment() {
        // Without a post id no comment page is added, and initViewPager then builds the pager from
        // an empty list.
        if (mMeCircleBean == null || TextUtils.isEmpty(mMeCircleBean.getId())) {
            return;
        }

        // The last argument is true when the current user wrote the post; the page receives the
        // same input panel this fragment uses.
        CircleCommentFragment commentFragment = CircleCommentFragment.newInstance(
                mMeCircleBean.getId(),
                getBusinessModule(),
                getPageName(),
                mMeCircleBean.getMe().getUid() == AuthModel.get().getCurrentUid());
        commentFragment.setInputPanel(circleInputPanel);
        fragments.add(commentFragment);
    }

    public final void initViewPager() {
        if (mMeCircleBean == null) {
            return;
        }
        // A single tab whose title is the prefix plus the count formatted by CircleUtils.like2Str;
        // initCommentCount rebuilds the same title after a comment.
        String[] titles = new String[]{
                mCommentCount + CircleUtils.like2Str(mMeCircleBean.getCommentCount(), 1),
        };

        mBinding.circleDetailVp.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments, titles));
        mBinding.circleDetailTab.setViewPager(mBinding.circleDetailVp, titles);
    }

    public final void initSortEasyPop() {
        // Dropdown with the three sort options, 124 by 102 dp, closed by an outside touch, with no
        // dimming.
        easySortPopup = new EasyPopup(getActivity())
                .setContentView(R.layout.layout_circle_filter)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(false)
                .setDimView(getActivity().findViewById(R.id.rl_comments))
                .setWidth(ScreenUtils.dp2px(124))
                .setHeight(ScreenUtils.dp2px(102))
                .createPopup();

        ArrayList<CircleFilterBean> filterBeans = new ArrayList<>();
        CircleFilterBean circleFilterBean1 = new CircleFilterBean();
        circleFilterBean1.setId(1);
        circleFilterBean1.setName("点赞最多");
        CircleFilterBean circleFilterBean2 = new CircleFilterBean();
        circleFilterBean2.setId(2);
        circleFilterBean2.setName("最新发布");
        CircleFilterBean circleFilterBean3 = new CircleFilterBean();
        circleFilterBean3.setId(3);
        circleFilterBean3.setName("最早发布");
        filterBeans.add(circleFilterBean1);
        filterBeans.add(circleFilterBean2);
        filterBeans.add(circleFilterBean3);
        RecyclerView rvFilter = easySortPopup.getView(R.id.rv_filter);
        CircleFilterAdapter filterAdapter = new CircleFilterAdapter();
        filterAdapter.setNewData(filterBeans);
        // Each choice stores mSortType and mSort, posts a CommentSortEvent with the same pair and
        // shows the option's name on the sort label: option 1 gives (1, 1), option 2 gives (2, 1),
        // option 3 gives (2, -1). The stored pair is attached to later CommentSendEvents from
        // commentSuccess and the gift path.
        filterAdapter.setOnItemClickListener((adapter, view, position) -> {
            filterAdapter.setSelection(position);
            CircleFilterBean item = filterAdapter.getItem(position);
            if (item == null) {
                return;
            }
            int id = item.getId();
            String name = item.getName();
            if (id == 1) {
                mSortType = 1;
                mSort = 1;
                EventBus.getDefault().post(new CommentSortEvent().setSortType(1)
                        .setSort(1));
                mBinding.tvCircleCommentsArray.setText(name);

            } else if (id == 2) {
                mSortType = 2;
                mSort = 1;
                EventBus.getDefault().post(new CommentSortEvent().setSortType(2)
                        .setSort(1));
                mBinding.tvCircleCommentsArray.setText(name);
            } else if (id == 3) {
                mSortType = 2;
                mSort = -1;
                EventBus.getDefault().post(new CommentSortEvent().setSortType(2)
                        .setSort(-1));
                mBinding.tvCircleCommentsArray.setText(name);
            }
            easySortPopup.dismiss();
        });

        rvFilter.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFilter.setAdapter(filterAdapter);
    }


    /************************************ 基本信息 *******************************************/

    public boolean isFastRun = false;


    /**
     * Without an author object the early return leaves the header in its layout default and also
     * skips making the chat input unfocusable.
     */
    public final void initView() {
        if (mMeCircleBean != null) {
            mBinding.layoutChat.setMeCircleInfo(mMeCircleBean);

            if (mMeCircleBean.me == null) {
                return;
            }
            // Comment-only mode hides the whole post header instead of filling it.
            if (justShowComment) {
                mBinding.boxInfo.setVisibility(View.GONE);
                ViewUtils.setMargin(mBinding.rlGuide, 0, 0, ScreenUtils.dp2px(7), 0);
            } else {
                mBinding.boxInfo.setVisibility(View.VISIBLE);
                setupInfo();
            }
        }
        // Keeping the input unfocusable means a tap reaches onClick first, where certification is
        // checked before focus and the keyboard are enabled.
        mBinding.layoutChat.etSendMessage.setFocusable(false);
    }

    /**
     * Fills the post header from mMeCircleBean, which init() guarantees is non-null; each media
     * kind, the order badge, audio, visitors and the recommendation are shown or hidden on their
     * own.
     */
    public final void setupInfo() {
        // A negative emotion id means no mood badge.
        if (mMeCircleBean.getEmotionId() < 0) {
            ViewUtils.setGone(mBinding.layoutInfo.moodView);
        } else {
            ViewUtils.setVisible(mBinding.layoutInfo.moodView);
            mBinding.layoutInfo.moodView.setContent(mMeCircleBean.getEmotionId());
        }

        mBinding.layoutInfo.avatarView.setOnClickListener(
                v -> UIHelper.showUserInfoAct(getActivity(), mMeCircleBean.me.getUid()));
        mBinding.layoutInfo.llUserInfo.setOnClickListener(
                v -> UIHelper.showUserInfoAct(getActivity(), mMeCircleBean.me.getUid()));

        // One's own post gets no chat button.
        if (mMeCircleBean.getMe().getUid() == AuthModel.get().getCurrentUid()) {
            mBinding.layoutInfo.tvChat.setVisibility(View.GONE);
        } else {
            mBinding.layoutInfo.tvChat.setVisibility(View.VISIBLE);
        }
        mBinding.layoutInfo.tvChat.setOnClickListener(
                v -> NimP2PMessageActivity.start(getActivity(), String.valueOf(mMeCircleBean.me.getUid())));
        mBinding.layoutInfo.llOrder.setOnClickListener(v -> {
            // The order row opens a chat only while the order is still running, the author is
            // someone else and the author's online value is not 0; otherwise the tap does nothing.
            if (mMeCircleBean.getOrderEndTime() > System.currentTimeMillis()
                    && mMeCircleBean.me.getUid() != AuthModel.get().getCurrentUid()
                    && !(mMeCircleBean.me.getOnline() == 0)) {
                NimP2PMessageActivity.start(getActivity(), String.valueOf(mMeCircleBean.me.getUid()));
            }
        });

        mBinding.layoutInfo.setDynamicInfo(mMeCircleBean);
        if (mMeCircleBean != null) {
            // Mentions in the text become spans via MatcherUtils; LinkMovementMethod lets
            // clickable spans respond to taps.
            SpannableString string = new SpannableString(mMeCircleBean.text);
            SpannableString ss = MatcherUtils.aitMatcher(mContext, string, mMeCircleBean.getMentions());
            mBinding.layoutInfo.expandableText.setText(ss);
            mBinding.layoutInfo.expandableText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        mMeCircleBean.getThumbupUsers();
        // The like list is always hidden on this screen.
        mBinding.layoutInfo.likeListLayout.setVisibility(View.GONE);

        // An end time of 0 means no order section. A future end time starts the countdown, with
        // the faded background when the author's online value is 0; a past one shows the ended
        // text on a dark background.
        if (mMeCircleBean.getOrderEndTime() == 0) {
            mBinding.layoutInfo.llOrder.setVisibility(View.GONE);
        } else {
            mBinding.layoutInfo.llOrder.setVisibility(View.VISIBLE);
            if (mMeCircleBean.getOrderEndTime() > System.currentTimeMillis()) {
                if (mMeCircleBean.me.getOnline() == 0) {
                    mBinding.layoutInfo.tvTime.setBackgroundResource(R.drawable.shape_4488ff_73dcfb_alpha50);
                } else {
                    mBinding.layoutInfo.tvTime.setBackgroundResource(R.drawable.shape_4488ff_73dcfb);
                }
                startCountTime();
            } else {
                mBinding.layoutInfo.tvTime.setBackgroundResource(R.drawable.shape_black_alpha20);
                mBinding.layoutInfo.tvTime.setText("结束");
            }
        }
        /**                   视频               */
        if (mMeCircleBean.getVideo() != null && !TextUtils.isEmpty(mMeCircleBean.getVideo())) {
            mBinding.layoutInfo.cvItemVideo.setVisibility(View.VISIBLE);
            String coverUrl = TextUtils.isEmpty(mMeCircleBean.getVideoCover()) ?
                    mMeCircleBean.getVideo() : mMeCircleBean.getVideoCover();
            loadImageInto(coverUrl, mBinding.layoutInfo.videoCover);
            mBinding.layoutInfo.ivPlayVideo.setOnClickListener(v -> PreviewVideoActivity.start(mContext, mMeCircleBean.getVideo()));
        } else {
            mBinding.layoutInfo.cvItemVideo.setVisibility(View.GONE);
        }

        /**                   单图、图集               */
        if (mMeCircleBean.getAttachmentsUrl() != null && !ListUtils.isListEmpty(mMeCircleBean.getAttachmentsUrl())) {
            // Layout by image count: one image uses the single view sized by loadImageInto; two
            // use a 2-column grid of 155 dp cells; three or more a 3-column grid of 105 dp cells,
            // e.g. 5 images fill one row of 3 and one of 2.
            if (mMeCircleBean.getAttachmentsUrl().size() == 1) {
                mBinding.layoutInfo.recyclerView.setVisibility(View.GONE);
                mBinding.layoutInfo.ivSinglePic.setVisibility(View.VISIBLE);
                loadImageInto(mMeCircleBean.getAttachmentsUrl().get(0), mBinding.layoutInfo.ivSinglePic);
                // The single image opens the viewer at index 0 with this page's business module,
                // while grid taps pass a fixed module string and the tapped index.
                mBinding.layoutInfo.ivSinglePic.setOnClickListener(v ->
                        CircleVideoActivity.startPhotoCircle(mContext, 0, mMeCircleBean, getBusinessModule()));
            } else {
                mBinding.layoutInfo.recyclerView.setVisibility(View.VISIBLE);
                mBinding.layoutInfo.ivSinglePic.setVisibility(View.GONE);
                if (mMeCircleBean.getAttachmentsUrl().size() <= 2) {
                    mBinding.layoutInfo.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                } else {
                    mBinding.layoutInfo.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));

                }
                mBinding.layoutInfo.recyclerView.setNestedScrollingEnabled(false);
                BaseAdapter<String> adapter = new BaseAdapter<String>(R.layout.item_image, BR.url) {
                    @Override
                    public void convert(BindingViewHolder helper, String item) {
                        super.convert(helper, item);
                        ItemImageBinding binding = (ItemImageBinding) helper.getBinding();
                        ViewGroup.LayoutParams layoutParams = binding.ivImg.getLayoutParams();
                        if (mMeCircleBean.getAttachmentsUrl().size() <= 2) {
                            layoutParams.width = ScreenUtils.dp2px(155);
                            layoutParams.height = ScreenUtils.dp2px(155);
                        } else {
                            layoutParams.width = ScreenUtils.dp2px(105);
                            layoutParams.height = ScreenUtils.dp2px(105);
                        }
                        binding.ivImg.setLayoutParams(layoutParams);
                    }
                };
                adapter.setOnItemClickListener((adapter1, view, position) ->
                        CircleVideoActivity.startPhotoCircle(mContext, position, mMeCircleBean, "circle_b"));
                adapter.setNewData(mMeCircleBean.getAttachmentsUrl());
                mBinding.layoutInfo.recyclerView.setAdapter(adapter);
                mBinding.layoutInfo.recyclerView.setOnTouchInvalidPositionListener(motionPosition -> false);
            }
        } else {
            mBinding.layoutInfo.recyclerView.setVisibility(View.GONE);
            mBinding.layoutInfo.ivSinglePic.setVisibility(View.GONE);
        }

        // The audio bar shows only when the post has a sound URL; this click listener itself only
        // shows a toast while a room is open.
        if (TextUtils.isEmpty(mMeCircleBean.getSound())) {
            mBinding.layoutInfo.audioBarCircleContent.setVisibility(View.GONE);
        } else {
            mBinding.layoutInfo.audioBarCircleContent.setVisibility(View.VISIBLE);
            mBinding.layoutInfo.audioBarCircleContent.setAudioInfo(mMeCircleBean.getSound(), mMeCircleBean.getSoundDuration());
            mBinding.layoutInfo.audioBarCircleContent.setOnClickListener(v -> {
                if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                    SingleToastUtil.showToast(R.string.can_not_open_music_while_in_room);
                }
            });

        }

        // The visitor row hides for an empty or null list. The label shows the post's thumbsup
        // count, not the size of the visitor list.
        List<UserInfo> vistorList = mMeCircleBean.getMomentVistorList();
        if (ListUtils.isListEmpty(vistorList)) {
            mBinding.layoutInfo.rvVisitors.setVisibility(View.GONE);
            mBinding.layoutInfo.tvVisitors.setVisibility(View.GONE);
        } else {
            long thumbsup = mMeCircleBean.getThumbsup();
            mBinding.layoutInfo.rvVisitors.setVisibility(View.VISIBLE);
            mBinding.layoutInfo.tvVisitors.setVisibility(View.VISIBLE);
            mBinding.layoutInfo.tvVisitors.setText(thumbsup  + "人来过");

            BaseAdapter<UserInfo> visitorsAdapter = new BaseAdapter<>(R.layout.item_circle_info_visitors, BR.userInfo);
            visitorsAdapter.setNewData(vistorList);
            visitorsAdapter.setOnItemClickListener((baseAdapter, view, position) -> {
                UserInfo userInfo = visitorsAdapter.getItem(position);
                if (userInfo == null) return;
                uploadClickEvent("incoming-users");
                UIHelper.showUserInfoAct(getContext(), userInfo.getUid());
            });

            mBinding.layoutInfo.rvVisitors.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            // Adds a 4 dp horizontal gap between visitor avatars.
            mBinding.layoutInfo.rvVisitors.addItemDecoration(new DividerItemDecoration(getContext(), RecyclerView.HORIZONTAL,
                    ScreenUtils.dp2px(4), com.chinaums.pppay.R.color.white));
            mBinding.layoutInfo.rvVisitors.setAdapter(visitorsAdapter);
        }

        // Loads one related post; success fills and shows the recommend box, and any error hides
        // it.
        getViewModel().getRecommend(mMeCircleBean.me.getUid(), mMeCircleBean.id)
                .compose(this.bindToLifecycle())
                .subscribe(recommendBean -> {
                    mBinding.boxRecommend.setVisibility(View.VISIBLE);
                    mBinding.tvRecommendPicNum.setVisibility(View.GONE);

                    // Video posts show the cover, falling back to the video URL, with a video tag;
                    // otherwise the first image, plus a count badge when there are several, e.g. 3
                    // images show "3P". A post with neither keeps only text and author.
                    if (!TextUtils.isEmpty(recommendBean.getVideo())) {
                        mBinding.ivRecommendVideoTag.setVisibility(View.VISIBLE);
                        String videoCoverUrl = TextUtils.isEmpty(recommendBean.getVideoCover()) ?
                                recommendBean.getVideo() : recommendBean.getVideoCover();
                        mBinding.ivRecommend.load(videoCoverUrl);
                    } else if (ListUtils.isListNonEmpty(recommendBean.getAttachmentsUrl())) {
                        mBinding.ivRecommend.load(recommendBean.getAttachmentsUrl().get(0));
                        if (recommendBean.getAttachmentsUrl().size() > 1) {
                            mBinding.tvRecommendPicNum.setVisibility(View.VISIBLE);
                            mBinding.tvRecommendPicNum.setText(String.format(Locale.getDefault(), "%dP", recommendBean.getAttachmentsUrl().size()));
                        }
                    }

                    mBinding.tvRecommendText.setText(recommendBean.text);
                    mBinding.ivRecommendAvatar.load(recommendBean.me.getAvatar());
                    mBinding.tvRecommendNick.setText(recommendBean.me.getNick());
                    // Gender value 1 shows the male icon; any other value the female icon.
                    int genderIcon = recommendBean.me.getGender() == 1 ? R.drawable.ic_male : R.drawable.ic_female;
                    mBinding.tvRecommendNick.setCompoundDrawablesWithIntrinsicBounds(0, 0, genderIcon, 0);

                    mBinding.boxRecommend.setOnClickListener(v -> {
                        UploadPointUtils.uploadClick("dynamic_details", "dynamic_details", "related_recommendations");
                        CircleDetailActivity.start(mContext, recommendBean.id);
                    });
                }, e -> {
                    mBinding.boxRecommend.setVisibility(View.GONE);
                });
    }

    /**
     * Sizes the target view from the loaded drawable's intrinsic size before showing it. Landscape
     * or square: width 240 dp, height keeps the ratio until the ratio reaches 16:9, then stays at
     * 240/(16/9) = 135 dp. Portrait: width 180 dp, height keeps the ratio while the ratio is above
     * 3:4, otherwise it is capped at 180/(3/4) = 240 dp.
     */
    public final void loadImageInto(String url, ImageView imageView) {
        ImageLoadUtils.loadUrl(mContext, url, mHorizontalWidth, mHorizontalWidth, new ImageViewTarget<Drawable>(imageView) {
            @Override
            public void setResource(@Nullable Drawable resource) {
                // A null drawable leaves the view untouched.
                if (resource == null) {
                    return;
                }
                int resourceWidth = resource.getIntrinsicWidth();
                int resourceHeight = resource.getIntrinsicHeight();
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                if (resourceWidth >= resourceHeight) {
                    layoutParams.width = mHorizontalWidth;
                    // A ratio below 16:9 keeps proportions, e.g. 1200x900 gives height =
                    // width*900/1200 = 180 dp; at or beyond 16:9, e.g. 1600x900 or 2000x900,
                    // height is fixed at 135 dp. Integer division rounds heights down to whole
                    // pixels.
                    if (resourceWidth * 1.0 / resourceHeight - mHorizontalMaxScale < 0) {
                        layoutParams.height = mHorizontalWidth * resourceHeight / resourceWidth;
                    } else {
                        layoutParams.height = (int) (mHorizontalWidth / (mHorizontalMaxScale));
                    }
                } else {
                    layoutParams.width = mVerticalWidth;
                    // A ratio above 3:4 keeps proportions, e.g. 900x1000 gives 180*1000/900 = 200
                    // dp; at or below 3:4, e.g. 900x1600, height stops at 240 dp.
                    if (resourceWidth * 1.0 / resourceHeight - mVerticalMinScale > 0) {
                        layoutParams.height = mVerticalWidth * resourceHeight / resourceWidth;
                    } else {
                        layoutParams.height = (int) (mVerticalWidth / (mVerticalMinScale));
                    }

                }
                imageView.setLayoutParams(layoutParams);
                imageView.setImageDrawable(resource);
            }
        });
    }

    /************************************ fast *******************************************/

    public final void initFastAdapter(ArrayList<Emoticon> emoticons) {
        // Quick emoticons reuse CircleVisitorsAdapter with the quick-emoticon item layout, in a
        // horizontal row.
        CircleVisitorsAdapter fastAdapter = new CircleVisitorsAdapter(R.layout.item_fast_circle_detail, 28);
        fastAdapter.setNewData(emoticons);
        // Taps are ignored while isFastRun is set. Analytics use an extra argument when enterWay
        // is 1, and the emoticon is sent with withPic true so the CommentSendEvent carries its
        // picture URL.
        fastAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isFastRun) return;
            if (enterWay == 1) {
                uploadClickEvent("video_preview", "quick_emotion");
            } else {
                uploadClickEvent("quick_emotion");
            }
            emoticonComment(fastAdapter.getItem(position), true);
        });

        mBinding.rvFastMsg.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mBinding.rvFastMsg.setAdapter(fastAdapter);
    }

    /**
     * Sends an emoticon as a top-level comment: its name is the text, the post id is both target
     * and post, with no reply target, no mentions and type 0, plus the emoticon id. A null
     * emoticon or an unloaded post does nothing.
     */
    public final void emoticonComment(Emoticon emoticon, boolean withPic) {
        if (emoticon == null) return;
        if (mMeCircleBean == null) return;
        getViewModel().comment(
                emoticon.getName(),
                mMeCircleBean.getId(),
                "",
                "",
                mMeCircleBean.getId(),
                0,
                emoticon.getId())
                .compose(bindToDestroy())
                .subscribe((result, e) -> {
                    // Code 206 is handled like success. commentSuccess gets an empty reply id, so
                    // it always takes the top-level path, and a picture URL only when withPic is
                    // true; face-panel sends from registerRxBus pass false.
                    if (result != null && (result.isSuccess() || result.getCode() == 206)) {
                        commentSuccess(mMeCircleBean.getId(),
                                "",
                                mMeCircleBean.getMe(),
                                0,
                                0,
                                emoticon.getName(),
                                result.getData(),
                                withPic ? emoticon.getPicUrl() : "");
                    } else if (result != null) {
                        // A failed result shows the server message; only when no result arrived is
                        // the error shown as a network tip.
                        toast(result.getMessage());
                    } else if (e != null) {
                        ErrorTipUtils.showNetErrorTip(e);
                    }
                });
    }

    /************************************ 点击事件 *******************************************/

    @Override
    public void onClick(View view) {
        // Rapid repeated taps are dropped before any branch runs.
        if (PreventDoubleClickUtil.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_circle_comments_array:
                // Opens the sort dropdown 9 dp below the label, aligned right.
                easySortPopup.showAsDropDown(view, 0, ScreenUtils.dp2px(9), Gravity.RIGHT);
                break;
            case R.id.iv_close_guide:
                mBinding.rlGuide.setVisibility(View.GONE);
                // Hides the guide and saves that it was closed.
                DemoCache.saveCircleFirstGuide(true);
                break;
            case R.id.tv_visitors:
                uploadClickEvent("incoming");
                break;
            case R.id.tv_topic:
                uploadClickEvent("topic_button");
                // Only the first topic of the post is opened; with no topics the tap only logs the
                // click.
                if (mMeCircleBean != null && !ListUtils.isListEmpty(mMeCircleBean.getTopicShowVos())) {
                    TopicArgs topicArgs = mMeCircleBean.getTopicShowVos().get(0);
                    TopicDetailActivity.start(mContext, TopicSearchBean.topicArgs2TopicSearch(topicArgs));
                }
                break;
            case R.id.et_send_message:
                // Certification comes first. Then the panel's emoji layout closes, and the input,
                // unfocusable since initView, is made focusable, focused and given the keyboard
                // through both showSoftInput and toggleSoftInput.
                if (needCertified()) return;
                if (getActivity() == null) {
                    return;
                }
                if (circleInputPanel != null) {
                    circleInputPanel.hideEmojiLayout();
                }
                mBinding.layoutChat.etSendMessage.setFocusable(true);
                mBinding.layoutChat.etSendMessage.setFocusableInTouchMode(true);
                mBinding.layoutChat.etSendMessage.requestFocus();
                InputMethodManager systemService = (InputMethodManager) getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                systemService.showSoftInput(mBinding.layoutChat.etSendMessage, InputMethodManager.SHOW_FORCED);
                systemService.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                break;
            case R.id.img_ait:
                uploadClickEvent("at");
                // The click is logged even when certification then stops the action.
                if (needCertified()) return;
                if (circleInputPanel != null) {
                    circleInputPanel.onAitFriendsButtonPressed();
                }
                break;
            case R.id.img_face:
                if (circleInputPanel != null) {
                    circleInputPanel.onFaceButtonPressed();
                }
                break;
            case R.id.tv_circle_fans:
                uploadClickEvent("like");
                if (circleInputPanel != null) {
                    circleInputPanel.onFansButtonPressed();
                }
                break;
            case R.id.tv_circle_gift:
                // Logs two events, closes the input and then lets the panel handle the gift
                // button.
                uploadClickEvent("circle_b", "dynamic_details", "gift_plate");
                uploadClickEvent("gift");
                if (circleInputPanel != null) {
                    circleInputPanel.hideInput();
                }

                if (circleInputPanel != null) {
                    circleInputPanel.onGiftButtonPressed();
                }
                break;
            case R.id.tv_circle_send:
                uploadClickEvent("comment");

                if (circleInputPanel != null) {
                    circleInputPanel.onSendButtonPressed();
                }
                break;
            case R.id.tv_circle_share:
                uploadClickEvent("share");

                if (circleInputPanel != null) {
                    circleInputPanel.hideInput();
                }
                if (mShareDialogItemClick == null) {
                    return;
                }
                // Share type stays 0 for non-mood posts; mood posts use 11 for the current user's
                // own and 9 for others'. The dialog is shown through the parent fragment manager
                // with the tag shareCircle.
                int type = 0;
                if (mMeCircleBean != null) {
                    if (mMeCircleBean.isMood()) {
                        type = mMeCircleBean.getMe().getUid() == AuthModel.get().getCurrentUid() ? 11 : 9;
                    }
                }
                ShareDialog CircleFragmentDialog = new ShareDialog(type, getBusinessModule(), pageName + "_share");
                CircleFragmentDialog.setOnShareDialogItemClick(mShareDialogItemClick);
                CircleFragmentDialog.show(getParentFragmentManager(), "shareCircle");

                break;
            default:
                break;
        }
    }

    /**
     * Returns true after showing the certify dialog, if a dialog manager exists. A missing cached
     * user or level info fails the level test, so then only the emulator check can block. Callers
     * stop their action on true.
     */
    public final boolean needCertified() {
        //模拟器或已为 1、1 用户   需要上传资料认证
        if (!UserUtils.isCertified() && (AuthModel.get().isEmulator()
                || (UserModel.get().getCacheLoginUserInfo() != null
                && UserModel.get().getCacheLoginUserInfo().getUserLevelVo() != null
                && UserModel.get().getCacheLoginUserInfo().getUserLevelVo().getCharmLevelSeq() == 1
                && UserModel.get().getCacheLoginUserInfo().getUserLevelVo().getWealthLevelSeq() == 1))) {
            if (getDialogManager() != null) {
                getDialogManager().showCertifyDialog(() -> {
                    // The dialog's action opens the page from UriProvider in a web view.
                    CommonWebViewActivity.start(getActivity(), UriProvider.getMengshengRealNamePage());
                }, true);
            }
            return true;
        }
        return false;
    }

    /************************************ 实现 *******************************************/

    @Override
    public void onAitFriend() {
        // Proxy callback: closes the input and opens the friend picker activity; onActivityResult
        // passes activity results on to AitManager.
        if (circleInputPanel != null) {
            circleInputPanel.hideInput();
        }
        PublicChatHallAitFriendsActivity.start(getActivity());
    }

    /**
     * Sends a like on load unless the post already has isThumbsup 1; called from init().
     */
    public void autoCircleThumb() {
        if (mMeCircleBean.isThumbsup == 1) return;
        onCircleThumb();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCircleThumb() {
        // An already-liked post only shows a toast and sends no request.
        if (mMeCircleBean.isThumbsup == 1) {
            toast("已经点过赞了哦");
            return;
        }
        getViewModel().momentThumbs(mMeCircleBean).compose(bindToDestroy())
                .subscribe((result, e) -> {
                    // Code 206 and success both record the like and notify FloatAudioManager, but
                    // only success plays the flying animation; other failed results are silent and
                    // errors show a network tip.
                    if (result != null && result.getCode() == 206) {
                        thumbsUp(mMeCircleBean, result.getData());
                        FloatAudioManager.getInstance().clickLike(mMeCircleBean.id, 1);
                    } else if (result != null && result.isSuccess()) {
                        thumbsUp(mMeCircleBean, result.getData());
                        showLikeAnim(mBinding.layoutChat.tvCircleFans);
                        FloatAudioManager.getInstance().clickLike(mMeCircleBean.id, 1);
                    } else if (e != null) {
                        ErrorTipUtils.showNetErrorTip(e);
                    }
                });
    }

    /**
     * Floats a 32x18 dp icon from the top center of the given view: it is added to the activity's
     * content frame at the view's window position, rises 20 dp over 600 ms while its alpha goes
     * 0.2, 1, 0.2, and is removed when the rise ends.
     */
    public final void showLikeAnim(View view) {
        ImageView imageView = new ImageView(getActivity());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ScreenUtils.dp2px(32), ScreenUtils.dp2px(18)));
        imageView.setImageResource(R.drawable.ic_like_diamon_fly);

        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Window coordinates are used directly as positions inside the content frame.
        imageView.setX(location[0] + view.getWidth() / 2);
        imageView.setY(location[1]);

        FrameLayout container = getActivity().findViewById(android.R.id.content);
        container.addView(imageView);
        imageView.animate()
                .translationY(imageView.getY() - ScreenUtils.dp2px(20))
                .setDuration(600)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Removal is posted so the view leaves the frame outside the animation
                        // callback.
                        container.post(() -> container.removeView(imageView));
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                })
                .start();

        ObjectAnimator alpha = ObjectAnimator.ofFloat(imageView, "alpha", 0.2f, 1, 0.2f);
        alpha.setDuration(600);
        alpha.start();
    }

    /**
     * Marks the loaded post as liked, adds one to its like count, appends the liking user and
     * rebinds the chat bar so the shown count changes, e.g. a count of 7 becomes 8.
     */
    public final void thumbsUp(MeCircleBean meCircleBean, SimpleUserInfo userInfo) {
        mMeCircleBean.setIsThumbsup(1);
        mMeCircleBean.setThumbsup(mMeCircleBean.getThumbsup() + 1);
        mMeCircleBean.addThumbupUsers(userInfo);
        mBinding.layoutChat.setMeCircleInfo(mMeCircleBean);
    }

    @Override
    public void onCircleGift() {
        GiftDialogV2 dialog;
        // Gift dialog aimed at the post's author; its source argument is 4 when enterWay is 1,
        // else 2.
        dialog = new GiftDialogV2(mContext, mMeCircleBean.me.getUid(), enterWay == 1 ? 4 : 2, getBusinessModule(), "gift_2");
        dialog.setGiftDialogV2BtnClickListener(new OnGiftDialogV2BtnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onSendGiftV2BtnClick(GiftInfo giftInfo, long uid, int giftNum, String normalId, boolean isKnapsack, int source) {
                // Only the single-recipient callback sends; it gifts to the author for this post
                // id.
                GiftModel.get().sendSquarePersonGift(mCircleId, mMeCircleBean.me.getUid(), giftInfo.getGiftId(), giftNum, isKnapsack, source)
                        .compose(bindToLifecycle())
                        .subscribe(new Consumer<GiftReceiveInfo>() {
                            @Override
                            public void accept(GiftReceiveInfo giftReceiveInfo) throws Exception {
                                toast("打赏成功");
                                // Posts a CommentSendEvent with the current sort settings and no
                                // comment data.
                                EventBus.getDefault().post(new CommentSendEvent().setSort(mSort)
                                        .setSortType(mSortType));
                                // Red-diamond gifts leave the gift value alone; others add price
                                // times count, e.g. price 20 and 3 gifts add 60.
                                if (!giftInfo.isRedDiamondGift()) {
                                    mMeCircleBean.setGiftVal(mMeCircleBean.getGiftVal() + (giftInfo.getGoldPrice() * giftNum));
                                }
                                mBinding.layoutChat.setMeCircleInfo(mMeCircleBean);
                                // Knapsack gifts lower the knapsack stock by the count; paid gifts
                                // subtract the same total from the local gold balance.
                                if (isKnapsack) {
                                    PayModel.get().changeGiftKnapMsg(source, giftNum);
                                } else {
                                    PayModel.get().minusGold(giftInfo.getGoldPrice() * giftNum);
                                }
                                dialog.dismiss();
                                UploadPointUtils.uploadClick("circle_b", "gift_plate", "reward", Pair.create("result", "other"));
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Analytics record insufficient_balance for recharge errors and
                                // other otherwise. Then purse-lock errors open the lock dialog,
                                // recharge errors set the pay source and module and open the
                                // recharge dialog, and anything else shows a network tip.
                                if (throwable instanceof ServerException && ((ServerException) throwable).isRecharge()) {
                                    UploadPointUtils.uploadClick("circle_b", "gift_plate", "reward", Pair.create("result", "insufficient_balance"));
                                } else {
                                    UploadPointUtils.uploadClick("circle_b", "gift_plate", "reward", Pair.create("result", "other"));
                                }
                                if (throwable instanceof ServerException && ((ServerException) throwable).showPurseLock()) {
                                    getDialogManager().showPurseLockDialog();
                                } else if ((throwable instanceof ServerException) && ((ServerException) throwable).isRecharge()) {
                                    PayModel.CURRENT_FORM_PAY_TYPE = 0x03;
                                    RechargeDialogFragment.setModule("dynamic");
                                    getDialogManager().showNeedRechargeInDialog(getChildFragmentManager());
                                } else {
                                    ErrorTipUtils.showNetErrorTip(throwable);
                                }
                            }
                        });
            }

            @Override
            public void onSendGiftV2BtnClick(GiftInfo giftInfo, List<MicMemberInfo> micMemberInfos, int giftNum, String normalId,
                                             boolean isKnapsack, boolean isAllMic, int source) {
            }
        });
        dialog.show();
    }

    /************************************ 评论 *******************************************/

    public int mSortType = 1;//评论排序类型 1 - 按点赞降序排序 2 - 按时间排序
    public int mSort = 1;     //评论时间排序 1 - 降序 -1 为升序

    /**
     * Closes the input, pauses keyboard height tracking and sends FloatAudioManager two updates, 1
     * then 2, which the log text names pause and stop; onResume sends 0.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (circleInputPanel != null) {
            circleInputPanel.hideInput();
        }
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.onPause();
        }
        if (getActivity() != null) {
            L.d("FloatAudio", "CircleContentFragment onPause() called, updateViewState(pause & stop)");
            FloatAudioManager.getInstance().updateViewState(getActivity(), 1);
            FloatAudioManager.getInstance().updateViewState(getActivity(), 2);
        }
    }

    /**
     * Called to send the editor text. circleId is the post, _circleId the comment being replied to
     * or empty, user the reply target and type 0 for a top-level comment. Checks run in order:
     * empty text, certification, cached user and level info, phone binding; any failure returns
     * without sending.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onSendMessage(String circleId, String _circleId, UserInfo user, int position, int type) {
        // 不允许输入空文字
        String v = mBinding.layoutChat.etSendMessage.getText().toString(); //文本
        if (TextUtils.isEmpty(v)) {
            toast("无法回复空内容");
            return;
        }
        if (needCertified()) return;
        if (UserModel.get().getCacheLoginUserInfo() == null
                || UserModel.get().getCacheLoginUserInfo().getUserLevelVo() == null) {
            toast("用户信息为空");
            return;
        }

        if (UserUtils.isNeedBindPhone(getBaseActivity())) return;

        // Mentioned ids joined by commas, e.g. ["12", "34"] becomes "12,34"; no mentions gives an
        // empty string.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!userIds.isEmpty()) {
            for (int i = 0; i < userIds.size(); i++) {
                builder.append(userIds.get(i));
                if (i != userIds.size() - 1) {
                    builder.append(",");
                }
            }
        }

        Bundle arguments = getArguments();
        if (arguments != null) {
            int anInt = arguments.getInt("type", 0);
            // An argument type of 16 adds a send-button event.
            if (anInt == 16) {
                UploadPointUtils.uploadClick("topic_page", "comments_page", "send_button");
            }
        }
        // The target is the replied comment when given, else the post. A reply uid is sent only
        // for a nonzero type, and the flag argument is 1 only for type 1.
        getViewModel().comment(
                v,
                TextUtils.isEmpty(_circleId) ? circleId : _circleId,
                type == 0 ? "" : String.valueOf(user.getUid()),
                String.valueOf(builder),
                circleId,
                type == 1 ? 1 : 0,
                null)
                .subscribe((result, e) -> {
                    // Code 206 and success both go to commentSuccess with no picture; other
                    // results show the server message.
                    if (result != null && result.getCode() == 206) {
                        commentSuccess(circleId, _circleId, user, position, type, v, result.getData(), "");
                    } else if (result != null) {
                        if (result.isSuccess()) {
                            commentSuccess(circleId, _circleId, user, position, type, v, result.getData(), "");
                        } else {
                            SingleToastUtil.showToast(result.getMessage());
                        }
                    } else if (e != null) {
                        ErrorTipUtils.showNetErrorTip(e);
                    }
                });
    }

    /**
     * Resets the panel to a top-level comment on the post and closes the emoji layout. An empty
     * _circleId means a top-level comment: toast, a CommentSendEvent 700 ms later with sort, data,
     * post id and picture, then a count refresh. Otherwise a ChildCommentSendEvent with target,
     * text, list position, new comment id and type goes out at once.
     */
    public final void commentSuccess(String circleId, String _circleId, UserInfo user, int position, int type, String v, CommentsBean data, String picUrl) {
        if (circleInputPanel != null) {
            circleInputPanel.resetEditText();
            circleInputPanel.setSendMessageInfo(mMeCircleBean.getId(), "", mMeCircleBean.getMe(), 0, 0);
            circleInputPanel.hideEmojiLayout();      //关闭表情
        }

        if (TextUtils.isEmpty(_circleId)) {
            toast("评论成功");
            mBinding.root.postDelayed(
                    () -> EventBus.getDefault().post(
                            new CommentSendEvent()
                                    .setSort(mSort)
                                    .setSortType(mSortType)
                                    .setCommentsBean(data)
                                    .setCircleId(circleId)
                                    .setFastEmoticonImg(picUrl)),
                    700);

            initCommentCount(circleId);
        } else {
            toast("回复成功");
            EventBus.getDefault().post(
                    new ChildCommentSendEvent().setTarget(user)
                            .setText(v)
                            .setPosition(position)
                            .setCommentId(data.getId())
                            .setCommentType(type));
        }
        // All three mention containers are cleared so the next comment starts with no mentions.
        userIds.clear();
        names.clear();
        aitContractsMap.clear();
    }

    /**
     * Waits 200 ms, fetches the count string and converts it with JavaUtil.str2long, then rebuilds
     * the tab title, broadcasts a CommentUpdateEvent with the count and stores it on the bean.
     * Only the success path is handled.
     */
    public final void initCommentCount(String circleId) {
        Disposable disposable = Single.timer(200, TimeUnit.MILLISECONDS)
                .flatMap(aLong -> getViewModel().getCommentCount(circleId))
                .compose(RxHelper.handleSchedulers())
                .subscribe(commentCount -> {
                    String[] titles = new String[]{
                            mCommentCount + CircleUtils.like2Str(JavaUtil.str2long(commentCount), 1),
                    };
                    mBinding.circleDetailTab.setViewPager(mBinding.circleDetailVp, titles);
                    //更新评论总数
                    RxBus.get().post(new CommentUpdateEvent(circleId, null)
                            .setCommentCount(JavaUtil.str2long(commentCount)));
                    if (mMeCircleBean != null) {
                        mMeCircleBean.setCommentCount(JavaUtil.str2long(commentCount));
                    }
                });
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

    /************************************ @ *******************************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAitFriends(PublicChatHallSelectFriendEvent event) {

        // The picker event carries the full selected list. With isEdit set, the one character just
        // before the cursor is deleted first.
        if (event.isEdit()) {
            circleInputPanel.mEtSendMessage.getEditableText()
                    .delete(circleInputPanel.mEtSendMessage.getSelectionStart() - 1,
                            circleInputPanel.mEtSendMessage.getSelectionStart());
        }

        // Length of the text already in the editor, counted against the 200-character limit below.
        int totalLength = circleInputPanel.mEtSendMessage.length();
        int legalNumber = 0;

        // Each non-empty name costs its length plus 2 characters. E.g. with 190 typed, the names
        // Ann and Bob cost 5 each, reaching exactly 200, and are kept; a third name Carl would
        // reach 206 and be dropped. The running sum is not lowered on a drop, so every later
        // non-empty name is dropped too; i-- rechecks the shifted index.
        for (int i = 0; i < event.getUids().size(); i++) {
            String name = event.getUserNames().get(i);
            if (!TextUtils.isEmpty(name)) {
                int length = name.length() + 2;
                legalNumber = legalNumber + length;
                //如果超过200 字，就裁剪
                if (legalNumber + totalLength > 200) {
                    event.getUids().remove(i);
                    event.getUserNames().remove(i);
                    i--;
                }
            }
        }

        // New ids are appended to both lists and inserted into the text; ids already picked are
        // skipped, so duplicates never enter.
        for (int i = 0; i < event.getUids().size(); i++) {
            String nim = event.getUids().get(i);
            String name = event.getUserNames().get(i);
            if (!userIds.contains(nim)) {
                userIds.add(nim);
                names.add(name);
                aitManager.insertAitMember(nim, name);
            }
        }

        // Any previously picked id missing from this event is removed from both lists and the map;
        // i-- rechecks the shifted index.
        for (int i = 0; i < userIds.size(); i++) {
            String selected = userIds.get(i);
            if (!event.getUids().contains(selected)) {
                aitContractsMap.remove(selected);
                if (selected != null) {
                    int index = userIds.indexOf(selected);
                    if (index != -1) {
                        userIds.remove(index);
                        names.remove(index);
                        i--;
                    }
                }
            }
        }

        // Then text blocks of deselected users are removed and the editor gets the remaining names
        // through setRegex.
        this.checkCancelAit();
        circleInputPanel.mEtSendMessage.setRegex(names);
    }

    /**
     * Deletes from the text each mention block whose id is no longer in userIds, using the
     * position at the end of the block. After a successful deletion it calls itself to scan the
     * changed blocks again.
     */
    public final void checkCancelAit() {
        Map<String, AitBlock> aitBlocks = aitManager.getAitContactsModel().getAitBlocks();
        Set<String> keySet = aitBlocks.keySet();
        Iterator<String> it = keySet.iterator();
        while (it.hasNext()) {
            String id = it.next();
            AitBlock block = aitBlocks.get(id);
            if (!userIds.contains(id)) {
                if (aitManager.deleteSegmentByContain(block.start + block.text.length(), 1, true)) {
                    checkCancelAit();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAitAddCotact(AitContactAddEvent event) {
        // Records a mention as present in the text only if its account is among the picked ids,
        // with the name from the same index.
        String account = event.getAccount();
        if (account != null) {
            int index = userIds.indexOf(account);
            if (index != -1) {
                aitContractsMap.put(account, names.get(index));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAitDeleteCotact(AitContactDeleteEvent event) {
        // A mention block deleted from the text also removes that user from both lists, and the
        // editor gets the remaining names.
        String account = event.getAccount();
        aitContractsMap.remove(account);
        if (account != null) {
            int index = userIds.indexOf(account);
            if (index != -1) {
                userIds.remove(index);
                names.remove(index);
            }
        }
        circleInputPanel.mEtSendMessage.setRegex(names);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentCountEvent(CommentCountEvent event) {
        // Refreshes the count for the event's post id, not this fragment's own id.
        initCommentCount(event.getCircleId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFloatAudioPlayStateChange(CircleAudioPlayStateEvent event) {
        // Only play-state events for this post's id change the audio bar.
        if (event != null && event.id.equals(mCircleId)) {
            mBinding.layoutInfo.audioBarCircleContent.changeUiByState(event.isPlay);
        }
    }

    /************************************ util *******************************************/
    public final void startCountTime() {
        // Runs at most one timer. It ticks each second for up to five minutes and recomputes the
        // remaining time from the order end on each tick instead of using millisUntilFinished.
        // Once the end passes it stops and shows the ended state; after five minutes onFinish only
        // clears the reference.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(5 * 60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (mMeCircleBean.getOrderEndTime() > System.currentTimeMillis()) {
                        // The remaining milliseconds plus a fixed 16-hour offset are formatted
                        // with the pattern mm:ss, so only minutes and seconds show; the string is
                        // also stored on the bean.
                        mMeCircleBean.setCutTime(TimeUtils.getDateTimeString(mMeCircleBean.getOrderEndTime() -
                                System.currentTimeMillis() + 16 * 60 * 60 * 1000L, "mm:ss"));
                        mBinding.layoutInfo.tvTime.setText(mMeCircleBean.getCutTime());
                    } else {
                        countDownTimer.cancel();
                        countDownTimer = null;
                        mBinding.layoutInfo.tvTime.setBackgroundResource(R.drawable.shape_black_alpha20);
                        mBinding.layoutInfo.tvTime.setText("结束");
                    }
                }

                @Override
                public void onFinish() {
                    countDownTimer = null;
                }
            };
            countDownTimer.start();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The keyboard provider and EventBus registration are tied to the view: registration here
        // is undone in onDestroyView, and the provider is resumed and paused with the fragment.
        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        keyboardHeightProvider.addKeyboardListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.onResume();
        }
        if (getActivity() != null) {
            L.d("FloatAudio", "CircleContentFragment onResume() called, updateViewState(resume)");
            FloatAudioManager.getInstance().updateViewState(getActivity(), 0);
        }
    }

    @Override
    public void onHeightChanged(int height) {
        // Pads the root bottom by the keyboard height so the content ends above the keyboard; a
        // height of 0 removes the padding, and negative values are ignored.
        if (height < 0) {
            return;
        }
        mBinding.root.setPadding(0, 0, 0, height);
    }

    // ShareDialog分享回调
    public void setShareDialogItemClick(@Nullable ShareDialog.OnShareDialogItemClick mShareDialogItemClick) {
        this.mShareDialogItemClick = mShareDialogItemClick;
    }
}

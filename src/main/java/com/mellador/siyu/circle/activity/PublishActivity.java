/*
 * Runs the screen where a user composes a circle post: text with @-mentions, up to nine images or
 * one video, an optional voice clip, a topic, a visibility choice and a location. Draft state
 * lives in the shared PublishVm singleton, so init() rebuilds images, video, audio and topic from
 * it and edits write back to it, which lets a draft kept through back() reappear on the next
 * launch. The images list is kept ending with an empty-string placeholder that the grid shows as
 * the add tile, and drag, delete, preview and publish all step around that last entry. Picked
 * media, recordings, topics, locations and chosen friends come back through picker callbacks,
 * onActivityResult and EventBus handlers, and publishing posts the files and mention ids on RxBus
 * before returning to MainActivity.
 */
package com.mellador.siyu.circle.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.KeyBoardUtils;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StatusBarUtil;
import com.luck.picture.lib.config.PictureMimeType;
import com.netease.nim.uikit.business.ait.AitBlock;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.netease.nim.uikit.business.ait.event.AitContactAddEvent;
import com.netease.nim.uikit.business.ait.event.AitContactDeleteEvent;
import com.netease.nim.uikit.common.util.media.BitmapUtil;
import com.bravatro.erban.liveness.utils.DisplayUtils;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.audio.AudioRecordActivity;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.common.permission.PermissionActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityPublishBinding;
import com.bravatro.hanhan.databinding.DialogSelectTopicBinding;
import com.bravatro.hanhan.databinding.ItemPublishImageBinding;
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatHallAitFriendsActivity;
import com.bravatro.hanhan.public_chat_hall.event.PublicChatHallSelectFriendEvent;
import com.bravatro.hanhan.service.PushLocationService;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.utils.LocationKit;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.circle.bean.CirclePublishEvent;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.Mentions;
import com.bravatro.xchat_android_core.circle.bean.TopicListBean;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.xchat_android_library.utils.PictureUtil;
import com.bravatro.xchat_android_library.utils.SpannableStringUtils;
import com.bravatro.xchat_android_library.utils.TextWatcherWrapper;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.mellador.siyu.circle.CircleModel;
import com.mellador.siyu.circle.fragment.TopicListFragment;
import com.mellador.siyu.circle.viewmodel.PublishVm;
import com.mellador.siyu.circle.widget.WhoCanSeeDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:发布界面
 */
@ActLayoutRes(R.layout.activity_publish)
public class PublishActivity extends BaseVmActivity<ActivityPublishBinding, PublishVm> implements PermissionActivity.CheckPermListener,
        Observer<AMapLocation> {

    /**
     * Opens the editor on an existing post: the bean travels as the "bean" extra, which init()
     * hands to PublishVm.modify and then to checkAddAit. A null activity is ignored. A requestCode
     * of -1, as passed by start(Activity, MeCircleBean), makes startActivityForResult behave like
     * a plain start with no result delivered.
     */
    public static void startForResult(Activity activity, MeCircleBean meCircleBean, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PublishActivity.class);
        intent.putExtra("bean", meCircleBean);
        activity.startActivityForResult(intent, requestCode);
        // The push-up entry animation is mirrored by the slide-down exit in finish().
        activity.overridePendingTransition(R.anim.pubactivity_push_up_in, R.anim.pubactivity_push_up_silent);
    }


    public static void start(Activity activity, MeCircleBean meCircleBean) {
        startForResult(activity, meCircleBean, -1);
    }

    public static void start(Activity activity, int type, ArrayList<String> data) {
        start(activity, type, data, null, "",false);
    }

    public static void start(Activity activity, int type, ArrayList<String> data, boolean isInvite) {
        start(activity, type, data, null, "", isInvite);
    }

    /**
     * topic and topicId are only put when topic is non-empty, and init() reads topicId only in
     * that case. pathResult with a non-zero type is replayed through showPathResult during init;
     * for example type 23 with two paths places them before the add placeholder.
     */
    public static void start(Activity activity, int type, ArrayList<String> data, String topic, String topicId, boolean isInvite) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PublishActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("key_is_invite", isInvite);
        if (!TextUtils.isEmpty(topic)) {
            intent.putExtra("topic", topic);
            intent.putExtra("topicId", topicId);
        }
        intent.putStringArrayListExtra("pathResult", data);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.pubactivity_push_up_in, R.anim.pubactivity_push_up_silent);
    }

    /**
     * Fragment-hosted variant: the result goes to the fragment's onActivityResult under reqCode,
     * while the activity only supplies the transition. No topic or invite flag is sent.
     */
    public static void start(Activity activity, Fragment fragment, int type,
                             ArrayList<String> data, int reqCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PublishActivity.class);
        intent.putExtra("type", type);
        intent.putStringArrayListExtra("pathResult", data);
        fragment.startActivityForResult(intent, reqCode);
        activity.overridePendingTransition(R.anim.pubactivity_push_up_in, R.anim.pubactivity_push_up_silent);
    }

    public static void startWithCache(Activity activity) {
        startWithCache(activity, null);
    }

    public static void startWithCache(Activity activity, String topic) {
        startWithCache(activity, null, topic, -1);
    }

    public static void startWithCache(Activity activity, Fragment fragment, int reqCode) {
        startWithCache(activity, fragment, null, reqCode);
    }

    /**
     * Opens the editor with no media extras, so the screen shows whatever draft PublishVm already
     * holds. reqCode is used only when a fragment is given; otherwise a plain start is made, and
     * the shorter overloads pass -1.
     */
    public static void startWithCache(Activity activity, Fragment fragment, String topic, int reqCode) {
        Intent intent = new Intent(activity, PublishActivity.class);
        if (!TextUtils.isEmpty(topic)){
            intent.putExtra("topic", topic);
        }
        if (fragment != null) {
            fragment.startActivityForResult(intent, reqCode);
        } else {
            activity.startActivity(intent);
        }
        activity.overridePendingTransition(R.anim.pubactivity_push_up_in, R.anim.pubactivity_push_up_silent);
    }

    /**
     * Only key_is_invite is set; init() copies it into mIsInvite, which the publish click forwards
     * in CirclePublishEvent.
     */
    public static void startWithCacheInvite(Activity activity) {
        Intent intent = new Intent(activity, PublishActivity.class);
        intent.putExtra("key_is_invite", true);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.pubactivity_push_up_in, R.anim.pubactivity_push_up_silent);
    }

    /**
     * Every close path (back, cancel, both dialog choices) goes through here, so each one plays
     * the slide-down exit that matches the starters' push-up entry.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.pubactivity_push_up_silent, R.anim.pubactivity_push_up_out);
    }

    /**
     * Resizes the record panel whenever the navigation setting observed in init() changes: 258dp
     * with no navigation bar, otherwise 258dp minus the bar height. For example, on a 3x screen
     * dp2px(258) is 774px, and a 126px bar leaves 648px.
     */
    public ContentObserver mNavigationStatusObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            ViewGroup.LayoutParams layoutParams = mBinding.viewRecordState.getLayoutParams();
            if (!StatusBarUtil.checkNavigation(PublishActivity.this)) {
                layoutParams.height = ScreenUtils.dp2px(258);
            } else {
                layoutParams.height = ScreenUtils.dp2px(258) - StatusBarUtil.getDeviceNavigationBarHeight(PublishActivity.this);
            }
            mBinding.viewRecordState.setLayoutParams(layoutParams);
        }
    };

    /**
     * Grid manager whose vertical scrolling can be switched off; initImageAdapter turns it off so
     * the three-column image grid does not scroll on its own.
     */
    public class MyGridLayoutManager extends GridLayoutManager {
        public boolean isScrollEnabled = true;

        public MyGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }

        @Override
        public boolean canScrollVertically() {
            //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
            return isScrollEnabled && super.canScrollVertically();
        }
    }

    /**
     * Paths of chosen images followed by the "" placeholder for the add tile. init() may replace
     * this list with PublishVm.imgFiles itself, and the delete and pick paths assign it back, so
     * the activity and the draft share one list.
     */
    public ArrayList<String> images = new ArrayList<>();
    public BaseAdapter<String> imageAdapter;
    /**
     * Local copies of the draft's video path and cover; an empty path means no video, and
     * updateAddState reads that to decide whether voice may be added.
     */
    public String videoFileStr = "";
    public String videoCoverStr = "";
    public boolean canAddVoice = true; // 是否能添加声音
    /**
     * Set when the voice button opens the recorder and cleared by the next onActivityResult;
     * updateAddState shows viewRecordState only while it is true.
     */
    public boolean isOpenRecord = false;
    /**
     * Created once in init(), fed every text change of etContent, and reset in onDestroy.
     */
    public AitManager aitManager;
    public boolean mIsInvite = false;
    /**
     * Parallel lists of mentioned user ids and their display names: index i of one belongs to
     * index i of the other, so each add or remove touches both. names drives etContent.setRegex
     * for highlighting, and userIds becomes the comma-joined mentions on publish.
     */
    public final List<String> userIds = new ArrayList<>();
    public final List<String> names = new ArrayList<>();

    // 长按拖动排序图片，最后一项（添加按钮）不参与拖动
    public ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // The last adapter position is the add-tile placeholder, so it gets no movement flags
            // and cannot be picked up.
            if (viewHolder.getAdapterPosition() == images.size() - 1) {
                return 0;
            }
            int dragFlags;
            // A grid may drag in all four directions; a linear list only vertically.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            } else {
                dragFlags = 0;
            }
            // Swipe flags are zero, so swiping is off and onSwiped has nothing to do.
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // Refusing any move from or onto the placeholder keeps it at the end.
            if (fromPosition == images.size() - 1 || toPosition == images.size() - 1) {
                return false;
            }
            // Swapping neighbours one step at a time shifts the items in between, which matches
            // what notifyItemMoved shows. For example, moving 0 to 2 on [a,b,c,""] swaps 0-1 then
            // 1-2, giving [b,c,a,""].
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(images, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(images, i, i - 1);
                }
            }
            // When an image lands at the front its size becomes resourceWidth/resourceHeight, as
            // the front image is the one measured for the post.
            if (images.size() > 1 && toPosition == 0) {
                updatePublishResourceSize(images.get(0));
            }
            imageAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // A full rebind after the drag ends refreshes position-dependent state in each holder,
            // such as which cell shows the add tile.
            imageAdapter.notifyDataSetChanged();
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }
    });

    @Override
    public PublishVm creatModel() {
        // Returns the shared singleton, so the draft outlives this activity instance.
        return PublishVm.get();
    }

    @Override
    public void initPointArgs() {
        businessModule = "circle_b";
        pageName = "next";
    }

    @Override
    public void init() {
        if (aitManager == null) {
            aitManager = new AitManager(this, null, false);
        }
        // Any change to topicText, whether picked in the topic sheet or cleared, hides the sheet
        // if it has been inflated; onDestroy removes this callback.
        onTopicPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (topicBinding != null) {
                    topicBinding.root.setVisibility(View.GONE);
                }
            }
        };
        viewModel.topicText.addOnPropertyChangedCallback(onTopicPropertyChangedCallback);
        // A change to the brand's navigation bar setting (VIVO and OPPO keep theirs in Secure
        // settings) resizes the record panel. The observer is unregistered in onDestroy.
        boolean vivoOppo = Build.BRAND.equalsIgnoreCase("VIVO") || Build.BRAND.equalsIgnoreCase("OPPO");
        String navigationKey = vivoOppo ? "navigation_gesture_on" : Build.BRAND.equalsIgnoreCase("XIAOMI") ? "force_fsg_nav_bar" : "navigationbar_is_min";
        getContentResolver().registerContentObserver(vivoOppo ? Settings.Secure.getUriFor(navigationKey) : Settings.Global.getUriFor(navigationKey), true, mNavigationStatusObserver);
        // Publish button label text is readable; the state value passed here is left as is.
        PublishVm.get().setState(1);
        mIsInvite = getIntent().getBooleanExtra("key_is_invite", false);
        String topic = getIntent().getStringExtra("topic");
        if (!TextUtils.isEmpty(topic)){
            // Keeps the text after the first '#': with split limit -1, "#music#" gives ["",
            // "music", ""] and index 1 is "music".
            if (topic.contains("#")){
                topic = topic.split("#", -1)[1];
            }
            PublishVm.get().topicText.set(topic);
            PublishVm.get().topicId = getIntent().getStringExtra("topicId");
            L.e(PublishVm.get().topicText.get()+"===="+PublishVm.get().topicId);
        }
        // An empty draft starts with only the placeholder; otherwise the draft's own list is
        // adopted, placeholder included.
        if (ListUtils.isListEmpty(PublishVm.get().imgFiles)) {
            images.add("");
        } else {
            images = PublishVm.get().imgFiles;
        }
        videoFileStr = TextUtils.isEmpty(PublishVm.get().videoFileStr) ? "" : PublishVm.get().videoFileStr;
        videoCoverStr = TextUtils.isEmpty(PublishVm.get().videoCoverStr) ? "" : PublishVm.get().videoCoverStr;
        initImageAdapter();
        int type = getIntent().getIntExtra("type", 0);
        ArrayList<String> pathResult = getIntent().getStringArrayListExtra("pathResult");
        // Media passed by the starters is applied only when a type is given and the list is
        // non-empty.
        if (type != 0 && !ListUtils.isListEmpty(pathResult)) {
            showPathResult(type, pathResult);
        }
        updateAddState();

        // Restores a video draft: the frame shows the stored cover, and the delete and play
        // listeners are wired the same way showPathResult wires them for a newly picked video.
        // Play opens the preview under request 100, and a resultCode of 32 from it deletes the
        // video in onActivityResult.
        if (PublishVm.get().fileType != null && PublishVm.get().fileType.equals("file_type_video")) {
            mBinding.flVideo.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadKtvRoundBackground(context, videoCoverStr, mBinding.videoCover);

            mBinding.ivVideoDelete.setOnClickListener(v -> {
                deleteAndHideVideoItem();
                updateAddState();
            });
            mBinding.ivPlayVideo.setOnClickListener(view -> {
                PreviewVideoActivity.startForResult(PublishActivity.this, 100, videoFileStr);
            });
        }

        // The audio bar shows only when the draft holds an audio path.
        if (TextUtils.isEmpty(PublishVm.get().audioFileUrl)) {
            mBinding.audioBarPublish.setVisibility(View.GONE);
        } else {
            mBinding.audioBarPublish.setVisibility(View.VISIBLE);
            mBinding.audioBarPublish.setAudioInfo(PublishVm.get().audioFileUrl, PublishVm.get().audioDuration);
        }

        // Confirming stops playback, clears the draft's audio with duration -1 and reruns
        // updateAddState, so the voice button turns available again when no video is set.
        mBinding.audioBarPublish.setOnChildClickListener(() -> {
            getDialogManager().showOkCancelDialog(getString(R.string.circle_dialog_del_voice_tips), getString(R.string.circle_dialog_del_voice_ok), getString(R.string.circle_dialog_del_voice_cancel),
                    new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onOk() {
                            mBinding.audioBarPublish.stopAndRelease();
                            mBinding.audioBarPublish.setVisibility(View.GONE);
                            PublishVm.get().audioFileUrl = "";
                            PublishVm.get().audioDuration = -1;
                            updateAddState();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        });

        getDialogManager().showBanAcountTipsDiaglog(null);

        showSoftInputFromWindow();

        // A location fetch starts at once only when both location permissions are held and the
        // view model reports location as shown.
        if (needRequestLocation()) {
            requestLocation();
        }

        // With permission, the show-location preference is stored as true and a fetch starts;
        // without it, checkPermission asks first and, on grant, superPermission() does the same
        // two steps. If there is no cached login user, updateShowLocationSpValue returns true and
        // the click stops there.
        mBinding.tvLocationText.setOnClickListener(v -> {

            uploadClickEvent("select_positioning");

            if (hasLocationPermission()) {
                if (updateShowLocationSpValue(true)) return;

                requestLocation();
            } else {
                checkPermission("为了方便附近的用户发现您，请授权我们使用您的地理位置信息。",
                        "获取定位权限失败，请在[设置-应用-权限]中开启定位权限", PublishActivity.this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        });

        // Stores false for show-location, then refreshes the label and close button; it stops
        // early when no login user is cached.
        mBinding.ivLocationClose.setOnClickListener(v -> {
            if (updateShowLocationSpValue(false)) return;

            updateLocationState();
        });

        mBinding.tvPublish.setSelected(false);

        // Every edit is mirrored into PublishVm.content and passed to aitManager in the same
        // before/on/after order the widget reports it.
        mBinding.etContent.addTextChangedListener(new TextWatcherWrapper() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updatePublishTextHighLight(s != null ? s.toString() : null);
                aitManager.onTextChanged(s, start, before, count);
                // A single inserted '@' (count == 1) opens the friend picker with
                // needDeleteSelector set to true.
                if (count == 1) {
                    if (s.subSequence(start, start + 1).toString().equals("@")) {
                        showAitUser(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                PublishVm.get().content.set(s.toString());
                aitManager.afterTextChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                aitManager.beforeTextChanged(s, start, count, after);
            }
        });

        aitManager.setTextChangeListener(new AitTextChangeListener() {
            @Override
            public void onTextAdd(String content, int start, int length) {
                // Inserts the mention text at start in #4594FF and brings the keyboard back, since
                // showAitUser hid it.
                mBinding.etContent.getEditableText().insert(start, SpannableStringUtils.Companion.getBuilder(content).setForegroundColor(Color.parseColor("#4594FF")).create());
                KeyBoardUtils.showKeyBoard(PublishActivity.this, mBinding.etContent);
            }

            @Override
            public void onTextDelete(int start, int length) {
                // end is clamped to the text length so replace does not run past the end of the
                // text.
                int end = start + length - 1;
                if (end > mBinding.etContent.length()) {
                    end = mBinding.etContent.length();
                }
                mBinding.etContent.getEditableText().replace(start, end, "");
            }
        });

        // Editing an existing post: modify fills the view model from the bean, then the text is
        // set and checkAddAit rebuilds the mention highlights. The watcher is attached by now, so
        // setText also passes through it and updates PublishVm.content.
        MeCircleBean meCircleBean = (MeCircleBean) getIntent().getSerializableExtra("bean");
        if (meCircleBean != null) {
            PublishVm.get().modify(meCircleBean);
            mBinding.etContent.setText(PublishVm.get().content.get());
            checkAddAit(meCircleBean);
        }
        // Registered last, after the views and aitManager are ready; unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Rebuilds mention state for a post being edited. For each mention, its uid and name go into
     * userIds and names, and the first match of its text in the content, not already recorded for
     * the same uid, becomes an AitBlock segment that is coloured and stored in aitManager under
     * the uid. Content falls back to the bean's text when the view model holds none, and nothing
     * is done without mentions or text.
     */
    public final void checkAddAit(MeCircleBean meCircleBean) {
        try {
            if (meCircleBean == null){
                return;
            }
            if (meCircleBean.getMentions() == null || meCircleBean.getMentions().isEmpty()){
                return;
            }
            String content = PublishVm.get().content.get();
            if (TextUtils.isEmpty(content)){
                content = meCircleBean.getText();
            }
            if (TextUtils.isEmpty(content)){
                return;
            }
            Map<String, AitBlock> aitBlocks = aitManager.getAitContactsModel().getAitBlocks();
            Map<String, String> starts = new HashMap<>();
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            for (Mentions mentions : meCircleBean.getMentions()) {
                userIds.add(mentions.getUid());
                // Names longer than one character lose their first character, so "@Ann" is stored
                // as "Ann"; a single-character text is kept whole.
                if (mentions.getText().length() > 1){
                    names.add(mentions.getText().substring(1));
                }else {
                    names.add(mentions.getText());
                }

                AitBlock aitBlock = new AitBlock(mentions.text, 2);
                aitBlock.text = mentions.text;
                aitBlock.segments = new ArrayList<>();
                // Pattern.quote makes the mention text match literally, and matching ignores case.
                Pattern pb = Pattern.compile(Pattern.quote(mentions.text),Pattern.CASE_INSENSITIVE);
                Matcher mb = pb.matcher(content);
                while(mb.find()) {
                    int start = mb.start();
                    int end = mb.end();
                    // Claimed ranges are keyed as "start_end", for example "3_7", with the uid
                    // that took them.
                    String s = starts.get(start + "_" + end);
                    if (!TextUtils.isEmpty(s) && s.equals(mentions.uid)){continue;}

                    AitBlock.AitSegment segment = new AitBlock.AitSegment(start, end);
                    aitBlock.segments.add(segment);
                    aitBlock.start = start;
                    starts.put(start+"_"+end,mentions.uid);
                    // When a mention ends the text, a space is appended after it before the span
                    // is set. SPAN_EXCLUSIVE_INCLUSIVE would otherwise grow with text typed right
                    // at its end.
                    if (end == builder.length()){
                        builder.insert(builder.length(), " ");
                    }
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#4594FF")),start,end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    aitBlocks.put(mentions.uid,aitBlock);
                    break;
                }
            }
            // The highlight names are set before the text, then the cursor moves to the end.
            mBinding.etContent.setRegex(names);
            mBinding.etContent.setText(builder);
            mBinding.etContent.setSelection(mBinding.etContent.length());
        }catch (Exception e){

        }
    }

    /**
     * Stores the show-location flag under the logged-in user's own key. Returns true when there is
     * no cached user, which callers take as a signal to stop, and false once the value is written.
     */
    public final boolean updateShowLocationSpValue(boolean value) {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo == null) {
            L.w(getClass().getSimpleName(), "updateShowLocationSpValue return as getCacheLoginUserInfo is null");
            return true;
        }

        SharedPreferenceUtils.put(userInfo.getSpShowLocationKey(), value);
        return false;
    }

    public final boolean needRequestLocation() {
        return hasLocationPermission() && viewModel.isShowLocation();
    }

    /**
     * When location is allowed, the label shows viewModel.location, cannot be tapped and offers
     * the close button. Otherwise it shows the no_location text and is tappable so the user can
     * turn location on.
     */
    public final void updateLocationState() {
        if (hasLocationPermission() && viewModel.isShowLocation()) {
            mBinding.tvLocationText.setClickable(false);
            mBinding.tvLocationText.setText(viewModel.location);
            mBinding.ivLocationClose.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvLocationText.setClickable(true);
            mBinding.tvLocationText.setText(getString(R.string.no_location));
            mBinding.ivLocationClose.setVisibility(View.GONE);
        }
    }

    @Override
    public void superPermission() {
        if (updateShowLocationSpValue(true)) return;

        requestLocation();
    }

    /**
     * Removing before observing keeps one registration of this activity on the cached-location
     * LiveData however often this runs, and results arrive in onChanged. The service started here
     * is stopped in onDestroy.
     */
    public final void requestLocation() {
        LocationKit.get().getCacheLocation().removeObserver(this);
        LocationKit.get().getCacheLocation().observe(this, this);
        PushLocationService.start(this);
    }

    public final void initImageAdapter() {
        MyGridLayoutManager layoutManager = new MyGridLayoutManager(this, 3);
        layoutManager.setScrollEnabled(false);
        mBinding.rvImage.setLayoutManager(layoutManager);
        // Items bind their path to BR.url, and iv_delete is registered as a child-click view.
        imageAdapter = (BaseAdapter<String>) new BaseAdapter<String>(R.layout.item_publish_image, BR.url, new int[]{R.id.iv_delete}) {
            @Override
            public void convert(BindingViewHolder helper, String image) {
                super.convert(helper, image);
                ItemPublishImageBinding itemPublishImageBinding = (ItemPublishImageBinding) helper.getBinding();
                // The cell at the last position of the full list shows the add tile with no delete
                // button; every other cell loads its image with rounded corners.
                if (helper.getAdapterPosition() == super.getItemCount() - 1) {
                    itemPublishImageBinding.slAddPhoto.setVisibility(View.VISIBLE);
                    itemPublishImageBinding.ivDelete.setVisibility(View.GONE);
                } else {
                    itemPublishImageBinding.slAddPhoto.setVisibility(View.GONE);
                    ImageLoadUtils.loadBannerImg(PublishActivity.this.context, image, itemPublishImageBinding.image,
                            PublishActivity.this.getResources().getDimensionPixelOffset(R.dimen.common_cover_round_size));
                    itemPublishImageBinding.ivDelete.setVisibility(View.VISIBLE);
                }
            }

            // Caps the grid at nine cells. With nine images plus the placeholder the full count is
            // ten, so the placeholder cell is cut off and no add tile shows.
            @Override
            public int getItemCount() {
                return Math.min(super.getItemCount(), 9);
            }
        };
        imageAdapter.setNewData(images);
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the placeholder picks media: when it is the only cell (count 1), images or a
            // video may be picked after a storage permission check; otherwise only more images.
            if (TextUtils.isEmpty(imageAdapter.getItem(position))){
                if (imageAdapter.getItemCount() > 1){
                    selectMedia(false);
                }else {
                    selectMedia(true);
                }
            } else {
                View imageView = view.findViewById(R.id.image);
                // The preview gets a copy without the trailing placeholder, so the tapped position
                // indexes it directly.
                ArrayList<String> pics = new ArrayList<>(images);
                String s = pics.get(pics.size() - 1);
                pics.remove(s);
                PreviewPhotoActivity.start(PublishActivity.this, imageView, pics, position, false, 0);
            }
        });

        // Removing from images also changes the draft, because imgFiles is pointed at this same
        // list.
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                images.remove(position);
                PublishVm.get().imgFiles = images;
                imageAdapter.notifyItemRemoved(position);
                updateAddState();
            }
        });

        mBinding.rvImage.setAdapter(imageAdapter);

        helper.attachToRecyclerView(mBinding.rvImage);
    }

    /**
     * isAll allows up to nine items of any type. Otherwise the limit is 10 minus the cell count: 4
     * cells (3 images plus the placeholder) allow 6 more, for 9 in total.
     */
    public final void selectMedia(boolean isAll) {
        if (isAll){
            checkPermission(getString(R.string.tip_open_read_storage_permission), getString(R.string.tip_open_read_storage_permission_fail), new PermissionActivity.CheckPermListener() {
                @Override
                public void superPermission() {
                    PictureUtil.INSTANCE.selectCircleContent(PublishActivity.this, 9, PictureMimeType.ofAll(), mImageCallback);
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }else {
            PictureUtil.INSTANCE.selectCircleContent(PublishActivity.this, 10 - imageAdapter.getItemCount(), PictureMimeType.ofImage(), mImageCallback);
        }
    }

    public final void updateAddState() {
        // Voice may be added only when there is neither a video nor an audio clip.
        canAddVoice = TextUtils.isEmpty(videoFileStr) && TextUtils.isEmpty(PublishVm.get().audioFileUrl);
        mBinding.viewRecordState.setVisibility(isOpenRecord ? View.VISIBLE : View.GONE);
        setAddBtn();
    }

    public final void setAddBtn() {
        Drawable drawable;
        // The checked icon marks voice as available, the normal one as blocked.
        drawable = canAddVoice ? getResources().getDrawable(R.drawable.ic_circle_voice_checked) : getResources().getDrawable(R.drawable.ic_circle_voice_normal);
        mBinding.ivBottomVoice.setImageDrawable(drawable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 102 is the recorder: the clip is kept only when its path is non-empty and its
        // duration exceeds 1, so a duration of 1 or a missing extra (0) is dropped.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String path = data.getStringExtra("AUDIO_FILE");
                int duration = data.getIntExtra("AUDIO_DURA", 0);
                if (!TextUtils.isEmpty(path) && duration > 1) {
                    mBinding.audioBarPublish.setAudioInfo(path, duration);
                    mBinding.audioBarPublish.setVisibility(View.VISIBLE);
                    PublishVm.get().audioFileUrl = path;
                    PublishVm.get().audioDuration = duration;
                }
            }
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String topic = data.getStringExtra("topic");
                if (topic.contains("#")){
                    topic = topic.split("#", -1)[1];
                }
                PublishVm.get().topicText.set(topic);
            }
        } else if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String locationName = data.getStringExtra("location_name");
                double latitude = data.getDoubleExtra("latitude", -1);
                double longitude = data.getDoubleExtra("longitude", -1);

                requestLocation();

                resetLocationText(locationName, latitude, longitude);
                updateLocationState();
            }
        } else if (resultCode == 32) {
            deleteAndHideVideoItem();
        }

        // Whatever came back, the record flag is cleared and the state recomputed, which hides
        // viewRecordState opened by the voice button.
        isOpenRecord = false;

        updateAddState();
    }

    /**
     * The name is mapped through getProvinceAlias; when that yields "你在哪里", location is cleared
     * and both coordinates set to -1, otherwise the alias and the given coordinates are stored.
     */
    public final void resetLocationText(String locationName, double latitude, double longitude) {
        String province = LocationKit.get().getProvinceAlias(locationName);
        if ("你在哪里".equals(province)) {
            PublishVm.get().location = "";
            PublishVm.get().latitude = -1;
            PublishVm.get().longitude = -1;
        } else {
            PublishVm.get().location = province;
            PublishVm.get().latitude = latitude;
            PublishVm.get().longitude = longitude;
        }
    }

    /**
     * Resets fileType to images and clears both the draft's and the local video path and cover.
     * Callers run updateAddState afterwards so voice becomes available again.
     */
    public final void deleteAndHideVideoItem() {
        mBinding.flVideo.setVisibility(View.GONE);

        PublishVm.get().fileType = "file_type_image";
        PublishVm.get().videoFileStr = "";
        PublishVm.get().videoCoverStr = "";
        videoFileStr = "";
        videoCoverStr = "";

        TextUtils.isEmpty(getViewModel().content.get());
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through the same keep-or-discard check as the cancel button.
        back();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_bottom_who_see:
                WhoCanSeeDialog dialog = new WhoCanSeeDialog(this);
                // 设置状态
                dialog.setCheckedId(getViewModel().privacy);
                dialog.setOnSeeCheckListener((privacy, name) -> {
                    mBinding.tvBottomWhoSee.setText(name);
                    getViewModel().privacy = privacy;
                    dialog.dismiss();
                });
                dialog.show();
                break;
            case R.id.tv_publish:
                // Taps within 1000 ms of the previous one are ignored.
                if (ViewUtils.isFastDoubleClick(1000)) {
                    return;
                }

                uploadClickEvent("release");

                if (!NetworkUtils.isNetAvailable(this)) {
                    toast("网络不可用");
                    return;
                }

                // Content must have at least 5 characters after trimming; "  hi  " counts 2 and is
                // refused.
                if (mBinding.etContent.getText().toString().trim().length() < 5) {
                    getDialogManager().showGlobalOkDialog("动态内容至少要有5个字哦", () -> {
                        // do nothing
                    });
                    return;
                }

                List<String> files = new ArrayList<>();
                // A video post sends its cover then its file. An image post sends every entry but
                // the trailing placeholder, and a list holding only the placeholder is refused, so
                // each post has a video or at least one image.
                if (PublishVm.get().fileType != null && PublishVm.get().fileType.equals("file_type_video")) {
                    files.add(videoCoverStr);
                    files.add(videoFileStr);
                } else {
                    if (images.size() == 1) {
                        getDialogManager().showGlobalOkDialog("至少要有一张图片哦", () -> {
                            // do nothing
                        });
                        return;
                    }
                    files.addAll(images);
                    files.remove(files.size() - 1);
                }

                // 动态认证
                UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                // When the server's moments-certification switch is on and the cached user is not
                // certified, the certify dialog opens the real-name page instead of publishing.
                if (InitialModel.get().getCacheInitInfo() != null && InitialModel.get().getCacheInitInfo().isMomentsCertificationSwitch() && userInfo != null && !userInfo.isCertified()) {
                    getDialogManager().showCertifyDialog(() -> {
                        CommonWebViewActivity.start(this, UriProvider.getMengshengRealNamePage());
                    });
                    return;
                }

                // Joins the ids with "," and no prefix, suffix or limit, so ["12","34"] becomes
                // "12,34".
                String mentions = CollectionsKt.joinToString(userIds, ",", "", "", -1, "", uid -> uid);
                // The editor returns to MainActivity and the upload is left to whoever receives
                // CirclePublishEvent.
                MainActivity.start(this);
                RxBus.get().post(new CirclePublishEvent(files, videoCoverStr, mIsInvite, mentions));
                break;
            case R.id.iv_bottom_voice:
                uploadClickEvent("record_voice");
                if (!canAddVoice) {
                    SingleToastUtil.showToast(R.string.can_not_select_multi_media);
                    return;
                }

                // The record panel is shown before the recorder opens; onActivityResult hides it
                // again when request 102 returns.
                isOpenRecord = true;
                updateAddState();

                Intent intent = new Intent(this, AudioRecordActivity.class);
                intent.putExtra("is_publish", true);

                startActivityForResult(intent, 102);
                break;
            case R.id.tv_topic:
                uploadClickEvent("choose_topic");

                // The topic sheet is inflated from its ViewStub on first use and reused after
                // that.
                if (topicBinding == null) {
                    topicBinding = DataBindingUtil.bind(mBinding.viewTopic.getViewStub().inflate());
                }
                hideKeyBoard();
                initTopicData();
                break;
            case R.id.img_topic_delete:
                // Clearing topicText also hides the topic sheet through the property callback set
                // in init().
                PublishVm.get().topicText.set("");
                PublishVm.get().topicId = "";
                break;
            case R.id.fl_clear:
                getViewModel().clearOrder();
                break;
            case R.id.iv_bottom_at:
                showAitUser(false);
                break;
            case R.id.tv_cancel:
                back();
                break;
        }
    }

    public final void back() {
        // Finishes at once only when the draft is empty: no text, only the placeholder in the
        // adapter, no video and no audio. Otherwise the dialog either saves the draft with
        // saveCache or clears it with reset before finishing.
        if (TextUtils.isEmpty(getViewModel().content.get()) && imageAdapter.getData().size() == 1 &&
                TextUtils.isEmpty(PublishVm.get().videoFileStr) && TextUtils.isEmpty(PublishVm.get().audioFileUrl)) {
            finish();
        } else {
            getDialogManager().showOkCancelDialog("保留此次编辑？", "保留", "不保留", new DialogManager.OkCancelDialogListener() {
                @Override
                public void onOk() {
                    PublishVm.get().saveCache();
                    finish();
                }

                @Override
                public void onCancel() {
                    PublishVm.get().reset();
                    finish();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Undoes what init() set up: the settings observer, audio playback, the topic callback,
        // the location service, EventBus and aitManager.
        super.onDestroy();
        getContentResolver().unregisterContentObserver(mNavigationStatusObserver);
        mBinding.audioBarPublish.stopAndRelease();

        viewModel.topicText.removeOnPropertyChangedCallback(onTopicPropertyChangedCallback);
        PushLocationService.stop(this);

        EventBus.getDefault().unregister(this);
        if (aitManager != null) {
            aitManager.reset();
        }
    }

    /**
     * The mime type of the first item picks the route: a value of 1 sends all paths to the image
     * branch (type 23), anything else to the video branch (101), which uses only the first path.
     */
    public PictureUtil.ImageCallback mImageCallback = new PictureUtil.ImageCallback() {
        @Override
        public void onSuccess(@NonNull List<PictureUtil.MediaEntity> selectList) {
            if (ListUtils.isListEmpty(selectList)) {
                return;
            }

            uploadClickEvent("post_news", "next");

            ArrayList<String> paths = new ArrayList<>();
            for (PictureUtil.MediaEntity entity : selectList) {
                paths.add(entity.getAllPath());
            }

            if (PictureMimeType.getMimeType(selectList.get(0).getMimeType()) == 1) {
                showPathResult(23, paths);
            } else {
                showPathResult(101, paths);
            }
        }
    };


    /**
     * Waits 500 ms, then on the main thread focuses etContent and forces the keyboard open; the
     * subscription joins mCompositeDisposable.
     */
    public void showSoftInputFromWindow() {
        Disposable subscribe = io.reactivex.Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                mBinding.etContent.setFocusable(true);
                mBinding.etContent.setFocusableInTouchMode(true);
                mBinding.etContent.requestFocus();
                InputMethodManager imm = (InputMethodManager) mBinding.etContent.getContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
            }
        });
        mCompositeDisposable.add(subscribe);
    }

    public final boolean hasLocationPermission() {
        // Both fine and coarse location must be granted for this to return true.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A new location stores its province and coordinates through resetLocationText and refreshes
     * the label; a null value only shows a toast.
     */
    @Override
    public void onChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            resetLocationText(aMapLocation.getProvince(), aMapLocation.getLatitude(), aMapLocation.getLongitude());
            updateLocationState();
        } else {
            SingleToastUtil.showToast("无法获取定位");
        }
    }

    /**
     * 获取发布资源的宽高
     * @param filePath 图片文件地址
     */
    public void updatePublishResourceSize(String filePath) {
        int[] imageSize;
        imageSize = BitmapUtil.getBitmapSize(filePath);
        L.i(getClass().getSimpleName() + " updatePublishResourceSize width = " + imageSize[0] + " height = " + imageSize[1]);
        getViewModel().resourceWidth = imageSize[0];
        getViewModel().resourceHeight = imageSize[1];
    }

    /**
     * 选择图片或视频后回调
     */
    public void showPathResult(int type, List<String> pathResult) {
        // The drag hint is shown once, then the flag is stored as false.
        if (type == 23) {
            Boolean selectPic = SharedPreferenceUtils.get("first_select_picture", true);
            if (selectPic != null && selectPic) {
                toast("长按可拖动排序哦");
                SharedPreferenceUtils.put("first_select_picture", false);
            }
            PublishVm.get().fileType = "file_type_image";
            // Only the first image added to an empty grid is measured; later sizes come from the
            // drag handler when an image moves to the front.
            if (images.size() <= 1) {
                updatePublishResourceSize(pathResult.get(0));
            }
            // Inserts before the placeholder: [a,""] plus [b,c] becomes [a,b,c,""].
            images.addAll(images.size() - 1, pathResult);
            PublishVm.get().imgFiles = images;
            imageAdapter.setNewData(images);
        } else if (type == 101 && !ListUtils.isListEmpty(pathResult)) {
            // A video post uses only the first picked path.
            String videoFile = pathResult.get(0);
            PublishVm.get().fileType = "file_type_video";
            PublishVm.get().videoFileStr = videoFile;
            videoFileStr = videoFile;

            // The frame thumbnail supplies the post's width and height; when it is null the sizes
            // keep their previous values.
            Bitmap videoCoverBitmap = BitmapUtil.createVideoThumbnail(videoFile, 1);
            if (videoCoverBitmap != null) {
                PublishVm.get().resourceWidth = videoCoverBitmap.getWidth();
                PublishVm.get().resourceHeight = videoCoverBitmap.getHeight();
            } else {
                L.w(getClass().getSimpleName() + " showPathResult videoCoverBitmap is null,please check!");
            }
            // The cover is written under a file name taken from the current time, and only a
            // non-empty result replaces the stored cover.
            String cover = BitmapUtil.bitmap2File(videoCoverBitmap, String.valueOf(System.currentTimeMillis()));
            if (!TextUtils.isEmpty(cover)) {
                videoCoverStr = cover;
                PublishVm.get().videoCoverStr = cover;
            }
            mBinding.flVideo.setVisibility(View.VISIBLE);
            // The preview frame loads the video file itself, not the written cover.
            ImageLoadUtils.loadKtvRoundBackground(context, videoFile, mBinding.videoCover);
            mBinding.ivVideoDelete.setOnClickListener(v -> {
                deleteAndHideVideoItem();
                updateAddState();
            });

            mBinding.ivPlayVideo.setOnClickListener(view -> {
                PreviewVideoActivity.startForResult(PublishActivity.this, 100, videoFile);
            });
        }
    }


    public DialogSelectTopicBinding topicBinding;
    public Observable.OnPropertyChangedCallback onTopicPropertyChangedCallback;

    /**
     * Sizes the sheet with calcTopicHeight, shows it, and lets a tap on its background hide it
     * again. Tabs are fetched on every opening.
     */
    public void initTopicData() {
        int v = calcTopicHeight();
        ViewGroup.LayoutParams layoutParams = topicBinding.selectTopicLl.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = v;
            topicBinding.selectTopicLl.setLayoutParams(layoutParams);
        }
        topicBinding.root.setVisibility(View.VISIBLE);
        topicBinding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topicBinding.root.setVisibility(View.GONE);
            }
        });


        // bindToDestroy ties the request to this activity's lifetime.
        CircleModel.get().getTopicTab().compose(bindToDestroy())
                .subscribe(new Consumer<List<TopicListBean.RowsBean>>() {
                    @Override
                    public void accept(List<TopicListBean.RowsBean> rowsBeans) throws Exception {
                        if (rowsBeans == null) {
                            return;
                        }
                        List<Fragment> fragmentList = new ArrayList<>();
                        String[] titles = new String[rowsBeans.size()];
                        // One TopicListFragment per tab, with its id and name, and the names
                        // double as tab titles.
                        for (int i = 0; i < rowsBeans.size(); i++) {
                            fragmentList.add(TopicListFragment.newInstance(rowsBeans.get(i).getId(), rowsBeans.get(i).getName()));
                            titles[i] = rowsBeans.get(i).getName();
                        }

                        // The offscreen limit equals the tab count, so every tab's fragment stays
                        // alive while the sheet is open.
                        topicBinding.viewpager.setOffscreenPageLimit(rowsBeans.size());
                        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
                        topicBinding.viewpager.setAdapter(viewPagerAdapter);

                        topicBinding.tabLayout.setViewPager(topicBinding.viewpager, titles);
                        topicBinding.viewpager.setCurrentItem(0);
                    }
                });

    }

    /**
     * Height from the vertical centre of the first grid cell to the bottom of the screen, less the
     * navigation bar when present. Screen 2340px, bar 126px, cell top 600px and height 300px give
     * 2214 - 750 = 1464px. Without a layout manager or a laid-out first cell it falls back to
     * 580dp.
     */
    public final int calcTopicHeight() {
        RecyclerView.LayoutManager layoutManager = mBinding.rvImage.getLayoutManager();
        if (layoutManager != null) {
            MyGridLayoutManager grid = (MyGridLayoutManager) layoutManager;
            View viewByPosition = grid.findViewByPosition(0);
            if (viewByPosition != null) {
                int[] location = new int[2];
                viewByPosition.getLocationOnScreen(location);
                int screenHeight = ScreenUtils.getScreenHeight(BasicConfig.getContext());
                if (StatusBarUtil.checkDeviceHasNavigationBar(this)) {
                    screenHeight -= StatusBarUtil.getNavBarHeight();
                }
                return screenHeight - (location[1] + viewByPosition.getHeight() / 2);
            }
            return DisplayUtils.dp2px(580);
        }

        return DisplayUtils.dp2px(580);

    }


    public final void showAitUser(boolean needDeleteSelector) {
        // The current mention lists are passed along, and the keyboard is hidden while the picker
        // is open.
        PublicChatHallAitFriendsActivity.start(context, needDeleteSelector, false, (ArrayList<String>) userIds, (ArrayList<String>) names);
        KeyBoardUtils.hideKeyBoard(this, mBinding.etContent);
    }

    /**
     * 处理艾特的好友
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAitFriends(PublicChatHallSelectFriendEvent selectFriendEvent) {
        if (selectFriendEvent.isEdit()) {
            mBinding.etContent.getEditableText().delete(mBinding.etContent.getSelectionStart() - 1,
                    mBinding.etContent.getSelectionStart());
        }
        for (int i = 0; i < selectFriendEvent.getUids().size(); i++) {
            String uid = (String) selectFriendEvent.getUids().get(i);
            String name = (String) selectFriendEvent.getUserNames().get(i);
            if (!userIds.contains(uid)) {
                userIds.add(uid);
                names.add(name);
                aitManager.insertAitMember(uid, name);
            }
        }

        for (int i = 0; i < userIds.size(); i++) {
            String id = userIds.get(i);
            if (!selectFriendEvent.getUids().contains(id) && id != null) {
                int index = userIds.indexOf(id);
                if (index != -1) {
                    userIds.remove(index);
                    names.remove(index);
                    i--;
                }
            }
        }
        // Removes mention text of dropped users, then refreshes the highlight names.
        checkCancelAit();
        mBinding.etContent.setRegex(names);
    }

    /**
     * For each block whose uid has left userIds, asks aitManager to delete the segment at the
     * block's end; after a deletion the scan starts over on the updated blocks.
     */
    public final void checkCancelAit() {
        Map<String, AitBlock> aitBlocks = aitManager.getAitContactsModel().getAitBlocks();
        for (String key : aitBlocks.keySet()) {
            AitBlock aitBlock = aitBlocks.get(key);
            if (!userIds.contains(key)) {
                if (aitManager.deleteSegmentByContain(aitBlock.start + aitBlock.text.length(), 1, true)) {
                    checkCancelAit();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAitAddCotact(AitContactAddEvent event) {
        String account = event.getAccount();
        if (account != null) {
            userIds.indexOf(account);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAitDeleteCotact(AitContactDeleteEvent event) {
        // Drops the uid and the name at the same index, keeping the lists parallel, then refreshes
        // the highlight names.
        String account = event.getAccount();
        if (account != null) {
            int index = userIds.indexOf(account);
            if (index != -1) {
                userIds.remove(index);
                names.remove(index);
            }
        }
        mBinding.etContent.setRegex(names);
    }


    public final void updatePublishTextHighLight(String content) {
    }
}

/*
 * Collects a new account's profile after login (nickname, gender, birthday, invite code and
 * avatar) and submits it through UserModel.requestCompleteUserInfo. init wires the views and fills
 * defaults: a random numeric nickname, male gender and a birthday 18 years back. It also loads
 * cartoon avatars into a gallery RecyclerView whose index 0 is reserved for the user's own photo,
 * and addWXUserInfo then overwrites the defaults with third-party login data. The finish button
 * validates input, may download and re-upload the third-party avatar, and calls commit, which
 * reads the avatar from the gallery's selected position. The outcome comes back through EventBus
 * subscribers that either route onward and finish, or show errors and a captcha dialog that
 * resubmits.
 */
package com.bravatro.hanhan.ui.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ActivityLifecycleUtil;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yalantis.ucrop.UCrop;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.common.IBlockGiftDialog;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityAddinfo2Binding;
import com.bravatro.hanhan.other.activity.SplashActivity;
import com.bravatro.hanhan.ui.login.adapter.AddUserInfoAvatarAdapter;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.ButtonItem;
import com.bravatro.hanhan.user.activity.CartoonAvatarActivity;
import com.bravatro.hanhan.user.event.CartoonAvatarSuccessEvent;
import com.bravatro.hanhan.utils.layoutmanager.pathlayoutmanager.GalleryLayoutManager;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.entity.ThirdUserInfo;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.linked.LinkedModel;
import com.bravatro.xchat_android_core.linked.bean.LinkedInfo;
import com.bravatro.xchat_android_core.user.UserAvatar;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.CurrentUserInfoCompleteEvent;
import com.bravatro.xchat_android_core.user.event.CurrentUserInfoCompleteFailEvent;
import com.bravatro.xchat_android_core.user.event.OnLoginGetUserInfoEvent;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.PictureUtil;
import com.bravatro.xchat_android_library.utils.RegexUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 完善个人信息
 */
public class AddUserInfoActivity extends BaseActivity
        implements DatePickerDialog.OnDateSetListener, IBlockGiftDialog {

    // 18年的时间
    private long YEAR_18 = 567993600000L;
    // DatePicker显示格式
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    // DatePicker弹窗
    private DatePickerDialog datePickerDialog;
    // 头像地址
    private String avatarUrl = "";
    // 性别
    private int sexCode = 0; //1 男 2 女
    /**
     * Set to true only when a CartoonAvatarSuccessEvent arrives; commit sends it as the
     * avatar-anime flag.
     */
    private boolean avatarAnime = false;
    /**
     * One-shot flag so the nickname value is reported only on the first focus loss, not on every
     * later one.
     */
    private boolean isName = false;
    /**
     * One-shot flag so the invite code value is reported only on the first focus loss of its
     * input.
     */
    private boolean isEdCode = false;
    // dataBinding
    private ActivityAddinfo2Binding addInfoBinding;

    /**
     * Items are pairs of avatar URL and a cartoon flag. Index 0 is the user's own avatar slot
     * (flag false, starts with an empty URL), and cartoon avatars loaded from the server follow it
     * with flag true.
     */
    private AddUserInfoAvatarAdapter addUserInfoAvatarAdapter = new AddUserInfoAvatarAdapter();
    /**
     * Its current selected position is what commit uses to pick the submitted avatar, so the
     * gallery selection, not avatarUrl, decides the avatar sent.
     */
    private GalleryLayoutManager mGalleryLayoutManager;
    private UserAvatar userAvatar;
    /**
     * Third-party login icon; when non-null the finish button downloads it and re-uploads it
     * before committing, and its presence also skips the automatic scroll to the middle avatar.
     */
    private String avatarUrlWX;
    private String url;
    /**
     * What code of handler messages whose obj is a View visibility for the avatar mask; removed
     * and re-posted on every scroll state change.
     */
    public static final int CODE_SHOW_AVATAR_BORDER = 1;
    private final String[] BASIC_PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding must exist before init and addWXUserInfo run, because both read and write
        // its views immediately.
        super.onCreate(savedInstanceState);
        addInfoBinding = DataBindingUtil.setContentView(this, R.layout.activity_addinfo2);
        addInfoBinding.setClick(this);

        initTitleBar("");

        init();
        // Must run after init: init adds the adapter's index 0 slot that addWXUserInfo replaces
        // with set(0, ...), which would fail on an empty list.
        addWXUserInfo();
        // Registered before any commit can happen, so the success and failure events from
        // requestCompleteUserInfo always reach this activity.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .navigationBarDarkIcon(true)
                .transparentNavigationBar()
                .fullScreen(true)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Returns false so the base class does not apply its own steep status bar; the bars are
     * configured with ImmersionBar in onCreate instead.
     */
    @Override
    public boolean needSteepStateBar() {
        return false;
    }

    @Override
    public void initTitleBar(String title) {
        // Makes the title bar background and divider transparent and uses a dark back arrow so it
        // sits over the page layout; skipped if the base class created no title bar.
        super.initTitleBar(title);
        if (mTitleBar != null) {
            mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
            mTitleBar.setDividerColor(Color.TRANSPARENT);
            mTitleBar.setLeftImageResource(R.drawable.arrow_left_black);
        }
    }

    /**
     * Sets up the date picker range, nickname input behaviour, tracking listeners, the avatar
     * gallery and its data, in that order; addWXUserInfo relies on the gallery adapter already
     * holding its first item.
     */
    private void init() {
        uploadClickEvent("FillInformation");
        Date date = new Date();
        // Date.getYear counts from 1900 and is written straight back, so these three calls only
        // move date to January 1 of the current year.
        int year = date.getYear();
        date.setYear(year);
        date.setMonth(0);
        date.setDate(1);

        Calendar calendar = Calendar.getInstance();
        // The picker opens on today's month and day 18 years back, independent of the min and max
        // bounds computed below.
        int defaultYear = calendar.get(Calendar.YEAR) - 18;
        int defaultMonth = calendar.get(Calendar.MONTH);
        int defaultDay = calendar.get(Calendar.DAY_OF_MONTH);

        calendar.setTime(date);
        // Stepping back one day from January 1 of the current year Y makes the latest selectable
        // birthday December 31 of Y-1.
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        long maxDate = calendar.getTimeInMillis(); // 减去一天

        // With current year Y the earliest selectable birthday becomes January 1 of Y-89, so the
        // picker spans Y-89-01-01 to Y-1-12-31.
        date.setYear(year - 89);
        date.setMonth(0);
        date.setDate(1);
        long minDate = date.getTime();

        datePickerDialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, this, defaultYear, defaultMonth, defaultDay);
        datePickerDialog.getDatePicker().setMinDate(minDate);
        datePickerDialog.getDatePicker().setMaxDate(maxDate);

        long time = System.currentTimeMillis();
        // YEAR_18 is 6574 days of 86,400,000 ms (18 years of 365 days plus 4 leap days), so the
        // initial birthday text shows roughly today's date 18 years earlier, in yyyy-MM-dd.
        time = time - YEAR_18; // 减去18年的时间
        addInfoBinding.tvBirth.setText(simpleDateFormat.format(new Date(time)));

        // Long press and text selection are turned off, and the action mode callback below returns
        // false from onCreateActionMode, so no copy or paste menu can open on the nickname.
        addInfoBinding.tvNick.setLongClickable(false);
        addInfoBinding.tvNick.setTextIsSelectable(false);

        addInfoBinding.tvNick.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });

        addInfoBinding.tvNick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String nick = addInfoBinding.tvNick.getText().toString().trim();
                // The finish button stays enabled only while the trimmed nickname is non-empty; a
                // nickname of only spaces disables it.
                addInfoBinding.okBtn.setEnabled(!TextUtils.isEmpty(nick));
            }
        });

        // Focus gain and focus loss report different events; the loss event carries the typed code
        // and fires once because of isEdCode.
        addInfoBinding.edtCode.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                uploadClickEvent("inputInviteCode");
            } else {
                if (!isEdCode) {
                    isEdCode = true;
                    uploadClickEvent("invitation_code_InputBox", Pair.create("invitation_code", addInfoBinding.edtCode.getText().toString()));
                }
            }
        });

        addInfoBinding.tvNick.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                if (!isName) {
                    isName = true;
                    // Reports the nickname text at the moment focus first leaves the field.
                    uploadClickEvent("nick_name", Pair.create("name", addInfoBinding.tvNick.getText().toString()));
                }
            }
        });

        // 接收卡通形象创建成功事件
        RxBus.get().toFlowable(CartoonAvatarSuccessEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Ignores events with an empty URL; otherwise remembers the cartoon URL, marks
                    // the avatar as anime and previews it in civAvatar.
                    if (!TextUtils.isEmpty(event.getUrl())) {
                        avatarUrl = event.getUrl();
                        avatarAnime = true;
                        if (!TextUtils.isEmpty(avatarUrl)) {
                            ImageLoadUtils.loadAvatar(this, avatarUrl, addInfoBinding.civAvatar);
                        }
                    }
                });
        //默认选中男
        setGender(true);
        // nextInt(900000) gives 0 to 899999, and adding 100000 gives 100000 to 999999, so the
        // default nickname always ends in exactly six digits.
        addInfoBinding.tvNick.setText("来电" + (new Random().nextInt(900000) + 100000));

        addInfoBinding.tvNick.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Reports the touch only on ACTION_DOWN and returns false, so the field still
                // receives the event and focus and typing work normally.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    uploadClickEvent("inputNick");
                }
                return false;
            }
        });

        mGalleryLayoutManager = new GalleryLayoutManager(0);
        mGalleryLayoutManager.setItemTransformer(new GalleryLayoutManager.ItemTransformer() {
            @Override
            public void transformItem(GalleryLayoutManager manager, View item, float distanceToCenter, float fraction) {
                // s is the item's distance from center in item widths; for example, w = 200 px and
                // offDistance = 200 gives s = 1.
                int offDistance = mGalleryLayoutManager.calculateDistanceCenter(item, fraction);
                final int w = item.getWidth();
                final int h = item.getHeight();
                float s = Math.abs(offDistance) * 1f / w;
                // Items shrink by 20% per width of distance and fade by 40%: at s = 1 the scale is
                // 0.8 and alpha 0.6, at s = 2 the scale is 0.6 and alpha 0.2.
                float s1 = 0.2f * s;
                float m = s * ScreenUtils.dp2px(8f);
                // The base shift is 0.1 * s * w, and extra 0.2 * w terms are added for each width
                // beyond 1 and beyond 2. With w = 200: s = 1 gives t = 20, s = 2 gives t = 40 + 40
                // = 80, and s = 3 gives 60 + 80 + 40 = 180.
                float t = 0.2f * s * w / 2;
                float second_half_t = Math.max(s - 1, 0) * 0.2f * w;
                float first_half_t = Math.max(s - 2, 0) * 0.2f * w;
                // m (8 dp per width of distance) is subtracted from t, so the final shift is t -
                // m, applied positive when offDistance is negative and negative otherwise.
                t += (first_half_t + second_half_t);

                if (offDistance < 0) {
                    item.setTranslationX((t - m));
                } else {
                    item.setTranslationX(-(t - m));
                }

                float alpha = 1 - s * 0.4f;
                item.setAlpha(alpha);
                item.setScaleX(1 - s1);
                item.setScaleY(1 - s1);
            }
        });
        addInfoBinding.rvAvatar.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Ensures one slide_avatars event per drag: it is cleared on the first DRAGGING state
            // and set again only when scrolling returns to IDLE.
            private boolean canUpload = true;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (canUpload) {
                        uploadClickEvent("slide_avatars");
                        canUpload = false;
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    canUpload = true;
                }

                // Any pending mask change is cancelled first, so a scroll that restarts within 200
                // ms of stopping never shows the mask. Idle shows it after the delay; any moving
                // state hides it at once.
                handler.removeMessages(CODE_SHOW_AVATAR_BORDER);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handler.sendMessageDelayed(Message.obtain(handler, CODE_SHOW_AVATAR_BORDER, View.VISIBLE), 200);
                } else {
                    handler.sendMessage(Message.obtain(handler, CODE_SHOW_AVATAR_BORDER, View.GONE));
                }
            }
        });
        // Looping starts off and is switched on only once the server list gives at least five
        // items in total.
        mGalleryLayoutManager.isLoop(false);
        mGalleryLayoutManager.attach(addInfoBinding.rvAvatar);

        // Placeholder for the user's own avatar at index 0, with an empty URL and the cartoon flag
        // false.
        addUserInfoAvatarAdapter.addData(Pair.create("", false));
        addInfoBinding.rvAvatar.setAdapter(addUserInfoAvatarAdapter);
        addUserInfoAvatarAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the own-avatar slot opens the photo chooser; tapping a cartoon avatar does
            // nothing here, and selection follows the gallery scroll position.
            if (position == 0) {
                uploadClickEvent("click_avatars");
                chooseAvatar();
            }
        });

        UserModel.get().getCartoonAvatarList()
                .compose(bindToDestroy())
                .subscribe(
                        userAvatar -> {
                            this.userAvatar = userAvatar;
                            if (ListUtils.isListNonEmpty(userAvatar.getComicAvatar())) {
                                // Each comic avatar URL becomes a pair flagged true, which commit
                                // later sends as the comic-avatar flag.
                                List<Pair<String, Boolean>> pairs = CollectionsKt.map(userAvatar.getComicAvatar(), s -> Pair.create(s, true));
                                //默认把头像滑动到中间位置
                                if (pairs.size() + 1 < 5) {
                                    //不允许循环滚动
                                    mGalleryLayoutManager.isLoop(false);
                                } else {
                                    //允许循环滚动
                                    mGalleryLayoutManager.isLoop(true);
                                }
                                // The cartoon avatars are shuffled but appended after index 0, so
                                // the own-avatar slot always stays first.
                                Collections.shuffle(pairs);
                                addUserInfoAvatarAdapter.getData().addAll(pairs);
                                addUserInfoAvatarAdapter.notifyDataSetChanged();
                                // Auto-scrolling is skipped when a third-party avatar has been
                                // recorded.
                                if (TextUtils.isEmpty(avatarUrlWX)) {
                                    addInfoBinding.rvAvatar.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Posted so the scroll runs after the new data is laid
                                            // out. With 1 own slot plus 8 cartoon avatars, size 9
                                            // gives 9 / 2 - 1 = 3; the max keeps the result at 0
                                            // or above for tiny lists.
                                            int position = Math.max(0, addUserInfoAvatarAdapter.getData().size() / 2 - 1);
                                            if (Env.isDebug()) {
                                                toast("当前随机下标为:" + position);
                                            }
                                            addInfoBinding.rvAvatar.smoothScrollToPosition(position);
                                        }
                                    });
                                }
                            }
                        }, error -> error.printStackTrace());
        addInfoBinding.rbFemale.setOnClickListener(this);
        addInfoBinding.rbMale.setOnClickListener(this);
    }

    /**
     * 如果是第三方登录，添加第三方的信息
     */
    private void addWXUserInfo() {
        // Does nothing when the login was not third-party; otherwise it overrides the defaults set
        // in init.
        ThirdUserInfo thirdUserInfo = AuthModel.get().getThirdUserInfo();
        if (thirdUserInfo != null) {
            avatarUrlWX = thirdUserInfo.getUserIcon();
            // Replaces the empty placeholder at index 0 with the third-party icon, still flagged
            // as not cartoon.
            addUserInfoAvatarAdapter.getData().set(0, Pair.create(avatarUrlWX, false));
            addUserInfoAvatarAdapter.notifyDataSetChanged();
            String userName = thirdUserInfo.getUserName();
            // Names longer than 8 characters are cut to their first 8; for example, a 10-character
            // name keeps characters 0 to 7. Shorter or empty names are used as they are.
            if (!StringUtils.isEmpty(userName) && userName.length() > 8) {
                addInfoBinding.tvNick.setText(userName.substring(0, 8));
            } else {
                addInfoBinding.tvNick.setText(userName);
            }
            if (!StringUtils.isEmpty(thirdUserInfo.getUserGender())) {
                // Only the exact value m selects male; any other non-empty gender selects female,
                // and an empty one keeps the male default from init.
                setGender(Objects.equals(thirdUserInfo.getUserGender(), "m"));
            }
        }
    }

    /**
     * Keeps sexCode (1 male, 2 female) and the radio group in step; all gender changes go through
     * here.
     */
    private void setGender(boolean boy) {
        if (boy) {
            sexCode = 1;
            addInfoBinding.rgGender.check(R.id.rb_male);
        } else {
            sexCode = 2;
            addInfoBinding.rgGender.check(R.id.rb_female);
        }
    }

    @SuppressLint("CheckResult")
    private void getRandomNick(int gender) {
        // Gender 0 (unset) is sent as 1 so the server always gets male or female.
        if (gender == 0) gender = 1;
        UserModel.get().randomNick(gender)
                .compose(bindToDestroy())
                .subscribe(object -> {
                    // Reads the randomNick string from the JSON object the server returns.
                    addInfoBinding.tvNick.setText(object.get("randomNick").getAsString());
                });
    }

    @Override
    public void onClick(View view) {
        // 判断模拟器
        if (AuthModel.get().isEmulator() && !AuthModel.get().isEmulatorCanRegist()) {
            toast("模拟器不允许账号注册，请用手机进行账号注册");
            return;
        }

        switch (view.getId()) {
            case R.id.edt_code://邀请码
                uploadClickEvent("invitation_code");
                break;
            case R.id.ok_btn: //点击完成
                uploadClickEvent("enterNow");
                String nick = addInfoBinding.tvNick.getText().toString().trim();
                if (StringUtils.isEmpty(nick)) {
                    toast("昵称不能为空");
                    return;
                }
                if (sexCode == 0) {
                    toast("性别不能为空");
                    return;
                }
                // With a third-party icon, the finish flow downloads it, writes it to disk and
                // uploads it. Success goes through onUpload, which calls commit; on any error
                // avatarUrl falls back to the original icon URL and commit still runs.
                if (avatarUrlWX != null) {
                    FileModel.get().downloadFile(avatarUrlWX)
                            .compose(bindToLifecycle())
                            .map(responseBody -> FileModel.get().writeResponseBodyToDisk(responseBody))
                            .flatMap(s -> FileModel.get().uploadFile(s))
                            .doOnError(throwable -> {
                        if (avatarUrlWX != null) {
                            avatarUrl = avatarUrlWX;
                        }
                        commit();
                    })
                            .subscribe(s -> {
                                onUpload(s);
                            });
                } else {
                    commit();
                }
                break;
            case R.id.rb_female: //选择女的
                uploadClickEvent("chooseGirl");
                setGender(false);
                break;
            case R.id.rb_male: //选择男的
                uploadClickEvent("chooseBoy");
                setGender(true);
                break;
            case R.id.v_add_picture:
                uploadClickEvent("click_upload_avatars");
                chooseAvatar();
                break;
            case R.id.tv_random_name:
                getRandomNick(sexCode);
                break;
            case R.id.tv_birth:
                // 显示生日选择框
                if (datePickerDialog.isShowing()) {
                    datePickerDialog.dismiss();
                }
                datePickerDialog.show();
                break;
            case R.id.tv_agreement:
                CommonWebViewActivity.start(this, UriProvider.getRecommendHelpUrl());
                break;
            case R.id.tv_privacy:
                CommonWebViewActivity.start(this, UriProvider.getPrivacy());
                break;
        }
    }

    /**
     * 上传头像
     */
    private void chooseAvatar() {
        // Both choices take the first returned image path, show an error toast on an empty path,
        // and upload with a failure message that matches the source: camera or gallery.
        ButtonItem buttonItem1 = new ButtonItem("拍照上传", () -> {
            uploadClickEvent("photo_to_avatars");
            PictureUtil.INSTANCE.selectAvatarForCamera(this, new PictureUtil.ImageCallback() {
                @Override
                public void onSuccess(@NonNull List<PictureUtil.MediaEntity> result) {
                    String allPath = result.get(0).getAllPath();
                    if (TextUtils.isEmpty(allPath)) {
                        SingleToastUtil.showToast("获取图片失败,请重新拍摄");
                        return;
                    }
                    uploadFile(allPath, "上传图片失败,请重新拍摄");
                }


            });
        });
        ButtonItem buttonItem2 = new ButtonItem("从相册中选取", () -> {
            uploadClickEvent("post_to_avatars");
            PictureUtil.INSTANCE.selectAvatar(this, new PictureUtil.ImageCallback() {
                @Override
                public void onSuccess(@NonNull List<PictureUtil.MediaEntity> result) {
                    String allPath = result.get(0).getAllPath();
                    if (TextUtils.isEmpty(allPath)) {
                        SingleToastUtil.showToast("获取图片失败,请重新选择");
                        return;
                    }
                    uploadFile(allPath, "上传图片失败,请重新选择");
                }
            });
        });

        List<ButtonItem> buttonItems = new ArrayList<>();
        buttonItems.add(buttonItem1);
        buttonItems.add(buttonItem2);
        // Shows the two choices with a cancel button in the shared popup dialog.
        getDialogManager().showCommonPopupDialog(buttonItems, "取消", false);

    }

    /**
     * Shows a progress dialog and uploads; the BiConsumer receives either a URL or an error, and
     * the dialog is dismissed in both cases.
     */
    private void uploadFile(String path, String failMsg) {
        getDialogManager().showProgressDialog(this, "上传中..");
        FileModel.get().uploadFile(path)
                .compose(bindToDestroy())
                .subscribe(new BiConsumer<String, Throwable>() {
                    @Override
                    public void accept(String url, Throwable throwable) throws Exception {
                        getDialogManager().dismissDialog();
                        if (url != null) {
                            // A successful upload replaces index 0 with the uploaded URL and the
                            // cartoon flag false, so it overrides any third-party icon in that
                            // slot.
                            addUserInfoAvatarAdapter.getData().set(0, Pair.create(url, false));
                            addUserInfoAvatarAdapter.notifyDataSetChanged();
                        } else {
                            toast(failMsg);
                        }
                    }
                });
    }

    //创建个人信息接口
    private void commit() {
        // Submits without a captcha; the captcha variant is used only after a failure event asks
        // for one.
        commit(null);
    }


    private void commit(String captcha) {
        // -1 means the gallery has no selected item yet, and the user is asked to scroll the
        // avatars first.
        int location = mGalleryLayoutManager.getCurSelectedPosition();
        if (location == -1) {
            toast("请先滑动头像后选择");
            return;
        }
        Pair<String, Boolean> stringPair = addUserInfoAvatarAdapter.getItem(location);
        if (stringPair == null) {
            toast("请先选择一个头像");
            return;
        }
        String nick = addInfoBinding.tvNick.getText().toString();
        // The nickname is filtered through RegexUtil.getPrintableString before sending, so it may
        // differ from the text shown in the field.
        nick = RegexUtil.getPrintableString(nick);
        // Sends the birthday text exactly as shown: the yyyy-MM-dd default from init or the value
        // written by onDateSet.
        String birth = addInfoBinding.tvBirth.getText().toString();
        UserInfo userInfo = new UserInfo();
        userInfo.setUid(AuthModel.get().getCurrentUid());
        userInfo.setBirthStr(birth);
        userInfo.setNick(nick);
        userInfo.setAvatar(stringPair.first);
        // The second value of the selected pair says whether it is a server cartoon avatar (true)
        // or the user's own slot (false).
        Boolean isCalToon = stringPair.second;
        userInfo.setComicAvatar(isCalToon);

        userInfo.setAvatarAnime(avatarAnime);
        userInfo.setGender(sexCode);
        // Without linked info, channel, inviter and signal are sent as empty strings. Otherwise
        // signal is the linked room uid and inviter is the linked uid.
        LinkedInfo linkedInfo = LinkedModel.get().getLinkedInfo();
        String channel = "";
        String signal = "";
        String inviter = "";
        if (linkedInfo != null) {
            channel = linkedInfo.getChannel();
            signal = linkedInfo.getRoomUid();
            inviter = linkedInfo.getUid();
        }
        getDialogManager().showProgressDialog(this, "请稍后...");
        // The result arrives later through EventBus: onCurrentUserInfoComplete on success and
        // onCurrentUserInfoCompleteFaith on failure, and both dismiss the progress dialog opened
        // here.
        UserModel.get().requestCompleteUserInfo(userInfo, channel, inviter, signal, addInfoBinding.edtCode.getText().toString(), captcha);
    }

    private void makingCartoonAvatar() {
        // Opens CartoonAvatarActivity only when the server reports the cartoon feature as usable;
        // the created avatar then comes back through the RxBus event subscribed in init.
        UserModel.get().checkCartoonCanUse()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnError(throwable -> ErrorTipUtils.showNetErrorTip(throwable))
                .doOnSuccess(aBoolean -> {
                    if (aBoolean) {
                        CartoonAvatarActivity.start(this);
                    }
                })
                .subscribe();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result is logged and ends handling here; uCrop's error result also shows its
        // error message when one is present.
        if (resultCode != Activity.RESULT_OK) {
            L.i(this, "return is not ok,resultCode=%d", resultCode);
            if (resultCode == UCrop.RESULT_ERROR) {
                if (data != null) {
                    Throwable throwable = UCrop.getError(data);
                    if (throwable != null) {
                        toast(throwable.getMessage());
                    }
                }
            }
            return;
        }
        if (requestCode == UCrop.REQUEST_CROP) {
            if (data == null) {
                return;
            }
            Uri resultUri = UCrop.getOutput(data);
            if (resultUri == null || resultUri.getPath() == null) {
                return;
            }
            getDialogManager().showProgressDialog(this, "请稍后");
            File file = null;
            // The file is kept only if it exists, is a regular file and is at most 1024 KB;
            // otherwise it is set to null and the progress dialog is dismissed.
            if (!TextUtils.isEmpty(resultUri.getPath())) {
                file = new File(resultUri.getPath());
            }
            if (file != null && file.exists() && file.isFile()) {
                // length >> 10 gives whole kilobytes, so 1,048,576 bytes (1024 KB) passes, while
                // 1,572,864 bytes (1536 KB) is rejected.
                if ((file.length() >> 10) > 1024) {
                    toast("头像图片大小需小于1M");
                    file = null;
                    getDialogManager().dismissDialog();
                }
            } else {
                file = null;
                getDialogManager().dismissDialog();
                toast("图片不存在，请重试");
            }
            photoFile = file;
            if (photoFile != null) {
                ImageLoadUtils.loadImage(this, photoFile, addInfoBinding.civAvatar, R.drawable.default_user_head);
                getDialogManager().dismissDialog();
            }
        }


        // Request code 2 matches Method.NICK, and the returned contentNick extra replaces the
        // nickname text.
        if (requestCode == 2) {
            if (data != null) {
                String nick = data.getStringExtra("contentNick");
                addInfoBinding.tvNick.setText(nick);
            }
        }
    }

    private void activityFinish() {
        // Unregistering before finish stops further profile events from reaching an activity that
        // is already closing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Clears pending mask messages so a delayed visibility change cannot touch the binding
        // after destroy; the null form also removes any other messages and callbacks.
        handler.removeMessages(CODE_SHOW_AVATAR_BORDER);
        handler.removeCallbacksAndMessages(null);
        datePickerDialog = null;
    }

    //选择日期
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

        // DatePicker months are zero-based, so month 0 and day 5 become -01-05 in the yyyy-MM-dd
        // text that commit sends.
        String format = String.format(Locale.CHINESE, "%4d-%02d-%02d", year, month + 1, dayOfMonth);
        addInfoBinding.tvBirth.setText(format);
    }

    private File cameraOutFile;
    private String mCameraCapturingName = null;
    private final static String CAMERA_PREFIX = "picture_";


    /**
     * Shared by the finish flow and imageCallback: it records the URL, dismisses the progress
     * dialog, previews the image and immediately submits the profile.
     */
    public void onUpload(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        getDialogManager().dismissDialog();
        //预览图
        ImageLoadUtils.loadSmallRoundBackground(this, avatarUrl, addInfoBinding.civAvatar);
        commit();
    }

    public void onUploadFail() {
        toast("上传失败");
        getDialogManager().dismissDialog();
    }

    /**
     * 完善资料完成
     *
     * @param json
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoComplete(UserInfo json) {
        getDialogManager().dismissDialog();
        EventBus.getDefault().post(new CurrentUserInfoCompleteEvent());
        String toString = addInfoBinding.edtCode.getText().toString().trim();
        if (AuthModel.get().isFirstOpen()) {
            SplashActivity.star(this, true, true, toString);
        } else {
            RecommendUsersActivity.start(this, toString, LinkedModel.get().getLinkedInfo() != null ? LinkedModel.get().getLinkedInfo().getCode() : "");
        }
        activityFinish();
    }

    /**
     * 完善资料失败
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoCompleteFaith(CurrentUserInfoCompleteFailEvent event) {
        getDialogManager().dismissDialog();
        Throwable throwable = event.errorMsg;
        if (throwable != null) {
            String message = throwable.getMessage();
            if (throwable instanceof ServerException && ((ServerException) throwable).code == 2000) {
                CaptchaDialog captchaDialog = new CaptchaDialog(context, captcha -> {
                    commit(captcha);
                    return null;
                });
                captchaDialog.show();
            } else {
                toast(message);
                // Two specific server messages are reported as enter type 1 and type 0; together
                // with type 2 below, these types tell the outcomes apart.
                if (Objects.equals(message, "邀请码不正确")) {
                    uploadClickEvent("enter", Pair.create("type", "1"));
                } else if (Objects.equals(message, "检测到违规内容,请重新输入")) {
                    uploadClickEvent("enter", Pair.create("type", "0"));
                }
            }
        }
    }

    /**
     * 登录拉取用户信息成功事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginGetUserInfoEvent(OnLoginGetUserInfoEvent event) {
        // Reports enter type 2 whenever a login user-info fetch succeeds while this page is
        // registered.
        uploadClickEvent("enter", Pair.create("type", "2"));
    }


    @Override
    public void onBackPressed() {
        // Back first closes any open dialog, such as the progress or chooser dialog, and only then
        // asks to confirm leaving.
        if (getDialogManager() != null && getDialogManager().isDialogShowing()) {
            getDialogManager().dismissDialog();
            return;
        }
        showFinishConfirm();
    }

    @Override
    public void onLeftClickListener() {
        // The title bar back arrow asks for the same confirmation as the system back key.
        uploadClickEvent("back");
        showFinishConfirm();
    }

    private void showFinishConfirm() {
        // The OK button (continue filling) does nothing and keeps the page. The cancel button
        // (leave) logs out the half-registered account and finishes every activity.
        getDialogManager().showOkCancelWithTitleDialog("提示",
                "填写资料后即可完成注册,确定退出?", "继续填写", "狠心离开", new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onCancel() {
                        DialogManager.OkCancelDialogListener.super.onCancel();
                        AuthModel.get().logoutAddUser().subscribe();
                        ActivityLifecycleUtil.INSTANCE.finishAll();
                    }

                    @Override
                    public void onOk() {
                    }
                }, 0, true, 0);
    }

    /**
     * Runs on the main looper because it changes view visibility; messages whose obj is not an
     * Integer are consumed without effect.
     */
    private Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.obj instanceof Integer) {
                addInfoBinding.vMask.setVisibility((Integer) msg.obj);
            }
            return true;
        }
    });

    /**
     * Request codes for results handled in onActivityResult; NICK (2) is the nickname edit result.
     */
    public interface Method {
        int NICK = 2;
    }

    /**
     * Public callback for image pickers: an empty result or path shows a toast, and otherwise the
     * first image is uploaded and then goes to onUpload, which commits, or to onUploadFail.
     */
    public PictureUtil.ImageCallback imageCallback = new PictureUtil.ImageCallback() {
        @Override
        public void onSuccess(@NonNull List<PictureUtil.MediaEntity> result) {
            if (result.isEmpty() || TextUtils.isEmpty(result.get(0).getAllPath())) {
                toast("选择图片失败,请选择其他的图片");
                return;
            }
            FileModel.get().uploadFile(result.get(0).getAllPath())
                    .compose(bindToDestroy())
                    .subscribe(new BiConsumer<String, Throwable>() {
                        @Override
                        public void accept(String s, Throwable throwable) throws Exception {
                            if (s != null) {
                                onUpload(s);
                            } else {
                                onUploadFail();
                            }
                        }
                    });
        }
    };

    private File photoFile;

    @Override
    public void initPointArgs() {
        super.initPointArgs();
        businessModule = "login_i";
        pageName = "FillInformation";
    }
}

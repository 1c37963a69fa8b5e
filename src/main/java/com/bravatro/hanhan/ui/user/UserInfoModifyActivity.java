/*
 * Lets the signed-in user edit their profile: avatar, birth date, nickname, college, gender,
 * signature, voice, video, hobby labels, photo album and the Vx account. The user id passed in the
 * intent is loaded through UserModel and `initData` draws every row from the result. While
 * drawing, it records the lowest-numbered empty section in `rateIndex` to pick which hint label to
 * show. Tapping a row seeds `mShowPageList` with a rotating order of section numbers and swaps an
 * editor fragment into `fl_container`. A custom FragmentFactory gives each editor a callback that
 * updates the views, sends the change, and refreshes the server's completion percentage. A
 * `UserNextModifyInfoEvent` then opens the next section that is still empty, or clears the editor
 * back stack when none is left.
 */
package com.bravatro.hanhan.ui.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StringUtils;
import com.tordarel.utils.TimeUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yalantis.ucrop.UCrop;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity;
import com.bravatro.hanhan.ui.user.info.EditUserBirthFragment;
import com.bravatro.hanhan.ui.user.info.EditUserCollegeFragment;
import com.bravatro.hanhan.ui.user.info.EditUserHobbyFragment;
import com.bravatro.hanhan.ui.user.info.EditUserNickFragment;
import com.bravatro.hanhan.ui.user.info.EditUserPhotoFragment;
import com.bravatro.hanhan.ui.user.info.EditUserSexFragment;
import com.bravatro.hanhan.ui.user.info.EditUserSignFragment;
import com.bravatro.hanhan.ui.user.info.EditUserVideoFragment;
import com.bravatro.hanhan.ui.user.info.EditUserVoiceFragment;
import com.bravatro.hanhan.ui.user.info.EditUserVxFragment;
import com.bravatro.hanhan.ui.wallet.dialog.RechargeDialogFragment;
import com.bravatro.hanhan.ui.widget.ButtonItem;
import com.bravatro.hanhan.ui.widget.recyclerview.decoration.GridSpacingItemDecoration;
import com.bravatro.hanhan.user.activity.CartoonAvatarActivity;
import com.bravatro.hanhan.user.event.CartoonAvatarSuccessEvent;
import com.bravatro.hanhan.utils.BitmapUtils;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.user.UserAvatar;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo;
import com.bravatro.xchat_android_core.user.bean.UserDetail;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserPhoto;
import com.bravatro.xchat_android_core.user.event.UserEvent;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.PictureUtil;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import com.bravatro.xchat_android_library.utils.StarUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Activity that shows and edits profile data; it also receives taps on album photos through
 * `UserPhotoAdapter.ImageClickListener`.
 */
public class UserInfoModifyActivity extends BaseActivity implements UserPhotoAdapter.ImageClickListener {
    /**
     * Intent extra key for the voice attachment, in results this activity returns and in results
     * it reads for `Method.MY_VOICE`.
     */
    public static final String ATTACH_KEY = "attach";
    /**
     * Intent extra key for the video attachment, in results this activity returns and in results
     * it reads for `Method.MY_VIDEO`.
     */
    public static final String VIDEO_BACK_KEY = "video_back_key";
    private static final String CAMERA_PREFIX = "picture_";
    // 基础信息
    private TitleBar mTitleBar;
    private CircleImageView civAvatar;
    private TextView tvBirth;
    private TextView tvZegoAvatarTip1;
    private TextView tvZegoAvatarTip2;
    private TextView tvZegoAvatarEidt;
    private TextView tvStar;
    private TextView tvNick;
    private TextView tvCollege;
    private TextView tvSex;
    private ImageView ivGender;
    private TextView tvDesc;
    private TextView tvEmptyInfo;
    private TextView tvPhotoCount, tvEmptyPhoto;
    private RecyclerView photosRecyclerView;
    private TextView tvPhotoVideo;
    private TextView tvLabelEmpty;
    private LabelsView labelsHobby;
    private LinearLayout ll_gender;
    /**
     * Latest profile passed to `initData` or to the update event; its `isAllowUpdateGender` flag
     * decides whether the gender arrow is shown.
     */
    private UserInfo mUserInfo;
    /**
     * Voice attachment last shown in the voice row, taken from the profile or from a
     * `Method.MY_VOICE` result.
     */
    private UserAttachInfo mAudioAttach;
    private TextView mTvVx;//微信账号
    private LinearLayout mLayoutWx;//微信号布局，只有shuMeiIM为true才显示

    /**
     * Uid read from the intent extra "userId", with 0 when the extra is missing; it is used for
     * loading and to filter `onCurrentUserInfoUpdate` events.
     */
    private long mUserId;
    /**
     * Url of the most recent avatar, set from the cartoon-avatar event or after a successful
     * upload, and sent in the update request.
     */
    private String avatar;
    private String birth;
    /**
     * Subscription of the last `fetchUserInfo` call; each call overwrites it, and `onDestroy`
     * disposes only the one held at that time.
     */
    private Disposable mDisposable;
    /**
     * Queue of section numbers as strings ("0" nickname, "1" gender, "2" birth, "3" college, "4"
     * signature, "5" video, "6" voice, "7" Vx, "8" hobbies, "9" photos), built by `initPageList`
     * and consumed by `checkEmptyInfoIndex`.
     */
    private LinkedList<String> mShowPageList = new LinkedList<>();
    /**
     * Cartoon avatar list fetched in `init`; when it is null or has no comic avatars, the avatar
     * menu leaves out the option to pick from the illustrators' work.
     */
    private UserAvatar userAvatar;
    private View layoutZegoAvatar;
    private ImageView ivZegoAvatar;

    /**
     * Launcher created at construction time for the cartoon avatar list; its callback gets the
     * chosen url, or null when nothing was chosen.
     */
    private final ActivityResultLauncher<UserAvatar> cartoonAvatarListLauncher = CartoonAvatarListActivity.Companion
            .generateLauncherWithResultCallback(this, (url) -> {
                if (url == null) {
                    return;
                }
                // The progress dialog stays up until the request ends; the error path closes it
                // through `onRequestUserInfoUpdateError`.
                getDialogManager().showProgressDialog(this);
                // Only uid, avatar and the anime flag are filled, so the request carries just the
                // avatar change for the current user.
                UserInfo userInfo = new UserInfo();
                userInfo.setUid(AuthModel.get().getCurrentUid());
                userInfo.setAvatar(url);
                userInfo.setAvatarAnime(true);
                UserModel.get().requestUpdateUserInfo(userInfo).compose(bindToDestroy())
                        .doOnError(this::onRequestUserInfoUpdateError)
                        .subscribe(r -> {
                            SingleToastUtil.showToast("头像修改成功");
                            ImageLoadUtils.loadAvatar(this, url, civAvatar);
                        });
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The factory is set before `super.onCreate` so that editor fragments restored from saved
        // state are also built here and get their callbacks again. The `modify*` methods add
        // fragments by class, so every editor on this screen is created by this method.
        getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @NonNull
            @Override
            public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
                // Each branch compares the loaded class and builds that editor with a callback.
                // Each callback returns null only because the callback type needs a return value.
                Class<? extends Fragment> fragmentClass = loadFragmentClass(classLoader, className);
                if (fragmentClass == EditUserNickFragment.class) {
                    return new EditUserNickFragment(nickname -> {
                        tvNick.setText(nickname);
                        // After the nickname is saved, the whole screen is redrawn from the cached
                        // login profile and the server completion rate is requested again.
                        initData(UserModel.get().getCacheLoginUserInfo());
                        fetchInfoRate();
                        return null;
                    });
                } else if (fragmentClass == EditUserSexFragment.class) {
                    return new EditUserSexFragment(userInfo -> {
                        initData(userInfo);
                        fetchInfoRate();
                        return null;
                    });
                } else if (fragmentClass == EditUserBirthFragment.class) {
                    // The birth editor returns a Date. It is formatted as year-month-day and sent
                    // as a partial update that holds only uid and birth string.
                    return new EditUserBirthFragment(date -> {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        int year = calendar.get(Calendar.YEAR);
                        int month = calendar.get(Calendar.MONTH);
                        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                        // Calendar.MONTH counts from zero, hence the +1. Example: 5 March 2000
                        // gives month 2 and the string "2000-03-05"; "%4d" pads years shorter than
                        // four digits with spaces.
                        String birth = String.format(Locale.CHINESE, "%4d-%02d-%02d", year, month + 1, dayOfMonth);

                        UserInfo userInfo = new UserInfo();
                        userInfo.setUid(AuthModel.get().getCurrentUid());
                        userInfo.setBirthStr(birth);
                        requestUpdateUserInfo(userInfo);
                        fetchInfoRate();
                        return null;
                    });
                } else if (fragmentClass == EditUserCollegeFragment.class) {
                    // The college name is shown at once, before the update request is sent; the
                    // numeric id is sent as a string school code.
                    return new EditUserCollegeFragment((collegeId, collegeName) -> {
                        tvCollege.setText(collegeName);

                        UserInfo userInfo = new UserInfo();
                        userInfo.setUid(AuthModel.get().getCurrentUid());
                        userInfo.setSchoolCode(collegeId + "");
                        requestUpdateUserInfo(userInfo);
                        fetchInfoRate();
                        return null;
                    });
                } else if (fragmentClass == EditUserSignFragment.class) {
                    return new EditUserSignFragment(sign -> {
                        if (!TextUtils.isEmpty(sign)) {
                            // Carriage returns and line feeds are removed, so "hi\nthere" is shown
                            // as "hithere". Empty or null signatures skip the replace and are
                            // shown as they are.
                            sign = sign.replaceAll("[\r\n]", "");
                        }
                        tvDesc.setText(sign);
                        initData(UserModel.get().getCacheLoginUserInfo());
                        fetchInfoRate();
                        return null;
                    });
                } else if (fragmentClass == EditUserVideoFragment.class) {
                    // The video attachment is put into the activity result with `Method.MY_VIDEO`
                    // as result code, the row is updated at once, and the profile is fetched
                    // again.
                    return new EditUserVideoFragment(attach -> {
                        Intent intent = new Intent();
                        intent.putExtra(VIDEO_BACK_KEY, attach);
                        setResult(Method.MY_VIDEO, intent);
                        showVideoState(attach);
                        fetchUserInfo();
                        return null;
                    });
                } else if (fragmentClass == EditUserVoiceFragment.class) {
                    // The voice attachment is returned under `ATTACH_KEY`, using the same
                    // `Method.MY_VIDEO` result code as the video editor.
                    return new EditUserVoiceFragment(attach -> {
                        Intent intent = new Intent();
                        intent.putExtra(ATTACH_KEY, attach);
                        setResult(Method.MY_VIDEO, intent);
                        showVoiceState(attach);
                        fetchUserInfo();
                        return null;
                    });
                } else if (fragmentClass == EditUserVxFragment.class) {
                    // Vx and hobby edits refresh only the Vx row from the cached profile and then
                    // the completion rate.
                    return new EditUserVxFragment(attach -> {
                        refreshUserInfo();
                        fetchInfoRate();
                        return null;
                    });
                } else if (fragmentClass == EditUserHobbyFragment.class) {
                    return new EditUserHobbyFragment(attach -> {
                        refreshUserInfo();
                        fetchInfoRate();
                        return null;
                    });
                } else if (fragmentClass == EditUserPhotoFragment.class) {
                    return new EditUserPhotoFragment(attach -> {
                        fetchInfoRate();
                        return null;
                    });
                }
                // Classes with no branch here fall back to the default reflective creation.
                return super.instantiate(classLoader, className);
            }
        });
        // The factory must already be set at this point, because `super.onCreate` can restore
        // fragments.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_modify);
        // Registration lets the screen receive profile updates and "next section" events on the
        // main thread until `onDestroy`.
        EventBus.getDefault().register(this);
        initTitleBar();
        findViews();
        init();
        // The uid is read only after views are bound and `init` has run; `fetchUserInfo` on the
        // next line needs it.
        mUserId = getIntent().getLongExtra("userId", 0);
        fetchUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so a Vx value changed elsewhere is picked up from
        // the cached login profile.
        refreshUserInfo();
    }

    /**
     * Updates only the Vx text and the visibility of its row: the row is shown only when the
     * cached profile reports `isShuMeiIM`. Nothing happens when no profile is cached.
     */
    private void refreshUserInfo() {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo != null) {
            mTvVx.setText(TextUtils.isEmpty(userInfo.getExclusiveVx()) ? "" : userInfo.getExclusiveVx());
            mLayoutWx.setVisibility(userInfo.isShuMeiIM() ? View.VISIBLE : View.GONE);
        }
    }

    private void fetchUserInfo() {

        // Results are delivered on the main thread because `initData` touches views; a failure
        // shows a toast and leaves the views as they were.
        mDisposable = UserModel.get().requestUserInfo(mUserId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfo -> initData(userInfo), throwable -> SingleToastUtil.showToast("获取用户信息失败"));
        fetchInfoRate();
    }

    /**
     * Asks the server for the current user's page data using uid and ticket. Because of
     * `bindToLifecycle`, the result is dropped if the activity lifecycle has moved past the
     * matching event.
     */
    private void fetchInfoRate() {
        UserModel.get().getMinePage(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(bindToLifecycle())
                .subscribe(minePageInfo -> {
                    if (minePageInfo != null) {
                        int infoCompleteRate = minePageInfo.getInfoCompleteRate();
                        TextView textView = findViewById(R.id.tvInfoRate);
                        // The rate is used as a percent for both views; for example 60 gives the
                        // text "60%" and progress 60.
                        textView.setText(infoCompleteRate + "%");

                        ProgressBar mProgressBar = findViewById(R.id.progress_bar_info);
                        mProgressBar.setProgress(infoCompleteRate);
                    }
                });
    }

    @Override
    public void initTitleBar() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
        mTitleBar.setDividerColor(Color.TRANSPARENT);
        mTitleBar.setTitle("编辑资料");
        mTitleBar.setTitleColor(getResources().getColor(R.color.color_262626));
        mTitleBar.setLeftImageResource(R.drawable.arrow_left);
        mTitleBar.setLeftClickListener(v -> finish());
    }

    /**
     * Accepts a profile posted on the EventBus only when its uid matches the one this screen
     * shows, then redraws and closes any open progress dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoUpdate(UserInfo userInfo) {
        if (userInfo.getUid() == mUserId) {
            mUserInfo = userInfo;
            initData(userInfo);
            getDialogManager().dismissDialog();
        }
    }

    /**
     * Each editor can post this event to move on; the handler opens the next empty section or
     * closes the editors.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoEmpty(UserEvent.UserNextModifyInfoEvent event) {
        checkEmptyInfoIndex();
    }


    /**
     * Walks `mShowPageList` in order and opens the editor for the first section whose value is
     * still empty in the cached login profile. Filled sections are skipped but stay in the queue.
     */
    private void checkEmptyInfoIndex() {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        // With no cached profile, or an empty queue, the method goes straight to closing the
        // editors.
        if (userInfo != null && !mShowPageList.isEmpty()) {
            // Every branch calls `remove` and then returns at once, so the loop's iterator is
            // never advanced after a change to the list.
            for (String next : mShowPageList) {
                int method = StringUtils.toInt(next);
                if (method == 0) {
                    if (TextUtils.isEmpty(userInfo.getNick())) {
                        mShowPageList.remove(next);
                        modifyNickname();
                        return;
                    }
                }
                if (method == 1) {
                    if (userInfo.getGender() == 0) {
                        mShowPageList.remove(next);
                        modifySex();
                        return;
                    }
                }
                if (method == 2) {
                    if (userInfo.getBirth() == 0) {
                        mShowPageList.remove(next);
                        modifyBirth();
                        return;
                    }
                }
                if (method == 3) {
                    if (TextUtils.isEmpty(userInfo.getSchoolName())) {
                        mShowPageList.remove(next);
                        modifySchool();
                        return;
                    }
                }
                if (method == 4) {
                    if (TextUtils.isEmpty(userInfo.getUserDesc())) {
                        mShowPageList.remove(next);
                        modifySign();
                        return;
                    }
                }
                // Video counts as empty when there is none or when review failed (legality 2); the
                // same rule applies to voice below.
                if (method == 5) {
                    UserAttachInfo attachInfo = userInfo.getPrivateVideo();
                    //视频为空或视频审核未通过
                    if (attachInfo == null) {
                        mShowPageList.remove(next);
                        modifyVideo();
                        return;
                    } else if (attachInfo.getLegality() == 2) {
                        mShowPageList.remove(next);
                        modifyVideo();
                        return;
                    }

                }
                if (method == 6) {
                    UserAttachInfo attachInfo = userInfo.getPrivateSound();
                    if (attachInfo == null || attachInfo.getLegality() == 2) {
                        mShowPageList.remove(next);
                        modifyVoice();
                        return;
                    }
                }
                if (method == 7) {
                    // The Vx section counts as empty only when the account has no Vx and
                    // `isShuMeiIM` is set, matching the rule that shows its row.
                    if (TextUtils.isEmpty(userInfo.getExclusiveVx()) && userInfo.isShuMeiIM()) {
                        mShowPageList.remove(next);
                        modifyVx();
                        return;
                    }
                }
                if (method == 8) {
                    if (ListUtils.isListEmpty(userInfo.getHobbyLabelList())) {
                        mShowPageList.remove(next);
                        modifyHobby();
                        return;
                    }
                }

                if (method == 9) {
                    if (ListUtils.isListEmpty(userInfo.getPrivatePhoto())) {
                        mShowPageList.remove(next);
                        modifyPhoto();
                        return;
                    }
                }
            }
        }
        //都填写完毕，直接退回了
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // When nothing is left, the queue is cleared and every editor on the back stack is
            // popped at once, which brings the user back to the overview.
            mShowPageList.clear();
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Each `modify*` method swaps its editor class into `fl_container` and adds the change to the
     * back stack, so Back returns to the previous screen. `commitAllowingStateLoss` avoids an
     * exception when the commit runs after state was saved.
     */
    private void modifyNickname() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, EditUserNickFragment.class, null)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    private void modifyBirth() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, EditUserBirthFragment.class, null)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    private void modifySchool() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, EditUserCollegeFragment.class, null)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    private void modifySign() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, EditUserSignFragment.class, null)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    private void modifyVideo() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, EditUserVideoFragment.class, null)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    private void modifyVoice() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, EditUserVoiceFragment.class, null)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    private void modifyVx() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, EditUserVxFragment.class, null)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    private void modifySex() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, EditUserSexFragment.class, null)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    private void modifyHobby() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, EditUserHobbyFragment.class, null)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    private void modifyPhoto() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, EditUserPhotoFragment.class, null)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * A tap on any album photo starts the queue right after the photos section and opens the photo
     * editor; taps on a null item are ignored.
     */
    @Override
    public void click(int position, UserPhoto result) {
        if (result != null) {
            initPageList(9);
            modifyPhoto();
        }
    }

    /**
     * Redraws every row from `userInfo`. At the same time it recomputes `rateIndex` from zero,
     * because each empty section lowers it. A null profile leaves the views as they are but still
     * applies the current `rateIndex`.
     */
    private void initData(UserInfo userInfo) {
        if (userInfo != null) {
            mUserInfo = userInfo;
            rateIndex = 0;
            //用户头像
            if (!StringUtils.isEmpty(userInfo.getAvatar())) {
                ImageLoadUtils.loadAvatar(this, userInfo.getAvatar(), civAvatar);
            }

            // 填入生日和星座
            if (!Objects.equals(userInfo.getBirth(), 0L) && !Objects.equals(TimeUtils.getDateTimeString(userInfo.getBirth(), "yyyy-MM-dd"), "1970-01-01")) {
                // Reached only when the birth value is non-zero and does not format to the epoch
                // date "1970-01-01"; otherwise the birth and star views keep their earlier
                // content.
                String birth = TimeUtils.getDateTimeString(userInfo.getBirth(), "yyyy-MM-dd");
                this.birth = birth;
                tvBirth.setText(birth);
                tvStar.setVisibility(View.VISIBLE);
                tvStar.setText(StarUtils.getConstellation(new Date(userInfo.getBirth())));
            }

            //昵称
            if (!StringUtils.isEmpty(userInfo.getNick())) {
                tvNick.setText(userInfo.getNick());
            }

            //学校
            if (!StringUtils.isEmpty(userInfo.getSchoolName())) {
                tvCollege.setText(userInfo.getSchoolName());
            } else {
                // Each empty section applies the same rule: `rateIndex` becomes that section's
                // number if it is still 0, or the smaller of the two. The call order is college 1,
                // signature 2, voice 4, hobbies 5, photos 6, video 3, so the smallest number wins.
                // Example: signature and voice empty, college filled gives 2, then min(2,4)=2.
                rateIndex = 1;
            }

            //签名
            if (!StringUtils.isEmpty(userInfo.getUserDesc())) {
                tvDesc.setText(userInfo.getUserDesc());
            } else {
                rateIndex = rateIndex > 0 ? Math.min(rateIndex, 2) : 2;
            }

            // 填入性别
            if (userInfo.getGender() == 1) {
                tvSex.setText("男");
            } else if (userInfo.getGender() == 2) {
                tvSex.setText("女");
            }

            //语音播放状态
            mAudioAttach = userInfo.getPrivateSound();
            // `showVoiceState` and `showHobbyLabel` may also lower `rateIndex`, so they must run
            // before `setFirstRateView` below.
            showVoiceState(mAudioAttach);

            //爱好标签
            showHobbyLabel(userInfo.getHobbyLabelList());

            //相册
            RealmList<UserPhoto> privatePhoto = userInfo.getPrivatePhoto();
            // A new adapter is built on every redraw from the profile's photo list; this activity
            // is set as its tap listener.
            UserPhotoAdapter userPhotoAdapter = new UserPhotoAdapter(privatePhoto, 1);
            userPhotoAdapter.setImageClickListener(this);
            photosRecyclerView.setAdapter(userPhotoAdapter);
            // With photos, the count is shown in the title, for example 3 photos gives "相册展示（3）";
            // without photos the list is hidden and the section counts as empty.
            if (userInfo.getPrivatePhoto() != null && userInfo.getPrivatePhoto().size() > 0) {
                photosRecyclerView.setVisibility(View.VISIBLE);
                tvEmptyPhoto.setVisibility(View.INVISIBLE);
                tvPhotoCount.setText(String.format("相册展示（%s）", userInfo.getPrivatePhoto().size()));
            } else {
                photosRecyclerView.setVisibility(View.GONE);
                rateIndex = rateIndex > 0 ? Math.min(rateIndex, 6) : 6;
                tvEmptyPhoto.setVisibility(View.VISIBLE);
                tvPhotoCount.setText("相册展示");
            }

            //视频播放状态
            showVideoState(userInfo.getPrivateVideo());

            //只显示可改性别的图标
            if (mUserInfo != null && (mUserInfo.isAllowUpdateGender())) {
                // The gender arrow shows only when the profile allows a gender change; it stays
                // INVISIBLE, not GONE, so the row layout keeps its width.
                ivGender.setVisibility(View.VISIBLE);
            } else {
                ivGender.setVisibility(View.INVISIBLE);
            }

            ViewUtils.setGone(layoutZegoAvatar);

            mTvVx.setText(TextUtils.isEmpty(userInfo.getExclusiveVx()) ? "" : userInfo.getExclusiveVx());
            mLayoutWx.setVisibility(userInfo.isShuMeiIM() ? View.VISIBLE : View.GONE);
        }
        // Called even for a null profile, so the hint label always matches the current
        // `rateIndex`.
        setFirstRateView(rateIndex);
    }

    /**
     * Hides all six hint labels, then shows the one matching `index` (1 to 6); 0 or any other
     * value leaves all of them hidden.
     */
    private void setFirstRateView(int index){
        findViewById(R.id.tvRate1).setVisibility(View.GONE);
        findViewById(R.id.tvRate2).setVisibility(View.GONE);
        findViewById(R.id.tvRate3).setVisibility(View.GONE);
        findViewById(R.id.tvRate4).setVisibility(View.GONE);
        findViewById(R.id.tvRate5).setVisibility(View.GONE);
        findViewById(R.id.tvRate6).setVisibility(View.GONE);
        switch (index) {
            case 1:
                findViewById(R.id.tvRate1).setVisibility(View.VISIBLE);
                break;
            case 2:
                findViewById(R.id.tvRate2).setVisibility(View.VISIBLE);
                break;
            case 3:
                findViewById(R.id.tvRate3).setVisibility(View.VISIBLE);
                break;
            case 4:
                findViewById(R.id.tvRate4).setVisibility(View.VISIBLE);
                break;
            case 5:
                findViewById(R.id.tvRate5).setVisibility(View.VISIBLE);
                break;
            case 6:
                findViewById(R.id.tvRate6).setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Binds the views once. Each row's click goes to `onClick` below, because the activity itself
     * is passed as the listener.
     */
    private void findViews() {
        civAvatar = (CircleImageView) findViewById(R.id.civ_avatar);
        tvBirth = (TextView) findViewById(R.id.tv_birth);
        tvStar = (TextView) findViewById(R.id.tv_Star);
        tvNick = (TextView) findViewById(R.id.tv_nick);
        tvCollege = (TextView) findViewById(R.id.tv_college);
        tvSex = (TextView) findViewById(R.id.tv_sex);
        ivGender = (ImageView) findViewById(R.id.iv_gender_right);
        tvDesc = (TextView) findViewById(R.id.tv_desc);
        tvEmptyInfo = (TextView) findViewById(R.id.tv_audio_info);
        tvPhotoCount = (TextView) findViewById(R.id.tv_photo_count);
        tvEmptyPhoto = (TextView) findViewById(R.id.tv_empty_photo);
        photosRecyclerView = (RecyclerView) findViewById(R.id.rv_photos);
        tvPhotoVideo = (TextView) findViewById(R.id.tv_photo_video);
        tvLabelEmpty = (TextView) findViewById(R.id.tv_label_empty);
        labelsHobby = (LabelsView) findViewById(R.id.labels_hobby);
        ll_gender = (LinearLayout) findViewById(R.id.ll_gender);
        mTvVx = (TextView) findViewById(R.id.tv_vx);

        // The album photos have their own listener through the adapter; this one covers taps on
        // the photo section container.
        findViewById(R.id.layout_avatar).setOnClickListener(this);
        findViewById(R.id.layout_birth).setOnClickListener(this);
        findViewById(R.id.layout_nick).setOnClickListener(this);
        findViewById(R.id.layout_desc).setOnClickListener(this);
        ll_gender.setOnClickListener(this);
        findViewById(R.id.layout_audio_record).setOnClickListener(this);
        mLayoutWx = (LinearLayout) findViewById(R.id.ll_wx);
        mLayoutWx.setOnClickListener(this);
        findViewById(R.id.iv_my_voice).setOnClickListener(this);
        findViewById(R.id.layout_photos).setOnClickListener(this);
        findViewById(R.id.layout_video).setOnClickListener(this);
        findViewById(R.id.layout_hobby_label).setOnClickListener(this);
        findViewById(R.id.llCollege).setOnClickListener(this);
        labelsHobby.setOnClickListener(this);

        // Four columns, the same span count that `init` gives to the spacing decoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        photosRecyclerView.setLayoutManager(gridLayoutManager);

        layoutZegoAvatar = findViewById(R.id.layout_zego_avatar);
        tvZegoAvatarTip1 = findViewById(R.id.tv_zego_avatar_tip1);
        tvZegoAvatarTip2 = findViewById(R.id.tv_zego_avatar_tip2);
        ivZegoAvatar = findViewById(R.id.iv_zego_avatar);
        tvZegoAvatarEidt = findViewById(R.id.tv_zego_avatar_edit);
        tvZegoAvatarEidt.setOnClickListener(this);
    }

    private void init() {
        // Adds 8dp gaps to the four-column photo grid; added once here, because adding it again
        // would double the spacing.
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(this, 4, getResources().getDimensionPixelOffset(R.dimen.dp_8));
        photosRecyclerView.addItemDecoration(gridSpacingItemDecoration);

        //漫画形象
        RxBus.get().toFlowable(CartoonAvatarSuccessEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cartoonAvatarSuccessEvent -> {
                    // Handles the success event of the cartoon avatar maker started by
                    // `makingCartoonAvatar`. The subscription lasts until DESTROY, and events with
                    // an empty url are ignored.
                    if (!TextUtils.isEmpty(cartoonAvatarSuccessEvent.getUrl())) {
                        avatar = cartoonAvatarSuccessEvent.getUrl();
                        if (!TextUtils.isEmpty(avatar)) {
                            ImageLoadUtils.loadAvatar(this, avatar, civAvatar);
                        }
                        UserInfo userInfo = new UserInfo();
                        userInfo.setUid(AuthModel.get().getCurrentUid());
                        userInfo.setAvatar(avatar);
                        // The update marks the avatar as anime; unlike the launcher path, it shows
                        // the review toast and leaves the avatar view as already loaded.
                        userInfo.setAvatarAnime(true);
                        UserModel.get().requestUpdateUserInfo(userInfo).compose(bindToLifecycle())
                                .doOnError(this::onRequestUserInfoUpdateError).subscribe(r ->
                                        SingleToastUtil.showToast("资料审核中，通过后其他用户可查看"));
                    }
                });
        // A list failure gives a null avatar and so sets `userAvatar` to null, which hides the
        // comic-avatar option.
        UserModel.get().getCartoonAvatarList().compose(bindToDestroy())
                .subscribe((avatar, throwable) -> {
                    userAvatar = avatar;
                });
    }



    /**
     * Sends a partial profile update without lifecycle binding. Errors close the dialog and show
     * the network tip; success has no handler here.
     */
    private void requestUpdateUserInfo(UserInfo userInfo) {
        UserModel.get().requestUpdateUserInfo(userInfo)
                .doOnError(this::onRequestUserInfoUpdateError)
                .subscribe();
    }

    /**
     * Opens the cartoon maker only when the server says it may be used; on a false result nothing
     * happens, and errors show the network tip.
     */
    private void makingCartoonAvatar() {
        uploadClickEvent("making_anime_avatars");
        UserModel.get().checkCartoonCanUse()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnError(ErrorTipUtils::showNetErrorTip)
                .doOnSuccess(can -> {
                    if (can) {
                        CartoonAvatarActivity.start(this);
                    }
                })
                .subscribe();
    }

    /**
     * Handles crop results and older request codes. A result that is not OK ends here; for a crop
     * error its message is shown as a toast.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            L.i(this, "return is not ok,resultCode=%d", resultCode);
            if (resultCode == UCrop.RESULT_ERROR && data != null) {
                Throwable error = UCrop.getError(data);

                if (error != null) {
                    toast(error.getMessage());
                }
            }

            return;
        }

        // A successful crop gives a local file uri. A progress dialog is shown, the file size is
        // checked, and then the file is uploaded, with `onUpload` or `onUploadFail` receiving the
        // outcome.
        if (requestCode == UCrop.REQUEST_CROP && data != null) {
            Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null && resultUri.getPath() != null) {
                getDialogManager().showProgressDialog(this, "请稍后");

                if (!TextUtils.isEmpty(resultUri.getPath())) {
                    File file = new File(resultUri.getPath());
                    // `length() >> 10` is the size in whole KB, and more than 1024 KB is refused.
                    // Example: 1,100,000 bytes is 1074 KB and is refused; exactly 1,048,576 bytes
                    // is 1024 KB and passes.
                    if (file.exists() && file.isFile() && file.length() >> 10 > 1024L) {
                        onUploadCancel("头像图片大小需小于1M");
                        return;
                    }
                }
                FileModel.get().uploadFile(resultUri.getPath())
                        .compose(bindToLifecycle())
                        .doOnError(this::onUploadFail)
                        .subscribe(this::onUpload);
            }
        }

        // The request-code checks below read `data` without a null check, so these results are
        // expected to carry extras. The nickname is cut down to its printable characters before it
        // is shown.
        if (requestCode == Method.NICK) {
            String nickName = data.getStringExtra("contentNick");
            nickName = RegexUtil.getPrintableString(nickName);
            tvNick.setText(nickName);
            initData(UserModel.get().getCacheLoginUserInfo());
        }
        if (requestCode == Method.DESC) {
            String sign = data.getStringExtra("content");
            if (!TextUtils.isEmpty(sign)) {
                sign = sign.replaceAll("[\r\n]", "");
            }
            tvDesc.setText(sign);
            initData(UserModel.get().getCacheLoginUserInfo());
        }

        // A missing "gender" extra gives 0, which is still sent in the update.
        if (requestCode == Method.GENDER) {
            int gender = data.getIntExtra("gender", 0);
            UserInfo userInfo = new UserInfo();
            userInfo.setUid(AuthModel.get().getCurrentUid());
            userInfo.setGender(gender);
            requestUpdateUserInfo(userInfo);
        }
        // The voice row changes only when the result actually carries the attachment extra.
        if (requestCode == Method.MY_VOICE && data.hasExtra(ATTACH_KEY)) {
            mAudioAttach = (UserAttachInfo) data.getSerializableExtra(ATTACH_KEY);
            showVoiceState(mAudioAttach);
        }
        // The result is passed on unchanged as this activity's result, with `Method.MY_VIDEO` as
        // result code, and the video row is redrawn from it.
        if (requestCode == Method.MY_VIDEO) {
            setResult(Method.MY_VIDEO, data);
            UserAttachInfo attachInfo = (UserAttachInfo) data.getSerializableExtra(VIDEO_BACK_KEY);
            showVideoState(attachInfo);
        }
    }

    /**
     * 语音介绍
     */
    private void showVoiceState(@Nullable UserAttachInfo userAttachInfo) {
        // Legality 0 shows "已添加" and 1 shows "审核中"; any value other than 2 also shows "审核中".
        if (userAttachInfo != null && userAttachInfo.getLegality() != 2) { // 0通过、1审核中、2未通过
            tvEmptyInfo.setText(userAttachInfo.getLegality() == 0 ? "已添加" : "审核中");
        } else {
            tvEmptyInfo.setText("");
            // A missing or rejected voice counts as empty section 4 for the hint label; outside
            // `initData` this changes only the field and not the visible hint.
            rateIndex = rateIndex>0?Math.min(rateIndex, 4):4;
        }
    }

    /**
     * 爱好标签
     */
    private void showHobbyLabel(List<UserDetail.HobbyLabelListBean> hobbyLabelListBeans) {
        // A null or empty list shows the empty text, hides the label view, and marks hobbies as
        // empty section 5.
        if (ListUtils.isListEmpty(hobbyLabelListBeans)) {
            tvLabelEmpty.setVisibility(View.VISIBLE);
            labelsHobby.setVisibility(View.GONE);
            rateIndex = rateIndex > 0 ? Math.min(rateIndex, 5) : 5;
        } else {
            tvLabelEmpty.setVisibility(View.INVISIBLE);
            labelsHobby.setVisibility(View.VISIBLE);
            // Each label's text is returned at once; when the label has a url, its icon is loaded
            // in the background and added later at the start of the label.
            labelsHobby.setLabels(hobbyLabelListBeans, new LabelsView.LabelTextProvider<UserDetail.HobbyLabelListBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, UserDetail.HobbyLabelListBean data) {
                    if (!TextUtils.isEmpty(data.getUrl())) {
                        // The bitmap is requested at 20dp and placed with 2dp padding;
                        // `RxHelper.handleSchedulers` sets the threads used for the load and for
                        // the view update.
                        BitmapUtils.getBitMapByUrl(UserInfoModifyActivity.this, data.getUrl(), false, ScreenUtils.dp2px(20f))
                                .compose(RxHelper.handleSchedulers())
                                .subscribe(bitmap -> {
                                    label.setCompoundDrawablesRelativeWithIntrinsicBounds(new BitmapDrawable(bitmap), null, null, null);
                                    label.setCompoundDrawablePadding(ScreenUtils.dp2px(2f));
                                });
                    }
                    return data.getName();
                }
            });
        }
    }

    /**
     * 视频介绍
     */
    private void showVideoState(UserAttachInfo userAttachInfo) {
        // Maps legality 0 to "已添加" and 1 to "审核中"; 2 or a missing video clears the text and marks
        // section 3 as empty. Other legality values leave the text unchanged.
        if (userAttachInfo != null) {
            int legality = userAttachInfo.getLegality();

            if (legality == 0) {
                tvPhotoVideo.setText("已添加");
            } else if (legality == 1) {
                tvPhotoVideo.setText("审核中");
            } else if (legality == 2) {
                tvPhotoVideo.setText("");
                //没有视频
                rateIndex = rateIndex > 0 ? Math.min(rateIndex, 3) : 3;
            }
        } else {
            tvPhotoVideo.setText("");
            //没有视频
            rateIndex = rateIndex > 0 ? Math.min(rateIndex, 3) : 3;
        }
    }

    /**
     * Number of the first incomplete section shown by `setFirstRateView`: 0 means none, and a
     * lower number wins when several sections are empty.
     */
    private int rateIndex;

    /**
     * Builds a queue that starts after `method` and wraps around, leaving `method` itself out.
     * Example: `initPageList(4)` gives 5,6,7,8,9,0,1,2,3.
     */
    private void initPageList(int method) {
        mShowPageList.clear();
        for (int i = method + 1; i < 10; i++) {
            mShowPageList.add(i + "");
        }
        for (int i = 0; i < method; i++) {
            mShowPageList.add(i + "");
        }
    }

    /**
     * Request and result codes shared with other screens; `DESC`, `MY_VOICE` and `NICK` are
     * compared in `onActivityResult`, and `MY_VIDEO` is also used as this activity's result code.
     */
    public interface Method {
        int AUDIO = 2;
        int DESC = 4;
        int GENDER = 5;
        int MY_VIDEO = 7;
        int MY_VOICE = 6;
        int NICK = 3;
        int ZEGO_AVATAR = 8;
        int ZEGO_AVATAR_WAIT = 9;
    }

    @Override
    public void onClick(View view) {
        // Each section row seeds the queue with its own section number and opens its editor; some
        // rows also report a click event.
        switch (view.getId()) {
            case R.id.layout_avatar:
                uploadClickEvent("avatars");
                List<ButtonItem> buttonItems = new ArrayList<>();

                // The comic option is added first, and only when the fetched cartoon list has
                // comic avatars; the make, camera and album options always follow.
                if (userAvatar != null && ListUtils.isListNonEmpty(userAvatar.getComicAvatar())) {
                    ButtonItem buttonItemA = new ButtonItem("从漫画师作品选择（推荐）", () -> {
                        cartoonAvatarListLauncher.launch(userAvatar);
                        UploadPointUtils.uploadClick("home_page", "edit", "choose_comic_avatars");
                    });
                    buttonItems.add(buttonItemA);
                }
                ButtonItem makeItem = new ButtonItem("制作动漫头像", this::makingCartoonAvatar);
                ButtonItem photoUploadItem = new ButtonItem("拍照上传", () -> {
                    uploadClickEvent("photo_to_avatars");
                    PictureUtil.INSTANCE.selectAvatarForCamera(UserInfoModifyActivity.this, new PictureUtil.ImageCallback() {
                        @Override
                        public void onSuccess(@NonNull List<PictureUtil.MediaEntity> list) {
                            UserInfoModifyActivity.this.uploadFile(list);
                        }
                    });
                });
                ButtonItem choseFromAblum = new ButtonItem("从相册中选取",
                        () -> {
                            uploadClickEvent("post_to_avatars");
                            PictureUtil.INSTANCE.selectAvatar(UserInfoModifyActivity.this, new PictureUtil.ImageCallback() {
                                @Override
                                public void onSuccess(@NonNull List<PictureUtil.MediaEntity> list) {
                                    UserInfoModifyActivity.this.uploadFile(list);
                                }
                            });
                        });

                buttonItems.add(makeItem);
                buttonItems.add(photoUploadItem);
                buttonItems.add(choseFromAblum);

                getDialogManager().showCommonPopupDialog(buttonItems, "取消", false);
                // Turns on avatar handling in `onUpload`; only this menu sets the flag, and once
                // set it stays true for the life of the activity.
                isAvatar = true;
                break;
            case R.id.layout_birth:
                // The birth, photos, video, college, nickname, gender, hobby and Vx rows pass
                // their section numbers as literals; signature and voice pass `Method.DESC` (4)
                // and `Method.MY_VOICE` (6).
                initPageList(2);
                modifyBirth();
                break;
            case R.id.layout_desc:
                initPageList(Method.DESC);
                uploadClickEvent("autograph");
                modifySign();
                break;
            case R.id.layout_audio_record:
                initPageList(Method.MY_VOICE);
                uploadClickEvent("voice_introduction");
                modifyVoice();
                break;
            case R.id.layout_photos:
                initPageList(9);
                modifyPhoto();
                break;
            case R.id.layout_video:
                initPageList(5);
                uploadClickEvent("cover_video");
                modifyVideo();
                break;
            case R.id.llCollege:
                initPageList(3);
                modifySchool();
                break;
            case R.id.layout_nick:
                initPageList(0);
                modifyNickname();
                break;
            case R.id.ll_gender:
                initPageList(1);
                uploadClickEvent("modify_the_gender");
                modifySex();
                break;
            case R.id.tv_zego_avatar_edit:
                // This button only reports a click; the event name depends on whether its label
                // contains the edit wording "编辑".
                String text = tvZegoAvatarEidt.getText().toString();
                if(text.contains("编辑")){
                    uploadClickEvent("edit_avatar_button");
                } else {
                    uploadClickEvent("create_avatar_button");
                }
                break;
            // Taps on the label view and on the whole hobby row open the same editor.
            case R.id.labels_hobby:
            case R.id.layout_hobby_label:
                initPageList(8);
                uploadClickEvent("hobby");
                modifyHobby();
                break;
            case R.id.ll_wx:
                initPageList(7);
                modifyVx();
                break;
            default:
                break;
        }
    }

    private boolean isAvatar = false;

    /**
     * Only the first picked file is uploaded; an empty list or an empty path shows a toast asking
     * for a different picture.
     */
    private void uploadFile(List<PictureUtil.MediaEntity> mediaEntities) {
        if (!mediaEntities.isEmpty() && !TextUtils.isEmpty(mediaEntities.get(0).getAllPath())) {
            FileModel.get().uploadFile(mediaEntities.get(0).getAllPath())
                    .compose(bindToDestroy()).subscribe(new BiConsumer<String, Throwable>() {
                @Override
                public void accept(String s, Throwable throwable) throws Exception {
                    if (s != null) {
                        onUpload(s);
                    } else {
                        onUploadFail(throwable);
                    }
                }
            });
        } else {
            toast("选择图片失败,请选择其他的图片");
        }
    }

    /**
     * Shows the gender picker; any choice goes on to `showConfirmDialog` with the same dialog, so
     * it can be closed there.
     */
    private void showSelectGenderDialog() {
        SelectGenderDialog dialog = new SelectGenderDialog(this);
        dialog.setSelectGenderListener(new SelectGenderDialog.SelectGenderListener() {
            @Override
            public void choiceGender(int gender) {
                UserInfoModifyActivity.this.showConfirmDialog(gender, dialog);
            }
        });
        dialog.show();
    }

    private void showConfirmDialog(final int gender, SelectGenderDialog dialog) {
        // Reads the current user's profile to compare the old gender and to get the free-change
        // flag and the price.
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid())
                .subscribe(userInfo -> {
                    int oldGender = userInfo.getGender();
                    final boolean isAllowUpdateGender = userInfo.isAllowUpdateGender();
                    final long konyPrice = userInfo.getUpdateUserGenderAmount();
                    // Picking the current gender just closes the picker, with no request sent.
                    if (oldGender == gender) {
                        dialog.dismiss();
                    } else {
                        String content1 = gender == 1 ? "确认修改性别为男性吗？\n" : "确认修改性别为女性吗？\n";
                        // The message says the change is free once when it is allowed; otherwise
                        // it gives the price from the profile.
                        String content2 = isAllowUpdateGender ? "只能免费修改一次哦" : "此次修改将花费" + konyPrice + "淘乐币";
                        content1 += content2;

                        getDialogManager().showOkCancelDialog(content1, "确认", "取消", false,
                                new DialogManager.OkCancelDialogListener() {
                                    @Override
                                    public void onCancel() {
                                        uploadClickEvent("modify_the_gender", "cancel_change");
                                    }

                                    @Override
                                    public void onOk() {
                                        UserInfo newUserInfo = new UserInfo();
                                        newUserInfo.setUid(AuthModel.get().getCurrentUid());
                                        newUserInfo.setGender(gender);
                                        UserModel.get()
                                                .requestUpdateUserInfo(newUserInfo)
                                                .compose(bindToLifecycle())
                                                .doOnSuccess(userInfo -> {
                                                    // On success the returned profile redraws the
                                                    // screen.
                                                    toast("保存成功");
                                                    initData(userInfo);
                                                })
                                                .doOnError(throwable -> {
                                                    if (throwable instanceof BalanceNotEnoughExeption) {
                                                        //余额不足
                                                        PayModel.CURRENT_FORM_PAY_TYPE = 19;
                                                        // A low balance opens the recharge dialog after
                                                        // setting the pay-source and module fields it reads;
                                                        // a purse lock opens its own dialog; other errors
                                                        // show the network tip.
                                                        RechargeDialogFragment.setModule("out_room");
                                                        RechargeDialogFragment.setFrom("modify_gender");
                                                        getDialogManager().showNeedRechargeInDialog(getSupportFragmentManager());
                                                    } else if (throwable instanceof ServerException && ((ServerException) throwable).showPurseLock()) {
                                                        getDialogManager().showPurseLockDialog();
                                                    } else {
                                                        onRequestUserInfoUpdateError(throwable);
                                                    }
                                                })
                                                .subscribe(new BiConsumer<UserInfo, Throwable>() {
                                                    // Runs for both success and failure, so a click
                                                    // event is reported either way; its result field is
                                                    // "insufficient_balance" only for a balance error.
                                                    @Override
                                                    public void accept(UserInfo userInfo, Throwable throwable) throws Exception {
                                                        JSONObject params = new JSONObject();
                                                        params.put("old_sex", gender == 1 ? "女" : "男");
                                                        params.put("new_sex", gender == 1 ? "男" : "女");
                                                        if (throwable instanceof BalanceNotEnoughExeption) {
                                                            params.put("result", "insufficient_balance");
                                                        } else {
                                                            params.put("result", "other");
                                                        }
                                                        UploadPointUtils.uploadClick("home_page", "modify_the_gender", "confirm_change", params.toString());
                                                    }
                                                });
                                    }
                                });
                    }
                });
    }

    /**
     * Asks whether to recharge and opens `ChargeActivity` on OK.
     */
    private void onNeedCharge() {
        getDialogManager().showOkCancelDialog("余额不足，是否充值", true, new DialogManager.AbsOkDialogListener() {
            @Override
            public void onOk() {
                ChargeActivity.start(UserInfoModifyActivity.this);
            }
        });
    }

    @SuppressLint("CheckResult")
    public void onUpload(String url) {
        // Acts only after the avatar menu has been opened. The dialog is closed first, then the
        // new url is sent as the avatar, and the returned profile redraws the screen.
        if (isAvatar==true) {
            getDialogManager().dismissDialog();
            UserInfo userInfo = new UserInfo();
            avatar = url;
            userInfo.setUid(AuthModel.get().getCurrentUid());
            userInfo.setAvatar(avatar);
            UserModel.get().requestUpdateUserInfo(userInfo).compose(bindToLifecycle())
                    .doOnError(this::onRequestUserInfoUpdateError).subscribe(r -> {
                        SingleToastUtil.showToast("资料审核中，通过后其他用户可查看");
                        initData(r);
                    });
        }
    }

    /**
     * Shows the reason and closes the progress dialog shown before the crop upload.
     */
    public void onUploadCancel(@NonNull String msg) {
        toast(msg);
        getDialogManager().dismissDialog();
    }

    /**
     * Appends the throwable's message to the failure toast and closes the progress dialog.
     */
    public void onUploadFail(Throwable throwable) {
        toast("上传失败" + throwable.getMessage());
        getDialogManager().dismissDialog();
    }

    /**
     * Shared error path for profile updates: it closes any open dialog and shows the network error
     * tip.
     */
    public void onRequestUserInfoUpdateError(Throwable throwable) {
        getDialogManager().dismissDialog();
        ErrorTipUtils.showNetErrorTip(throwable);
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in `onCreate`.
        EventBus.getDefault().unregister(this);
        // Disposes the latest profile fetch, so its result no longer reaches `initData` after
        // destruction.
        if (!mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }


    @Override
    public void addClick() {

    }

    @Override
    public boolean needSteepStateBar() {
        return false;
    }

    /**
     * Sets the inherited `businessModule` and `pageName` to "home_page" and "edit".
     */
    @Override
    public void initPointArgs() {
        super.initPointArgs();
        this.businessModule = "home_page";
        this.pageName = "edit";
    }
}

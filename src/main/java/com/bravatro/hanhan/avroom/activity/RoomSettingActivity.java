/*
 * Lets a room owner or admin view and change a live room's settings, and hands each change to
 * RoomSettingPresenter, whose results come back through the IRoomSettingView callbacks. onCreate
 * takes a snapshot of the current room from AvRoomDataManager, binds the views and hides rows the
 * room type does not support; onResume refreshes the blacklist and mute counts. Name, password,
 * tag and avatar edits all lead into save(), which sends only the changed fields. The name and
 * password screens report back through onActivityResult. The newAvatar field carries an uploaded
 * image URL into save() and is cleared once the presenter answers.
 */
package com.bravatro.hanhan.avroom.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.donkingliang.labels.LabelsView;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.JsonUtil;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.codec.DESUtils;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.presenter.RoomSettingPresenter;
import com.bravatro.hanhan.avroom.room.fmroom.dialog.FmMicroModeDialogFragment;
import com.bravatro.hanhan.avroom.view.IRoomSettingView;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.common.permission.PermissionActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityRoomSettingBinding;
import com.bravatro.hanhan.ui.widget.ButtonItem;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.event.KickOutEvent;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.kick.KickModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomSettingTabInfo;
import com.bravatro.xchat_android_core.room.giftvalue.GiftValueModel;
import com.bravatro.xchat_android_core.room.giftvalue.helper.GiftValueMrg;
import com.bravatro.xchat_android_core.room.model.RoomBaseModel;
import com.bravatro.xchat_android_core.room.model.RoomSettingModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankPkInitEvent;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.PictureUtil;

import io.reactivex.functions.BiConsumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreatePresenter(RoomSettingPresenter.class)
public class RoomSettingActivity extends BaseMvpActivity<IRoomSettingView, RoomSettingPresenter> implements LabelsView.OnLabelClickListener, IRoomSettingView {

    /**
     * View references filled by initView; they stay null until onCreate has run initView, so no
     * click handler can fire before then.
     */
    public TextView roomNameTextView;
    public LinearLayout roomNameItemView;
    public TextView roomPwdTextView;
    public ConstraintLayout roomPwdItemView, clAdminManager;
    public LabelsView labelsView;
    /**
     * The shared room instance from AvRoomDataManager, re-read in save so it reflects the latest
     * shared state; its uid, tagId and introduction feed the presenter calls and
     * updateRoomInfoSuccess compares against it.
     */
    public RoomInfo oldRoomInfo;
    /**
     * Built in onCreate from a JSON round trip of the shared room; save compares the shown name
     * and the selected tag against it to decide whether those fields count as changed.
     */
    public RoomInfo roomInfo;
    /**
     * Tab picked in onLabelClick; when set, its id replaces the room's own tagId in save.
     */
    public RoomSettingTabInfo mSelectTabInfo;
    /**
     * Indexed by the tapped label's position in onLabelClick; when ListUtils reports it empty, the
     * click still records the label text but leaves mSelectTabInfo as it was.
     */
    public List<RoomSettingTabInfo> mTabInfoList;
    /**
     * URL of a freshly uploaded avatar. A non-empty value makes save send only the avatar update,
     * and both presenter callbacks reset it to empty.
     */
    public String newAvatar = "";
    public ActivityRoomSettingBinding binding;
    public LinearLayout roomTheme;
    public CompoundButton roomLock;
    /**
     * Text of the selected tag; initView replaces a missing room tag with an empty string, because
     * save calls equals on it.
     */
    public String selectLabel;
    public LinearLayout blackLayout;
    public LinearLayout fmRoomTheme;
    public TextView tvEmptyAdmin;
    public ImageView adminManager;
    public LinearLayout mLabelLayout;
    /**
     * Created lazily in initManagerList and reused by later admin list loads.
     */
    public RoomBaseModel roomBaseModel;

    /**
     * Receives images picked from the camera or gallery; only the first result is used, and the
     * upload's outcome goes to onUploadSuccess or onUploadFail.
     */
    public PictureUtil.ImageCallback imageCallback = new PictureUtil.ImageCallback() {
        @Override
        public void onSuccess(@NonNull List<PictureUtil.MediaEntity> result) {
            // An empty result, or a first entry without a path, shows the failure toast instead of
            // uploading.
            if (!result.isEmpty() && !TextUtils.isEmpty(result.get(0).getAllPath())) {
                FileModel.get().uploadFile(result.get(0).getAllPath())
                        .compose(bindToDestroy())
                        .subscribe(new io.reactivex.functions.BiConsumer<String, Throwable>() {
                            @Override
                            public void accept(String path, Throwable throwable) throws Exception {
                                // With an RxJava BiConsumer, a failed upload arrives as a null
                                // value plus a throwable, so a null path is treated as failure.
                                if (path != null) {
                                    onUploadSuccess(path);
                                } else {
                                    onUploadFail();
                                }
                            }
                        });
            } else {
                toast("选择图片失败,请选择其他的图片");
            }
        }
    };

    /**
     * Runs once the CAMERA permission requested in showImageSelectDialog is granted; it opens the
     * camera picker with the shared imageCallback.
     */
    public PermissionActivity.CheckPermListener checkPermissionListener = new PermissionActivity.CheckPermListener() {
        @Override
        public void superPermission() {
            PictureUtil.INSTANCE.selectAvatarForCamera(RoomSettingActivity.this, imageCallback);
        }
    };

    /**
     * Opens the screen with an empty extras bundle and ignores a null context; no room is passed,
     * so the screen reads the current room from AvRoomDataManager.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RoomSettingActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which uses binding fields as well as
        // findViewById.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_room_setting);
        initTitleBar("房间管理");
        mTitleBar.setActionTextColor(getResources().getColor(R.color.color_5D92FF));
        // Parses a JSON serialization of the shared room into roomInfo for later comparisons,
        // while oldRoomInfo keeps the shared reference itself.
        roomInfo = JsonUtil.fromJson(JsonUtil.toJson(AvRoomDataManager.get().mCurrentRoomInfo), RoomInfo.class);
        oldRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        initView();
        // Requires a current room in AvRoomDataManager, since roomInfo.getUid() is called here
        // without a null check.
        getMvpPresenter().requestRoomInfo(roomInfo.getUid());
        // Registered so a KickOutEvent closes the screen; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        // License rooms hide the avatar row and show the gift red-packet row.
        if (AvRoomDataManager.get().isLicenseRoom()) {
            binding.llRoomHeader.setVisibility(View.GONE);
            findViewById(R.id.vg_gift_redpacket).setVisibility(View.VISIBLE);
        }

        // Video chat rooms hide leave mode, the red-packet row and both theme rows; this runs
        // after initView, so it overrides the visibility chosen there.
        if (AvRoomDataManager.get().isVideoChatRoom()) {
            findViewById(R.id.leave_mode_layout).setVisibility(View.GONE);
            findViewById(R.id.vg_gift_redpacket).setVisibility(View.GONE);
            fmRoomTheme.setVisibility(View.GONE);
            roomTheme.setVisibility(View.GONE);
        }

        // The interaction toggle appears only for the room owner when the room allows interaction;
        // its clicks go to onClick's sw_interaction case.
        if (AvRoomDataManager.get().isRoomOwner() && AvRoomDataManager.get().enableInteractionInRoom()) {
            binding.vgInteraction.setVisibility(View.VISIBLE);
            binding.swInteraction.setChecked(AvRoomDataManager.get().isHideInteractionInRoom());
            binding.swInteraction.setOnClickListener(this);
        }

        updateFmMicroMode();

        // The switch is preset from the current room state, and the listener reads isChecked after
        // the tap, so banImage is the requested new value.
        binding.swSendImage.setChecked(AvRoomDataManager.get().isBanSendImage());
        binding.swSendImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean banImage = binding.swSendImage.isChecked();
                // The progress dialog is dismissed in the callback on both success and error.
                getDialogManager().showProgressDialog(RoomSettingActivity.this);
                RoomSettingModel.get().updateRoomBanImage(AvRoomDataManager.get().getRoomUid2Str(), banImage)
                        .compose(bindToDestroy())
                        .subscribe(new BiConsumer<Boolean, Throwable>() {
                            @Override
                            public void accept(Boolean isSuccess, Throwable throwable) throws Exception {
                                getDialogManager().dismissDialog();
                                // On error the switch goes back to !banImage, the state before the
                                // tap.
                                if (throwable != null) {
                                    ErrorTipUtils.showNetErrorTip(throwable);
                                    // revert the switch to the state before the click
                                    binding.swSendImage.setChecked(!banImage);
                                } else {
                                    toast("修改成功");
                                    // On success the switch follows the server's Boolean, with a
                                    // null result treated as false.
                                    binding.swSendImage.setChecked(isSuccess != null && isSuccess);

                                }
                            }
                        });
            }
        });

    }

    public final void updateFmMicroMode() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts are refreshed on every resume, so returning from the blacklist or muted-words
        // screens shows current numbers through getBlackNumSuccess and getMuteNumSuccess.
        getMvpPresenter().getBlackNum();
        getMvpPresenter().getMuteNum();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Hides the soft keyboard for v's window; save calls it before showing its progress dialog.
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
        }
    }

    /**
     * Binds views, sets row visibility by room type, and then fills in current values from the
     * shared room; most rows and switches send their clicks to this activity's onClick.
     */
    public final void initView() {
        roomNameTextView = findViewById(R.id.name_text);
        roomNameItemView = findViewById(R.id.ll_room_name);
        roomPwdTextView = findViewById(R.id.tv_pwd_text);
        roomPwdItemView = findViewById(R.id.cl_room_password);
        clAdminManager = findViewById(R.id.cl_admin_manager);
        tvEmptyAdmin = findViewById(R.id.tv_empty_admin);
        adminManager = findViewById(R.id.admin_manager);
        labelsView = findViewById(R.id.labels_view);
        blackLayout = findViewById(R.id.black_layout);
        mLabelLayout = findViewById(R.id.label_layout);
        roomLock = findViewById(R.id.switch_room_lock);
        roomTheme = findViewById(R.id.ll_room_theme);
        fmRoomTheme = findViewById(R.id.ll_fm_room_theme);
        // TheOne rooms hide the ordinary theme row; the later branch repeats this when room info
        // is present.
        if (AvRoomDataManager.get().isTheOneRoom()) {
            roomTheme.setVisibility(View.GONE);
        }

        // KTV and auction rooms hide the leave mode group.
        if(AvRoomDataManager.get().isKTVRoom() || AvRoomDataManager.get().isAuctionRoom()){
            binding.vgLeaveMode.setVisibility(View.GONE);
        }

        roomNameItemView.setOnClickListener(this);
        roomPwdItemView.setOnClickListener(this);
        clAdminManager.setOnClickListener(this);
        blackLayout.setOnClickListener(this);
        roomLock.setOnClickListener(this);
        roomTheme.setOnClickListener(this);
        fmRoomTheme.setOnClickListener(this);

        binding.llRoomHeader.setOnClickListener(this);
        // The leave mode switch starts from the JSON snapshot's flag.
        if (roomInfo != null) {
            binding.switchLeaveMode.setChecked(roomInfo.isLeaveMode());
        }

        binding.switchLeaveMode.setOnClickListener(this);
        binding.vgMuteList.setOnClickListener(this);
        binding.vgFmMicroMode.setOnClickListener(this);

        // This local shadows the roomInfo field and reads the shared room, so the values shown
        // below come from it, not from the snapshot.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        binding.swRedPacket.setOnClickListener(this);
        if (roomInfo != null) {
            boolean redPacketClose = roomInfo.isRoomRedPacketClose();
            // The switch is checked when red packets are closed.
            binding.swRedPacket.setChecked(redPacketClose);
            roomNameTextView.setText(roomInfo.getTitle());
            // The stored password is decrypted with DES from Base64 for display; on failure the
            // text is left unset and only the stack trace is printed.
            try {
                roomPwdTextView.setText(DESUtils.DESAndBase64Decrypt(roomInfo.getRoomPwd()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            selectLabel = roomInfo.getRoomTag();
            ImageLoadUtils.loadBannerImg(context, roomInfo.getAvatar(), binding.roomHeader, ScreenUtils.dp2px(8.0F));
            // A stored password turns the lock switch on, and the password row is visible only
            // while the lock is on.
            if (!TextUtils.isEmpty(roomInfo.getRoomPwd())) {
                roomLock.setChecked(true);
            }
            roomPwdItemView.setVisibility(roomLock.isChecked() ? View.VISIBLE : View.GONE);
            // The mute list row stays visible only when the logged-in uid is the owner or an
            // admin.
            if (!AvRoomDataManager.get().isOwnerOrAdmin(String.valueOf(AuthModel.get().getCurrentUid()))) {
                binding.vgMuteList.setVisibility(View.GONE);
            }
            labelsView.setOnLabelClickListener(this);
            // FM rooms and rooms where isFmAvatarAndAvatarPkRoom is true show the FM theme row.
            // TheOne and FM carousel PK rooms show no theme row, and every other type shows the
            // ordinary one.
            if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                fmRoomTheme.setVisibility(View.VISIBLE);
                roomTheme.setVisibility(View.GONE);
            } else {
                if (AvRoomDataManager.get().isTheOneRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {
                    fmRoomTheme.setVisibility(View.GONE);
                    roomTheme.setVisibility(View.GONE);
                } else {
                    fmRoomTheme.setVisibility(View.GONE);
                    roomTheme.setVisibility(View.VISIBLE);
                }
            }
        }

        // save calls selectLabel.equals, so a missing tag becomes an empty string.
        if (selectLabel == null) {
            selectLabel = "";
        }
        // Both calls rely on roomInfo and the views bound above.
        initLeaveMode();
        initManagerList();
    }

    //房主才能开启/关闭"离开模式"
    public final void initLeaveMode() {
        // The leave mode row appears only for the owner of a room whose getIsPermitRoom is 1. Even
        // then it is hidden when isOpenBlind is true, and for the FM variants, TheOne and movie
        // rooms.
        if (roomInfo != null
                && AvRoomDataManager.get().isRoomOwner() && (roomInfo.getIsPermitRoom() == 1)) {
            if (AvRoomDataManager.get().isOpenBlind() || AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmAvatarRoom() ||
                    AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmCpRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()
                    || AvRoomDataManager.get().isFmCarouselRoom() || AvRoomDataManager.get().isTheOneRoom() || AvRoomDataManager.get().isMovieRoom()) {
                binding.leaveModeLayout.setVisibility(View.GONE);
            } else {
                binding.leaveModeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            binding.leaveModeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the room's admins only to choose between the empty hint and the admin icon; the list
     * itself is not kept.
     */
    @SuppressLint("CheckResult")
    public final void initManagerList() {
        //获取管理员列表
        if (roomBaseModel == null) {
            roomBaseModel = new RoomBaseModel();
        }
        roomBaseModel.getRoomManagerList()
                .compose(bindToDestroy())
                .subscribe(new BiConsumer<List<ChatRoomMemberInfo>, Throwable>() {
                    @Override
                    public void accept(List<ChatRoomMemberInfo> infoList, Throwable throwable) throws Exception {
                        // A non-empty list shows the admin icon; anything else shows the
                        // empty-admin hint.
                        if (ListUtils.isListNonEmpty(infoList)) {
                            tvEmptyAdmin.setVisibility(View.GONE);
                            adminManager.setVisibility(View.VISIBLE);
                        } else {
                            tvEmptyAdmin.setVisibility(View.VISIBLE);
                            adminManager.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Builds an update from fields that differ from the snapshot; an unchanged title or tag stays
     * null, so the presenter receives null for it.
     */
    public final void save() {
        String title = null;
        // For example, a snapshot title "A" with "A" shown leaves title null, while "B" shown
        // sends "B".
        if (!roomNameTextView.getText().toString().equals(roomInfo.getTitle())) {
            title = roomNameTextView.getText().toString();
        }
        String roomPwd = null;
        try {
            // When locked, the displayed plain password is sent; when unlocked, an empty string is
            // sent, which asks for the password to be removed.
            roomPwd = roomLock.isChecked() ? roomPwdTextView.getText().toString() : "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        String roomTag = null;
        if (!selectLabel.equals(roomInfo.getRoomTag())) {
            roomTag = selectLabel;
        }

        // Re-reads the shared room; if the user has left the room by now, the save stops without
        // any dialog.
        oldRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (oldRoomInfo == null) {
            return;
        }
        if (title == null
                && roomPwd == null
                && roomTag == null
                && TextUtils.isEmpty(newAvatar)) {
            // The avatar counts as a change too, so an avatar-only edit still goes ahead.
            toast("暂无更改");
            return;
        }

        hideKeyboard(roomNameTextView);
        getDialogManager().showProgressDialog(this, "请稍后...");


        // The tag id defaults to the room's current tagId and is replaced by the tab chosen in
        // onLabelClick, if any.
        int currentTagId = oldRoomInfo.tagId;
        if (mSelectTabInfo != null) {
            currentTagId = mSelectTabInfo.getId();
        }

        // The avatar takes priority: when newAvatar is set, only the avatar call is made and the
        // other changed fields are not sent in this call.
        if (!TextUtils.isEmpty(newAvatar)) {
            //更新头像
            if (AvRoomDataManager.get().isRoomOwner())
                getMvpPresenter().updateRoomAvatar(oldRoomInfo.getUid(), newAvatar);
            else if (AvRoomDataManager.get().isRoomAdmin())
                getMvpPresenter().updateRoomAvatarAdmin(oldRoomInfo.getUid(), newAvatar);
        } else {
            // Owners call updateRoomInfo and admins call updateByAdmin with the room uid. The
            // second argument is null in both. Introduction, animation effect, audio quality and
            // period time pass through unchanged.
            if (AvRoomDataManager.get().isRoomOwner()) {
                //更新资料
                getMvpPresenter().updateRoomInfo(title, null,
                        oldRoomInfo.getIntroduction(), roomPwd, roomTag,
                        currentTagId, roomInfo.isHasAnimationEffect(), roomInfo.getAudioQuality(), roomInfo.getPeriodTime());

            } else if (AvRoomDataManager.get().isRoomAdmin()) {
                // 管理员更新房间
                getMvpPresenter().updateByAdmin(oldRoomInfo.getUid(),
                        title, null,
                        oldRoomInfo.getIntroduction(), roomPwd, roomTag,
                        currentTagId, roomInfo.isHasAnimationEffect(), roomInfo.getAudioQuality(), roomInfo.getPeriodTime());
            }
        }


    }

    @Override
    public void onLabelClick(TextView label, Object data, int position) {
        if (!ListUtils.isListEmpty(mTabInfoList)) {
            mSelectTabInfo = mTabInfoList.get(position);
        }
        // data is cast to String, so labels must be set with String data.
        selectLabel = (String) data;
        // Keeps exactly one label selected, the tapped one.
        labelsView.setSelects(new int[]{position});
        save();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_room_theme:
                RoomThemeActivity.start(this);
                break;
            case R.id.ll_room_name:
                // The edited name comes back through onActivityResult.
                RoomInfoEditActivity.startForResult(this, "room_name", roomNameTextView.getText().toString());
                break;
            case R.id.cl_room_password:
                RoomInfoEditActivity.startForResult(this, "room_pwd", roomPwdTextView.getText().toString());
                break;
            case R.id.switch_room_lock:
                // Turning the lock on opens the password editor, and cancelling it with no
                // password turns the lock back off in onActivityResult. Turning the lock off saves
                // first and then clears the shown text.
                if (roomLock.isChecked()) {
                    RoomInfoEditActivity.startForResult(this, "room_pwd", roomPwdTextView.getText().toString());
                } else {
                    // Because the lock is already off, save sends an empty password even though
                    // the text is cleared only afterwards.
                    save();
                    roomPwdTextView.setText("");
                }
                roomPwdItemView.setVisibility(roomLock.isChecked() ? View.VISIBLE : View.GONE);

                break;
            case R.id.black_layout:
                RoomBlackListActivity.start(this);
                break;
            case R.id.cl_admin_manager:
                RoomManagerListActivity.start(this);
                break;
            case R.id.sw_red_packet: //红包
                // The toggle is recorded as a click event, and the presenter decides the new
                // red-packet state.
                UploadPointUtils.uploadClick("g_room", "room_management", "set_red_envelope");
                getMvpPresenter().updateRoomRedPackage();
                break;
            case R.id.vg_mute_list:
                RoomMuteWordsListActivity.start(this);
                break;
            case R.id.sw_interaction:
                UploadPointUtils.uploadClick("g_room", "room", "hide_interactive_panel");
                getDialogManager().showProgressDialog(RoomSettingActivity.this);
                // hide is the state after the tap; on failure the switch is flipped back, and the
                // progress dialog closes in both cases.
                boolean hide = binding.swInteraction.isChecked();
                GiftModel.get().hideInteraction(hide).compose(bindToDestroy())
                        .subscribe(new BiConsumer<String, Throwable>() {
                            @Override
                            public void accept(String s, Throwable throwable) throws Exception {
                                if (throwable != null) {
                                    binding.swInteraction.setChecked(!binding.swInteraction.isChecked());
                                } else {
                                    toast("修改成功");
                                }
                                getDialogManager().hideProgressDialog();
                            }
                        });
                break;
            case R.id.ll_room_header:
                // The image picker opens only through the callback of the ban-account tips dialog.
                getDialogManager().showBanAcountTipsDiaglog(() -> showImageSelectDialog());
                break;
            case R.id.ll_fm_room_theme:
                RoomStyleActivity.start(this);
                break;
            case R.id.vg_fm_micro_mode:
                // The mic layout mode cannot change in any of the three PK room types; the early
                // return skips the dialog.
                if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {
                    SingleToastUtil.showToast("PK模式中不可切换麦位模式");
                    return;
                }
                // The chosen mode is written directly into the shared room info, and then
                // updateFmMicroMode runs; the lambda returns Unit because the callback is a Kotlin
                // function type.
                FmMicroModeDialogFragment.show(getSupportFragmentManager(), (mode) -> {
                    if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                        AvRoomDataManager.get().mCurrentRoomInfo.setWheatPositionPattern(mode);
                    }
                    updateFmMicroMode();
                    return Unit.INSTANCE;
                });
                break;
            case R.id.switch_leave_mode://是否开启离开模式
                // The shared room's leave mode flag, not the switch, decides whether this tap
                // opens or closes leave mode.
                RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                if (roomInfo == null) {
                    return;
                }
                if (!roomInfo.isLeaveMode()) {
                    // Opening needs confirmation, and confirming runs downMicroFirst, which clears
                    // seats before leave mode opens.
                    getDialogManager().showOkCancelWithTitleDialog("提示",
                            new SpannableString("开启离开模式后，房主会固定显示在房主位，确认开启吗？"),
                            "确定", "取消", new DialogManager.OkCancelDialogListener() {
                                @Override
                                public void onOk() {
                                    getDialogManager().showProgressDialog(RoomSettingActivity.this, "请稍后...");
                                    //开启：-1是房主位
                                    downMicroFirst();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                } else {
                    getDialogManager().showProgressDialog(this, "请稍后...");
                    // When gift values are shown, GiftValueMrg is asked to take the current user
                    // down from seat -1, the owner seat, before the presenter closes leave mode.
                    if (AvRoomDataManager.get().isShowGiftValue()) {
                        GiftValueMrg.get().requestDownMic(-1, String.valueOf(AuthModel.get().getCurrentUid()));
                    }
                    getMvpPresenter().leaveModeClose(roomInfo.getUid());
                }
                break;
        }
    }

    public final void showImageSelectDialog() {
        // Offers camera or gallery; the camera option first requests the CAMERA permission, and
        // both deliver to imageCallback, which leads to upload and save.
        ButtonItem photographButton = new ButtonItem("拍照上传", new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                checkPermission(checkPermissionListener,
                        R.string.ask_camera,
                        new String[]{Manifest.permission.CAMERA});
            }
        });
        ButtonItem localImgButton = new ButtonItem("从相册中选取", new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                PictureUtil.INSTANCE.selectAvatar(RoomSettingActivity.this, imageCallback);
            }
        });
        List<ButtonItem> buttonItems = new ArrayList<>();
        buttonItems.add(photographButton);
        buttonItems.add(localImgButton);
        getDialogManager().showCommonPopupDialog(buttonItems, "取消", false);
    }

    @Override
    public void updateRoomInfoSuccess(RoomInfo roomInfo) {
        // Gift effects are updated only when the animation effect changed and is now off compared
        // with oldRoomInfo.
        if (roomInfo.isHasAnimationEffect() != oldRoomInfo.isHasAnimationEffect()
                && !roomInfo.isHasAnimationEffect()) {
            getMvpPresenter().updateGiftEffect(roomInfo);
        }
        // An avatar change gets a review-pending toast instead of the plain success toast.
        if (!TextUtils.isEmpty(newAvatar)) {
            //更新头像成功
            SingleToastUtil.showToast("资料审核中，通过后其他用户可查看");
        } else {
            SingleToastUtil.showToast("修改成功");
        }
        // Clearing newAvatar here and in the failure callback keeps the next save from sending the
        // same avatar again.
        newAvatar = "";
        getDialogManager().dismissDialog();
    }

    @Override
    public void updateRoomInfoFail(String error) {
        newAvatar = "";
        getDialogManager().dismissDialog();
        toast(error);
    }

    @Override
    public void getBlackNumSuccess(int blackNum) {
        // A count of zero or less shows a placeholder instead of a number; for example, 3 shows
        // "3人".
        binding.tvBlackNum.setText(blackNum <= 0 ? "暂无" : blackNum + "人");
    }

    @Override
    public void getMuteNumSuccess(int muteNum) {
        // Same rule as the blacklist count.
        binding.tvMuteNum.setText(muteNum <= 0 ? "暂无" : muteNum + "人");
    }

    /**
     * 开关：离开模式
     * 开启：离开模式下当前开麦会掉麦。
     */
    public final void downMicroFirst() {
        // Clears the mic seats that conflict with leave mode, then calls leaveModeOpen; with no
        // current room it returns, and the progress dialog opened by the caller stays up.
        final RoomInfo tempRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (tempRoomInfo == null) {
            return;
        }
        // Integer.MIN_VALUE is handled as the owner holding no seat, which the else branch below
        // covers.
        int micPosition = AvRoomDataManager.get().getMicPosition(tempRoomInfo.getUid()); //找麦位
        if (micPosition != Integer.MIN_VALUE) {
            // Takes the owner off their seat; leave mode opens only if that succeeds, and a
            // failure just closes the progress dialog.
            IMNetEaseManager.get().downMicroPhoneBySdk(micPosition, new CallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    getDialogManager().dismissDialog();
                    getMvpPresenter().leaveModeOpen(AvRoomDataManager.get().getRoomUid());
                }

                @Override
                public void onFail(int code, String error) {
                    getDialogManager().dismissDialog();
                }
            });
            // If the owner sat on a seat other than -1, whoever holds seat -1 is taken off and
            // then kicked, with the kick message passed to KickModel. This request is issued right
            // after the first one, without waiting for it.
            if (micPosition != -1) {
                RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
                if (roomQueueInfo != null) {
                    final ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
                    if (chatRoomMember != null) {
                        //房主位有人
                        final long micUid = JavaUtil.str2long(chatRoomMember.getAccount());
                        final String nick = chatRoomMember.getNick();
                        //踢离房主位
                        IMNetEaseManager.get().downMicroPhoneBySdk(-1, new CallBack<String>() {
                            @Override
                            public void onSuccess(String data) {
                                IMNetEaseManager.get().kickMicroPhoneBySdk(micUid, nick, tempRoomInfo.getRoomId())
                                        .subscribe(chatRoomMessage -> {
                                            KickModel.get().onSendRoomMessageSuccess(chatRoomMessage);
                                        }, Throwable::printStackTrace);
                            }

                            @Override
                            public void onFail(int code, String error) {
                            }
                        });
                    }
                }
            }
        } else { // 房主没在任何麦位上
            // The owner is on no seat. If someone occupies seat -1, they are taken off, and on
            // success leave mode opens and they are kicked. If nobody is there, leave mode opens
            // directly.
            RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
            if (roomQueueInfo != null) {
                final ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
                if (chatRoomMember != null) {
                    //房主位有人
                    final long micUid = JavaUtil.str2long(chatRoomMember.getAccount());
                    final String nick = chatRoomMember.getNick();
                    //踢掉房主位
                    IMNetEaseManager.get().downMicroPhoneBySdk(-1, new CallBack<String>() {
                        @Override
                        public void onSuccess(String data) {
                            getDialogManager().dismissDialog();
                            getMvpPresenter().leaveModeOpen(AvRoomDataManager.get().getRoomUid());
                            IMNetEaseManager.get().kickMicroPhoneBySdk(micUid, nick, tempRoomInfo.getRoomId())
                                    .subscribe(chatRoomMessage -> {
                                        KickModel.get().onSendRoomMessageSuccess(chatRoomMessage);
                                    }, Throwable::printStackTrace);
                        }

                        @Override
                        public void onFail(int code, String error) {
                            getDialogManager().dismissDialog();
                        }
                    });
                } else {
                    getMvpPresenter().leaveModeOpen(AvRoomDataManager.get().getRoomUid());
                }
            } else {
                getMvpPresenter().leaveModeOpen(AvRoomDataManager.get().getRoomUid());
            }
        }
    }

    @Override
    public void reQuestRoomInfo(RoomInfo response) {

    }

    @Override
    public void leaveModeOpenSuccess() {
        // Both open outcomes only close the progress dialog; the switch is not touched here.
        getDialogManager().dismissDialog();
    }

    @Override
    public void leaveModeOpenFail(String error) {
        getDialogManager().dismissDialog();
    }

    @Override
    public void leaveModeCloseSuccess() {
        getDialogManager().dismissDialog();
        // After leave mode closes, the current user's gift value at seat -1 is reset through
        // GiftValueModel; this step is skipped when no room is current.
        RoomInfo tempRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (tempRoomInfo == null) {
            return;
        }
        GiftValueModel.get().downMic(-1, String.valueOf(AuthModel.get().getCurrentUid())).subscribe();
    }

    @Override
    public void leaveModeCloseFail(String error) {
        getDialogManager().dismissDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKickedOutEvent(KickOutEvent kickOutEvent) {
        // Any kick-out event closes the screen, delivered on the main thread.
        finish();
    }

    @Override
    public void onReceiveChatRoomEvent(RoomEvent event) {
        super.onReceiveChatRoomEvent(event);
        // A room event with code 2 also closes the screen.
        if (event.getEvent() == 2) {
            finish();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results with extras are handled. Request 1011 carries the name under
        // "room_name", and 1013 carries the password that performModifyPwd reads under "room_pwd".
        if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            Bundle bundle = data.getExtras();
            if (requestCode == 1011) {
                String name = bundle.getString("room_name");
                // The new name is only shown here; it reaches the server with the next save.
                if (name != null && !TextUtils.isEmpty(name) && !name.equals(oldRoomInfo.title)) {
                    roomNameTextView.setText(name);
                }
            } else if (requestCode == 1013) {

                // In the PK room types, locking ends the PK, so the user must confirm. onOk keeps
                // the PK and turns the lock back off, while onCancel ends the PK and applies the
                // password.
                if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {

                    // A ranked PK gets its own warning, and ending it also posts RankPkInitEvent
                    // before the password is applied.
                    if (MultiRoomPkModel.get().getPkInfo() != null && MultiRoomPkModel.get().getPkInfo().isRank()) {//排位赛
                        getDialogManager().showOkCancelWithTitleDialog("确定要上锁?", "房间上锁将强制结束PK，同时排位赛判定失败，将扣除相应积分。", "继续PK", "结束PK", new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                                    // Click tracking records keeping the PK as "cancel" and ending
                                    // it as "confirm", per room type.
                                    UploadPointUtils.uploadClick("g_room", "avatar_live_home", "lockEnd_pk_window", Pair.create("type", "cancel"));
                                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                                    UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "lockEnd_pk_window", Pair.create("type", "cancel"));
                                }
                                roomLock.setChecked(false);
                                roomPwdItemView.setVisibility(roomLock.isChecked() ? View.VISIBLE : View.GONE);
                            }

                            @Override
                            public void onCancel() {
                                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                                    UploadPointUtils.uploadClick("g_room", "avatar_live_home", "lockEnd_pk_window", Pair.create("type", "confirm"));
                                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                                    UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "lockEnd_pk_window", Pair.create("type", "confirm"));
                                } else {
                                    UploadPointUtils.uploadClick("crossPK", "locked_model", "sure");
                                }
                                EventBus.getDefault().post(new RankPkInitEvent());
                                //结束PK
                                performModifyPwd(bundle);
                            }
                        });
                    } else {
                        getDialogManager().showOkCancelDialog("上锁后将强制结束PK，确定结束PK吗？", "继续PK", "结束", true, new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                                    UploadPointUtils.uploadClick("g_room", "avatar_live_home", "lockEnd_pk_window", Pair.create("type", "cancel"));
                                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                                    UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "lockEnd_pk_window", Pair.create("type", "cancel"));
                                }
                                roomLock.setChecked(false);
                                roomPwdItemView.setVisibility(roomLock.isChecked() ? View.VISIBLE : View.GONE);
                            }

                            @Override
                            public void onCancel() {
                                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                                    UploadPointUtils.uploadClick("g_room", "avatar_live_home", "lockEnd_pk_window", Pair.create("type", "confirm"));
                                } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                                    UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "lockEnd_pk_window", Pair.create("type", "confirm"));
                                } else {
                                    UploadPointUtils.uploadClick("crossPK", "locked_model", "sure");
                                }
                                //结束PK
                                performModifyPwd(bundle);
                            }
                        });
                    }
                } else {
                    performModifyPwd(bundle);
                }


            }
        } else if (resultCode == RESULT_CANCELED && requestCode == 1013 && TextUtils.isEmpty(roomPwdTextView.getText().toString())) {
            roomLock.setChecked(false);
            roomPwdItemView.setVisibility(roomLock.isChecked() ? View.VISIBLE : View.GONE);
        }
    }

    public final void performModifyPwd(Bundle bundle) {

        // Applies the password returned by the editor, then sends a chat room notice when a room
        // is current and finally calls save.
        String pwd = bundle.getString("room_pwd");
        String oldRoomPwd = roomPwdTextView.getText().toString();
        // For example, empty shown text and a null result only turn the lock off; nothing is sent
        // or saved.
        if (TextUtils.isEmpty(oldRoomPwd) && TextUtils.isEmpty(pwd)) {
            roomLock.setChecked(false);
            return;
        }
        // A non-empty result is shown; an empty one clears the text, turns the lock off and hides
        // the row.
        if (pwd != null && !TextUtils.isEmpty(pwd)) {
            roomPwdTextView.setText(pwd);
        } else {
            roomLock.setChecked(false);
            roomPwdTextView.setText("");
            roomPwdItemView.setVisibility(roomLock.isChecked() ? View.VISIBLE : View.GONE);
        }

        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo != null) {
            // oldRoomPwd is the text shown before this call. For example, "" then "1234" sends
            // notice 184 (new lock), "1234" then "5678" sends 185 (changed password), and the same
            // password sends neither.
            if (TextUtils.isEmpty(oldRoomPwd) && !TextUtils.isEmpty(pwd)) {
                //上锁推送
                RoomQueueMsgAttachment roomQueueMsgAttachment = new RoomQueueMsgAttachment(18, 184);
                roomQueueMsgAttachment.handleUid = AuthModel.get().getCurrentUid();
                roomQueueMsgAttachment.handleNick = UserModel.get().getCacheLoginUserInfo().getNick();
                ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()), roomQueueMsgAttachment);
                // The message is added to the local message list only after sending succeeds.
                IMNetEaseManager.get().sendChatRoomMessage(message, false).compose(bindToLifecycle())
                        .subscribe(chatRoomMessage -> IMNetEaseManager.get().addMessagesImmediately(message));
            } else if (!TextUtils.isEmpty(pwd) && !oldRoomPwd.equals(pwd)) {
                //修改房间密码
                RoomQueueMsgAttachment roomQueueMsgAttachment = new RoomQueueMsgAttachment(18, 185);
                roomQueueMsgAttachment.handleUid = AuthModel.get().getCurrentUid();
                roomQueueMsgAttachment.handleNick = UserModel.get().getCacheLoginUserInfo().getNick();
                ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomInfo.getRoomId()), roomQueueMsgAttachment);
                IMNetEaseManager.get().sendChatRoomMessage(message, false).compose(bindToLifecycle())
                        .subscribe(chatRoomMessage -> IMNetEaseManager.get().addMessagesImmediately(message));
            }
        }
        // save runs even when no notice was sent, for example when the password was removed.
        save();
    }


    /**
     * Closes the progress dialog after a failed avatar upload.
     */
    public void onUploadFail() {
        toast("上传失败");
        getDialogManager().dismissDialog();
    }

    public void onUploadSuccess(String url) {
        getDialogManager().dismissDialog();
        // save takes its avatar branch because newAvatar is now non-empty, after the header shows
        // the uploaded image.
        newAvatar = url;
        if (!TextUtils.isEmpty(newAvatar)) {
            ImageLoadUtils.loadBannerImg(context, newAvatar, binding.roomHeader, ScreenUtils.dp2px(8.0F));
        }
        save();
    }
}

/*
 * Edits one piece of room text and returns it to the caller. The "type" extra picks the field: 1
 * is the introduction with a 300-character limit, and any other value gets a 30-character limit
 * plus its own title and hint. The Done action in the title bar trims the input and passes it to
 * commit, which sends it through RoomSettingModel and subscribes the activity itself as the
 * BiConsumer. accept then either shows the network error or returns the text and type with
 * RESULT_OK and finishes. For the other-type path, the room's remaining settings are read from
 * AvRoomDataManager's current room info and resent unchanged.
 */
package com.bravatro.hanhan.avroom.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.tordarel.utils.codec.DESUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityRoomTitleEditBinding;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.model.RoomSettingModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;

/**
 * 功能：修改房间基础信息（标题或描述）
 */
@ActLayoutRes(R.layout.activity_room_title_edit)
public class RoomTitleEditActivity extends BaseBindingActivity<ActivityRoomTitleEditBinding> implements BiConsumer<RoomInfo, Throwable> {
    public CompositeDisposable mDisposable;
    public DialogManager mDialogManager;
    /**
     * 1 编辑介绍
     * 2 今日话题
     * 其他 本档时间
     */
    public int type;

    /**
     * The requestCode argument is stored as the "type" extra and is not used as the request code.
     * The activity is always started with 9999, so callers tell the edited field apart by the
     * result's room_modify_type extra.
     */
    public static void starForResult(Activity activity, String desc, int requestCode) {
        Intent intent = new Intent(activity, RoomTitleEditActivity.class);
        intent.putExtra("cotent", desc);
        intent.putExtra("type",requestCode);
        activity.startActivityForResult(intent, 9999);
    }

    public static void startForResult(Fragment fragment, String desc, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), RoomTitleEditActivity.class);
        intent.putExtra("cotent", desc);
        intent.putExtra("type",requestCode);
        fragment.startActivityForResult(intent, 9999);
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        // Neither start method sets a "desc" extra, so when the screen is opened through them this
        // is null and only the "cotent" extra fills the field.
        String title = intent.getStringExtra("desc");
        String desc = intent.getStringExtra("cotent");
        // Defaults to 1, the introduction, when the extra is absent.
        type = intent.getIntExtra("type", 1);
        if (type == 1){
            initTitleBar(getResources().getString(R.string.title_room_title_edit));
        }else if (type == 2){
            initTitleBar("今日话题");
            mBinding.etDesc.setHint("描述今日话题");
        }else {
            initTitleBar("本档时间");
            mBinding.etDesc.setHint("描述本档时间");
        }
        // For example, type 1 allows 300 characters and types 2 or 3 allow 30; mDescWatcher
        // repeats the same rule for its counter.
        int downLevel = type == 1 ? 300 : 30;
        mBinding.etDesc.setFilters(new InputFilter[]{new InputFilter.LengthFilter(downLevel) });
        getDialogManager().showBanAcountTipsDiaglog(null);
        mBinding.setClick(this);
        // The watchers are registered before the prefill below, so setText already updates the
        // character counter.
        mBinding.etTitle.addTextChangedListener(mTitleWatcher);
        mBinding.etDesc.addTextChangedListener(mDescWatcher);
        if(!TextUtils.isEmpty(title))
            mBinding.etDesc.setText(title);
        // Written after the "desc" value, so "cotent" wins when both are present; etTitle is never
        // prefilled.
        if (!TextUtils.isEmpty(desc))
            mBinding.etDesc.setText(desc);
        mDisposable = new CompositeDisposable();
        mDialogManager = new DialogManager(this);
        mBinding.titleBar.setActionTextColor(getResources().getColor(R.color.color_5D92FF));
        mBinding.titleBar.addAction(new TitleBar.TextAction(getResources().getString(R.string.label_finish)) {
            @Override
            public void performAction(View view) {
                // Both fields are trimmed; commit rejects an empty description but never checks
                // the title.
                commit(mBinding.etTitle.getText().toString().trim(), mBinding.etDesc.getText().toString().trim());

            }
        });
        // Long press, text selection and the action mode are all disabled (onCreateActionMode
        // returns false), so the title field offers no copy or paste menu.
        mBinding.etTitle.setLongClickable(false);
        mBinding.etTitle.setTextIsSelectable(false);
        mBinding.etTitle.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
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
    }

    public TextWatcher mTitleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            int length = s.length();
            // The counter shows a fixed "/30", and this class sets no length filter on etTitle.
            mBinding.tvTitleCount.setText(length + "/30");
        }
    };
    public TextWatcher mDescWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            int length = s.length();
            // The limit is recomputed from type on each change so the counter matches the filter
            // set in init; for example, 12 characters of a topic shows "12/30".
            int downLevel = type == 1 ? 300 : 30;
            mBinding.tvDescCount.setText(length + "/" + downLevel);
        }
    };

    public final void commit(String title, String desc) {
        // If the text is empty after trimming, a toast says the introduction cannot be empty and
        // nothing is sent.
        if (TextUtils.isEmpty(desc)) {
            Toast.makeText(this, "介绍不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // Without a current room there is nothing to update, so the method returns silently.
        if (currentRoomInfo == null)
            return;
        Disposable disposable = null;
        RoomSettingModel roomSettingModel = new RoomSettingModel();
        long currentUid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        if (type == 1){
            mDialogManager.showProgressDialog(this);
            // The room uid and the new text go to updateRoomIntroduction, and the outcome arrives
            // in accept.
            disposable = roomSettingModel.updateRoomIntroduction(
                    String.valueOf(currentRoomInfo.getUid()),
                    desc).
                    subscribe(this);
            mDisposable.add(disposable);
        }else if (type == 2){
            // Type 2 sends the same introduction update as type 1, but without the progress
            // dialog.
            disposable = roomSettingModel.updateRoomIntroduction(
                    String.valueOf(currentRoomInfo.getUid()),
                    desc).
                    subscribe(this);
            mDisposable.add(disposable);
        }else {
            // For any other type the whole room record is resent, with desc as the last argument.
            // The user's role decides which call is used, and a user who is neither owner nor
            // admin sends nothing and stays on the screen.
            if (AvRoomDataManager.get().isRoomOwner()) {
                mDialogManager.showProgressDialog(this);
                try {
                    // The stored password is decrypted with DESUtils before it is resent with the
                    // other current values. If decryption or building the request throws, the
                    // dialog is closed and nothing is subscribed.
                    disposable = roomSettingModel.updateRoomInfo(
                            currentRoomInfo.title,
                            currentRoomInfo.getRoomDesc(),
                            currentRoomInfo.getIntroduction(),
                            DESUtils.DESAndBase64Decrypt(currentRoomInfo.roomPwd),
                            currentRoomInfo.getRoomTag(),
                            currentRoomInfo.tagId,
                            currentUid,
                            ticket,
                            currentRoomInfo.isHasAnimationEffect(),
                            currentRoomInfo.getAudioQuality(),
                            desc)
                            .subscribe(this);
                } catch (Exception e) {
                    e.printStackTrace();
                    mDialogManager.dismissDialog();
                    return;
                }
                mDisposable.add(disposable);
            } else if (AvRoomDataManager.get().isRoomAdmin()) {
                mDialogManager.showProgressDialog(this);
                try {
                    // Sends the same fields as the owner path through the admin call, with the
                    // room uid added as the first argument.
                    disposable = roomSettingModel.updateByAdmin(
                            currentRoomInfo.getUid(),
                            currentRoomInfo.title,
                            currentRoomInfo.getRoomDesc(),
                            currentRoomInfo.getIntroduction(),
                            DESUtils.DESAndBase64Decrypt(currentRoomInfo.roomPwd),
                            currentRoomInfo.getRoomTag(),
                            currentRoomInfo.tagId,
                            currentUid,
                            ticket,
                            currentRoomInfo.isHasAnimationEffect(),
                            currentRoomInfo.getAudioQuality(),
                            desc)
                            .subscribe(this);
                } catch (Exception e) {
                    e.printStackTrace();
                    mDialogManager.dismissDialog();
                    return;
                }
                mDisposable.add(disposable);
            }
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void accept(RoomInfo roomInfo, Throwable throwable) throws Exception {
        mDialogManager.dismissDialog();
        if (null != throwable) {
            ErrorTipUtils.showNetErrorTip(throwable);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("room_modify_content_edit", mBinding.etDesc.getText().toString().trim());
        // Together with room_modify_content_edit, this tells the caller which field changed, since
        // the request code is always 9999.
        intent.putExtra("room_modify_type", type);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // Clearing the disposables drops pending requests, so accept cannot call setResult or
        // finish after the activity is destroyed.
        super.onDestroy();
        mDialogManager.dismissDialog();
        mDisposable.clear();
    }
}

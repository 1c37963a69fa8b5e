/*
 * Edits one room text field, chosen by a type key in the intent, and hands the new value back to
 * the caller through setResult under that same key. startForResult maps each key to its own
 * request code so the caller can tell which field returned. init fixes the type, then builds the
 * title, input type, length limit and counter for it. The Done action saves the more-password or
 * name through RoomSettingModel before returning the text, and returns the plain password or
 * greeting text without any request.
 */
package com.bravatro.hanhan.avroom.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.databinding.ActivityRoomInfoEditBinding;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.model.RoomSettingModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

/**
 * 房间信息编辑页面
 */
@ActLayoutRes(R.layout.activity_room_info_edit)
public class RoomInfoEditActivity extends BaseVmActivity<ActivityRoomInfoEditBinding, BaseViewModel> {

    public String mType;

    public int maxInputCount = 0;

    public static void startForResult(Activity activity, String key, String oldData) {
        Intent intent = new Intent(activity, RoomInfoEditActivity.class);
        intent.putExtra("room_info_type_key", key);
        intent.putExtra("room_info_old_data_key", oldData);
        // An unknown key keeps request code 0. Example: "room_greeting" launches with 1012, and
        // the text comes back under the extra "room_greeting".
        int resultCode = 0;
        switch (key) {
            case "room_name":
                resultCode = 1011;
                break;
            case "room_pwd":
                resultCode = 1013;
                break;
            case "room_greeting":
                resultCode = 1012;
                break;
            case "room_more_pwd":
                resultCode = 1014;
                break;
        }
        activity.startActivityForResult(intent, resultCode);
    }

    @Override
    public BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void init() {
        mType = getIntent().getStringExtra("room_info_type_key");
        // A missing or empty type falls back to "room_name", so mType is non-null from here on and
        // the equals calls below cannot throw.
        if (mType == null || TextUtils.isEmpty(mType)) mType = "room_name";
        initUIWithType();


        mTitleBar.setActionTextColor(Color.parseColor("#5D92FF"));
        mTitleBar.addAction(new TitleBar.TextAction("完成") {
            @Override
            public void performAction(View view) {
                RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                // With no current room cached, the screen closes without setting a result, so the
                // caller receives RESULT_CANCELED.
                if(roomInfo == null){
                    finish();
                    return;
                }
                if (mType.equals("room_more_pwd")) {

                    RoomSettingModel roomSettingModel = RoomSettingModel.get();
                    // Both paths resend every current room field unchanged except the password,
                    // which takes the edited text; the admin path also passes the room's uid. The
                    // result is set and the screen closed only after the request succeeds.
                    if (AvRoomDataManager.get().isRoomOwner()){
                        roomSettingModel.updateRoomInfo(
                                roomInfo.title,
                                roomInfo.getRoomDesc(),
                                roomInfo.getIntroduction(),
                                getBinding().editText.getText().toString(),
                                roomInfo.getRoomTag(),
                                roomInfo.tagId,
                                AuthModel.get().getCurrentUid(),
                                "",
                                roomInfo.isHasAnimationEffect(),
                                roomInfo.getAudioQuality(),
                                roomInfo.getPeriodTime()).subscribe(resp -> {
                                    Intent intent = new Intent();
                                    intent.putExtra(mType, getBinding().editText.getText().toString());
                                    setResult(RESULT_OK, intent);
                                    finish();
                        });
                    }else{
                        roomSettingModel.updateByAdmin(
                                roomInfo.getUid(),
                                roomInfo.title,
                                roomInfo.getRoomDesc(),
                                roomInfo.getIntroduction(),
                                getBinding().editText.getText().toString(),
                                roomInfo.getRoomTag(),
                                roomInfo.tagId,
                                AuthModel.get().getCurrentUid(),
                                "",
                                roomInfo.isHasAnimationEffect(),
                                roomInfo.getAudioQuality(),
                                roomInfo.getPeriodTime()).subscribe(resp -> {
                            Intent intent = new Intent();
                            intent.putExtra(mType, getBinding().editText.getText().toString());
                            setResult(RESULT_OK, intent);
                            finish();
                        });
                    }


                } else if("room_name".equals(mType)) {
                    String newName = getBinding().editText.getText().toString();
                    // An empty title is rejected before any request is made, and the screen stays
                    // open.
                    if (TextUtils.isEmpty(newName)){
                        SingleToastUtil.showToast("房间标题不能为空");
                        return;
                    }
                    RoomSettingModel.get()
                            .updateRoomTitle(String.valueOf(roomInfo.getUid()), newName)
                            .compose(bindToDestroy())
                            .doOnSubscribe(disposable -> getDialogManager().showProgressDialog(RoomInfoEditActivity.this))
                            .subscribe((aBoolean, throwable) -> {
                                // The single callback handles both outcomes, so the progress
                                // dialog shown on subscribe is dismissed before either branch
                                // runs.
                                getDialogManager().dismissDialog();
                                if (throwable != null) {
                                    ErrorTipUtils.showNetErrorTip(throwable);
                                    return;
                                }
                                Intent intent = new Intent();
                                intent.putExtra(mType, getBinding().editText.getText().toString());
                                setResult(RESULT_OK, intent);
                                finish();
                            });
                } else {
                    // The password and greeting types make no request here; the text is only
                    // handed back to the caller.
                    Intent intent = new Intent();
                    intent.putExtra(mType, getBinding().editText.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });

    }

    /**
     * 根据配置，初始化UI
     */
    public final void initUIWithType() {
        switch (mType) {
            case "room_name":
                initTitleBar("房间名称");
                maxInputCount = 15;
                getDialogManager().showBanAcountTipsDiaglog(null);
                break;
            case "room_pwd":
                initTitleBar("修改房间密码");
                maxInputCount = 6;
                getBinding().editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case "room_more_pwd":
                initTitleBar("修改房间密码");
                maxInputCount = 6;
                getBinding().editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case "room_greeting":
                initTitleBar("进房欢迎语");
                maxInputCount = 250;
                break;
            default:
                initTitleBar("房间名称");
                // A non-empty type that matches no case ends here with a limit of 0, and the
                // length filter then accepts no characters.
                maxInputCount = 0;
                break;
        }
        // The watcher and filter are attached before the old value is set, so setText runs through
        // the length filter and also updates the counter. For example, a 20-character old name
        // under the 15 limit is cut to 15 characters and shows "15/15".
        getBinding().editText.addTextChangedListener(createTextWatcher(maxInputCount));
        getBinding().editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxInputCount)});
        getBinding().editText.setText(getIntent().getStringExtra("room_info_old_data_key"));
        // Writes the starting count directly as well; for example, a four-digit old password shows
        // "4/6".
        getBinding().tvTextCount.setText(String.format("%d/%d", getBinding().editText.getText().length(), maxInputCount));

    }

    /**
     * maxSize is captured, so each watcher shows the limit it was built with; afterTextChanged
     * sees the whole edited text, so s.length() is the current total.
     */
    public final TextWatcher createTextWatcher(int maxSize) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.tvTextCount.setText(s.length() + "/" + maxSize);
            }
        };
    }
}

/*
 * Shows a search page that lists users matching a typed key and keeps a search history in a
 * SearchLabelLayout keyed by the current uid. The page has three modes, chosen by the extras each
 * start method sets. In plain search, tapping a row opens the user's profile. In gift mode
 * (isSend), tapping a user opens a confirm dialog and then sends the chosen headwear, car or
 * background. In share mode (startToShare), confirming returns the picked uid as the activity
 * result. A search runs startSearch, then searchRoom, then either onSearchRoomSuccess or
 * onSearchRoomFail, which swap the history view for the status layout that holds the results.
 */
package com.bravatro.hanhan.ui.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.StringUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.common.widget.StatusLayout;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.decoration.viewmodel.SelectFriendVm;
import com.bravatro.hanhan.ui.search.adapter.SearchAdapter;
import com.bravatro.hanhan.ui.widget.SearchLabelLayout;
import com.bravatro.hanhan.utils.UserUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * desction:搜索页
 */
public class SearchActivity extends BaseActivity {
    /**
     * These are extra keys shared by the start methods and initView. "isSend" and "bgInfo" are
     * written as string literals on both sides, so renaming either key means editing both places.
     */
    private static final String WEAR_INFO = "wearInfo";
    private static final String CAR_INFO = "carInfo";
    private static final String MARK = "isCar";
    private static final String SHARE = "share";
    private SearchAdapter searchAdapter;
    private ImageView ivBack;
    private EditText searchEdit;
    private TextView tvSearch;
    private SearchLabelLayout searchLabelLayout;
    private RecyclerView recyclerView;
    private StatusLayout statusLayout;
    private CarInfo carInfo;
    /**
     * The gift kind comes from the MARK extra. It stays 0 when the page is not opened with isSend,
     * and then showSureDialog falls through to its share-only branch.
     */
    private int type;
    private HeadWearInfo wearInfo;
    private BgInfo bgInfo;
    /**
     * This is true only when the page was opened through startToShare; it picks the share confirm
     * dialog in showSureDialog.
     */
    private boolean isShare;

    /**
     * 赠送装扮时跳转
     *
     * @param context
     * @param isSend    是否是赠送过来的
     * @param type      1头饰赠送2车赠送3背景赠送
     * @param carInfo   车
     * @param wearInfo  头饰
     * @param bgInfo    背景
     */
    public static void start(Context context, boolean isSend, int type, CarInfo carInfo, HeadWearInfo wearInfo, BgInfo bgInfo) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("isSend", isSend);
        intent.putExtra(MARK, type);
        intent.putExtra(CAR_INFO, carInfo);
        intent.putExtra(WEAR_INFO, wearInfo);
        intent.putExtra("bgInfo", bgInfo);
        context.startActivity(intent);
    }

    /**
     * 普通搜索跳转
     *
     * @param context
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }


    /**
     * The page is opened for a result. Confirming a picked user sets RESULT_OK and puts the target
     * uid, as a string, under EXTRA_TARGET_UID.
     */
    public static void startToShare(Activity activity,int requestCode) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra(SHARE, true);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        initView();
    }

    private void initView() {
        // Gift fields are read only when isSend is true. type falls back to 1 if MARK is absent,
        // so a send with no type is handled as a headwear gift.
        if (getIntent().getBooleanExtra("isSend", false)) {
            type = getIntent().getIntExtra(MARK, 1);
            carInfo = (CarInfo) getIntent().getSerializableExtra(CAR_INFO);
            wearInfo = (HeadWearInfo) getIntent().getSerializableExtra(WEAR_INFO);
            bgInfo = (BgInfo) getIntent().getSerializableExtra("bgInfo");
        }
        isShare = getIntent().getBooleanExtra(SHARE, false);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        searchEdit = (EditText) findViewById(R.id.search_edit);
        tvSearch = (TextView) findViewById(R.id.tv_search);
        searchLabelLayout = findViewById(R.id.labelLayout);
        statusLayout = findViewById(R.id.status_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        // Tapping a history label fills the box, moves the cursor to the end and searches at once.
        searchLabelLayout.setOnTabClickListener((v) -> {
            searchEdit.setText(v);
            searchEdit.requestFocus();
            searchEdit.setSelection(searchEdit.getText().length());
            startSearch(v);
        });
        // Returning false leaves the IME action unconsumed, even after a search has started.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearch(searchEdit.getText().toString().trim());
            }
            return false;
        });
        searchAdapter = new SearchAdapter(this, null);
        // Row taps go to the send listener in both share and gift mode; in any other case the
        // adapter opens the user's profile.
        searchAdapter.setShare(isShare || getIntent().getBooleanExtra("isSend", false));
        searchAdapter.setOnSendClickListener(userInfo -> {
            // 点击后弹出确认弹窗
            showSureDialog(String.valueOf(userInfo.getUid()),userInfo.getNick(),userInfo.getAvatar());
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(searchAdapter);
        // The label layout is given the current uid as its name. It starts visible and refreshed
        // only when isHas reports stored entries; otherwise the status layout is shown first.
        this.searchLabelLayout.setSearchName(String.valueOf(AuthModel.get().getCurrentUid()));
        if (searchLabelLayout.isHas()) {
            statusLayout.setVisibility(View.GONE);
            searchLabelLayout.setVisibility(View.VISIBLE);
            this.searchLabelLayout.refreshHistory(String.valueOf(AuthModel.get().getCurrentUid()));
        } else {
            statusLayout.setVisibility(View.VISIBLE);
            searchLabelLayout.setVisibility(View.GONE);
        }
    }


    @SuppressLint("CheckResult")
    private void searchRoom(String searchRoom) {
        // The Single reports through a single callback: t is non-null on error, and otherwise v
        // holds the users. bindToLifecycle disposes the subscription when the activity lifecycle
        // ends.
        AvRoomModel.get().roomSearch(searchRoom).compose(bindToLifecycle()).subscribe((v, t) -> {
            if (t != null) {
                onSearchRoomFail(t.getMessage());
            } else {
                onSearchRoomSuccess(v);
            }
        });
    }

    public void onSearchRoomSuccess(List<UserInfo> searchRoomInfos) {
        // Results and empty or error states all live in the status layout, so every response hides
        // the history.
        statusLayout.setVisibility(View.VISIBLE);
        searchLabelLayout.setVisibility(View.GONE);
        if (!ListUtils.isListEmpty(searchRoomInfos)) {
            hideStatus();
            this.searchAdapter.setUserInfoList(searchRoomInfos);
            this.searchAdapter.notifyDataSetChanged();
        } else {
            // A fresh empty list clears rows left from an earlier search before the empty-state
            // view appears.
            List<UserInfo> list = new ArrayList<>();
            this.searchAdapter.setUserInfoList(list);
            this.searchAdapter.notifyDataSetChanged();
            showNoData();
        }
    }

    public void onSearchRoomFail(String error) {
        statusLayout.setVisibility(View.VISIBLE);
        searchLabelLayout.setVisibility(View.GONE);
        // When the network is up, the error text is toasted and the empty state shown. When it is
        // down, the network-error view is used instead.
        if (NetworkUtils.isNetworkAvailable(this)) {
            toast(error);
            showNoData();
        } else {
            showNetworkErr();
        }
    }

    @Override
    public void showNoData() {
        // This replaces the default empty view with the search-specific image and text.
        showNoData(R.drawable.img_empty_search, getString(R.string.search_no_data));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                startSearch(searchEdit.getText().toString().trim());
                break;
        }
    }

    private void startSearch(String key) {
        // The search stops when UserUtils.isNeedBindPhone returns true, before any loading or
        // history write.
        if (UserUtils.isNeedBindPhone(this)) return;
        if (!StringUtils.isEmpty(key)) {
            showLoading();
            // Apostrophes are stripped, so a key like it's is stored in history and searched as
            // its.
            if (key.contains("'")) {
                key = key.replace("'", "");
            }
            // The cleaned key goes into history before the request is sent. An empty or blank key
            // instead brings the history view back with no request.
            this.searchLabelLayout.insertData(key);
            searchRoom(key);
        } else {
            statusLayout.setVisibility(View.GONE);
            searchLabelLayout.setVisibility(View.VISIBLE);
        }
    }

    public void showSureDialog(String targetId,String nick,String avatar) {
        // msg is filled only when type matches a non-null gift item. For example, type 2 with a
        // car named X lasting 7 days gives 您将赠送给 + nick + “X” + a newline + 有效期7天.
        String msg = "";
        if (type == 2 && carInfo != null) {
            msg = "您将赠送给" + nick + "“"+carInfo.getName()+"”"  + "\n有效期"+carInfo.getDays()+"天";
        } else if (type == 1 && wearInfo != null){
            msg = "您将赠送给" + nick + "“"+wearInfo.getName()+"”" + "\n有效期"+wearInfo.getDays()+"天";
        }else if (type == 3 && bgInfo != null){
            msg = "您将赠送给" + nick + "“"+bgInfo.getName()+"”"+ "\n有效期"+bgInfo.getDays()+"天";
        }else {
            // With no gift to send, only share mode shows a dialog, which passes an empty third
            // argument. In gift mode with a missing item, nothing is shown.
            if (isShare){
                getDialogManager().showInAppSharingConfirmDialog(avatar, nick, "", ()->{
                    Intent intent = new Intent();
                    intent.putExtra("EXTRA_TARGET_UID",targetId);
                    setResult(RESULT_OK, intent);
                    finish();
                });
            }
            return;
        }
        SpannableString spannableString = new SpannableString(msg);
        // 设置字体大小
        RelativeSizeSpan sizeSpanBig = new RelativeSizeSpan(1.2f);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        // The prefix 您将赠送给 is five characters, so the range 5 to 5 + nick length covers exactly
        // the nickname. For a 3-character nick, that is 5 to 8.
        spannableString.setSpan(sizeSpanBig, 5, nick.length() + 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan, 5, nick.length() + 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        getDialogManager().showOkCancelWithTitleDialog("购买提示", spannableString, "确定", "取消", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {
                getDialogManager().dismissDialog();
            }

            @Override
            public void onOk() {
                getDialogManager().dismissDialog();
                // A progress dialog stays up while sendHim runs.
                getDialogManager().showProgressDialog(SearchActivity.this, "加载中...");
                sendHim(targetId);
            }
        });
    }

    /**
     * The gift of the current type, with all three items, is sent to targetId. Only on success is
     * showBuyCarSucDialog shown with the success text.
     */
    private void sendHim(String targetId) {
        //type 1为头饰2为豪车,3背景,targetId赠送对象
        SelectFriendVm.get().sendHim(type, wearInfo, carInfo,bgInfo, targetId).compose(bindToLifecycle())
                .doOnSuccess(f -> getDialogManager().showBuyCarSucDialog("赠送成功")).subscribe();
    }
}

/*
 * Search screen that combines a per-user keyword history, a list of recently seen rooms and a
 * two-tab pager of room and user results. init reads the entry source, builds the pager once, then
 * shows either the history and recent area or the pager depending on whether history exists. The
 * recent-room request can later override that choice by revealing the recent list. Typed or tapped
 * keywords go through startSearch, which records the keyword, switches to the pager and hands the
 * key to both fragments. Tapping a recent room first runs a server limit check, then enters the
 * room and uploads a click point carrying the item's position.
 */
package com.bravatro.hanhan.ui.search;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonElement;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.IBuriedPoint;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.databinding.ActivityHomeSearchBinding;
import com.bravatro.hanhan.ui.search.adapter.RecentSearchRoomAdapter;
import com.bravatro.hanhan.ui.search.event.HomeSearchShowEvent;
import com.bravatro.hanhan.ui.search.fragment.SearchRoomFragment;
import com.bravatro.hanhan.ui.search.fragment.SearchUserFragment;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@ActLayoutRes(R.layout.activity_home_search)
public class HomeSearchActivity extends BaseVmActivity<ActivityHomeSearchBinding, BaseViewModel> {

    /**
     * Intent extra key for the entry source, also copied into the room fragment's arguments in
     * initViewPager.
     */
    public static final String SOURCE = "source";
    private RecentSearchRoomAdapter mAdapter;

    private SearchRoomFragment searchRoomFragment;
    private final String[] mTitles = {"房间", "用户"};
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * -1 means no source was passed; inRoom substitutes 3 for it when entering a room.
     */
    private int source = -1;
    /**
     * Counts non-empty searches submitted from the search bar; history taps do not increment it.
     * It decides between setKey and loadData in startSearch.
     */
    private int mSearchCount;


    public static void start(Context context) {
        Intent intent = new Intent(context, HomeSearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same as the three-argument form with source -1, so the screen falls back to the default
     * source.
     */
    public static void start(Context context, IBuriedPoint iburyPoint) {
        start(context, iburyPoint, -1);
    }

    /**
     * Attaches the buried-point arguments to the intent and stores source under SOURCE, which init
     * reads back.
     */
    public static void start(Context context, IBuriedPoint iburyPoint, int source) {
        Intent intent = new Intent(context, HomeSearchActivity.class);
        UploadPointUtils.addPointArg(intent, iburyPoint);
        intent.putExtra(SOURCE, source);
        context.startActivity(intent);
    }


    @Override
    public BaseViewModel creatModel() {
        return new BaseViewModel();
    }


    @Override
    public void init() {
        UploadPointUtils.uploadView("search", "search_page", "");
        // Must run before initViewPager, which copies this value into the room fragment's
        // arguments; reversed, the fragment would always get -1.
        source = getIntent().getIntExtra(SOURCE, -1);
        initViewPager();
        mAdapter = new RecentSearchRoomAdapter(R.layout.item_recent_search_room, 89);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores clicks whose position falls outside the adapter's current data.
            if (adapter == null || position < 0 || position >= adapter.getData().size()) {
                return;
            }
            AttentionRoomInfo bean = mAdapter.getItem(position);
            if (bean == null) {
                return;
            }
            goInRoom(position, bean);
        });
        mBinding.mRvRecent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.mRvRecent.setAdapter(mAdapter);
        // History is stored per user, keyed by the current uid as a string.
        mBinding.labelLayout.setSearchName(String.valueOf(AuthModel.get().getCurrentUid()));
        if (mBinding.labelLayout.isHas()) {//有搜索记录
            mBinding.tabLayout.setVisibility(View.GONE);
            mBinding.viewpager.setVisibility(View.GONE);
            mBinding.mLlRecent.setVisibility(View.VISIBLE);
            mBinding.labelLayout.setVisibility(View.VISIBLE);
            mBinding.labelLayout.refreshHistory(String.valueOf(AuthModel.get().getCurrentUid()));
        } else {
            mBinding.labelLayout.setVisibility(View.GONE);
            mBinding.mLlRecent.setVisibility(View.GONE);
            mBinding.tabLayout.setVisibility(View.VISIBLE);
            mBinding.viewpager.setVisibility(View.VISIBLE);
        }

        // A tapped history keyword fills the box with the cursor at the end, then searches with
        // isTab true, so both fragments receive setKey and mSearchCount is left unchanged.
        mBinding.labelLayout.setOnTabClickListener(keyword -> {
            mBinding.searchEdit.setText(keyword);
            mBinding.searchEdit.requestFocus();
            mBinding.searchEdit.setSelection(mBinding.searchEdit.getText().length());
            startSearch(keyword, true);
        });

        // Returns true for every editor action, so all actions are consumed, but only the search
        // action triggers a search.
        mBinding.searchEdit.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                checkSearch();
            }
            return true;
        });
        mBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The close icon is visible only while the box has text; clearing it through
                // img_close fires this again and hides the icon.
                if (s.toString().length() == 0) {
                    mBinding.imgClose.setVisibility(View.GONE);
                } else {
                    mBinding.imgClose.setVisibility(View.VISIBLE);
                }
            }
        });
        // On each HomeSearchShowEvent the history is hidden, and the pager is shown only if the
        // recent list is not visible; the subscription ends with the activity lifecycle.
        RxBus.get().toFlowable(HomeSearchShowEvent.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    mBinding.labelLayout.setVisibility(View.GONE);
                    if (mBinding.mLlRecent.getVisibility() != View.VISIBLE) {
                        mBinding.tabLayout.setVisibility(View.VISIBLE);
                        mBinding.viewpager.setVisibility(View.VISIBLE);
                    }
                });
        // Runs after the initial visibility choice, so a non-empty result later overrides it by
        // showing the recent list and hiding the pager.
        searchRecentRoom();
    }

    /**
     * Checks the room owner's uid with argument 1 before entering; the progress dialog opens on
     * subscribe and closes on success or error. Only a successful result enters; otherwise the
     * server message is toasted, and errors with an empty message stay silent.
     */
    private void goInRoom(int pos, AttentionRoomInfo bean) {
        UserModel.get().userLimitCheck(bean.getUid(), 1).compose(bindToDestroy()).subscribe(new SingleObserver<ServiceResult<JsonElement>>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (getDialogManager() != null) {
                    getDialogManager().showProgressDialog(HomeSearchActivity.this);
                }
            }

            @Override
            public void onSuccess(ServiceResult<JsonElement> jsonElementServiceResult) {
                if (getDialogManager() != null) {
                    getDialogManager().dismissDialog();
                }
                if (jsonElementServiceResult.isSuccess()) {
                    inRoom(pos, bean);
                } else {
                    toast(jsonElementServiceResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getDialogManager() != null) {
                    getDialogManager().dismissDialog();
                }
                if (!TextUtils.isEmpty(e.getMessage())) {
                    toast(e.getMessage());
                }
            }
        });
    }

    private void inRoom(int pos, AttentionRoomInfo bean) {
        uploadClickEvent("search", "enter_room_1");
        // Uses the stored source, or 3 when none was passed; for example source 5 is passed
        // through unchanged.
        EnterRoomUtil.get().enterRoom(this, bean.getUid(), 0, source == -1 ? 3 : source, -1);
        String flag = "";
        // Positions 0 to 4 map to first through fifth; for example the third item, pos 2, gives
        // "third". Position 5 or later leaves flag as the empty string.
        switch (pos) {
            case 0:
                flag = "first";
                break;
            case 1:
                flag = "second";
                break;
            case 2:
                flag = "third";
                break;
            case 3:
                flag = "fourth";
                break;
            case 4:
                flag = "fifth";
                break;
        }
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put declares a JSONException; if it is thrown, the stack trace is printed and
        // the click point is not uploaded.
        try {
            jsonObject.put("order", flag);
            UploadPointUtils.uploadClick("search", "search_page", "recent_see", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Errors are ignored and an empty list leaves the visibility chosen in init; only a non-empty
     * list switches to the recent area.
     */
    private void searchRecentRoom() {
        AvRoomModel.get().getSeenRoomList()
                .compose(bindToLifecycle())
                .subscribe((list, throwable) -> {
                    if (throwable == null) {
                        if (mAdapter != null) {
                            mAdapter.setNewData(list);
                            if (!ListUtils.isListEmpty(list)) {
                                mBinding.mLlRecent.setVisibility(View.VISIBLE);
                                mBinding.tabLayout.setVisibility(View.GONE);
                                mBinding.viewpager.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    private SearchUserFragment searchUserFragment;

    /**
     * Guard keeps fragment and pager creation to a single run, so repeated calls cannot add
     * duplicate fragments to mFragments.
     */
    private void initViewPager() {
        if (searchRoomFragment != null && searchUserFragment != null) {
            return;
        }

        searchRoomFragment = new SearchRoomFragment();
        searchUserFragment = new SearchUserFragment();
        UploadPointUtils.addPointArg(searchRoomFragment, this);
        UploadPointUtils.addPointArg(searchUserFragment, this);
        // Only the room fragment receives the source value in its arguments.
        searchRoomFragment.getArguments().putInt(SOURCE, source);
        mFragments.add(searchRoomFragment);
        mFragments.add(searchUserFragment);
        // Fragment order matches mTitles: index 0 is rooms, index 1 is users.
        mBinding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        mBinding.tabLayout.setViewPager(mBinding.viewpager, mTitles);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_search:
                checkSearch();
                break;
            case R.id.img_close:
                mBinding.searchEdit.setText("");
                break;
            default:
                break;
        }
    }

    private void checkSearch() {
        String key = mBinding.searchEdit.getText().toString().trim();
        // The click point is uploaded before the emptiness check, so empty submissions are
        // reported too.
        UploadPointUtils.uploadClick("home_b", "search_bar", "search", Pair.create("content", key));
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Incremented only for non-empty keys; the first such search uses setKey and later ones
        // use loadData.
        mSearchCount++;
        //key不为空 搜索
        startSearch(key, false);
    }

    private void startSearch(String key, boolean isTab) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Apostrophes are stripped before the key is saved and searched; for example "tom's"
        // becomes "toms".
        if (key.contains("'")) {
            key = key.replace("'", "");
        }
        // Records the keyword in history, then hides history and recent areas and shows the result
        // pager.
        mBinding.labelLayout.insertData(key);
        mBinding.labelLayout.setVisibility(View.GONE);
        mBinding.mLlRecent.setVisibility(View.GONE);
        mBinding.tabLayout.setVisibility(View.VISIBLE);
        mBinding.viewpager.setVisibility(View.VISIBLE);
        // History taps always use setKey; bar searches use setKey only when mSearchCount is 1,
        // e.g. the second bar search calls loadData on both fragments.
        if (isTab) {
            searchRoomFragment.setKey(key);
            searchUserFragment.setKey(key);
        } else {
            if (mSearchCount == 1) {
                searchRoomFragment.setKey(key);
                searchUserFragment.setKey(key);
            } else {
                searchRoomFragment.loadData(key);
                searchUserFragment.loadData(key);
            }
        }

    }

    @Override
    public void onDestroy() {
        // Closes any progress dialog still open from goInRoom before the activity is torn down.
        if (getDialogManager() != null) {
            getDialogManager().dismissDialog();
        }
        super.onDestroy();
    }
}

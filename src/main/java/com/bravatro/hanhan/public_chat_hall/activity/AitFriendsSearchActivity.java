/*
 * Searches the user's contacts by keyword and lists each match as an unselected entry. A search
 * starts from the keyboard's search or enter key or from the search text view; both paths reject
 * empty input with a toast, hide the keyboard and call searchRooms. searchRooms calls
 * ContactModel.searchContacts and passes the result to update, which fills the adapter or shows
 * the empty state. The activity listens on EventBus from onCreate to onDestroy; when a
 * search-finish event arrives it posts a search-complete event and closes, and
 * PublicChatHallAitFriendsActivity reacts to that event by finishing too.
 */
package com.bravatro.hanhan.public_chat_hall.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.KeyBoardUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.databinding.ActivityPublicChatHallSearchFriendsBinding;
import com.bravatro.hanhan.public_chat_hall.adapter.AitFriendsSearchAdapter;
import com.bravatro.hanhan.public_chat_hall.bean.PublicChatHallSearchRoomInfo;
import com.bravatro.hanhan.public_chat_hall.event.PublicChatHallAitFriendSearchCompleteEvent;
import com.bravatro.hanhan.public_chat_hall.event.PublicChatHallAitFriendSearchFinishEvent;
import com.bravatro.xchat_android_core.contacts.ContactModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActLayoutRes(R.layout.activity_public_chat_hall_search_friends)
public class AitFriendsSearchActivity extends BaseBindingActivity<ActivityPublicChatHallSearchFriendsBinding> {
    /**
     * These views are assigned in init and stay null until it runs.
     */
    public RecyclerView recyclerView;
    public EditText searchEdit;
    public AitFriendsSearchAdapter searchAdapter;
    public ImageView ivBack;
    public TextView tvSearch;
    public ImageView ivClearText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for the whole life of the activity so handleSelected can receive events;
        // onDestroy unregisters to match.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void init() {
        recyclerView = findViewById(R.id.recycler_view);
        // 搜索框
        searchEdit = findViewById(R.id.search_edit);
        // The watcher only shows or hides the clear button; typing alone does not start a search.
        searchEdit.addTextChangedListener(textWatcher);
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // 如果是回车键，搜索键
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                String keyWord = v.getText().toString();
                if (TextUtils.isEmpty(keyWord)) {
                    Toast.makeText(v.getContext(), "请输入搜索内容!", Toast.LENGTH_SHORT).show();
                } else {
                    // Closes the keyboard before the request so the results list is not covered.
                    KeyBoardUtils.hideKeyBoard(this, tvSearch);
                    searchRooms(keyWord);
                }
                // Returns true for empty and non-empty input alike, consuming the key; other
                // editor actions return false and keep their default handling.
                return true;
            }
            return false;
        });

        //适配器初始义与绑定
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new AitFriendsSearchAdapter();
        recyclerView.setAdapter(searchAdapter);

        ivBack = (ImageView) findViewById(R.id.iv_back);
        // The activity itself is the click listener, and onClick tells the three views apart by
        // id.
        ivBack.setOnClickListener(this);
        tvSearch = (TextView) findViewById(R.id.tv_search);
        tvSearch.setOnClickListener(this);
        ivClearText = (ImageView) findViewById(R.id.iv_clear_text);
        ivClearText.setOnClickListener(this);
        // The field starts empty, so the clear button starts hidden until afterTextChanged shows
        // it.
        ivClearText.setVisibility(View.GONE);
    }

    /**
     * Wraps each UserInfo in a PublicChatHallSearchRoomInfo with selected set to false and
     * replaces the adapter data; for example, three matching users become three unselected rows. A
     * null or empty list clears the adapter and shows the no-data state.
     */
    public void update(List<UserInfo> list) {
        if (list != null && list.size() > 0) {
            List<PublicChatHallSearchRoomInfo> data = new ArrayList<>();
            for (UserInfo entity : list) {
                PublicChatHallSearchRoomInfo roomInfo = new PublicChatHallSearchRoomInfo();
                roomInfo.setUserInfo(entity);
                roomInfo.setSelected(false);
                data.add(roomInfo);
            }
            hideStatus();
            searchAdapter.setNewData(data);
            searchAdapter.notifyDataSetChanged();
        } else {
            searchAdapter.setNewData(null);
            showNoData();
        }
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The clear button is visible exactly when the field holds text.
            if (TextUtils.isEmpty(s.toString())) {
                ivClearText.setVisibility(View.GONE);
            } else {
                ivClearText.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == ivBack.getId()) {
            finish();

        } else if (viewId == tvSearch.getId()) {
            String keyWord = searchEdit.getText().toString();
            if (TextUtils.isEmpty(keyWord)) {
                Toast.makeText(this, "请输入搜索内容!", Toast.LENGTH_SHORT).show();
                return;
            }
            KeyBoardUtils.hideKeyBoard(this, tvSearch);
            searchRooms(keyWord);
        } else if (viewId == ivClearText.getId()) {
            // Setting empty text fires afterTextChanged, which hides the clear button again.
            searchEdit.setText("");
        }
    }

    /**
     * The subscription is not stored, hence the suppression; bindToLifecycle ties it to the
     * activity's lifecycle. In RxJava's two-argument subscribe, either the list or the throwable
     * is set, never both, so a result goes to update and a failure shows the network error tip.
     */
    @SuppressLint("CheckResult")
    public void searchRooms(String keyWord) {
        ContactModel.get().searchContacts(keyWord)
                .compose(bindToLifecycle())
                .subscribe((list, throwable) -> {
                    if (throwable == null) {
                        update(list);
                    } else {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    }
                });
    }

    /**
     * Runs on the main thread because it finishes the activity. The complete event is posted
     * before finish so the @-friends screen can close in the same step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSelected(PublicChatHallAitFriendSearchFinishEvent event) {
        EventBus.getDefault().post(new PublicChatHallAitFriendSearchCompleteEvent());
        finish();
    }
}

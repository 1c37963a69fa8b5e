/*
 * Bottom sheet listing users waiting to join a blind-date room, with all, male and female tabs,
 * and behaving by role. A room owner checks rows and confirms them, then the selected men and
 * women are invited to free mic seats of their gender. Other users apply or cancel, and a user
 * already on a mic gets an inert button. loadData refills the source lists, and updateTabShow
 * rebuilds the adapter for the shown tab with checks from mListSelectedAll, which the adapter
 * callback keeps current. All subscriptions share one CompositeDisposable that dismiss disposes.
 */
package com.bravatro.hanhan.avroom.blind_date;

import static com.bravatro.hanhan.avroom.blind_date.BlindDateJoinListAdapter.convertList;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.blind_date.BlindDateJoinListAdapter.Bean;
import com.bravatro.hanhan.avroom.blind_date.BlindDateJoinListAdapter.SelectedListListener;
import com.bravatro.hanhan.avroom.viewmodel.BlindDateJoinVm;
import com.bravatro.hanhan.base.IBuriedPoint;
import com.bravatro.hanhan.databinding.DialogBlindDateJoinListBinding;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager.FreePositionClass;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class BlindDateJoinListDialog extends BottomSheetDialog implements View.OnClickListener, SelectedListListener, IBuriedPoint {

    public final Context context;
    public DialogBlindDateJoinListBinding mBinding;
    public BlindDateJoinVm mBlindDateJoinVm;
    /**
     * Read in onCreate: 1 selects the black style, any other value the white one, so it must be
     * set before onCreate runs.
     */
    public int type = 1;
    public CompositeDisposable compositeDisposable;

    public RecyclerView mRecyclerView;
    public BlindDateJoinListAdapter mBlindDateJoinListAdapter;

    /**
     * Field initializers run after the superclass constructor, so getContext already returns the
     * dialog's context here.
     */
    public Drawable tabDrawableSelected = ContextCompat.getDrawable(getContext(), R.drawable.shape_gift_dialog_tab_tag_selected);
    public Drawable tabDrawableNormal = ContextCompat.getDrawable(getContext(), R.drawable.shape_gift_dialog_tab_tag_normal);
    /**
     * Computed once in onCreate; when true, setButtonState replaces the button text and removes
     * its click listener.
     */
    public boolean isUpMic = false;

    /**
     * Index of the shown tab, read by updateTabShow after each reload and by selectedShow when
     * leaving the filtered view.
     */
    public int position=0;
    /**
     * Null until the first loadData result arrives, and until then convertList returns null for
     * the all tab.
     */
    public List<UserInfo> mListAll;
    public List<UserInfo> mListBoy = new ArrayList<>();
    public List<UserInfo> mListGirl = new ArrayList<>();

    /**
     * Checks from every tab, rebuilt in list(). The boy and girl lists hold the same Beans split
     * by gender, and inviteMic reads them.
     */
    public List<Bean> mListSelectedAll = new ArrayList<>();
    public List<Bean> mListSelectedBoy = new ArrayList<>();
    public List<Bean> mListSelectedGirl = new ArrayList<>();

    public boolean isSignUp = false; //false表示未申请,true表示已申请
    /**
     * When true, tabs show only checked users instead of the full lists.
     */
    public boolean isShowSelected = false;
    public AvRoomDataManager mAvRoomDataManager;
    public boolean isRoomOwner;

    public BlindDateJoinListDialog(Context context) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.context = context;
        mBlindDateJoinVm = new BlindDateJoinVm();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeDisposable = new CompositeDisposable();

        mAvRoomDataManager = AvRoomDataManager.get();
        // Must be set before init below: initRecyclerView builds the adapter's admin mode from it
        // and setButtonState reads it.
        isRoomOwner= mAvRoomDataManager.isBlindAuth();

         // Walks the mic queue by index 0 to size-1 and sets isUpMic when a member's account,
         // parsed as a number, equals the current uid. This also has to come before init, since
         // setButtonState reads isUpMic.
         for (int i = 0; i < mAvRoomDataManager.mMicQueueMemberMap.size(); i++) {
            RoomQueueInfo roomQueueInfo = mAvRoomDataManager.mMicQueueMemberMap.get(i);
            if (roomQueueInfo != null) {
                if (roomQueueInfo.mChatRoomMember != null) {
                    String account = roomQueueInfo.mChatRoomMember.getAccount();
                    long uId = AuthModel.get().getCurrentUid();
                    long uidInList = JavaUtil.str2long(account);
                    if (uId == uidInList) {
                        isUpMic = true;
                        break;
                    }
                }
            }
        }

        // The theme is set before setContentView so the layout inflates with it.
        if (type == 1) {
            getContext().setTheme( R.style.gift_dialog_black);
        } else {
            getContext().setTheme( R.style.gift_dialog_white);
        }

        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_blind_date_join_list);

        View bottomRoot = findViewById(R.id.rl_dialog_gift_layout);
        init(bottomRoot);

        FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.design_bottom_sheet);
        // setHideable(false) stops a swipe from hiding the sheet, and the sheet opens in the
        // expanded state.
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setHideable(false);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(ScreenUtils.dp2px(1000));
        }


        WindowManager wm = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        DisplayMetrics dis = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(dis);

        // The window fills the screen in both directions, with the area behind dimmed to half.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        getWindow().setDimAmount(0.5f);
    }

    public final void init(View view) {
        mBinding = DialogBlindDateJoinListBinding.bind(view);
        mBinding.setClick(this);

        // The default tab is checked before the change listener is attached at the end of init, so
        // it triggers nothing; updateTabShow(0) below draws it instead.
        mBinding.llTabs.check(R.id.tv_all);
        mBinding.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedShow();
            }
        });
        // The icon forwards to the label so both toggle the filter through one handler.
        mBinding.ivShowCheck.setOnClickListener(v -> {
            mBinding.tvCheck.performClick();
        });

        // The role decides the action: owners confirm checked users, and others apply or cancel.
        // setButtonState may later clear this listener for a user already on a mic.
        mBinding.mBtnOk.setOnClickListener((v) -> {
            if (isRoomOwner) {
                takeUp();
            } else {
                signUp();
            }
        });

        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The adapter must exist before updateTabShow and setButtonState use it. loadData answers
        // asynchronously and redraws the current tab when it does.
        initRecyclerView();
        updateTabShow(0);
        loadData();

        // Owners get the filter toggle and an empty hint asking them to invite guests. Others get
        // no toggle and a hint asking them to apply.
        if (isRoomOwner) {
            mBinding.mBtnOk.setText(R.string.take_up);
            mBinding.ivShowCheck.setVisibility(View.VISIBLE);
            mBinding.tvCheck.setVisibility(View.VISIBLE);
            mBlindDateJoinListAdapter.setEmptyView(
                    getEmptyView(mRecyclerView, "暂无嘉宾等待，赶快邀请参加吧~"));
        }else {
            mBinding.ivShowCheck.setVisibility(View.GONE);
            mBinding.tvCheck.setVisibility(View.GONE);
            mBlindDateJoinListAdapter.setEmptyView(
                    getEmptyView(mRecyclerView, "暂无嘉宾等待，赶快申请参加吧~"));
        }

        mBinding.llTabs.setOnCheckedChangeListener((group, checkedId) -> {
            // 全部，男嘉宾，女嘉宾 = 0,1,2
            if (checkedId == R.id.tv_all) {
                updateTabShow(0);
            } else if (checkedId == R.id.tv_magic) {
                updateTabShow(1);
            } else if (checkedId == R.id.tv_noble_gift_tab) {
                updateTabShow(2);
            }
        });
    }

    /**
     * In filtered mode a tab shows its stored selected list. Otherwise it rebuilds Beans from the
     * tab's source list with checks taken from mListSelectedAll, so a check made on one tab
     * appears on the others. Example: B1 checked on the male tab comes back checked when the all
     * tab is rebuilt. A position outside 0 to 2 leaves the adapter data unchanged.
     */
    public final void updateTabShow(int position) {
        this.position  = position;
        if (isShowSelected) {
            if (position==0) {
                mBlindDateJoinListAdapter.setNewData(mListSelectedAll);
            } else if (position==1) {
                mBlindDateJoinListAdapter.setNewData(mListSelectedBoy);
            } else if (position==2) {
                mBlindDateJoinListAdapter.setNewData(mListSelectedGirl);
            }
        } else {
            if (position==0) {
                List<BlindDateJoinListAdapter.Bean> list = convertList(mListSelectedAll,mListAll);
                mBlindDateJoinListAdapter.setNewData(list);
            } else if (position==1) {
                List<BlindDateJoinListAdapter.Bean> list = convertList(mListSelectedAll,mListBoy);
                mBlindDateJoinListAdapter.setNewData(list);
            } else if (position==2) {
                List<BlindDateJoinListAdapter.Bean> list = convertList(mListSelectedAll,mListGirl);
                mBlindDateJoinListAdapter.setNewData(list);
            }
        }
        setButtonState();
    }

    /**
     * Each result recomputes sign-up state, the gender lists, the count label and the shown tab.
     */
    public void loadData() {
        Disposable disposable = mBlindDateJoinVm.getList().subscribe(new Consumer<List<UserInfo>>() {
            @Override
            public void accept(List<UserInfo> userInfos) throws Exception {
                // isSignUp is recomputed only for a non-empty list, becoming true when the current
                // uid is among the applicants. An empty list leaves the previous value in place.
                if (!ListUtils.isListEmpty(userInfos)) {
                    isSignUp = false;
                    for (UserInfo u:userInfos) {
                         if (u.getUid()==AuthModel.get().getCurrentUid()) {
                             isSignUp = true;
                             mBinding.mBtnOk.setText(R.string.cancel_join);
                             break;
                         }
                    }
                }

                mListAll = userInfos;
                // The gender lists are refilled from scratch on each load; a gender other than 1
                // or 2 appears only under the all tab.
                mListBoy.clear();
                mListGirl.clear();
                setButtonState();
                for (UserInfo u : mListAll) {
                    if (u.getGender() == 1) { //boy
                        mListBoy.add(u);
                    } else if (u.getGender() == 2) {//girl
                        mListGirl.add(u);
                    }//其它
                }

                String countUpTo99 = null;
                // Counts above 99 are capped in the label: 120 waiting shows 99+, while 42 shows
                // 42.
                int size = mListAll.size();
                if (size > 99) {
                    countUpTo99 = String.format("等待参加(%s人)", "99+");
                } else {
                    countUpTo99 = String.format("等待参加(%d人)", size);
                }

                mBinding.mTvJoinCount.setText(countUpTo99);
                // Redraws the tab the user is on rather than resetting to all, and checks carry
                // over through mListSelectedAll.
                updateTabShow(position);
                setButtonState();

            }
        });
        compositeDisposable.add(disposable);
    }

    /**
     * 申请参加
     */
    public final void signUp() {
        // An existing application is cancelled, otherwise a new one is sent, and each branch first
        // logs its own click event.
        if (isSignUp) {
            uploadClickEvent("cancel_registration");

            Disposable disposable =mBlindDateJoinVm.signUp(mBlindDateJoinVm.FLAG_SIGN_UP_CANCEL).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object response) throws Exception {
                    SingleToastUtil.showToast("已取消参加申请");
                    // On success the room-wide isSignUp value is updated, the list reloads, and
                    // the local flag flips to the new state. The reload later recomputes isSignUp
                    // from the server list when that list is non-empty.
                    AvRoomDataManager.get().isSignUp.setValue(false);
                    loadData();
                    setButtonState();
                    isSignUp = !isSignUp;

                }
            });
            compositeDisposable.add(disposable);
        } else {
            uploadClickEvent("going_to_join");

            Disposable disposable =mBlindDateJoinVm.signUp(mBlindDateJoinVm.FLAG_SIGN_UP).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object response) throws Exception {

                    SingleToastUtil.showToast("已申请参加，请耐心等待");

                    AvRoomDataManager.get().isSignUp.setValue(true);
                    loadData();
                    setButtonState();
                    isSignUp = !isSignUp;

                }
            });
            compositeDisposable.add(disposable);
        }
    }

    /**
     * 确认上麦
     */
    public final void takeUp() {

        // The whole confirmation is refused when a selected gender has no free seat. If no
        // free-position data comes back, these checks are skipped and the request still goes out.
        FreePositionClass freePositionClass=mAvRoomDataManager.findFreePositionNoOwnerAndNoVip();
        if (freePositionClass != null) {
            List<Integer> listGirlPosition = freePositionClass.girl;
            List<Integer> listBoyPosition = freePositionClass.boy;
            if (mListSelectedGirl.size() > 0 && listGirlPosition.size() == 0) {
                SingleToastUtil.showToast("女嘉宾位置已满，无法继续添加上座人数！");
                return;
            }
            if (mListSelectedBoy.size() > 0 && listBoyPosition.size() == 0) {
                SingleToastUtil.showToast("男嘉宾位置已满，无法继续添加上座人数！");
                return;
            }

        }


        // Joins the uids of all selected users with commas, so 11 and 22 give 11,22. With nothing
        // selected, the method returns without a request.
        List<Bean> list = mListSelectedAll;
        StringBuilder stringBuilder = new StringBuilder();
        for (Bean b : list) {
            stringBuilder.append(b.userInfo.getUid()).append(",");
        }
        String uids = null;
        if (stringBuilder.length() > 0) {
            uids = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
        } else {
            return;
        }
        Disposable disposable = mBlindDateJoinVm.signUpConfirm(uids).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object response) throws Exception {
                // mListSelectedAll is cleared but the boy and girl selections are not, because
                // inviteMic reads them next to seat the confirmed users.
                mListSelectedAll.clear();
                mListGirl.clear();
                mListBoy.clear();
                loadData();

                inviteMic();
            }
        });
        compositeDisposable.add(disposable);
    }

    /**
     * 根据位置上座。男女分开送位置
     */
    public final void inviteMic() {
        // Free seats are looked up again and each gender is paired by index, the i-th selected
        // woman taking the i-th free female seat. Example: female seats [5, 6, 7] with two
        // selected women invites them to 5 and 6. Selected users beyond the free seats get no
        // invite.
        FreePositionClass freePositionClass=mAvRoomDataManager.findFreePositionNoOwnerAndNoVip();
        if (freePositionClass != null) {
            List<Integer> listGirlPosition = freePositionClass.girl;
            List<Integer> listBoyPosition = freePositionClass.boy;

            for (int i = 0; i < listGirlPosition.size(); i++) {
                if (i < mListSelectedGirl.size()) {
                    long uId = mListSelectedGirl.get(i).userInfo.getUid();
                    int position = listGirlPosition.get(i);
                    // Subscribed without handlers, so the invite's outcome is not observed here.
                    IMNetEaseManager.get().inviteMicroPhoneBySdk(uId, position).subscribe();
                    L.d("lx======女", "uid=" + uId + "position=" + position);
                }
            }

            for (int i = 0; i < listBoyPosition.size(); i++) {
                if (i < mListSelectedBoy.size()) {
                    long uId = mListSelectedBoy.get(i).userInfo.getUid();
                    int position = listBoyPosition.get(i);
                    IMNetEaseManager.get().inviteMicroPhoneBySdk(uId, position).subscribe();
                    L.d("lx======男", "uid=" + uId + "position=" + position);
                }
            }

        }

    }


    /**
     * Applied in layers, each overriding the last. Sign-up state sets text and background, and
     * being on a mic replaces them and drops the click listener. Owner mode sets the confirm text,
     * highlighted once any row is checked. It reads mBinding and the adapter, so it must run after
     * init.
     */
    public final void setButtonState() {
        TextView button = mBinding.mBtnOk;

        if (isSignUp) {
            button.setText(R.string.cancel_join);
            button.setBackgroundResource(R.drawable.shape_b3b3b3_50dp);
        } else {
            button.setText(R.string.my_join);
            button.setBackgroundResource(R.drawable.shape_login_bg);
        }

        if (isUpMic) {
            button.setText("您已是嘉宾，无需申请");
            button.setBackgroundResource(R.drawable.shape_b3b3b3_50dp);
            button.setOnClickListener(null);
        }

        if (isRoomOwner) {
            button.setText(R.string.take_up);
            // Counts only checks in the adapter's current data, not picks held on other tabs.
            List<Bean> selectList = mBlindDateJoinListAdapter.getSelectedList();
            if(selectList.size()==0){
                button.setBackgroundResource(R.drawable.shape_login_bg);
            }else{
                button.setBackgroundResource(R.drawable.shape_ff5c9d_ffaebf);
            }
        }

    }

    /**
     * 显示已选中的
     */
    public final void selectedShow() {
        // Turning the filter on narrows the adapter to its checked rows. Turning it off rebuilds
        // the tab from its source list, copying checks from the adapter data, which then holds
        // only checked Beans.
        isShowSelected = !isShowSelected;
        if (isShowSelected) {
            int checkedColor = ContextCompat.getColor(getContext(), R.color.color_09d1d4);
            mBinding.tvCheck.setTextColor(checkedColor);
            mBinding.ivShowCheck.setImageResource(R.drawable.ic_checkbox_checked);
            mBlindDateJoinListAdapter.selectedShow();
        } else {
            int checkedColor = ContextCompat.getColor(getContext(), R.color.white);
            mBinding.tvCheck.setTextColor(checkedColor);
            mBinding.ivShowCheck.setImageResource(R.drawable.ic_checkbox);
            List<Bean> list;

            if (position==0) {
                list = convertList(mBlindDateJoinListAdapter.getData(),mListAll);
            } else if(position==1) {
                list = convertList(mBlindDateJoinListAdapter.getData(),mListBoy);
            } else {
                list = convertList(mBlindDateJoinListAdapter.getData(),mListGirl);
            }
            mBlindDateJoinListAdapter.setNewData(list);
        }
    }



    public final void initRecyclerView() {
        // Owner mode is also the adapter's admin mode, so only owners can check rows, and every
        // toggle reaches list() below.
        mBlindDateJoinListAdapter = new BlindDateJoinListAdapter(isRoomOwner);
        mBlindDateJoinListAdapter.setSelectedListListener(this);
        mRecyclerView = mBinding.mRecyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mBlindDateJoinListAdapter);

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Disposing the shared subscriptions stops pending callbacks from touching the views after
        // close.
        compositeDisposable.dispose();
    }

    public final View getEmptyView(ViewGroup parent, String emptyTip) {
        // Inflated against the list for layout parameters but not attached, so the adapter can
        // show it when it has no rows.
        View mEmptyView = LayoutInflater.from(getContext()).inflate(
                R.layout.layout_empty_blind_date_join_list_dialog, parent, false);
        TextView textView = mEmptyView.findViewById(R.id.no_data_text);
        textView.setText(emptyTip);
        return mEmptyView;
    }

    /**
     * Matches by uid, not Bean identity, against the rows currently in the adapter.
     */
    private boolean isShownInAdapter(Bean bean) {
        for (Bean d : mBlindDateJoinListAdapter.getData()) {
            if (d.userInfo.getUid() == bean.userInfo.getUid()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getBusinessModule() {
        return "g_room";
    }

    @Override
    public String getPageName() {
        return "dating_room";
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 选择之后回调加入数组
     */
    @Override
    public void list(List<Bean> list) {
        // The lists are rebuilt on every callback. Rows currently in the adapter take their checks
        // from the callback, and checks made while another tab was shown are kept.
        List<Bean> kept = new ArrayList<>();
        // Picks whose user is off screen are kept, and on-screen picks come from the callback
        // list. Example: B1 checked on the male tab, then G1 on the female tab, gives all [B1,
        // G1], boys [B1] and girls [G1].
        for (Bean b : mListSelectedAll) {
            if (!isShownInAdapter(b)) {
                kept.add(b);
            }
        }
        mListSelectedAll.clear();
        mListSelectedBoy.clear();
        mListSelectedGirl.clear();

        mListSelectedAll.addAll(kept);
        mListSelectedAll.addAll(list);
        // Same gender split as loadData; other genders stay only in the all list.
        for (Bean b : mListSelectedAll) {
            UserInfo userInfo = b.userInfo;
            if (userInfo.getGender() == 1) {
                mListSelectedBoy.add(b);
            } else if(userInfo.getGender() == 2) {
                mListSelectedGirl.add(b);
            }
        }
        setButtonState();
    }
}

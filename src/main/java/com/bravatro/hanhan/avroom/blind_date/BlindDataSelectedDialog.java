/*
 * Shows a dialog that cannot be cancelled, in which the user picks one person as their heartbeat
 * choice or declines. The choice comes from the room's mic queue or from a separate VIP seat. When
 * the view is created it wires the buttons and builds a four-column grid fed by
 * BlindDataSelectedAdapter. loadData then filters mic members from AvRoomDataManager into beans,
 * with women first. The VIP avatar toggle and the adapter's select callback share
 * mSelectedRoomQueueInfo, each clears the other's mark, and refreshButton shows whether a choice
 * exists. The confirm and decline buttons call BlindDateSelectedVm; their subscriptions are kept
 * in compositeDisposable and disposed in onDestroyView.
 */
package com.bravatro.hanhan.avroom.blind_date;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.ScreenUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.BlindDateSelectedVm;
import com.bravatro.hanhan.base.IBuriedPoint;
import com.bravatro.hanhan.ui.widget.recyclerview.decoration.ColorItemDecoration;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class BlindDataSelectedDialog extends AppCompatDialogFragment implements View.OnClickListener,
        BlindDataSelectedAdapter.SelectedListListener, IBuriedPoint {
    public RecyclerView mRecyclerView;
    public BlindDataSelectedAdapter mBlindDataSelectedAdapter;
    public ImageView mBtnRight;
    public FrameLayout mFlVipAvatar;
    public ImageView mVipAvatar;
    public View mRootView;
    public ColorItemDecoration itemDecoration;
    public AvRoomDataManager mAvRoomDataManager;
    public RoomQueueInfo vipInfo;
    /**
     * Whether the VIP seat is the current choice; it is kept exclusive with the adapter's
     * positionCheck.
     */
    public Boolean isCheckVip = false;
    /**
     * The member that confirm will send. Null means nothing is chosen, and the confirm button then
     * does nothing.
     */
    public RoomQueueInfo mSelectedRoomQueueInfo = null;
    public View iv_vip_check;
    public TextView tv_vip_nick;
    public View vTop;

    public BlindDateSelectedVm mViewModel = new BlindDateSelectedVm();

    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        final Dialog dialog = getDialog();
        final Window window = dialog.getWindow();
        // The window content is passed as parent only for layout params; with attachToRoot false,
        // adding the view is left to the fragment.
        view = inflater.inflate(R.layout.dialog_blind_data_selected, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Both the dialog and the fragment are set as not cancelable, so back presses and touches
        // outside do not close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        setCancelable(false);
        return view;
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        mRootView = rootView;
        // The decline button uses a two-argument subscribe, so the click is logged and the dialog
        // dismissed whether noChoose succeeds or fails.
        rootView.findViewById(R.id.mBtnLeft).setOnClickListener(view ->
                mViewModel.noChoose()
                        .doOnSubscribe(disposable -> compositeDisposable.add(disposable))
                        .subscribe((o, exception) -> {
                            uploadClickEvent("not_the_heartbeat_choice");
                            dismiss();
                        }));
        // The order matters: initView finds the RecyclerView that initRecyclerView sets up, and
        // loadData needs the adapter that initRecyclerView creates.
        initView(rootView);
        initRecyclerView();
        loadData();
    }


    public final void initView(View rootView) {
        mFlVipAvatar = (FrameLayout) rootView.findViewById(R.id.fl_vip_avatar);
        mBtnRight = rootView.findViewById(R.id.mBtnRight);
        mVipAvatar = rootView.findViewById(R.id.iv_vip_avatar);
        mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
        tv_vip_nick = rootView.findViewById(R.id.tv_vip_nick);
        iv_vip_check = rootView.findViewById(R.id.iv_vip_check);
        vTop = rootView.findViewById(R.id.v_top);
        mFlVipAvatar.setOnClickListener(view -> checkVip());

        mBtnRight.setOnClickListener(view -> {
            // Confirm does nothing until a grid item or the VIP seat has been chosen.
            if (mSelectedRoomQueueInfo == null) {
                return;
            }
            uploadClickEvent("the_heartbeat_choice");
            // dismiss is reached only from the success callback of chooseLover.
            mViewModel.chooseLover(mSelectedRoomQueueInfo)
                    .doOnSubscribe(disposable -> compositeDisposable.add(disposable))
                    .doOnSubscribe(disposable -> compositeDisposable.add(disposable))
                    .subscribe(o -> {
                        dismiss();
                    });
        });
        itemDecoration = new ColorItemDecoration(ContextCompat.getColor(getContext(), R.color.transparent), ScreenUtils.dp2px(20), 0, false);
    }

    public final void checkVip() {
        // Turning the VIP choice on resets the grid's positionCheck and redraws it to clear any
        // grid tick. Turning it off leaves nothing selected.
        isCheckVip = !isCheckVip;
        if (isCheckVip) {
            iv_vip_check.setVisibility(View.VISIBLE);
            mSelectedRoomQueueInfo = vipInfo;
            mBlindDataSelectedAdapter.positionCheck = -1;
            mBlindDataSelectedAdapter.notifyDataSetChanged();
        } else {
            iv_vip_check.setVisibility(View.INVISIBLE);
            mSelectedRoomQueueInfo = null;
        }
        refreshButton();
    }

    @Override
    public void select(int position, RoomQueueInfo member) {
        // -1 comes from unpicking a grid item and clears the choice.
        if (position == -1) {
            mSelectedRoomQueueInfo = null;
            refreshButton();
        } else {
            // Picking a grid member removes the VIP mark, so the two choices never show at the
            // same time.
            isCheckVip = false;
            iv_vip_check.setVisibility(View.INVISIBLE);
            mSelectedRoomQueueInfo = member;
            refreshButton();
        }
    }

    public void loadData() {
        initView(mRootView);
        mAvRoomDataManager = AvRoomDataManager.get();
        SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = mAvRoomDataManager.mMicQueueMemberMap;

        List<BlindDataSelectedAdapter.Bean> maleData = new ArrayList<>(), femaleData = new ArrayList<>();
        /*过滤数据*/
        for (int i = 0; i < mMicQueueMemberMap.size() - 2; i++) {
            RoomQueueInfo info = mMicQueueMemberMap.get(i);
            // Skips empty entries, entries with no member, the VIP seat and the current user, so
            // no one can choose themselves.
            if (info == null
                    || info.mChatRoomMember == null
                    || info.mRoomMicInfo.isVip()
                    || JavaUtil.str2long(info.mChatRoomMember.getAccount()) == AuthModel.get().getCurrentUid()) {
                continue;
            }
            // Gender 1 goes to the male list; any other value goes to the female list.
            if (info.gender == 1) {
                maleData.add(new BlindDataSelectedAdapter.Bean(info));
            } else {
                femaleData.add(new BlindDataSelectedAdapter.Bean(info));
            }
        }

        if (mAvRoomDataManager.isVip()) { //当前房间属于 vip 房，隐藏顶部vip遮罩
            ViewUtils.setGone(vTop);
            mFlVipAvatar.setVisibility(View.GONE);
            // Pads the female list to four items with placeholders. For example, two women become
            // two members plus two placeholders. With four columns, the men then start on the
            // second row whenever there are at most four women.
            if (femaleData.size() < 4) {
                for (int i = femaleData.size(); i < 4; i++) { //填充占位
                    femaleData.add(new BlindDataSelectedAdapter.Bean());
                }
            }
            maleData.addAll(0, femaleData);
            // In a VIP room the v_null overlay covers grid positions 0 to 3.
            mBlindDataSelectedAdapter.setNotVip(true);
            mBlindDataSelectedAdapter.setNewData(maleData);
        } else {
            /*是否存在 vip 坑*/
            vipInfo = mAvRoomDataManager.getVipInfo();
            if (vipInfo == null) {
                ViewUtils.setGone(vTop);
                mFlVipAvatar.setVisibility(View.GONE);
                mBlindDataSelectedAdapter.setNotVip(true);
            } else {
                ViewUtils.setVisible(vTop);
                mFlVipAvatar.setVisibility(View.VISIBLE);
                ChatRoomMember mChatRoomMember = vipInfo.mChatRoomMember;
                tv_vip_nick.setText(mChatRoomMember.getNick());
                ImageLoadUtils.loadAvatar(getContext(), mChatRoomMember.getAvatar(), mVipAvatar);
                // When a VIP seat is shown, the grid shows no v_null overlay.
                mBlindDataSelectedAdapter.setNotVip(false);
            }
            //加入排序数据
            maleData.addAll(0, femaleData);
            mBlindDataSelectedAdapter.setNewData(maleData);
        }
    }

    public final void initRecyclerView() {
        mBlindDataSelectedAdapter = new BlindDataSelectedAdapter();
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRecyclerView.setAdapter(mBlindDataSelectedAdapter);
        mBlindDataSelectedAdapter.setSelectedListListener(this);
    }


    // 弹出弹窗
    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, BlindDataSelectedDialog.class.getSimpleName());
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets the dialog be added even after the host has saved its
        // state, where a plain commit would throw; the add can then be lost if state is restored.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View view) {

    }

    public final void refreshButton() {
        if (mSelectedRoomQueueInfo == null) {
            // The plain image marks confirm as inactive; the _active variant appears once someone
            // is chosen.
            mBtnRight.setImageResource(R.drawable.ic_btn_blind_date_select_personal_selected);
        } else {
            mBtnRight.setImageResource(R.drawable.ic_btn_blind_date_select_personal_selected_active);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing cancels pending view-model calls so their dismiss callbacks do not run after
        // the view is gone. A disposed CompositeDisposable also disposes right away anything added
        // to it later.
        compositeDisposable.dispose();
    }

    @Override
    public String getBusinessModule() {
        return "g_room";
    }

    @Override
    public String getPageName() {
        return "dating_room";
    }
}

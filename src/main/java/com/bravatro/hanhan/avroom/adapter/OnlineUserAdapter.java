/*
 * Binds each online chat-room member into a list row: avatar with headwear, name and level tags,
 * guardian badge, owner or admin icon, mic seat label and guest card. While the adapter is
 * attached to a RecyclerView it holds one subscription to the chat-room event stream. Some events
 * remove rows from mData directly and refresh the list. The others are passed to the listener
 * together with the live mData, and the listener is expected to update it. Without a listener set
 * through setListener, only removals take effect, and detaching disposes the subscription.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.StringUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.bean.OnlineChatMember;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public class OnlineUserAdapter extends BaseQuickAdapter<OnlineChatMember, BaseViewHolder> {

    public int mRoomType;
    /**
     * Read only by the event handler: when true, event 6 is sent to updateDownUpMic as a mic-down
     * instead of removing the member's row.
     */
    public boolean mIsHomeParty;
    /**
     * The single live event subscription, or null when none; release disposes it and clears it.
     */
    public Disposable mDisposable;
    /**
     * When null, the member-in, manager and mic events are dropped, and events 8 and 2 fall
     * through to the removal path instead of the blacklist callback.
     */
    public OnRoomOnlineNumberChangeListener mListener;

    public OnlineUserAdapter(boolean isHomeParty, int roomType) {
        super(R.layout.list_item_online_user);

        mIsHomeParty = isHomeParty;
        mRoomType = roomType;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Each attach subscribes again, after disposing any earlier subscription.
        registerRoomEvent();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Disposing here stops event callbacks from changing mData or notifying this adapter once
        // the list is off screen.
        release();
    }

    @Override
    public void convert(BaseViewHolder helper, OnlineChatMember item) {
        // Returning early leaves a recycled row showing whatever it last displayed, because none
        // of the views below are reset.
        if (item == null || item.chatRoomMember == null) {
            return;
        }

        AvatarView avatarView = helper.getView(R.id.avatar_view);
        String avatar = item.chatRoomMember.getAvatar();
        // Both branches call setAvatar, so every bind overwrites the value the recycled row last
        // held.
        if (avatar != null && !TextUtils.isEmpty(avatar)) {
            avatarView.setAvatar(avatar);
        } else {
            avatarView.setAvatar(null);
        }

        HeadWearInfo headWearInfo = new HeadWearInfo();
        String pic_static = NobleUtil.getHeadResource("pic_static", item.chatRoomMember);
        String timeInterval = NobleUtil.getHeadResource("timeInterval", item.chatRoomMember);
        int timeIntervalInt = StringUtils.toInt(timeInterval, 0);
        // The decoration is set only when a static picture exists, so a parsed interval without a
        // picture is ignored.
        if (pic_static != null && !TextUtils.isEmpty(pic_static)) {
            headWearInfo.setPic(pic_static);
            headWearInfo.setTimeInterval(timeIntervalInt);
            avatarView.setAvatarDecoration(headWearInfo, 0, 0, 0, 0, 0);
        } else {
            avatarView.setAvatarDecoration(null, 0, 0, 0, 0, 0);
        }

        TagsView tagsViewName = helper.getView(R.id.tags_view_name);
        tagsViewName.setUserName(item.chatRoomMember.getNick(), mContext.getResources().getColor(R.color.white))
                .setGender(NobleUtil.getGender(item.chatRoomMember))
                .setUserNameSize(13)
                .setUserNameTextColor(Color.parseColor("#2D2D2D"));
        String vip_logo = NobleUtil.getLevel("vip_logo", item.chatRoomMember);
        if (!TextUtils.isEmpty(vip_logo)) {
            tagsViewName.setVip(vip_logo);
        } else {
            tagsViewName.setVip(null);
        }

        TagsView tagsViewNum = helper.getView(R.id.tags_view_level);
        String name_plate_pic = NobleUtil.getLevel("name_plate_pic", item.chatRoomMember); // 底牌
        String name_level_plate_pic = NobleUtil.getLevel("name_level_plate_pic", item.chatRoomMember); // 等级icon
        String name_plate_svga = NobleUtil.getLevel("name_plate_svga", item.chatRoomMember);
        String name_plate_textDesc = NobleUtil.getLevel("name_plate_textDesc", item.chatRoomMember);
        String toffUrl = NobleUtil.getLevel("toffUrl", item.chatRoomMember);
        String wealthUrl = NobleUtil.getLevel("wealthUrl", item.chatRoomMember);
        String charmUrl = NobleUtil.getLevel("charmUrl", item.chatRoomMember);
        String wealthLevelSeq = NobleUtil.getRichLevel("wealthLevelSeq", item.chatRoomMember);


        // A plate is shown when either the picture or the SVGA is present; for example, an SVGA
        // with no picture still goes to the four-argument setNamePlate.
        if (TextUtils.isEmpty(name_plate_pic) && TextUtils.isEmpty(name_plate_svga)) {
            tagsViewNum.setNamePlate((String) null);
        } else {
            tagsViewNum.setNamePlate(name_level_plate_pic, name_plate_pic, name_plate_svga, name_plate_textDesc);
        }

        if (!TextUtils.isEmpty(toffUrl)) {
            tagsViewNum.setConsortium(toffUrl);
        } else {
            tagsViewNum.setConsortium(null);
        }

        if (!TextUtils.isEmpty(wealthUrl)) {
            // An empty sequence string becomes level 0: "" gives 0 and "7" gives 7.
            tagsViewNum.setWealth(wealthUrl, Integer.parseInt(wealthLevelSeq.isEmpty() ? "0" : wealthLevelSeq));
        } else {
            tagsViewNum.setWealth(null);
        }

        if (!TextUtils.isEmpty(charmUrl)) {
            tagsViewNum.setCharm(charmUrl);
        } else {
            tagsViewNum.setCharm(null);
        }


        //守护图标
        ImageView img_guardian = helper.getView(R.id.img_guardian);
        Boolean isGoldGuard = NobleUtil.getIntBoolean("isGoldGuard", item.chatRoomMember);
        Boolean isSilverGuard = NobleUtil.getIntBoolean("isSilverGuard", item.chatRoomMember);

        // Gold wins over silver; resId stays 0 when neither applies, and the badge is then hidden.
        int resId = 0;
        if (isGoldGuard) {
            resId = R.drawable.ic_fm_golden;
        } else if (isSilverGuard) {
            resId = R.drawable.ic_fm_sliver;
        }
        if (resId != 0) {
            img_guardian.setVisibility(View.VISIBLE);
            img_guardian.setImageResource(resId);
        } else {
            img_guardian.setVisibility(View.GONE);
        }


        ImageView ownerLogo = helper.getView(R.id.owner_logo);
        ImageView managerLogo = helper.getView(R.id.manager_logo);
        TextView micLogo = helper.getView(R.id.mic_logo);
        // The owner and admin icons follow the same rule in both branches, and owner takes
        // precedence over admin; only the mic label depends on isOnMic.
        if (item.isOnMic) {//我上麦
            if (item.isRoomOwer) {
                ownerLogo.setVisibility(View.VISIBLE);
                managerLogo.setVisibility(View.GONE);
                ownerLogo.setImageResource(R.drawable.room_ic_owner);
            } else if (item.isAdmin) {
                ownerLogo.setVisibility(View.GONE);
                managerLogo.setVisibility(View.VISIBLE);
                managerLogo.setImageResource(R.drawable.room_ic_manager);
            } else {
                ownerLogo.setVisibility(View.GONE);
                managerLogo.setVisibility(View.GONE);
            }

            micLogo.setVisibility(View.VISIBLE);
            // The seat number comes from the member's mic position. FM fourth-seat positions are
            // shown unchanged. In an FM CP or carousel room the VIP position is shown plus two,
            // for example 3 becomes "5号麦". Every other position is shown plus one, so 0 becomes
            // "1号麦".
            int position = AvRoomDataManager.get().getMicPosition(item.chatRoomMember.getAccount());
            if (AvRoomDataManager.get().isFmRoomFourthSeat(position)) {
                micLogo.setText(position + "号麦");
            }else if (AvRoomDataManager.get().isFmCpOrCarouselRoom() && position == AvRoomDataManager.get().getVipPosition()) {
                position += 2;
                micLogo.setText(position + "号麦");
            } else {
                position += 1;
                micLogo.setText(position + "号麦");
            }
        } else {//未上麦
            if (item.isRoomOwer) {
                ownerLogo.setVisibility(View.VISIBLE);
                managerLogo.setVisibility(View.GONE);
                ownerLogo.setImageResource(R.drawable.room_ic_owner);
            } else if (item.isAdmin) {
                ownerLogo.setVisibility(View.GONE);
                managerLogo.setVisibility(View.VISIBLE);
                managerLogo.setImageResource(R.drawable.room_ic_manager);
            } else {
                ownerLogo.setVisibility(View.GONE);
                managerLogo.setVisibility(View.GONE);
            }

            micLogo.setVisibility(View.GONE);
        }

        TagsView tagsViewGuest = helper.getView(R.id.tags_view_guest);
        String guest_URL_big = NobleUtil.getLevel("guest_URL_big", item.chatRoomMember);
        // The guest card is shown only for a non-empty URL, and the view is hidden otherwise so
        // recycled rows lose an earlier card.
        if (guest_URL_big != null && !TextUtils.isEmpty(guest_URL_big)) {
            tagsViewGuest.setVisibility(View.VISIBLE);
            tagsViewGuest.setGuestCard(guest_URL_big);
        } else {
            tagsViewGuest.setVisibility(View.GONE);
        }
    }


    /*******************************************************在线用户人数变化监听************************************************************/

    /**
     * 注册房间事件
     */
    public final void registerRoomEvent() {
        // Disposing first keeps at most one subscription, so a repeated registration never
        // delivers each event twice.
        release();
        mDisposable = IMNetEaseManager.get().getChatRoomEventObservable()
                .subscribe(roomEvent -> {
                    if (roomEvent == null) {
                        return;
                    }

                    final int event = roomEvent.getEvent();
                    // Codes 8, 6, 23 and 2 share the branch below that can remove a member's row.
                    if (roomEvent.getEvent() == 8 || roomEvent.getEvent() == 6
                            || event == 23 || roomEvent.getEvent() == 2) {
                        // For 8 or 2, a non-owner with a listener set gets only addMemberBlack,
                        // and the list is left unchanged. An owner, or an adapter with no
                        // listener, falls through to removal.
                        if ((roomEvent.getEvent() == 8 || roomEvent.getEvent() == 2)
                                && mListener != null && !AvRoomDataManager.get().isOwner(AuthModel.get().getCurrentUid())) {
                            mListener.addMemberBlack();
                            return;
                        }
                        // This check comes after the blacklist callback, so that callback still
                        // fires when the list is empty.
                        if (ListUtils.isListEmpty(mData))
                            return;
                        // In a home party room, event 6 becomes a mic-down report for that
                        // account, and the list is not touched here.
                        if (mIsHomeParty && roomEvent.getEvent() == 6) {//派对房操作成员下麦状态
                            updateDownUpMic(roomEvent.getAccount(), false);
                        } else {//其他房产操作成员
                            // Removing through the iterator avoids a
                            // ConcurrentModificationException and drops every entry for the
                            // account, duplicates included. Objects.equals lets a null account
                            // match only a null account.
                            ListIterator<OnlineChatMember> iterator = mData.listIterator();
                            while (iterator.hasNext()) {
                                OnlineChatMember onlineChatMember = iterator.next();
                                if (onlineChatMember.chatRoomMember == null)
                                    continue;
                                if (Objects.equals(onlineChatMember.chatRoomMember.getAccount(), roomEvent.getAccount())) {
                                    iterator.remove();
                                }
                            }
                            // A full refresh is used because any number of rows, including none,
                            // may have been removed.
                            notifyDataSetChanged();
                        }
                    } else if (roomEvent.getEvent() == 11 || roomEvent.getEvent() == 12) {
                        // Both codes go to the manager update, and updateManager treats only 12 as
                        // adding the admin role.
                        updateManager(roomEvent);
                    } else if (roomEvent.getEvent() == 9) {
                        // Event 9 reports the account as going on mic, in every room type.
                        updateDownUpMic(roomEvent.getAccount(), true);
                    } else if (event == 22) {
                        // Event codes outside those handled above are ignored.
                        updateMemberIn(roomEvent);
                    }
                });
    }

    /**
     * 用户进入房间查询
     */
    public final void updateMemberIn(RoomEvent roomEvent) {
        // The listener receives the adapter's own mData list, not a copy. This method calls no
        // notify method, so any change the listener makes is shown only if it refreshes the
        // adapter itself.
        if (mListener != null) {
            mListener.onMemberIn(roomEvent.getAccount(), mData);
        }
    }

    /**
     * 更新房间内用户的管理员状态
     */
    public final void updateManager(RoomEvent roomEvent) {
        if (mListener != null) {
            // isAdd is true only for event 12; event 11 passes false.
            mListener.onUpdateMemberManager(roomEvent.getAccount(), roomEvent.getEvent() == 12, mData);
        }
    }

    /**
     * 更新下麦状态
     */
    public final void updateDownUpMic(String account, boolean isOnMic) {
        if (mListener != null) {
            mListener.onMemberDownUpMic(account, isOnMic, mData);
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // Clearing the field makes a second call do nothing and lets registerRoomEvent tell that
        // no subscription is live.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    public void setListener(OnRoomOnlineNumberChangeListener listener) {
        this.mListener = listener;
    }

    /**
     * Every callback except addMemberBlack receives the adapter's live mData list.
     */
    public interface OnRoomOnlineNumberChangeListener {
        /**
         * 其他成员进入房间
         *
         * @param memberIn 成员进入
         * @param data     在线用户列表
         */
        void onMemberIn(String memberIn, List<OnlineChatMember> data);

        /**
         * 房主管理员状态改变
         *
         * @param account 用户的account
         * @param isAdd   true 添加管理员角色，false 取消管理员角色
         * @param data    在线用户列表
         */
        void onUpdateMemberManager(String account, boolean isAdd, List<OnlineChatMember> data);

        /**
         * 更新下麦状态
         *
         * @param account 用户的account
         * @param isAdd   上下麦状态
         * @param data    在线用户列表
         */
        void onMemberDownUpMic(String account, boolean isAdd, List<OnlineChatMember> data);

        // 加入黑名单
        void addMemberBlack();
    }

}

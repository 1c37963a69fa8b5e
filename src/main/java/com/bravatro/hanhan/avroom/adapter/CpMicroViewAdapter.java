/*
 * Lays out and binds the seats of a CP dating room: one full-width boss row on top and eight mic
 * seats below, in a five-column grid. Adapter position p shows mic position p - 1, read from the
 * shared AvRoomDataManager singleton. The current RoomInfo's dating process state and each seat's
 * RoomMicInfo choice flags decide the labels and backgrounds. Seats 0, 1, 4 and 5 get the girl
 * style and 2, 3, 6 and 7 the boy style, while the boss row reports on mic position 8. Tapping an
 * unpublished choice calls onMicroItemClickListener.onPubHeart with the seat to publish.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bean.RoomMicInfo;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.CapInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;

public class CpMicroViewAdapter extends BaseMicroViewAdapter {
    public ViewGroup.LayoutParams microParams;
    public ViewGroup.LayoutParams bossParams;

    public Context mContext;

    public CpMicroViewAdapter(Context context) {
        this.mContext = context;
        // Seat width is 18.75% of the screen, so a 1080px-wide screen gives 202px, and the height
        // adds 20dp to that width.
        int width = (int) (ScreenUtils.getScreenWidth() * 0.1875);
        microParams = new ViewGroup.LayoutParams(width, ScreenUtils.dp2px(20) + width);
        bossParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        // The spans in each row total 5. Position 0 fills the first row, and positions 1-4 and 5-8
        // each span 1, 2, 1, 1. That makes two rows of four seats in which the second seat of each
        // row is two columns wide.
        GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 5);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) return 5;
                if (position == 2 || position == 6) return 2;
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1, which only position 0 gets from getItemViewType, uses the boss layout;
        // every other position uses the CP seat layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType == 1 ? R.layout.item_boss_micro_cp :
                R.layout.list_item_cp_micro, parent, false);
        if (viewType == 1) {
            return new CpBossMicroViewHolder(view);
        } else {
            return new CpMicroViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AvRoomDataManager mRoomDataManager = AvRoomDataManager.get();
        // Position 0 maps to mic position -1, the boss seat, and position 1 maps to seat 0, up to
        // position 8 mapping to seat 7.
        int micPosition = position - 1;
        RoomQueueInfo info = mRoomDataManager.getRoomQueueMemberInfoByMicPosition(micPosition);
        // Nothing is bound when the queue has no entry for that seat.
        if (info == null) return;
        ((NormalMicroViewHolder) holder).bind(info, micPosition);
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : 0;
    }

    /**
     * Ordinary CP seat. On top of the gift-value seat binding it adds a VIP frame and a name strip
     * coloured by gender, and it turns that strip into a publish button while choices are being
     * revealed.
     */
    public class CpMicroViewHolder extends GiftValueViewHolder {

        public ImageView ivVip;
        public LinearLayout llNick;

        public CpMicroViewHolder(View itemView) {
            super(itemView);
            ivVip = itemView.findViewById(R.id.iv_vip);
            llNick = itemView.findViewById(R.id.ll_nick);
        }

        @Override
        public boolean isShowHeadWear() {
            // Head wear is never drawn on these seats.
            return false;
        }

        @Override
        public void clear() {
            super.clear();
        }

        @Override
        public void bind(RoomQueueInfo info, final int position) {
            super.bind(info, position);
            ViewUtils.setGone(ivManager);
            ViewUtils.setVisible(tvPosition);
            // Seat labels are 1-based, so seat 0 shows "1".
            tvPosition.setText(String.valueOf(position + 1));
            final RoomMicInfo roomMicInfo = info.mRoomMicInfo;
            final RoomInfo mRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (mRoomInfo != null && roomMicInfo != null) {
                String dating_vip_head_portrait_frame = null;
                // The VIP frame image is fetched only when the seat is flagged VIP and occupied.
                // The frame view is still made visible when no frame URL is configured.
                if (roomMicInfo.isVip() && info.mChatRoomMember != null) {
                    CapInfo capInfo = InitialModel.get().getCapInfo();
                    if (capInfo != null) {
                        dating_vip_head_portrait_frame = capInfo.getDatingVipHeadPortraitFrame();
                    }
                    if (!TextUtils.isEmpty(dating_vip_head_portrait_frame)) {
                        ImageLoadUtils.loadImage(ivVip, dating_vip_head_portrait_frame);
                    }
                    ivVip.setVisibility(View.VISIBLE);
                } else {
                    ivVip.setVisibility(View.GONE);
                }

                // Sets the default background by gender; the state branches below may replace it.
                if (isBoy(position)) {
                    llNick.setBackgroundResource(R.drawable.ic_bg_room_cp_boy);
                } else if (isGirl(position)) {
                    llNick.setBackgroundResource(R.drawable.ic_bg_room_cp_girl);
                }

                // Holders are recycled, so a publish listener from an earlier bind is cleared
                // before the state checks decide whether to attach it again.
                llNick.setOnClickListener(null);
                // An empty seat shows the placeholder label and skips the dating-state styling,
                // leaving tvNick visibility untouched.
                if (info.mChatRoomMember == null) {
                    tvNick.setText("未上座");
                    return;
                } else if (mRoomInfo.getDatingProcessState() == 3) {
                    if (roomMicInfo.getIsChosen() == 0) {//0未选择
                        llNick.setBackgroundResource(R.drawable.ic_bg_room_cp_unselected);
                        tvNick.setText("未选择");
                    } else if (roomMicInfo.getIsChosen() == 1) {//1已选择
                        llNick.setBackgroundResource(R.drawable.ic_bg_room_cp_selected);
                        tvNick.setText("已选择");
                    } else if (roomMicInfo.getIsChosen() == 2) {//2选择中
                        tvNick.setText("选择中");
                    }
                    tvNick.setVisibility(View.VISIBLE);
                    tvNickGradient.setVisibility(View.GONE);
                } else if (mRoomInfo.getDatingProcessState() == 4) {
                    if (roomMicInfo.getIsChosen() == 0 || roomMicInfo.getIsChosen() == 2) {//0未选择 2选择中
                        llNick.setBackgroundResource(R.drawable.ic_bg_room_cp_unselected);
                        tvNick.setText("未选择");
                    } else if (roomMicInfo.getIsChosen() == 1) {//1已选择
                        if (roomMicInfo.getIsPub() == 1) {//已公布
                            tvNick.setText("选" + (roomMicInfo.getRelationMicPosition() + 1));
                            if (isBoy(position)) {
                                llNick.setBackgroundResource(R.drawable.ic_bg_room_cp_boy);
                            } else if (isGirl(position)) {
                                llNick.setBackgroundResource(R.drawable.ic_bg_room_cp_girl);
                            }
                        } else {//未公布
                            llNick.setBackgroundResource(R.drawable.ic_bg_room_cp_pub);
                            llNick.setOnClickListener(this);
                            tvNick.setText("公布");
                        }
                    }
                    tvNick.setVisibility(View.VISIBLE);
                    tvNickGradient.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Mic positions 2, 3, 6 and 7 are the last two seats of each grid row of four.
         */
        public final boolean isBoy(int position) {
            return position == 2 || position == 3 || position == 6 || position == 7;
        }

        /**
         * Mic positions 0, 1, 4 and 5 are the first two seats of each grid row. A position in
         * neither set gets no gender background.
         */
        public final boolean isGirl(int position) {
            return position == 0 || position == 1 || position == 4 || position == 5;
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            // Runs after the base click handling, and is skipped when no queue info is bound or
            // the position is -2.
            if (info == null || position == -2)
                return;

            if (CpMicroViewAdapter.this.onMicroItemClickListener != null) {
                // Only taps on the name strip publish, and llNick has this holder as its listener
                // only in the unpublished state-4 case.
                if (v.getId() == R.id.ll_nick) {
                    CpMicroViewAdapter.this.onMicroItemClickListener.onPubHeart(position);
                }
            }
        }
    }

    /**
     * Top boss row. It shows its own occupant and uses the VIP name label to show the choice
     * status of the paired mic position 8.
     */
    public class CpBossMicroViewHolder extends BossMicroViewHolder {
        public View llNick;

        public CpBossMicroViewHolder(View itemView) {
            super(itemView);
            llNick = itemView.findViewById(R.id.ll_nick);
            ViewUtils.setGone(tvPosition);

            // The VIP seat frame is loaded once per holder, when it is created, with
            // img_vipseat_01 shown while loading and on error. With no configured URL the layout's
            // own image stays.
            String dating_vip_head_portrait_frame = null;
            CapInfo capInfo = InitialModel.get().getCapInfo();
            if (capInfo != null) {
                dating_vip_head_portrait_frame = capInfo.getDatingVipHeadPortraitFrame();
            }
            if (!TextUtils.isEmpty(dating_vip_head_portrait_frame)) {
                ImageView ivVipSeat = itemView.findViewById(R.id.iv_vip_seat);
                Glide.with(ivVipSeat).load(dating_vip_head_portrait_frame).placeholder(R.drawable.img_vipseat_01).error(R.drawable.img_vipseat_01).into(ivVipSeat);
            }
        }

        @Override
        public void bind(RoomQueueInfo info, int position) {
            super.bind(info, position);
            RoomInfo mRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            // Mic position 8 is read separately from the info passed in, and its state drives
            // tvVipName.
            RoomQueueInfo manInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(8);
            ViewUtils.setGone(tvPosition);
            if (llNick != null) {
                // A member that NobleUtil.isV5 accepts gets the gold-text VIP name style. Everyone
                // else gets white text and no backgrounds, which resets whatever a recycled holder
                // had set.
                boolean isVIPCp = info != null && info.mChatRoomMember != null && NobleUtil.isV5(info.mChatRoomMember);
                if (isVIPCp) {
                    ViewUtils.setGone(tvNickGradient);
                    ViewUtils.setVisible(tvNick);
                    llNick.setBackgroundResource(R.drawable.bg_mic_nick_vip);
                    tvNick.setTextColor(Color.parseColor("#FFF580"));
                    tvPosition.setBackgroundResource(R.drawable.bg_mic_v5_pos);
                    tvPosition.setTextColor(Color.parseColor("#262626"));
                } else {
                    llNick.setBackground(null);
                    tvNick.setTextColor(Color.parseColor("#FFFFFF"));
                    tvPosition.setBackground(null);
                    // #66ffffff is white at alpha 0x66, about 40%.
                    tvPosition.setTextColor(Color.parseColor("#66ffffff"));
                }
            }
            // Clears a publish listener left over from an earlier bind.
            tvVipName.setOnClickListener(null);
            // When there is no queue entry, or seat 8 is empty, the label falls back to the
            // placeholder VIP text with the avatar and gradient hidden. Only the empty-seat branch
            // also hides the mute view.
            if (manInfo == null) {
                tvVipName.setText("尊贵VIP");
                llVipGradient.setVisibility(View.GONE);
                ivVipAvatar.setVisibility(View.GONE);
            } else if (manInfo.mChatRoomMember != null) {
                tvVipName.setOnClickListener(null);
                RoomMicInfo roomMicInfo = manInfo.mRoomMicInfo;
                if (mRoomInfo != null && roomMicInfo != null) {
                    // Applies the same state-3 and state-4 rules as the ordinary seats, but only
                    // to the label text and its click listener.
                    if (mRoomInfo.getDatingProcessState() == 3) {
                        if (roomMicInfo.getIsChosen() == 0) {
                            tvVipName.setText("未选择");
                        } else if (roomMicInfo.getIsChosen() == 1) {
                            tvVipName.setText("已选择");
                        } else if (roomMicInfo.getIsChosen() == 2) {
                            tvVipName.setText("选择中");
                        }
                        tvVipName.setVisibility(View.VISIBLE);
                        llVipGradient.setVisibility(View.GONE);
                    } else if (mRoomInfo.getDatingProcessState() == 4) {
                        if (roomMicInfo.getIsChosen() == 0 || roomMicInfo.getIsChosen() == 2) {//未选择 选择中
                            tvVipName.setText("未选择");
                        } else if (roomMicInfo.getIsChosen() == 1) {//已选择
                            if (roomMicInfo.getIsPub() == 1) {//已公布
                                tvVipName.setText("选" + (roomMicInfo.getRelationMicPosition() + 1));
                            } else {//未公布
                                tvVipName.setOnClickListener(this);
                                tvVipName.setText("公布");
                            }
                        }
                        tvVipName.setVisibility(View.VISIBLE);
                        llVipGradient.setVisibility(View.GONE);
                    }
                }
            } else {
                tvVipName.setText("尊贵VIP");
                llVipGradient.setVisibility(View.GONE);
                vipMuteView.setVisibility(View.GONE);
                ivVipAvatar.setVisibility(View.GONE);
            }
        }


        @Override
        public void onClick(View v) {
            super.onClick(v);
            if (info == null || position == -2)
                return;

            if (CpMicroViewAdapter.this.onMicroItemClickListener != null) {
                // Publishing from the boss row always targets mic position 8, not this holder's
                // position.
                if (v.getId() == R.id.tv_vip_name) {
                    CpMicroViewAdapter.this.onMicroItemClickListener.onPubHeart(8);
                }
            }
        }
    }

}

/*
 * Reuses FmMicroViewAdapter and replaces only the view type 1 holder with a CP boss layout; every
 * other type is created by the parent. The CP boss holder binds through the parent, then hides the
 * ring animation and shows the vip frame and headwear. Its charm value views follow the show flag
 * of the gift value data held at the vip mic position, through an observer it registers and later
 * removes.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.comfig.ConfigManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftValueData;

public class FmCpMicroViewAdapter extends FmMicroViewAdapter {

    public FmCpMicroViewAdapter(ViewGroup refView) {
        super(refView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                return new FmCpBossViewHolder(layoutInflater.inflate(R.layout.item_boss_micro_fm_cp, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public class FmCpBossViewHolder extends FmBossMicroViewHolder {

        public View llCpCharmValue;
        /**
         * The gift value this holder last registered an observer on, so the next bind can detach
         * it before observing again.
         */
        private GiftValueData boundGiftValueData;

        public FmCpBossViewHolder(View itemView) {
            super(itemView);
            llCpCharmValue = itemView.findViewById(R.id.ll_cp_charm_value);
        }

        @Override
        public boolean isShowHeadWear() {
            // Headwear is hidden while simulator fluency mode is on.
            return !ConfigManager.INSTANCE.getSimulatorFluencyMode();
        }

        @Override
        public void bind(RoomQueueInfo roomQueueInfo, int position) {
            super.bind(roomQueueInfo, position);
            animView.setVisibility(View.GONE);
            flVip.setVisibility(View.VISIBLE);
            ivHeadWear.setVisibility(View.VISIBLE);
            // Detaches the observer from the previous bind so a rebound holder doesn't keep
            // reacting to another seat's data.
            if (boundGiftValueData != null) {
                boundGiftValueData.removeShowObserver();
                boundGiftValueData = null;
            }
            if (AvRoomDataManager.get().isShowGiftValue()) {
                llCharmClick.setVisibility(View.VISIBLE);
                llCpCharmValue.setVisibility(View.VISIBLE);
                Observer<Boolean> showObserver = show -> {
                    // A null show value counts as hidden.
                    llCharmClick.setVisibility(show != null && show ? View.VISIBLE : View.GONE);
                    llCpCharmValue.setVisibility(show != null && show ? View.VISIBLE : View.GONE);
                };
                // Charm data is read from the queue at getVipPosition, not from the bound entry.
                // If that entry is missing, bind returns with both charm views left visible.
                RoomQueueInfo bossRoomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(AvRoomDataManager.get().getVipPosition());
                if (bossRoomQueueInfo == null) return;
                GiftValueData giftValueData = bossRoomQueueInfo.giftValueData;
                if (giftValueData != null && null != giftValueData.getLdValue() && !giftValueData.isLdValueEmpty()) {
                    giftValueData.removeShowObserver();
                    // observeForever has no lifecycle owner, so the observer stays until removed;
                    // it is stored in the data and in boundGiftValueData so a later bind can drop
                    // it.
                    giftValueData.getLdShow().observeForever(showObserver);
                    giftValueData.setShowObserver(showObserver);
                    boundGiftValueData = giftValueData;
                }
            } else {
                llCpCharmValue.setVisibility(View.GONE);
                llCharmClick.setVisibility(View.GONE);
            }
        }
    }


}

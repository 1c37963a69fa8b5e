/*
 * Extends the FM seat adapter so that view type 1 inflates a CP boss layout with its own holder,
 * while FmMicroViewAdapter builds every other type. The boss holder shows the VIP seat's charm
 * value views and keeps their visibility in step with that seat's GiftValueData show LiveData. It
 * swaps the observer on each bind so that a holder follows one data object at a time.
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

public class FmCarouselMicroViewAdapter extends FmMicroViewAdapter {

    public FmCarouselMicroViewAdapter(ViewGroup viewGroup) {
        super(viewGroup);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_boss_micro_fm_cp, parent, false);
            return new FmCpBossViewHolder(view);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }


    public class FmCpBossViewHolder extends FmBossMicroViewHolder {

        public View llCpCharmValue;

        private GiftValueData boundGiftValueData;

        public FmCpBossViewHolder(View itemView) {
            super(itemView);
            llCpCharmValue = itemView.findViewById(R.id.ll_cp_charm_value);
        }

        @Override
        public boolean isShowHeadWear() {
            // Head wear is hidden while the simulator fluency setting is on.
            return !ConfigManager.INSTANCE.getSimulatorFluencyMode();
        }

        @Override
        public void bind(RoomQueueInfo info, int position) {
            super.bind(info, position);
            // These visibilities are set after super.bind, so they override whatever the base bind
            // chose.
            animView.setVisibility(View.GONE);
            flVip.setVisibility(View.VISIBLE);
            ivHeadWear.setVisibility(View.VISIBLE);
            // LiveData never drops an observeForever observer by itself, so the one attached in
            // the previous bind is released first.
            if (boundGiftValueData != null) {
                boundGiftValueData.removeShowObserver();
                boundGiftValueData = null;
            }
            // When gift values are off, this returns before any observer is attached. An observer
            // from an earlier bind has already been removed above.
            if (!AvRoomDataManager.get().isShowGiftValue()) {
                llCpCharmValue.setVisibility(View.GONE);
                llCharmClick.setVisibility(View.GONE);
                return;
            }
            llCharmClick.setVisibility(View.VISIBLE);
            llCpCharmValue.setVisibility(View.VISIBLE);

            Observer<Boolean> showObserver = show -> {
                // A null emission counts as hidden.
                llCharmClick.setVisibility(show != null && show ? View.VISIBLE : View.GONE);
                llCpCharmValue.setVisibility(show != null && show ? View.VISIBLE : View.GONE);
            };

            // The charm value follows the queue entry at the VIP mic position, not the info passed
            // to bind. With no entry, or with missing or empty value data, the views stay visible
            // but no observer is attached.
            RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(AvRoomDataManager.get().getVipPosition());
            if (roomQueueInfo == null) {
                return;
            }
            GiftValueData giftValueData = roomQueueInfo.giftValueData;
            if (giftValueData == null || giftValueData.getLdValue() == null || giftValueData.isLdValueEmpty()) return;

            // Clears any show observer already held by this data object, then registers the new
            // one and records it with setShowObserver. The data is also kept in boundGiftValueData
            // so the next bind can release it.
            giftValueData.removeShowObserver();
            giftValueData.getLdShow().observeForever(showObserver);
            giftValueData.setShowObserver(showObserver);
            boundGiftValueData = giftValueData;

        }
    }
}

/*
 * Shows the user's owned cars in a RecyclerView and tracks which row is highlighted and which car
 * is marked as in use. Each row's holder renders its car's state and sends clicks to the ICarView
 * for details or a trial drive. Row taps go through startDriving into check, which updates
 * selectPosition and the using flags across the whole list and then redraws it. The list given to
 * the constructor or setData is held by reference, and addData appends to it in place, so anything
 * else holding that list sees the changes. Redraws from check happen only after the adapter is
 * attached to a RecyclerView.
 */
package com.bravatro.hanhan.decoration.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.decoration.view.ICarView;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list; setData swaps a null argument for an empty list, so only a null passed to the
     * constructor leaves it null.
     */
    public List<CarInfo> mCarInfoList;

    /**
     * Index of the highlighted row, -1 for none; check and setSelectPosition set it, and bind
     * compares it with each row's layout position.
     */
    public int selectPosition = -1;
    public ICarView mCarView;
    /**
     * Stored on attach; check reads a null value here as a reason to skip redrawing.
     */
    public RecyclerView mRecyclerView;
    public OnCheckListner onCheckListner;

    public void setOnCheckListner(OnCheckListner onCheckListner) {
        this.onCheckListner = onCheckListner;
    }

    public MyCarAdapter(List<CarInfo> carInfoList, ICarView view) {
        mCarInfoList = carInfoList;
        mCarView = view;
    }

    /**
     * A null argument becomes an empty list, so getItemCount then returns 0 instead of touching
     * null.
     */
    public void setData(List<CarInfo> carInfoList) {
        if (carInfoList == null) {
            carInfoList = new ArrayList<>();
        }
        mCarInfoList = carInfoList;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list object itself, not a copy, then redraws every row.
     */
    public void addData(List<CarInfo> carInfoList) {
        mCarInfoList.addAll(carInfoList);
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    /**
     * Every row uses the same layout and the same holder class, whatever viewType is passed in.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_car_garage_normal, parent, false);
        return new MyCarAdapter.NormalCarViewHolder(view);
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates NormalCarViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((NormalCarViewHolder) holder).bind(mCarInfoList.get(position));
    }

    @Override
    public int getItemViewType(int position) {

        return (getItemCount() <= 0 || position == 0) ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return ListUtils.isListEmpty(mCarInfoList) ? 0 : mCarInfoList.size();
    }


    /**
     * 正常车辆
     */
    public class NormalCarViewHolder extends CheckableCarViewHolder implements View.OnClickListener {

        public ImageView ivCarCover;
        public ImageView ivSend;
        public TextView tvCarName;
        public TextView tvCarPrice;
        public TextView tvBuyCar;
        public TextView tvDay;
        /**
         * Car most recently bound to this holder; onClick acts on it and ignores every click while
         * it is null.
         */
        public CarInfo carInfo;
        public TextView tvStatus;
        public TextView ivSelect;
        public TextView tvDrive;
        public ImageView tvTryDrive;
        /**
         * Highlight overlay, visible only on the row whose layout position equals selectPosition.
         */
        public View select;

        public NormalCarViewHolder(View itemView) {
            super(itemView);
            tvTryDrive = itemView.findViewById(R.id.tv_try_drive);
            tvCarName = itemView.findViewById(R.id.tv_car_name);
            tvCarPrice = itemView.findViewById(R.id.tv_car_price);
            tvBuyCar = itemView.findViewById(R.id.tv_buy);
            tvDrive = itemView.findViewById(R.id.tv_drive);
            ivCarCover = itemView.findViewById(R.id.iv_car_cover);
            ivSelect = itemView.findViewById(R.id.iv_select);
            select = itemView.findViewById(R.id.view);
            tvStatus = itemView.findViewById(R.id.tv_state);
            tvDay = itemView.findViewById(R.id.tv_day);
            ivSend = itemView.findViewById(R.id.iv_send);
            // The trial-drive button, the buy button and the whole row all share this holder as
            // their listener, and onClick tells them apart by the clicked view.
            tvTryDrive.setOnClickListener(this);
            tvBuyCar.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        public void bind(CarInfo carInfo) {
            this.carInfo = carInfo;
            // Null cars and cars with id 0 are not rendered here, but a row with id 0 can still be
            // tapped to start driving, as onClick shows.
            if (carInfo != null && carInfo.getCarId() != 0) {
                // The check mark follows the car's in-use flag while the highlight follows
                // selectPosition, so a row can show one without the other.
                ivSelect.setVisibility(carInfo.isUsing() ? View.VISIBLE : View.GONE);
                select.setVisibility(selectPosition == getLayoutPosition() ? View.VISIBLE : View.GONE);
                if (carInfo.isUsing()) {
                    tvDrive.setText("已驾驶");
                    tvDrive.setBackgroundResource(R.drawable.shape_ccc_20dp);
                } else {
                    tvDrive.setText("驾驶");
                    tvDrive.setBackgroundResource(R.drawable.shape_pink_ff4362_20dp);
                }
                tvCarName.setText(carInfo.getName());
                ivSend.setVisibility(View.GONE);
                ImageLoadUtils.loadImage(ivCarCover, carInfo.getPic());
                int remainingDay = carInfo.getRemainingDay();
                int status = carInfo.getStatus();
                tvBuyCar.setTextColor(0xFFFFFFFF);
                // Status picks the layout: status 3 with remaining days of 0 or more shows a renew
                // button and the expiry time; status 1 shows a removed-from-sale label with a
                // grey, unclickable buy button; status 2 shows an expired label with a buy button.
                if (remainingDay >= 0 && status == 3) {
                    tvBuyCar.setText("续费");
                    tvDrive.setVisibility(View.VISIBLE);
                    tvBuyCar.setClickable(true);
                    tvBuyCar.setTextColor(0xFFFFFFFF);
                    tvBuyCar.setBackgroundResource(R.drawable.bg_car_item_renew);
                    tvStatus.setText("");
                    tvCarPrice.setText(CircleCardAdapter.timeToString(carInfo.getExpireTime()));
                    tvDay.setText("");
                } else if (status == 1) {
                    tvDrive.setVisibility(View.GONE);
                    tvBuyCar.setBackgroundResource(R.drawable.shape_ccc_20dp);
                    tvBuyCar.setClickable(false);
                    tvStatus.setText("已下架");
                    tvCarPrice.setText("");
                    tvDay.setText("");
                } else if (status == 2) {
                    tvBuyCar.setText("购买");
                    tvDrive.setVisibility(View.GONE);
                    tvBuyCar.setClickable(true);
                    tvBuyCar.setBackgroundResource(R.drawable.shape_pink_ff4362_20dp);
                    tvStatus.setText("已过期");
                    tvCarPrice.setText("");
                    tvDay.setText("");
                }
            }
        }

        @Override
        public void onClick(View v) {
            if (carInfo == null) {
                return;
            }
            if (v.getId() == R.id.tv_buy) {
                mCarView.showDetail(carInfo);
            } else if (v == tvTryDrive) {
                // A non-empty newMpUrl overwrites mp4Url on the shared CarInfo before the trial,
                // so later users of this object see the new URL.
                if (!TextUtils.isEmpty(carInfo.getNewMpUrl())) {
                    carInfo.setMp4Url(carInfo.getNewMpUrl());
                }
                mCarView.tryDrive(carInfo.getEffect(), carInfo.getMp4Url(), carInfo.getShowMpUrl());
            } else if (v == itemView) {
                // Row taps start driving only for status-3 cars or cars with id 0; taps on any
                // other row do nothing.
                if (carInfo.getStatus() == 3 || carInfo.getCarId() == 0) {
                    startDriving(carInfo);
                }
            }
        }
    }


    /**
     * 点击后通知监听并切换驾驶状态
     */
    public abstract class CheckableCarViewHolder extends RecyclerView.ViewHolder {

        public CheckableCarViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Notifies the listener first, then calls check with the car's in-use flag as it stands
         * after the listener returns. If that flag is set, the car stays in use and every other
         * car is cleared. Otherwise only the selection moves.
         */
        public void startDriving(CarInfo carInfo) {

            if (onCheckListner != null) {
                onCheckListner.onCheckListner(carInfo);
            }
            check(carInfo, carInfo.isUsing());
        }
    }

    /**
     * Called on a row tap before the adapter updates the selection and the in-use flags.
     */
    public interface OnCheckListner {
        void onCheckListner(CarInfo carInfo);
    }


    /**
     * 选中车辆
     */
    public void check(CarInfo carInfo, boolean isPlay) {
        // Cars are matched by id, so the CarInfo passed in need not be the list's own object; both
        // get the new flag. Example: with list ids [5, 7, 9], check(car 7, true) sets
        // selectPosition to 1, marks 7 in use and clears 5 and 9. check(car 7, false) marks 7
        // unused and leaves 5 and 9 as they were.
        if (ListUtils.isListEmpty(mCarInfoList)) {
            return;
        }

        for (int i = 0; i < mCarInfoList.size(); i++) {
            CarInfo carInfo2 = mCarInfoList.get(i);
            if (carInfo.getCarId() == carInfo2.getCarId()) {
                selectPosition = i;
                carInfo2.setUsing(isPlay ? 1 : 0);
                carInfo.setUsing(isPlay ? 1 : 0);
            } else {
                carInfo2.setUsing(isPlay ? 0 : carInfo2.getUsing());
            }
        }
        // Without an attached RecyclerView the new state is kept but not drawn.
        if (mRecyclerView == null) {
            return;
        }

        notifyDataSetChanged();
    }


    public List<CarInfo> getData() {
        return mCarInfoList;
    }

    /**
     * Does not redraw; the caller must notify the adapter after changing the index.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}

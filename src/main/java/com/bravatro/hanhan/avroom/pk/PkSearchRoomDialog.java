/*
 * Bottom-sheet dialog that lists rooms that can be invited to a cross-room PK, filters the list as
 * the user types, and sends an invite once a duration is picked. init fixes the sheet size, builds
 * the list adapter and a text watcher, loads the first page and subscribes to chat-room events.
 * Each edit that changes the text becomes the view model's search key and triggers a reload.
 * Tapping a row's invite button opens a wheel picker inside llPicker, and confirming turns the
 * chosen label into milliseconds for invitePk. Every subscription goes into mCompositeDisposable,
 * which dismiss clears after dropping vm.
 */
package com.bravatro.hanhan.avroom.pk;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.KeyBoardUtils;
import com.tordarel.utils.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.PkSearchVm;
import com.bravatro.hanhan.base.BaseBindingBtsDialog;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.common.widget.EmptyView;
import com.bravatro.hanhan.databinding.FmRoomPkItemBinding;
import com.bravatro.hanhan.databinding.PkSearchRoomBinding;
import com.bravatro.hanhan.ui.widget.PkListLoadMoreView;
import com.bravatro.hanhan.utils.ColorUtils;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.bean.CrossRoomPkInvite;
import com.bravatro.xchat_android_core.room.pk.PkRoomInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.JavaUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.pk_search_room)
public class PkSearchRoomDialog extends BaseBindingBtsDialog<PkSearchRoomBinding> implements View.OnClickListener {
    /**
     * Last search text applied. afterTextChanged compares against it so an unchanged value does
     * not start another load; it is null until the first edit.
     */
    public String keyWord;
    public PkSearchVm vm;
    public BaseAdapter adapter;
    /**
     * Picker built by the latest invite tap, or null before any tap. It is checked so a second tap
     * while it is showing is ignored, and dismiss closes it together with the sheet.
     */
    public OptionsPickerView pvOptions;

    public PkSearchRoomDialog(Context context) {
        super(context);
    }

    /**
     * Starts in loading state; loadData switches it to the empty type on an error or an empty
     * result.
     */
    public EmptyView emptyView;

    @Override
    public void onClick(View v) {
        // Cancel hides the keyboard, closes this sheet, then reopens the start-PK dialog that
        // matches the current room kind.
        if (v.getId() == R.id.cancel) {
            UploadPointUtils.uploadClick("crossPK", "create_crossPK", "cansel_search");
            KeyBoardUtils.hideKeyBoard(getContext(), mBinding.etSearch);
            dismiss();
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom())
                new FmStartPKDialog(getContext()).show();
            else new FmRankStartPKDialog(getContext()).show();
        }
    }

    @Override
    public void init() {
        // The sheet behaviour and container height are set first so the list is laid out at the
        // fixed 487dp size.
        initBts();
        vm = new PkSearchVm();
        mBinding.cancel.setOnClickListener(this);
        mBinding.setViewModel(vm);
        mBinding.pkList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseAdapter<PkRoomInfo>(R.layout.fm_room_pk_item, BR.itemInfo) {
            @Override
            public void convert(BindingViewHolder helper, PkRoomInfo item) {
                super.convert(helper, item);
                FmRoomPkItemBinding binding = (FmRoomPkItemBinding) helper.getBinding();
                // Both branches set the state because holders are recycled; without the else, a
                // row disabled by a failed invite would keep a dead button when reused for another
                // room.
                if (item.isRoomDisable()) {
                    binding.invitePk.setEnabled(false);
                    binding.invitePk.setClickable(false);
                } else {
                    binding.invitePk.setEnabled(true);
                    binding.invitePk.setClickable(true);
                }
                binding.userAvatar.setBackground(null);
                binding.invitePk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only one picker at a time: while it is visible, further invite taps do
                        // nothing.
                        if (pvOptions != null && pvOptions.isShowing()) {
                            return;
                        }

                        // The position is read when the button is clicked rather than when the row
                        // is bound, so invitePk refreshes the row the item currently occupies.
                        addPkTime(item, helper.getBindingAdapterPosition());
                    }
                });
            }
        };
        emptyView = new EmptyView(getContext());
        emptyView.setLoadingTipType();
        adapter.setEmptyView(emptyView);
        adapter.setLoadMoreView(new PkListLoadMoreView());
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString();
                // Skips callbacks where the text did not really change, so no duplicate request is
                // sent.
                if (TextUtils.equals(key, keyWord)) {
                    return;
                }

                keyWord = key;
                // vm is null after dismiss, so text events that arrive late do not start a load.
                if (vm != null) {
                    vm.searchKey = keyWord;
                    loadData();
                }
            }
        });
        mBinding.pkList.setAdapter(adapter);
        // First load runs before any typing, with searchKey still at whatever the new view model
        // holds.
        loadData();
        // Room events reach onRomEventReceive until dismiss clears the composite.
        mCompositeDisposable.add(IMNetEaseManager.get().getChatRoomEventObservable().subscribe(this::onRomEventReceive));
    }

    /**
     * A fresh picker is built on each call from four labels; the selected index maps back to a
     * label whose number becomes the duration.
     */
    public final void addPkTime(PkRoomInfo pkRoomInfo, int position) {
        final List<String> finalDataList = new ArrayList<String>();
        finalDataList.add("5分钟");
        finalDataList.add("10分钟");
        finalDataList.add("15分钟");
        finalDataList.add("20分钟");
        //条件选择器

        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mBinding.llPicker.setVisibility(View.GONE);
                // Strips the minutes suffix and converts, e.g. "15分钟" → 15 → 15 × 60 × 1000 =
                // 900000 ms.
                long duration =
                        JavaUtil.str2long((finalDataList.get(options1)).replace("分钟", "")) * 60 * 1000;
                // This chain only reports analytics: each duration is reported under a channel
                // chosen by room kind, and invitePk runs afterwards whichever branch matched.
                if (duration == 5 * 60 * 1000l) {
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home", "select_pk_duration", "confirm", Pair.create("selected_duration", "5min"));
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick("fm_carousel_room", "select_pk_duration", "confirm", Pair.create("selected_duration", "5min"));
                    } else {
                        UploadPointUtils.uploadClick("crossPK", "pk_duration", "5_minutes");
                    }
                } else if (duration == 10 * 60 * 1000l) {
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home", "select_pk_duration", "confirm", Pair.create("selected_duration", "10min"));
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick("fm_carousel_room", "select_pk_duration", "confirm", Pair.create("selected_duration", "10min"));
                    } else {
                        UploadPointUtils.uploadClick("crossPK", "pk_duration", "10_minutes");
                    }
                } else if (duration == 15 * 60 * 1000l) {
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home", "select_pk_duration", "confirm", Pair.create("selected_duration", "15min"));
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick("fm_carousel_room", "select_pk_duration", "confirm", Pair.create("selected_duration", "15min"));
                    } else {
                        UploadPointUtils.uploadClick("crossPK", "pk_duration", "15_minutes");
                    }
                } else if (duration == 20 * 60 * 1000l) {
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("avatar_live_home", "select_pk_duration", "confirm", Pair.create("selected_duration", "20min"));
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick("fm_carousel_room", "select_pk_duration", "confirm", Pair.create("selected_duration", "20min"));
                    } else {
                        UploadPointUtils.uploadClick("crossPK", "pk_duration", "20_minutes");
                    }
                }
                invitePk(pkRoomInfo, position, duration);
            }
        }).addOnCancelClickListener(view -> {
            // Cancelling reports only for avatar and carousel rooms; other rooms send nothing.
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("avatar_live_home", "select_pk_duration", "canccel");
            } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                UploadPointUtils.uploadClick("fm_carousel_room", "select_pk_duration", "canccel");
            }
        }).setContentTextSize(18).setTitleSize(18).setCyclic(false, false, false).setLineSpacingMultiplier(2.5f).setTitleColor(Color.BLACK).setTitleText(context.getString(R.string.room_pk_select_time_title)).setTextColorCenter(ColorUtils.getColor(R.color.color_ff5c90)).setSubmitColor(ColorUtils.getColor(R.color.color_ff5c90)).setCancelColor(0xFF8C8C8C).isAlphaGradient(true).setDividerType(WheelView.DividerType.FILL).setOutSideColor(0xffffff).setTitleBgColor(0xffffffff).setBgColor(0xffffffff).isCenterLabel(false).setOutSideCancelable(false).setDecorView(mBinding.llPicker).build();

        // The picker is drawn inside llPicker, so that container is shown before show and hidden
        // again when a choice is confirmed.
        mBinding.llPicker.setVisibility(View.VISIBLE);
        pvOptions.setPicker(finalDataList);

        pvOptions.findViewById(R.id.rv_topbar).setBackgroundResource(R.drawable.shape_ffffff_stroke_top_radius_16);
        pvOptions.show(false);
    }

    /**
     * On success, room event 820 is broadcast and the dialog closes. On error, the message is
     * shown as a toast; unless it is the specific "must be live and on mic" message, the target
     * room is marked disabled and its row redrawn, which greys out its invite button through the
     * adapter's convert.
     */
    public final void invitePk(PkRoomInfo info, int position, long duration) {
        mCompositeDisposable.add(vm.invitePk(info.getRoomUid(), duration).doOnSuccess(new Consumer<CrossRoomPkInvite>() {
            @Override
            public void accept(CrossRoomPkInvite crossRoomPkInvite) throws Exception {
                IMNetEaseManager.get().noticeRoomEvent(null, 820);
                closeDialog();
            }
        }).doOnError(throwable -> {
            SingleToastUtil.showToast(throwable.getMessage());
            if (TextUtils.equals("需处于开播状态且在麦上才能发起PK", throwable.getMessage())) {
                return;
            }
            info.setRoomDisable(true);
            adapter.notifyItemChanged(position);
        }).subscribe());
    }

    @Override
    public void dismiss() {
        // The picker sits inside this sheet's layout, so it is closed before the sheet. After
        // super.dismiss, vm is dropped and the subscriptions are cleared so pending requests no
        // longer call back into the dialog.
        KeyBoardUtils.hideKeyBoard(getContext(), mBinding.etSearch);
        if (pvOptions != null && pvOptions.isShowing()) {
            pvOptions.dismiss();
        }
        super.dismiss();
        vm = null;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    public void onRomEventReceive(RoomEvent roomEvent) {
        // Event code 10 closes the dialog only when the current room is one of the three FM PK
        // kinds checked below.
        if (roomEvent.getEvent() == 10) {
            if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {
                closeDialog();
            }
        }
    }

    public void loadData() {
        // This subscriber only updates the empty view; it does not hand the loaded items to the
        // adapter.
        mCompositeDisposable.add(vm.loadData(false).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (emptyView != null) {
                    emptyView.setEmptyType();
                }
            }
        }).doOnSuccess(new Consumer<List<PkRoomInfo>>() {
            @Override
            public void accept(List<PkRoomInfo> roomInfos) throws Exception {
                // A null or empty result both count as empty.
                if (roomInfos == null || roomInfos.size() <= 0) {
                    if (emptyView != null) {
                        emptyView.setEmptyType();
                    }
                }
            }
        }).subscribe());
    }

    public final void initBts() {
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // With hiding disabled the sheet cannot be dragged away, and the peek height is set to
            // the same 487dp as the container.
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setHideable(false);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(ScreenUtils.dp2px(487));
        }
        View container = mBinding.container;
        // The container height is set directly so the content keeps the same fixed size as the
        // sheet.
        container.getLayoutParams().height = ScreenUtils.dp2px(487);
    }

}

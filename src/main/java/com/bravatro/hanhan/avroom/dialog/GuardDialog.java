/*
 * Shows a room's gold and silver guard details as pages of a ViewPager inside a bottom sheet
 * fragment. show packs a RoomGuardList and a starting page into the arguments. onCreateView builds
 * one GuardDetailFragment per non-null tier, each with its title and underline view, and restyles
 * the titles on each page change. While its view exists, the fragment is registered on EventBus's
 * default bus. Each new RoomGuardList then refreshes the open or closed icon for each tier. Page
 * selections and the page opening upload tracking events.
 */
package com.bravatro.hanhan.avroom.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.fragment.GuardDetailFragment;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.databinding.DialogGuardBinding;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.room.bean.RoomGuardList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GuardDialog extends BottomSheetDialogFragment {

    /**
     * Assigned only when the gold tier exists, and holds the page fragment built for it in
     * onCreateView.
     */
    public GuardDetailFragment mGoldGuardDetailFragment;
    public GuardDetailFragment mSilverGuardDetailFragment;
    public DialogGuardBinding mDialogGuardBinding;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The base dialog is reused, with its window stretched to full width and anchored to the
        // bottom.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        return dialog;
    }

    @Override
    public int getTheme() {
        return R.style.ErbanBottomSheetDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDialogGuardBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_guard, container, false);
        // The arguments are read without a null check, so the dialog must be created through show
        // or with the same two keys.
        final RoomGuardList roomGuardList = (RoomGuardList) getArguments().getSerializable("roomGuardList");
        int position = getArguments().getInt("position",0);
        // Without a guard list, the bare layout is returned with no pages or page listener.
        if (roomGuardList == null) {
            return mDialogGuardBinding.getRoot();
        }
        // fragments, titles and titleUnderlines are filled in step, so index j in each refers to
        // the same tier.
        final List<Fragment> fragments = new ArrayList<>(2);
        final List<TextView> titles = new ArrayList<>(fragments.size());
        final List<View> titleUnderlines = new ArrayList<>(fragments.size());
        if (roomGuardList.getGoldGuard() != null) {
            // The gold tier is flagged before its detail fragment is built from it.
            roomGuardList.getGoldGuard().setGoldGuard(true);
            fragments.add(mGoldGuardDetailFragment = GuardDetailFragment.newInstance(roomGuardList.getGoldGuard()));
            titles.add(mDialogGuardBinding.tvTitleGold);
            titleUnderlines.add(mDialogGuardBinding.vTitleGold);
            mDialogGuardBinding.ivTitleGold.setImageResource(roomGuardList.getGoldGuard().isOpen() ? R.drawable.ic_room_fm_vip_open_gold : R.drawable.ic_room_fm_vip_close);
        }
        if (roomGuardList.getSilverGuard() != null) {
            fragments.add(mSilverGuardDetailFragment = GuardDetailFragment.newInstance(roomGuardList.getSilverGuard()));
            titles.add(mDialogGuardBinding.tvTitleSilver);
            titleUnderlines.add(mDialogGuardBinding.vTitleSilver);
            mDialogGuardBinding.ivTitleSilver.setImageResource(roomGuardList.getSilverGuard().isOpen() ? R.drawable.ic_room_fm_vip_open_sliver : R.drawable.ic_room_fm_vip_close);
        }
        // The i-th child of vgTitle moves the pager to page i.
        for (int i = 0; i < mDialogGuardBinding.vgTitle.getChildCount(); i++) {
            final int finalI = i;
            mDialogGuardBinding.vgTitle.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialogGuardBinding.viewpager.setCurrentItem(finalI);
                }
            });
        }
        if (!fragments.isEmpty()) {
            int unselectedColor = ContextCompat.getColor(getContext(), R.color.white_transparent_65);
            // The title array holds only nulls, sized to the number of pages.
            mDialogGuardBinding.viewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments, new String[fragments.size()]));
            mDialogGuardBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    for (int j = 0; j < fragments.size(); j++) {
                        // The selected title turns opaque white with its underline shown; the
                        // others use white_transparent_65 with the underline gone. For example,
                        // selecting page 1 of two dims title 0 and highlights title 1.
                        titles.get(j).setTextColor(j == i ? 0xFFFFFFFF : unselectedColor);
                        titleUnderlines.get(j).setVisibility(j == i ? View.VISIBLE : View.GONE);
                    }
                    // Page 0 is reported as gold protection, and any other page as silver.
                    UploadPointUtils.uploadClick("room","want_to_protect",i==0?"gold_protection":"silver_protection");
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // Starts on the "position" argument, default 0. The page listener is already attached
            // at this point.
            mDialogGuardBinding.viewpager.setCurrentItem(position);
        }
        return mDialogGuardBinding.getRoot();
    }

    @Subscribe
    public void onGuardChanged(RoomGuardList roomGuardList) {
        if(roomGuardList.getGoldGuard()!=null){
            mDialogGuardBinding.ivTitleGold.setImageResource(roomGuardList.getGoldGuard().isOpen() ? R.drawable.ic_room_fm_vip_open_gold : R.drawable.ic_room_fm_vip_close);
        }
        if(roomGuardList.getSilverGuard() != null){
            mDialogGuardBinding.ivTitleSilver.setImageResource(roomGuardList.getSilverGuard().isOpen() ? R.drawable.ic_room_fm_vip_open_sliver : R.drawable.ic_room_fm_vip_close);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pairs with the unregister in onDestroyView, so guard events reach this dialog only while
        // its view exists.
        EventBus.getDefault().register(this);
        UploadPointUtils.uploadView("room","protection_page","open_page");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getDialog() != null) {
            getDialog().setOnCancelListener(null);
            getDialog().setOnDismissListener(null);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the fragment with its arguments and shows it, tagged with the class's simple name. It
     * returns the instance so the caller can keep it.
     */
    public static GuardDialog show(FragmentManager fragmentManager, int position, RoomGuardList roomGuardList) {
        GuardDialog guardDialog = new GuardDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("roomGuardList", roomGuardList);
        bundle.putInt("position",position);
        guardDialog.setArguments(bundle);
        guardDialog.show(fragmentManager, GuardDialog.class.getSimpleName());
        return guardDialog;
    }
}

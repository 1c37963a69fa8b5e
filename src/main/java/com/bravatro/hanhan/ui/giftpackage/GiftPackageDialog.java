/*
 * Shows a list of gift prizes in a grid on a screen laid out from dialog_gift_package. start packs
 * the list into an Intent extra under "list" and launches the screen; init reads that extra back,
 * picks a column count from the list size and hands the list to GiftPackageListAdapter. The view
 * model is a plain BaseViewModel that adds no state of its own.
 */
package com.bravatro.hanhan.ui.giftpackage;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.DialogGiftPackageBinding;
import com.bravatro.hanhan.ui.widget.recyclerview.decoration.GridSpacingItemDecoration;
import com.bravatro.xchat_android_core.bean.GiftPrizeBean;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;

/**
 *     desc   :礼物包弹窗
 */
@ActLayoutRes(R.layout.dialog_gift_package)
public class GiftPackageDialog extends BaseVmActivity<DialogGiftPackageBinding, BaseViewModel> {

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity Context such as the application context launch
     * this screen; the list goes in as a Serializable extra, so every GiftPrizeBean in it must be
     * serializable for the extra to be written.
     */
    public static void start(@NonNull Context context,
                             @NonNull ArrayList<GiftPrizeBean> giftList) {
        Intent intent = new Intent(context, GiftPackageDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("list", giftList);
        context.startActivity(intent);
    }

    @Override
    public BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void init() {
        // The cast is unchecked, and the result is null when the extra under "list" is absent.
        ArrayList<GiftPrizeBean> giftList = (ArrayList<GiftPrizeBean>) getIntent().getSerializableExtra("list");
        DialogGiftPackageBinding mBinding = getBinding();
        // A missing or empty list returns before any layout manager or adapter is attached, so the
        // grid shows nothing.
        if (ListUtils.isListEmpty(giftList)) {
            return;
        }
        // The column count follows the item count up to three: two gifts give two columns, and
        // five gifts give three columns over two rows; the decoration gets the same span count
        // with a spacing of 8.
        if (giftList.size() == 1) {
            mBinding.rvGiftList.setLayoutManager(new GridLayoutManager(this, 1));
            mBinding.rvGiftList.addItemDecoration(new GridSpacingItemDecoration(this, 1, 8));
        } else if (giftList.size() == 2) {
            mBinding.rvGiftList.setLayoutManager(new GridLayoutManager(this, 2));
            mBinding.rvGiftList.addItemDecoration(new GridSpacingItemDecoration(this, 2, 8));
        } else if (giftList.size() >= 3) {
            mBinding.rvGiftList.setLayoutManager(new GridLayoutManager(this, 3));
            mBinding.rvGiftList.addItemDecoration(new GridSpacingItemDecoration(this, 3, 8));
        }
        // setGiftInfoList calls notifyDataSetChanged, so the rows are drawn once the list is set.
        GiftPackageListAdapter adapter = new GiftPackageListAdapter(this);
        mBinding.rvGiftList.setAdapter(adapter);
        adapter.setGiftInfoList(giftList);
    }
}

/*
 * Shows a dialog, as wide as the screen, that lists the prizes for one box type in a three-column
 * grid. The constructor stores the type. init then builds a PrizeVm for that type and binds it to
 * the layout. It also attaches an adapter whose rows bind each PrizeInfo through the boxInfo
 * variable. It starts one load through the view model and wires the close icon to closeDialog.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.DialogBoxJackpotBinding;
import com.bravatro.hanhan.databinding.ItemBoxJackpotBinding;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

/**
 * com.bravatro.hanhan.avroom.goldbox.BoxJackpotDialog
 *
 */
@ActLayoutRes(R.layout.dialog_box_jackpot)
public class BoxJackpotDialog extends BaseBindingDialog<DialogBoxJackpotBinding> {
    /**
     * Box type. init reads it to build the view model, and each new row holder reads it to pick
     * the colour of the rate text.
     */
    public int type = BoxModel.BOX_TYPE_GOLD;

    public BoxJackpotDialog(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public void init() {
        PrizeVm vm = new PrizeVm(type);
        mBinding.setViewModel(vm);
        BaseAdapter<PrizeInfo> adapter = new BaseAdapter<PrizeInfo>(R.layout.item_box_jackpot, BR.boxInfo) {

            @Override
            public BindingViewHolder createBaseViewHolder(View view) {
                BindingViewHolder holder = super.createBaseViewHolder(view);
                if (holder.getBinding() instanceof ItemBoxJackpotBinding) {
                    ItemBoxJackpotBinding binding = (ItemBoxJackpotBinding) holder.getBinding();
                    // Type 3 rows get color_fd61a2 and every other type gets colorAccent. The
                    // colour is set once, when the holder is created rather than on each bind,
                    // because it depends only on the dialog's type and never on the row.
                    if (BoxJackpotDialog.this.type==3) {
                        binding.tvRate.setTextColor(ContextCompat.getColor(mContext, R.color.color_fd61a2));
                    } else {
                        binding.tvRate.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                    }
                }

                return holder;
            }
        };

        // Three columns per row.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.recyclerView.setAdapter(adapter);

        // The subscription has no handlers. It only starts the load inside PrizeVm, and nothing
        // here reads the result.
        vm.loadData(false).subscribe();
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
    }

    @Override
    public int getDialogWidth() {
        // Gives the dialog the full screen width.
        return ScreenUtils.getScreenWidth();
    }

}

/*
 * Full-screen result dialog for a box draw. It merges the prize list through calTotalAmount and
 * shows the items in a grid with their total value. The user can close it or draw again through
 * the OnAgainClick callback.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tordarel.utils.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.DialogBoxResultBinding;
import com.bravatro.hanhan.databinding.ItemBoxJackpotBinding;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@ActLayoutRes(R.layout.dialog_box_result)
public class BoxResultDialog extends BaseBindingDialog<DialogBoxResultBinding> {
    /**
     * Called by the again button before the dialog dismisses itself.
     */
    public interface OnAgainClick {
        void again();
    }

    public ArrayList<Integer> needDelIndex = new ArrayList<Integer>();
    public HashMap<String, Integer> giftMap = new HashMap<String, Integer>();
    /**
     * Reference to the caller's list; init replaces its contents in place, so the caller sees the
     * merged list too.
     */
    public final List<PrizeInfo> list;
    public OnAgainClick click;

    public BoxResultDialog(Context context, List<PrizeInfo> list, OnAgainClick click) {
        super(context);
        this.list = list;
        this.click = click;
    }


    /**
     * Width and height match the screen, so the dialog covers it entirely.
     */
    @Override
    public int getDialogWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public int getDialogHeight() {
        return ScreenUtils.getScreenHeight();
    }

    @Override
    public void init() {
        PrizeVm prizeVm = new PrizeVm(1);
        // calTotalAmount returns a map whose total entry is the sum to display and whose list
        // entry is the prize list as JSON.
        HashMap<String, String> map = IceWorldResultDialogKt.calTotalAmount(list);
        String total = map.get("total");
        String g = map.get("list");
        // A null or blank list entry keeps the list as passed in; otherwise the parsed prizes
        // replace it.
        if (g != null && !g.trim().isEmpty()) {
            List<PrizeInfo> gg = new Gson().fromJson(g, new TypeToken<List<PrizeInfo>>() {
            }.getType());
            list.clear();
            list.addAll(gg);
        }
        // The view model receives the final list, and the layout binds it through setViewModel.
        prizeVm.data.addAll(list);
        mBinding.setViewModel(prizeVm);

        // Shows the total followed by the currency unit string. For example, a total of 520 reads
        // 总价值: 520 followed by that unit.
        mBinding.totalAmountTv.setText(String.format("总价值: %s%s", total, context.getString(R.string.currency_unit)));

        //礼物栏
        BaseAdapter adapter = new BaseAdapter<PrizeInfo>(R.layout.item_box_result, BR.boxInfo) {
            @Override
            public BindingViewHolder createBaseViewHolder(View view) {
                BindingViewHolder binding = super.createBaseViewHolder(view);
                if (binding.getBinding() instanceof ItemBoxJackpotBinding) {
                    ItemBoxJackpotBinding boxBinding = (ItemBoxJackpotBinding) binding.getBinding();

                }
                return binding;
            }
        };
        // Prizes are laid out three per row.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.recyclerView.setAdapter(adapter);

        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
            }
        });

        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
            }
        });
        mBinding.tvAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs first, then dismiss; the close and confirm buttons call
                // closeDialog instead.
                click.again();
                dismiss();
            }
        });
    }


}

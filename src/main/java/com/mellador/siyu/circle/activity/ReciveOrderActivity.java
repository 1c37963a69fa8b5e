/*
 * Collects the settings for an order-taking offer: pricing type and price, play duration, validity
 * time and trade tag. Every value is written into observable fields of the view model from
 * PublishVm.get(), through popups, DiyPriceTimeDialog and the tag labels. Saving only validates
 * these fields and finishes, leaving the values in the view model, while going back clears them
 * through clearOrder first.
 */
package com.mellador.siyu.circle.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.donkingliang.labels.LabelsView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityReciveOrderBinding;
import com.bravatro.hanhan.ui.widget.ButtonItem;
import com.bravatro.xchat_android_core.circle.bean.OrderTagBean;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.mellador.siyu.circle.viewmodel.PublishVm;
import com.mellador.siyu.circle.widget.DiyPriceTimeDialog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.activity_recive_order)
public class ReciveOrderActivity extends BaseVmActivity<ActivityReciveOrderBinding, PublishVm>{
    /**
     * Holds label names in the order the tags arrive, so an index in this list is the same
     * position used by the labels view, and indexOf maps a stored tradType back to a selection.
     */
    public List<String> labels = new ArrayList<>();

    @Override
    public PublishVm creatModel() {
        return PublishVm.get();
    }
    @Override
    public void init() {
        initTitleBar("接单");
        mBinding.titleBar.setLeftClickListener(view -> {
            onBackPressed();
        });
        //获取交易标签
        getViewModel().getTag().subscribe(new Consumer<List<OrderTagBean>>() {
            @Override
            public void accept(List<OrderTagBean> orderTagBeans) throws Exception {
                // Each tag appends its name and re-sets the whole list, so after the loop the view
                // shows every name. A tradType chosen earlier is reselected whenever its name is
                // in the list, for example a stored name at index 2 selects label 2.
                for (OrderTagBean bean : orderTagBeans){
                    labels.add(bean.getName());
                    mBinding.labelsView.setLabels(labels);
                    if (!TextUtils.isEmpty(getViewModel().tradType.get()) && labels.contains(getViewModel().tradType.get())){
                        mBinding.labelsView.setSelects(labels.indexOf(getViewModel().tradType.get()));
                    }
                }
            }
        });
        mBinding.labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Single selection: the clicked position is selected and its label text becomes
                // tradType.
                mBinding.labelsView.setSelects(position);
                getViewModel().tradType.set((String) data);
            }
        });

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.fl_order:
                List<ButtonItem> buttonItems = new ArrayList<>();
                ButtonItem price = new ButtonItem("定价", new ButtonItem.OnClickListener() {
                    @Override
                    public void onClick() {
                        // Switching from free to priced clears the zero price so a real one must
                        // be chosen; choosing priced again keeps the existing price.
                        if ("免费".equals(getViewModel().orderType.get())) getViewModel().orderPrice.set("");
                        getViewModel().orderType.set("定价");
                        mBinding.flPrice.setVisibility(View.VISIBLE);
                    }
                });
                ButtonItem defaultPrice = new ButtonItem("免费", new ButtonItem.OnClickListener() {
                    @Override
                    public void onClick() {
                        // Free stores a zero price with the currency suffix and hides the price
                        // row, so the price check on save is not needed.
                        getViewModel().orderPrice.set("0淘乐币");
                        getViewModel().orderType.set("免费");
                        mBinding.flPrice.setVisibility(View.GONE);
                    }
                });
                buttonItems.add(price);
                buttonItems.add(defaultPrice);
                getDialogManager().showCommonPopupDialog(buttonItems, "取消");
                break;
            // Type 1 opens the price picker and type 2 the duration picker; see showDiyDialog.
            case R.id.fl_price:
                //定价
                showDiyDialog(1);
                break;
            case R.id.fl_play_time:
                //接单时长
                showDiyDialog(2);
                break;
            // Each validity option stores its number without "min", for example "15min" becomes
            // "15".
            case R.id.fl_valid_time:
                //有效时长
                List<ButtonItem> time = new ArrayList<>();
                ButtonItem min5 = creatButtem("5min");
                ButtonItem min10 = creatButtem("10min");
                ButtonItem min15 = creatButtem("15min");
                ButtonItem min30 = creatButtem("30min");
                time.add(min5);
                time.add(min10);
                time.add(min15);
                time.add(min30);
                getDialogManager().showCommonPopupDialog(time, "取消");
                break;
            case R.id.tv_save:
                // Checks run in order: pricing type, price (only when not free), duration,
                // validity, trade tag. The first failure shows a toast and returns without
                // finishing.
                if (TextUtils.isEmpty(getViewModel().orderType.get())){
                    toast("请选择定价类型");
                    return;
                }
                // orderType is known to be non-empty here, so calling equals on it cannot hit
                // null.
                if (!getViewModel().orderType.get().equals("免费") && TextUtils.isEmpty(getViewModel().orderPrice.get())){
                    toast("请输入价格");
                    return;
                }
                if (TextUtils.isEmpty(getViewModel().playTime.get())){
                    toast("请输入接单时长");
                    return;
                }
                if (TextUtils.isEmpty(getViewModel().validTime.get())){
                    toast("请选择有效时长");
                    return;
                }
                if (TextUtils.isEmpty(getViewModel().tradType.get())){
                    toast("请选择交易类型");
                    return;
                }
                // Finishing does not call clearOrder, so the entered values remain in the view
                // model.
                finish();
                break;
            default: break;
        }
    }

    @Override
    public void onBackPressed() {
        // Both the system back and the title-bar back arrow reach this, so any exit other than
        // save discards the input.
        getViewModel().clearOrder();
        super.onBackPressed();
    }

    /**
     * Builds one validity option whose click stores its text without "min" into validTime.
     */
    @NonNull
    public final ButtonItem creatButtem(final String text){
        return new ButtonItem(text, new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                getViewModel().validTime.set(text.replace("min", ""));
            }
        });
    }

    /**
     * The int chosen in the dialog is formatted before storing: the price gets the currency
     * suffix, and the duration gets "min", for example 30 becomes "30min". playTime therefore
     * keeps its unit, while validTime is stored as a bare number.
     */
    public final void showDiyDialog(final int type){
        DiyPriceTimeDialog dialog = new DiyPriceTimeDialog(this, type);
        dialog.setOnCLickListner(new DiyPriceTimeDialog.OnCLickListner() {
            @Override
            public void onClick(int data) {
                // Any type other than 1 is treated as the duration.
                if (type == 1){
                    //定价
                    getViewModel().orderPrice.set(data + "淘乐币");
                }else{
                    //接单时长
                    getViewModel().playTime.set(data + "min");
                }
            }
        });
        dialog.openDialog();
    }


}

/*
 * Bottom-sheet dialog offering cancel and delete actions. onCreate binds the layout with this
 * dialog as click handler, leaves the sheet free to collapse, and sizes the window to full width.
 * Its height is the screen height minus the navigation bar. onClick closes the sheet for cancel.
 * For delete it opens a confirmation dialog whose two buttons both just close that confirmation.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.DialogCircleOperationBinding;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;

public class CircleOperationDialog extends BottomSheetDialog implements View.OnClickListener {


    public DialogCircleOperationBinding mBinding;
    public Context mContext;

    /**
     * The constructor is protected, so instances are created from this package or from subclasses.
     */
    protected CircleOperationDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_circle_operation);
        // Binds from fl_content and not from the root of the inflated layout.
        mBinding = DataBindingUtil.bind(findViewById(R.id.fl_content));
        mBinding.setClick(this);
        setCanceledOnTouchOutside(true);

        // 获取底部弹窗的容器View
        FrameLayout bottomSheet = findViewById(com.lxj.xpopup.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            // MATCH_PARENT equals -1, the same value as BottomSheetBehavior.PEEK_HEIGHT_AUTO.
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (getWindow() != null) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            int statusHeight = 0;
            // The variable named statusHeight holds the navigation bar height, and only when the
            // device has soft keys. For example, 2340 - 130 gives a window height of 2210.
            if (Utils.hasSoftKeys(mContext)) {
                statusHeight = Utils.getNavigationBarHeight(mContext);
            }
            params.height = mContext.getResources().getDisplayMetrics().heightPixels - statusHeight;
            getWindow().setAttributes(params);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.tordarel.core.R.id.tv_cancel) {
            dismiss();
        } else if (id == com.lzf.easyfloat.R.id.tv_delete) {
            DialogManager dialogManager = new DialogManager(mContext);
            // The confirmation cannot be dismissed by an outside touch, so one of its buttons must
            // be pressed.
            dialogManager.setCanceledOnClickOutside(false);
            dialogManager.showCancelCircleDialog("确认要删除该动态？", "确认", "取消", new DialogManager.OkCancelDialogListener() {
                @Override
                public void onCancel() {
                    dialogManager.dismissDialog();
                }

                @Override
                public void onOk() {

                    dialogManager.dismissDialog();
                }
            });
        }
    }
}

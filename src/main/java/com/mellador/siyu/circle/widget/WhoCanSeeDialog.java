/*
 * Shows a bottom-sheet list of four fixed visibility options, tracks which option id is checked,
 * and reports each pick to an optional listener. onCreate binds the layout, sizes the window, then
 * fills the option list and sets up the adapter. Row clicks and the adapter's own check callback
 * both store the chosen id, redraw the list and forward the id and name. setCheckedId only stores
 * the id, so it shows in the list only if called before onCreate or before the next redraw.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.DialogWhoCanSeeBinding;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.xchat_android_core.circle.bean.WhoCanSeeBean;
import com.mellador.siyu.circle.adapter.WhoCanSeeAdapter;

import java.util.ArrayList;

/**
 * 谁能看到自己的圈子，弹框选项
 */

public class WhoCanSeeDialog extends BottomSheetDialog implements View.OnClickListener{

    public Context mContext;
    public DialogWhoCanSeeBinding mBinding;
    /**
     * Defaults to 1, which matches the id of the third option built in initData.
     */
    public int mCheckedId = 1;
    public ArrayList<WhoCanSeeBean> mData = new ArrayList<>();
    public WhoCanSeeAdapter mAdapter;

    public OnSeeCheckListener mOnSeeCheckListener;

    public WhoCanSeeDialog(@NonNull Context context) {
        super(context, R.style.ErbanBottomSheetDialog);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_who_can_see);
        // mBinding must be set here, before initAdapter reads its recyclerView.
        mBinding = DataBindingUtil.bind(findViewById(R.id.fl_content));
        mBinding.setClick(this);

        this.setCanceledOnTouchOutside(true);

        // The container is looked up by an id from another library's resources, so it may be
        // absent; the behavior tweaks are then skipped.
        FrameLayout bottomSheet = findViewById(com.lxj.xpopup.R.id.design_bottom_sheet);
        if (bottomSheet != null ){
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
        }

         /*
           设置宽度和高度
           高度使用屏幕高度减去导航栏的高度
         */
        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;

            int navHeight = 0;

            if (Utils.hasSoftKeys(mContext)) {
                navHeight = Utils.getNavigationBarHeight(mContext);
            }

            // With a 2340 px screen and a 126 px navigation bar, the height becomes 2214 px;
            // without soft keys navHeight stays 0 and the full height is used.
            params.height = mContext.getResources().getDisplayMetrics().heightPixels - navHeight;
            window.setAttributes(params);
        }

        // initData must run before initAdapter, which hands mData to the adapter. initData
        // appends, so a second run would duplicate all four options.
        initData();

        initAdapter();

    }

    public final void initData() {

        WhoCanSeeBean seeBean1 = new WhoCanSeeBean();
        seeBean1.setName("公开");
        seeBean1.setDescribe("所有用户可见");
        seeBean1.setId(3);

        WhoCanSeeBean seeBean2 = new WhoCanSeeBean();
        seeBean2.setName("仅关注");
        seeBean2.setDescribe("仅关注我的用户可见");
        seeBean2.setId(2);

        WhoCanSeeBean seeBean3 = new WhoCanSeeBean();
        seeBean3.setName("仅好友");
        seeBean3.setDescribe("仅好友可见");
        seeBean3.setId(1);

        WhoCanSeeBean seeBean4 = new WhoCanSeeBean();
        seeBean4.setName("仅自己");
        seeBean4.setDescribe("仅可自己见");
        seeBean4.setId(0);

        mData.add(seeBean1);
        mData.add(seeBean2);
        mData.add(seeBean3);
        mData.add(seeBean4);

    }

    public final void initAdapter() {
        // An adapter already on the RecyclerView is reused, so the listeners and layout manager
        // are attached only once.
        mAdapter = (WhoCanSeeAdapter) mBinding.recyclerView.getAdapter();
        if (mAdapter == null) {
            mAdapter = new WhoCanSeeAdapter();
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                // position indexes mData, the same list passed to setNewData, so rows and beans
                // line up.
                WhoCanSeeBean bean = mData.get(position);
                mCheckedId = bean.getId();
                updateSeeAdapter();
                if(mOnSeeCheckListener != null){
                    mOnSeeCheckListener.seeCheck(bean.getId(), bean.getName());
                }
            });
            mAdapter.setOnSeeCheckListener((position, id, name) -> {
                mCheckedId = id;
                updateSeeAdapter();
                if(mOnSeeCheckListener != null){
                    mOnSeeCheckListener.seeCheck(id, name);
                }
            });
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.recyclerView.setAdapter(mAdapter);
        }

        mAdapter.setNewData(mData);
        updateSeeAdapter();

    }

    /**
     * Needs mAdapter, so it is only valid after initAdapter; it redraws every row to move the
     * checked mark.
     */
    public final void updateSeeAdapter() {
        mAdapter.setCheckedId(mCheckedId);
        mAdapter.notifyDataSetChanged();
    }

    public interface OnSeeCheckListener{
        void seeCheck(int id, String name);
    }

    /**
     * Does not redraw the list; after onCreate the new id shows only at the next updateSeeAdapter
     * call.
     */
    public void setCheckedId(int id){
        mCheckedId = id;

    }
    public void setOnSeeCheckListener(OnSeeCheckListener seeCheckListener){
        mOnSeeCheckListener = seeCheckListener;
    }


    @Override
    public void onClick(View v) {
        // Only the close image dismisses the dialog; clicks on other views are ignored.
        int id = v.getId();
        if(id == R.id.close_image){
            dismiss();
        }
    }
}

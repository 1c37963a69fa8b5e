/*
 * Lets the user pick a gender from a two-row list and returns the choice to the caller. start
 * passes the current gender as an extra and waits for a result. init reads that gender into
 * mCheckedId, builds the rows and binds the adapter. The save action returns mCheckedId after a
 * confirmation dialog. Both click paths update mCheckedId, then push it to the adapter and redraw.
 */
package com.bravatro.hanhan.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityGenderUpdateBinding;
import com.bravatro.hanhan.ui.widget.DividerItemDecoration;
import com.bravatro.xchat_android_core.user.bean.GenderInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import java.util.ArrayList;

@ActLayoutRes(R.layout.activity_gender_update)
public class GenderUpdateActivity extends BaseVmActivity<ActivityGenderUpdateBinding, BaseViewModel> {

    public final static String GENDER = "gender";

    /**
     * Row order fixes the positions used by the item click: position 0 is male (id 1) and position
     * 1 is female (id 2).
     */
    private ArrayList<GenderInfo> mData = new ArrayList<>();

    private int mCheckedId;

    public static void start(Activity activity, int requestCode,int gender) {
        Intent intent = new Intent(activity, GenderUpdateActivity.class);
        intent.putExtra(GENDER,gender);
        activity.startActivityForResult(intent,requestCode);
    }

    private GenderUpdateAdapter mAdapter;

    @Override
    public BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void init() {
        initTitleBar("性别");
        // Defaults to 0, which matches neither row id, so no box starts checked.
        mCheckedId = getIntent().getIntExtra(GENDER,0);
        // initData runs first so the rows exist when initAdapter binds mData and draws the checked
        // state.
        initData();
        initAdapter();
    }

    @Override
    public void initTitleBar(String title) {
        super.initTitleBar(title);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setActionTextColor(getResources().getColor(R.color.color_FF5C9D));
        titleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View view) {
                getDialogManager().showOkCancelDialog("性别只能修改一次哦，你确定要修改吗？", true, new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onOk() {
                        Intent intent = new Intent();
                        // An uncheck does not change mCheckedId, so this holds the last
                        // checked id.
                        intent.putExtra(GENDER,mCheckedId);
                        setResult(Activity.RESULT_OK,intent);
                        finish();
                    }
                });

            }
        });
    }

    private void initData() {
        GenderInfo male = new GenderInfo();
        male.setName("男");
        male.setId(1);

        GenderInfo female = new GenderInfo();
        female.setName("女");
        female.setId(2);

        mData.add(male);
        mData.add(female);
    }

    private void initAdapter() {
        mAdapter = (GenderUpdateAdapter) mBinding.recyclerView.getAdapter();
        // An adapter already on the RecyclerView is reused, so the layout manager and divider are
        // only set up when none exists.
        if (mAdapter == null) {
            mAdapter = new GenderUpdateAdapter();
            mAdapter.setOnItemClickListener((a, v, position) -> {
                mCheckedId = mData.get(position).getId();
                updateSeeAdapter();
            });
            // An uncheck leaves mCheckedId as it is, and the redraw pushes it back to the adapter,
            // so the box is checked again. Checking the other box unchecks the first on redraw,
            // which keeps a single selection.
            mAdapter.setOnGenderCheckListener((isChecked, id, name) -> {
                if (isChecked) {
                    mCheckedId = id;
                }
                updateSeeAdapter();
            });
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, 1, R.color.line_color));
            mBinding.recyclerView.setAdapter(mAdapter);
        }
        mAdapter.setNewData(mData);
        updateSeeAdapter();
    }

    private void updateSeeAdapter() {
        // The adapter keeps its own checked id, so it is overwritten here before every redraw.
        mAdapter.setCheckedId(mCheckedId);
        mAdapter.notifyDataSetChanged();
    }

}

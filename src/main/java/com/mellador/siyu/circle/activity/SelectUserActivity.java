/*
 * Shows two vertical user lists, one for @ mentions and one for all friends, each backed by its
 * own SelectUserAdapter and fed the same data list.
 */
package com.mellador.siyu.circle.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivitySelectUserBinding;
import com.bravatro.xchat_android_core.circle.bean.CommentSelectUserBean;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.mellador.siyu.circle.adapter.SelectUserAdapter;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.activity_select_user)
public class SelectUserActivity extends BaseVmActivity<ActivitySelectUserBinding, BaseViewModel> {

    @Override
    public BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void init() {
        initTitleBar("选择用户");

        // The list holds the same CommentSelectUserBean instance six times, so each list shows six
        // rows for that one object.
        List<Object> datas = new ArrayList<>();
        CommentSelectUserBean commentATUserBean = new CommentSelectUserBean();
        datas.add(commentATUserBean);
        datas.add(commentATUserBean);
        datas.add(commentATUserBean);
        datas.add(commentATUserBean);
        datas.add(commentATUserBean);
        datas.add(commentATUserBean);


        // Each RecyclerView needs its own adapter and a layout manager before rows can appear;
        // here both use a LinearLayoutManager.
        BaseQuickAdapter adapter = new SelectUserAdapter();
        mBinding.rvAitDesc.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvAitDesc.setAdapter(adapter);
        adapter.setNewData(datas);

        BaseQuickAdapter adapter1 = new SelectUserAdapter();
        mBinding.rvAllFriends.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvAllFriends.setAdapter(adapter1);
        adapter1.setNewData(datas);

    }
}

/*
 * Shows package and build details as label/value pairs in a RecyclerView bound through a
 * data-binding adapter, and copies a tapped value to the clipboard. The version name and code come
 * from PackageManager, and the signing parameter key comes from BasicConfig. Child clicks on rows
 * are routed to onClick, which copies the text of any TextView.
 */
package com.bravatro.hanhan.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.ScreenUtils;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.VmProviders;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.databinding.ActivityLabDetailBinding;
import com.bravatro.hanhan.ui.setting.viewmodel.LabDetailViewModel;
import com.bravatro.hanhan.ui.widget.recyclerview.decoration.ColorItemDecoration;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import java.util.Arrays;
import java.util.List;

@ActLayoutRes(R.layout.activity_lab_detail)
public class LabDetailActivity extends BaseVmActivity<ActivityLabDetailBinding, LabDetailViewModel> {

    public static void start(Context context) {
        Intent intent = new Intent(context, LabDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public LabDetailViewModel creatModel() {
        // The view model is obtained through VmProviders for this activity rather than built with
        // new.
        return VmProviders.of(this).get(LabDetailViewModel.class);
    }

    @Override
    public void init() {
        initTitleBar("包详情信息");
        // These fallbacks stay in place only when the package lookup throws NameNotFoundException.
        String version = "暂无";
        String versionCode = "暂无";
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = packageInfo.versionName;
            // versionCode is the int field of PackageInfo, turned into text for display.
            versionCode = String.valueOf(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Arrays.asList gives a fixed-size list, so adding rows to it later would throw
        // UnsupportedOperationException.
        List<Pair<String, String>> data = Arrays.asList(Pair.create("打包人", ""),
                Pair.create("打包时间", ""),
                Pair.create("app版本", version),
                Pair.create("app版本号", versionCode),
                Pair.create("git 分支", ""),
                Pair.create("git Hash", ""),
                Pair.create("是否Jenkins", String.valueOf(false)),
                Pair.create("Jenkins打包号", ""),
                Pair.create("Jenkins任务名称", ""),
                Pair.create("接口签名", BasicConfig.INSTANCE.getParamsKey())
        );
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // ScreenUtils.dp2px(2) converts 2 dp to pixels for the divider decoration.
        getBinding().recyclerView.addItemDecoration(new ColorItemDecoration(
                ContextCompat.getColor(getApplicationContext(), R.color.divider_light), 0, ScreenUtils.dp2px(2), false));
        // 73: data binding variable id of the item layout
        BaseAdapter<Pair<String, String>> adapter = new BaseAdapter<>(R.layout.item_lab_detail,
                BR.pair, new int[]{R.id.tv_content});
        // Clicked child views are forwarded to this activity's onClick. The adapter was given
        // tv_content as its child id.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onClick(view);
            }
        });
        adapter.setNewData(data);
        getBinding().recyclerView.setAdapter(adapter);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Views that are not a TextView reach only super.onClick. A TextView's displayed text,
        // such as a version value, is copied and a toast confirms it.
        if (v instanceof TextView) {
            CharSequence content = ((TextView) v).getText();
            ClipboardUtil.clipboardCopyText(this, content);
            toast("已经复制到剪切板");
        }
    }
}

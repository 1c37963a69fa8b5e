/*
 * Hosts two fragment pages in a ViewPager2: a seen list at page 0 and an attention list at page 1.
 * Swiping is turned off, so pages change only through the tab labels. A tab tap writes the chosen
 * index into the view model's current item and moves the pager to match. Each page selection
 * reports a click point under the same module and page names the activity returns for itself.
 */
package com.bravatro.hanhan.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivitySeenAttentionBinding;
import com.bravatro.hanhan.home.fragment.AttentionHomeFragment;
import com.bravatro.hanhan.home.fragment.SeenHomeFragment;
import com.bravatro.hanhan.home.viewmodel.AttentionSeenVM;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.activity_seen_attention)
public class AttentionHomeActivity extends BaseVmActivity<ActivitySeenAttentionBinding, AttentionSeenVM> {

    public static void start(Context context) {
        Intent intent = new Intent(context, AttentionHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public AttentionSeenVM creatModel() {
        return new AttentionSeenVM();
    }

    @Override
    public void init() {
        // Makes this activity the click handler the layout binding uses, which routes its views to
        // onClick below.
        getBinding().setClick(this);
        // Both fragments are built once, and the adapter returns these same instances by position
        // instead of creating new ones.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SeenHomeFragment());
        fragments.add(new AttentionHomeFragment());
        getBinding().viewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        getBinding().viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Position 0 reports the seen tab; any other position reports the collected tab.
                if(position==0){
                    UploadPointUtils.uploadClick("m_business", "my_f_room", "tab_view_room");
                }else{
                    UploadPointUtils.uploadClick("m_business", "my_f_room", "tab_collect_room");
                }
            }
        });
        // With user input disabled, setCurrentItem from onClick is the only way pages change.
        getBinding().viewpager.setUserInputEnabled(false);
    }



    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();

        } else if (id == R.id.tv_room_seen) {
            // The view model index is set alongside the pager so both hold the same tab.
            getViewModel().getCurrentItem().set(0);
            getBinding().viewpager.setCurrentItem(0);

        } else if (id == R.id.tv_room_attention) {
            getViewModel().getCurrentItem().set(1);
            getBinding().viewpager.setCurrentItem(1);
        }
    }

    @Override
    public String getBusinessModule() {
        return "m_business";
    }

    @Override
    public String getPageName() {
        return "my_f_room";
    }
}

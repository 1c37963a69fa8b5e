/*
 * Shows a full-width bottom window that offers the current province from a location lookup, or a
 * fixed no-location choice, and returns the choice to the caller. requestLocation observes the
 * cached location from LocationKit and writes the province text, plus latitude and longitude tags,
 * onto the cur_location view. onClick reads them back into the result Intent extras.
 */
package com.mellador.siyu.circle.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.tordarel.toast.SingleToastUtil;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.databinding.ActivitySelectLocationBinding;
import com.bravatro.hanhan.service.PushLocationService;
import com.bravatro.hanhan.utils.LocationKit;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

@ActLayoutRes(R.layout.activity_select_location)
public class SelectLocationActivity extends BaseActivity {

    /**
     * Owned by this class and set by DataBindingUtil.setContentView in onCreate.
     */
    public ActivitySelectLocationBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before the content view is set, which
        // happens a few lines below.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            // From Lollipop on, clearing translucent status and enabling system-bar background
            // drawing lets the window color the status bar itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
        }
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_select_location);
        // Exposes this activity to the layout as the click variable, so the layout's click
        // bindings can reach onClick.
        mBinding.setVariable(BR.click,this);
        requestLocation();

    }

    public final void requestLocation(){
        SingleToastUtil.showToast("定位中，请稍等");
        // The observer follows this activity's lifecycle and may fire more than once, each time
        // overwriting the text and tags. A null location shows a failure toast, and a real one
        // also stops PushLocationService.
        LocationKit.get().getCacheLocation().observe(this, new Observer<AMapLocation>() {
            @Override
            public void onChanged(@Nullable AMapLocation aMapLocation) {
                if (aMapLocation != null){
                    mBinding.curLocation.setText(aMapLocation.getProvince());
                    mBinding.curLocation.setTag(R.id.tag_lat,aMapLocation.getLatitude());
                    mBinding.curLocation.setTag(R.id.tag_lon,aMapLocation.getLongitude());
                    PushLocationService.stop(SelectLocationActivity.this);
                } else {
                    SingleToastUtil.showToast("无法获取定位");
                }

            }
        });

    }

    @Override
    public void onClick(final View view) {
        super.onClick(view);
        final Intent intent = new Intent();
        int id = view.getId();
        // Back returns RESULT_CANCELED with an empty Intent.
        if (id == R.id.fl_back){
            setResult(Activity.RESULT_CANCELED,intent);
            finish();
        } else if (id == R.id.dont_show_location){
            // The no-location choice returns RESULT_OK with a fixed name and no coordinates.
            intent.putExtra("location_name","你在哪里");
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (id == R.id.cur_location){
            // When the observer filled the text, it set both tags with it, so the double casts
            // below have values; tapping earlier does nothing.
            if (!TextUtils.isEmpty(mBinding.curLocation.getText())){
                intent.putExtra("location_name",mBinding.curLocation.getText());
                intent.putExtra("latitude",(double)mBinding.curLocation.getTag(R.id.tag_lat));
                intent.putExtra("longitude",(double)mBinding.curLocation.getTag(R.id.tag_lon));
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        }

    }

}

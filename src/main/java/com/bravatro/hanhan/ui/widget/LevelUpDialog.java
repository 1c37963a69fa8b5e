/*
 * Full-screen activity that announces a level-up or a medal. start packs a name, a type and an
 * image URL into the intent, and init shows the matching tip text, the name and the image. The
 * activity closes either from the close button or after five seconds. Both paths post an
 * AnimationQueueFinishEvent on RxBus before finishing.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.databinding.DialogLevelUpBinding;
import com.bravatro.xchat_android_core.room.event.AnimationQueueFinishEvent;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import io.reactivex.Single;
import io.reactivex.functions.BiConsumer;

import java.util.concurrent.TimeUnit;

@ActLayoutRes(R.layout.dialog_level_up)
public class LevelUpDialog extends BaseBindingActivity<DialogLevelUpBinding> {

    public static void start(Context context, String name, int type,String image) {
        Intent intent = new Intent(context, LevelUpDialog.class);
        // NEW_TASK lets start be called with a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("name", name);
        intent.putExtra("type", type);
        intent.putExtra("image", image);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        mBinding.imgClose.setOnClickListener(v -> {
            RxBus.get().post(new AnimationQueueFinishEvent());
            finish();
        });

        // A missing type defaults to 1. Any value other than 1, 2 or 3 leaves the tip text as the
        // layout defines it.
        int type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            mBinding.tvTip.setText("恭喜你，财富等级提升为");
        } else if (type == 2) {
            mBinding.tvTip.setText("恭喜你，魅力等级提升为");
        } else if (type == 3) {
            mBinding.tvTip.setText("恭喜你，获得勋章");
        }
        mBinding.tvLevel.setText(getIntent().getStringExtra("name"));
        ImageLoadUtils.loadImage(mBinding.image,getIntent().getStringExtra("image"));

        // Single.subscribe with a BiConsumer calls it on success and on error alike, so the event
        // is posted and the screen finishes either way. The timer is also composed with the base
        // class's bindToDestroy.
        Single.timer(5000L, TimeUnit.MILLISECONDS).compose(RxHelper.handleSchedulers())
                .compose(bindToDestroy())
                .subscribe(new BiConsumer<Long, Throwable>() {
                    @Override
                    public void accept(Long aLong, Throwable throwable) throws Exception {
                        RxBus.get().post(new AnimationQueueFinishEvent());
                        finish();
                    }
                });

    }

}

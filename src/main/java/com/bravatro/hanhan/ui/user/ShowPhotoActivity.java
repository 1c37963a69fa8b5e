/*
 * Shows photos passed in the starting intent as swipeable full-screen pages, and a tap on any
 * photo closes the screen. onCreate copies the serialized list into mPhotos, which both the pager
 * adapter and the page-change listener read. It then selects the clamped start page and writes the
 * first count label itself.
 */
package com.bravatro.hanhan.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.xchat_android_core.user.bean.UserPhoto;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Album photos full screen (extras "photoList" and "position"), swiped one by one with an
 * "n/total" count; a tap closes it.
 */
public class ShowPhotoActivity extends BaseActivity {

    private final List<UserPhoto> mPhotos = new ArrayList<>();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_photo);
        // If the extra is missing or is not a List, mPhotos stays empty, the pager has no pages
        // and the count label keeps whatever the layout gives it.
        Object list = getIntent().getSerializableExtra("photoList");
        if (list instanceof List) {
            mPhotos.addAll((List<UserPhoto>) list);
        }
        int position = getIntent().getIntExtra("position", 0);
        TextView count = findViewById(R.id.tv_count);
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPhotos.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a page matches
                // its key only by identity.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                ImageView imageView = new ImageView(ShowPhotoActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageLoadUtils.loadImage(ShowPhotoActivity.this, mPhotos.get(index).getPhotoUrl(), imageView);
                imageView.setOnClickListener(v -> finish());
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                // The key is the view added in instantiateItem, so the cast holds and that page
                // leaves the container.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                count.setText((index + 1) + "/" + mPhotos.size());
            }
        });
        if (!mPhotos.isEmpty()) {
            // Clamps the requested index into range: with 5 photos, position 9 gives 4 and shows
            // "5/5", and -2 gives 0.
            int start = Math.max(0, Math.min(position, mPhotos.size() - 1));
            viewPager.setCurrentItem(start, false);
            // Written here because selecting the page the pager already shows, such as index 0,
            // does not call onPageSelected.
            count.setText((start + 1) + "/" + mPhotos.size());
        }
    }

    @Override
    public boolean needSteepStateBar() {
        return false;
    }
}

/*
 * Shows a five-page guide in an auto-playing banner and keeps the host's countdown view and the
 * dot indicator matched to the current page. onFindViews stores the first-login state, installs
 * the page adapter and adds a page listener. On the last page the listener stops autoplay, hides
 * the countdown and moves the dots off screen; on any other page it undoes all three. onResume and
 * onStop resume and pause playback, the back key is consumed, and the start button on the last
 * page calls splashFinish on the shared callback.
 */
package com.bravatro.hanhan.other.fragment;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tordarel.utils.ScreenUtils;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.FragmentGuideBinding;
import com.bravatro.hanhan.other.SplashCallback;
import com.bravatro.hanhan.support.glide.GlideApp;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

@ActLayoutRes(R.layout.fragment_guide)
public class GuideFragment extends BaseSplashFragment<FragmentGuideBinding> {
  public static final String TAG = GuideFragment.class.getSimpleName();

  /**
   * Parallel to mGuideWordResArr: getView reads both at the same position while getCount uses only
   * this array's length, so both arrays must stay the same length.
   */
  public int[] mGuideResArr =
          new int[] {
                  R.drawable.guide_img_1,
                  R.drawable.guide_img_2,
                  R.drawable.guide_img_3,
                  R.drawable.guide_img_4,
                  R.drawable.guide_img_5
          };

  public int[] mGuideWordResArr =
          new int[] {
                  R.drawable.guide_img_word1,
                  R.drawable.guide_img_word2,
                  R.drawable.guide_img_word3,
                  R.drawable.guide_img_word4,
                  R.drawable.guide_img_word5
          };

  @Override
  public void onFindViews() {
    super.onFindViews();
    AuthModel.get().putFirstLoginState();

    // The first page is never the last one, so the countdown starts out visible.
    if (mCallback != null && mCallback.getCountDown()!=null){
      mCallback.getCountDown().setVisibility(View.VISIBLE);
    }

    mBinding.banner.setAdapter(new ImageAdapter());
    // Active dot is opaque white and inactive dots are white with 0x66 alpha.
    mBinding.banner.setHintView(new ColorPointHintView( getContext(), 0xFFFFFFFF, 0x66FFFFFF));
    // Lifts the dot hint 60dp above the bottom edge; onPageSelected restores this same value when
    // leaving the last page.
    mBinding.banner.setHintPadding(0, 0, 0, ScreenUtils.dp2px(60));
    mBinding.banner.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {
      }

      @Override
      public void onPageSelected(int i) {
        // With five images the last index is 4, so this branch runs only on the fifth page.
        if (i == mGuideResArr.length - 1) {
          if (mBinding.banner.isPlaying()) {
            mBinding.banner.pause();
          }
          if (mCallback != null && mCallback.getCountDown() != null) {
            mCallback.getCountDown().setVisibility(View.GONE);
          }
          // A negative bottom padding of a full screen height pushes the dot hint out of view
          // while the start button is shown.
          mBinding.banner.setHintPadding(0, 0, 0, -ScreenUtils.getScreenHeight());
        } else {
          mBinding.banner.resume();
          if (mCallback != null && mCallback.getCountDown() != null) {
            mCallback.getCountDown().setVisibility(View.VISIBLE);
          }
          mBinding.banner.setHintPadding(0, 0, 0, ScreenUtils.dp2px(60));
        }
      }

      @Override
      public void onPageScrollStateChanged(int i) {
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    // Resumes autoplay only when the pager is not on the last page, so returning to the app on the
    // final page keeps it stopped.
    if (mBinding.banner.getViewPager().getCurrentItem() != mGuideResArr.length - 1) {
      mBinding.banner.resume();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // Pauses autoplay while the fragment is not visible; onResume decides whether to restart it.
    mBinding.banner.pause();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Consumes the back key so it cannot leave the guide from this fragment.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Builds each guide page, choosing the background and the start button by position.
   */
  public class ImageAdapter extends StaticPagerAdapter {

    @Override
    public View getView(ViewGroup viewGroup, final int position) {
      View view = LayoutInflater.from(mContext).inflate(R.layout.item_guide, viewGroup, false);
      ImageView ivImg = (ImageView) view.findViewById(R.id.iv_img);
      ImageView ivWord = (ImageView) view.findViewById(R.id.iv_word);
      ImageView ivBg = (ImageView) view.findViewById(R.id.iv_bg);
      TextView tvStart = (TextView) view.findViewById(R.id.tv_start);

      // Position 4 gets the start button and the man background, position 0 gets the woman
      // background, and positions 1 to 3 have no background.
      if (position == getCount() - 1) {
        tvStart.setVisibility(View.VISIBLE);
        tvStart.setOnClickListener(v -> {
          if (mCallback != null) {
            mCallback.splashFinish();
          }

        });

        ivBg.setVisibility(View.VISIBLE);
        ivBg.setImageResource(R.drawable.guide_img_bg_man);
      } else {
        tvStart.setVisibility(View.GONE);

        if (position == 0) {
          ivBg.setVisibility(View.VISIBLE);
          ivBg.setImageResource(R.drawable.guide_img_bg_woman);
        } else {
          ivBg.setVisibility(View.GONE);
        }
      }

      // The main image loads through Glide bound to this fragment, while the word overlay is set
      // directly from resources.
      GlideApp.with(GuideFragment.this)
                      .load(mGuideResArr[position])
                      .into(ivImg);
      ivWord.setImageResource(mGuideWordResArr[position]);

      // Makes every page fill the banner.
      view.setLayoutParams(new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT));
      return view;
    }

    @Override
    public int getCount() {
      // A null array gives zero pages.
      return mGuideResArr != null ? mGuideResArr.length : 0;
    }
  }
}

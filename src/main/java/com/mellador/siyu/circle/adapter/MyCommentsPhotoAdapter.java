/*
 * Loads each image URL into a photo cell and skips null entries.
 */
package com.mellador.siyu.circle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class MyCommentsPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

    public MyCommentsPhotoAdapter() {
        super(R.layout.item_my_comments_photo);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
      // A null URL leaves the recycled cell as it is.
      if (item == null){
          return;
      }

      ImageView iv = helper.getView(R.id.iv_my_comments_photo);
        ImageLoadUtils.loadImage(iv.getContext(), item, iv);
    }
}

// Stand-in for Skeleton (com.ethanhua.skeleton), which no registry serves: swaps a view for a shimmering placeholder layout and back.
package com.ethanhua.skeleton;

import android.view.View;

public class Skeleton {
    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}

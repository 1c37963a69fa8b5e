/*
 * Detaches a ConstraintLayout.LayoutParams from all top, bottom, left and right constraints by
 * setting them to -1, the unset value, and zeroes the four margins; start/end constraints and
 * sizes keep their values.
 */
package com.bravatro.hanhan.utils;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ConstrainLayoutUtils {

        public static void clear(ConstraintLayout.LayoutParams params) {
            params.bottomToBottom = -1;
            params.bottomToTop = -1;
            params.topToBottom = -1;
            params.topToTop = -1;
            params.rightToRight = -1;
            params.rightToLeft = -1;
            params.leftToRight = -1;
            params.leftToLeft = -1;
            params.bottomMargin = 0;
            params.rightMargin = 0;
            params.topMargin = 0;
            params.leftMargin = 0;
        }

}

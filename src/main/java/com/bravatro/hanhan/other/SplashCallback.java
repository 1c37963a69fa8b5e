/*
 * Lets a splash screen hand out its countdown text view and report when it is done.
 */
package com.bravatro.hanhan.other;

import android.widget.TextView;

public interface SplashCallback {

    TextView getCountDown();

    void splashFinish();
}

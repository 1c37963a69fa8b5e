/*
 * Bundles the host activity with the CircleProxy that receives button actions, both fixed at
 * construction.
 */
package com.mellador.siyu.circle.panel;

import android.app.Activity;

public class CircleContainer {

    public final Activity activity;
    public final CircleProxy proxy;

    public CircleContainer(Activity activity, CircleProxy proxy) {
        this.activity = activity;
        this.proxy = proxy;
    }
}

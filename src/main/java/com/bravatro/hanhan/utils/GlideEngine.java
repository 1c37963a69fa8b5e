/*
 * Keeps the Context passed to the constructor in a public field, as an Engine for the image
 * library.
 */
package com.bravatro.hanhan.utils;

import android.content.Context;

import com.coorchice.library.image_engine.Engine;

public class GlideEngine implements Engine {

    public Context context;

    public GlideEngine(Context context) {
        this.context = context;
    }
}

/*
 * Android Handler bound to the given Looper that keeps a name, which toString embeds, e.g. name io
 * gives "HandlerEx (io) {}".
 */
package com.tordarel.downloader.download.util;

import android.os.Handler;
import android.os.Looper;

public class HandlerEx extends Handler {
    public String mName;

    public HandlerEx(String name, Looper looper) {
        super(looper);
        setName(name);
    }

    public void setName(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return "HandlerEx (" + mName + ") {}";
    }
}

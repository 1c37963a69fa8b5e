/*
 * Error consumer for doOnError that, only when built with true, posts "hide" on RxBus and shows
 * the network error tip. The no-argument constructor leaves the flag false, so it does nothing.
 */
package com.bravatro.xchat_android_core.utils.net;

import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import io.reactivex.functions.Consumer;

public class ErrorConsumer implements Consumer<Throwable> {

    private boolean showtoast;

    public ErrorConsumer(boolean showtoast) {
        this.showtoast = showtoast;
    }

    public ErrorConsumer() {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if(!showtoast){
            return;
        }
        RxBus.get().post("hide");
        ErrorTipUtils.showNetErrorTip(throwable);
    }
}

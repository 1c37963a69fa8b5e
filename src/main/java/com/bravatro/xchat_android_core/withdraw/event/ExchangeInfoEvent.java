/*
 * Event carrying one ExchangerInfo given at construction. Only a getter exposes it, so the
 * reference stays as passed, possibly null.
 */
package com.bravatro.xchat_android_core.withdraw.event;

import com.bravatro.xchat_android_core.withdraw.bean.ExchangerInfo;

public class ExchangeInfoEvent {
    private ExchangerInfo exchangerInfo;

    public ExchangerInfo getExchangerInfo() {
        return exchangerInfo;
    }

    public ExchangeInfoEvent(ExchangerInfo exchangerInfo) {
        this.exchangerInfo = exchangerInfo;
    }
}

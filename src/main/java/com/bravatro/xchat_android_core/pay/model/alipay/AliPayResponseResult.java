/*
 * An empty class: no fields, no methods, no data in its instances.
 */
package com.bravatro.xchat_android_core.pay.model.alipay;

public class AliPayResponseResult {
}

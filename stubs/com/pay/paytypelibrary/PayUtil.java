// Stand-in for the Sand pay type library (com.pay.paytypelibrary), which no registry serves: no cashier here, so nothing opens and no order is handed back (the payment stays UNPAID).
package com.pay.paytypelibrary;

import android.content.Context;

public class PayUtil {
    public static void CashierPay(Context context, String order) {
    }
}

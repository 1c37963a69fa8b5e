/*
 * Serializable list item with public fields, read directly. Only cashProdName also has a getter.
 * isSelected starts false.
 */
package com.bravatro.xchat_android_core.withdraw.bean;

import java.io.Serializable;

public class WithdrwaListInfo implements Serializable {
    public int cashProdId;
    public String cashProdName;
    public int diamondNum;
    public boolean isSelected;

    public String getCashProdName() {
        return cashProdName;
    }
}

// Stand-in for Android-PickerView's WheelView (com.contrarywind), which no registry serves.
package com.contrarywind.interfaces;

/** Items that show a text of their own in a wheel instead of toString(). */
public interface IPickerViewData {
    String getPickerViewText();
}

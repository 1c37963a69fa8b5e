package com.bravatro.hanhan.home.viewmodel;

import androidx.databinding.ObservableField;

/**
 * An advert cell of the discover page (item_find_adv): its picture and what a tap does.
 */
public class VMFindAdv {

    public interface OnClickAction {
        void onClick();
    }

    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableField<OnClickAction> clickAction = new ObservableField<>();

    public VMFindAdv() {
    }

    public VMFindAdv(String imageUrl, OnClickAction clickAction) {
        this.imageUrl.set(imageUrl);
        this.clickAction.set(clickAction);
    }
}

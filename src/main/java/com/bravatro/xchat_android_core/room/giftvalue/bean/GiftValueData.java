/*
 * Holds the observable state for three gift-value displays in a room: a main value/visibility
 * pair, an extra pair and an auction pair, each backed by a MutableLiveData. Incoming totals go
 * through updateValue, which feeds the main value and then the extra value. updateShow,
 * updateAuctionValue and updateAuctionShow each drive one LiveData and call setValue only when the
 * stored value is missing or differs, so observers are not woken for repeats. Nothing here
 * registers the stored observers; it only keeps them so the remove methods can detach each from
 * its own LiveData. setValue is a LiveData call that must run on the main thread.
 */
package com.bravatro.xchat_android_core.room.giftvalue.bean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bravatro.xchat_android_core.manager.AvRoomDataManager;

public class GiftValueData {

    private MutableLiveData<Long> ldValue;
    private MutableLiveData<Boolean> ldShow;
    private MutableLiveData<Long> extraLdValue;
    private MutableLiveData<Boolean> extraLdShow;

    private MutableLiveData<Long> auctionValue;
    private MutableLiveData<Boolean> auctionShow;

    /**
     * Observer fields are filled only by setters and cleared to null by the remove methods, so a
     * second remove call does nothing.
     */
    private Observer<Boolean> showObserver;
    private Observer<Long> valueObserver;
    private Observer<Boolean> extraShowObserver;
    private Observer<Long> extraValueObserver;

    private Observer<Long> auctionValueObserver;
    private Observer<Boolean> auctionShowObserver;

    public GiftValueData(){
        // Initial values are given at construction so they hold at once and cannot later
        // overwrite values set by the update methods; those still check for null in case a
        // LiveData without a value is passed in through a setter.
        ldValue = new MutableLiveData<>(0L);
        // Both visibility flags start from the room manager's setting, read once at construction;
        // no method in this class changes extraLdShow's value after this.
        ldShow = new MutableLiveData<>(AvRoomDataManager.get().isShowGiftValue());
        extraLdValue = new MutableLiveData<>(0L);
        extraLdShow = new MutableLiveData<>(AvRoomDataManager.get().isShowGiftValue());

        auctionValue = new MutableLiveData<>(0L);
        auctionShow = new MutableLiveData<>(false);

    }

    /**
     * Detaches only the main pair's observers; the extra and auction observers need
     * removeExtraObserver and removeAuctionObserver.
     */
    public void removeObserver(){
        if(showObserver!=null){
            ldShow.removeObserver(showObserver);
            showObserver = null;
        }
        if(valueObserver!=null){
            ldValue.removeObserver(valueObserver);
            valueObserver = null;
        }
    }

    public void removeShowObserver(){
        if(showObserver!=null){
            ldShow.removeObserver(showObserver);
            showObserver = null;
        }
    }

    public void removeExtraObserver(){
        if(extraShowObserver!=null){
            extraLdShow.removeObserver(extraShowObserver);
            extraShowObserver = null;
        }
        if(extraValueObserver!=null){
            extraLdValue.removeObserver(extraValueObserver);
            extraValueObserver = null;
        }
    }

    public void removeAuctionObserver(){
        if(auctionShowObserver!=null){
            auctionShow.removeObserver(auctionShowObserver);
            auctionShowObserver = null;
        }
        if(auctionValueObserver!=null){
            auctionValue.removeObserver(auctionValueObserver);
            auctionValueObserver = null;
        }
    }

    /**
     * Feeds one total into the main value and then the extra value. A LiveData with no value is
     * first set to 0 and the method returns, so the given value is dropped for that call. With
     * ldValue empty, updateValue(500) leaves ldValue at 0 and never reaches the extra value. A
     * second updateValue(500) sets ldValue to 500 and then moves on to extraLdValue. The
     * comparison unboxes the stored Long, so an equal total causes no setValue.
     */
    public void updateValue(long value){
        //当流水为0(未更新流水时)或有更新的时候;有一个不满足需求就更新
        if (ldValue == null) {
            ldValue = new MutableLiveData<>();
        }
        if (ldValue.getValue() == null) {
            ldValue.setValue(0L);
            return;
        }else if (value != ldValue.getValue()){
            ldValue.setValue(value);
        }

        if (extraLdValue == null) {
            extraLdValue = new MutableLiveData<>();
        }
        if (extraLdValue.getValue() == null) {
            extraLdValue.setValue(0L);
            return;
        }else if (value != extraLdValue.getValue()){
            extraLdValue.setValue(value);
        }
    }

    /**
     * Unlike updateValue, filling an empty value with 0 does not end the call. With no value,
     * updateAuctionValue(300) sets 0 and then 300, two setValue calls in a row, while
     * updateAuctionValue(0) stops after the first.
     */
    public void updateAuctionValue(long value){
        //当流水为0(未更新流水时)或有更新的时候;有一个不满足需求就更新
        if (auctionValue == null) {
            auctionValue = new MutableLiveData<>();
        }
        if (auctionValue.getValue() == null) {
            auctionValue.setValue(0L);
        }
        if(value!=auctionValue.getValue()){
            auctionValue.setValue(value);
        }
    }

    /**
     * An empty flag takes the given value directly, and the comparison then finds them equal, so
     * each call makes at most one setValue.
     */
    public void updateAuctionShow(boolean show){
        if (auctionShow == null) {
            auctionShow = new MutableLiveData<>();
        }
        if (auctionShow.getValue() == null) {
            auctionShow.setValue(show);
        }
        if(show!=auctionShow.getValue()){
            auctionShow.setValue(show);
        }
    }

    /**
     * Drives only the main visibility flag; extraLdShow is left as it is.
     */
    public void updateShow(boolean show){
        //当前不展示的时候,有数据进入就进行更新;值为空或不相同的情况才更新
        if (ldShow == null) {
            ldShow = new MutableLiveData<>();
        }
        if (ldShow.getValue() == null) {
            ldShow.setValue(show);
        }else if (ldShow.getValue() != show){
            ldShow.setValue(show);
        }
    }

    public Observer<Boolean> getShowObserver() {
        return showObserver;
    }

    public void setShowObserver(Observer<Boolean> showObserver) {
        this.showObserver = showObserver;
    }

    public Observer<Long> getValueObserver() {
        return valueObserver;
    }

    public void setValueObserver(Observer<Long> valueObserver) {
        this.valueObserver = valueObserver;
    }

    public MutableLiveData<Long> getLdValue() {
        return ldValue;
    }

    public void setLdValue(MutableLiveData<Long> ldValue) {
        this.ldValue = ldValue;
    }

    public MutableLiveData<Boolean> getLdShow() {
        return ldShow;
    }

    public void setLdShow(MutableLiveData<Boolean> ldShow) {
        this.ldShow = ldShow;
    }

    public MutableLiveData<Long> getExtraLdValue() {
        return extraLdValue;
    }

    public void setExtraLdValue(MutableLiveData<Long> extraLdValue) {
        this.extraLdValue = extraLdValue;
    }

    public MutableLiveData<Boolean> getExtraLdShow() {
        return extraLdShow;
    }

    public void setExtraLdShow(MutableLiveData<Boolean> extraLdShow) {
        this.extraLdShow = extraLdShow;
    }

    public Observer<Boolean> getExtraShowObserver() {
        return extraShowObserver;
    }

    public void setExtraShowObserver(Observer<Boolean> extraShowObserver) {
        this.extraShowObserver = extraShowObserver;
    }

    public Observer<Long> getExtraValueObserver() {
        return extraValueObserver;
    }

    public void setExtraValueObserver(Observer<Long> extraValueObserver) {
        this.extraValueObserver = extraValueObserver;
    }

    public MutableLiveData<Long> getAuctionValue() {
        return auctionValue;
    }

    public MutableLiveData<Boolean> getAuctionShow() {
        return auctionShow;
    }

    public Observer<Boolean> getAuctionShowObserver() {
        return auctionShowObserver;
    }

    public Observer<Long> getAuctionValueObserver() {
        return auctionValueObserver;
    }

    public void setAuctionValue(MutableLiveData<Long> auctionValue) {
        this.auctionValue = auctionValue;
    }

    public void setAuctionShow(MutableLiveData<Boolean> auctionShow) {
        this.auctionShow = auctionShow;
    }

    public void setAuctionShowObserver(Observer<Boolean> auctionShowObserver) {
        this.auctionShowObserver = auctionShowObserver;
    }

    public void setAuctionValueObserver(Observer<Long> auctionValueObserver) {
        this.auctionValueObserver = auctionValueObserver;
    }


    /**
     * Reads the main value, giving 0 when the LiveData holds none, as after a setter installs an
     * empty LiveData.
     */
    public long getLdValueData(){
        Long value = ldValue.getValue();
        if (value == null){
            return 0L;
        }
        return value;
    }

    public long getAuctionValueData(){
        Long value = auctionValue.getValue();
        if (value == null){
            return 0L;
        }
        return value;
    }

    /**
     * True only while the main LiveData holds no value; the constructor seeds 0, so this is false
     * unless an empty LiveData was set.
     */
    public boolean isLdValueEmpty(){
        return ldValue.getValue() == null;
    }


}

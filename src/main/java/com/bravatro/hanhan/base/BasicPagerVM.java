package com.bravatro.hanhan.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * View model of a paged list: the page to load (from 1; observers of pageLiveData load it) and
 * the error text of the last failed load (errMsgLiveData).
 */
public class BasicPagerVM extends BaseViewModel {

    private final MutableLiveData<Integer> pageLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> errMsgLiveData = new MutableLiveData<>();
    private int pager = 1;
    private String errMsg;

    public LiveData<Integer> getPageLiveData() {
        return pageLiveData;
    }

    public LiveData<String> getErrMsgLiveData() {
        return errMsgLiveData;
    }

    public int getPager() {
        return pager;
    }

    public String getErrMsg() {
        return errMsg;
    }

    /** Setting it (from any thread) tells the errMsgLiveData observers. */
    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
        errMsgLiveData.postValue(errMsg);
    }

    public void addPager() {
        pager++;
        pageLiveData.setValue(pager);
    }

    public void resetPager() {
        pager = 1;
        pageLiveData.setValue(pager);
    }
}

/*
 * Loads pages of 20 message-list entries for the current user through FCModel, wraps each entry in
 * MsgListInfoVM with the same type, and hands the list to the attached IMsgListView. page is
 * shared across calls: a refresh resets it to 1 and each successful response advances it, so the
 * next call without refresh asks for the following page.
 */
package com.bravatro.hanhan.ui.im.presenter;

import com.bravatro.hanhan.ui.im.adapter.MsgListInfoVM;
import com.bravatro.hanhan.ui.im.avtivity.IMsgListView;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.friendscircle.FCModel;
import com.bravatro.xchat_android_core.friendscircle.bean.MsgListInfo;
import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MsgListPresenter extends AbstractMvpPresenter<IMsgListView> {

    /**
     * The next page to request. It is not advanced on error, so a retry asks for the same page.
     */
    private int page = 1;

    public void getMsgList(boolean isRefresh,int type){
        if(isRefresh)
            page = 1;
        FCModel.get()
                .getMsgList(AuthModel.get().getCurrentUid(),type, page, 20)
                .subscribe(new SingleObserver<List<MsgListInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<MsgListInfo> list) {
                        // page advances before the data is converted, even when the response is
                        // empty.
                        page++;
                        transformData(isRefresh,list,type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view may already be detached, so failures are only reported to a
                        // view that is still attached, together with the refresh flag.
                        if(getMvpView()!=null)
                            getMvpView().loadFail(isRefresh);
                    }
                });
    }

    private void transformData(boolean isRefresh,List<MsgListInfo> list, int type) {
        // A null response is treated as an empty list, so the view still gets a list to show.
        if(list == null)
            list = new ArrayList<>();
        List<MsgListInfoVM> vmList = new ArrayList<>();
        for(MsgListInfo data : list){
            vmList.add(new MsgListInfoVM(data,type));
        }
        if(getMvpView()!=null)
            getMvpView().showListData(isRefresh,vmList);
    }
}

package com.bravatro.hanhan.decoration.view;

import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

/**
 * 座驾界面api
 */
public interface ICarView extends IMvpBaseView {
    //展示座驾的具体信息
    public void showDetail(CarInfo carInfo);
    //尝试座驾
    public void tryDrive(String carName, String carMp4Url, String carPlayCount);

}

package com.talvatia.pay.lib.httplibrary.okhttp;

public interface OnNetworkChangeListener {
    /**
     * wifi网络客户端已初始化
     *
     * @param isWifiConnected 当前是否有有线网络连接
     */
    void onNetworkHttpWifi(boolean isWifiConnected);

    /**
     * 有线网络连接状态变化
     *
     * @param isEthConnected true 有线网络已连接
     */
    void onNetworkEthChange(boolean isEthConnected);

}

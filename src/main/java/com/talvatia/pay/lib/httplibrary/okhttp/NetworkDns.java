/*
 * Resolves host names for OkHttp and can be pinned to one Android Network. After setNetwork, on
 * API 21 and later, lookups go through that network; otherwise the system resolver is used. The
 * wifi-bound clients share the single instance from getInstance.
 */
package com.talvatia.pay.lib.httplibrary.okhttp;

import android.net.Network;
import android.os.Build;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public class NetworkDns implements Dns {

    public Network mNetwork;
    public static NetworkDns sInstance;
    public void setNetwork(Network network){
        mNetwork = network;
    }

    public static NetworkDns getInstance(){
        if(sInstance == null){
            sInstance = new NetworkDns();
        }
        return sInstance;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if(null != mNetwork && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            return Arrays.asList(mNetwork.getAllByName(hostname));
        }
        return Dns.SYSTEM.lookup(hostname);
    }
}

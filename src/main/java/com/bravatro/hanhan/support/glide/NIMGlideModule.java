/*
 * Configures Glide for the app through annotation processing. It sets a size-capped disk cache
 * named glide, an ERROR log level, an OkHttp client with a progress interceptor for URL loads, and
 * a connectivity monitor of its own. The monitor samples network status at creation and again on
 * each onStart, and reports to Glide only when the two readings differ.
 */
package com.bravatro.hanhan.support.glide;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.manager.ConnectivityMonitorFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.tordarel.log.L;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import java.io.File;
import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * 应用的 Glide 配置：磁盘缓存、网络监听、日志级别及 OkHttp 加载器
 */
@GlideModule
public final class NIMGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 3414163456 bytes, about 3.18 GiB. The factory uses external cache storage when it is
        // available and falls back to internal storage.
        long diskCacheSizeBytes = 3414163456L;
        builder.setDiskCache(new ExternalPreferredCacheDiskCacheFactory(context, "glide", diskCacheSizeBytes));
        L.i( "NIMGlideModule", "NIMGlideModule apply options, disk cached path=" + context.getExternalCacheDir() + File.separator + "glide");
        // 设置自定义的ConnectivityMonitorFactory
        builder.setConnectivityMonitorFactory(new MyConnectivityMonitorFactory());

        // 日志级别设为 ERROR
        builder.setLogLevel(Log.ERROR);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // False, so Glide does not also scan the manifest for modules.
        return false;
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // 注册支持进度监听的 OkHttp，用于网络加载（如 GlideUrl）
        OkHttpClient.Builder builder = RxNet.getOkHttpClient().newBuilder();
        // Clearing affects only the copied builder, so the shared RxNet client keeps its
        // interceptors while image requests skip them.
        builder.interceptors().clear();
        // No OkHttp response cache is used, which leaves caching to Glide's own disk cache.
        builder.cache(null);
        OkHttpClient client = builder.addInterceptor(new ProgressInterceptor()).build();
        // replace drops the default GlideUrl loaders, so every GlideUrl-to-stream load goes
        // through this client.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

    /**
     * 定制的监听请求类
     */
    public class MyConnectivityMonitorFactory implements ConnectivityMonitorFactory{

        /**
         * Private, but reachable from the enclosing module, which builds the one instance the
         * shown code creates.
         */
        private MyConnectivityMonitorFactory() {
        }

        @Override
        @NonNull
        public ConnectivityMonitor build(@NonNull Context context, @NonNull ConnectivityMonitor.ConnectivityListener listener) {
            return new MyConnectivityMonitor(context, listener);
        }

        public class MyConnectivityMonitor implements ConnectivityMonitor{

            @NonNull public final Context context;
            @NonNull public final ConnectivityListener listener;

            public boolean isConnected = false;
            /**
             * wasConnected holds the last status seen and starts from the constructor's reading.
             * For example, a monitor created offline whose first onStart finds a network reports
             * true.
             */
            public boolean wasConnected = false;

            public MyConnectivityMonitor(@NonNull Context context, @NonNull ConnectivityListener listener) {
                this.context = context;
                this.listener = listener;
                wasConnected = NetworkUtils.getNetworkConnectionStatus(context);
            }

            @Override
            public void onStart() {
                // 网络状态变化时通知 Glide
                isConnected = NetworkUtils.getNetworkConnectionStatus(context);
                if (wasConnected != isConnected) {
                    wasConnected = isConnected;
                    listener.onConnectivityChanged(isConnected);
                }
            }

            @Override
            public void onStop() {
                // Do nothing.
            }

            @Override
            public void onDestroy() {
                // Do nothing.
            }
        }
    }
}

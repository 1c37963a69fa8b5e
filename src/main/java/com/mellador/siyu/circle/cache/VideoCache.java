/*
 * Process-wide singleton holding a list of MeCircleBean items and a page number, so loaded items
 * and the paging position outlive a single screen. Callers append with addCache, read a snapshot
 * list from getCacheCopy and empty the list with clear. clear does not reset the page.
 */
package com.mellador.siyu.circle.cache;

import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoCache {
    public CopyOnWriteArrayList<MeCircleBean> mMeCircleCaches = new CopyOnWriteArrayList<>();
    public int mPage;
    public static volatile VideoCache sInstance;

    public static VideoCache getInstance() {
        // Double-checked locking: the volatile field makes a non-null read see a fully built
        // instance.
        if (null != sInstance) return sInstance;
        synchronized (VideoCache.class) {
            if (null != sInstance) return sInstance;
            sInstance = new VideoCache();
            return sInstance;
        }
    }

    public void addCache(List<MeCircleBean> caches) {
        this.mMeCircleCaches.addAll(caches);
    }

    public void clear() {
        this.mMeCircleCaches.clear();
    }

    public List<MeCircleBean> getCacheCopy() {
        return new ArrayList<>(this.mMeCircleCaches);
    }

    /**
     * @return 当前页码缓存
     */
    public int getPage() {
        return mPage;
    }

    /**
     * 设置当前缓存页码
     * @param page
     */
    public void setPage(int page) {
        this.mPage = page;
    }
}

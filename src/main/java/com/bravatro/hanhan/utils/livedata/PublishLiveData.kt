/*
 * Makes a LiveData that delivers to each observer only the values set after it subscribed. observe
 * and observeForever wrap the observer in an ObserverWrapper that remembers the shared version
 * counter at subscription time. setValue bumps that counter before dispatch, and onChanged
 * forwards a value only once the counter has moved past the stored version. Wrappers compare equal
 * by their inner observer, which lets removeObserver find a registered wrapper from the plain
 * observer.
 */
package com.bravatro.hanhan.utils.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger

//非粘性的 LiveData：观察者只会收到订阅之后设置的值。
class PublishLiveData<T> : LiveData<T>() {
    private val START_VERSION = -1
    /**
     * Starts at -1, so the first setValue makes it 0: an observer that subscribed before that
     * holds -1 and receives the value, while one that subscribed after holds 0 and waits for the
     * next set.
     */
    private val mCurrentVersion = AtomicInteger(START_VERSION)

    /**
     * 标记是否允许data值为空
     */
    var isAllowNullValue: Boolean = true
        private set

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        //该监听器在监听回调时会检查是否是预期的版本
        super.observe(owner, createObserverWrapper(observer, mCurrentVersion.get()))
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        //该监听器在监听回调时会检查是否是预期的版本
        super.observeForever(createObserverWrapper(observer, mCurrentVersion.get()))
    }

    fun createObserverWrapper(
        observer: Observer<in T>,
        version: Int
    ): ObserverWrapper {
        return ObserverWrapper(observer, version)
    }

    //自动提升版本号的setValue
    @MainThread
    public override fun setValue(value: T) {
        //版本号自增
        mCurrentVersion.getAndIncrement()
        super.setValue(value);
    }

    //允许自动取消监听已废弃的非重写的observer
    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        if (observer.javaClass.isAssignableFrom(ObserverWrapper::class.java)) {
            super.removeObserver(observer)
        } else {
            // The plain observer is wrapped with a throwaway version so that the equals override
            // matches the wrapper that was registered.
            super.removeObserver(createObserverWrapper(observer, START_VERSION))
        }
    }

    inner class ObserverWrapper(
        val mObserver: Observer<in T>,//方便比较equals
        var mVersion: Int
    ) : Observer<T> {

        override fun onChanged(o: T) {
            //第一次订阅是不能通知的。
            //有数据过来了，再通知
            if (mCurrentVersion.get() > mVersion) {
                if (o != null || isAllowNullValue) {
                    //版本号不一致的时候才通知
                    mObserver.onChanged(o);
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || ObserverWrapper::class.java != other.javaClass) return false
            val that = other as PublishLiveData<*>.ObserverWrapper
            return Objects.equals(mObserver, that.mObserver)
        }

        override fun hashCode(): Int {
            return Objects.hash(mObserver)
        }
    }
}

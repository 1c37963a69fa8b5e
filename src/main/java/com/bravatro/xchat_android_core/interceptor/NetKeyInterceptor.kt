/*
 * Refreshes the network key and replays the request when an HTTP 200 JSON body reports code 403 or
 * 406. One thread refreshes under mLock and sets mReLoadRequest on success; threads that miss the
 * lock within 500 ms wait on mIsAllRequestLock, then replay only if that flag is set.
 */
package com.bravatro.xchat_android_core.interceptor

import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.initial.InitialModel
import com.bravatro.xchat_android_core.initial.bean.NetKeyInfo

import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

import okhttp3.Interceptor
import okhttp3.Response

import org.json.JSONObject

class NetKeyInterceptor : Interceptor {

    private val mModel: InitialModel by lazy { InitialModel.get() }

    private val mLock: ReentrantLock by lazy { ReentrantLock() }

    /**
     * True only while a refresh runs; threads that missed the lock spin until it clears.
     */
    @Volatile
    private var mIsAllRequestLock = false

    /**
     * Cleared at each refresh start and set on success; waiting threads replay only when it is
     * true.
     */
    @Volatile
    private var mReLoadRequest = false

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val reNetResultJson = chain.proceed(chain.request())
        if (reNetResultJson.code == 200) {
            try {
                val responseBody = reNetResultJson.body ?: return reNetResultJson
                val source = responseBody.source()
                // Buffers the whole body; reading a clone leaves the original bytes for the
                // caller.
                source.request(Long.MAX_VALUE)
                var serviceResultJson = source.buffer().clone().readUtf8()
                var jsonObject = JSONObject(serviceResultJson)
                // A missing code gives -1 and no refresh; a non-JSON body throws, is caught below,
                // and the original response is returned.
                when (jsonObject.optInt("code", -1)) {
                    403, 406 -> {//key过期
                        //lock it
                        if (mLock.tryLock(500L, TimeUnit.MILLISECONDS)) {
                            try {
                                mIsAllRequestLock = true
                                mReLoadRequest = false
                                //请求key
                                val result = mModel.api.key.blockingGet() as ServiceResult<NetKeyInfo>
                                // A failed or empty key response leaves the flag false, so the
                                // 403/406 response is returned unchanged.
                                if (result.isSuccess && result.data != null) {
                                    //成功
                                    InitialModel.get().updateNetKey(result.data)//更新
                                    mReLoadRequest = true//设置可以重新拉取请求的标志
                                }
                            } finally {
                                mIsAllRequestLock = false
                                mLock.unlock()
                            }
                            if (mReLoadRequest) {
                                // Closes the stale response before issuing the same request again.
                                reNetResultJson.close()
                                return chain.proceed(chain.request())
                            }
                        } else {
                            while (mIsAllRequestLock) {
                            }

                            if (mReLoadRequest) {
                                reNetResultJson.close()
                                return chain.proceed(chain.request())
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        return reNetResultJson
    }

}

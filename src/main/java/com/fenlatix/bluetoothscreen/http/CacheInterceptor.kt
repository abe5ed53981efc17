package com.fenlatix.bluetoothscreen.http

import com.fenlatix.bluetoothscreen.app.MyApplication
import com.fenlatix.bluetoothscreen.util.NetworkUtil
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 *  网络缓存拦截器
 */
class CacheInterceptor(private val day: Int = 7) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        //没网络就强制走缓存（即使没网络也能有数据）
        if (!NetworkUtil.isNetworkAvailable(MyApplication.appContext)) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        }
        // Network availability is checked again after proceed, so the header chosen reflects the
        // state when the response returns, not when the request left.
        var response = chain.proceed(request)
        if (!NetworkUtil.isNetworkAvailable(MyApplication.appContext)) {
            val maxAge = 60 * 60 * 1
            response = response.newBuilder().removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=$maxAge")
                .build()
        } else {
            // Allowed staleness in seconds is 86400 times day: the default 7 gives 604800, and the
            // 10 passed by RetrofitManager gives 864000.
            val maxStale = 60 * 60 * 24 * day
            response = response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                .build()
        }
        return response
    }
}

/*
 * Builds Retrofit services with a Gson converter over an OkHttp client that has a 10 MiB disk
 * cache in net_cache, a logging interceptor, CacheInterceptor(10) and a 10-second connect timeout.
 * getService uses baseUrl when given, else IpManager.BASE_URL.
 */
package com.fenlatix.bluetoothscreen.http

import com.fenlatix.bluetoothscreen.app.MyApplication
import com.fenlatix.bluetoothscreen.util.LogUtil
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 获取网络框架
 */
object RetrofitManager {

    //超时时间
    private const val TIME_OUT_SECONDS = 10

    // 获取okhttp client
    private val client: OkHttpClient
        get() = OkHttpClient.Builder()
            .addInterceptor(logInterceptor)
            .cache(Cache(File(MyApplication.appContext.cacheDir, "net_cache"), 10 * 1024 * 1024))
            .addInterceptor(CacheInterceptor(10))
            .connectTimeout(TIME_OUT_SECONDS.toLong(), TimeUnit.SECONDS)
            .build()

    //根据api类获取对象
    fun <T> getService(serviceClass: Class<T>,baseUrl: String?=null): T {
        LogUtil.d(IpManager.BASE_URL)
        // client is a getter, so each getService call builds a new OkHttpClient; the logger is
        // added first, so it sees requests before CacheInterceptor changes them.
        return  Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl?:IpManager.BASE_URL)
            .build().create(serviceClass)
    }
}

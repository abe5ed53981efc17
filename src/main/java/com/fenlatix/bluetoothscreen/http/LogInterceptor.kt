/*
 * Sends every request and response, headers and bodies included, to LogUtil.d at OkHttp's BODY
 * level.
 */
package com.fenlatix.bluetoothscreen.http

import com.fenlatix.bluetoothscreen.util.LogUtil
import okhttp3.logging.HttpLoggingInterceptor

/**
 *  日志拦截器
 */
val logInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger {
    LogUtil.d(it)
}).apply { level = HttpLoggingInterceptor.Level.BODY }

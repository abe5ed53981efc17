/*
 * On each process start, stores the application context globally, initializes AndUtil and writes
 * false under ConstantUtils.IS_CONNECTED.
 */
package com.fenlatix.bluetoothscreen.app

import android.app.Application
import android.content.Context
import com.valsatra.androidutilskt.app.AndUtil
import com.valsatra.androidutilskt.extension.putSpBoolean
import com.fenlatix.bluetoothscreen.util.ConstantUtils
import kotlin.properties.Delegates

open class MyApplication : Application() {
    companion object {
        /**
         * Reading this before onCreate assigns it throws IllegalStateException, since notNull
         * starts with no value.
         */
        var appContext: Context by Delegates.notNull()
    }
    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        AndUtil.init(this)
        putSpBoolean(ConstantUtils.IS_CONNECTED,false)
    }
}

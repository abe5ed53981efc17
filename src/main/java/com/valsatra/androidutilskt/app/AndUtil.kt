package com.valsatra.androidutilskt.app

import android.app.Application

/**
 * Holds the application that the other utilities use for preferences and toasts.
 */
object AndUtil {
    lateinit var app: Application
        private set

    fun init(application: Application) {
        app = application
    }
}

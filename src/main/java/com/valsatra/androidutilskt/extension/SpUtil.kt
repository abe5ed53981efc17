package com.valsatra.androidutilskt.extension

import android.content.Context
import android.content.SharedPreferences
import com.valsatra.androidutilskt.app.AndUtil

/**
 * Values kept in the app's shared preferences.
 */
object SpUtil {
    private const val SP_NAME = "and_util"

    private fun sp(): SharedPreferences =
        AndUtil.app.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    /** Written at once (commit), so a value set just before the process ends is kept. */
    fun putSpBoolean(key: String, value: Boolean) {
        sp().edit().putBoolean(key, value).commit()
    }

    fun getSpBoolean(key: String): Boolean = sp().getBoolean(key, false)
}

fun Context.putSpBoolean(key: String, value: Boolean) = SpUtil.putSpBoolean(key, value)

fun Context.getSpBoolean(key: String): Boolean = SpUtil.getSpBoolean(key)

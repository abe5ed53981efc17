/*
 * Logs debug messages under one shared tag unless the caller names another.
 */
package com.fenlatix.bluetoothscreen.util

import android.util.Log

object LogUtil {
    private const val TAG = "BluetoothScreen"

    fun d(msg: String) = d(TAG, msg)

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}

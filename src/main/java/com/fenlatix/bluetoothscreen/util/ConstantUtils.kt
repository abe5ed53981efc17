/*
 * Shared constants: the result code 200 and four string key names.
 */
package com.fenlatix.bluetoothscreen.util

/**
 *  描述：常用的常量
 */
object ConstantUtils {
    const val RESULT_CODE = 200
    const val NAME="name"
    const val DEVICE_NAME="device_name"
    const val DATA="data"
    const val IS_CONNECTED="isConnected"


}

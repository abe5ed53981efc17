/*
 * Generic envelope carrying a payload of type T with a numeric status and a message.
 */
package com.fenlatix.bluetoothscreen.base

data class ApiResponse<T>(
    val value: T,
    val status: Int,
    val message: String
)

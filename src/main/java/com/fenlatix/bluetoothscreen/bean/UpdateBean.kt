/*
 * Response wrapper of message and status; value may be null, so check it first.
 */
package com.fenlatix.bluetoothscreen.bean

data class UpdateBean(
    val message: String,
    val status: Int,
    val value: UpdateBeanValue?
)

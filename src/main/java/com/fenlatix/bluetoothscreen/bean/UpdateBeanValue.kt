/*
 * Update details; every field is nullable, so callers must check each before use.
 */
package com.fenlatix.bluetoothscreen.bean

data class UpdateBeanValue(
    val app_type: String?,
    val data_url_or_name: String?,
    val force_update: Boolean?,
    val id: Int?,
    val update_content_chinese: String?,
    val update_content_english: String?,
    val version_num: String?
)

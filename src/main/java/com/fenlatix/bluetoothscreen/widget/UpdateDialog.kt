/*
 * Checks the installed app version against an update record from the server and shows either an
 * update dialog or a toast saying the app is current. compareVersion is the entry point: it reads
 * the package versionName and asks isUpdate whether the server's version_num is higher. It then
 * picks Chinese or English texts from the default locale and passes the title, button labels,
 * content and URL to initDialog. initDialog builds a non-cancelable AlertDialog whose buttons open
 * that URL with ACTION_VIEW.
 */
package com.fenlatix.bluetoothscreen.widget

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.valsatra.androidutilskt.extension.ToastUtil
import com.fenlatix.bluetoothscreen.R
import com.fenlatix.bluetoothscreen.bean.UpdateBeanValue
import com.fenlatix.bluetoothscreen.util.LogUtil
import java.util.Locale

object UpdateDialog {

    /***
     * 返回值: false 相等 或 当前版本号大于服务器返回版本号 , true 服务器版本号大于当前版本
     */
    private fun isUpdate(
        version1: String, version2: String?): Boolean {
        // A missing server version, including a null value record in compareVersion, yields false,
        // so the caller then reports the app as already up to date.
        if (TextUtils.isEmpty(version1) || TextUtils.isEmpty(version2)) {
            return false
        }
        val versionArr1 = version1.split(".").toTypedArray()
        val versionArr2 = version2!!.split(".").toTypedArray()
        // Compares part by part over the server version's parts, so extra current-version parts
        // are ignored: "1.2.3" vs "1.3.0" is true at the second part, and "1.2.1" vs "1.2" is
        // false. A part that the current version lacks counts as 0: "1.0" vs "1.0.1" is true.
        for (i in versionArr2.indices) {
            // Each part must be a plain integer: a part such as "3-beta" makes toInt throw
            // NumberFormatException, which nothing here catches.
            val num1 = versionArr1.getOrNull(i)?.toInt() ?: 0
            val num2 = versionArr2[i].toInt()
            if (num2 > num1) {
                return true
            } else if (num2 < num1) {
                return false
            } else if (i == versionArr2.size - 1) {
                return false
            }
        }
        return false
    }

    /***
     * @param context 上下文
     * @param value   后台返回的是否需要更新数据
     */
    fun compareVersion(context: Context, value: UpdateBeanValue?) {
        val packageManager = context.packageManager
        val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
        val versionName = packageInfo.versionName
        val isUpdate = isUpdate(versionName, value?.version_num)
        // Only the language code "zh" selects Chinese texts and labels; every other locale gets
        // the English ones.
        val language = Locale.getDefault().language
        LogUtil.d("ddddd", language)
        if (isUpdate) { // 需要更新
            // A forced update passes an empty left label, so confirm is the only labelled button,
            // and the dialog cannot be dismissed with back.
            if (value?.force_update == true) { // 强制更新
                val content = when (language) {
                    "zh" -> value.update_content_chinese
                    else -> value.update_content_english
                }
                // If the localized content or the download URL is null, no dialog and no toast are
                // shown.
                if (content !=null && value != null) {
                    val showAndUpdate = value.data_url_or_name
                    if (showAndUpdate !=null){
                        initDialog(
                            if (language != "zh") {
                                "Update reminder -> v${value.version_num}"
                            } else {
                                "更新提醒 -> v${value.version_num}"
                            },
                            "",
                            if (language == "zh") "确认" else "confirm",
                            content, showAndUpdate,context
                        )
                    }

                }
            } else {
                // Optional update: the left button reads confirm and opens the URL, while the
                // right one reads cancel and only closes the dialog, because initDialog checks
                // that label.
                val content = when (language) {
                    "zh" -> value?.update_content_chinese
                    else -> value?.update_content_english
                }
                if (content !=null && value != null) {
                    val showAndUpdate = value.data_url_or_name
                    if (showAndUpdate !=null){
                        initDialog(
                            if (language != "zh") {
                                "Update reminder -> v${value.version_num}"
                            } else {
                                "更新提醒 -> v${value.version_num}"
                            },
                            if (language == "zh") "确认" else "confirm",
                            if (language == "zh") "取消" else "cancel",
                            content, showAndUpdate,context)
                    }

                }

            }

        } else { // 不需要更新
            val shortToast = context.getString(R.string.tv_already_update)
            ToastUtil.shortToast(shortToast)
        }
    }

    /**
     * 把检查结果显示到dialog上面去,此方法仅用于获取有新版本的时候,
     */
    private fun initDialog(
        title: String, leftText: String, rightText: String, content: String,
        url: String, context: Context
    ) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setCancelable(false) // false 不可取消  true 可以cancel
        builder.setMessage(content)
        // The negative (left) button opens the URL whatever its label; startActivity throws
        // ActivityNotFoundException if no app can view the URI.
        builder.setNegativeButton(leftText) { dialog, which ->
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data =
                Uri.parse(url)
            context.startActivity(intent)
        }
        builder.setPositiveButton(rightText) { dialog, which ->
            if (rightText == "确认" || rightText == "confirm"){
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data =
                    Uri.parse(url)
                context.startActivity(intent)
            }
        }
        builder.show()
    }
}

/*
 * Context extensions that ask PackageManager about one installed package and return its version
 * name, version code, APK file size or icon. Each defaults to the calling app's own package and
 * returns a fallback instead of throwing when the name is blank or the package is not installed.
 * The calls share no state, so they can be made in any order.
 */
@file:JvmName("AppUtil")

package com.valsatra.androidutilskt.extension

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import java.io.File

/**
 * @desc:app工具类
 */

private const val UNKOWN = "unKnown"

/**
 * 获取应用当前的version versionName
 */
fun Context.getAppVersionName(packageName: String = this.packageName): String {
    // Stays "unKnown" when the name is blank, the package is missing or it has no version name.
    var versionName = UNKOWN
    try {
        if (packageName.isBlank()) {
            return versionName
        }
        val pckMan = this.packageManager
        val packageInfo = pckMan.getPackageInfo(packageName, 0)
        // A found package can still have a null versionName, so the fallback is kept in that case.
        if (packageInfo?.versionName != null) {
            versionName = packageInfo.versionName
        }
    } catch (ex: PackageManager.NameNotFoundException) {
        // Unknown package: fall back to the default value
    }
    return versionName
}

/**
 * 获取应用当前的version versionCode
 */
fun Context.getAppVersionCode(packageName: String = this.packageName): Int {
    // -1 marks a blank name or a missing package.
    var versionCode = -1
    try {
        if (packageName.isNotBlank()) {
            val pckMan = this.packageManager
            val packageInfo = pckMan.getPackageInfo(packageName, 0)
            if (packageInfo != null) {
                versionCode = packageInfo.versionCode
            }
        }
    } catch (ex: PackageManager.NameNotFoundException) {
        // Unknown package: fall back to the default value
    }
    return versionCode
}

/**
 * 获取应用的大小
 */
fun Context.getAppSize(packageName: String = this.packageName): Long {
    var size = -1L
    try {
        if (packageName.isNotBlank()) {
            val appInfo = this.packageManager.getApplicationInfo(packageName, 0)
            // Only the file at sourceDir is measured; File.length gives 0 if that file cannot be
            // read.
            size = File(appInfo.sourceDir).length()
        }
    } catch (ex: PackageManager.NameNotFoundException) {
        // Unknown package: fall back to the default value
    }
    return size
}

/**
 * 获取应用的图标
 */
fun Context.getAppIcon(packageName: String = this.packageName): Drawable? {
    // Null means a blank name or a missing package.
    var appIcon: Drawable? = null
    try {
        if (packageName.isNotBlank()) {
            val appInfo = this.packageManager.getApplicationInfo(packageName, 0)
            appIcon = appInfo.loadIcon(this.packageManager)
        }
    } catch (ex: PackageManager.NameNotFoundException) {
        // Unknown package: fall back to the default value
    }
    return appIcon
}

/*
 * Shows short or long toasts through the application held by AndUtil, so AndUtil.init must run
 * first. A call from any other thread has its toast posted to the main looper.
 */
package com.valsatra.androidutilskt.extension

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import com.valsatra.androidutilskt.app.AndUtil

/**
 * Toasts from any thread: they are shown on the main thread.
 */
object ToastUtil {
    fun shortToast(text: CharSequence) = show(text, Toast.LENGTH_SHORT)

    fun shortToast(@StringRes resId: Int) = show(AndUtil.app.getString(resId), Toast.LENGTH_SHORT)

    internal fun show(text: CharSequence, duration: Int) {
        // On the main thread the toast is shown at once, with no posting.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AndUtil.app, text, duration).show()
        } else {
            // A new Handler on the main looper per call; the toast appears when the main thread
            // runs the posted task.
            Handler(Looper.getMainLooper()).post { Toast.makeText(AndUtil.app, text, duration).show() }
        }
    }
}

fun Context.shortToast(text: CharSequence) = ToastUtil.shortToast(text)

fun Context.longToast(text: CharSequence) = ToastUtil.show(text, Toast.LENGTH_LONG)

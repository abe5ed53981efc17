/*
 * Sets a view's visibility to VISIBLE, whatever it was before.
 */
package com.valsatra.androidutilskt.extension

import android.view.View

object ViewUtil {
    fun setVisible(view: View) {
        view.visibility = View.VISIBLE
    }
}

package com.fenlatix.bluetoothscreen.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/*
* 光状态栏
*/
class LightStateWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

}

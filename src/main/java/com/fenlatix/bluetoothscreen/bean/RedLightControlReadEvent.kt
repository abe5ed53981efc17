package com.fenlatix.bluetoothscreen.bean

import java.util.ArrayList

// 控制端输出指令显示
class RedLightControlReadEvent(
    val hexList: ArrayList<String>
) {
}

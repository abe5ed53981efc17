package com.fenlatix.bluetoothscreen.bean

import java.util.ArrayList

// 红灯功率返回
class RedLightPowerReadEvent(val redLightPowerReadHexList: ArrayList<String>) {

}

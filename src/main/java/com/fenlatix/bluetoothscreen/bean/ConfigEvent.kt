/*
 * Wraps a reassignable list of configuration strings in one carrier object.
 */
package com.fenlatix.bluetoothscreen.bean

import java.util.ArrayList

class ConfigEvent(
    /*
* 配置信息
* */
    var configInfoHexList: ArrayList<String>
) {
}

/*
 * Wraps inspection strings in a list that can be swapped after construction.
 */
package com.fenlatix.bluetoothscreen.bean

import java.util.ArrayList

class InspectionEvent(
    /*
      *  检测信息
      * */
    var inspectionHexList: ArrayList<String>
) {
}

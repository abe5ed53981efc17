/*
 * Carries fault strings in a mutable, reassignable list field.
 */
package com.fenlatix.bluetoothscreen.bean

import java.util.ArrayList

class TroubleEvent(
    /*
    * 故障信息
    * */
    var troubleHexList: ArrayList<String>
) {
}

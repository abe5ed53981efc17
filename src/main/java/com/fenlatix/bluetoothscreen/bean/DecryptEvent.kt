/*
 * Carries segment decryption strings in a list the holder may replace.
 */
package com.fenlatix.bluetoothscreen.bean

import java.util.ArrayList

class DecryptEvent(
    /*
    * 段解密信息
    * */
    var segmentDecryptionHexList: ArrayList<String>
) {
}

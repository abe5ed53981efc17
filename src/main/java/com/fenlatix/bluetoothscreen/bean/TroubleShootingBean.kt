/*
 * Immutable record of one fault entry; as a plain class, its instances compare by identity.
 */
package com.fenlatix.bluetoothscreen.bean

class TroubleShootingBean(val num: Int, val time: String, val type: String, val info: String) {


}

package com.fenlatix.bluetoothscreen.bean

/**
 * The connected device: its name and its id (the device address), posted sticky on connecting.
 */
class BlueDeviceEvent(val name: String, val uuid: String)

package com.fenlatix.bluetoothscreen.adapter

import com.fenlatix.bluetoothscreen.BluetoothConnectListActivity

/** The device list's adapter. */
typealias DeviceAdapter = BluetoothConnectListActivity.Adapter

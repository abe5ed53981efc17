package com.fenlatix.bluetoothscreen.util

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import com.clj.fastble.utils.HexUtil
import com.fenlatix.bluetoothscreen.bean.BlueDeviceEvent
import org.greenrobot.eventbus.EventBus
import java.util.UUID

/**
 * The app's Bluetooth LE link: scans for advertising devices, connects to one by name, writes
 * commands to its writable characteristic and hands on what its notifying characteristic sends.
 */
@SuppressLint("MissingPermission")
@Suppress("DEPRECATION")
object ECBLE {
    /** The standard client characteristic configuration descriptor, which turns notifications on. */
    private val CLIENT_CONFIG: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    private var context: Context? = null
    private var adapter: BluetoothAdapter? = null
    private var scanCallback: ScanCallback? = null

    /** The devices seen by the scans, by name. */
    private val devices = HashMap<String, BluetoothDevice>()

    private var gatt: BluetoothGatt? = null
    private var deviceName = ""
    private var writeCharacteristic: BluetoothGattCharacteristic? = null
    private var connected = false
    private var connectCallback: ((Boolean) -> Unit)? = null
    private var connectionStateChange: (() -> Unit)? = null
    private var characteristicValueChange: ((String, String) -> Unit)? = null

    fun bluetoothAdapterInit(context: Context) {
        this.context = context.applicationContext
        adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    /** Reports each advertising device that has a name, with its signal strength. */
    fun startBluetoothDevicesDiscovery(callback: (name: String, rssi: Int) -> Unit) {
        stopBluetoothDevicesDiscovery()
        val scanner = adapter?.bluetoothLeScanner ?: return
        val newCallback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                val name = result.scanRecord?.deviceName ?: result.device.name
                if (name.isNullOrEmpty()) return
                devices[name] = result.device
                callback(name, result.rssi)
            }
        }
        scanCallback = newCallback
        scanner.startScan(newCallback)
    }

    fun stopBluetoothDevicesDiscovery() {
        scanCallback?.let { adapter?.bluetoothLeScanner?.stopScan(it) }
        scanCallback = null
    }

    /** Connects to the device of that name and reports true once its notifications are on. */
    fun easyConnect(name: String, callback: (ok: Boolean) -> Unit) {
        val device = devices[name]
        if (device == null) {
            callback(false)
            return
        }
        connectCallback = callback
        deviceName = name
        gatt = device.connectGatt(context, false, gattCallback)
    }

    /** Ends the link on the app's request; that is not reported as a drop. */
    fun closeBLEConnection() {
        connected = false
        connectCallback = null
        gatt?.disconnect()
        gatt?.close()
        gatt = null
        writeCharacteristic = null
    }

    fun easySendData(data: String, isHex: Boolean) {
        val characteristic = writeCharacteristic ?: return
        characteristic.value = if (isHex) HexUtil.hexStringToBytes(data) else data.toByteArray()
        gatt?.writeCharacteristic(characteristic)
    }

    /** Called when an established link drops. */
    fun onBLEConnectionStateChange(callback: () -> Unit) {
        connectionStateChange = callback
    }

    fun offBLEConnectionStateChange() {
        connectionStateChange = null
    }

    /** Called with each notification, as upper-case hex and as text. */
    fun onBLECharacteristicValueChange(callback: (hex: String, string: String) -> Unit) {
        characteristicValueChange = callback
    }

    /** Ends a connection attempt; a device that connected is posted for the screens that show it. */
    private fun finishConnect(ok: Boolean) {
        connected = ok
        if (ok) gatt?.let { EventBus.getDefault().postSticky(BlueDeviceEvent(deviceName, it.device.address)) }
        val callback = connectCallback
        connectCallback = null
        callback?.invoke(ok)
    }

    private fun onValue(value: ByteArray) {
        val hex = value.joinToString("") { HexUtil.convert10To16(it.toInt() and 0xFF) }
        characteristicValueChange?.invoke(hex, String(value))
    }

    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices()
                return
            }
            val wasConnected = connected
            gatt.close()
            // A link that the app already closed may report late, during the next connection.
            if (ECBLE.gatt !== gatt) return
            ECBLE.gatt = null
            writeCharacteristic = null
            finishConnect(false)
            if (wasConnected) connectionStateChange?.invoke()
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            val characteristics = gatt.services.flatMap { it.characteristics }
            val write = characteristics.firstOrNull {
                it.properties and (BluetoothGattCharacteristic.PROPERTY_WRITE or
                        BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0
            }
            val notify = characteristics.firstOrNull {
                it.properties and (BluetoothGattCharacteristic.PROPERTY_NOTIFY or
                        BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0
            }
            if (write == null || notify == null || !gatt.setCharacteristicNotification(notify, true)) {
                gatt.disconnect()
                finishConnect(false)
                return
            }
            writeCharacteristic = write
            val descriptor = notify.getDescriptor(CLIENT_CONFIG)
            if (descriptor == null) {
                finishConnect(true)
                return
            }
            descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            if (!gatt.writeDescriptor(descriptor)) finishConnect(false)
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            if (descriptor.uuid == CLIENT_CONFIG) finishConnect(status == BluetoothGatt.GATT_SUCCESS)
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            onValue(characteristic.value)
        }

        override fun onCharacteristicChanged(
            gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray
        ) {
            onValue(value)
        }
    }
}

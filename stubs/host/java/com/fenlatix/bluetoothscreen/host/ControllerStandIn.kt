/*
 * Stand-in for the laser controller (a device, not rebuilt): it plays the controller on
 * Robolectric's Bluetooth LE. It advertises a name, accepts a GATT connection with one service (a
 * write and a notify characteristic) and answers each command frame that the app writes with the
 * reply frame that the app's handlers parse, built from its own state. Set commands change that
 * state. It holds no valid password: refrigeration-clear and decryption requests are refused.
 */
package com.fenlatix.bluetoothscreen.host

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.Handler
import android.os.Looper
import com.clj.fastble.utils.HexUtil
import com.fenlatix.bluetoothscreen.ui.decrypt.DecryptFragment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

class ControllerStandIn(
    val name: String = "@FLX-LASER1",
    val address: String = "AA:BB:CC:DD:EE:01",
    var rssi: Int = -50,
) {
    /** One entry of the fault log: its fault number, when (minutes from 2024-01-01) and value. */
    class FaultRecord(val type: Int, val minutes: Int, val value: Float)

    // Configuration
    var hardwareVersion = intArrayOf(1, 2, 0, 3)
    var firmwareVersion = intArrayOf(2, 0, 1, 5)
    var machineCode = "FLX202400017"
    var circuitVersion = "CV-A3"
    /** Maximum current in tens of mA. */
    var maxCurrent = 500
    /** 1: minutes left are counted, 2: a due date and time; anything else: no encryption. */
    var encryptMode = 1
    var permanentlyDecrypted = false
    var minutesLeft = 65536
    /** Due date: year from 2000, month, day, hour, minute, second. */
    var dueDate = intArrayOf(24, 12, 31, 23, 59, 30)

    // Inspection
    var currents = intArrayOf(300, 301, 302, 303, 304, 305, 306, 307)
    var voltages = intArrayOf(240, 48)
    var opticalPower = 1200
    var samplingValue = 100000L
    var calculatedValue = 99000L
    /** Temperatures in 1/16 °C. */
    var pumpTemperature = 400
    var waterTemperature = 352
    /** Set current in mA. */
    var setCurrent = 2500
    var analogValue = 1023
    var operatingHours = 1234
    /** Status bytes 44..47 of the inspection reply, one bit a light. */
    var status = intArrayOf(0x00, 0x06, 0x30, 0x64)
    var coolingFaults = 0
    var preAlarm = false
    var daysLeft = 30

    // Settings
    var faultMask = intArrayOf(0x85, 0x10, 0x01, 0x00)
    var redLightPower = 50
    var redLightExternal = false
    var runMode = 0x12
    var hasCoolingFault = false
    val faultRecords = mutableListOf(
        FaultRecord(1, 600, 720f), FaultRecord(25, 1500, 66048f), FaultRecord(44, 2000, 0f)
    )

    /** Every frame that the app wrote, as hex. */
    val received = mutableListOf<String>()

    private val handler = Handler(Looper.getMainLooper())
    private var gatt: BluetoothGatt? = null
    private var appCallback: BluetoothGattCallback? = null
    private var notifyCharacteristic: BluetoothGattCharacteristic? = null

    /** Makes the device known to the host's adapter and advertises it to every scan. */
    fun install(adapter: BluetoothAdapter) {
        val device = adapter.getRemoteDevice(address)
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { gatt -> accept(gatt) }
        shadowOf(adapter.bluetoothLeScanner).addScanResult(scanResult(adapter))
    }

    /** Advertises once more to the scans already running. */
    fun advertise(adapter: BluetoothAdapter) {
        val result = scanResult(adapter)
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.toList().forEach { it.onScanResult(1, result) }
    }

    /** Drops the link, as a controller that is switched off. */
    fun dropLink() {
        gatt?.let { shadowOf(it).notifyDisconnection(address) }
    }

    private fun scanResult(adapter: BluetoothAdapter): ScanResult {
        val nameBytes = name.toByteArray()
        val advertisement = byteArrayOf((nameBytes.size + 1).toByte(), 0x09) + nameBytes
        val parse = ScanRecord::class.java.getDeclaredMethod("parseFromBytes", ByteArray::class.java)
        parse.isAccessible = true
        val record = parse.invoke(null, advertisement) as ScanRecord
        return ScanResult(adapter.getRemoteDevice(address), 0x1, 1, 0, 0xff, 127, rssi, 0, record, 0L)
    }

    private fun accept(gatt: BluetoothGatt) {
        val service = BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val write = BluetoothGattCharacteristic(
            UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE
        )
        val notify = BluetoothGattCharacteristic(
            UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ
        )
        notify.addDescriptor(
            BluetoothGattDescriptor(
                UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE
            )
        )
        service.addCharacteristic(write)
        service.addCharacteristic(notify)
        val shadow = shadowOf(gatt)
        shadow.addDiscoverableService(service)
        shadow.allowCharacteristicNotification(notify)
        val app = shadow.gattCallback
        this.gatt = gatt
        appCallback = app
        notifyCharacteristic = notify
        shadow.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) =
                app.onConnectionStateChange(gatt, status, newState)

            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)

            override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) =
                app.onDescriptorWrite(gatt, descriptor, status)

            @Deprecated("The app writes through the deprecated call too")
            override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                app.onCharacteristicWrite(gatt, characteristic, status)
                @Suppress("DEPRECATION")
                answer(characteristic.value.joinToString("") { "%02X".format(it) })
            }
        })
        handler.post { shadow.notifyConnection(address) }
    }

    private fun answer(frame: String) {
        received += frame
        val bytes = (0 until frame.length / 2).map { frame.substring(2 * it, 2 * it + 2) }
        if (bytes.size < 3 || bytes[0] != "1B") return
        val data = bytes.drop(2)
        when (bytes[1]) {
            "E8" -> notify(configurationReply())
            "E7" -> notify(inspectionReply())
            "E4" -> {
                status[3] = status[3] and 0x04.inv()
                notify(frame("E4"))
            }
            "B3" -> {
                runMode = HexUtil.convert16To10(data[0])
                notify(frame("B3", runMode))
            }
            "B4" -> notify(frame("B4", runMode))
            "95" -> notify(frame("95", *faultMask))
            "94" -> {
                faultMask = IntArray(4) { HexUtil.convert16To10(data[it]) }
                notify(frame("94"))
            }
            "D3" -> notify(frame("D3", if (preAlarm) 0x07 else 0x00, daysLeft))
            "70" -> faultLogReply().chunked(40).forEach { notify(it) }
            "20" -> {
                redLightPower = HexUtil.convert16To10(data[0])
                notify(frame("20", redLightPower))
            }
            "21" -> notify(frame("21", redLightPower))
            "2C" -> {
                redLightExternal = data[0] == "01"
                notify(frame("2C", if (redLightExternal) 1 else 0))
            }
            "2D" -> notify(frame("2D", if (redLightExternal) 1 else 0))
            // No password is valid here: 3 when there is no cooling fault to clear, else 2.
            "29" -> notify(frame("29", if (hasCoolingFault) 2 else 3))
            DecryptFragment.SEGMENT_DECRYPTION_OPCODE, DecryptFragment.PERMANENT_DECRYPTION_OPCODE ->
                notify(frame(bytes[1], 2))
        }
    }

    /** 1B, the opcode, the data, the checksum of all before it, 0D. */
    private fun frame(opcode: String, vararg data: Int): String {
        val body = "1B" + opcode + data.joinToString("") { HexUtil.convert10To16(it and 0xFF) }
        return body + HexUtil.makeChecksum(body) + "0D"
    }

    private fun ascii12(text: String) = IntArray(12) { if (it < text.length) text[it].code else 0 }

    private fun bigEndian(value: Long, size: Int) = IntArray(size) { ((value shr (8 * (size - 1 - it))) and 0xFF).toInt() }

    private fun configurationReply(): String {
        val time = when (encryptMode) {
            1 -> intArrayOf(0, 0) + bigEndian(minutesLeft.toLong(), 4)
            2 -> dueDate
            else -> IntArray(6)
        }
        return frame(
            "E8", *hardwareVersion, *firmwareVersion, *ascii12(machineCode), *IntArray(12), *ascii12(circuitVersion),
            *bigEndian(maxCurrent.toLong(), 2), encryptMode, if (permanentlyDecrypted) 1 else 0, 0, *time
        )
    }

    private fun inspectionReply(): String = frame(
        "E7", *currents.flatMap { bigEndian(it.toLong(), 2).toList() }.toIntArray(),
        *bigEndian(voltages[0].toLong(), 2), *bigEndian(voltages[1].toLong(), 2), *bigEndian(opticalPower.toLong(), 2),
        *bigEndian(samplingValue, 4), *bigEndian(calculatedValue, 4), 0, *bigEndian(pumpTemperature.toLong(), 2),
        *bigEndian(waterTemperature.toLong(), 2), *bigEndian(setCurrent.toLong(), 2), *bigEndian(analogValue.toLong(), 2),
        *bigEndian(operatingHours.toLong(), 3), *status, coolingFaults, if (preAlarm) 0x07 else 0x00, daysLeft, 0
    )

    /**
     * Records of 17 bytes, oldest first: 1B 70, fault number, six time bytes (by the clock mode),
     * 00, the value as a float, 00, checksum, 0D; then "Top" 00, checksum, 0D.
     */
    private fun faultLogReply(): String {
        val start = java.time.LocalDateTime.of(2024, 1, 1, 0, 0)
        val records = faultRecords.joinToString("") { record ->
            val time = if (encryptMode == 2) {
                val t = start.plusMinutes(record.minutes.toLong())
                intArrayOf(t.year - 2000, t.monthValue, t.dayOfMonth, t.hour, t.minute, t.second)
            } else {
                intArrayOf(record.minutes and 0xFF, (record.minutes shr 8) and 0xFF, (record.minutes shr 16) and 0xFF, 0, 0, 0)
            }
            frame("70", record.type, *time, 0, *bigEndian(record.value.toRawBits().toLong() and 0xFFFFFFFFL, 4), 0)
        }
        val tail = "546F7000"
        return records + tail + HexUtil.makeChecksum(tail) + "0D"
    }

    private fun notify(hex: String) {
        val value = HexUtil.hexStringToBytes(hex)
        val gatt = gatt ?: return
        val characteristic = notifyCharacteristic ?: return
        handler.post {
            @Suppress("DEPRECATION")
            characteristic.value = value
            appCallback?.onCharacteristicChanged(gatt, characteristic, value)
        }
    }
}

package com.fenlatix.bluetoothscreen

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.database.DataSetObserver
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenlatix.bluetoothscreen.Host.app
import com.fenlatix.bluetoothscreen.Host.click
import com.fenlatix.bluetoothscreen.Host.controller
import com.fenlatix.bluetoothscreen.Host.idle
import com.fenlatix.bluetoothscreen.Host.string
import com.fenlatix.bluetoothscreen.Host.toast
import com.fenlatix.bluetoothscreen.host.ControllerStandIn
import com.fenlatix.bluetoothscreen.ui.monitor.MonitorFragment
import com.fenlatix.bluetoothscreen.ui.parameter.ParameterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Scan, connect and link loss, through ECBLE and the controller stand-in. */
@RunWith(RobolectricTestRunner::class)
class LinkTest {
    private val adapter: BluetoothAdapter get() = (app.getSystemService(BluetoothManager::class.java)).adapter

    /**
     * Builds every row view from the list's adapter, so the test reads what the list would draw
     * without laying it out.
     */
    private fun rows(list: BluetoothConnectListActivity) = (0 until list.listViewAdapter!!.count).map {
        list.listViewAdapter!!.getView(it, null, list.listView!!)
    }

    @Test
    fun scanListsAdvertisingDevicesWithSignalAndObeysTheFilter() {
        // A second, weaker device at -80, beside the controller, whose row shows -50 below.
        val weak = ControllerStandIn("LASER-B", "AA:BB:CC:DD:EE:02", -80).apply { install(adapter) }
        // Permissions are granted before launch so that the scan button scans instead of asking
        // for them.
        shadowOf(app).grantPermissions(*PERMISSIONS)
        val (_, list) = Host.launch()
        click(list.mBinding.btnScan)
        idle(600)
        val shown = rows(list).associate {
            it.findViewById<TextView>(R.id.tv_name).text.toString() to it
        }
        assertEquals(setOf(controller.name, weak.name), shown.keys)
        val strong = shown.getValue(controller.name)
        assertEquals("-50", strong.findViewById<TextView>(R.id.tv_rssi).text.toString())
        // The stronger device gets the ecble type icon and the s4 signal icon, the weaker one ble
        // and s1.
        assertEquals(R.drawable.ecble, Host.drawableOf(strong.findViewById<ImageView>(R.id.iv_type)))
        assertEquals(R.drawable.s4, Host.drawableOf(strong.findViewById<ImageView>(R.id.iv_rssi)))
        assertEquals(R.drawable.ble, Host.drawableOf(shown.getValue(weak.name).findViewById<ImageView>(R.id.iv_type)))
        assertEquals(R.drawable.s1, Host.drawableOf(shown.getValue(weak.name).findViewById<ImageView>(R.id.iv_rssi)))

        // The filter keeps only matching names; pull to refresh clears the list and scans again.
        list.mBinding.etName.setText("FLX")
        // SwipeRefreshLayout keeps its listener in a private field; reading it lets the test call
        // onRefresh as a pull would.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(list.mBinding.swipeLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The refresh empties the list at once, before any new result arrives.
        assertEquals(0, list.deviceListData.size)
        idle(1100)
        // The weak device advertises again after the refresh, so its absence below comes from the
        // name filter and not from a missed advertisement.
        weak.advertise(adapter)
        idle()
        assertEquals(listOf(controller.name), list.deviceListData.map { it.name })

        // The back arrow finishes the list.
        click(list.mBinding.includeT.ivBack)
        assertTrue(list.isFinishing)
    }

    @Test
    fun scanAsksForPermissionsThenForBluetooth() {
        val (_, list) = Host.launch()
        click(list.mBinding.btnScan)
        // Without granted permissions the first press requests them, fine location among them.
        assertTrue(shadowOf(list).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))

        shadowOf(app).grantPermissions(*PERMISSIONS)
        // With permissions granted but Bluetooth off, the press asks the system to enable
        // Bluetooth instead of scanning.
        shadowOf(adapter).setEnabled(false)
        click(list.mBinding.btnScan)
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(list).nextStartedActivity.action)
    }

    @Test
    fun connectingReturnsTheDeviceAndStartsPolling() {
        val main = Host.connect()
        assertTrue(Host.connected())
        assertEquals(main.configInfoCommand, controller.received.first())
        // Connecting sends exactly these three commands in this order, configuration first.
        assertEquals(listOf(main.configInfoCommand, main.inspectionCommand, main.redLightPowerReadCommand), controller.received)

        // After 800 ms the poll has sent the configuration command again as the fourth frame.
        idle(800)
        assertEquals(main.configInfoCommand, controller.received[3])

        val parameter = main.supportFragmentManager.findFragmentByTag(ParameterFragment::class.java.simpleName) as ParameterFragment
        assertEquals(controller.name, parameter.mBinding.tvDeviceNameValue.text.toString())
        assertEquals(string(R.string.connected), parameter.mBinding.tvDeviceNameState.text.toString())
        // The serial number field shows the device's Bluetooth address.
        assertEquals(controller.address, parameter.mBinding.tvSerialNumberValue.text.toString())
    }

    @Test
    fun reconnectingFromTheParameterTabKeepsOnePollLoop() {
        val main = Host.connect()
        // The Parameter tab opens the device list again, and the second pick must not start a
        // second poll loop.
        click(Host.tab(main, R.id.menu_parameter, ParameterFragment::class.java).mBinding.tvOpenBluetoothSettings)
        Host.pick(main, Host.open(BluetoothConnectListActivity::class.java, shadowOf(main).nextStartedActivity))
        Host.tab(main, R.id.menu_monitor, MonitorFragment::class.java)
        controller.received.clear()
        idle(8000)
        // Worked example: 8000 ms at one configuration command per 800 ms gives 10; a duplicate
        // loop would push the count above 10.
        assertEquals(10, controller.received.count { it == main.configInfoCommand })
    }

    @Test
    fun aDeviceFoundJustBeforeATapIsListedAndTheTapConnects() {
        val (_, list) = Host.launch()
        val view = list.listView!!
        idle(100)
        // Found after the list was laid out, before its next periodic refresh.
        ControllerStandIn("LASER-B", "AA:BB:CC:DD:EE:02", -80).apply { install(adapter) }.advertise(adapter)
        idle(100)
        // The tap on row 0 is sent as real down and up touch events through the list view rather
        // than performItemClick, so it goes through the view's own touch handling.
        val row = view.getChildAt(0)
        val x = row.width / 2f
        val y = row.top + row.height / 2f
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle(500)
        // Both devices are listed, and the list finishes with result code 200 after the tap
        // connects.
        assertEquals(2, view.childCount)
        assertEquals(200, shadowOf(list).resultCode)
    }

    @Test
    fun aClosedDeviceListStopsRefreshing() {
        // The list activity is built on its own, without MainActivity.
        val screen = Host.build(BluetoothConnectListActivity::class.java)
        var refreshes = 0
        screen.get().listViewAdapter!!.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                refreshes++
            }
        })
        // After destroy, 2000 ms of idling must bring no data-set change from the periodic
        // refresh.
        screen.pause().stop().destroy()
        idle(2000)
        assertEquals(0, refreshes)
    }

    @Test
    fun aFailedConnectionToastsConnectFail() {
        val (_, list) = Host.launch()
        // A row for a device that no scan has seen, so ECBLE.easyConnect finds nothing under that
        // name and reports failure at once.
        list.deviceListData.add(BluetoothConnectListActivity.DeviceInfo("GONE", -60))
        list.listViewAdapter!!.notifyDataSetChanged()
        list.listView!!.performItemClick(null, list.deviceListData.size - 1, 0)
        idle()
        assertEquals(string(R.string.connect_fail), toast())
        // On failure the list stays open for another choice.
        assertFalse(list.isFinishing)
    }

    @Test
    fun anAclDisconnectStopsPollingAndReopensTheDeviceList() {
        val main = Host.connect()
        // The disconnect must show the disconnect toast, clear the saved connected flag and start
        // the device list.
        aclBroadcast(main, BluetoothDevice.ACTION_ACL_DISCONNECTED)
        assertEquals(string(R.string.disconnect), toast())
        assertFalse(Host.connected())
        assertEquals(BluetoothConnectListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        val sent = controller.received.size
        // No frame goes out during 2000 ms, so polling stopped with the link.
        idle(2000)
        assertEquals(sent, controller.received.size)

        // An ACL connect is announced with the connected text.
        aclBroadcast(main, BluetoothDevice.ACTION_ACL_CONNECTED)
        assertEquals(string(R.string.connected), toast())
    }

    /**
     * Android hands a receiver the context that registered it (here MainActivity); Robolectric
     * hands it its base context, so the broadcast is delivered as Android would.
     */
    private fun aclBroadcast(main: MainActivity, action: String) {
        // Only receivers whose filter has this action get the intent, each called directly with
        // MainActivity as its context.
        shadowOf(app).registeredReceivers.filter { it.intentFilter.hasAction(action) }
            .forEach { it.broadcastReceiver.onReceive(main, Intent(action)) }
        idle()
    }

    @Test
    fun aDroppedGattLinkClearsTheConnectedFlag() {
        Host.connect()
        // The dropped GATT link must clear the saved connected flag and raise the toast checked
        // below, whose text is given as the app shows it.
        controller.dropLink()
        idle()
        assertFalse(Host.connected())
        assertEquals("设备断开", toast())
    }

    companion object {
        /**
         * Granted through the shadow application in the tests that scan.
         */
        val PERMISSIONS = arrayOf(
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        )
    }
}

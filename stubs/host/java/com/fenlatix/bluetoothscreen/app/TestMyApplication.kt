/*
 * The host's application under Robolectric (tests and the start): the app's MyApplication on a
 * phone with Bluetooth on, beside the stand-ins that it talks to: the controller, advertising, and
 * the version server, to which the app is pointed. Robolectric takes it in place of MyApplication
 * by its name.
 */
package com.fenlatix.bluetoothscreen.app

import android.bluetooth.BluetoothManager
import com.fenlatix.bluetoothscreen.host.ControllerStandIn
import com.fenlatix.bluetoothscreen.host.VersionServer
import com.fenlatix.bluetoothscreen.http.IpManager
import org.greenrobot.eventbus.EventBus
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

class TestMyApplication : MyApplication(), TestLifecycleApplication {
    val controller = ControllerStandIn()
    val versionServer = VersionServer()

    override fun onCreate() {
        IpManager.BASE_URL = versionServer.start()
        val adapter = (getSystemService(BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        controller.install(adapter)
        super.onCreate()
    }

    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    /**
     * Robolectric keeps static state from one test to the next: the version server stops, and
     * the event bus starts anew, without the sticky events and subscribers of the last test.
     */
    override fun afterTest(method: Method) {
        versionServer.shutdown()
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }
}

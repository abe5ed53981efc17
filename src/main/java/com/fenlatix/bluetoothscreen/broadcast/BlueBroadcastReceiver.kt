/*
 * Reacts to Bluetooth ACL link broadcasts by showing a toast and, on disconnect, stopping
 * MainActivity's repeating runnable, saving the disconnected flag and reopening the device list
 * screen.
 */
package com.fenlatix.bluetoothscreen.broadcast

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.valsatra.androidutilskt.extension.SpUtil
import com.valsatra.androidutilskt.extension.ToastUtil
import com.fenlatix.bluetoothscreen.BluetoothConnectListActivity
import com.fenlatix.bluetoothscreen.MainActivity
import com.fenlatix.bluetoothscreen.R
import com.fenlatix.bluetoothscreen.util.ConstantUtils

class BlueBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // The cast is unchecked, so this receiver works only when registered by MainActivity; any
        // other context throws ClassCastException.
        val activity = (context as MainActivity)
        var action = intent?.action
        if (action != null && action.isNotEmpty()) {
            if (action == BluetoothDevice.ACTION_ACL_CONNECTED) {
                val text = activity.getString(R.string.connected)
                ToastUtil.shortToast(text)
            } else if (action == BluetoothDevice.ACTION_ACL_DISCONNECTED) {
                val text = activity.getString(R.string.disconnect)
                ToastUtil.shortToast(text)
                // The repeating task is cancelled before the flag is cleared and the list screen
                // is launched through the activity's result launcher.
                activity.mHandler.removeCallbacks(activity.mTimeRunnable)
                SpUtil.putSpBoolean(ConstantUtils.IS_CONNECTED, false)
                activity.register.launch(Intent(activity, BluetoothConnectListActivity::class.java))
            }
        }
    }
}

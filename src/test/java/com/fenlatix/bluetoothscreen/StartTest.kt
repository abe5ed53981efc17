/*
 * Checks how MainActivity starts. From the launcher intent it shows the monitor title, the four
 * bottom tabs in order and a prompt to connect, then opens the device list. A connected flag saved
 * in SpUtil does not skip that prompt. After the activity is recreated, choosing another tab
 * leaves only that tab's fragment visible.
 */
package com.fenlatix.bluetoothscreen

import android.content.Intent
import com.fenlatix.bluetoothscreen.ui.parameter.ParameterFragment
import com.fenlatix.bluetoothscreen.util.ConstantUtils
import com.valsatra.androidutilskt.extension.SpUtil
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherOpensMonitorAndAsksForADevice() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // Runs whatever the activity posted to the main looper before the checks.
        ShadowLooper.idleMainLooper()

        assertEquals(app.getString(R.string.tv_monitor), activity.mBinding.includeT.tvTitle.text.toString())
        val menu = activity.mBinding.bottomNavigationView.menu
        assertEquals(listOf(R.id.menu_monitor, R.id.menu_parameter, R.id.menu_decrypt, R.id.menu_troubleshooting),
            (0 until menu.size()).map { menu.getItem(it).itemId })
        assertEquals(app.getString(R.string.tips_connect_bluetooth), ShadowToast.getTextOfLatestToast())
        assertEquals(BluetoothConnectListActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aConnectedFlagLeftByAnEndedProcessStillAsksForADevice() {
        // The flag is written before the activity opens, as an earlier process would have left it;
        // the activity still starts the device list.
        SpUtil.putSpBoolean(ConstantUtils.IS_CONNECTED, true)
        val main = Host.open(MainActivity::class.java)
        assertEquals(BluetoothConnectListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun afterRecreationAnotherTabStillReplacesTheMonitor() {
        // recreate destroys and rebuilds the activity, so its fragment manager holds fragments
        // restored from saved state.
        val main = Host.build(MainActivity::class.java).recreate().get()
        Host.tab(main, R.id.menu_parameter, ParameterFragment::class.java)
        // Only ParameterFragment may be visible; a restored monitor fragment shown beside it would
        // fail this check.
        val shown = main.supportFragmentManager.fragments.filter { it.isVisible }
        assertEquals(listOf(ParameterFragment::class.java), shown.map { it.javaClass })
    }
}

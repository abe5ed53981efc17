/*
 * Exercises the Fault query tab on a connected MainActivity. The tests read, clear and reread the
 * fault log from Host.controller, keep it across a pause and resume, show times as dates in one
 * controller mode, check the layout and commands of the buttons and leave the app by back. rows
 * turns the fragment's troubleMutableList into comparable text. ExitRefused installs a security
 * manager only while a block runs, so the process exit on back becomes a SecurityException the
 * test can catch.
 */
package com.fenlatix.bluetoothscreen

import android.view.View
import android.view.ViewGroup
import com.fenlatix.bluetoothscreen.Host.click
import com.fenlatix.bluetoothscreen.Host.controller
import com.fenlatix.bluetoothscreen.Host.idle
import com.fenlatix.bluetoothscreen.Host.string
import com.fenlatix.bluetoothscreen.Host.toast
import com.fenlatix.bluetoothscreen.bean.TroubleShootingBean
import com.fenlatix.bluetoothscreen.host.ControllerStandIn.FaultRecord
import com.fenlatix.bluetoothscreen.ui.trouble.TroubleShootingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Fault query tab, its command buttons, and leaving the app. */
@RunWith(RobolectricTestRunner::class)
class TroubleTest {
    private fun troubleTab(main: MainActivity): TroubleShootingFragment = Host.tab(main, R.id.menu_troubleshooting, TroubleShootingFragment::class.java)

    /**
     * One list of four strings per record: number, time, type and info, in the fragment's list
     * order.
     */
    private fun rows(fragment: TroubleShootingFragment) =
        fragment.troubleMutableList.map { listOf(it.num.toString(), it.time, it.type, it.info) }

    @Test
    fun readListsTheFaultLogNewestFirstAndClearEmptiesIt() {
        val main = Host.connect()
        val fragment = troubleTab(main)
        // The reply of three records comes in three notifications; the list is read when it ends.
        assertEquals(main.troubleshootingCommand, controller.received.last())
        // Record 44 has empty info, record 25 gives a two-line text and record 1 gives a
        // temperature with one decimal.
        assertEquals(listOf(
            listOf("44", "2000", string(R.string.tv_undervoltage), ""),
            listOf("25", "1500", string(R.string.tv_idle_current_error), "2路\n值：1"),
            listOf("1", "600", string(R.string.tv_pump_temperature_fault), "45.0"),
        ), rows(fragment))
        assertEquals(3, fragment.mBinding.recycler.adapter!!.itemCount)

        // Clearing empties only the shown list: the read below still gets the controller's three
        // records plus the new one, four rows in all.
        click(fragment.mBinding.tvDataClear)
        assertEquals(0, fragment.mBinding.recycler.adapter!!.itemCount)

        controller.faultRecords += FaultRecord(52, 70000, 12.9f)
        click(fragment.mBinding.tvRead)
        // The new record 52 comes first, and its value 12.9 shows as 12, the whole part only.
        assertEquals(listOf("52", "70000", string(R.string.tv_temperature_chip_failure), "12"), rows(fragment).first())
        assertEquals(4, fragment.mBinding.recycler.adapter!!.itemCount)
    }

    @Test
    fun theFaultLogOutlastsLeavingAndReturningToTheApp() {
        val fragment = troubleTab(Host.connect())
        val shown = rows(fragment)
        // Takes the activity through pause, stop, restart and resume; idle then runs any work that
        // was posted.
        Host.launched.pause().stop().restart().resume()
        idle()
        assertEquals(3, shown.size)
        // The rows are the same after coming back, so the list was neither lost nor read again
        // with duplicates.
        assertEquals(shown, rows(fragment))
    }

    @Test
    fun anEmptyFaultLogReadsAsAnEmptyList() {
        // With no records on the controller, the read gives an empty list.
        controller.faultRecords.clear()
        val fragment = troubleTab(Host.connect())
        assertEquals(0, fragment.mBinding.recycler.adapter!!.itemCount)
    }

    @Test
    fun theCommandButtonsWrapInsideTheirRowAtTheirFullHeight() {
        val b = troubleTab(Host.connect()).mBinding
        val flow = b.textView2.parent as ViewGroup
        val buttons = (0 until flow.childCount).map { flow.getChildAt(it) }
        // Just too narrow for the first two buttons and the gap between them.
        val width = buttons[0].measuredWidth + buttons[1].measuredWidth + 4
        // Measures at exactly that width; a height spec of 0 is UNSPECIFIED, so the row may grow
        // as tall as its wrapped lines need.
        flow.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), 0)
        flow.layout(0, 0, width, flow.measuredHeight)
        // A button that overflows the width, was laid out shorter than it measured, or sticks out
        // below the row would be listed here.
        assertEquals(emptyList<View>(), buttons.filter { it.right > width || it.height != it.measuredHeight || it.bottom > flow.height })
    }

    @Test
    fun aClockModeControllerGivesFaultTimesAsDates() {
        // In mode 2 a record's time counts minutes from 2024-1-1 0:0, so 2000 minutes, one day
        // plus 9 h 20 min, gives 2024-1-2 9:20:0.
        controller.encryptMode = 2
        controller.faultRecords.clear()
        // Records added in the order 2, 33, 99 show as 99, 33, 2, the reverse of that order and
        // not sorted by time. The values 400 and 480 read as 25.0 and 30.0, a sixteenth of each;
        // number 99 gets no type and no info.
        controller.faultRecords += listOf(FaultRecord(2, 2000, 400f), FaultRecord(33, 100, 480f), FaultRecord(99, 5, 0f))
        val fragment = troubleTab(Host.connect())
        assertEquals(listOf(
            listOf("99", "2024-1-1 0:5:0", "", ""),
            listOf("33", "2024-1-1 1:40:0", string(R.string.tv_water_temperature_warn), "30.0"),
            listOf("2", "2024-1-2 9:20:0", string(R.string.tv_water_temperature_fault), "25.0"),
        ), rows(fragment))
    }

    @Test
    fun eachCommandButtonSendsItsCommandAndItsReplyIsHandled() {
        val main = Host.connect()
        val b = troubleTab(main).mBinding
        // Each pair is a button and the command it must send; a command passes if it is anywhere
        // among the received ones.
        val sent = listOf(b.textView7 to main.configInfoCommand, b.textView8 to main.inspectionCommand,
            b.textView12 to main.preAlarmCommand, b.textView13 to main.troubleshootingCommand).map { (button, command) ->
            click(button)
            controller.received.contains(command)
        }
        assertEquals(listOf(true, true, true, true), sent)

        click(b.textView9)
        assertEquals("清除致命故障成功", toast())
        // The clear must leave bit 0x04 of the controller's fourth status byte at zero.
        assertEquals(0, controller.status[3] and 0x04)

        // Together these two clicks leave the controller in run mode 0xEA and add tv_adMode to the
        // title.
        click(b.textView10)
        click(b.textView11)
        assertEquals(0xEA, controller.runMode)
        assertEquals(string(R.string.tv_monitor) + string(R.string.tv_adMode), main.mBinding.includeT.tvTitle.text.toString())

        // Setting the fault mask before it has been read is refused with a toast, and the run-mode
        // read command goes out.
        click(b.textView4)
        assertEquals("需要先查询再设置", toast())
        assertEquals(main.runModeReadCommand, controller.received.last())
        // textView3 reads the mask without yet arming a mask write.
        click(b.textView3)
        assertFalse(main.isFaultMaskSettingsCommand)
        // Zeroing the controller's mask shows what the write below sends: the 85 10 01 00 read
        // earlier comes back.
        controller.faultMask = intArrayOf(0, 0, 0, 0)
        click(b.textView4)
        assertTrue(main.isFaultMaskSettingsCommand)
        assertEquals(main.faultMaskSettingsCommand, controller.received.last())
        assertEquals(listOf(0x85, 0x10, 0x01, 0x00), controller.faultMask.toList())

        // textView14 sets the red-light power to 100, and textView15 reads it back.
        click(b.textView14)
        assertEquals(100, controller.redLightPower)
        click(b.textView15)
        assertEquals(main.redLightPowerReadCommand, controller.received.last())

        click(b.textView2)
        assertEquals(BluetoothConnectListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun backLeavesTheAppWithTheConnectedFlagCleared() {
        val main = Host.connect()
        assertTrue(Host.connected())
        // onBackPressed ends the process; the host refuses the exit so the test can look after it.
        val exit = runCatching { ExitRefused.during { main.onBackPressed() } }.exceptionOrNull()
        assertTrue(exit is SecurityException)
        assertFalse(Host.connected())
        // The connected flag is cleared and the activity is finishing by the time the exit is
        // attempted.
        assertTrue(main.isFinishing)
    }
}

/** Refuses System.exit while a block runs, so that code that ends the process can be followed. */
@Suppress("DEPRECATION", "removal")
object ExitRefused : SecurityManager() {
    /**
     * Throws on any exit, so System.exit comes back to the test as a SecurityException instead of
     * ending the test process.
     */
    override fun checkExit(status: Int) = throw SecurityException("exit($status)")

    /**
     * Allows every other permission check, so installing this manager does not block the code
     * under test.
     */
    override fun checkPermission(perm: java.security.Permission) {}

    fun during(block: () -> Unit) {
        // Installed only for the block; finally removes it even when the block throws, as it does
        // on exit.
        System.setSecurityManager(this)
        try {
            block()
        } finally {
            System.setSecurityManager(null)
        }
    }
}

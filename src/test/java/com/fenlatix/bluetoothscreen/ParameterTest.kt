/*
 * Drives the Parameter tab of a MainActivity connected through Host against Host.controller,
 * clicking its views and checking the screen, the toasts and the commands the controller received.
 * Each test gets the tab's binding from parameterTab. The password dialog is opened through
 * refrigerationDialog and answered through confirm. reply builds a notification frame that
 * Host.notification feeds back to the app.
 */
package com.fenlatix.bluetoothscreen

import android.app.AlertDialog
import android.widget.EditText
import android.widget.TextView
import com.clj.fastble.utils.HexUtil
import com.fenlatix.bluetoothscreen.Host.click
import com.fenlatix.bluetoothscreen.Host.controller
import com.fenlatix.bluetoothscreen.Host.string
import com.fenlatix.bluetoothscreen.Host.toast
import com.fenlatix.bluetoothscreen.ui.parameter.ParameterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** The Parameter tab against the controller stand-in. */
@RunWith(RobolectricTestRunner::class)
class ParameterTest {
    /**
     * Opens the tab through the bottom-navigation item menu_parameter and returns its fragment,
     * whose mBinding the tests read.
     */
    private fun parameterTab(main: MainActivity): ParameterFragment = Host.tab(main, R.id.menu_parameter, ParameterFragment::class.java)

    @Test
    fun readsAndSwitchesTheRedLight() {
        val main = Host.connect()
        val b = parameterTab(main).mBinding
        // These values are already filled before any click: brightness 50 shows both on the seek
        // bar and as the percent label.
        assertEquals(50, b.seekBar.progress)
        assertEquals("50%", b.tvBrightnessRedLightValue.text.toString())
        assertEquals("1.0.0", b.tvAppVersionValue.text.toString())

        // Switching before the control mode has been read is refused with a toast, and the tab
        // sends the red-light power read instead.
        click(b.tvSwitchMode)
        assertEquals(string(R.string.tv_read_before_switching), toast())
        assertEquals(main.redLightPowerReadCommand, controller.received.last())

        // Once read, the mode is internal, so each switch toggles controller.redLightExternal and
        // moves the label between external and internal.
        click(b.tvPatternRead)
        assertEquals(string(R.string.tv_internal_control), b.tvControlModeValue.text.toString())
        click(b.tvSwitchMode)
        assertTrue(controller.redLightExternal)
        assertEquals(string(R.string.tv_external_control), b.tvControlModeValue.text.toString())
        click(b.tvSwitchMode)
        assertFalse(controller.redLightExternal)
        assertEquals(string(R.string.tv_internal_control), b.tvControlModeValue.text.toString())

        // Clearing the fatal fault sends clearFatalFailureCommand and shows the success toast.
        click(b.tvClearFatalFailure)
        assertEquals(main.clearFatalFailureCommand, controller.received.last())
        assertEquals("清除致命故障成功", toast())

        click(b.tvOpenBluetoothSettings)
        assertEquals(BluetoothConnectListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun faultMaskReadFillsOneColumnAndReadAfterSettingTheOther() {
        val b = parameterTab(Host.connect()).mBinding
        // tvRead fills only the first column, the views whose names end in 1.
        click(b.tvRead)
        // 85 10 01: bits 0, 2 and 7 of the first byte, bit 4 of the second, bit 0 of the third.
        val open = string(R.string.tv_open)
        val off = string(R.string.tv_off)
        val first = listOf(b.tvCurrentHardware1, b.tvBurnProof1, b.tvIntegratingSphere1, b.tvInterlock11, b.tvQbh1,
            b.tvInterlock21, b.tvIdleCurrent1, b.tvPumpTemperature1, b.tvWaterTemperature1)
        assertEquals(listOf(open, open, off, off, open, open, off, open, off), first.map { it.text.toString() })
        assertEquals(listOf(true, true, false, false, true, true, false, true, false), first.map { it.isSelected })
        // The second column stays empty until tvReadAfterSetting is clicked.
        assertEquals("", b.tvQbh2.text.toString())

        // Changes what the controller reports, so the second read gives a pattern that differs
        // from the first.
        controller.faultMask = intArrayOf(0x40, 0x80, 0x02, 0x00)
        click(b.tvReadAfterSetting)
        val second = listOf(b.tvCurrentHardware2, b.tvBurnProof2, b.tvIntegratingSphere2, b.tvInterlock12, b.tvQbh2,
            b.tvInterlock22, b.tvIdleCurrent2, b.tvPumpTemperature2, b.tvWaterTemperature2)
        assertEquals(listOf(off, off, off, open, off, off, open, off, open), second.map { it.text.toString() })
        // The first column keeps its earlier value, so the second read writes only the second
        // column.
        assertEquals(open, b.tvQbh1.text.toString())
    }

    /**
     * Clicks the refrigeration-fault row and returns the AlertDialog it opened, the latest one
     * Robolectric recorded.
     */
    private fun refrigerationDialog(b: com.fenlatix.bluetoothscreen.databinding.FragmentParameterBinding): AlertDialog {
        click(b.tvClearRefrigerationFault)
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /**
     * Types the password into edt_pwd and presses tv_clear_confirm; the dialog stays open when the
     * tab refuses the input.
     */
    private fun confirm(dialog: AlertDialog, password: String) {
        dialog.findViewById<EditText>(R.id.edt_pwd).setText(password)
        click(dialog.findViewById<TextView>(R.id.tv_clear_confirm))
    }

    @Test
    fun refrigerationFaultClearingRefusesBadPasswordsAndShowsTheAnswer() {
        // Set before connecting; the dialog's second line shows this count.
        controller.coolingFaults = 3
        val main = Host.connect()
        val b = parameterTab(main).mBinding
        var dialog = refrigerationDialog(b)
        assertEquals(string(R.string.tv_clear_content2, 3), dialog.findViewById<TextView>(R.id.tv_clear_content2).text.toString())
        // A password of only spaces counts as empty.
        confirm(dialog, "  ")
        assertEquals(string(R.string.tv_pwd_not_empty), toast())
        // A five-character password is refused with tv_pwd_num_wrong and leaves the dialog open,
        // while the six-character one below is sent.
        confirm(dialog, "12345")
        assertEquals(string(R.string.tv_pwd_num_wrong), toast())
        assertTrue(dialog.isShowing)

        confirm(dialog, "abc123")
        assertFalse(dialog.isShowing)
        // The frame starts with 1B29 and carries the six password characters as their hex codes.
        assertEquals("1B29" + "616263313233" + "0000000000000D", controller.received.last())
        // That hex must appear in no log message, so the password never reaches the log.
        assertTrue(ShadowLog.getLogs().none { "616263313233" in it.msg })
        assertEquals(string(R.string.tv_no_cooling_failure), toast())

        controller.hasCoolingFault = true
        // With a fault present the controller rejects abc123, and the tab shows tv_pwd_num_wrong.
        confirm(refrigerationDialog(b), "abc123")
        assertEquals(string(R.string.tv_pwd_num_wrong), toast())

        // Success (no stand-in password is valid): the configuration is read again.
        Host.notification(reply("29", 1))
        assertEquals(string(R.string.tv_decryption_succeeded), toast())
        assertEquals(main.redLightPowerReadCommand, controller.received.last())
        // configInfoCommand is third from the end, two commands before the red-light power read.
        assertTrue(controller.received.takeLast(3).first() == main.configInfoCommand)
    }

    companion object {
        /**
         * Builds a frame from 1B, the opcode, the code as at least two hex digits, the checksum of
         * those bytes and the end byte 0D. For opcode 29 and code 1 the body is 1B2901, whose
         * bytes add to 0x1B+0x29+0x01 = 0x45, which gives 1B2901450D.
         */
        fun reply(opcode: String, code: Int): String {
            val body = "1B" + opcode + HexUtil.convert10To16(code)
            return body + HexUtil.makeChecksum(body) + "0D"
        }
    }
}

package com.fenlatix.bluetoothscreen

import android.widget.ImageView
import com.fenlatix.bluetoothscreen.Host.controller
import com.fenlatix.bluetoothscreen.Host.idle
import com.fenlatix.bluetoothscreen.Host.string
import com.fenlatix.bluetoothscreen.ui.monitor.MonitorFragment
import com.fenlatix.bluetoothscreen.ui.parameter.ParameterFragment
import com.fenlatix.bluetoothscreen.widget.CusProgress
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** The Monitor tab, filled from the controller's configuration and inspection replies. */
@RunWith(RobolectricTestRunner::class)
class MonitorTest {
    /**
     * Fragments are found by the tag that equals their class's simple name.
     */
    private fun monitor(main: MainActivity) =
        main.supportFragmentManager.findFragmentByTag(MonitorFragment::class.java.simpleName) as MonitorFragment

    /**
     * The drawable resource id the indicator's background was created from, which tells which
     * colored shape is shown.
     */
    private fun light(view: ImageView) = shadowOf(view.background).createdFromResId

    /** The power % that the gauge shows. */
    private fun power(gauge: CusProgress) =
        CusProgress::class.java.getDeclaredField("mCurrentStep").apply { isAccessible = true }.get(gauge) as Float

    @Test
    fun showsTheControllersConfigurationAndReadings() {
        val main = Host.connect()
        val b = monitor(main).mBinding
        assertEquals("1.2.0.3", b.tvHardwareVersionValue.text.toString())
        assertEquals("2.0.1.5", b.tvFirmwareVersionValue.text.toString())
        assertEquals("FLX202400017", b.tvMachinaryCodeValue.text.toString())
        assertEquals("CV-A3", b.tvCircuitVersionValue.text.toString())
        assertEquals("65536", b.tvTimeLeftValue.text.toString())
        // The eight channel currents come back in order as 300 to 307.
        assertEquals((300..307).map { it.toString() }, listOf(b.tvFirstWayValue, b.tvSecondWayValue, b.tvThirdWayValue,
            b.tvFourthWayValue, b.tvFifthWayValue, b.tvSixthWayValue, b.tvSeventhWayValue, b.tvEighthWayValue)
            .map { it.text.toString() })
        assertEquals("240", b.tvVoltage1Value.text.toString())
        assertEquals("48", b.tvVoltage2Value.text.toString())
        // The optical power sampling text is its label followed by ":1200".
        assertEquals(string(R.string.tv_optical_power_sampling_value) + ":1200", b.tvOpticalPowerSamplingValue.text.toString())
        assertEquals("100000", b.tvSamplingValue.text.toString())
        assertEquals("99000", b.tvCalculateValue.text.toString())
        assertEquals("25.0 ℃", b.tvPumpTemperatureValue.text.toString())
        assertEquals("22.0 ℃", b.tvWaterTemperaturevalue.text.toString())
        assertEquals("2.5 A", b.tvSetCurrentValue.text.toString())
        assertEquals("1023", b.tvAnalogValue.text.toString())
        assertEquals("1234", b.tvOperationHoursValue.text.toString())
        // Set current 2500 of a maximum of 500 * 10: 50 %.
        assertEquals(50f, power(b.circleCenter), 0.01f)

        val green = R.drawable.shape_rectangle_green_center_circle
        val red = R.drawable.shape_rectangle_red_center_circle
        val gray = R.drawable.shape_rectangle_gray_center_circle
        assertEquals(listOf(green, green, green, green, red, green, green, gray, gray),
            listOf(b.ivRemStart, b.ivLaserEn, b.ivMainPowerSupply, b.ivEnable, b.ivTrouble, b.ivAcok, b.ivDcok,
                b.ivLaser, b.ivQbh).map { light(it) })

        // The next poll shows the controller's new state.
        controller.currents[0] = 999
        // Setting status[0] to 0x01 turns the QBH light from gray to red on the next poll.
        controller.status[0] = 0x01
        // Once the controller is permanently decrypted, the time-left field shows the permanent
        // text instead of a count.
        controller.permanentlyDecrypted = true
        // Waiting 800 ms lets the next poll run and its replies reach the views.
        idle(800)
        assertEquals("999", b.tvFirstWayValue.text.toString())
        assertEquals(red, light(b.ivQbh))
        assertEquals(string(R.string.tv_permanently_decrypt), b.tvTimeLeftValue.text.toString())
    }

    @Test
    fun aCommaDecimalLocaleShowsThePower() {
        // The default locale is saved and restored in finally, so later tests keep their number
        // format.
        val default = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            // Worked example: a set current of 2525 out of 5000 is 50.5 %, and the gauge must
            // still read 50.5 under the German locale, where decimals are written with a comma.
            controller.setCurrent = 2525
            val b = monitor(Host.connect()).mBinding
            assertEquals(50.5f, power(b.circleCenter), 0.01f)
        } finally {
            Locale.setDefault(default)
        }
    }

    @Test
    fun thePollDoesNotTakeOverAPendingReplyToAnotherCommand() {
        val main = Host.connect()
        // A read of the red-light control is sent first, so its reply is still pending when the
        // timer fires.
        main.sendData(main.redLightControlReadCommand)
        // The timer fires before the controller has answered.
        main.mTimeRunnable.run()
        idle()
        val parameter = main.supportFragmentManager.findFragmentByTag(ParameterFragment::class.java.simpleName) as ParameterFragment
        // The control mode shows internal control after the poll, as the test expects from the
        // red-light control reply.
        assertEquals(string(R.string.tv_internal_control), parameter.mBinding.tvControlModeValue.text.toString())
    }

    @Test
    fun aClockModeControllerShowsItsDueDate() {
        // With encryption mode 2 the time-left field shows a due date and time instead of a count.
        controller.encryptMode = 2
        val b = monitor(Host.connect()).mBinding
        assertEquals("2024年-12月-31日  23时-59分30秒", b.tvTimeLeftValue.text.toString())
    }

    @Test
    fun selectingTheTabReadsTheRunModeIntoTheTitle() {
        val main = Host.connect()
        val nav = main.mBinding.bottomNavigationView
        // Going through Parameter makes Monitor a new selection and not a reselection, and that
        // selection is what sends the run mode read.
        nav.selectedItemId = R.id.menu_parameter
        nav.selectedItemId = R.id.menu_monitor
        idle()
        assertEquals(main.runModeReadCommand, controller.received.last())
        assertEquals(string(R.string.tv_monitor) + string(R.string.tv_232Mode), main.mBinding.includeT.tvTitle.text.toString())

        controller.runMode = 0x01
        nav.selectedItemId = R.id.menu_parameter
        nav.selectedItemId = R.id.menu_monitor
        idle()
        assertEquals(string(R.string.tv_monitor) + string(R.string.tv_adMode), main.mBinding.includeT.tvTitle.text.toString())
    }
}

/*
 * Tests the update check that a launched MainActivity runs against the releases served by
 * app.versionServer, with the app at version 1.0.0. release adds a release to the server.
 * awaitDialog idles the main looper until the check shows a dialog or the up-to-date toast, and
 * the tests then read the dialog's text and buttons. The last test calls
 * UpdateDialog.compareVersion directly to see which version strings count as newer.
 */
package com.fenlatix.bluetoothscreen

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.fenlatix.bluetoothscreen.Host.app
import com.fenlatix.bluetoothscreen.Host.string
import com.fenlatix.bluetoothscreen.Host.toast
import com.fenlatix.bluetoothscreen.bean.UpdateBeanValue
import com.fenlatix.bluetoothscreen.ui.parameter.ParameterFragment
import com.fenlatix.bluetoothscreen.widget.UpdateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** The update check, against the version server stand-in. The app's version is 1.0.0. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    /**
     * Adds to the server a release for appType, with a local apk address and the Chinese and
     * English messages, and returns it.
     */
    private fun release(version: String, force: Boolean, appType: String = "android") = UpdateBeanValue(
        appType, "http://127.0.0.1/app-$version.apk", force, 1, "新版本", "A new version", version
    ).also { app.versionServer.releases += it }

    /** Waits for the check, which runs in the background, to show what it shows. */
    private fun awaitDialog(): AlertDialog? {
        // Up to 250 rounds of 20 ms, about five seconds, since the check runs on another thread.
        repeat(250) {
            Host.idle()
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { return it }
            // The up-to-date toast ends the wait early, with no dialog.
            if (toast() == string(R.string.tv_already_update)) return null
            Thread.sleep(20)
        }
        return null
    }

    private fun visible(dialog: AlertDialog, which: Int) = dialog.getButton(which).visibility == View.VISIBLE

    @Test
    fun aNewerForcedReleaseOffersOnlyConfirmWhichOpensTheDownload() {
        // Only the last release is for android and newer than 1.0.0; the newer ios release and the
        // older 0.9.0 are passed over.
        release("1.0.1", force = false, appType = "ios")
        release("0.9.0", force = false)
        release("1.0.0.1", force = true)
        val main = Host.launch().first
        val dialog = awaitDialog()!!
        assertEquals("A new version", shadowOf(dialog).message.toString())
        // A forced release hides the negative button and leaves only confirm.
        assertEquals(listOf(false, true), listOf(visible(dialog, DialogInterface.BUTTON_NEGATIVE), visible(dialog, DialogInterface.BUTTON_POSITIVE)))
        assertEquals("confirm", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        Host.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        // Confirm opens the apk address with ACTION_VIEW.
        val view: Intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("http://127.0.0.1/app-1.0.0.1.apk", view.dataString)
    }

    @Test
    fun aNewerOptionalReleaseOffersConfirmAndCancelInTheUsersLanguage() {
        // 1.10 beats 1.2 because the parts compare as numbers, 10 > 2; comparing the text would
        // pick 1.2.
        release("1.2", force = false)
        release("1.10", force = false)
        val default = Locale.getDefault()
        // The dialog's title, message and buttons follow the default locale, which finally
        // restores so that other tests keep theirs.
        Locale.setDefault(Locale.CHINESE)
        try {
            Host.launch()
            val dialog = awaitDialog()!!
            assertEquals("新版本", shadowOf(dialog).message.toString())
            assertEquals("更新提醒 -> v1.10", shadowOf(dialog).title.toString())
            // In this locale the negative button carries the first label and the positive button
            // the second.
            assertEquals(listOf("确认", "取消"), listOf(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString(),
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString()))
        } finally {
            Locale.setDefault(default)
        }
    }

    @Test
    fun noNewerReleaseToastsAlreadyUpdatedFromTheParameterRow() {
        // A release with the app's own version is not newer, even when forced.
        release("1.0.0", force = true)
        val main = Host.launch().first
        assertNull(awaitDialog())
        // Clears the toast from the launch check, so the check below must raise its own.
        ShadowToast.reset()
        val parameter = Host.tab(main, R.id.menu_parameter, ParameterFragment::class.java)
        // The update row starts the check again by hand.
        parameter.mBinding.rlUpdate.performClick()
        assertNull(awaitDialog())
        assertEquals(string(R.string.tv_already_update), toast())
    }

    @Test
    fun aServerThatIsDownShowsNothing() {
        // With the server shut down the check gets no answer. After about half a second of idling
        // no dialog has appeared, and the latest toast is still the connect prompt.
        app.versionServer.shutdown()
        Host.launch()
        repeat(25) { Host.idle(); Thread.sleep(20) }
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(string(R.string.tips_connect_bluetooth), toast())
    }

    @Test
    fun theVersionRuleComparesPartByPart() {
        val main = Host.launch().first
        // Each of these is higher than 1.0.0 in some part, or adds a fourth part of 1.
        val newer = listOf("1.0.0.1", "1.0.1", "2", "1.1.0").map { version ->
            ShadowDialog.reset()
            ShadowToast.reset()
            UpdateDialog.compareVersion(main, UpdateBeanValue("android", "u", false, 1, "c", "e", version))
            ShadowDialog.getLatestDialog() != null
        }
        assertEquals(listOf(true, true, true, true), newer)
        // 1.0 counts as equal to 1.0.0. An empty or null version is not newer and gives the
        // up-to-date toast.
        val notNewer = listOf("1.0.0", "1.0", "0.9.9", "", null).map { version ->
            ShadowDialog.reset()
            ShadowToast.reset()
            UpdateDialog.compareVersion(main, UpdateBeanValue("android", "u", false, 1, "c", "e", version))
            toast() == string(R.string.tv_already_update) && ShadowDialog.getLatestDialog() == null
        }
        assertEquals(listOf(true, true, true, true, true), notNewer)
    }
}

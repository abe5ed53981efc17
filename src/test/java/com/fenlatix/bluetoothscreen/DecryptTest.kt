package com.fenlatix.bluetoothscreen

import com.fenlatix.bluetoothscreen.Host.click
import com.fenlatix.bluetoothscreen.Host.controller
import com.fenlatix.bluetoothscreen.Host.string
import com.fenlatix.bluetoothscreen.Host.toast
import com.fenlatix.bluetoothscreen.databinding.FragmentDecryptBinding
import com.fenlatix.bluetoothscreen.ui.decrypt.DecryptFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Decrypt tab, through MainActivity and the controller stand-in. */
@RunWith(RobolectricTestRunner::class)
class DecryptTest {
    /**
     * Selects the Decrypt menu item through Host.tab and takes the binding of the fragment found
     * by its class's simple name.
     */
    private fun decryptTab(main: MainActivity): FragmentDecryptBinding = Host.tab(main, R.id.menu_decrypt, DecryptFragment::class.java).mBinding

    /**
     * Each call sets the password field anew and clicks confirm, so one test can send several
     * passwords in a row.
     */
    private fun confirm(b: FragmentDecryptBinding, password: String) {
        b.tvPasswordValue.setText(password)
        click(b.tvConfirm)
    }

    @Test
    fun bothKindsSendThePasswordAndShowTheRefusal() {
        val main = Host.connect()
        val b = decryptTab(main)
        assertEquals(string(R.string.tv_decrypt), main.mBinding.includeT.tvTitle.text.toString())
        assertEquals("FLX202400017", b.tvMachineCodingValue.text.toString())
        assertEquals(string(R.string.tv_unDecrypt), b.tvPermanentlyDecrypt.text.toString())

        confirm(b, "abc123")
        // Worked example: with the default, non-permanent choice, "abc123" goes out as its bytes
        // in hex, 616263313233, between the prefix 1B2A and a fixed tail; checking rb_permanent
        // below changes the prefix to 1B2B.
        assertEquals("1B2A" + "616263313233" + "0000000000000D", controller.received.last())
        assertEquals(string(R.string.tv_password_wrong), b.tvPermanentlyDecrypt.text.toString())
        assertEquals(string(R.string.tv_password_wrong), toast())

        b.rgPermanent.check(R.id.rb_permanent)
        // Clearing the status text first shows that the refusal checked below is written again by
        // the second attempt and is not left over from the first.
        b.tvPermanentlyDecrypt.text = ""
        confirm(b, "ZZ9876")
        assertEquals("1B2B" + "5A5A39383736" + "0000000000000D", controller.received.last())
        assertEquals(string(R.string.tv_password_wrong), b.tvPermanentlyDecrypt.text.toString())
        assertEquals(string(R.string.tv_password_wrong), toast())
    }

    @Test
    fun emptyAndWrongLengthPasswordsAreRefused() {
        val b = decryptTab(Host.connect())
        val sent = controller.received.size
        // A password of one space counts as empty, and seven characters count as the wrong length.
        confirm(b, " ")
        assertEquals(string(R.string.tv_pwd_not_empty), toast())
        confirm(b, "1234567")
        assertEquals(string(R.string.tv_pwd_num_wrong), toast())
        // Neither refusal sends a frame, so the count of received frames is unchanged.
        assertEquals(sent, controller.received.size)
    }

    @Test
    fun aControllerThatAcceptsShowsSuccess() {
        val main = Host.connect()
        val b = decryptTab(main)
        b.rgPermanent.check(R.id.rb_permanent)
        confirm(b, "abc123")
        // The accepting reply carries the permanent-decryption opcode and the value 1.
        Host.notification(ParameterTest.reply(DecryptFragment.PERMANENT_DECRYPTION_OPCODE, 1))
        assertEquals(string(R.string.tv_decryption_succeeded), toast())
        assertEquals(string(R.string.tv_decryption_succeeded), b.tvPermanentlyDecrypt.text.toString())
        // The accepted value is kept as "01" at index 2 of the activity's list.
        assertEquals("01", main.permanentlyDecryptHexList[2])
    }
}

package com.fenlatix.bluetoothscreen.ui.decrypt

import com.clj.fastble.utils.HexUtil
import com.valsatra.androidutilskt.extension.ToastUtil
import com.fenlatix.bluetoothscreen.MainActivity
import com.fenlatix.bluetoothscreen.R
import com.fenlatix.bluetoothscreen.base.BaseFragment
import com.fenlatix.bluetoothscreen.bean.ConfigEvent
import com.fenlatix.bluetoothscreen.bean.DecryptEvent
import com.fenlatix.bluetoothscreen.databinding.FragmentDecryptBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Decrypt screen: shows the controller's machine code and whether it is permanently decrypted,
 * and sends a segment (non-permanent) or permanent decryption with the password entered.
 */
class DecryptFragment : BaseFragment<DecryptViewModel, FragmentDecryptBinding>(R.layout.fragment_decrypt) {

    companion object {
        /** Opcode of the segment (non-permanent) decryption frame. */
        const val SEGMENT_DECRYPTION_OPCODE = "2A"

        /** Opcode of the permanent decryption frame. */
        const val PERMANENT_DECRYPTION_OPCODE = "2B"

        fun newInstance(): DecryptFragment {
            return DecryptFragment()
        }
    }

    private lateinit var mActivity: MainActivity

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        mActivity = activity as MainActivity
        mBinding.tvConfirm.setOnClickListener {
            // The same rules as the refrigeration-clear password: not empty, exactly 6 characters.
            val pwd = mBinding.tvPasswordValue.text.toString().trim()
            if (pwd.isEmpty()) {
                ToastUtil.shortToast(getString(R.string.tv_pwd_not_empty))
                return@setOnClickListener
            }
            if (pwd.length != 6) {
                ToastUtil.shortToast(getString(R.string.tv_pwd_num_wrong))
                return@setOnClickListener
            }
            val stringBuilder = StringBuilder()
            for (c in pwd.toCharArray()) {
                stringBuilder.append(HexUtil.convert10To16(c))
            }
            // Built like the refrigeration-clear frame and stored on the activity, which routes
            // the reply by it.
            if (mBinding.rgPermanent.checkedRadioButtonId == R.id.rb_permanent) {
                mActivity.permanentlyDecryptCommand =
                    "1B" + PERMANENT_DECRYPTION_OPCODE + stringBuilder + "0000000000000D"
                mActivity.sendData(mActivity.permanentlyDecryptCommand)
            } else {
                mActivity.segmentDecryptionCommand =
                    "1B" + SEGMENT_DECRYPTION_OPCODE + stringBuilder + "0000000000000D"
                mActivity.sendData(mActivity.segmentDecryptionCommand)
            }
        }
    }

    override fun initData() {}

    /**
     * Machine code from bytes 10..21 and the permanent-decryption flag from byte 49, read as the
     * monitor screen reads them.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun configData(config: ConfigEvent) {
        val configInfoHexList = config.configInfoHexList
        val sb = StringBuilder()
        for (index in 0..11) {
            if (configInfoHexList[index + 10] != "00") {
                sb.append(configInfoHexList[index + 10])
            }
        }
        mBinding.tvMachineCodingValue.text = HexUtil.hexToAscii(sb.toString())
        mBinding.tvPermanentlyDecrypt.text = if (configInfoHexList[49].toInt() == 1) {
            getString(R.string.tv_already_permanently_decrypt)
        } else {
            getString(R.string.tv_unDecrypt)
        }
    }

    /** Byte 2 of the reply: 1 is success, 2 a wrong password. */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun decryptResult(event: DecryptEvent) {
        when (HexUtil.convert16To10(event.segmentDecryptionHexList[2])) {
            0x01 -> mBinding.tvPermanentlyDecrypt.text = getString(R.string.tv_decryption_succeeded)
            0x02 -> mBinding.tvPermanentlyDecrypt.text = getString(R.string.tv_password_wrong)
        }
    }
}

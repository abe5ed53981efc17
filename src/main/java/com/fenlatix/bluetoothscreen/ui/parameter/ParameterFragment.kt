/*
 * Shows a connected device's parameters and lets the user query it and send commands to it. Click
 * handlers in initView send command values held by the host MainActivity. Sticky EventBus
 * subscribers take the parsed hex replies and write them into the bound views. The replies arrive
 * while the fragment is started and are delivered on the main thread. clickFaultState ties the two
 * fault-read buttons to the reply that follows them, so it picks which of two view columns
 * setFaultState updates. clearNum carries a value from the inspection reply into the cooling-fault
 * clear dialog.
 */
package com.fenlatix.bluetoothscreen.ui.parameter

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log
import android.widget.TextView
import com.clj.fastble.utils.HexUtil
import com.valsatra.androidutilskt.extension.ToastUtil
import com.fenlatix.bluetoothscreen.BluetoothConnectListActivity
import com.fenlatix.bluetoothscreen.MainActivity
import com.fenlatix.bluetoothscreen.MainViewModel
import com.fenlatix.bluetoothscreen.R
import com.fenlatix.bluetoothscreen.base.BaseFragment
import com.fenlatix.bluetoothscreen.bean.BlueDeviceEvent
import com.fenlatix.bluetoothscreen.bean.FaultMaskQueryEvent
import com.fenlatix.bluetoothscreen.bean.InspectionEvent
import com.fenlatix.bluetoothscreen.bean.RedLightControlReadEvent
import com.fenlatix.bluetoothscreen.bean.RedLightPowerReadEvent
import com.fenlatix.bluetoothscreen.databinding.FragmentParameterBinding
import com.fenlatix.bluetoothscreen.widget.ClearCoolDialog
import com.fenlatix.bluetoothscreen.widget.UpdateDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Reads data binding and view model from BaseFragment, inflates fragment_parameter, and relies on
 * its host being a MainActivity for all command sending.
 */
class ParameterFragment : BaseFragment<MainViewModel, FragmentParameterBinding>(R.layout.fragment_parameter) {

    companion object {
        fun newInstance(): ParameterFragment {
            return ParameterFragment()
        }
    }

    /**
     * Set by the two fault-read buttons just before the query is sent. True routes the next fault
     * reply to the views ending in 1, false to those ending in 2. A sticky reply redelivered on
     * restart also uses whatever value was last set.
     */
    private var clickFaultState = true
    /**
     * Entry 48 of the latest inspection reply, converted by convert16To10; stays 0 until an
     * inspection event arrives, and is passed to ClearCoolDialog each time it opens.
     */
    private var clearNum = 0

    /**
     * Assigned at the start of initView by casting the host activity, so a host of any other type
     * throws there; every click handler depends on it.
     */
    internal lateinit var mActivity: MainActivity
    /**
     * Registering here makes EventBus immediately redeliver the most recent sticky event of each
     * subscribed type, so the views are refilled whenever the fragment becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * Unregistering stops view updates while stopped; sticky events posted meanwhile are still
     * delivered at the next onStart.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only wires listeners and static values; device data arrives later through the subscriber
     * methods, not from here.
     */
    override fun initView() {
        mActivity = activity as MainActivity
        // The seek bar only displays the red-light power read in redLightPowerRead, so all user
        // interaction with it is switched off.
        mBinding.seekBar.isEnabled = false
        mBinding.seekBar.isClickable = false
        mBinding.seekBar.isSelected = false
        mBinding.seekBar.isFocusable = false
        // Looks up this app's own package with flags 0 to show its versionName; if context is null
        // nothing is set and the version field keeps its layout text.
        val manager: PackageManager? = context?.packageManager
        var info: PackageInfo?
        context?.let { context ->
            context.packageName?.let {
                info = manager?.getPackageInfo(
                    it, 0
                )
                val versionName = info?.versionName
                mBinding.tvAppVersionValue.text = versionName
            }
        }

        mBinding.tvOpenBluetoothSettings.setOnClickListener {
            // Launched through the activity's registered launcher, so any result of the connection
            // list is handled by MainActivity, not here.
            mActivity.register.launch(Intent(activity, BluetoothConnectListActivity::class.java))
        }

        mBinding.tvPatternRead.setOnClickListener {
            // Sends the read command; the reply comes back as a RedLightControlReadEvent that
            // fills tvControlModeValue.
            mActivity.sendData(mActivity.redLightControlReadCommand)
        }
        mBinding.tvSwitchMode.setOnClickListener {
            // The mode shown is the last one read, so this sends the opposite setting: a display
            // of internal control sends the Out command, external sends the In command. Before any
            // read the text matches neither string and only a toast is shown.
            val controlMode = mBinding.tvControlModeValue.text.toString()
            if (controlMode == getString(R.string.tv_internal_control)) {
                mActivity.sendData(mActivity.redLightControlSettingOutCommand)
            } else if (controlMode == getString(R.string.tv_external_control)) {
                mActivity.sendData(mActivity.redLightControlSettingInCommand)
            } else {
                ToastUtil.shortToast(getString(R.string.tv_read_before_switching))
            }

        }
        mBinding.tvClearFatalFailure.setOnClickListener {
            mActivity.sendData(mActivity.clearFatalFailureCommand)
        }
        mBinding.tvClearRefrigerationFault.setOnClickListener {
            // clearNum is read when the button is pressed, so the dialog sees the latest
            // inspection value, or 0 if none has arrived.
            ClearCoolDialog(mActivity, clearNum, object : ClearCoolDialog.CallBack {
                override fun clickConfirm(pwd: String) {
                    val stringBuilder = StringBuilder()
                    // Each password character is converted with convert10To16 and the results are
                    // joined in order. The password is not logged.
                    for (c in pwd.toCharArray()) {
                        stringBuilder.append(HexUtil.convert10To16(c))
                    }
                    // The command is stored on the activity before sending: fixed prefix "1B29",
                    // the converted password characters in order, then the fixed tail; its length
                    // therefore grows with the password.
                    mActivity.refrigerationDecryptionCommand =
                        "1B29" + stringBuilder.toString() + "0000000000000D"
                    mActivity.sendData(mActivity.refrigerationDecryptionCommand)
                }
            })
        }
        mBinding.tvRead.setOnClickListener {
            // Marks the reply to this query for the first column of fault views.
            clickFaultState = true
            mActivity.sendData(mActivity.faultMaskQueryCommand)
        }
        mBinding.tvReadAfterSetting.setOnClickListener {
            // Marks the reply to this query for the second column of fault views; both buttons
            // send the same command, only the target column differs.
            clickFaultState = false
            mActivity.sendData(mActivity.faultMaskQueryCommand)
        }
        mBinding.rlUpdate.setOnClickListener {
            // The update check runs off the main thread; the result is handed back to the UI
            // thread because the dialog touches views. A null result shows nothing.
            GlobalScope.launch(Dispatchers.IO) {
                val update = mViewModel.update()
                mActivity.runOnUiThread {
                    update?.let { result ->
                        UpdateDialog.compareVersion(mActivity, result)
                    }
                }
            }
        }
    }

    override fun initData() {}

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun inspection(inspection: InspectionEvent) {
        clearNum = HexUtil.convert16To10(inspection.inspectionHexList[48])
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun redLightControlRead(event: RedLightControlReadEvent) {
        val redLightControlReadHexList = event.hexList
        val text = if (redLightControlReadHexList[2] == "00") {
            getString(R.string.tv_internal_control)
        } else {
            getString(R.string.tv_external_control)
        }
        mBinding.tvControlModeValue.text = text
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun faultMaskQuery(event: FaultMaskQueryEvent) {
        setFaultState(event.faultMaskQueryHexList)
    }

    private fun setOpen(view: TextView, type: Boolean) {
        // Selected state and text change together, so the view's styling and its open or off label
        // stay consistent.
        view.isSelected = type
        view.text = if (type) getString(R.string.tv_open) else getString(R.string.tv_off)
    }

    /**
     * Decodes entries 2, 3 and 4 of the reply, so the list needs at least five entries. Each entry
     * is turned into a binary string, reversed, and then walked one position at a time. A '1' at a
     * mapped position sets that indicator open, any other character sets it off. Positions marked
     * unused only fill log text. The text1 to text28 values go to the log and are not shown in the
     * UI.
     */
    private fun setFaultState(faultMaskQueryHexList: ArrayList<String>) {
        var text1 = ""
        var text2 = ""
        var text3 = ""
        var text4 = ""
        var text5 = ""
        var text6 = ""
        var text7 = ""
        var text8 = ""

        //第1字节
        var p1 = HexUtil.hexString2BinaryString(faultMaskQueryHexList[2])
        Log.e("aaaaa", "p1故障状态情况：$p1")
        // bits are evaluated starting from the last character
        p1 = p1.reversed()
        // Each loop looks only at the first remaining character and then breaks, so it reads a
        // single position; an empty string skips the loop and leaves that view unchanged.
        for (i in p1.toCharArray()) {
            if (i == '1') {
                //电流硬件
                text1 = "电流硬件"
                if (clickFaultState) {
                    setOpen(mBinding.tvCurrentHardware1, true)
                } else {
                    setOpen(mBinding.tvCurrentHardware2, true)
                }
            } else {
                text1 = "电流硬件正常"
                if (clickFaultState) {
                    setOpen(mBinding.tvCurrentHardware1, false)
                } else {
                    setOpen(mBinding.tvCurrentHardware2, false)
                }
            }
            break
        }
        // Dropping the first character moves the next position to the front; each call needs at
        // least one character left, or substring throws.
        p1 = p1.substring(1)
        for (i in p1.toCharArray()) {
            if (i == '1') {
                //未用
                text2 = "未用"
            } else {
                text2 = "未用正常"
            }
            break
        }
        p1 = p1.substring(1)

        for (i in p1.toCharArray()) {
            if (i == '1') {
                //防烧
                text3 = "防烧"
                if (clickFaultState) {
                    setOpen(mBinding.tvBurnProof1, true)
                } else {
                    setOpen(mBinding.tvBurnProof2, true)
                }
            } else {
                text3 = "防烧正常"
                if (clickFaultState) {
                    setOpen(mBinding.tvBurnProof1, false)
                } else {
                    setOpen(mBinding.tvBurnProof2, false)
                }
            }
            break
        }
        p1 = p1.substring(1)
        for (i in p1.toCharArray()) {
            if (i == '1') {
                //未用
                text4 = "未用"
            } else {
                text4 = "未用正常"
            }
            break
        }
        p1 = p1.substring(1)
        for (i in p1.toCharArray()) {
            if (i == '1') {
                //未用
                text5 = "未用"
            } else {
                text5 = "未用正常"
            }
            break
        }
        p1 = p1.substring(1)

        for (i in p1.toCharArray()) {
            if (i == '1') {
                //积分球
                text6 = "积分球"
                if (clickFaultState) {
                    setOpen(mBinding.tvIntegratingSphere1, true)
                } else {
                    setOpen(mBinding.tvIntegratingSphere2, true)
                }
            } else {
                text6 = "积分球正常"
                if (clickFaultState) {
                    setOpen(mBinding.tvIntegratingSphere1, false)
                } else {
                    setOpen(mBinding.tvIntegratingSphere2, false)
                }
            }
            break
        }
        p1 = p1.substring(1)

        for (i in p1.toCharArray()) {
            if (i == '1') {
                //INTERLOCK
                text7 = "INTERLOCK"
                if (clickFaultState) {
                    setOpen(mBinding.tvInterlock11, true)
                } else {
                    setOpen(mBinding.tvInterlock12, true)
                }
            } else {
                text7 = "INTERLOCK正常"
                if (clickFaultState) {
                    setOpen(mBinding.tvInterlock11, false)
                } else {
                    setOpen(mBinding.tvInterlock12, false)
                }
            }
            break
        }
        p1 = p1.substring(1)

        for (i in p1.toCharArray()) {
            if (i == '1') {
                //QBH
                text8 = "QBH"
                if (clickFaultState) {
                    setOpen(mBinding.tvQbh1, true)
                } else {
                    setOpen(mBinding.tvQbh2, true)
                }
            } else {
                text8 = "QBH正常"
                if (clickFaultState) {
                    setOpen(mBinding.tvQbh1, false)
                } else {
                    setOpen(mBinding.tvQbh2, false)
                }
            }
            break
        }
        Log.e("aaaaa", "p1故障状态情况11111：$text1 $text2 $text3 $text4 $text5 $text6 $text7 $text8")


        var text11 = ""
        var text12 = ""
        var text13 = ""
        var text14 = ""
        var text15 = ""
        var text16 = ""
        var text17 = ""
        var text18 = ""
        //第2字节

        var p2 = HexUtil.hexString2BinaryString(faultMaskQueryHexList[3])
        Log.e("aaaaa", "p2故障状态情况：$p2")
        // The second byte is reversed the same way, so position order matches the first byte: the
        // rightmost digit of the converted string is examined first.
        p2 = p2.reversed()


        // The first four positions of this byte update no view; they only fill log text.
        for (i in p2.toCharArray()) {
            if (i == '1') {
                //未用
                text11 = "未用"
            } else {
                text11 = "未用正常"
            }
            break
        }
        p2 = p2.substring(1)

        for (i in p2.toCharArray()) {
            if (i == '1') {
                //未用
                text12 = "未用"
            } else {
                text12 = "未用正常"
            }
            break
        }
        p2 = p2.substring(1)
        for (i in p2.toCharArray()) {
            if (i == '1') {
                //未用
                text13 = "未用"
            } else {
                text13 = "未用正常"
            }
            break
        }
        p2 = p2.substring(1)

        for (i in p2.toCharArray()) {
            if (i == '1') {
                //未用
                text14 = "未用"
            } else {
                text14 = "未用正常"
            }
            break
        }
        p2 = p2.substring(1)
        // The fifth position examined in the second byte drives the second interlock indicator
        // pair.
        for (i in p2.toCharArray()) {
            if (i == '1') {
                //INTERLOCK2
                text15 = "INTERLOCK2"
                if (clickFaultState) {
                    setOpen(mBinding.tvInterlock21, true)
                } else {
                    setOpen(mBinding.tvInterlock22, true)
                }
            } else {
                text15 = "INTERLOCK2正常"
                if (clickFaultState) {
                    setOpen(mBinding.tvInterlock21, false)
                } else {
                    setOpen(mBinding.tvInterlock22, false)
                }

            }
            break
        }
        p2 = p2.substring(1)
        for (i in p2.toCharArray()) {
            if (i == '1') {
                //未用
                text16 = "未用"
            } else {
                text16 = "未用正常"
            }
            break
        }
        p2 = p2.substring(1)
        for (i in p2.toCharArray()) {
            if (i == '1') {
                //未用
                text17 = "未用"
            } else {
                text17 = "未用正常"
            }
            break
        }
        p2 = p2.substring(1)

        // The eighth position, the leftmost digit before reversal, drives the idle-current pair.
        // It is reached only if the converted string still has a character after seven removals.
        for (i in p2.toCharArray()) {
            if (i == '1') {
                //空闲电流
                text18 = "空闲电流"
                if (clickFaultState) {
                    setOpen(mBinding.tvIdleCurrent1, true)
                } else {
                    setOpen(mBinding.tvIdleCurrent2, true)
                }
            } else {
                text18 = "空闲电流正常"
                if (clickFaultState) {
                    setOpen(mBinding.tvIdleCurrent1, false)
                } else {
                    setOpen(mBinding.tvIdleCurrent2, false)
                }
            }
            break
        }
        Log.e("aaaaa", "p2故障状态情况11111：$text11 $text12 $text13 $text14 $text15 $text16 $text17 $text18")


        //第3字节

        var text21 = ""
        var text22 = ""
        var text23 = ""
        var text24 = ""
        var text25 = ""
        var text26 = ""
        var text27 = ""
        var text28 = ""


        // The third byte follows the same walk; only its first two positions, pump and water
        // temperature, update views.
        var p3 = HexUtil.hexString2BinaryString(faultMaskQueryHexList[4])
        Log.e("aaaaa", "p3故障状态情况：$p3")
        p3 = p3.reversed()


        for (i in p3.toCharArray()) {
            if (i == '1') {
                //泵温度
                text21 = "泵温度"
                if (clickFaultState) {
                    setOpen(mBinding.tvPumpTemperature1, true)
                } else {
                    setOpen(mBinding.tvPumpTemperature2, true)
                }
            } else {
                text21 = "泵温度正常"
                if (clickFaultState) {
                    setOpen(mBinding.tvPumpTemperature1, false)
                } else {
                    setOpen(mBinding.tvPumpTemperature2, false)
                }
            }
            break
        }
        p3 = p3.substring(1)
        for (i in p3.toCharArray()) {
            if (i == '1') {
                //水温度
                text22 = "水温度"
                if (clickFaultState) {
                    setOpen(mBinding.tvWaterTemperature1, true)
                } else {
                    setOpen(mBinding.tvWaterTemperature2, true)
                }
            } else {
                text22 = "水温度正常"
                if (clickFaultState) {
                    setOpen(mBinding.tvWaterTemperature1, false)
                } else {
                    setOpen(mBinding.tvWaterTemperature2, false)
                }
            }
            break
        }
        p3 = p3.substring(1)
        // Positions three to eight of the third byte are unused here and only affect the log line.
        for (i in p3.toCharArray()) {
            if (i == '1') {
                //未用
                text23 = "未用"
            } else {
                text23 = "未用正常"
            }
            break
        }
        p3 = p3.substring(1)
        for (i in p3.toCharArray()) {
            if (i == '1') {
                //未用
                text24 = "未用"
            } else {
                text24 = "未用正常"
            }
            break
        }
        p3 = p3.substring(1)
        for (i in p3.toCharArray()) {
            if (i == '1') {
                //未用
                text25 = "未用"
            } else {
                text25 = "未用正常"
            }
            break
        }
        p3 = p3.substring(1)
        for (i in p3.toCharArray()) {
            if (i == '1') {
                //未用
                text26 = "未用"
            } else {
                text26 = "未用正常"
            }
            break
        }
        p3 = p3.substring(1)
        for (i in p3.toCharArray()) {
            if (i == '1') {
                //未用
                text27 = "未用"
            } else {
                text27 = "未用正常"
            }
            break
        }
        p3 = p3.substring(1)

        for (i in p3.toCharArray()) {
            if (i == '1') {
                //未用
                text28 = "未用"
            } else {
                text28 = "未用正常"
            }
            break
        }
        Log.e(
            "aaaaa",
            "p3故障状态情况11111：$text21 $text22 $text23 $text24 $text25 $text26 $text27 $text28"
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun blueDeviceInfo(event: BlueDeviceEvent) {
        mBinding.tvDeviceNameValue.text = event.name
        mBinding.tvDeviceNameState.text = getString(R.string.connected)
        mBinding.tvSerialNumberValue.text = event.uuid
        Log.e("aaaa", "第二个Fragment 当前连接的蓝牙是：:"+ event.name +": 获取到的id:"+ (event.uuid))

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun redLightPowerRead(event: RedLightPowerReadEvent) {
        // Entry 2 of the reply is used directly as seek-bar progress and as a percent label. Read
        // as base 16, "32" gives 50, shown as 50%. Values above the seek bar's maximum still
        // appear unclamped in the label.
        val integer = HexUtil.convert16To10(event.redLightPowerReadHexList[2])
        mBinding.seekBar.progress = integer
        mBinding.tvBrightnessRedLightValue.text = "$integer%"
        Log.e("aaaa", "红光功率读取值为: "+ integer)
    }
}

/*
 * Shows a connected device's configuration and live readings on a monitor page by decoding lists
 * of hex byte texts that arrive as sticky EventBus events. configData turns a ConfigEvent into
 * version, serial, circuit and expiry text, and it stores the maximum current. The InspectionEvent
 * handler later divides by that stored value to get the power percentage. That handler also turns
 * byte pairs and groups of four bytes into numbers, fills the reading views, and maps status bits
 * onto coloured indicator views through setBg. The fragment is subscribed from onStart to onStop,
 * and onHiddenChanged stops or restarts the host activity's polling runnable as the page is hidden
 * or shown.
 */
package com.fenlatix.bluetoothscreen.ui.monitor

import android.util.Log
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.clj.fastble.utils.HexUtil
import com.fenlatix.bluetoothscreen.MainActivity
import com.fenlatix.bluetoothscreen.MainViewModel
import com.fenlatix.bluetoothscreen.R
import com.fenlatix.bluetoothscreen.base.BaseFragment
import com.fenlatix.bluetoothscreen.bean.ConfigEvent
import com.fenlatix.bluetoothscreen.bean.InspectionEvent
import com.fenlatix.bluetoothscreen.databinding.FragmentMonitorBinding
import java.math.BigInteger
import java.text.DecimalFormat
import java.util.Timer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment bound to fragment_monitor through BaseFragment with the shared MainViewModel; every
 * view is reached through mBinding, and both event handlers write to the views on the main thread.
 */
class MonitorFragment : BaseFragment<MainViewModel, FragmentMonitorBinding>(R.layout.fragment_monitor) {

    /**
     * Host activity, assigned in initView; setBg and onHiddenChanged both read it, so neither may
     * run before initView.
     */
    private lateinit var mActivity: MainActivity

    // 最大电流值
    private var maximumCurrentValue = 0

    // 创建一个定时器线程
    val timer: Timer = Timer()

    companion object {
        // Creates the fragment with no arguments; nothing is read from a bundle.
        fun newInstance(): MonitorFragment {
            return MonitorFragment()
        }
    }

    /**
     * 页面隐藏和显示的监听
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.e("aaaa111", "监控页 隐藏还是显示：${hidden}")
        // Hiding drops the pending runnable, so the activity's loop stops while the page is not
        // visible; showing posts it again.
        if (hidden) {
            // 移除定时器任务
            mActivity.mHandler.removeCallbacks(mActivity.mTimeRunnable)
        } else {
            // 执行定时器任务 (a loop that a reconnection started meanwhile is removed first)
            mActivity.mHandler.removeCallbacks(mActivity.mTimeRunnable)
            // The first run comes mHandlerDelayMillis after the page is shown, not at once.
            mActivity.mHandler.postDelayed(
                mActivity.mTimeRunnable,
                mActivity.mHandlerDelayMillis
            )
        }
    }

    override fun initView() {
        // The host must be a MainActivity, because the cast fails for any other activity type.
        mActivity = activity as MainActivity
        // Makes this fragment the lifecycle owner of the data-binding layout, so any LiveData
        // bound in the layout follows the fragment's lifecycle.
        mBinding.setLifecycleOwner(this)
    }

    override fun initData() {

    }

    /**
     * 配置信息
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun configData(config: ConfigEvent) {
        // Each entry is one byte written as hex text. The handler reads indices up to 56, so the
        // list must hold at least 57 entries; a shorter list throws an index exception partway
        // through, and the views after that point stay unchanged.
        val configInfoHexList = config.configInfoHexList

        // 硬件版本
        var hardwareVersonSb = StringBuilder()
        for (index in 2..5) {
            var decimalNumber = HexUtil.convert16To10(configInfoHexList[index])
            if (hardwareVersonSb.isNotEmpty()) {
                hardwareVersonSb.append(".")
            }
            hardwareVersonSb.append(decimalNumber)
        }
        mBinding.tvHardwareVersionValue.text = hardwareVersonSb
        Log.e("aaaaa", "硬件版本为：" + hardwareVersonSb)

        // 固件版本
        var firmwareVersionsb = StringBuilder()
        // The firmware version uses the same dotted scheme over entries 6 to 9.
        for (index in 6..9) {
            var decimalNumber = HexUtil.convert16To10(configInfoHexList[index])
            if (firmwareVersionsb.isNotEmpty()) {
                firmwareVersionsb.append(".")
            }
            firmwareVersionsb.append(decimalNumber)
        }
        mBinding.tvFirmwareVersionValue.text = firmwareVersionsb
        Log.e("aaaaa", "固件版本为：" + firmwareVersionsb)

        // 机械编号
        val sb = StringBuilder()

        // Entries 10 to 21 are twelve byte texts. Entries that are exactly "00" are skipped, so
        // padding does not reach hexToAscii, and the rest of the hex is turned into the serial
        // text.
        for (index in 0..11) {
            if (configInfoHexList[index + 10] != "00") {
                sb.append(configInfoHexList[index + 10])
            }
        }
        val machinaryCode = HexUtil.hexToAscii(sb.toString())
        mBinding.tvMachinaryCodeValue.text = machinaryCode
        Log.e("aaaaa", "拼接后的数据为：" + sb.toString() + "   十二位机器编号为：" + machinaryCode)

        // 电路版本
        val circuitVersionsb = StringBuilder()
        for (index in 0..11) {
            // The circuit version reads entries 34 to 45 (index + 10 + 24) with the same rule of
            // skipping "00".
            if (configInfoHexList[index + 10 + 24] != "00") {
                circuitVersionsb.append(configInfoHexList[index + 10 + 24])
            }
        }
        val circuitVersionString = HexUtil.hexToAscii(circuitVersionsb.toString())
        mBinding.tvCircuitVersionValue.text = circuitVersionString
        Log.e(
            "aaaaa",
            "拼接后的数据为：" + circuitVersionsb + "   十二位电路版本为：" + circuitVersionString
        )

        // 最大电流值(46, 47)
        maximumCurrentValue =
            (HexUtil.convert16To10(configInfoHexList[46]) * 256 + HexUtil.convert16To10(
                configInfoHexList[47]
            )) * 10
        // The log shows the pair without the factor of 10 that the stored maximumCurrentValue
        // carries: entries 01 F4 log 500, while 5000 is stored for the power calculation.
        Log.e(
            "aaaaa",
            "最大电流值为：" + (HexUtil.convert16To10(configInfoHexList[46]) * 256 + HexUtil.convert16To10(
                configInfoHexList[47]
            ))
        )

        // 加密模式
        val encryptMode = configInfoHexList[48].toInt()
        // The mode byte at entry 48 is parsed from its text with toInt, so "01" selects mode 1 and
        // "02" selects mode 2; any other value logs the no-encryption text.
        Log.e(
            "aaaaa", "时钟加密模式为：" + when (encryptMode) {
                1 -> "分钟数计数模式加密"
                2 -> "时钟模式加密"
                else -> "没有加密"
            }
        )
        // dueDate stays empty unless the mode is 1 or 2, because the when below has no else
        // branch.
        var dueDate: String = ""
        when (encryptMode) {
            1 -> {
                // Mode 1 joins entries 53 to 56 big-endian into a Long, using multipliers of 2^24,
                // 2^16, 2^8 and 1 that are computed through BigInteger. Bytes 00 00 01 2C give 256
                // + 44 = 300, which is shown as plain digits. A Long holds all four bytes up to
                // 4294967295, a value that would overflow an Int.
                var dueDate1 = HexUtil.convert16To10(configInfoHexList[53]).toLong() *
                        ((BigInteger.valueOf(2)).pow(24)).toLong() +
                        HexUtil.convert16To10(configInfoHexList[54]).toLong() *
                        ((BigInteger.valueOf(2)).pow(16)).toLong() +
                        HexUtil.convert16To10(configInfoHexList[55]).toLong() *
                        ((BigInteger.valueOf(2)).pow(8)).toLong() +
                        HexUtil.convert16To10(configInfoHexList[56]).toLong() *
                        ((BigInteger.valueOf(2)).pow(0)).toLong()
                dueDate = dueDate1.toString()
                Log.e("aaaaa", "分钟数计数模式 到期日期为：：" + dueDate1 + " ")
            }
            2 -> {
                // Mode 2 reads six single-byte fields from entries 51 to 56. The year byte is an
                // offset added to 2000, and the other fields are shown as their decimal values
                // with unit characters between them.
                var year = HexUtil.convert16To10(configInfoHexList[51]) + 2000
                var month = HexUtil.convert16To10(configInfoHexList[52])
                var day = HexUtil.convert16To10(configInfoHexList[53])
                var hour = HexUtil.convert16To10(configInfoHexList[54])
                var minute = HexUtil.convert16To10(configInfoHexList[55])
                var second = HexUtil.convert16To10(configInfoHexList[56])
                Log.e(
                    "aaaaa", "时钟模式 到期日期为：：" + year + "年-" + month + "月-" + day + "日  " +
                            hour + "时-" + minute + "分-" + second + "秒"
                )
                dueDate =
                    year.toString() + "年-" + month.toString() + "月-" + day.toString() + "日  " +
                            hour.toString() + "时-" + minute.toString() + "分" + second.toString() + "秒"
            }
        }
        // When entry 49 parses as 1, the permanent-decrypt string replaces any expiry text,
        // whatever the mode. Otherwise the text built above is shown, and that text is blank for
        // modes other than 1 and 2.
        if (configInfoHexList[49].toInt() == 1) {
            mBinding.tvTimeLeftValue.text = getString(R.string.tv_permanently_decrypt)
        } else {
            mBinding.tvTimeLeftValue.text = dueDate
        }
    }


    /**
     * 实时信息
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun initData(inspection: InspectionEvent) {
        // Sticky MAIN-thread subscriber for live readings. The list must hold at least 53 entries.
        // Most readings are big-endian 16-bit pairs: high byte * 256 + low byte.
        val inspectionHexList = inspection.inspectionHexList
        // 第一路电流值
        Log.e(
            "aaaaa",
            "第一路电流值：" + (HexUtil.convert16To10(inspectionHexList[2]) * 256 +
                    HexUtil.convert16To10(inspectionHexList[3]))
        )
        // The eight channel currents sit in entries 2 to 17, one pair per channel; for example
        // "01","2C" gives 300. Each pair is computed once for the log and again for the view, so a
        // change to an index must be made in both places.
        mBinding.tvFirstWayValue.text =
            (HexUtil.convert16To10(inspectionHexList[2]) * 256 + HexUtil.convert16To10(
                inspectionHexList[3]
            )).toString()
        // 第二路电流值
        Log.e(
            "aaaaa",
            "第二路电流值：" + (HexUtil.convert16To10(inspectionHexList[4]) * 256 +
                    HexUtil.convert16To10(inspectionHexList[5]))
        )
        mBinding.tvSecondWayValue.text =
            (HexUtil.convert16To10(inspectionHexList[4]) * 256 + HexUtil.convert16To10(
                inspectionHexList[5]
            )).toString()
        // 第三路电流值
        Log.e(
            "aaaaa",
            "第三路电流值：" + (HexUtil.convert16To10(inspectionHexList[6]) * 256 +
                    HexUtil.convert16To10(inspectionHexList[7]))
        )
        mBinding.tvThirdWayValue.text =
            (HexUtil.convert16To10(inspectionHexList[6]) * 256 + HexUtil.convert16To10(
                inspectionHexList[7]
            )).toString()
        // 第四路电流值
        Log.e(
            "aaaaa",
            "第四路电流值：" + (HexUtil.convert16To10(inspectionHexList[8]) * 256 +
                    HexUtil.convert16To10(inspectionHexList[9]))
        )
        mBinding.tvFourthWayValue.text =
            (HexUtil.convert16To10(inspectionHexList[8]) * 256 + HexUtil.convert16To10(
                inspectionHexList[9]
            )).toString()
        // 第五路电流值
        Log.e(
            "aaaaa",
            "第五路电流值：" + (HexUtil.convert16To10(inspectionHexList[10]) * 256 +
                    HexUtil.convert16To10(inspectionHexList[11]))
        )
        mBinding.tvFifthWayValue.text =
            (HexUtil.convert16To10(inspectionHexList[10]) * 256 + HexUtil.convert16To10(
                inspectionHexList[11]
            )).toString()
        // 第六路电流值
        Log.e(
            "aaaaa",
            "第六路电流值：" + (HexUtil.convert16To10(inspectionHexList[12]) * 256 +
                    HexUtil.convert16To10(inspectionHexList[13]))
        )
        mBinding.tvSixthWayValue.text =
            (HexUtil.convert16To10(inspectionHexList[12]) * 256 + HexUtil.convert16To10(
                inspectionHexList[13]
            )).toString()
        // 第七路电流值
        Log.e(
            "aaaaa",
            "第七路电流值：" + (HexUtil.convert16To10(inspectionHexList[14]) * 256 +
                    HexUtil.convert16To10(inspectionHexList[15]))
        )
        mBinding.tvSeventhWayValue.text =
            (HexUtil.convert16To10(inspectionHexList[14]) * 256 + HexUtil.convert16To10(
                inspectionHexList[15]
            )).toString()
        // 第八路电流值
        Log.e(
            "aaaaa",
            "第八路电流值：" + (HexUtil.convert16To10(inspectionHexList[16]) * 256 +
                    HexUtil.convert16To10(inspectionHexList[17]))
        )
        mBinding.tvEighthWayValue.text =
            (HexUtil.convert16To10(inspectionHexList[16]) * 256 + HexUtil.convert16To10(
                inspectionHexList[17]
            )).toString()
        // 第一路电压值
        Log.e(
            "aaaaa",
            "第一路电压值：" + (HexUtil.convert16To10(inspectionHexList[18]) * 256 +
                    HexUtil.convert16To10(inspectionHexList[19]))
        )
        // The two voltages in entries 18 to 21 are shown as raw integers with no scaling.
        mBinding.tvVoltage1Value.text =
            (HexUtil.convert16To10(inspectionHexList[18]) * 256 + HexUtil.convert16To10(
                inspectionHexList[19]
            )).toString()
        // 第二路电压值
        Log.e(
            "aaaaa",
            "第二路电压值：" + (HexUtil.convert16To10(inspectionHexList[20]) * 256 +
                    HexUtil.convert16To10(inspectionHexList[21]))
        )
        mBinding.tvVoltage2Value.text =
            (HexUtil.convert16To10(inspectionHexList[20]) * 256 + HexUtil.convert16To10(
                inspectionHexList[21]
            )).toString()
        // 光功率值
        Log.e(
            "aaaaa",
            "光功率值：" + (HexUtil.convert16To10(inspectionHexList[22]) * 256 +
                    HexUtil.convert16To10(inspectionHexList[23]))
        )
        // The optical power from entries 22 and 23 is shown after the label string and a colon,
        // for example label:300.
        mBinding.tvOpticalPowerSamplingValue.text = (getString(
            R.string.tv_optical_power_sampling_value
        ) + ":" +
                (HexUtil.convert16To10(inspectionHexList[22]) * 256 +
                        HexUtil.convert16To10(inspectionHexList[23])))
        // 采样值
        var samplingValueLong = HexUtil.convert16To10(inspectionHexList[24]).toLong() *
                ((BigInteger.valueOf(2)).pow(24)).toLong() +
                HexUtil.convert16To10(inspectionHexList[25]).toLong() *
                ((BigInteger.valueOf(2)).pow(16)).toLong() +
                HexUtil.convert16To10(inspectionHexList[26]).toLong() *
                ((BigInteger.valueOf(2)).pow(8)).toLong() +
                HexUtil.convert16To10(inspectionHexList[27]).toLong() *
                ((BigInteger.valueOf(2)).pow(0)).toLong()
        // The sampling value is a four-byte big-endian value from entries 24 to 27. It is held in
        // a Long, so FF FF FF FF shows as 4294967295 rather than wrapping to a negative number.
        Log.e("aaaaa", "采样值：" + samplingValueLong)
        mBinding.tvSamplingValue.text = samplingValueLong.toString()
        // 计算值
        var calculateValue = HexUtil.convert16To10(inspectionHexList[28]).toLong() *
                ((BigInteger.valueOf(2)).pow(24)).toLong() +
                HexUtil.convert16To10(inspectionHexList[29]).toLong() *
                ((BigInteger.valueOf(2)).pow(16)).toLong() +
                HexUtil.convert16To10(inspectionHexList[30]).toLong() *
                ((BigInteger.valueOf(2)).pow(8)).toLong() +
                HexUtil.convert16To10(inspectionHexList[31]).toLong() *
                ((BigInteger.valueOf(2)).pow(0)).toLong()
        // The calculated value uses the same four-byte scheme on entries 28 to 31.
        Log.e("aaaaa", "计算值：" + calculateValue)

        mBinding.tvCalculateValue.text = calculateValue.toString()

        // Entry 32 parsed as 1 marks a restart; the result is only logged.
        var isRest: String =
            if (inspectionHexList[32].toInt() == 1) "1装置刚重启过" else "没有重启过"

        Log.e("aaaaa", isRest + " ")
        // 泵温度值
        Log.e(
            "aaaaa", "泵温度值：" + (HexUtil.convert16To10(inspectionHexList[33]) *
                    256 + HexUtil.convert16To10(inspectionHexList[34])) * 0.0625
        )
        // Each temperature is an unsigned pair multiplied by 0.0625, so entries 01 90 give 400 *
        // 0.0625 = 25.0, shown as "25.0 ℃", and the range runs from 0 to 4095.9375. The water
        // temperature below reads entries 35 and 36 the same way.
        mBinding.tvPumpTemperatureValue.text = ((HexUtil.convert16To10(inspectionHexList[33]) *
                256 + HexUtil.convert16To10(inspectionHexList[34])) * 0.0625).toString() + " ℃"
        // 水温度值
        Log.e(
            "aaaaa", "水温度值：" + (HexUtil.convert16To10(inspectionHexList[35]) *
                    256 + HexUtil.convert16To10(inspectionHexList[36])) * 0.0625
        )
        mBinding.tvWaterTemperaturevalue.text = ((HexUtil.convert16To10(inspectionHexList[35]) *
                256 + HexUtil.convert16To10(inspectionHexList[36])) * 0.0625).toString() + " ℃"
        // 设定电流值*1000
        var setCurrentValue = HexUtil.convert16To10(inspectionHexList[37]) *
                256 + HexUtil.convert16To10(inspectionHexList[38])
        Log.e("aaaaa", "设定电流值*1000：" + setCurrentValue)
        // The view divides the pair by 1000.0f, so 2500 shows as "2.5 A". setCurrentValue keeps
        // the unscaled integer for the power calculation below.
        mBinding.tvSetCurrentValue.text =
            ((HexUtil.convert16To10(inspectionHexList[37]) *
                    256 + HexUtil.convert16To10(inspectionHexList[38])) / 1000.0f).toString() + " A"
        // 功率
        var power =
            setCurrentValue.toFloat() / maximumCurrentValue * 100
        // Power is set current / maximumCurrentValue * 100. Both values are current times 1000 in
        // the device's units, so they compare directly, e.g. 2500 / 5000 * 100 = 50.0. The result
        // is rounded to one decimal place before it drives the circle view. While no ConfigEvent
        // has arrived, the divisor is 0 and the quotient is not a finite number. The text is read
        // back with the same format, which knows its locale's decimal separator and ∞.
        val powerFormat = DecimalFormat("#.#")
        // format rounds to at most one decimal and parse reads that text back as a Number, so
        // 33.333 becomes 33.3; the !! relies on parse accepting the format's own output.
        var powerValText = powerFormat.parse(powerFormat.format(power))!!.toFloat()
        // The circle view gets the rounded percentage together with 100f and 0, and the log shows
        // the same value as formatted text.
        mBinding.circleCenter.setAnimator(100f, powerValText, 0)
        Log.e("aaaaa", "功率：" + powerFormat.format(power) + "%")
        // 模拟量采样值
        Log.e(
            "aaaaa", "模拟量采样值：" + (HexUtil.convert16To10(inspectionHexList[39]) *
                    256 + HexUtil.convert16To10(inspectionHexList[40]))
        )
        // The analog sampling value from entries 39 and 40 is shown as a raw integer.
        mBinding.tvAnalogValue.text =
            (HexUtil.convert16To10(inspectionHexList[39]) *
                    256 + HexUtil.convert16To10(inspectionHexList[40])).toString()

        // 累计运行时间值
        var operationHoursTimeTotalSbLong = HexUtil.convert16To10(inspectionHexList[41]).toLong() *
                ((BigInteger.valueOf(2)).pow(16)).toLong() +
                HexUtil.convert16To10(inspectionHexList[42]).toLong() *
                ((BigInteger.valueOf(2)).pow(8)).toLong() +
                HexUtil.convert16To10(inspectionHexList[43]).toLong() *
                ((BigInteger.valueOf(2)).pow(0)).toLong()
        // The running time is a three-byte big-endian value from entries 41 to 43 with multipliers
        // of 2^16, 2^8 and 1, so 00 01 00 shows as 256.
        Log.e("aaaaa", "运行时间值：" + operationHoursTimeTotalSbLong)
        mBinding.tvOperationHoursValue.text = operationHoursTimeTotalSbLong.toString()
        // p43故障状态情况
        var binaryStringPf43 = HexUtil.hexString2BinaryString(inspectionHexList[44])
        Log.e("aaaaa", "p43故障状态情况：" + binaryStringPf43)
        // Each status byte in entries 44 to 47 becomes a binary string, and characters 0 to 7 of
        // that string are read, so the string must be at least eight characters long. A "1" picks
        // the colour passed to setBg, and any other character gives gray. The pf texts are only
        // logged.
        var charArrayPf43 = binaryStringPf43.toCharArray()
        // In this byte every set character paints its indicator red, and character 7 is the only
        // one with no log text.
        if (charArrayPf43[7] == '1') {
            setBg(mBinding.ivQbh, 1)
        } else {
            setBg(mBinding.ivQbh, 0)
        }
        var pf51: String
        if (charArrayPf43[6] == '1') {
            setBg(mBinding.ivPumpTemperature1, 1)
            pf51 = "泵温度故障"
        } else {
            setBg(mBinding.ivPumpTemperature1, 0)
            pf51 = "泵温度正常"
        }
        var pf52: String
        if (charArrayPf43[5] == '1') {
            setBg(mBinding.ivInterlock2, 1)
            pf52 = "互锁2故障"
        } else {
            setBg(mBinding.ivInterlock2, 0)
            pf52 = "互锁2正常"
        }
        var pf53: String
        if (charArrayPf43[4] == '1') {
            setBg(mBinding.ivSystemHardware, 1)
            pf53 = "系统故障"
        } else {
            setBg(mBinding.ivSystemHardware, 0)
            pf53 = "系统正常"
        }
        var pf54: String
        if (charArrayPf43[3] == '1') {
            setBg(mBinding.ivCurrentHardware, 1)
            pf54 = "电流硬件故障"
        } else {
            setBg(mBinding.ivCurrentHardware, 0)
            pf54 = "电流硬件正常"
        }
        var pf55: String
        if (charArrayPf43[2] == '1') {
            setBg(mBinding.ivIdleCurrent, 1)
            pf55 = "空闲电流故障"
        } else {
            setBg(mBinding.ivIdleCurrent, 0)
            pf55 = "空闲电流正常"
        }
        var pf56: String
        if (charArrayPf43[1] == '1') {
            setBg(mBinding.ivBurnProof, 1)
            pf56 = "防烧故障"
        } else {
            setBg(mBinding.ivBurnProof, 0)
            pf56 = "防烧正常"
        }
        var pf57: String
        if (charArrayPf43[0] == '1') {
            setBg(mBinding.ivIntegratingSphere, 1)
            pf57 = "积分球故障"
        } else {
            setBg(mBinding.ivIntegratingSphere, 0)
            pf57 = "积分球正常"
        }
        Log.e(
            "aaaaa", "p43故障状态情况11111： $pf51 $pf52 $pf53 $pf54 " +
                    "$pf55 $pf56 $pf57"
        )
        // p44故障状态情况
        var binaryStringPf44 = HexUtil.hexString2BinaryString(inspectionHexList[45])
        Log.e("aaaaa", "p44故障状态情况：" + binaryStringPf44)
        var charArrayPf44 = binaryStringPf44.toCharArray()
        // In this byte characters 7, 1 and 0 paint red when set, while characters 6 to 2 paint
        // green, so a set bit does not always show as red.
        var pf60: String
        if (charArrayPf44[7] == '1') {
            setBg(mBinding.ivInterlock1, 1)
            pf60 = "互锁1故障"
        } else {
            setBg(mBinding.ivInterlock1, 0)
            pf60 = "互锁1正常"
        }
        var pf61: String
        if (charArrayPf44[6] == '1') {
            setBg(mBinding.ivRemStart, 2)
            pf61 = "rem_Start"
        } else {
            setBg(mBinding.ivRemStart, 0)
            pf61 = "rem_Start正常"
        }
        var pf62: String
        if (charArrayPf44[5] == '1') {
            setBg(mBinding.ivLaserEn, 2)
            pf62 = "LASER_EN"
        } else {
            setBg(mBinding.ivLaserEn, 0)
            pf62 = "LASER_EN正常"
        }
        var pf63: String
        if (charArrayPf44[4] == '1') {
            setBg(mBinding.ivModSw, 2)
            pf63 = "modsw"
        } else {
            setBg(mBinding.ivModSw, 0)
            pf63 = "modsw正常"
        }
        var pf64: String
        if (charArrayPf44[3] == '1') {
            setBg(mBinding.ivExAlarmOut, 2)
            pf64 = "EX_ALARM_OUT"
        } else {
            setBg(mBinding.ivExAlarmOut, 0)
            pf64 = "EX_ALARM_OUT正常"
        }
        var pf65: String
        if (charArrayPf44[2] == '1') {
            setBg(mBinding.ivKeylock1, 2)
            pf65 = "INTERLOCK1"
        } else {
            setBg(mBinding.ivKeylock1, 0)
            pf65 = "INTERLOCK1正常"
        }
        var pf66: String
        if (charArrayPf44[1] == '1') {
            setBg(mBinding.ivEmergencyStop, 1)
            pf66 = "急停故障"
        } else {
            setBg(mBinding.ivEmergencyStop, 0)
            pf66 = "急停正常"
        }
        var pf67: String
        if (charArrayPf44[0] == '1') {
            setBg(mBinding.ivExpiration, 1)
            pf67 = "使用到期故障"
        } else {
            setBg(mBinding.ivExpiration, 0)
            pf67 = "使用到期正常"
        }
        Log.e(
            "aaaaa", "p44故障状态情况11111：$pf60 $pf61 $pf62 $pf63 $pf64 $pf65 " +
                    "$pf66 $pf67"
        )
        // p45故障状态情况
        var binaryStringPf45 = HexUtil.hexString2BinaryString(inspectionHexList[46])
        Log.e("aaaaa", "p45故障状态情况：" + binaryStringPf45)
        var charArrayPf45 = binaryStringPf45.toCharArray()
        // Characters 7 to 4 of this byte drive no indicator and are only logged; characters 3 to 0
        // paint green when set.
        var pf70: String
        if (charArrayPf45[7] == '1') {
            pf70 = "未用"
        } else {
            pf70 = "未用正常"
        }
        var pf71: String
        if (charArrayPf45[6] == '1') {
            pf71 = "AD模式"
        } else {
            pf71 = "AD模式正常"
        }
        var pf72: String
        if (charArrayPf45[5] == '1') {
            pf72 = "未用"
        } else {
            pf72 = "未用正常"
        }
        var pf73: String
        if (charArrayPf45[4] == '1') {
            pf73 = "未用"
        } else {
            pf73 = "未用正常"
        }
        var pf74: String
        if (charArrayPf45[3] == '1') {
            setBg(mBinding.ivMainPowerSupply, 2)
            pf74 = "主电源"
        } else {
            setBg(mBinding.ivMainPowerSupply, 0)
            pf74 = "主电源正常"
        }
        var pf75: String
        if (charArrayPf45[2] == '1') {
            setBg(mBinding.ivEnable, 2)
            pf75 = "使能"
        } else {
            setBg(mBinding.ivEnable, 0)
            pf75 = "使能正常"
        }
        var pf76: String
        if (charArrayPf45[1] == '1') {
            setBg(mBinding.ivRedLight, 2)
            pf76 = "红光"
        } else {
            setBg(mBinding.ivRedLight, 0)
            pf76 = "红光正常"
        }
        var pf77: String
        if (charArrayPf45[0] == '1') {
            setBg(mBinding.ivLaser, 2)
            pf77 = "激光"
        } else {
            setBg(mBinding.ivLaser, 0)
            pf77 = "激光正常"
        }
        Log.e(
            "aaaaa", "p45故障状态情况11111：$pf70 $pf71 $pf72 $pf73 $pf74 $pf75 " +
                    "$pf76 $pf77"
        )
        // p46故障状态情况
        var binaryStringPf46 = HexUtil.hexString2BinaryString(inspectionHexList[47])
        Log.e("aaaaa", "p46故障状态情况：" + binaryStringPf46)
        var charArrayPf46 = binaryStringPf46.toCharArray()
        // Characters 7, 6 and 5 paint red when set, characters 4 to 1 paint green, and character 0
        // is only logged.
        var pf80: String
        if (charArrayPf46[7] == '1') {
            setBg(mBinding.ivWaterTemperature1, 1)
            pf80 = "水温度故障"
        } else {
            setBg(mBinding.ivWaterTemperature1, 0)
            pf80 = "水温度故障正常"
        }
        var pf81: String
        if (charArrayPf46[6] == '1') {
            setBg(mBinding.ivInsufficientCooling, 1)
            pf81 = "制冷不足"
        } else {
            setBg(mBinding.ivInsufficientCooling, 0)
            pf81 = "制冷不足正常"
        }
        var pf82: String
        if (charArrayPf46[5] == '1') {
            setBg(mBinding.ivTrouble, 1)
            pf82 = "总故障灯"
        } else {
            setBg(mBinding.ivTrouble, 0)
            pf82 = "总故障灯正常"
        }
        var pf83: String
        if (charArrayPf46[4] == '1') {
            setBg(mBinding.ivKeylock2, 2)
            pf83 = "INTERLOCK2"
        } else {
            setBg(mBinding.ivKeylock2, 0)
            pf83 = "INTERLOCK2正常"
        }
        var pf84: String
        if (charArrayPf46[3] == '1') {
            setBg(mBinding.ivRedCtl, 2)
            pf84 = "RED_CTL"
        } else {
            setBg(mBinding.ivRedCtl, 0)
            pf84 = "RED_CTL正常"
        }
        var pf85: String
        if (charArrayPf46[2] == '1') {
            setBg(mBinding.ivAcok, 2)
            pf85 = "ACOK"
        } else {
            setBg(mBinding.ivAcok, 0)
            pf85 = "ACOK正常"
        }
        var pf86: String
        if (charArrayPf46[1] == '1') {
            setBg(mBinding.ivDcok, 2)
            pf86 = "DCOK"
        } else {
            setBg(mBinding.ivDcok, 0)
            pf86 = "DCOK正常"
        }
        var pf87: String
        if (charArrayPf46[0] == '1') {
            pf87 = "未用"
        } else {
            pf87 = "未用正常"
        }
        Log.e(
            "aaaaa", "p46故障状态情况11111：$pf80 $pf81 $pf82 $pf83 $pf84 $pf85 " +
                    "$pf86 $pf87"
        )

        // 是否预报警
        var isPrealarm: String =
            if (inspectionHexList[49] == "07") "是" else "否"
        // The pre-alarm answer is yes only when entry 49 is exactly the text "07". Entry 48 is not
        // read by this handler, and entry 50 is logged as its raw hex text.
        Log.e("aaaaa", "是否预报警：" + isPrealarm)
        // 剩余几天到期
        Log.e("aaaaa", "剩余几天到期：" + inspectionHexList[50])
        // 校检字
        var checkWord =
            HexUtil.convert16To10(inspectionHexList[51]) * 256 + HexUtil.convert16To10(
                inspectionHexList[52]
            )
        // The check word from entries 51 and 52 is computed as a pair and only logged.
        Log.e("aaaaa", "校检字：" + checkWord)
    }


    /**
     * 状态type:1显示红色,2显示绿色,其他显示灰色
     */
    private fun setBg(iv: ImageView, type: Int) {
        // Each call replaces the view's whole background with a drawable fetched through
        // ContextCompat, using mActivity as the context; a type of 0, or any value other than 1
        // and 2, gives gray.
        when (type) {
            1 -> iv.background = ContextCompat.getDrawable(
                mActivity,
                R.drawable.shape_rectangle_red_center_circle
            )
            2 -> iv.background = ContextCompat.getDrawable(
                mActivity,
                R.drawable.shape_rectangle_green_center_circle
            )
            else -> iv.background = ContextCompat.getDrawable(
                mActivity,
                R.drawable.shape_rectangle_gray_center_circle
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // If a sticky ConfigEvent or InspectionEvent has been posted, EventBus delivers the latest
        // one at registration. The views therefore refill from the last received data every time
        // the fragment starts.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Unregistering in onStop pairs with registering in onStart, so there is only ever one
        // registration, and EventBus rejects a second registration of the same subscriber. While
        // the fragment is stopped, no view updates arrive.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        // Once cancelled, the Timer accepts no further tasks, so this fragment instance cannot
        // reuse it.
        super.onDestroy()
        // Ends the timer's thread with the fragment.
        timer.cancel()
    }


}

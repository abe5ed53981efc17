/*
 * Shows the fault records a device reports and offers buttons that send commands stored on
 * MainActivity. The fragment registers with EventBus in onStart and unregisters in onStop, so
 * sticky ConfigEvent and TroubleEvent posts reach it on the main thread each time it starts.
 * configData stores the clock mode. troubleQuery then trims the fault list and cuts it into
 * 17-entry records with splitListByCount. For each record it decodes a time according to that mode
 * and a value according to the fault code, names the code through getTroubleType, and adds a bean
 * to troubleMutableList, which the adapter built in initView displays.
 */
package com.fenlatix.bluetoothscreen.ui.trouble

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.clj.fastble.utils.HexUtil
import com.valsatra.androidutilskt.extension.ToastUtil
import com.fenlatix.bluetoothscreen.BluetoothConnectListActivity
import com.fenlatix.bluetoothscreen.MainActivity
import com.fenlatix.bluetoothscreen.MainViewModel
import com.fenlatix.bluetoothscreen.R
import com.fenlatix.bluetoothscreen.adapter.TroubleShootAdapter
import com.fenlatix.bluetoothscreen.base.BaseFragment
import com.fenlatix.bluetoothscreen.bean.ConfigEvent
import com.fenlatix.bluetoothscreen.bean.TroubleEvent
import com.fenlatix.bluetoothscreen.bean.TroubleShootingBean
import com.fenlatix.bluetoothscreen.databinding.FragmentTroubleShootingBinding
import java.math.BigInteger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TroubleShootingFragment : BaseFragment<MainViewModel, FragmentTroubleShootingBinding>(R.layout.fragment_trouble_shooting) {

    /**
     * Selects how each record's time is read. Mode 1, the default until a ConfigEvent arrives,
     * sums entries 3 to 5 as a count. Mode 2 reads entries 3 to 8 as a date and clock. Any other
     * value leaves the time empty.
     */
    private var clockEncryptMode = 1
    private lateinit var mainActivity: MainActivity
    private lateinit var mAdapter: TroubleShootAdapter
    /**
     * Handed to the adapter in initView and rebuilt in place by troubleQuery, so the adapter and
     * this fragment see the same list.
     */
    var troubleMutableList: ArrayList<TroubleShootingBean> = arrayListOf()


    override fun initData() {

    }



    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun configData(config: ConfigEvent) {

        // Entry 48 of the config list carries the mode. troubleQuery uses whatever value was
        // stored last, so a TroubleEvent handled before any ConfigEvent is decoded as mode 1.
        clockEncryptMode = config.configInfoHexList[48].toInt()
        Log.e("aaaaa", "时钟加密模式为  configData："+when(clockEncryptMode){
            2->"时钟模式加密"
            1->"分钟数计数模式加密"
            else ->{
                "没有加密"
            }
        })
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun troubleQuery(event: TroubleEvent) {
        // Clearing first keeps each redelivery of the sticky event from appending the same records
        // again.
        troubleMutableList.clear()

        // A copy, since the sticky event is delivered again each time the fragment starts.
        val troubleHexList: java.util.ArrayList<String> = ArrayList(event.troubleHexList)
        Log.e("aaaaa", "troubleQuery: 第四个Fragment  troubleList.size=" + troubleHexList.size)
        // Drops the six trailing entries so the rest splits into 17-entry records. With fewer than
        // six entries removeAt throws.
        for (i in 0 until 6) {
            troubleHexList.removeAt(troubleHexList.size-1)
        }
        // p and s exist only to number entries in the log output.
        var p = -1
        var s = 0
        for (one in troubleHexList) {
            Log.e("aaaaa33333", "initView: 拆分后的数据为:$one  索引：$s  p$p")
            p++
            s++

        }
        Log.e(
            "aaaaa",
            "删除末尾的数据 troubleList.size=" + troubleHexList.size + " 能拆分：" + troubleHexList.size / 17 + "个"
        )
        // o counts records only for the log index.
        var o = 0
        // When the length is not a multiple of 17, splitListByCount returns the leftover tail
        // chunk before the full chunks, and records are visited in that order.
        for (record in splitListByCount(troubleHexList, 17)) {
            o++
            var p = -1
            var s = 0


            for (d in record) {
                Log.e("aaaaa33333", "拆分了个二维数组 子数组 拆分后的数据为:$d  索引：$s  p$p")
                p++
                s++

            }
            // Entry 2 is the fault code, which selects both the display name and how entries 10 to
            // 13 are decoded.
            var troubleType = HexUtil.convert16To10(record[2]);
            Log.e(
                "aaaaa",
                "拆分了个二维数组: 索引为: " + (o - 1) + "  的故障编号为：" + troubleType + "  故障类型为：" + getTroubleType(
                    troubleType
                )
            );
            var date = ""

            // With a mode other than 1 or 2, neither branch runs and date stays empty.
            when (clockEncryptMode) {
                1 -> {//分钟数计数模式加密
                    // The three entries are weighted 1, 256 and 65536, so entry 3 is the lowest
                    // part. With converted values 16, 1 and 0, mDate is 16 + 256 = 272, and that
                    // number is shown as the date.
                    var mDate = BigInteger.valueOf(2).pow(0).toLong() * HexUtil.convert16To10(record[3]) +
                            BigInteger.valueOf(2).pow(8).toLong() * HexUtil.convert16To10(record[4]) +
                            BigInteger.valueOf(2).pow(16).toLong() * HexUtil.convert16To10(record[5]);
                    date = mDate.toString()
                    Log.e("aaaaa", "分钟数计数模式 到期日期为：： $mDate ")
                }
                2 -> {//时钟加密模式
                    // The year is stored as an offset from 2000. The fields are joined without
                    // zero padding, so a minute value of 5 appears as ":5".
                    var year: Int = HexUtil.convert16To10(record[3]) + 2000
                    var month: Int = HexUtil.convert16To10(record[4])
                    var day: Int = HexUtil.convert16To10(record[5])
                    var hour: Int = HexUtil.convert16To10(record[6])
                    var minute: Int = HexUtil.convert16To10(record[7])
                    var second: Int = HexUtil.convert16To10(record[8])
                    Log.e(
                        "aaaaa",
                        "时钟加密模式:" + year + "年" + "-" + month + "月" + "-" + day + "日 " +
                                "" + hour + "时" + "-" + minute + "分" + "-" + second + "秒"
                    )
                    date =
                        year.toString() + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second

                }
            }


            when (troubleType) {
                25 -> {
                    //空闲电流故障：data[10-13]为故障点发生时刻的电流补偿值
                    var s: String = record[10] + record[11] + record[12] + record[13]

                    var d = HexUtil.bytes2Float(HexUtil.hexStringToBytes(s))
                    // The float is truncated to an Int and split into two parts. For 131328.0:
                    // 131328 / 256 = 513, and 513 and 0xFF = 1, the low part; 131328 / 65536 = 2,
                    // the high part. The low part is shown first, then the high part after a
                    // newline.
                    var currentCompensationL = d.toInt() / 256 and 0xFF;
                    var currentCompensationH = d.toInt() / 256 / 256;

                    troubleMutableList.add(
                        TroubleShootingBean(
                            troubleType, date, getTroubleType(troubleType),
                            currentCompensationL.toString() + "路\n值：" + currentCompensationH
                        )
                    )


                }
                27, 52 -> {
                    //data[10-13]Float
                    var s: String = record[10] + record[11] + record[12] + record[13]
                    var d = HexUtil.bytes2Float(HexUtil.hexStringToBytes(s))
                    // The float is truncated toward zero, so 12.7 is shown as 12.
                    var currentCompensation = d.toInt();
                    troubleMutableList.add(
                        TroubleShootingBean(
                            troubleType, date, getTroubleType(troubleType), currentCompensation.toString()
                        )
                    )


                }
                1, 2, 32, 33 -> {
                    //data[10-13]Float*0.0625
                    var s: String = record[10] + record[11] + record[12] + record[13]
                    var d = HexUtil.bytes2Float(HexUtil.hexStringToBytes(s))
                    // The float is scaled by 0.0625, so 400.0 is shown as 25.0.
                    var currentCompensation = d.toDouble() * 0.0625;
                    troubleMutableList.add(
                        TroubleShootingBean(
                            troubleType, date, getTroubleType(troubleType), currentCompensation.toString()
                        )
                    )


                }
                else -> {
                    // Codes with no special decoding get an empty value. Codes missing from
                    // getTroubleType also get an empty name; 27 is one of them.
                    troubleMutableList.add(
                        TroubleShootingBean(
                            troubleType, date, getTroubleType(troubleType), ""
                        )
                    )

                }
            }
        }
        // Reversing the list puts the last decoded record first.
        troubleMutableList.reverse()
        // The adapter is given the same list it already holds, then a full refresh redraws every
        // row.
        mAdapter.setNewInstance(troubleMutableList)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Maps a fault code to a localized string resource. Any code without a branch gives an empty
     * string.
     */
    private fun getTroubleType(type: Int): String {
        return when (type) {
            1 -> {
                getString(R.string.tv_pump_temperature_fault);
            }
            2 -> {
                getString(R.string.tv_water_temperature_fault);
            }
            4 -> {
                getString(R.string.tv_QBH_error);
            }
            5 -> {
                getString(R.string.tv_interlock_error_1);
            }
            6 -> {
                getString(R.string.tv_interlock_error_2);
            }
            8 -> {
                getString(R.string.tv_current_hardware_out_of_limit);
            }
            44 -> {
                getString(R.string.tv_undervoltage)
            }
            25 -> {
                getString(R.string.tv_idle_current_error);
            }
            26 -> {
                getString(R.string.tv_anti_burning_fault);
            }
            32 -> {
                getString(R.string.tv_pump_temperature_warn);
            }
            33 -> {
                getString(R.string.tv_water_temperature_warn);
            }
            51 -> {
                getString(R.string.tv_integrating_fault);
            }
            52 -> {
                getString(R.string.tv_temperature_chip_failure);
            }
            53 -> {
                getString(R.string.tv_Timing_chip_failure);
            }
            else -> {
                ""
            }
        }

    }

    /**
     * Cuts a list into chunks of count entries. The chunks are subList views of the input, so the
     * input must not change while they are in use. With 40 entries and count 17: mod = 2, and 40 -
     * 34 = 6, so the tail [34, 40) is added first, then [0, 17) and [17, 34).
     */
    private fun <T> splitListByCount(list: java.util.ArrayList<T>, count: Int): List<List<T>> {
        val result: MutableList<List<T>> = java.util.ArrayList()
        val listSize = list.size
        if (listSize > count) {
            val mod = Math.abs(listSize / count)
            if (listSize - mod * count > 0) {
                val mod1 = list.subList(mod * count, listSize)
                result.add(mod1)
            }
            for (i in 1..mod) {
                val mod2 = list.subList((i - 1) * count, i * count)
                result.add(mod2)
            }
        } else if (listSize > 0) {
            // A list of count entries or fewer comes back whole as one chunk; an empty one gives
            // no chunk.
            result.add(list)
        }
        return result
    }

    companion object {

        /**
         * Takes no arguments, so the fragment starts with no state until events arrive.
         */
        fun newInstance(): TroubleShootingFragment {
            return TroubleShootingFragment()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here triggers immediate delivery of any stored sticky ConfigEvent and
        // TroubleEvent to the subscriber methods.
        EventBus.getDefault().register(this)
    }
    override fun onResume() {
        super.onResume()

    }
    override fun onStop() {
        super.onStop()
        // Unregistering here pairs with onStart. While the fragment is stopped it receives no
        // events; sticky events reach it again at the next start.
        EventBus.getDefault().unregister(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // The fragment works only inside MainActivity; any other host makes this cast throw.
        mainActivity = activity as MainActivity
        mBinding.recycler.layoutManager = LinearLayoutManager(activity)
        mAdapter = TroubleShootAdapter(troubleMutableList)
        mBinding.recycler.adapter = mAdapter
        // Asks the device for its fault records. The reply is expected to come back as a
        // TroubleEvent.
        mBinding.tvRead.setOnClickListener {
            mainActivity.sendData(mainActivity.troubleshootingCommand) //故障查询
        }
        mBinding.tvDataClear.setOnClickListener {
            // Clears only the displayed rows. The next TroubleEvent rebuilds the list.
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
        }



        mBinding.textView2.setOnClickListener {//扫描连接
            val intent = Intent(mainActivity, BluetoothConnectListActivity::class.java)
            mainActivity.register.launch(intent)
        }


        mBinding.textView7.setOnClickListener {
            mainActivity.sendData(mainActivity.configInfoCommand) //配置信息
        }

        mBinding.textView8.setOnClickListener {
            mainActivity.sendData(mainActivity.inspectionCommand) //巡检
        }



        mBinding.textView9.setOnClickListener {
            //清除严重故障记录
            mainActivity.sendData(mainActivity.clearFatalFailureCommand)
        }
        mBinding.textView10.setOnClickListener {
            //运行模式设置
            mainActivity.sendData(mainActivity.runModeSettingsCommand)
        }
        mBinding.textView11.setOnClickListener {
            //运行模式读取
            mainActivity.sendData(mainActivity.runModeReadCommand)
        }

        mBinding.textView3.setOnClickListener {//故障掩码 fault_mask
            // The flag is set to false before the query so that MainActivity can tell a query
            // reply apart from a reply to a settings command.
            mainActivity.isFaultMaskSettingsCommand = false
            mainActivity.sendData(mainActivity.faultMaskQueryCommand)
        }
        mBinding.textView4.setOnClickListener {//故障掩码 fault_mask
            // The settings command is empty until a query has filled it, so setting is refused
            // with a toast until the user has queried first.
            if (mainActivity.faultMaskSettingsCommand.isEmpty()) {
                ToastUtil.shortToast("需要先查询再设置")
                return@setOnClickListener
            }
            mainActivity.isFaultMaskSettingsCommand = true
            // currentSendCommand is recorded before sending, so MainActivity has it set by the
            // time the reply arrives.
            mainActivity.currentSendCommand = mainActivity.faultMaskSettingsCommand
            mainActivity.sendData(mainActivity.faultMaskSettingsCommand)
        }


        mBinding.textView12.setOnClickListener { //预警值设置
            mainActivity.sendData(mainActivity.preAlarmCommand)
        }
        // Sends the same fault query as tvRead.
        mBinding.textView13.setOnClickListener {
            //故障查询
            mainActivity.sendData(mainActivity.troubleshootingCommand)

        }

        mBinding.textView14.setOnClickListener {
            //红光功率设置
            mainActivity.sendData(mainActivity.redLightPowerSettingCommand)
        }
        mBinding.textView15.setOnClickListener {
            //红光功率读取
            mainActivity.sendData(mainActivity.redLightPowerReadCommand)
        }

    }

}

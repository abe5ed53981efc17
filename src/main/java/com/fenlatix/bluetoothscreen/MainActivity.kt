/*
 * Runs the main screen of a Bluetooth LE tool: it hosts four pages behind a bottom navigation bar
 * and keeps a single request-and-reply channel to the device through ECBLE. Queries in this class
 * go out through sendData, which records the frame in currentSendCommand. Each notification is
 * then routed on the main thread to the handler for that last frame, which splits the hex into
 * two-character bytes, logs them and usually posts an EventBus event for the pages. Some handlers
 * send the next query, so one configuration query is followed by an inspection query and then a
 * red light power read. A main-looper timer repeats the configuration query once the first
 * configuration reply has arrived, and the connection list activity is opened whenever the
 * shared-preference connected flag is false.
 */
package com.fenlatix.bluetoothscreen

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.clj.fastble.data.BleDevice
import com.clj.fastble.utils.HexUtil
import com.google.android.material.navigation.NavigationBarView
import com.valsatra.androidutilskt.extension.getSpBoolean
import com.valsatra.androidutilskt.extension.longToast
import com.valsatra.androidutilskt.extension.putSpBoolean
import com.valsatra.androidutilskt.extension.shortToast
import com.fenlatix.bluetoothscreen.base.BaseActivity
import com.fenlatix.bluetoothscreen.bean.ConfigEvent
import com.fenlatix.bluetoothscreen.bean.DecryptEvent
import com.fenlatix.bluetoothscreen.bean.FaultMaskQueryEvent
import com.fenlatix.bluetoothscreen.bean.InspectionEvent
import com.fenlatix.bluetoothscreen.bean.RedLightControlReadEvent
import com.fenlatix.bluetoothscreen.bean.RedLightPowerReadEvent
import com.fenlatix.bluetoothscreen.bean.TroubleEvent
import com.fenlatix.bluetoothscreen.broadcast.BlueBroadcastReceiver
import com.fenlatix.bluetoothscreen.databinding.ActivityMainBinding
import com.fenlatix.bluetoothscreen.ui.decrypt.DecryptFragment
import com.fenlatix.bluetoothscreen.ui.monitor.MonitorFragment
import com.fenlatix.bluetoothscreen.ui.parameter.ParameterFragment
import com.fenlatix.bluetoothscreen.ui.trouble.TroubleShootingFragment
import com.fenlatix.bluetoothscreen.util.ConstantUtils
import com.fenlatix.bluetoothscreen.util.ECBLE
import com.fenlatix.bluetoothscreen.widget.UpdateDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.EasyPermissions
import kotlin.system.exitProcess

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>(R.layout.activity_main), NavigationBarView.OnItemSelectedListener {

    /**是否启用蓝牙*/
    var blueIsEnable = false

    /**广播接收器 主要用于判断当前是否有设备连接*/
    private lateinit var broadcastReceiver: BlueBroadcastReceiver

    /**BottomNavigation 各菜单的位置下标*/
    companion object {
        /**
         * Positions of the bottom navigation pages; onNavigationItemSelected stores one of these
         * in mCurrentNavPosition.
         */
        const val MENU_MONITOR_POSITION = 0x00
        const val MENU_PARAMETER_POSITION = 0x01
        const val MENU_DECRYPT_POSITION = 0x02

        const val MENU_TROUBLESHOOTING_POSITION = 0x03
    }

    var bleDevice: BleDevice? = null
    private var characteristicWrite: BluetoothGattCharacteristic? = null
    private var characteristicNotify: BluetoothGattCharacteristic? = null

    /**
     *  上次发送的comman
     */
    var currentSendCommand = ""

    /** True from a send until a reply comes, so the timer does not send over a pending reply. */
    var replyPending = false

    /**
     * 注册打开蓝牙页面的监听
     */
    lateinit var register: ActivityResultLauncher<Intent>

    /**定时器延迟发送的时长*/
    var mHandlerDelayMillis = 800L

    /**定时器*/
    val mHandler = Handler(Looper.getMainLooper())

    /**
     *  当前显示所在的Fragment
     */
    private var mCurrentFragment: Fragment? = null

    /**
     * 记录选择到了那个Item
     */
    private var mCurrentNavPosition: Int = 0x00

    private var mMonitorFragment: MonitorFragment? = null
    private var mParameterFragment: ParameterFragment? = null
    private var mDecryptFragment: DecryptFragment? = null
    private var mTroubleShootingFragment: TroubleShootingFragment? = null
    private var runMode: String = ""

    /**查询配置信息*/
    val configInfoCommand = "1BE8A5" + HexUtil.makeChecksum("1BE8A5") + "0D"
    /**
     * Each constant frame above is its opcode text, then HexUtil.makeChecksum of that same text,
     * then "0D". This list holds the reply to the configuration frame, split into two-character
     * bytes by checkConfigInfo and cleared at the start of each reply.
     */
    var configInfoHexList = ArrayList<String>()

    /**巡检*/
    val inspectionCommand = "1BE7" + HexUtil.makeChecksum("1BE7") + "0D"
    var inspectionHexList = ArrayList<String>()

    /**清除致命故障*/
    val clearFatalFailureCommand = "1BE4" + HexUtil.makeChecksum("1BE4") + "0D"
    var clearFatalFailureHexList = ArrayList<String>()

    /**运行模式设置*/
    val runModeSettingsCommand = "1BB3EA" + HexUtil.makeChecksum("1BB3EA") + "0D"
    var runModeSettingsHexList = ArrayList<String>()

    /**运行模式读取*/
    val runModeReadCommand = "1BB4" + HexUtil.makeChecksum("1BB4") + "0D"
    var runModeReadHexList = ArrayList<String>()

    /**故障屏蔽查询*/
    val faultMaskQueryCommand = "1B95" + HexUtil.makeChecksum("1B95") + "0D"
    var faultMaskQueryHexList = ArrayList<String>()

    /**故障屏蔽设置*/
    var faultMaskSettingsCommand = ""
    var faultMaskSettingsHexList = ArrayList<String>()

    /**故障屏蔽设置时的判断标志*/
    var isFaultMaskSettingsCommand = false

    /**分段解密*/
    var segmentDecryptionCommand = ""
    var segmentDecryptionHexList = ArrayList<String>()

    /**永久解密*/
    var permanentlyDecryptCommand = ""
    var permanentlyDecryptHexList = ArrayList<String>()

    /**预报警*/
    val preAlarmCommand = "1BD3" + HexUtil.makeChecksum("1BD3") + "0D"
    var preAlarmHexList = ArrayList<String>()

    /**故障查询*/
    val troubleshootingCommand = "1B70" + HexUtil.makeChecksum("1B70") + "0D"
    var troubleshootingHexList = ArrayList<String>()

    /**红光功率设置*/
    val redLightPowerSettingCommand =
        "1B20" + HexUtil.convert10To16(100) + HexUtil.makeChecksum("1B20" + HexUtil.convert10To16(100)) + "0D"
    /**
     * The power setting frame above carries a fixed value, decimal 100 converted to hex text by
     * HexUtil.convert10To16, and the checksum covers the opcode together with that value.
     */
    var redLightPowerSettingHexList = ArrayList<String>()

    /**红光功率读取*/
    val redLightPowerReadCommand = "1B21" + HexUtil.makeChecksum("1B21") + "0D"
    var redLightPowerReadHexList = ArrayList<String>()

    /**红光控制方式设置（内控）*/
    val redLightControlSettingInCommand = "1B2C00" + HexUtil.makeChecksum("1B2C00") + "0D"

    /**红光控制方式设置（外控）*/
    val redLightControlSettingOutCommand = "1B2C01" + HexUtil.makeChecksum("1B2C01") + "0D"
    /**
     * Shared by the replies to both control-mode setting frames above. These frames differ only in
     * their data byte, 00 or 01, and both are routed to redLightControlSetting.
     */
    var redLightControlSettingHexList = ArrayList<String>()

    /**红光控制方式读取*/
    val redLightControlReadCommand = "1B2D" + HexUtil.makeChecksum("1B2D") + "0D"
    var redLightControlReadHexList = ArrayList<String>()

    /**制冷不足解密*/
    var refrigerationDecryptionCommand = ""
    var refrigerationDecryptionHexList = ArrayList<String>()

    /**
     * Nothing is loaded here; all setup is done in initView.
     */
    override fun initData() {

    }

    /**
     * 隔0.8秒自动获取配置信息
     */
    val mTimeRunnable: Runnable = object : Runnable {
        // The runnable re-posts itself every mHandlerDelayMillis whatever happens. It sends only
        // after blueIsEnable is set, which happens on the first configuration reply. A send
        // replaces currentSendCommand, so while a reply to another command is pending the timer
        // waits one period; a reply still missing after that is taken as lost.
        override fun run() {
            if (blueIsEnable) {
                // Example with the 800 ms period: a tick sends the configuration query. Its reply
                // sends the inspection query, and that reply sends the red light power read, each
                // send setting replyPending again. If the last reply arrives before the next tick,
                // that tick sends the configuration query again; otherwise the tick only clears
                // the flag.
                if (replyPending) replyPending = false else sendData(configInfoCommand)
            }
            mHandler.postDelayed(this, mHandlerDelayMillis)
        }
    }

    fun sendData(sendCommand: String) {
        // Recorded before the send, because the notification callback in initView picks its
        // handler by comparing against this field rather than by reading the reply.
        currentSendCommand = sendCommand
        replyPending = true
        // A frame that carries a password is logged by its opcode alone.
        val carriesPassword = sendCommand == refrigerationDecryptionCommand ||
                sendCommand == segmentDecryptionCommand || sendCommand == permanentlyDecryptCommand
        Log.e("aaaaaaa2222", "发送的hex为：" + if (carriesPassword) sendCommand.take(4) else sendCommand)
        ECBLE.easySendData(sendCommand, true)
    }

    override fun onBackPressed() {
        // 退出时清除连接标记并结束进程
        super.onBackPressed()
        putSpBoolean(ConstantUtils.IS_CONNECTED, false)
        exitProcess(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initBroadcastReception.
        unregisterReceiver(broadcastReceiver)
        // Without this, the runnable would keep re-posting itself on the main looper after the
        // activity is gone.
        mHandler.removeCallbacks(mTimeRunnable)
        ECBLE.offBLEConnectionStateChange()
        ECBLE.closeBLEConnection()
    }

    override fun onResume() {
        super.onResume()

        // The flag lives in shared preferences, so it outlasts the process. It is cleared when the
        // activity is created, on back press and by the connection state callback.
        if (!getSpBoolean(ConstantUtils.IS_CONNECTED)) {
            // Runs on every resume while the flag is false. The result comes back to the callback
            // registered in initView, which sets the flag once a device name is returned.
            longToast(getString(R.string.tips_connect_bluetooth))
            register.launch(Intent(this, BluetoothConnectListActivity::class.java))
        }
        //后台线程检查版本更新
        GlobalScope.launch(Dispatchers.IO) {
            val result = mViewModel.update()
            runOnUiThread {
                result?.let {
                    //将返回值传给版本判断
                    UpdateDialog.compareVersion(this@MainActivity, it)
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.includeT.tvTitle.text = getString(R.string.tv_monitor)
        mBinding.bottomNavigationView.setOnItemSelectedListener(this)
        // No link outlasts the activity (onDestroy closes it) or the process, so none is open yet.
        putSpBoolean(ConstantUtils.IS_CONNECTED, false)

        // Registered here and unregistered in onDestroy.
        initBroadcastReception()

        // After a restore, the fragment manager has already re-created the four pages under their
        // simple class names as tags. They are looked up by those tags instead of being created
        // again, which would add a second copy of each page.
        if (savedInstanceState != null) {
            mMonitorFragment = supportFragmentManager.findFragmentByTag(
                MonitorFragment::class.java.simpleName
            ) as MonitorFragment

            mParameterFragment = supportFragmentManager.findFragmentByTag(
                ParameterFragment::class.java.simpleName
            ) as ParameterFragment

            mDecryptFragment = supportFragmentManager.findFragmentByTag(
                DecryptFragment::class.java.simpleName
            ) as DecryptFragment

            mTroubleShootingFragment = supportFragmentManager.findFragmentByTag(
                TroubleShootingFragment::class.java.simpleName
            ) as TroubleShootingFragment

            // A restore always returns to the monitor page. mCurrentFragment is set to match it,
            // so that the next switchFragment hides the right page.
            supportFragmentManager.beginTransaction().show(mMonitorFragment!!)
                .hide(mParameterFragment!!)
                .hide(mDecryptFragment!!)
                .hide(mTroubleShootingFragment!!)
                .commit()

            mCurrentFragment = mMonitorFragment
        } else {
            mMonitorFragment = MonitorFragment.newInstance()
            mParameterFragment = ParameterFragment.newInstance()
            mDecryptFragment = DecryptFragment.newInstance()
            mTroubleShootingFragment = TroubleShootingFragment.newInstance()

            // All four pages are added at once and only their visibility is changed afterwards, so
            // each page keeps its views and state while it is hidden. The tags must match the
            // lookups in the restore branch above.
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.frameLayout,
                    mMonitorFragment!!,
                    MonitorFragment::class.java.simpleName
                )
                .add(
                    R.id.frameLayout,
                    mParameterFragment!!,
                    ParameterFragment::class.java.simpleName
                )
                .add(
                    R.id.frameLayout,
                    mDecryptFragment!!,
                    DecryptFragment::class.java.simpleName
                )
                .add(
                    R.id.frameLayout,
                    mTroubleShootingFragment!!,
                    TroubleShootingFragment::class.java.simpleName
                )
                .show(mMonitorFragment!!)
                .hide(mParameterFragment!!)
                .hide(mDecryptFragment!!)
                .hide(mTroubleShootingFragment!!)
                .commit()

            mCurrentFragment = mMonitorFragment
        }

        // On a connection state change reported by ECBLE, the flag is cleared and the user is told
        // that the device was disconnected. The next onResume then opens the connection list
        // again.
        ECBLE.onBLEConnectionStateChange {
            putSpBoolean(ConstantUtils.IS_CONNECTED, false)
            shortToast("设备断开")
        }

        // 根据上次发送的指令分发接收到的数据
        ECBLE.onBLECharacteristicValueChange { hex, string ->
            runOnUiThread {
                // Any notification clears the flag, including a partial one. troubleshooting sets
                // it again while more of its reply is expected.
                replyPending = false
                // Handlers run on the main thread through runOnUiThread, the same thread as the
                // timer Handler, so currentSendCommand and replyPending are only changed there. A
                // notification that matches no frame is dropped. If a new frame is sent before the
                // reply to an earlier one arrives, that reply goes to the handler of the new
                // frame.
                when (currentSendCommand) {
                    configInfoCommand -> checkConfigInfo(hex)
                    inspectionCommand -> checkInspection(hex)
                    clearFatalFailureCommand -> clearFatalFailure(hex)
                    runModeSettingsCommand -> runModeSettings(hex)
                    runModeReadCommand -> runModeRead(hex)
                    faultMaskQueryCommand -> faultMaskQuery(hex)
                    faultMaskSettingsCommand -> faultMaskQuerySettings(hex)
                    preAlarmCommand -> preAlarm(hex)
                    troubleshootingCommand -> troubleshooting(hex)
                    redLightPowerSettingCommand -> redLightPowerSetting(hex)
                    redLightPowerReadCommand -> redLightPowerRead(hex)
                    segmentDecryptionCommand -> segmentDecryption(hex)
                    permanentlyDecryptCommand -> permanentlyDecrypt(hex)
                    redLightControlReadCommand -> redLightControlRead(hex)
                    redLightControlSettingInCommand -> redLightControlSetting(hex)
                    redLightControlSettingOutCommand -> redLightControlSetting(hex)
                    refrigerationDecryptionCommand -> refrigerationDecryption(hex)
                }
            }
        }

        // 连接页面返回设备名后，查询配置信息并启动定时器
        register = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val data = result.data
            // Only a result with RESULT_CODE and a non-empty device name starts the loop. A
            // cancelled or empty result leaves the flag false, so the next onResume launches the
            // connection list again.
            if (result.resultCode == ConstantUtils.RESULT_CODE) {
                val deviceName = data?.getStringExtra(ConstantUtils.DEVICE_NAME)
                if (!deviceName.isNullOrEmpty()) {
                    // This blocks the UI thread for half a second before the first query.
                    SystemClock.sleep(500L)
                    sendData(configInfoCommand)
                    // Starts the repeating configuration query; a loop from an earlier connection
                    // is removed first, so only one runs.
                    mHandler.removeCallbacks(mTimeRunnable)
                    mHandler.postDelayed(mTimeRunnable, mHandlerDelayMillis)
                    // The result is delivered before onResume runs again, so setting the flag here
                    // keeps onResume from relaunching the connection list.
                    putSpBoolean(ConstantUtils.IS_CONNECTED, true)
                }
            }
        }
    }

    private fun checkConfigInfo(hex: String) {
        configInfoHexList.clear()
        // The first configuration reply enables the timer loop in mTimeRunnable.
        blueIsEnable = true
        Log.e("aaaaaaa1111", "------------配置信息查询开始-----------: \n接收到的hex为：$hex")

        var index: Int = 0
        var p = -1
        // Splits two characters at a time. For example, "1BE8A5" becomes ["1B", "E8", "A5"], and
        // bytes are then addressed by index, with index 2 being the first byte after the opcode
        // pair in the replies read below.
        for (i in hex.indices step 2) {
            configInfoHexList.add(hex.substring(i, i + 2))
        }
        // Logging only: p always trails index by one.
        for (a in configInfoHexList) {
            Log.e("aaaaa33333", "initView: 拆分后的数据为:$a  索引：$index  p$p")
            index++
            p++
        }
        Log.e("aaaaa444", "initView: hexList长度为：" + configInfoHexList.size)

        // Posted sticky, so a page that subscribes later still receives the last configuration.
        EventBus.getDefault().postSticky(
            ConfigEvent(configInfoHexList)
        )
        Log.e("aaaaaaa1111", "------------配置信息查询结束-----------")
        // Starts the chain configuration → inspection → red light power read. Each reply triggers
        // the next send.
        sendData(inspectionCommand)
    }

    private fun checkInspection(hex: String) {
        inspectionHexList.clear()
        Log.e("aaaaaaa1111", "------------巡检开始-----------" + " \n接收到的hex为：" + hex)

        var index: Int = 0
        var p = -1
        for (i in hex.indices step 2) {
            inspectionHexList.add(hex.substring(i, i + 2))
        }
        for (a in inspectionHexList) {
            Log.e("aaaaa33333", "initView: 拆分后的数据为:$a  索引：$index  p$p")
            index++
            p++
        }
        Log.e("aaaaa444", "initView: hexList长度为：" + inspectionHexList.size)

        // A plain post, unlike the sticky ones: only pages subscribed right now receive the
        // inspection data.
        EventBus.getDefault().post(
            InspectionEvent(inspectionHexList)
        )
        // The next step of the chain; its reply goes to redLightPowerRead.
        sendData(redLightPowerReadCommand)

        Log.e("aaaaaaa1111", "------------巡检结束-----------")
    }

    private fun clearFatalFailure(hex: String) {
        clearFatalFailureHexList.clear()
        Log.e(
            "aaaaaaa1111",
            "------------清除致命故障开始-----------" + " \n接收到的hex为：" + hex + " \n  收到表示清除致命故障成功，目前没有数据需要解析"
        )

        var index: Int = 0
        var p = -1
        for (i in hex.indices step 2) {
            clearFatalFailureHexList.add(hex.substring(i, i + 2))
        }
        for (a in clearFatalFailureHexList) {
            Log.e("aaaaa33333", "initView: 拆分后的数据为:$a  索引：$index  p$p")
            index++
            p++
        }
        Log.e("aaaaa444", "initView: hexList长度为：" + clearFatalFailureHexList.size)

        // The toast is shown for any reply that arrives while this frame is current; the reply
        // bytes are not checked.
        shortToast("清除致命故障成功")
        Log.e("aaaaaaa1111", "------------清除致命故障结束-----------")
    }

    private fun runModeSettings(hex: String) {
        runModeSettingsHexList.clear()
        Log.e(
            "aaaaaaa1111",
            "------------运行模式设置开始-----------" + " \n接收到的hex为：" + hex + " \n  收到表示运行模式设置成功，目前没有数据需要解析"
        )

        var index: Int = 0
        var p = -1
        for (i in hex.indices step 2) {
            runModeSettingsHexList.add(hex.substring(i, i + 2))
        }
        for (a in runModeSettingsHexList) {
            Log.e("aaaaa33333", "initView: 拆分后的数据为:$a  索引：$index  p$p")
            index++
            p++
        }
        Log.e("aaaaa444", "initView: hexList长度为：" + runModeSettingsHexList.size)

        // The reply is only logged; the mode is not read back here.
        Log.e("aaaaaaa1111", "------------运行模式设置结束-----------")
    }

    private fun runModeRead(hex: String) {
        runModeReadHexList.clear()
        Log.e("aaaaaaa1111", "------------运行模式读取开始-----------" + " \n接收到的hex为：" + hex)

        var index: Int = 0
        var p = -1
        for (i in hex.indices step 2) {
            runModeReadHexList.add(hex.substring(i, i + 2))
        }
        for (a in runModeReadHexList) {
            Log.e("aaaaa33333", "initView: 拆分后的数据为:$a  索引：$index  p$p")
            index++
            p++
        }
        Log.e("aaaaa444", "initView: hexList长度为：" + runModeReadHexList.size)
        Log.e(
            "aaaaa444", "当前的运行模式为：" + if (runModeReadHexList[2] == "12") "232模式" else "AD模式"
        )
        // Byte 2 decides the mode, and the comparison is exact and case-sensitive. A reply split
        // to ["1B", "B4", "12", ...] gives the 232 mode; any other value at index 2 gives AD mode.
        runMode = if (runModeReadHexList[2] == "12") getString(R.string.tv_232Mode) else getString(
            R.string.tv_adMode
        )
        // runMode is kept, so the monitor tab can restore this suffix when it is selected again.
        mBinding.includeT.tvTitle.text = getString(R.string.tv_monitor) + runMode

        Log.e("aaaaaaa1111", "------------运行模式读取结束-----------")
    }

    private fun faultMaskQuery(hex: String) {
        faultMaskQueryHexList.clear()
        Log.e(
            "aaaaaaa1111",
            "------------故障屏蔽查询开始-----------" + " \n接收到的hex为：" + hex + " \n  收到表示故障屏蔽查询成功，目前没有数据需要解析"
        )

        var index: Int = 0
        var p = -1
        for (i in hex.indices step 2) {
            faultMaskQueryHexList.add(hex.substring(i, i + 2))
        }
        for (a in faultMaskQueryHexList) {
            Log.e("aaaaa33333", "initView: 拆分后的数据为:$a  索引：$index  p$p")
            index++
            p++
        }
        Log.e("aaaaa444", "initView: hexList长度为：" + faultMaskQueryHexList.size)

        // Posted sticky, before the settings frame is rebuilt below from the same list.
        EventBus.getDefault().postSticky(
            FaultMaskQueryEvent(faultMaskQueryHexList)
        )

        Log.e("aaaaaaa1111", "------------故障屏蔽查询结束-----------")
        // 根据查询结果生成故障屏蔽设置指令
        faultMaskSettingsCommand =
            "1B94" +
                    faultMaskQueryHexList[2] +
                    faultMaskQueryHexList[3] +
                    faultMaskQueryHexList[4] +
                    faultMaskQueryHexList[5] +
                    HexUtil.makeChecksum(
                        "1B94" +
                                faultMaskQueryHexList[2] +
                                faultMaskQueryHexList[3] +
                                faultMaskQueryHexList[4] +
                                faultMaskQueryHexList[5]
                    ) +
                    "0D"

        isFaultMaskSettingsCommand = false
    }

    private fun faultMaskQuerySettings(hex: String) {
        faultMaskSettingsHexList.clear()
        Log.e(
            "aaaaaaa1111",
            "------------故障屏蔽设置开始-----------" + " \n接收到的hex为：" + hex + " \n  收到表示故障屏蔽设置成功，目前没有数据需要解析"
        )

        var index: Int = 0
        var p = -1
        for (i in hex.indices step 2) {
            faultMaskSettingsHexList.add(hex.substring(i, i + 2))
        }
        for (a in faultMaskSettingsHexList) {
            Log.e("aaaaa33333", "initView: 拆分后的数据为:$a  索引：$index  p$p")
            index++
            p++
        }
        Log.e("aaaaa444", "initView: hexList长度为：" + faultMaskSettingsHexList.size)

        // Only logged; no event is posted for a settings reply.
        Log.e("aaaaaaa1111", "------------故障屏蔽设置结束-----------")
    }

    private fun segmentDecryption(hex: String) {
        segmentDecryptionHexList.clear()
        Log.e("aaaaaaa1111", "------------分段解密开始-----------: \n接收到的hex为：" + hex)

        var index: Int = 0
        var p = -1
        for (i in hex.indices step 2) {
            segmentDecryptionHexList.add(hex.substring(i, i + 2))
        }
        for (a in segmentDecryptionHexList) {
            Log.e("aaaaa33333", "initView: 拆分后的数据为:$a  索引：$index  p$p")
            index++
            p++
        }
        Log.e("aaaaa444", "initView: hexList长度为：" + segmentDecryptionHexList.size)

        EventBus.getDefault().postSticky(
            DecryptEvent(segmentDecryptionHexList)
        )

        // Byte 2 is parsed from hex: "01" gives 1 and the success toast, "02" gives 2 and the
        // wrong-password toast. Any other value posts the event but shows no toast.
        when (HexUtil.convert16To10(segmentDecryptionHexList[2])) {
            0x01 -> shortToast(getString(R.string.tv_decryption_succeeded))
            0x02 -> shortToast(getString(R.string.tv_password_wrong))
        }
        Log.e("aaaaaaa1111", "------------分段解密结束-----------")
    }

    private fun permanentlyDecrypt(hex: String) {
        permanentlyDecryptHexList.clear()
        Log.e("aaaaaaa1111", "------------永久解密开始-----------: \n接收到的hex为：" + hex)

        var index: Int = 0
        var p = -1
        for (i in hex.indices step 2) {
            permanentlyDecryptHexList.add(hex.substring(i, i + 2))
        }
        for (a in permanentlyDecryptHexList) {
            Log.e("aaaaa33333", "initView: 拆分后的数据为:$a  索引：$index  p$p")
            index++
            p++
        }
        Log.e("aaaaa444", "initView: hexList长度为：" + permanentlyDecryptHexList.size)

        EventBus.getDefault().postSticky(
            DecryptEvent(permanentlyDecryptHexList)
        )

        // Same status byte rules as segmentDecryption; both post a DecryptEvent, so pages see
        // either reply through one event type.
        when (HexUtil.convert16To10(permanentlyDecryptHexList[2])) {
            0x01 -> shortToast(getString(R.string.tv_decryption_succeeded))
            0x02 -> shortToast(getString(R.string.tv_password_wrong))
        }
        Log.e("aaaaaaa1111", "------------永久解密结束-----------")
    }

    private fun redLightControlRead(hex: String) {
        redLightControlReadHexList.clear()
        Log.e("aaaaaaa1111", "------------红光控制方式读取开始-----------: \n接收到的hex为：" + hex)

        var index: Int = 0
        var p = -1
        for (i in hex.indices step 2) {
            redLightControlReadHexList.add(hex.substring(i, i + 2))
        }
        for (a in redLightControlReadHexList) {
            Log.e("aaaaa33333", "initView: 拆分后的数据为:$a  索引：$index  p$p")
            index++
            p++
        }
        Log.e("aaaaa444", "initView: hexList长度为：" + redLightControlReadHexList.size)

        // Sticky, so the parameter page can read the current control mode when it is next shown.
        EventBus.getDefault().postSticky(
            RedLightControlReadEvent(redLightControlReadHexList)
        )

        Log.e("aaaaaaa1111", "------------红光控制方式读取结束-----------")
    }

    private fun redLightControlSetting(hex: String) {
        redLightControlSettingHexList.clear()
        Log.e("aaaaaaa1111", "------------红光控制方式设置开始-----------: \n接收到的hex为：" + hex)

        var index: Int = 0
        var p = -1
        for (i in hex.indices step 2) {
            redLightControlSettingHexList.add(hex.substring(i, i + 2))
        }
        for (a in redLightControlSettingHexList) {
            Log.e("aaaaa33333", "initView: 拆分后的数据为:$a  索引：$index  p$p")
            index++
            p++
        }
        Log.e("aaaaa444", "initView: hexList长度为：" + redLightControlSettingHexList.size)

        // Reads the mode back after a setting, so the RedLightControlReadEvent reflects the new
        // value; the setting reply itself is not parsed.
        sendData(redLightControlReadCommand)
        Log.e("aaaaaaa1111", "------------红光控制方式设置结束-----------")
    }

    private fun refrigerationDecryption(hex: String) {
        refrigerationDecryptionHexList.clear()
        Log.e("aaaaaaa1111", "------------制冷不足解密开始-----------: \n接收到的hex为：" + hex)

        var index: Int = 0
        var p = -1
        for (i in hex.indices step 2) {
            refrigerationDecryptionHexList.add(hex.substring(i, i + 2))
        }
        for (a in refrigerationDecryptionHexList) {
            Log.e("aaaaa33333", "initView: 拆分后的数据为:$a  索引：$index  p$p")
            index++
            p++
        }
        Log.e("aaaaa444", "initView: hexList长度为：" + refrigerationDecryptionHexList.size)

        // Status byte 2: 1 means success and re-sends the configuration query, which runs the full
        // chain again and refreshes every page; 2 and 3 show their own messages; any other value
        // shows nothing.
        when (HexUtil.convert16To10(refrigerationDecryptionHexList[2])) {
            0x01 -> {
                shortToast(getString(R.string.tv_decryption_succeeded))
                sendData(configInfoCommand)
            }
            0x02 -> shortToast(getString(R.string.tv_pwd_num_wrong))
            0x03 -> shortToast(getString(R.string.tv_no_cooling_failure))
        }

        Log.e("aaaaaaa1111", "------------制冷不足解密结束-----------")
    }

    private fun preAlarm(hex: String) {
        preAlarmHexList.clear()
        Log.e(
            "aaaaaaa1111",
            "------------预报警开始-----------" + " \n接收到的hex为：" + hex + " "
        )

        var index: Int = 0
        var p = -1
        for (i in hex.indices step 2) {
            preAlarmHexList.add(hex.substring(i, i + 2))
        }
        for (a in preAlarmHexList) {
            Log.e("aaaaa33333", "initView: 拆分后的数据为:$a  索引：$index  p$p")
            index++
            p++
        }
        Log.e("aaaaa444", "initView: hexList长度为：" + preAlarmHexList.size)

        // The reply is only logged; nothing is posted or sent.
        Log.e("aaaaaaa1111", "------------预报警结束-----------")
    }

    private fun troubleshooting(hex: String) {
        Log.e(
            "aaaaaaa1111",
            "------------故障查询开始-----------" + " \n接收到的hex为：" + hex + " "
        )
        var index: Int = 0
        var p = -1
        for (i in hex.indices step 2) {
            // Unlike the other handlers, this list is not cleared first: each notification appends
            // to what earlier ones left, so a long fault log is built from several notifications.
            troubleshootingHexList.add(hex.substring(i, i + 2))
        }
        // The reply counts as complete only when the bytes at positions size-6, size-5 and size-4
        // match these three literals. For example, with 20 bytes collected, these are indices 14,
        // 15 and 16.
        if (troubleshootingHexList[troubleshootingHexList.size - 6] == "54"
            && troubleshootingHexList[troubleshootingHexList.size - 5] == "6F"
            && troubleshootingHexList[troubleshootingHexList.size - 4] == "70"
        ) {
            for (a in troubleshootingHexList) {
                Log.e("aaaaa33333", "initView: 拆分后的数据为:$a  索引：$index  p$p")
                index++
                p++
            }
            Log.e("aaaaa444", "initView: hexList长度为：" + troubleshootingHexList.size)

            // A copy is posted, since this list is cleared below for the next query.
            EventBus.getDefault().postSticky(
                TroubleEvent(ArrayList(troubleshootingHexList))
            )

            troubleshootingHexList.clear()
        } else {
            // The rest of the fault log is still to come.
            replyPending = true
        }
        Log.e("aaaaaaa1111", "------------故障查询结束-----------")
    }

    private fun redLightPowerSetting(hex: String) {
        redLightPowerSettingHexList.clear()
        Log.e("aaaaaaa1111", "------------红光功率设置开始-----------" + " \n接收到的hex为：" + hex + " ")

        var index: Int = 0
        var p = -1
        for (i in hex.indices step 2) {
            redLightPowerSettingHexList.add(hex.substring(i, i + 2))
        }
        for (a in redLightPowerSettingHexList) {
            Log.e("aaaaa33333", "initView: 拆分后的数据为:$a  索引：$index  p$p")
            index++
            p++
        }
        Log.e("aaaaa444", "initView: hexList长度为：" + redLightPowerSettingHexList.size)

        // Only logged; the power value is not read back here.
        Log.e("aaaaaaa1111", "------------红光功率设置结束-----------")
    }

    private fun redLightPowerRead(hex: String) {
        redLightPowerReadHexList.clear()
        Log.e("aaaaaaa1111", "------------红光功率读取开始-----------" + " \n接收到的hex为：" + hex + " ")

        var index: Int = 0
        var p = -1
        for (i in hex.indices step 2) {
            redLightPowerReadHexList.add(hex.substring(i, i + 2))
        }
        for (a in redLightPowerReadHexList) {
            Log.e("aaaaa33333", "initView: 拆分后的数据为:$a  索引：$index  p$p")
            index++
            p++
        }
        Log.e("aaaaa444", "initView: hexList长度为：" + redLightPowerReadHexList.size)

        // Sticky, so the parameter page gets the last power reading even if it subscribes after
        // the reply.
        EventBus.getDefault().postSticky(
            RedLightPowerReadEvent(redLightPowerReadHexList)
        )

        Log.e("aaaaaaa1111", "------------红光功率读取结束-----------")
    }


    /**
     * Each tab sets its title and shows its page. Every tab except decrypt also sends a query
     * whose reply refreshes that page. Returning true shows the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.menu_decrypt -> {
                mBinding.includeT.tvTitle.text = getString(R.string.tv_decrypt)
                mCurrentNavPosition = MENU_DECRYPT_POSITION
                mDecryptFragment?.let { switchFragment(it) }
            }

            R.id.menu_monitor -> {
                // runMode is empty until a run mode reply has been handled, so the title can be
                // just the monitor text.
                mBinding.includeT.tvTitle.text = getString(R.string.tv_monitor) + runMode
                mCurrentNavPosition = MENU_MONITOR_POSITION
                mMonitorFragment?.let { switchFragment(it) }
                // Its reply updates runMode and the title through runModeRead.
                sendData(runModeReadCommand)
            }

            R.id.menu_parameter -> {
                mBinding.includeT.tvTitle.text = getString(R.string.tv_setting)
                mCurrentNavPosition = MENU_PARAMETER_POSITION
                mParameterFragment?.let { switchFragment(it) }
                // Its reply goes to redLightPowerRead, which posts the sticky power event for the
                // parameter page.
                sendData(redLightPowerReadCommand)
            }

            R.id.menu_troubleshooting -> {
                mBinding.includeT.tvTitle.text = getString(R.string.tv_fault_query)
                mCurrentNavPosition = MENU_TROUBLESHOOTING_POSITION
                mTroubleShootingFragment?.let { switchFragment(it) }
                // The fault log may come in several notifications; troubleshooting collects them
                // until its end marker.
                sendData(troubleshootingCommand)
            }

        }
        return true
    }

    /**
     * 蓝牙广播接收
     */
    private fun initBroadcastReception() {
        //注册广播
        broadcastReceiver = BlueBroadcastReceiver()
        // The receiver only gets the link-level connect and disconnect broadcasts listed here.
        val intentFilter = IntentFilter()
        //监听设备的ACL连接与断开
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        registerReceiver(broadcastReceiver, intentFilter)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions so that it can call back this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * 切换Fragment，是在创建Fragment的基础上，隐藏，显示方法切换实现的
     */
    private fun switchFragment(fragment: Fragment) {
        // Selecting the page already shown does nothing, so no empty transaction is committed.
        if (fragment != mCurrentFragment) {

            var transaction = supportFragmentManager.beginTransaction()

            // Hiding the current page, not removing it, keeps its views and state.
            mCurrentFragment?.let { transaction.hide(it) }

            // Pages from initView are already added. The add branch only covers a page that was
            // never attached, and it uses the same simple-name tag that the restore lookup
            // expects.
            if (!fragment.isAdded) {
                transaction.add(R.id.frameLayout, fragment, fragment::class.java.simpleName)
                    .show(fragment).commitAllowingStateLoss()
            } else {
                transaction.show(fragment).commitAllowingStateLoss()
            }

            // Updated even though the commit runs later, so a quick second switch hides the page
            // about to be shown.
            mCurrentFragment = fragment
        }
    }
}

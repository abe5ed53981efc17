/*
 * Shows nearby Bluetooth devices reported by ECBLE discovery and lets the user tap one to connect,
 * returning that device's name to the caller. onResume clears the list and calls bluetoothInit,
 * whose discovery callback merges each result by name into deviceListData. The Adapter wraps that
 * same list object, so rows change only when the list is changed in place and the adapter is
 * notified. listRefresh redraws every 500 ms, and the Scan button and swipe-to-refresh stop or
 * restart discovery.
 */
package com.fenlatix.bluetoothscreen

import android.Manifest
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valsatra.androidutilskt.extension.ToastUtil
import com.valsatra.androidutilskt.extension.ViewUtil
import com.fenlatix.bluetoothscreen.adapter.DeviceAdapter
import com.fenlatix.bluetoothscreen.base.BaseActivity
import com.fenlatix.bluetoothscreen.databinding.ActivityBluetoothConnectListBinding
import com.fenlatix.bluetoothscreen.util.ConstantUtils
import com.fenlatix.bluetoothscreen.util.ECBLE
import pub.devrel.easypermissions.EasyPermissions

@SuppressLint("SetTextI18n")
class BluetoothConnectListActivity : BaseActivity<MainViewModel, ActivityBluetoothConnectListBinding>(R.layout.activity_bluetooth_connect_list),
    EasyPermissions.PermissionCallbacks {

    /**
     * checkPermission goes ahead only when all four of these are granted; otherwise it requests
     * them together.
     */
    private val permissions = arrayOf(
        Manifest.permission.BLUETOOTH,
        Manifest.permission.BLUETOOTH_ADMIN,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    private lateinit var registerResult: ActivityResultLauncher<Intent>

    var listView: ListView? = null
    var listViewAdapter: Adapter? = null
    /**
     * Adapter is built on this exact list object, so reassigning the field instead of clearing it
     * would detach the ListView from new results.
     */
    var deviceListData = mutableListOf<DeviceInfo>()
    private var deviceAdapter: DeviceAdapter? = null

    /**
     * name is the merge key, so two devices advertising the same name share one row.
     */
    class DeviceInfo(var name: String, var rssi: Int)


    /** Runs the list's refreshes; what it holds is removed when the screen is destroyed. */
    private val refreshHandler = Handler(Looper.getMainLooper())

    override fun onStop() {
        super.onStop()
        /**
         * Discovery stops whenever the screen is hidden; onResume restarts it through
         * bluetoothInit.
         */
        ECBLE.stopBluetoothDevicesDiscovery()
    }

    override fun onDestroy() {
        super.onDestroy()
        refreshHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Clearing before restarting discovery removes devices left over from an earlier session.
        deviceListData.clear()
        listViewAdapter?.notifyDataSetChanged()
        bluetoothInit()

    }

    fun bluetoothInit() {
        ECBLE.bluetoothAdapterInit(this)
        // Each result is applied through runOnUiThread, so deviceListData and the adapter change
        // only on the main thread.
        ECBLE.startBluetoothDevicesDiscovery { name, rssi ->
            runOnUiThread {
                var isExist = false

                // A device already listed keeps its row and only takes the newest rssi.
                for (device in deviceListData) {
                    if (device.name == name) {
                        device.rssi = rssi
                        isExist = true
                        break
                    }
                }

                // The filter is read for each result, so it affects only new additions. With
                // filter "EC", "EC01" is added and "AB" is skipped. A row added before the filter
                // was typed stays and keeps getting rssi updates.
                var filter = mBinding.etName.text.toString()

                if (!TextUtils.isEmpty(filter)) {
                    if (name.contains(filter) && !isExist) {
                        deviceListData.add(DeviceInfo(name, rssi))
                    }
                } else {
                    if (!isExist) {
                        deviceListData.add(DeviceInfo(name, rssi))
                    }
                }
                listViewAdapter?.notifyDataSetChanged()
            }
        }
    }



    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets EasyPermissions dispatch to onPermissionsGranted or onPermissionsDenied.
        // Both are empty, so a grant does not start a scan by itself.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.includeT.tvTitle.text = getString(R.string.tv_bluetooth)
        ViewUtil.setVisible(mBinding.includeT.ivBack)


        mBinding.includeT.ivBack.setOnClickListener {
            finish()
        }

        mBinding.btnScan.setOnClickListener {
            // The button's label decides the action: the start_scan text leads to the permission
            // check, and any other text stops discovery.
            if (mBinding.btnScan.text == getString(R.string.start_scan)) {
                checkPermission()
            } else {
                ECBLE.stopBluetoothDevicesDiscovery()
            }
        }

        // registerForActivityResult must run before the activity reaches STARTED, so this call has
        // to stay in an early setup path. The result is only logged, and discovery is not started
        // from here.
        registerResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Log.i("aaaa", "result: ${result.resultCode} " + "已开启")
        }

        uiInit()
    }
    /**
     * Created on first show and then reused.
     */
    var connectDialog: ProgressDialog? = null
    fun uiInit() {
        var swipeLayout = findViewById<SwipeRefreshLayout>(R.id.swipe_layout)

        swipeLayout.setColorSchemeColors(0x1A4EF)

        // A pull stops discovery and empties the list. After 1000 ms it ends the spinner and
        // starts discovery again.
        swipeLayout.setOnRefreshListener {
            deviceListData.clear()
            listViewAdapter?.notifyDataSetChanged()
            ECBLE.stopBluetoothDevicesDiscovery()
            refreshHandler.postDelayed({
                swipeLayout.isRefreshing = false
                bluetoothInit()
            }, 1000) // 模拟刷新时间，可以根据实际情况调整
        }

        listView = findViewById(R.id.list_view)
        listViewAdapter = Adapter(this, R.layout.list_item, deviceListData)

        listView?.adapter = listViewAdapter
        listView?.setOnItemClickListener { _, _, position, _ ->
            showConnectDialog()
            // Any existing connection is closed before connecting by the tapped row's name.
            ECBLE.closeBLEConnection()
            // The callback receives a Boolean. On success the device name is returned under
            // ConstantUtils.DEVICE_NAME with RESULT_CODE, and the screen finishes; on failure a
            // toast is shown.
            ECBLE.easyConnect(deviceListData[position].name) {
                hideConnectDialog()
                if (it) {
                    runOnUiThread {
                        var intent = Intent().apply {
                            putExtra(ConstantUtils.DEVICE_NAME, deviceListData[position].name)
                        }
                        setResult(ConstantUtils.RESULT_CODE, intent)
                        finish()
                    }
                } else {
                    ToastUtil.shortToast(R.string.connect_fail)
                }
            }
        }
        // Starts the self-reposting 500 ms redraw loop, which picks up rssi changes.
        listRefresh()
    }

    private fun checkPermission() {
        // Missing permissions are requested with request code 0, and the user then has to press
        // Scan again.
        if (!EasyPermissions.hasPermissions(this, *permissions)) {
            // 没有权限, 进行权限请求
            EasyPermissions.requestPermissions(
                this,
                "请求必要的权限，拒绝可能会无法使用App",
                0,
                *permissions
            );
        } else {
            // This call does not wait for the settings screen, so the Bluetooth check runs at once
            // afterwards.
            openLocationService()
            var bluetoothAdapter = (getSystemService(BLUETOOTH_SERVICE) as BluetoothManager).adapter
            //检测蓝牙开启状态
            if (!bluetoothAdapter.isEnabled) {
                // While Bluetooth is off, the user is only asked to enable it; a later Scan press
                // starts discovery.
                var intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                registerResult.launch(intent)
            } else {
                // ArrayAdapter.clear empties the shared deviceListData itself, because the adapter
                // holds that list.
                listViewAdapter?.clear()
                listViewAdapter?.notifyDataSetChanged()
                bluetoothInit()
            }
        }
    }

    fun openLocationService() {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Location settings are opened only when both the GPS and network providers are off.
        if (!gps && !network) {
            // 提示用户打开定位服务
            ToastUtil.shortToast("请开启定位服务")
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    /**
     * Draws one device row per call, choosing a type icon from the name and a signal icon from the
     * rssi.
     */
    class Adapter(
        context: Context,
        val resourceId: Int,
        objects: List<DeviceInfo>
    ) :
        ArrayAdapter<DeviceInfo>(context, resourceId, objects) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val device = getItem(position)
            val name = device?.name ?: ""
            val rssi = device?.rssi ?: 0
            // A new row is inflated on every call, and convertView is not reused.
            val view: View = LayoutInflater.from(context).inflate(resourceId, parent, false)
            var ivType = view.findViewById<ImageView>(R.id.iv_type)
            // Only a name of exactly 11 characters starting with '@', such as "@0123456789", gets
            // the ecble icon.
            if (name.first() == '@' && name.length == 11) {
                ivType.setImageResource(R.drawable.ecble)
            } else {
                ivType.setImageResource(R.drawable.ble)
            }
            view.findViewById<TextView>(R.id.tv_name).text = name
            view.findViewById<TextView>(R.id.tv_rssi).text = rssi.toString()
            var ivRssi: ImageView = view.findViewById(R.id.iv_rssi)
            // The thresholds run from strongest to weakest: -40 gives s5, -50 gives s4, -70 gives
            // s2 and -80 gives s1. The last branch covers every value below -75, so each rssi gets
            // an icon.
            if (rssi >= -41) {
                ivRssi.setImageResource(R.drawable.s5)
            } else if (rssi >= -55) {
                ivRssi.setImageResource(R.drawable.s4)
            } else if (rssi >= -65) {
                ivRssi.setImageResource(R.drawable.s3)
            } else if (rssi >= -75) {
                ivRssi.setImageResource(R.drawable.s2)
            } else if (rssi < -75) {
                ivRssi.setImageResource(R.drawable.s1)
            }
            return view
        }
    }

    fun listRefresh() {
        // Each run posts the next one, so the loop never ends on its own; only
        // removeCallbacksAndMessages in onDestroy cancels it.
        refreshHandler.postDelayed(
            {
                listViewAdapter?.notifyDataSetChanged()
                listRefresh()
            },
            500
        )
    }

    override fun initData() {

    }

    fun hideConnectDialog() {
        // Posting to the UI thread lets the easyConnect callback call this directly.
        runOnUiThread {
            connectDialog?.dismiss()
        }
    }

    fun showConnectDialog() {
        // Posting to the UI thread lets callers on any thread use this.
        runOnUiThread {
            if (connectDialog == null) {
                connectDialog = ProgressDialog(this).apply {
                    setMessage("正在连接中...")
                }
            }
            connectDialog?.show()
        }
    }

    /**
     * Shows an alert that cannot be dismissed by tapping outside, and runs callback when the
     * positive button is pressed.
     */
    fun showAlert(title: String, content: String, callback: () -> Unit) {
        runOnUiThread {
            val dialog = AlertDialog.Builder(this)
                .setTitle(title) // 设置标题
                .setMessage(content) // 设置内容
                .setPositiveButton("确定") { dialog, which ->
                    // 点击确定按钮后要执行的操作
                    callback()
                }
                .setCancelable(false) // 设置为不可点击外部关闭
                .create()

            dialog.show()
        }
    }
}

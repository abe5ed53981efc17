package com.fenlatix.bluetoothscreen

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.fenlatix.bluetoothscreen.app.TestMyApplication
import com.fenlatix.bluetoothscreen.util.ConstantUtils
import com.fenlatix.bluetoothscreen.util.ECBLE
import com.valsatra.androidutilskt.extension.SpUtil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The host of the tests: the application with its stand-ins, and the steps that a user takes. */
object Host {
    val app get() = RuntimeEnvironment.getApplication() as TestMyApplication
    val controller get() = app.controller

    fun idle(millis: Long = 0) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    fun <T : Activity> build(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent ?: Intent(app, type)).setup().also { idle() }

    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T = build(type, intent).get()

    /** The MainActivity that launch() started, to take it through its lifecycle. */
    lateinit var launched: ActivityController<MainActivity>

    /** Starts the app from its launcher and opens the device list that it asks for. */
    fun launch(): Pair<MainActivity, BluetoothConnectListActivity> {
        launched = build(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        val main = launched.get()
        val list = open(BluetoothConnectListActivity::class.java, shadowOf(main).nextStartedActivity)
        return main to list
    }

    fun connect(): MainActivity = launch().let { (main, list) -> pick(main, list) }

    /** Connects to the controller from the device list and hands the list's result to the app. */
    fun pick(main: MainActivity, list: BluetoothConnectListActivity): MainActivity {
        list.listView!!.performItemClick(null, 0, 0)
        idle()
        val result = shadowOf(list)
        shadowOf(main).receiveResult(Intent(app, list.javaClass), result.resultCode, result.resultIntent)
        idle()
        return main
    }

    /** Selects a tab of the bottom navigation and gives its fragment. */
    fun <T : Fragment> tab(main: MainActivity, menuId: Int, type: Class<T>): T {
        main.mBinding.bottomNavigationView.selectedItemId = menuId
        idle()
        return type.cast(main.supportFragmentManager.findFragmentByTag(type.simpleName))!!
    }

    /** A notification with this frame, given to the app's value-change path as ECBLE gives it. */
    fun notification(hex: String) {
        val field = ECBLE::class.java.getDeclaredField("characteristicValueChange").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (field.get(ECBLE) as (String, String) -> Unit)(hex, "")
        idle()
    }

    fun click(view: View) {
        view.performClick()
        idle()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun string(id: Int, vararg args: Any): String = app.getString(id, *args)

    fun connected() = SpUtil.getSpBoolean(ConstantUtils.IS_CONNECTED)

    fun drawableOf(view: ImageView): Int = shadowOf(view.drawable).createdFromResId
}

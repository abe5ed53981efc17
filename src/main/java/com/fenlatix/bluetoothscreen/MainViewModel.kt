/*
 * Holds update-info LiveData and fetches the newest version info with a blocking HTTP GET, parsed
 * by Gson into UpdateBean.
 */
package com.fenlatix.bluetoothscreen

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.fenlatix.bluetoothscreen.base.BaseViewModel
import com.fenlatix.bluetoothscreen.bean.UpdateBean
import com.fenlatix.bluetoothscreen.bean.UpdateBeanValue
import com.fenlatix.bluetoothscreen.http.IpManager
import com.fenlatix.bluetoothscreen.util.LogUtil
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 自定义业务类
 */
class MainViewModel : BaseViewModel() {

	//声明可观察的数据
    var updateData: MutableLiveData<UpdateBean> = MutableLiveData<UpdateBean>()

    // 同步请求最新版本信息，失败时返回 null
    fun update() :UpdateBeanValue?{

		// A new client is built for each call, and execute() blocks, so this must not run on
		// Android's main thread.
		var okhttpClient = OkHttpClient()
        val request: Request = Request.Builder()
			.url(IpManager.BASE_URL + "bluetooth/get_newest_version_info/?app_type=android&company_type=example")
            .get()
			.build()
		val call: Call = okhttpClient.newCall(request)
		try {
			val response = call.execute()
			if (response.body != null ) {
				val json = response.body!!.string()
				val bean = Gson().fromJson<UpdateBean>(json, UpdateBean::class.java)
				// A value is returned only when the body is non-empty, status is 200 and value is
				// non-null. Any other case gives null, and so does any exception, including a
				// parse failure.
				return if (json.length > 0 ) {
					LogUtil.d("dddddddddd",json)
					if (bean.status == 200 && bean.value != null) {
						bean.value
					} else {
						null
					}
				} else {
					null
				}
			} else {
				return null
			}
		} catch (e:Exception) {
			LogUtil.d("dddddddddd11111",e.toString())
			return null
		}

	}
}

/*
 * Declares the single Retrofit endpoint, a GET of the newest version info with an app_type query
 * parameter, returning ApiResponse of UpdateBean.
 */
package com.fenlatix.bluetoothscreen.http

import com.fenlatix.bluetoothscreen.base.ApiResponse
import com.fenlatix.bluetoothscreen.bean.UpdateBean
import retrofit2.http.GET
import retrofit2.http.Query

interface Api {

    /**
     * 获取最新版本
     */
    @GET("bluetooth/get_newest_version_info")
    suspend fun update(@Query("app_type")type:String): ApiResponse<UpdateBean>
}

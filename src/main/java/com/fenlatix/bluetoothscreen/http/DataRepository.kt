/*
 * A singleton that implements Api by forwarding each call to a Retrofit-built service and wrapping
 * it in BaseRepository's apiCall.
 */
package com.fenlatix.bluetoothscreen.http

import com.fenlatix.bluetoothscreen.base.ApiResponse
import com.fenlatix.bluetoothscreen.base.BaseRepository
import com.fenlatix.bluetoothscreen.bean.UpdateBean

object DataRepository : BaseRepository(),Api {

    /**
     * 延迟加载Service
     */
    private val service: Api by lazy {
        // Created on first access, so IpManager.BASE_URL is read then, not when the object loads.
        RetrofitManager.getService(Api::class.java)
    }

    override suspend fun update(type: String): ApiResponse<UpdateBean> =apiCall{
        service.update(type)
    }

}

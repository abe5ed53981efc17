/*
 * apiCall runs a suspending request on Dispatchers.IO and returns its ApiResponse to the caller's
 * coroutine. Exceptions propagate unchanged.
 */
package com.fenlatix.bluetoothscreen.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @ClassName BaseRepository
 */
open class BaseRepository {
    suspend fun <T> apiCall(api: suspend () -> ApiResponse<T>): ApiResponse<T> {
        return withContext(Dispatchers.IO) {
            api.invoke()
        }
    }
}

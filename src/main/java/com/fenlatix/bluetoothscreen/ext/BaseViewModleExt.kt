/*
 * Coroutine helpers for BaseViewModel; handleRequest routes an ApiResponse by status, giving 200
 * to a success callback and any other status to an error callback whose false return sends the
 * response to the shared errorResponse.
 */
package com.fenlatix.bluetoothscreen.ext

import androidx.lifecycle.viewModelScope
import com.fenlatix.bluetoothscreen.base.ApiResponse
import com.fenlatix.bluetoothscreen.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

fun BaseViewModel.launch(tryBlock: suspend CoroutineScope.() -> Unit,
                         catchBlock: suspend CoroutineScope.() -> Unit = {},
                         finallyBlock: suspend CoroutineScope.() -> Unit = {}) {
    viewModelScope.launch {
    }
}

/**
 * The error callback returns false by default, so when none is given, every non-200 status, such
 * as 404 or 500, is published.
 */
suspend fun <T> BaseViewModel.handleRequest(response: ApiResponse<T>,
                                            successBlock: suspend CoroutineScope.(ApiResponse<T>) -> Unit = {},
                                            errorBlock: suspend CoroutineScope.(ApiResponse<T>) -> Boolean = { false }) {
    // coroutineScope gives the callbacks a CoroutineScope receiver and waits for any coroutines
    // they start before returning.
    coroutineScope {
        when (response.status) {
            200 -> successBlock(response)
            else -> {
                // Unhandled errors are published to the view model's error response
                if (!errorBlock(response)) {
                    errorResponse.value = response
                }
            }
        }
    }
}

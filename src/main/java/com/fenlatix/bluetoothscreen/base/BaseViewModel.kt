/*
 * Base ViewModel exposing LiveData for exceptions and for error ApiResponses, which screens can
 * observe.
 */
package com.fenlatix.bluetoothscreen.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * @ClassName BaseViewModel
 */
abstract class BaseViewModel : ViewModel() {
    val exception = MutableLiveData<Exception>()
    val errorResponse = MutableLiveData<ApiResponse<*>>()
}

/*
 * A ViewModel with no members of its own; all behaviour comes from BaseViewModel.
 */
package com.fenlatix.bluetoothscreen.ui.parameter

import com.fenlatix.bluetoothscreen.base.BaseViewModel

class ParameterViewModel : BaseViewModel() {
}

/*
 * A ViewModel with no members of its own; all behaviour comes from BaseViewModel.
 */
package com.fenlatix.bluetoothscreen.ui.monitor

import com.fenlatix.bluetoothscreen.base.BaseViewModel

class MonitorViewModel : BaseViewModel() {
}

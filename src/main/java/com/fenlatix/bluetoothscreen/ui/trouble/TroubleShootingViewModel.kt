/*
 * A ViewModel with no members of its own; all behaviour comes from BaseViewModel.
 */
package com.fenlatix.bluetoothscreen.ui.trouble

import com.fenlatix.bluetoothscreen.base.BaseViewModel

class TroubleShootingViewModel : BaseViewModel() {

}

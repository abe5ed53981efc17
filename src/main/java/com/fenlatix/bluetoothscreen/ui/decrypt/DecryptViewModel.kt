/*
 * A ViewModel with no members of its own; all behaviour comes from BaseViewModel.
 */
package com.fenlatix.bluetoothscreen.ui.decrypt

import com.fenlatix.bluetoothscreen.base.BaseViewModel

class DecryptViewModel : BaseViewModel() {

}

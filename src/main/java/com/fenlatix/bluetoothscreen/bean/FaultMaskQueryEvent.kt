/*
 * Carries fault mask query strings; the reference is fixed, but the list stays mutable.
 */
package com.fenlatix.bluetoothscreen.bean

import java.util.ArrayList

class FaultMaskQueryEvent(val faultMaskQueryHexList: ArrayList<String>)

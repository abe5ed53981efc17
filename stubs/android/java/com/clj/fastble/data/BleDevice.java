/*
 * Stand-in for FastBleLib's com.clj.fastble.data.BleDevice (the library is not served here):
 * MainActivity only names the type of a field that it never sets.
 */
package com.clj.fastble.data;

public class BleDevice {
}

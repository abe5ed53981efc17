package com.fenlatix.bluetoothscreen.http

object IpManager {
    /**
     * Retrofit rejects a base URL that does not end in "/", so keep the trailing slash.
     */
    var BASE_URL = "http://203.0.113.10:8090/"
}

package com.fenlatix.bluetoothscreen.http

object IpManager {
    /**
     * The version server. Retrofit rejects a base URL that does not end in "/", so keep the
     * trailing slash. A run may point it at another server, as the tests and the start do.
     */
    var BASE_URL = "http://203.0.113.10:8090/"
}

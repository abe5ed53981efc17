/*
 * Stand-in for the app's version server (outside code that cannot be had here): it holds the
 * releases that it is given and answers bluetooth/get_newest_version_info with the newest one for
 * the asked app_type, in the JSON that UpdateBean reads. OkHttp's MockWebServer does the serving,
 * on this machine.
 */
package com.fenlatix.bluetoothscreen.host

import com.fenlatix.bluetoothscreen.bean.UpdateBean
import com.fenlatix.bluetoothscreen.bean.UpdateBeanValue
import com.google.gson.Gson
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

class VersionServer {
    val releases = CopyOnWriteArrayList<UpdateBeanValue>()
    private val server = MockWebServer()

    /** Starts on the loopback address and gives the base URL, ending in "/". */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
                if (url.encodedPath.trimEnd('/') != "/bluetooth/get_newest_version_info") {
                    return MockResponse().setResponseCode(404)
                }
                val newest = releases.filter { it.app_type == url.queryParameter("app_type") }
                    .maxWithOrNull { a, b -> compareVersions(a.version_num ?: "", b.version_num ?: "") }
                val bean = if (newest != null) UpdateBean("success", 200, newest) else UpdateBean("no release", 404, null)
                return MockResponse().setResponseCode(if (newest != null) 200 else 404).setBody(Gson().toJson(bean))
            }
        }
        server.start(InetAddress.getLoopbackAddress(), 0)
        return server.url("/").toString()
    }

    fun shutdown() = server.shutdown()

    /** Compares dotted version numbers part by part; a missing part counts as 0. */
    private fun compareVersions(a: String, b: String): Int {
        val x = a.split(".").map { it.toIntOrNull() ?: 0 }
        val y = b.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}

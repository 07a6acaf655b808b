/*
 * Serves a fixed 50,000-byte APK from a local HttpServer on the loopback address, then opens
 * WzWebViewActivity on the server's page and checks the loaded URL. It then calls the page's
 * downloadApk bridge method with the APK's address and package name, and waits for an install
 * intent. Finally it compares the saved file with the bytes that were served. The server is
 * stopped in finally, whatever the asserts do.
 */
package com.daltatix.yhyyb.web

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.daltatix.yhyyb.R
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PathHelper

@RunWith(RobolectricTestRunner::class)
class WzWebViewActivityTest {

    @Test
    fun startLoadsTheUrlAndThePageDownloadsAnApkToInstall() {
        // The bytes run 0 to 255 and repeat, so a truncated or reordered file fails the array
        // compare.
        val apk = ByteArray(50_000) { it.toByte() }
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            exchange.sendResponseHeaders(200, apk.size.toLong())
            exchange.responseBody.use { it.write(apk) }
        }
        server.start()
        try {
            val host = "http://${InetAddress.getLoopbackAddress().hostName}:${server.address.port}"
            val app = RuntimeEnvironment.getApplication()
            Utils.init(app)
            val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
            WzWebViewActivity.start(caller, "$host/page")
            val activity = Robolectric.buildActivity(WzWebViewActivity::class.java, shadowOf(caller).nextStartedActivity)
                .setup().get()
            val webView = activity.findViewById<WzWebView>(R.id.wzWebView).webView
            assertEquals("$host/page", shadowOf(webView).lastLoadedUrl)

            val bridge = shadowOf(webView).getJavascriptInterface(WzWebView.JS_BRIDGE_NAME) as WzWebView.JsBridge
            bridge.downloadApk("""{"url":"$host/game.apk","packageName":"com.game.demo","downloadWay":2}""")
            var install: Intent? = null
            val deadline = System.currentTimeMillis() + 10_000
            // The download is real network work, so the loop idles the looper and sleeps until the
            // install starts or ten seconds pass.
            while (install == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                install = shadowOf(app).nextStartedActivity
                if (install == null) Thread.sleep(20)
            }
            assertEquals("application/vnd.android.package-archive", install?.type)
            // The file is saved under the root path and named after the package name from the
            // payload.
            val file = File(PathHelper.getRootPath(), "com.game.demo")
            assertArrayEquals(apk, file.readBytes())
        } finally {
            server.stop(0)
        }
    }
}

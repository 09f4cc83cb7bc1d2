package com.eltaria.mi

import android.os.Looper
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** Starts the stand-in backend in-process on a free loopback port and points the app at it. */
abstract class StandInServerTest {

    /** Robolectric installs no content provider of the manifest by itself: do what a device does at start. */
    @Before
    fun installProviders() {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java, "com.eltaria.mi.FacebookInitProvider")
    }

    /** Runs the main looper until [value] gives non-null: background work (HTTP, timers) runs in real time. */
    fun <T> awaitMain(timeoutMs: Long = 10_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
        }
    }
    companion object {
        lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer.start(0)
            System.setProperty("api.base.url", server.apiBaseUrl())
            System.setProperty("translate.base.url", server.translateBaseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }
}

package com.eltaria.mi

import org.junit.AfterClass
import org.junit.BeforeClass
import server.StandInServer

/** Starts the stand-in backend in-process on a free loopback port and points the app at it. */
abstract class StandInServerTest {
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

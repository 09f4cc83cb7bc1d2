package com.eltaria.mi

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.eltaria.mi.module.mine.MineFragment
import com.eltaria.mi.module.start.WelcomeActivity
import com.eltaria.mi.network.getApiService
import com.eltaria.mi.network.getNewApiService
import com.eltaria.mi.util.CacheUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.ixnonix.common.ext.util.activityList
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StandInServer
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Base of the app's tests: the stand-in backend runs in-process on a free loopback port and the app is pointed at
 * it; the app is started as the program starts (launcher activity, then MainActivity and its nav host).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        /**
         * One server for the whole test run: the app reads its base URL once per process, and Robolectric keeps one
         * sandbox across test classes.
         */
        val server: StandInServer by lazy {
            StandInServer.start(0).also {
                System.setProperty("api.base.url", it.apiBaseUrl())
                System.setProperty("translate.base.url", it.translateBaseUrl())
            }
        }

        @BeforeClass @JvmStatic
        fun startServer() {
            server
        }
    }

    /** Robolectric installs no content provider of the manifest by itself: do what a device does at start. */
    @Before
    fun installProviders() {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java, "com.eltaria.mi.FacebookInitProvider")
    }

    /**
     * The test ends as its process would: its requests in flight are answered, the activities that it brought up are
     * closed (their timers end with them) and the IM link is logged out, so no work of this test reaches the main
     * looper, or the server, during the next.
     */
    @After
    fun endProcess() {
        // A hang-up's finish, say: the next test's call to the same partner would find the partner still busy.
        awaitMain { (listOf(getApiService(), getNewApiService()).sumOf { requestsInFlight(it) } == 0).takeIf { it } }
        activityList.reversed().filter { !it.isDestroyed }.forEach {
            // A controller for the running activity (ActivityController.of would attach it a second time).
            val screen = ActivityController::class.java.getDeclaredConstructor(Activity::class.java, Intent::class.java)
                .apply { isAccessible = true }.newInstance(it, it.intent)
            val state = (it as LifecycleOwner).lifecycle.currentState
            if (state.isAtLeast(Lifecycle.State.RESUMED)) screen.pause()
            if (state.isAtLeast(Lifecycle.State.STARTED)) screen.stop()
            screen.destroy()
        }
        NIMClient.getService(AuthService::class.java).logout()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The picture library drops a tap under 600 ms after its last one by a static clock reading that outlives the test. */
    @After
    fun forgetPictureTap() {
        Class.forName("com.luck.picture.lib.utils.DoubleUtils").getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
    }

    private fun requestsInFlight(api: Any): Int =
        ((Proxy.getInvocationHandler(api).field("this\$0") as Retrofit).callFactory() as OkHttpClient).dispatcher
            .run { runningCallsCount() + queuedCallsCount() }

    /** Runs the main looper until [value] gives non-null: background work (HTTP, timers) runs in real time. */
    fun <T> awaitMain(timeoutMs: Long = 30_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
        }
    }

    /** Starts the program from its launcher activity and returns the MainActivity it opens. */
    fun launchMain(): MainActivity {
        // Not made visible: its splash screen is kept on screen until it finishes, which never lets the looper idle.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).create().start().resume().get()
        val next: Intent = awaitMain { shadowOf(welcome).nextStartedActivity }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    fun MainActivity.nav(): NavController = Navigation.findNavController(this, R.id.host_fragment)

    /** The fragment the nav host shows now. */
    fun MainActivity.current(): Fragment =
        supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** Waits until the nav host shows destination [id] and returns its fragment. */
    fun MainActivity.awaitDestination(id: Int, timeoutMs: Long = 30_000): Fragment =
        awaitMain(timeoutMs) { if (nav().currentDestination?.id == id) current().takeIf { it.view != null } else null }

    /** The pause a person takes between taps (the app drops taps and navigations under 500 ms apart). */
    fun userPause() =
        listOf("com.ixnonix.common.ext.NavigationExtKt" to "lastNavTime", "com.ixnonix.common.ext.util.ViewExtKt" to "lastClickTime")
            .forEach { (c, f) -> Class.forName(c).getDeclaredField(f).apply { isAccessible = true }.setLong(null, 0L) }

    /** A user's tap, after a user's pause. */
    fun click(view: View) {
        userPause()
        check(view.performClick()) { "no click listener on $view" }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A user's back press from a screen opened on the main screen; returns the main screen once it shows again. */
    fun MainActivity.backToMain(): Fragment {
        userPause()
        onBackPressedDispatcher.onBackPressed()
        return awaitDestination(R.id.main_fragment)
    }

    /** Logs in and opens the Mine page from the bottom navigation. */
    fun MainActivity.openMine(account: String): MineFragment {
        val mainPage = loginWithPassword(account)
        mainPage.requireView().findViewById<BottomNavigationView>(R.id.main_bottom).selectedItemId = R.id.menu_mine
        return awaitMain { mainPage.childFragmentManager.findFragmentByTag("f3")?.takeIf { it.view != null } } as MineFragment
    }

    /** [method] [path] on the stand-in backend as the logged-in user (or [token]'s); returns the response's data. */
    fun api(path: String, method: String = "GET", token: String = CacheUtil.getLoginSussInfo()!!.token): JsonElement {
        val c = URL(server.apiBaseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer $token")
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject["data"]
    }

    /** A field of an object by reflection, declared in its class or a superclass (the server's store is package-private). */
    fun Any.field(name: String): Any? = fieldOf(name).get(this)

    fun Any.set(name: String, value: Any?) = fieldOf(name).set(this, value)

    private fun Any.fieldOf(name: String): java.lang.reflect.Field {
        var c: Class<*>? = javaClass
        while (c != null) {
            c.declaredFields.firstOrNull { it.name == name }?.let { return it.apply { isAccessible = true } }
            c = c.superclass
        }
        throw NoSuchFieldException(name)
    }

    /** A user in the stand-in server's store, by id or user name. */
    fun storeUser(key: String): Any =
        (server.field("store")!!.field("users") as Map<*, *>).values.first { it!!.field("id") == key || it.field("username") == key }!!

    /** Logs in through the account + password screen, as a user does, and returns once the main screen shows its pages. */
    fun MainActivity.loginWithPassword(account: String = "demo7", password: String = "123456"): Fragment {
        nav().navigate(R.id.action_to_account_psd_fragment)
        val login = awaitDestination(R.id.account_psd_fragment)
        login.requireView().findViewById<android.widget.EditText>(R.id.et_number).setText(account)
        login.requireView().findViewById<android.widget.EditText>(R.id.et_password).setText(password)
        shadowOf(Looper.getMainLooper()).idle()
        click(login.requireView().findViewById(R.id.tv_login))
        // As a user waits for the main pages: they show once user/me is cached.
        return awaitDestination(R.id.main_fragment).also { awaitMain<Any> { CacheUtil.getUserInfo() } }
    }
}

/** Runs the main looper, its clock moving on 100 ms a round (delayed posts run), until [value] gives non-null. */
fun <T> await(value: () -> T?): T {
    val end = System.currentTimeMillis() + 30_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        value()?.let { return it }
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

package com.eltaria.mi

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.navigation.Navigation
import com.eltaria.mi.module.start.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start: the launcher activity opens MainActivity, whose nav host shows quick login for a new user.
 * Leaves a screenshot of the screen reached in target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest : StandInServerTest() {

    @Test
    fun newUserReachesQuickLogin() {
        // Not made visible: its splash screen is kept on screen until it finishes, which never lets the looper idle.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).create().start().resume().get()
        val next: Intent = awaitMain { shadowOf(welcome).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val controller = Navigation.findNavController(main, R.id.host_fragment)
        assertEquals(R.id.quick_login_fragment, controller.currentDestination?.id)

        val root = main.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

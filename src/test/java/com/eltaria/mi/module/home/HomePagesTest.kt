package com.eltaria.mi.module.home

import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import com.eltaria.mi.AppTest
import com.eltaria.mi.MainActivity
import com.eltaria.mi.R
import com.eltaria.mi.util.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** Home page: device location, and the anti-fraud announcement the first commit keeps hidden. */
class HomePagesTest : AppTest() {

    /** Logs in as [account] and returns the Home tab's page. */
    private fun MainActivity.homePage(account: String): HomeFragment {
        loginWithPassword(account)
        return awaitMain { (current().childFragmentManager.findFragmentByTag("f0") as HomeFragment?)?.takeIf { it.view != null } }
    }

    /** A view of the home's same-city header, which HomeFragment always hides (GONE): its own click handlers are used. */
    private fun HomeFragment.header(id: Int): View = requireView().findViewById<View>(R.id.view_head).findViewById(id)

    /** Stands in for the device's geocoding service (Robolectric's Geocoder finds no address): every fix is in Paris. */
    @Implements(Geocoder::class)
    class ParisGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            mutableListOf(Address(Locale.FRANCE).apply { adminArea = "Île-de-France"; locality = "Paris"; subLocality = "Marais" })
    }

    /** Job 19: with location granted, the passive fix is geocoded, cached, and sent in hc_* headers (the server records the place). */
    @Test
    @Config(shadows = [ParisGeocoder::class])
    fun shareDeviceLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = launchMain()
        shadowOf(main.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.PASSIVE_PROVIDER).apply { latitude = 48.85; longitude = 2.35; time = System.currentTimeMillis() })
        main.homePage("demo8")
        awaitMain { CacheUtil.getString("city").takeIf { it == "Paris" } }
        assertEquals("48.85", CacheUtil.getString("latitude"))
        // A later call of the app (the Find tab's feed) carries the cached place.
        click(main.current().requireView().findViewById(R.id.menu_find))
        val me = awaitMain { storeUser("demo8").takeIf { it.field("city") == "Paris" } }
        assertEquals("Île-de-France" to "Marais", me.field("province") to me.field("region"))
        assertEquals(48.85, me.field("latitude"))
    }

    /** Job 23: the hidden header's notice icon opens the anti-fraud announcement page. */
    @Test
    fun readAntiFraudAnnouncement() {
        val main = launchMain()
        val home = main.homePage("demo7")
        click(home.header(R.id.iv_notice))
        val page = main.awaitDestination(R.id.announcement_fragment).requireView()
        assertEquals(main.getString(R.string.anti_fraud_announcement), page.findViewById<TextView>(R.id.tv_center_title).text.toString())
    }
}

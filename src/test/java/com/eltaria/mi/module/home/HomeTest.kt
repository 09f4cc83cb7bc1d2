package com.eltaria.mi.module.home

import androidx.fragment.app.Fragment
import com.eltaria.mi.AppTest
import com.eltaria.mi.MainActivity
import com.eltaria.mi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeTest : AppTest() {

    /** The page fragment at [index] of a ViewPager2 hosted by [parent] (FragmentStateAdapter tags "f<id>"). */
    private fun page(parent: Fragment, index: Int): Fragment =
        awaitMain { parent.childFragmentManager.findFragmentByTag("f$index")?.takeIf { it.view != null } }

    private fun MainActivity.homeTab(index: Int = 0): CommonTagChildFragment {
        val home = page(current(), 0) as HomeFragment
        val tab = page(home, index) as CommonTagChildFragment
        awaitMain { tab.listAdapter.data.takeIf { it.isNotEmpty() } }
        return tab
    }

    /** Job 13: the home tabs come from app/uisetting; a tab lists users from its url; a row opens the profile. */
    @Test
    fun browseHomeListsAndOpenProfile() {
        val main = launchMain()
        main.loginWithPassword("demo7")
        val tab = main.homeTab()
        awaitMain { tab.recyclerView.getChildAt(0) }
        click(tab.recyclerView.getChildAt(0))
        val other = main.awaitDestination(R.id.other_person_page_call_new_fragment)
        assertTrue(other.requireArguments().getBoolean("anchor"))
    }
}

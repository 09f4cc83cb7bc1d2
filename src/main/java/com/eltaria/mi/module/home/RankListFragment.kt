/*
 * Hosts a two-page ViewPager2 ranking screen with two tab labels and a back button. Tab clicks
 * move the pager, and the pager's page-selected callback restyles both tabs, so the styling
 * follows the pager whether the user taps or swipes. initView builds the two background drawables
 * first, then wires the listeners, then attaches the pages. The drawables must exist before any
 * page-selected callback reaches updateTabStyles.
 */
package com.eltaria.mi.module.home

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.databinding.FragmentRankListBinding
import com.eltaria.mi.ext.init
import com.eltaria.mi.viewmodel.MainViewModel
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.util.ResUtil
import com.noober.background.drawable.DrawableCreator

class RankListFragment : BaseFragment<MainViewModel, FragmentRankListBinding>(),
    View.OnClickListener {

    private var selectedBackground: Drawable? = null
    private var unselectedBackground: Drawable? = null
    /**
     * Swaps background and text color between the two tabs. Page 0 gives tvHostPlayer
     * unselectedBackground with color_773400 and tvTyrant selectedBackground with color_121720.
     * Every other position, such as 1, applies the mirror image. requireContext() means this must
     * only run while the fragment is attached.
     */
    fun updateTabStyles(position: Int) {
        when (position) {
            0 -> {
                mDatabind.tvHostPlayer.background = unselectedBackground
                mDatabind.tvTyrant.background = selectedBackground

                mDatabind.tvHostPlayer.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_773400
                    )
                )
                mDatabind.tvTyrant.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_121720
                    )
                )
            }

            else -> {
                mDatabind.tvHostPlayer.background = selectedBackground
                mDatabind.tvTyrant.background = unselectedBackground

                mDatabind.tvHostPlayer.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_121720
                    )
                )
                mDatabind.tvTyrant.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_773400
                    )
                )
            }
        }
    }


    override fun layoutId(): Int {
        return R.layout.fragment_rank_list
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens. The indices 1
        // and 0 must match the order in which initView adds the pages.
        when (v?.id) {
            R.id.back -> {
                nav().navigateUp()
            }

            R.id.tv_tyrant -> {
                mDatabind.viewPager.setCurrentItem(1)

            }

            R.id.tv_host_player -> {
                mDatabind.viewPager.setCurrentItem(0)


            }
        }
    }

    private fun initListeners() {
        mDatabind.tvTyrant.setOnClickListener(this)
        mDatabind.tvHostPlayer.setOnClickListener(this)
        mDatabind.back.setOnClickListener(this)
        // Tab styling is driven from this callback rather than from onClick, so swipes update the
        // tabs as well as taps.
        mDatabind.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabStyles(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        })
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarView(mDatabind.titleView)
            .statusBarDarkFont(isStatusBarDarkFont())
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The two drawables differ only in solid color. Two of the four corner radii are 4dp
        // converted to pixels, and the other two are square.
        selectedBackground = DrawableCreator.Builder()
            .setSolidColor(ResUtil.getColor(R.color.color_FEB63D))
            .setCornersRadius(0f, 0f, dp2px(4f), dp2px(4f))
            .build()

        unselectedBackground = DrawableCreator.Builder()
            .setSolidColor(ResUtil.getColor(R.color.color_FF8B01))
            .setCornersRadius(0f, 0f, dp2px(4f), dp2px(4f))
            .build()

        // Runs after both drawables exist, because the page callback it registers reads them
        // through updateTabStyles.
        initListeners()
        mDatabind.viewPager.init(this, fragments)
        // The add order sets the page indices: HostAnchorFragment is page 0 and TyrantFragment is
        // page 1. Both are appended after the list has been passed to init.
        fragments.add(HostAnchorFragment.newInstance())
        fragments.add(TyrantFragment.newInstance())

    }


    var fragments = ArrayList<Fragment>()
}

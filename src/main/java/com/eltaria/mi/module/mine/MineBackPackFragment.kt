/*
 * Shows the user's backpack as swipeable tabs, one tab per goods type. initView sets up the
 * toolbar and binds the pager and indicator to pageFragments and pageTitles, then requests the
 * bag. initData observes goodsList. A successful result is grouped by type into bagGiftsByType,
 * and if that map is not empty, buildPages refills the same two lists in place and notifies the
 * pager and the indicator.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.data.model.BagGiftInfo
import com.eltaria.mi.databinding.FragmentPageTitleBinding
import com.eltaria.mi.ext.bindViewPager2
import com.eltaria.mi.ext.init
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.viewmodel.request.GoodsViewModel
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.state.ResultState

class MineBackPackFragment : BaseFragment<GoodsViewModel, FragmentPageTitleBinding>() {

    private val goodsViewModel: GoodsViewModel by viewModels()

    /**
     * Keys are goodsInfo.goodsType values. Tab order follows HashMap iteration order, not the
     * order the items arrived in.
     */
    private val bagGiftsByType = hashMapOf<String, ArrayList<BagGiftInfo>>()
    private var pageFragments = arrayListOf<Fragment>()
    private var pageTitles = arrayListOf<String>()


    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.toolbar.toolbar.initClose(getString(R.string.backpack)) {
            nav().navigateUp()
        }

        mDatabind.viewPager.init(this@MineBackPackFragment,pageFragments)
        mDatabind.magicIndicator.bindViewPager2(mDatabind.viewPager,pageTitles)
        // The result is delivered later through the goodsList observer registered in initData.
        goodsViewModel.getMyBag()

    }

    override fun initData() {
        super.initData()
        goodsViewModel.goodsList.observe(this) { resultState ->
            handleGoodsListState(resultState)
        }
    }

    private fun handleGoodsListState(state: ResultState<ArrayList<BagGiftInfo>>) {
        parseState(state, {
            // Cleared on each success so a repeated load doesn't stack items on top of those from
            // the previous result.
            bagGiftsByType.clear()
            // Entries without goodsInfo are skipped, so they appear on no tab.
            it.forEach {  bagGiftInfo ->
                bagGiftInfo.goodsInfo?.let { goodsInfo ->
                    val bagGifts = bagGiftsByType[goodsInfo.goodsType] ?: ArrayList()
                    bagGifts.add(bagGiftInfo)
                    bagGiftsByType[goodsInfo.goodsType!!] = bagGifts
                }
            }


            // With an empty or all-skipped result, no pages are built and any existing tabs are
            // left unchanged.
            if (bagGiftsByType.isNotEmpty()) {
                buildPages()
            }


        })
    }

    private fun buildPages() {
        pageFragments.clear()
        pageTitles.clear()
        // Each type becomes one page and one title, in the same order. For example, "gift" gets
        // the ordinary_gift string, while an unlisted type such as "vip" is titled "vip".
        bagGiftsByType.keys.forEach {
            // Unknown types get a page titled with the raw type
            val title = when (it) {
                "gift" -> getString(R.string.ordinary_gift)
                "cashcoupon" -> getString(R.string.special_gifts)
                "gamecoin" -> getString(R.string.golden_bean_gift)
                "honor" -> getString(R.string.special_items)
                "taskcard" -> getString(R.string.task_card)
                "key" -> getString(R.string.privileged_gift)
                "game" -> getString(R.string.game)
                else -> it
            }
            if (title != null) {
                pageTitles.add(title)
            }
            val bagGifts = bagGiftsByType[it]
            pageFragments.add(MyBagFragment.newInstance(it, bagGifts))
        }

        mDatabind.magicIndicator.navigator.notifyDataSetChanged()
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
        // buildPages only runs with a non-empty map, so this is at least 1, which ViewPager2
        // requires. Keeping every page offscreen avoids recreating tab fragments on swipe.
        mDatabind.viewPager.offscreenPageLimit = pageFragments.size
    }

    override fun initImmersionBar() {

  ImmersionBar.with(this)
            .titleBar(mDatabind.toolbar.toolbar)
            .statusBarDarkFont(isStatusBarDarkFont())
            .init()
    }


    override fun layoutId() = R.layout.fragment_page_title

}

/*
 * Shows one gift tab as pages of eight gifts, with a dot indicator under the pager. The gift list
 * comes from one of two places. If newInstance was given a list, it is used as given. Otherwise
 * the bag request on GoodsViewModel runs, and the observer filters its result by scene before
 * display. Either path fills keyBoardInfoList and then calls initGiftData, which wraps each gift
 * with this tab's index, builds the pager adapter and then the navigator. A chosen gift is not
 * returned to the caller directly but posted on the "selectGift" LiveDataBus channel.
 */
package com.eltaria.mi.module.message.gift

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.data.enum_.GiftSceneEnum
import com.eltaria.mi.data.model.GoodsInfo
import com.eltaria.mi.data.model.KeyBoardInfo
import com.eltaria.mi.databinding.FragmentGiftClassBinding
import com.eltaria.mi.module.message.gift.optimize.GiftWrapper
import com.eltaria.mi.module.message.gift.optimize.LiveGiftPagerAdapter
import com.eltaria.mi.module.message.gift.optimize.OnCommonGiftSelectedListener
import com.eltaria.mi.viewmodel.MainViewModel
import com.eltaria.mi.viewmodel.request.GoodsViewModel
import com.eltaria.mi.widget.ScaleCircleNavigator
import com.ixnonix.common.callback.livedata.event.LiveDataBus
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.util.ResUtil
import kotlin.math.ceil
import net.lucode.hackware.magicindicator.ViewPagerHelper

class GiftClassFragment : BaseFragment<MainViewModel, FragmentGiftClassBinding>() {

    /**
     * Scoped to this fragment, so each tab instance makes and observes its own bag request.
     */
    private val goodsViewModel: GoodsViewModel by viewModels()

    /**
     * 直播间礼物适配器
     */
    private var pagerAdapter: LiveGiftPagerAdapter? =
        null

    /**
     * Gifts handed in through the arguments; when present, the bag request is skipped and no scene
     * filtering is applied.
     */
    private var bagGiftList: ArrayList<GoodsInfo>? = null

    /**
     * Gift scene string from the arguments; the observer compares it with GiftSceneEnum values to
     * decide which gifts to drop.
     */
    private var title: String? = ""

    /**
     * Tab index from the arguments, copied onto every GiftWrapper by wrapGifts.
     */
    private var type: Int? = 0
    /**
     * Gifts currently shown; cleared and refilled on each successful bag result, so a repeated
     * result replaces the list rather than appending to it.
     */
    private var keyBoardInfoList: ArrayList<KeyBoardInfo>? = null

    var selectedGift: GiftWrapper? = null

    companion object {
        fun newInstance(
            index: Int,
            giftScene: String?,
            giftList: ArrayList<GoodsInfo>?
        ): GiftClassFragment {
            // The keys written here must match the ones read back in initView.
            val args = Bundle()
            args.putInt("type", index)
            args.putString("title", giftScene)
            args.putParcelableArrayList("bagGiftList", giftList)
            val fragment = GiftClassFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments nothing is loaded and the pager stays empty.
        val arguments = arguments ?: return
        bagGiftList = arguments.getParcelableArrayList("bagGiftList")
        title = arguments.getString("title")
        type = arguments.getInt("type")
        keyBoardInfoList = ArrayList<KeyBoardInfo>()
        if (bagGiftList != null) {
            keyBoardInfoList?.addAll(bagGiftList!!)
            initGiftData()
        }else{
            // The result arrives through goodsList and is handled in createObserver.
            goodsViewModel.getMyBag()
        }
    }

    override fun createObserver() {
        super.createObserver()
        goodsViewModel.goodsList.observe(this) {
            parseState(
                it,
                {
                    // Filters in place through the iterator so elements can be removed while
                    // walking the list. For example, with title CHAT_ROOM a gift allowed only in
                    // IM_AND_YUAN_BAR is dropped, while one allowed in CHAT_ROOM stays.
                    val iterator = it.iterator()

                    while (iterator.hasNext()) {
                        val (_, item) = iterator.next()
                        // Gifts whose scene is NONE are dropped in every tab.
                        if (TextUtils.equals(item?.allowScene,GiftSceneEnum.NONE.value)){
                            iterator.remove()
                        }

                        if (TextUtils.equals(title,GiftSceneEnum.CHAT_ROOM.value)&& TextUtils.equals(item?.allowScene,GiftSceneEnum.IM_AND_YUAN_BAR.value)){
                            iterator.remove()
                        }
                        if (TextUtils.equals(title,GiftSceneEnum.IM_AND_YUAN_BAR.value)){
                            //缘吧 IM只能送普通礼物的
                            if (TextUtils.equals(item?.allowScene,GiftSceneEnum.CHAT_ROOM.value)) {
                                iterator.remove()
                            }
                        }
                    }

                    // Reuses the list built in initView when one exists.
                    if (keyBoardInfoList == null){
                        keyBoardInfoList = ArrayList<KeyBoardInfo>()
                    }else{
                        keyBoardInfoList!!.clear()
                    }

                    keyBoardInfoList!!.addAll(it)

                    initGiftData()
                }
            )
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_gift_class
    }

    /**
     * Returns an empty list for null input, which gives zero pages.
     */
    private fun wrapGifts(giftList: List<KeyBoardInfo>?): ArrayList<GiftWrapper> {
        val result = ArrayList<GiftWrapper>()
        if (giftList != null) {
            for (item in giftList) {
                val wrapper = GiftWrapper()
                wrapper.keyBoardInfo = item
                wrapper.index = type!!
                result.add(wrapper)
            }
        }
        return result
    }

    private fun initGiftData() {
        val giftWrapperList = wrapGifts(keyBoardInfoList)
        // Rounds up to whole pages: 10 gifts give 2, 16 give 2, 5
        // give 1.
        val pageCount = ceil(giftWrapperList.size / 8.0).toInt()
        // Null when the fragment has no context; the pager then gets no adapter, and the listener
        // and navigator steps are skipped. The 8 passed here is the same page size used for
        // pageCount.
        pagerAdapter = context?.let {
            LiveGiftPagerAdapter(
                it,
                giftWrapperList,
                8,
                4
            )
        }
        mDatabind.vp_gift.adapter = pagerAdapter
        pagerAdapter?.setOnCommonGiftSelectedListener(object : OnCommonGiftSelectedListener {
            override fun onGiftSelected(
                keyBoardInfo: GiftWrapper?,
                position: Int
            ) {
                // Posts the chosen wrapper to the shared channel; postValue hands it to observers
                // later on the main thread.
                LiveDataBus.get().with("selectGift")
                    .postValue(keyBoardInfo)
            }

        })
        pagerAdapter?.let { initNavigator(it.count) }
        // Keeps every page alive instead of recreating pages on swipes; for an empty list
        // pageCount is 0, which ViewPager raises to its minimum of 1.
        mDatabind.vp_gift.offscreenPageLimit = pageCount
    }

    /**
     * Count is the adapter's page count, giving one dot per page.
     */
    private fun initNavigator(count: Int) {
        var navigator: ScaleCircleNavigator? = null
        context?.let {
            navigator = ScaleCircleNavigator(it)
            navigator?.setCircleCount(count)
            navigator?.setNormalCircleColor(Color.LTGRAY)
            navigator?.setSelectedCircleColor(
                ResUtil.getColor(R.color.color_EF1263)
            )
            navigator?.setCircleClickListener(object :
                ScaleCircleNavigator.OnCircleClickListener {
                override fun onCircleClick(index: Int) {
                    // Tapping a dot jumps the pager to that page.
                    mDatabind.vp_gift.currentItem = index
                }

            })
        }
        mDatabind.frag_gift_pager_tab.navigator = navigator
        // Keeps the dots in step with swipes on the pager.
        ViewPagerHelper.bind(mDatabind.frag_gift_pager_tab, mDatabind.vp_gift)

    }

}

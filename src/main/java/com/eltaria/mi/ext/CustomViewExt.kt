/*
 * Extension and helper functions that wire tab strips to ViewPager2 pages and style small status
 * views such as grade badges, online labels and verification tags. Each MagicIndicator binder
 * follows the same sequence: build a CommonNavigator, give it an adapter that makes one title view
 * per string in mStringList plus an optional indicator, install it as the indicator's navigator,
 * then register a ViewPager2 callback that forwards scroll and selection events so the strip
 * tracks swipes. The status helpers are stateless and set visibility, text and background on the
 * view they are given. setShowLock alone reads the cached user from CacheUtil.
 */
package com.eltaria.mi.ext

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.eltaria.mi.R
import com.eltaria.mi.module.find.FindFragment
import com.eltaria.mi.module.home.HomeFragment
import com.eltaria.mi.module.message.MessageFragment
import com.eltaria.mi.module.mine.MineFragment
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.widget.viewpager.ScaleTransitionPagerTitleView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixnonix.common.base.appContext
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.sp2px
import com.ixnonix.common.ext.util.toHtml
import com.ixnonix.common.util.ResUtil
import com.ixnonix.common.util.ViewUtil
import com.noober.background.drawable.DrawableCreator
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Binds a full-width strip of clipping titles to viewPager with no indicator line. Tapping a title
 * and selecting a page both switch the pager and report the index to action.
 */
fun MagicIndicator.bindViewClipPager(viewPager: ViewPager2, mStringList: List<String> = arrayListOf(), action: (index: Int) -> Unit = {}) {
    // The navigator is built with the application context, not the indicator's own context. Only
    // the title views use the context the adapter is given.
    val commonNavigator = CommonNavigator(appContext)
    // Adjust mode spreads the titles across the indicator's width rather than letting them scroll.
    commonNavigator!!.isAdjustMode = true
    commonNavigator!!.adapter = object : CommonNavigatorAdapter() {
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val clipPagerTitleView = ClipPagerTitleView(context)
            // The index runs from 0 to getCount() - 1, so it always falls within mStringList.
            clipPagerTitleView.text = mStringList!![index]
            clipPagerTitleView.setTextColor(ContextCompat.getColor(this@bindViewClipPager.context, R.color.white))
            // Unlike bindViewClipPager18Live, the clip color here is a raw int literal rather than
            // a color resource.
            clipPagerTitleView.setClipColor(-0x10ed9d)
            clipPagerTitleView.textSize = sp2px(18f)
            // Tapping a title jumps the pager to that page and then calls action with the same
            // index.
            clipPagerTitleView.setOnClickListener {
                viewPager.currentItem = index
                action(index)
            }
            return clipPagerTitleView
        }

        override fun getCount(): Int {
            return mStringList!!.size
        }

        // A null indicator means nothing is drawn under the titles, and the clip coloring alone
        // marks the selected tab.
        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }

    }
    // The navigator must be installed before the callbacks below fire, because they forward events
    // into it.
    this@bindViewClipPager.navigator = commonNavigator
    // The indicator has no link to the pager on its own. Forwarding every state change, scroll
    // offset and selection is what moves the highlight while the user swipes.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewClipPager.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewClipPager.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewClipPager.onPageSelected(position)
            // When a title tap changes the page, action runs once from the click listener and
            // again here, once the pager reports the new selection.
            action(position)
        }
    })
}

/**
 * Same wiring as bindViewClipPager, with text and clip colors taken from color resources.
 */
fun MagicIndicator.bindViewClipPager18Live(viewPager: ViewPager2, mStringList: List<String> = arrayListOf(), action: (index: Int) -> Unit = {}) {
    val commonNavigator = CommonNavigator(appContext)
    commonNavigator!!.isAdjustMode =true
    commonNavigator!!.adapter = object : CommonNavigatorAdapter() {
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val clipPagerTitleView = ClipPagerTitleView(context)
            clipPagerTitleView.text = mStringList!![index]
            clipPagerTitleView.setTextColor(ContextCompat.getColor(this@bindViewClipPager18Live.context, R.color.color_a5a5a5))
            clipPagerTitleView.setClipColor(ContextCompat.getColor(this@bindViewClipPager18Live.context,R.color.color_FF5F4F))
            clipPagerTitleView.textSize = sp2px(18f)
            clipPagerTitleView.setOnClickListener {
                viewPager.currentItem = index
                action(index)
            }
            return clipPagerTitleView

        }

        override fun getCount(): Int {
            return mStringList!!.size
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }

    }
    this@bindViewClipPager18Live.navigator = commonNavigator

    viewPager.registerOnPageChangeCallback( object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewClipPager18Live.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewClipPager18Live.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewClipPager18Live.onPageSelected(position)
            action(position)
        }
    })
}

/**
 * Builds a strip of bold HTML titles with a white pill behind the selected one. The caller chooses
 * adjust mode, which is off by default, so the titles scroll.
 */
fun MagicIndicator.bindViewPager18Chat(viewPager: ViewPager2, mStringList: List<String> = arrayListOf(), adjustMode: Boolean = false, action: (index: Int) -> Unit = {}) {
    val commonNavigator = CommonNavigator(appContext)
    commonNavigator!!.isAdjustMode = adjustMode
    // The 10dp left padding is converted to pixels when the strip is built.
    commonNavigator!!.leftPadding = dp2px(10f)
    commonNavigator!!.adapter = object : CommonNavigatorAdapter() {
        override fun getIndicator(context: Context): IPagerIndicator {
            // WrapPagerIndicator fills a shape that wraps the selected title, and its white fill
            // sets off the orange selected text.
            val indicator = WrapPagerIndicator(context)
            indicator.fillColor = Color.parseColor("#FFFFFF")
            return indicator
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView = SimplePagerTitleView(context)
            simplePagerTitleView.setTypeface(null, Typeface.BOLD)
            // Each title is parsed with toHtml, so list entries may hold markup that styles the
            // tab text.
            simplePagerTitleView.text = mStringList!![index].toHtml()
            simplePagerTitleView.normalColor = Color.parseColor("#FFFFFF")
            simplePagerTitleView.selectedColor = Color.parseColor("#FF8B21")
            simplePagerTitleView.setOnClickListener {
                viewPager.currentItem = index
                action(index)
            }
            return simplePagerTitleView

        }

        override fun getCount(): Int {
            return mStringList!!.size
        }

    }
    this@bindViewPager18Chat.navigator = commonNavigator

    viewPager.registerOnPageChangeCallback( object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPager18Chat.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPager18Chat.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPager18Chat.onPageSelected(position)
            action(position)
        }
    })
}

/**
 * Same layout as bindViewPager18Chat with a different palette: grey unselected text, white
 * selected text and a red-orange pill behind it.
 */
fun MagicIndicator.bindViewPager18Love(viewPager: ViewPager2, mStringList: List<String> = arrayListOf(), adjustMode: Boolean = false, action: (index: Int) -> Unit = {}) {
    val commonNavigator = CommonNavigator(appContext)
    commonNavigator!!.isAdjustMode = adjustMode
    commonNavigator!!.leftPadding = dp2px(10f)
    commonNavigator!!.adapter = object : CommonNavigatorAdapter() {
        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = WrapPagerIndicator(context)
            indicator.fillColor = Color.parseColor("#FF5F4F")
            return indicator
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView = SimplePagerTitleView(context)
            simplePagerTitleView.setTypeface(null, Typeface.BOLD)
            simplePagerTitleView.text = mStringList!![index].toHtml()
            simplePagerTitleView.normalColor = Color.parseColor("#979797")
            simplePagerTitleView.selectedColor = Color.parseColor("#FFFFFF")
            simplePagerTitleView.setOnClickListener {
                viewPager.currentItem = index
                action(index)
            }
            return simplePagerTitleView

        }

        override fun getCount(): Int {
            return mStringList!!.size
        }

    }
    this@bindViewPager18Love.navigator = commonNavigator

    viewPager.registerOnPageChangeCallback( object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPager18Love.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPager18Love.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPager18Love.onPageSelected(position)
            action(position)
        }
    })
}

/**
 * Writes a grade label into view for anchors only. Grades 1 to 9 each have their own label, and
 * every other value, including 0 and negatives, falls through to the default label.
 */
fun setGradeStr(isAnchor: Boolean, grade: Int, view: TextView) {
    if (isAnchor) {
        view.text = when (grade){
            1 ->"一星"
            2->"二星"
            3->"三星"
            4->"四星"
            5->"五星"
            6->"六星"
            7->"七星"
            8->"女神"
            9->"女王"
            else ->"新秀"
        }
    }else{
        // Non-anchors get empty text, but the view stays visible.
        view.text = ""
    }
}

/**
 * Shows a grade badge as the view's background. Anchors always get the single anchor badge
 * whatever the grade, while other users get the badge for grades 1 to 9 and the view is hidden
 * otherwise.
 */
fun setGrade(isAnchor: Boolean, grade: Int?, view: View) {
    // Visibility is reset first, so a view hidden on an earlier call, for example a recycled list
    // row, shows again when the new grade has a badge.
    view.setVisibility(View.VISIBLE)
    if (isAnchor) {
        view.setBackgroundResource(R.drawable.ic_anchor_grade)
    } else {
        // A null grade matches none of these equality checks and reaches the final else, so it
        // hides the view just like 0 does.
        if (grade == 0) {
            view.setVisibility(View.GONE)
        } else if (grade == 1) {
            view.setBackgroundResource(R.drawable.ic_user_grade_1)
        } else if (grade == 2) {
            view.setBackgroundResource(R.drawable.ic_user_grade_2)
        } else if (grade == 3) {
            view.setBackgroundResource(R.drawable.ic_user_grade_3)
        } else if (grade == 4) {
            view.setBackgroundResource(R.drawable.ic_user_grade_4)
        } else if (grade == 5) {
            view.setBackgroundResource(R.drawable.ic_user_grade_5)
        } else if (grade == 6) {
            view.setBackgroundResource(R.drawable.ic_user_grade_6)
        } else if (grade == 7) {
            view.setBackgroundResource(R.drawable.ic_user_grade_7)
        } else if (grade == 8) {
            view.setBackgroundResource(R.drawable.ic_user_grade_8)
        } else if (grade == 9) {
            view.setBackgroundResource(R.drawable.ic_user_grade_9)
        } else {
            view.setVisibility(View.GONE)
        }
    }
}

/**
 * Shows the lock icon only when the cached user is not an anchor and isShowLuck is true. Anchors
 * always have it hidden.
 */
fun setShowLock(isShowLuck: Boolean, view: ImageView) {
    val userInfo = CacheUtil.getUserInfo()
    // With no cached user, the view's visibility is left exactly as it was.
    if (userInfo !=null){
        // The comparison with true also treats a null anchor flag as a non-anchor.
        if (userInfo!!.anchor == true) {
            view.setVisibility(View.GONE)
        } else {
            if (isShowLuck){
                view.setVisibility(View.VISIBLE)
            }else{
                view.setVisibility(View.GONE)
            }
        }
    }
}

/**
 * Sets up the main five-page container owned by fragment. Swiping is disabled, so pages change
 * only when code sets currentItem.
 */
fun ViewPager2.initMain(fragment: Fragment): ViewPager2 {
    this.isUserInputEnabled = false
    // A limit of 5 lets all pages stay created next to the current one, so switching tabs does not
    // rebuild them.
    this.offscreenPageLimit = 5
    this.adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return 5
        }

        override fun createFragment(position: Int): Fragment {
            // Positions 0 to 3 map to their own fragment types. Position 4 and any other value
            // reach the else branch and get a new HomeFragment.
            return when (position) {
                0 -> {
                    HomeFragment()
                }

                1 -> {
                    FindFragment()
                }

                2 -> {
                    MessageFragment()
                }

                3 -> {
                    MineFragment()
                }

                else -> {
                    HomeFragment()
                }
            }

        }
    }
    return this
}

/**
 * Shows a caller-built list of fragments under fragment's lifecycle. Swiping can be turned off
 * with isUserInputEnabled.
 */
fun ViewPager2.init(fragment: Fragment, fragments: ArrayList<Fragment>, isUserInputEnabled: Boolean = true): ViewPager2 {
    this.isUserInputEnabled = isUserInputEnabled
    this.adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            // The count is read from the list each time the adapter asks for it.
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the stored instance at that position rather than creating a new one.
            return fragments[position]
        }
    }
    return this
}

/**
 * Sets the toolbar's own title and returns the toolbar, so calls can be chained.
 */
fun Toolbar.init(titleStr: String = ""): Toolbar {
    this.title = titleStr
    return this
}

/**
 * Gives the toolbar a navigation icon, white left arrow by default, that passes the toolbar to
 * onBack when tapped. The title goes into a centered TextView, not the toolbar's own title.
 */
fun Toolbar.initClose(titleStr: String = "", @DrawableRes backImg: Int = R.drawable.icon_left_white, onBack: (toolbar: Toolbar) -> Unit): Toolbar {
    this.setNavigationIcon(backImg)
    this.setNavigationOnClickListener {
        onBack(this)
    }
    // The toolbar's layout must contain tv_center_title, or setTitleCenter has no view to write
    // into.
    setTitleCenter(this, titleStr)
    return this
}

/**
 * Passes each selected item's id to the action and returns true, so the tapped item is displayed
 * as selected.
 */
fun BottomNavigationView.init(navigationItemSelectedAction: (menuItemId: Int) -> Unit): BottomNavigationView {
    this.setOnNavigationItemSelectedListener { item ->
        navigationItemSelectedAction(item.itemId)
        return@setOnNavigationItemSelectedListener true
    }
    return this
}

/**
 * Turns off long-press on bottom navigation items. The i-th id is looked up only inside the i-th
 * child of the menu view.
 */
fun BottomNavigationView.interceptLongClick(vararg ids: Int) {
    // The first child of BottomNavigationView is taken to be the menu view that holds one child
    // per item.
    val bottomNavigationMenuView = this.getChildAt(0) as ViewGroup
    repeat(ids.size) {
        // There must be at least ids.size item children, and each must contain its matching id, or
        // the lookup fails.
        val mIconView = bottomNavigationMenuView.getChildAt(it).findViewById<View>(ids[it])
        // Returning true consumes the long-press, so the view does no default long-press handling.
        mIconView.setOnLongClickListener { true }
    }
}

/**
 * Writes titleStr into the toolbar's tv_center_title, leaving the toolbar's built-in title
 * unchanged.
 */
fun setTitleCenter(toolbar: Toolbar,titleStr: String) {
    val tvCenterTitle = toolbar.findViewById<TextView>(R.id.tv_center_title)
    tvCenterTitle.text = titleStr
}

/**
 * Builds scaling titles with a fixed-width rounded line under the selected one, using grey
 * unselected and white selected text. Forwarding and action calls match the other binders.
 */
fun MagicIndicator.bindViewPager2(viewPager: ViewPager2, mStringList: List<String> = arrayListOf(), adjustMode: Boolean = false, action: (index: Int) -> Unit = {}) {

    val commonNavigator = CommonNavigator(appContext)
    commonNavigator!!.isAdjustMode = adjustMode
    commonNavigator!!.adapter = object : CommonNavigatorAdapter() {
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {

            // The title view is built with the application context, and its text size is set in sp
            // units as 16.
            val simplePagerTitleView = ScaleTransitionPagerTitleView(appContext)
            simplePagerTitleView.text = mStringList!![index].toHtml()
            simplePagerTitleView.textSize=16f
            simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.color_A9A9A9)
            simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.white)
            simplePagerTitleView.setOnClickListener {
                viewPager.currentItem = index
                action(index)
            }

            return simplePagerTitleView
        }

        override fun getCount(): Int {
            return mStringList!!.size
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY //指示器的样式

            indicator.lineHeight = UIUtil.dip2px(appContext,3.0).toFloat() //指示器的高度
            indicator.lineWidth = UIUtil.dip2px(appContext,30.0).toFloat()  //指示器的宽度
            indicator.yOffset = UIUtil.dip2px(appContext,2.0).toFloat()
            indicator.roundRadius = UIUtil.dip2px(appContext,6.0).toFloat() //指示器的圆角大小

            // The line's start edge follows an accelerate curve and its end edge a decelerate
            // curve, so the two edges move at different rates and the line stretches mid-swipe.
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)

            indicator.setColors(ContextCompat.getColor(context,R.color.white))

            return indicator
        }

    }
    this@bindViewPager2.navigator = commonNavigator

    viewPager.registerOnPageChangeCallback( object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPager2.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPager2.onPageSelected(position)
            action(position)
        }
    })
}

/**
 * Same structure as bindViewPager2 with a white-to-purple title palette and a 4dp teal line lifted
 * 13dp from the bottom.
 */
fun MagicIndicator.bindViewPager2LoveChat(viewPager: ViewPager2, mStringList: List<String> = arrayListOf(), adjustMode: Boolean = false, action: (index: Int) -> Unit = {}) {

    val commonNavigator = CommonNavigator(appContext)
    commonNavigator!!.isAdjustMode = adjustMode
    commonNavigator!!.adapter = object : CommonNavigatorAdapter() {
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {

            val simplePagerTitleView = ScaleTransitionPagerTitleView(appContext)
            simplePagerTitleView.text = mStringList!![index].toHtml()
            simplePagerTitleView.textSize=16f
            simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.white)
            simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.color_8F0ED1)
            simplePagerTitleView.setOnClickListener {
                viewPager.currentItem = index
                action(index)
            }
            return simplePagerTitleView
        }

        override fun getCount(): Int {
            return mStringList!!.size
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY //指示器的样式

            indicator.lineHeight = UIUtil.dip2px(appContext,4.0).toFloat() //指示器的高度
            indicator.lineWidth = UIUtil.dip2px(appContext,30.0).toFloat()  //指示器的宽度
            indicator.yOffset = UIUtil.dip2px(appContext,13.0).toFloat()
            indicator.roundRadius = UIUtil.dip2px(appContext,6.0).toFloat() //指示器的圆角大小

            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)

            indicator.setColors(ContextCompat.getColor(context,R.color.color_84DBD9))

            return indicator
        }

    }
    this@bindViewPager2LoveChat.navigator = commonNavigator
    viewPager.registerOnPageChangeCallback( object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPager2LoveChat.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPager2LoveChat.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPager2LoveChat.onPageSelected(position)
            action(position)
        }
    })
}

/**
 * Shows a status tag with a colored background and light text. "free" and "busy" get their own
 * colors, and any other value, including null, gets the grey third label.
 */
fun setOnlineStr(onlineStr: String?, roundTextView: TextView) {
    roundTextView.visibility =View.VISIBLE
    // TextUtils.equals accepts a null onlineStr, which never matches either literal and so falls
    // to the else branch.
    if (TextUtils.equals(onlineStr , "free")){
        roundTextView.text = "空闲"
        // Corners are set twice: first one 12dp radius for all corners, then a separate radius for
        // each corner, using 5dp and 0dp values.
        roundTextView.background =  DrawableCreator.Builder()
            .setCornersRadius(dp2px(12F))
            .setSolidColor(ResUtil.getColor(R.color.color_0CD19D))
            .setStrokeColor(ResUtil.getColor(R.color.color_0CD19D))
            .setStrokeWidth(dp2px(0.5F))
            .setCornersRadius(dp2px(5F),dp2px(0F),dp2px(0F),dp2px(5F))
            .build()
        roundTextView.setTextColor(ResUtil.getColor(R.color.color_EDDCDC))
    }else if (TextUtils.equals(onlineStr ,"busy")) {
        roundTextView.background = DrawableCreator.Builder()
            .setCornersRadius(dp2px(12F))
            .setSolidColor(ResUtil.getColor(R.color.color_F51623))
            .setStrokeColor(ResUtil.getColor(R.color.color_F51623))
            .setStrokeWidth(dp2px(0.5F))
            .setCornersRadius(dp2px(5F), dp2px(0F), dp2px(0F), dp2px(5F))
            .build()
        roundTextView.setTextColor(ResUtil.getColor(R.color.color_EDDCDC))
        roundTextView.text = "在忙"
    }else {
        roundTextView.background = DrawableCreator.Builder()
            .setCornersRadius(dp2px(12F))
            .setSolidColor(ResUtil.getColor(R.color.color_CECECE))
            .setStrokeColor(ResUtil.getColor(R.color.color_CECECE))
            .setStrokeWidth(dp2px(0.5F))
            .setCornersRadius(dp2px(5F), dp2px(0F), dp2px(0F), dp2px(5F))
            .build()
        roundTextView.setTextColor(ResUtil.getColor(R.color.color_EDDCDC))
        roundTextView.text = "离线"
    }
}

/**
 * Shows view only when the flag is true and hides it otherwise, without changing its text.
 */
fun setShowRealPersonAuth(realPersonAuth: Boolean, view: TextView) {
    if (realPersonAuth){
        view.visibility =View.VISIBLE
    }else{
        view.visibility =View.GONE
    }
}

/**
 * Same visibility rule as setShowRealPersonAuth, driven by the true-face flag.
 */
fun setShowTrueFaceAuthok(truefaceauthok: Boolean, view: TextView) {
    if (truefaceauthok){
        view.visibility =View.VISIBLE
    }else{
        view.visibility =View.GONE
    }
}

/**
 * When shown, the text is also reset from a string resource. When hidden, the existing text is
 * left alone.
 */
fun setShowImgReal(headerImgReal: Boolean, view: TextView) {
    if (headerImgReal){
        view.visibility =View.VISIBLE
        view.text = appContext.getResources().getString(R.string.text_true_face)
    }else{
        view.visibility =View.GONE
    }
}

/**
 * Null or empty addresses hide the view. Any other value is shown as the text, as given.
 */
fun setShowUserAddress(userAddress: String?, view: TextView) {
    if (!TextUtils.isEmpty(userAddress)){
        view.visibility =View.VISIBLE
        view.text = userAddress
    }else{
        view.visibility =View.GONE
    }
}

/**
 * Shows a pill-shaped status label with localized text. "free" and "busy" are matched exactly, and
 * everything else is treated as offline. The position argument is not read.
 */
fun showOnline(onlineStr: String, textView: TextView, position: Int) {
    ViewUtil.setVisible(textView)
    if (TextUtils.equals(onlineStr , "free")){
        textView.text = ResUtil.getString(R.string.idle)
        textView.background = DrawableCreator.Builder()
            .setCornersRadius(dp2px(12F))
            .setSolidColor(ResUtil.getColor(R.color.color_44D7B6))
            .setStrokeColor(ResUtil.getColor(R.color.white))
            .setStrokeWidth(dp2px(0.5F))
            .build()
        textView.setTextColor(ResUtil.getColor(R.color.white))
    }else if (TextUtils.equals(onlineStr ,"busy")) {
        textView.text = ResUtil.getString(R.string.busy)
        textView.background = DrawableCreator.Builder()
            .setCornersRadius(dp2px(12F))
            .setSolidColor(ResUtil.getColor(R.color.color_EA3F4D))
            .setStrokeColor(ResUtil.getColor(R.color.white))
            .setStrokeWidth(dp2px(0.5F))
            .build()
        textView.setTextColor(ResUtil.getColor(R.color.white))
    }else {
        textView.text = ResUtil.getString(R.string.offline)
        textView.background = DrawableCreator.Builder()
            .setCornersRadius(dp2px(12F))
            .setSolidColor(ResUtil.getColor(R.color.color_999999))
            .setStrokeColor(ResUtil.getColor(R.color.color_CECECE))
            .setStrokeWidth(dp2px(0.5F))
            .build()
        textView.setTextColor(ResUtil.getColor(R.color.white))
    }
}

/**
 * Colors the text view's 16dp-rounded background by status, with no text change: "free" and "busy"
 * get their own fills, and everything else gets grey. The position argument is not read.
 */
fun showOnlineCircle(onlineStr: String, textView: TextView, position: Int) {
    ViewUtil.setVisible(textView)
    if (TextUtils.equals(onlineStr , "free")){
        textView.background = DrawableCreator.Builder()
            .setCornersRadius(dp2px(16F))
            .setSolidColor(ResUtil.getColor(R.color.color_0CD19D))
            .setStrokeColor(ResUtil.getColor(R.color.white))
            .setStrokeWidth(dp2px(0.5F))
            .build()
    }else if (TextUtils.equals(onlineStr ,"busy")) {
        textView.background = DrawableCreator.Builder()
            .setCornersRadius(dp2px(16F))
            .setSolidColor(ResUtil.getColor(R.color.color_F51623))
            .setStrokeColor(ResUtil.getColor(R.color.white))
            .setStrokeWidth(dp2px(0.5F))
            .build()
    }else {
        textView.background = DrawableCreator.Builder()
            .setCornersRadius(dp2px(16F))
            .setSolidColor(ResUtil.getColor(R.color.color_CECECE))
            .setStrokeColor(ResUtil.getColor(R.color.white))
            .setStrokeWidth(dp2px(0.5F))
            .build()
    }
}

/**
 * Builds a segmented-style strip: a rounded background behind all titles and a filled block 30dp
 * tall behind the selected one. Both title colors are white, so only the block marks the
 * selection.
 */
fun MagicIndicator.bindViewPagerDateLove(viewPager: ViewPager2, mStringList: List<String> = arrayListOf(), adjustMode: Boolean = false, action: (index: Int) -> Unit = {}) {
    val commonNavigator = CommonNavigator(appContext)
    commonNavigator!!.isAdjustMode = adjustMode
    // The background is set on the navigator, so it sits behind both the titles and the indicator.
    commonNavigator!!.setBackgroundResource(R.drawable.round_indicator_bg)
    commonNavigator!!.adapter = object : CommonNavigatorAdapter() {
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView = SimplePagerTitleView(context)
            simplePagerTitleView.setTypeface(null, Typeface.BOLD)
            simplePagerTitleView.text = mStringList!![index].toHtml()
            simplePagerTitleView.normalColor = Color.parseColor("#FFFFFF")
            simplePagerTitleView.selectedColor = Color.parseColor("#FFFFFF")
            simplePagerTitleView.setOnClickListener {
                viewPager.currentItem = index
                action(index)
            }
            return simplePagerTitleView

        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // Example at 3x density: height is 90px and border is 3px, so lineHeight is 90 - 6 =
            // 84px and the block sits 3px above the bottom, leaving a 3px gap at the top and
            // bottom.
            val height: Int = dp2px(30f)
            // 1dp 边距，指示器上下各留一份
            val border: Float = UIUtil.dip2px(context, 1.0).toFloat()
            indicator.lineHeight = height - 2 * border
            indicator.roundRadius = dp2px(4f).toFloat()
            indicator.yOffset = border
            indicator.setColors(Color.parseColor("#227F5D"))
            return indicator
        }

        override fun getCount(): Int {
            return mStringList!!.size
        }

    }
    this@bindViewPagerDateLove.navigator = commonNavigator


    // Forwards pager events to the indicator as the other binders do, so the block slides with the
    // swipe.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPagerDateLove.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPagerDateLove.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPagerDateLove.onPageSelected(position)
            action(position)
        }
    })
}

/*
 * Base PagerAdapter whose page views are built by a subclass's getView. Each view is added to the
 * container at full size when instantiated and removed when destroyed, and the view itself serves
 * as the page key.
 */
package com.eltaria.mi.module.message.gift.optimize

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * @Description viewpager可共用的PagerAdapter
 */
abstract class BasePagerAdapter<T>(// 分页数据
	var mDataList: List<T>?
) : PagerAdapter() {
	override fun isViewFromObject(view: View, `object`: Any): Boolean {
		return view === `object`
	}

	override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
		container.removeView(`object` as View)
	}

	// 缓存加载的布局
	override fun instantiateItem(container: ViewGroup, position: Int): Any {
		val assignView = getView(position, container)
		try {
			// -1, -1 are MATCH_PARENT width and height; any exception from adding is swallowed and
			// the view is still returned.
			container.addView(assignView, -1, -1)
		} catch (e: Exception) {
		}
		return assignView
	}

	// 抽象方法获取对应的view，所有的数据操作均在直接继承此父类的子类中实现
	abstract fun getView(position: Int, viewGroup: ViewGroup?): View
	override fun getCount(): Int {
		return if (mDataList == null) 0 else mDataList!!.size
	}

	override fun getItemPosition(`object`: Any): Int {
		// POSITION_NONE makes notifyDataSetChanged rebuild every page.
		return POSITION_NONE
	}
}

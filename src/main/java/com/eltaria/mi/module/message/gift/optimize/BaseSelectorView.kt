/*
 * A plain FrameLayout with the three standard view constructors and no behaviour of its own, so it
 * can be created from code or from layouts.
 */
package com.eltaria.mi.module.message.gift.optimize

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class BaseSelectorView : FrameLayout {

	constructor(context: Context) : super(context)
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
		context, attrs, defStyle
	)

}

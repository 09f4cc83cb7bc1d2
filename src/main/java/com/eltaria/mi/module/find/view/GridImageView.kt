/*
 * Image view that clears any color filter on its drawable when a touch ends or is cancelled, then
 * passes the event on to normal handling.
 */
package com.eltaria.mi.module.find.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

class GridImageView : AppCompatImageView {
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}
    constructor(context: Context?) : super(context!!) {}

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        if ((action == MotionEvent.ACTION_UP) || (action == MotionEvent.ACTION_CANCEL)) {
            val drawable = drawable
            if (drawable != null) {
                // mutate() makes the clear affect only this view's drawable, not state shared with
                // other drawables from the same resource.
                drawable.mutate()?.clearColorFilter()
            }
        }
        return super.onTouchEvent(event)
    }
}

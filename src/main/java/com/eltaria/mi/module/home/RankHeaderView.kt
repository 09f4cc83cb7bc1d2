/*
 * A LinearLayout that fills itself with the view_rank_header layout. Each of the three
 * constructors inflates that layout into this view as root after the superclass call, so every
 * construction path yields the same children.
 */
package com.eltaria.mi.module.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.eltaria.mi.R

class RankHeaderView : LinearLayout {
    constructor(context: Context?) : super(context) {
        View.inflate(getContext(), R.layout.view_rank_header, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(getContext(), R.layout.view_rank_header, this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        View.inflate(getContext(), R.layout.view_rank_header, this)
    }


}

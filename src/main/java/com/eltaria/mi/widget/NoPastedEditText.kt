/*
 * An EditText whose text context menu refuses paste while every other action runs as usual.
 */
package com.eltaria.mi.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class NoPastedEditText : AppCompatEditText {

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    override fun onTextContextMenuItem(id: Int): Boolean {

        // Paste returns false without reaching super, so nothing is inserted.
        return !(id == android.R.id.paste) && super.onTextContextMenuItem(id)
    }

}

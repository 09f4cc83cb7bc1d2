/*
 * Binds the android:imageUrl layout attribute to a rounded image load through ImageHelper, using 5
 * dp converted to pixels.
 */
package com.eltaria.mi.util

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.util.ImageHelper

object BindingDataUtil {

    @JvmStatic
    @BindingAdapter("android:imageUrl")
    fun loadImage(view: ImageView, url: String?) {
        // A null URL starts no load and leaves the view's current image as it is.
        if (url == null) return
        ImageHelper.loadRoundCircleImage(view.context, url, view , dp2px(5f))
    }
}

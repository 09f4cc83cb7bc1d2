/*
 * Base for supplying images to a nine-grid view. Subclasses must implement displayImage, may
 * override the empty prepareImages, and get GridImageView cells from createImageView.
 */
package com.eltaria.mi.module.find.view

import android.content.Context
import android.widget.ImageView

abstract class NineGridImageViewAdapter<T> {
    /**
     * 显示图片
     */
    abstract fun displayImage(context: Context, imageView: ImageView, item: T, imageType: Int)
    open fun prepareImages(context: Context, index: Int, list: List<T>?, imageBlur: Int) {}

    fun createImageView(context: Context?): ImageView {
        return GridImageView(context)
    }
}

/*
 * Gives the view a rounded outline and clips all of its drawing to it.
 */
package com.ixnonix.common.widget

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * 把 View 裁剪成两端为半圆的圆角矩形（圆角半径为高、宽中较小者的一半），背景和内容都按这个形状显示
 */
internal fun View.clipToRoundRect() {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The radius is computed from the view's current size whenever the outline is
            // requested. A 200 x 60 view gets radius 30, so its short ends become semicircles.
            val radius = minOf(view.width, view.height) / 2f
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    clipToOutline = true
}

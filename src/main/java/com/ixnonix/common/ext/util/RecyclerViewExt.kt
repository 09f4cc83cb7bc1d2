/*
 * Provides chainable RecyclerView extensions that attach a decoration or install a grid,
 * horizontal or vertical layout manager, each returning the same view. The matching Context
 * extensions only build a layout manager, for the caller to assign.
 */
package com.ixnonix.common.ext.util

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnonix.common.util.decoration.DefaultDecoration

/**
 * 设置默认分割线方法
 */
inline fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
    // The block configures the decoration before it is added, and each call adds another
    // decoration, so repeated calls stack dividers.
    DefaultDecoration(context).apply {
        block()
        this@divider.addItemDecoration(this)
    }
    return this
}

/**
 * 设置默认网格方法
 */
fun RecyclerView.grid(count: Int): RecyclerView {
    this.layoutManager = GridLayoutManager(this.context, count)
    // Marks the view's size as fixed, so adapter content changes do not relayout the RecyclerView
    // itself; the horizontal and vertical setups do the same.
    this.setHasFixedSize(true)
    return this
}

/**
 * 设置默认水平列表方法
 */
fun RecyclerView.horizontal(): RecyclerView {
    this.layoutManager = LinearLayoutManager(this.context).apply {
        orientation = LinearLayoutManager.HORIZONTAL
    }
    this.setHasFixedSize(true)
    return this
}

/**
 * 设置默认垂直列表方法
 */
fun RecyclerView.vertical(): RecyclerView {
    this.layoutManager = LinearLayoutManager(this.context)
    this.setHasFixedSize(true)
    return this
}

/**
 * 扩展构建网格布局
 * @param count 列数
 */
fun Context.grid(count: Int): RecyclerView.LayoutManager {
    // Unlike RecyclerView.grid, this neither assigns the manager nor sets fixed size.
    return GridLayoutManager(this, count)
}

/**
 * 扩展构建垂直布局
 */
fun Context.vertical(): RecyclerView.LayoutManager {
    return LinearLayoutManager(this)
}

/**
 * 扩展构建水平布局
 */
fun Context.horizontal(): RecyclerView.LayoutManager {
    return LinearLayoutManager(this).apply {
        orientation = LinearLayoutManager.HORIZONTAL
    }
}

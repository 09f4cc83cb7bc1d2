package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.lang.ref.WeakReference

/**
 * @param T Receive adapter、data generic data
 */
abstract class BaseItemProvider<T> {

  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var context: Context

  /**
   * Held weakly so this provider does not keep the adapter alive.
   */
  private var adapterRef: WeakReference<BaseProviderMultiAdapter<T>>? = null

  /**
   * The layout id for this type.
   *
   * @return Layout id
   */
  @get:LayoutRes
  protected abstract val layoutId: Int

  abstract fun getItemType(): Int

  /**
   * Returns the live list, not a copy, so changes made through it are kept.
   */
  val clickIds: ArrayList<Int>
    get() = clickIdList

  /**
   * The lazy initialiser has no locking, so the first access must not race across threads.
   */
  private val clickIdList: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) {
    ArrayList<Int>()
  }

  val longClickIds: ArrayList<Int>
    get() = longClickIdList

  private val longClickIdList: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) {
    ArrayList<Int>()
  }

  /**
   * ViewHolder create by this
   */
  open fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = getItemView(parent, layoutId)
    .run {
      BaseViewHolder(this)
    }

  @Suppress("UNUSED_PARAMETER")
  open fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
  }

  /**
   *  When the view is attached to the window.
   */
  open fun onViewAttached(holder: BaseViewHolder) {
  }

  /**
   *  When the view is detached from the window.
   */
  open fun onViewDetached(holder: BaseViewHolder) {
  }

  /**
   * Implement this method and use the helper to adapt the view to the given item.
   *
   * @param helper A fully initialized helper.
   * @param item   The item that needs to be displayed.
   */
  abstract fun convert(helper: BaseViewHolder, item: T)

  open fun convertPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {}

  /**
   * Duplicate ids are not filtered out; an id added twice is stored twice.
   */
  fun addClickViewIds(@IdRes vararg viewIds: Int) {
    viewIds.forEach {
      clickIdList.add(it)
    }
  }

  fun addLongClickViewIds(@IdRes vararg viewIds: Int) {
    viewIds.forEach {
      longClickIdList.add(it)
    }
  }

  open fun onClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

  open fun onLongClick(helper: BaseViewHolder, view: View, data: T, position: Int) = false

  open fun onChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

  open fun onChildLongClick(
    helper: BaseViewHolder,
    view: View,
    data: T,
    position: Int
  ) = false

  fun setAdapter(adapter: BaseProviderMultiAdapter<T>) {
    adapterRef = WeakReference(adapter)
  }

  /**
   * Null before setAdapter is called or after the adapter has been collected.
   */
  open fun getAdapter(): BaseProviderMultiAdapter<T>? = adapterRef?.get()

}

/*
 * Shows a drop-down with three status options under an anchor view and reports the choice as a
 * boolean. The binding is inflated and its three option views are wired to this class in init.
 * showAtAnchor must be used to display it, and onClick turns the option into a call to
 * ItemClickListener.
 */
package com.eltaria.mi.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.eltaria.mi.R
import com.eltaria.mi.databinding.PopupWindowSelectBinding

class SelectLinePopupWindow(val context: Context) : PopupWindow(context),
    View.OnClickListener {

    private var itemClickListener: ItemClickListener? = null
    var binding: PopupWindowSelectBinding =
        PopupWindowSelectBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        binding.also {
            it.tvAll.setOnClickListener(this)
            it.tvOnline.setOnClickListener(this)
            it.tvOffline.setOnClickListener(this)
        }

        // With a null background the popup draws only the inflated layout.
        this.setBackgroundDrawable(null)
    }

    fun showAtAnchor(anchor: View?) {
        try {
            this.isOutsideTouchable = true
            this.isOutsideTouchable = false
            this.isFocusable = true
            // A null anchor dismisses the popup instead of showing it.
            if (anchor == null) {
                dismiss()
                return
            }
            // A destroyed or finishing Activity makes this return without showing, since no window
            // is shown for such an Activity. Other exceptions are only printed.
            if (context is Activity && ((context as Activity).isDestroyed || (context as Activity).isFinishing)) {
                return
            }
            // The popup drops 20 px below the anchor, centred by Gravity.CENTER.
            this.showAsDropDown(anchor, 0, 20, Gravity.CENTER)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setItemClickListener(itemClickListener: ItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onStatusSelected(isOnline: Boolean)
    }

    /**
     * Only tv_online reports true. The popup does not dismiss itself after a choice.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_all -> {
                itemClickListener?.onStatusSelected(false)
            }

            R.id.tv_online -> {
                itemClickListener?.onStatusSelected(true)
            }

            R.id.tv_offline -> {
                itemClickListener?.onStatusSelected(false)
            }
        }
    }
}

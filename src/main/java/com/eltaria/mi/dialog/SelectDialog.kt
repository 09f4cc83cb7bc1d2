/*
 * Shows a titled single-choice list read from the fragment arguments and reports the chosen item
 * on confirm. initView reads "title" and the parcelable "list", wraps the list in SelectAdapter
 * and keeps it in items. A tap marks exactly the tapped id as selected, and confirm passes the
 * first selected entry to ClickListener.onConfirm. show adds the fragment with a queued commit, so
 * views are not ready when it returns.
 */
package com.eltaria.mi.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseDialogFragment
import com.eltaria.mi.databinding.DialogSelectCommonBinding
import com.eltaria.mi.module.start.model.CommonInfoModel
import com.eltaria.mi.viewmodel.MainViewModel
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.getScreenWidth
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.ext.util.vertical
import com.ixnonix.common.util.LogUtils
import java.lang.reflect.Field

class SelectDialog : BaseDialogFragment<MainViewModel, DialogSelectCommonBinding>() {

    private var clickListener: ClickListener? = null

    private var items: ArrayList<CommonInfoModel>? = null

    /**
     * Returns null when no list was supplied, and an empty list when nothing is selected.
     */
    fun getSelectedItems(): List<CommonInfoModel>? {
        return items?.filter {
            it.select
        }
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    interface ClickListener {
        fun onConfirm(commonInfoModel: CommonInfoModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle)
    }

    override fun onResume() {
        super.onResume()
        dialog!!.window?.apply {
            val lp: WindowManager.LayoutParams = attributes
            // Width is the screen width less 30dp.
            lp.width = getScreenWidth() - dp2px(30F)
            attributes = lp
        }
    }


    /**
     * commitAllowingStateLoss queues the add instead of running it at once. If any step throws,
     * the error is only logged and nothing is shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Reset the fragment's shown state by reflection so it can be added again
            val dismissed: Field = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed.set(this, false)
            val shownByMe: Field = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMe.isAccessible = true
            shownByMe.set(this, true)

            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Throwable) {
            LogUtils.debugInfo(e.toString())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments the dialog stays empty. Without a "list" entry, items and adapter are
        // null, so no row clicks are handled.
        arguments?.let {
            val title = it.getString("title")
            items = it.getParcelableArrayList("list")
            mDatabind.titleText.text = title

            val adapter = items?.let {
                SelectAdapter(it)
            }
            mDatabind.recyclerView.layoutManager = context?.vertical()
            mDatabind.recyclerView.adapter = adapter
            adapter?.setOnItemClickListener { adapter, view, position ->
                val item = view.tag as CommonInfoModel
                // Single selection: every item whose id equals the tapped one is set, and all
                // others are cleared. TextUtils.equals treats two null ids as equal, so items with
                // null ids are selected together.
                items!!.forEach { it ->
                    if (TextUtils.equals(it.id, item.id)) {
                        it.select = true
                    } else {
                        it.select = false
                    }
                }

                // The whole list is redrawn so SelectAdapter repaints both the old and the new
                // selected rows.
                adapter.notifyDataSetChanged()
            }

            setOnclickNoRepeat(
                mDatabind.cancelText, mDatabind.confirmText
            ) {
                when (it.id) {
                    R.id.tv_cecal -> {
                        dismissAllowingStateLoss()
                    }

                    // Confirm sends only the first selected item. With no selection nothing
                    // happens. The dialog is not dismissed here, so the listener must close it.
                    R.id.tv_confirm -> {
                        this.getSelectedItems()?.let { list ->
                            list.getOrNull(0)?.let { item ->
                                clickListener?.onConfirm(item)
                            }
                        }
                    }
                }
            }
        }
    }


    override fun layoutId(): Int {
        return R.layout.dialog_select_common
    }
}

/*
 * Shows a bottom sheet listing report reasons, where at most one can be selected. initView reads
 * the reasons from the "bagGiftList" argument into SelectReportAdapter. Taps keep selectedReason
 * and the items' select flags in step. The right button passes selectedReason, which may be null,
 * to SelectLister.onSelected, and the left button dismisses.
 */
package com.eltaria.mi.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseDialogFragment
import com.eltaria.mi.databinding.DialogSelectReportBinding
import com.eltaria.mi.module.mine.SelectReportAdapter
import com.eltaria.mi.module.mine.model.ReasonCataLogInfo
import com.eltaria.mi.viewmodel.MainViewModel
import com.ixnonix.common.ext.util.getScreenWidth
import com.ixnonix.common.ext.util.vertical
import com.ixnonix.common.util.decoration.DefaultDecoration

class SelectReportDialog : BaseDialogFragment<MainViewModel, DialogSelectReportBinding>(),
    View.OnClickListener {

    private var reasonList: ArrayList<ReasonCataLogInfo>? = null

    private var selectLister: SelectLister? = null

    /**
     * The adapter is created in initView, and the row click handler redraws it after each
     * selection change.
     */
    private var adapter: SelectReportAdapter? = null

    /** 当前选中原因 */
    private var selectedReason: ReasonCataLogInfo? = null


    fun setSelectLister(selectLister: SelectLister) {
        this.selectLister = selectLister
    }

    interface SelectLister {
        fun onSelected(selectReportInfo: ReasonCataLogInfo?)
    }

    /**
     * Sure forwards the current reason, null when none is selected, and leaves the dialog open.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_left_cancel -> {
                dismissAllowingStateLoss()
            }

            R.id.tv_right_sure -> {
                selectLister?.onSelected(selectedReason)
            }

            else -> {

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle)
    }


    /**
     * 屏幕满屏
     */
    override fun onResume() {
        super.onResume()
        dialog!!.window?.apply {
            val lp: WindowManager.LayoutParams = attributes
            // The window sits at the bottom at full screen width, with the content behind it
            // dimmed to 0.3.
            lp.gravity = Gravity.BOTTOM
            lp.width = getScreenWidth()
            lp.dimAmount = 0.3f
            attributes = lp
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            reasonList = it.getParcelableArrayList("bagGiftList")
            // The divider is added only when a context is present.
            val divider = context?.let { DefaultDecoration(it) }
            divider?.setColorRes(R.color.color_EEEEEE)
            divider?.let { mDatabind.recyclerView.addItemDecoration(it) }
            mDatabind.recyclerView.layoutManager = context?.vertical()
            adapter = SelectReportAdapter(reasonList)
            mDatabind.recyclerView.adapter = adapter
            adapter!!.setOnItemClickListener { adapter, view, position ->
                val tag = (view.tag as ReasonCataLogInfo)
                // Tapping the selected row clears its flag and the current selection. Tapping any
                // other row selects it alone, matched by id.
                if (tag.select) {
                    tag.select = false
                    selectedReason = null
                } else {
                    selectedReason = tag
                    // For example, with A (id 1) selected, tapping B (id 2) sets selectedReason to
                    // B, clears A and sets B. Tapping B again clears B and sets selectedReason to
                    // null.
                    reasonList!!.forEach {
                        it.select = TextUtils.equals(it.id, tag.id)
                    }
                }

                adapter.notifyDataSetChanged()
            }
            mDatabind.leftCancelText.setOnClickListener(this)
            mDatabind.rightSureText.setOnClickListener(this)
        }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_select_report
    }
}

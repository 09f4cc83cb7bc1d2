/*
 * Shows the same bottom action-sheet layout without presets: the caller sets each row's text and
 * visibility through setters that write straight into the bound views. initView only labels the
 * cancel row and makes this class the click handler for all four rows. onClick forwards option
 * rows to the OnClickListener and dismisses only on cancel. Rows count from the bottom, so first,
 * second and third map to bottomText, centerText and topText. onResume pins the window to the
 * bottom at full screen width.
 */
package com.eltaria.mi.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseDialogFragment
import com.eltaria.mi.databinding.DialogCommonBottomBinding
import com.eltaria.mi.viewmodel.MainViewModel
import com.ixnonix.common.ext.util.getScreenWidth

/**
 * 底部列表增强版（可隐藏行）
 */
class CommonBottomNewDialog : BaseDialogFragment<MainViewModel, DialogCommonBottomBinding>(),
    View.OnClickListener {

    interface OnClickListener {
        fun onTopClick()
        fun onBottomClick()
        fun onCenterClick()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_top -> clickListener?.onTopClick()
            R.id.tv_center -> clickListener?.onCenterClick()
            R.id.tv_bottom -> clickListener?.onBottomClick()
            R.id.tv_cecal -> dismissAllowingStateLoss()
        }
    }

    private var clickListener: OnClickListener? = null

    override fun layoutId(): Int = R.layout.dialog_common_bottom

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle)
    }

    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        if (window != null) {
            val lp = window.attributes
            lp.gravity = Gravity.BOTTOM
            lp.width = getScreenWidth()
            window.attributes = lp
        }
    }

    /**
     * 设置第一行是否隐藏
     * @param visibility 是否隐藏（[View.VISIBLE]，[View.GONE]）
     */
    fun setFirstRowVisibility(visibility: Int) {
        // Each row setter changes the text view together with its divider, so a hidden row leaves
        // no stray separator. Pass View.VISIBLE or View.GONE, since INVISIBLE would keep the row's
        // space.
        mDatabind.bottomText.visibility = visibility
        mDatabind.lineThreeView.visibility = visibility
    }

    /**
     * 设置第二行是否隐藏
     * @param visibility 是否隐藏（[View.VISIBLE]，[View.GONE]）
     */
    fun setSecondRowVisibility(visibility: Int) {
        mDatabind.centerText.visibility = visibility
        mDatabind.lineTwoView.visibility = visibility
    }

    /**
     * 设置第三行是否隐藏
     * @param visibility 是否隐藏（[View.VISIBLE]，[View.GONE]）
     */
    fun setThirdRowVisibility(visibility: Int) {
        mDatabind.topText.visibility = visibility
        mDatabind.lineView.visibility = visibility
    }

    fun setClickListener(listener: OnClickListener) {
        this.clickListener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only the cancel label is set here; option labels stay as the layout defines them until
        // the text setters are called.
        mDatabind.cecalText.setText(R.string.cecal)
        mDatabind.topText.setOnClickListener(this)
        mDatabind.centerText.setOnClickListener(this)
        mDatabind.bottomText.setOnClickListener(this)
        mDatabind.cecalText.setOnClickListener(this)
    }

    fun setFirstTextRes(@StringRes title: Int) {
        // The resource and String setters for a row write the same view, so whichever is called
        // last wins.
        mDatabind.bottomText.setText(title)
    }

    fun setFirstText(title: String?) {
        mDatabind.bottomText.text = title
    }

    fun setSecondTextRes(@StringRes title: Int) {
        mDatabind.centerText.setText(title)
    }

    fun setSecondText(title: String?) {
        mDatabind.centerText.text = title
    }

    fun setThirdTextRes(@StringRes title: Int) {
        mDatabind.topText.setText(title)
    }

    fun setThirdText(title: String?) {
        mDatabind.topText.text = title
    }
}

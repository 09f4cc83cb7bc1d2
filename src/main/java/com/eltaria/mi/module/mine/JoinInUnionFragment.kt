/*
 * Lets the user join a union by its number. The trimmed input goes to getGuildInfo, and a
 * successful lookup opens a confirmation dialog. Confirming calls putAddGuild with the found id,
 * and a successful join shows the returned message and navigates back.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import android.text.TextUtils
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.databinding.FragmentJoinInUnionBinding
import com.eltaria.mi.dialog.CommonTipDialog
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.viewmodel.mine.SettingViewModel
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.util.toast

class JoinInUnionFragment : BaseFragment<SettingViewModel, FragmentJoinInUnionBinding>() {
    override fun layoutId(): Int {
        return R.layout.fragment_join_in_union
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(mDatabind.toolbar.toolbar).init()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.guildInfo.observe(this) {
            // Only the success branch is handled; the listener is attached right after showNow, so
            // the dialog is already visible when its buttons are wired.
            parseState(it, {
                val dialog = CommonTipDialog()
                dialog.showNow(childFragmentManager, "commonTipDialog")
                dialog.setClickLister(object : CommonTipDialog.ClickLister {
                    override fun onSure() {
                        // A null id skips the join request but still closes the dialog.
                        it.id?.let { it1 -> mViewModel.putAddGuild(it1) }
                        dialog.dismissAllowingStateLoss()
                    }

                    override fun onCecal() {
                        dialog.dismissAllowingStateLoss()
                    }

                })
            })
        }
        mViewModel.joinGuild.observe(this) {
            parseState(it, {
                // Here it is the success payload of joinGuild, passed straight to toast.
                toast(it)
                nav().navigateUp()
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.toolbar.initClose(getString(R.string.join_union)) {
            nav().navigateUp()
        }
        mDatabind.commitButton.setOnClickListener {
            // Surrounding whitespace is trimmed, so input of only spaces counts as empty and no
            // lookup is sent.
            val viewText = mDatabind.contentEditText.text.trim().toString()
            if (TextUtils.isEmpty(viewText)) {
                toast(R.string.please_enter_union_number)
                return@setOnClickListener
            }
            mViewModel.getGuildInfo(viewText)
        }
    }
}

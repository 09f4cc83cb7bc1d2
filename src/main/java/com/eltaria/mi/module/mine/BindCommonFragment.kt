/*
 * Edits one profile field chosen by the "type" argument: 1 is QQ, 2 is WeChat, 3 is the inner
 * monologue and 4 is the nickname. initView sets up the text box and toolbar for that type, and
 * initData adds a watcher that filters and counts the text. saveAndExit runs from the toolbar
 * close action or the back key and sends a ModifyInfo with only that field set through
 * EditInfoViewModel. createObserver waits for the result, caches the returned user on success and
 * navigates up on success or failure.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.viewModels
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.databinding.FragmentBindCommonBinding
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.module.mine.model.ModifyInfo
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.viewmodel.MainViewModel
import com.eltaria.mi.viewmodel.request.EditInfoViewModel
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.util.RegexUtil

class BindCommonFragment : BaseFragment<MainViewModel, FragmentBindCommonBinding>() {

    private val viewModel: EditInfoViewModel by viewModels()
    /**
     * Set from arguments in initView and read later by the watcher and saveAndExit; it stays 0 if
     * arguments are missing.
     */
    private var bindType = 0

    override fun initView(savedInstanceState: Bundle?) {
        // With no arguments, the layout defaults stay in place and bindType stays 0.
        val bundle = arguments ?: return
        val user = CacheUtil.getUserInfo()
        bindType = bundle.getInt("type")
        val toolbarTitle = when (bindType) {
            1 -> {
                mDatabind.etContent.hint = getString(R.string.please_enter_qq_number)
                mDatabind.etContent.isSingleLine = true
                // QQ and WeChat start from the cached user's current value; the nickname box
                // starts empty.
                mDatabind.etContent.setText(user?.qq)
                getString(R.string.bind_qq)
            }

            2 -> {
                mDatabind.etContent.hint = getString(R.string.please_enter_weChat)
                mDatabind.etContent.isSingleLine = true
                mDatabind.etContent.setText(user?.wx)
                getString(R.string.bind_WeChat)
            }

            3 -> {
                mDatabind.etContent.hint = getString(R.string.please_enter_inner_monologue)
                // The monologue box is multi-line, with its minimum height converted from 120dp so
                // it scales with screen density, and it is the only type that shows the length
                // counter.
                mDatabind.etContent.setMinHeight(dp2px(120f))
                mDatabind.etContent.gravity = Gravity.START
                mDatabind.tvInputLength.visibility = View.VISIBLE
                getString(R.string.inner_monologue)
            }

            4 -> {
                mDatabind.etContent.hint = getString(R.string.please_enter_nickname)
                // LengthFilter(6) rejects characters past the sixth, including pasted text.
                mDatabind.etContent.filters = arrayOf(InputFilter.LengthFilter(6))
                mDatabind.etContent.isSingleLine = true
                getString(R.string.nick_name)
            }

            else -> ""
        }
        // Closing from the toolbar goes through saveAndExit, so leaving this way attempts a save
        // first.
        mDatabind.includeToolbar.toolbar.initClose(toolbarTitle) { saveAndExit() }
    }

    override fun createObserver() {
        super.createObserver()
        // Both branches navigate up, so the screen closes whatever the outcome, but only success
        // refreshes the cached user.
        viewModel.userInfo.observe(this) { result ->
            parseState(result, { user ->
                CacheUtil.setUserInfo(user)
                nav().navigateUp()
            }, {
                nav().navigateUp()
            })
        }
    }

    override fun onResume() {
        super.onResume()

        // The back key saves the input before leaving
        view?.apply {
            // The root view must be focusable and focused to receive key events; without this, the
            // back key would skip saveAndExit.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    saveAndExit()
                    // Consuming the back press stops the default pop, so the screen leaves only
                    // after the request result or the empty-input exit.
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mDatabind.includeToolbar.toolbar)
            .statusBarDarkFont(isStatusBarDarkFont())
            .init()
    }

    override fun layoutId() = R.layout.fragment_bind_common

    override fun initData() {
        super.initData()
        mDatabind.etContent.addTextChangedListener(object : TextWatcher {
            private var lastText: CharSequence? = null
            private var lastStart: Int = 0
            private var lastCount: Int = 0

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
                lastText = s
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only the monologue is filtered; when RegexUtil.stringFilter changes the text, it
                // is replaced and the cursor moves to the end. setText re-enters this watcher,
                // which stops once the filtered text equals the content.
                if(bindType == 3){
                    val content = mDatabind.etContent.text.toString()
                    val newText = RegexUtil.stringFilter(content)
                    if (content != newText) {
                        mDatabind.etContent.setText(newText)
                        mDatabind.etContent.setSelection(newText.length)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Updated for every type but visible only for type 3; no filter in this code
                // enforces the 120.
                mDatabind.tvInputLength.text = "${mDatabind.etContent.text.length}/120"
            }
        })
    }

    private fun saveAndExit() {
        // Trimmed before the check, so whitespace-only input counts as empty and leaves without a
        // request.
        val content = mDatabind.etContent.text.toString().trim()
        if (TextUtils.isEmpty(content)) {
            nav().navigateUp()
            return
        }
        val req = ModifyInfo()
        when (bindType) {
            1 -> req.qq = content
            2 -> req.wx = content
            3 -> req.slogan = content
            4 -> req.nickname = content
        }
        // Navigation happens later, in createObserver, once the result arrives.
        viewModel.modifyingData(req)
    }

}

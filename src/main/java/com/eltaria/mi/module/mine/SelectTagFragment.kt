/*
 * Shows the dictionary tags for one tag category, lets the user toggle them on and off, and saves
 * the selection when the screen is left. initView reads the category and the already chosen tags
 * from the fragment arguments. initData wires item clicks, and loadData asks EditInfoViewModel for
 * the dictionary. handleDictionaryState filters and pre-marks that result and hands it to the base
 * list. Leaving by the toolbar close or the back key posts the selected labels, and the user-info
 * result then navigates up on both success and error.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.UserDictionaryInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentCommonTitleListBinding
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.viewmodel.MainViewModel
import com.eltaria.mi.viewmodel.request.EditInfoViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.vertical
import com.ixnonix.common.state.ResultState

class SelectTagFragment : BaseListFragment<MainViewModel, FragmentCommonTitleListBinding>() {

    /**
     * viewModels gives a fragment-scoped instance, separate from the MainViewModel type argument
     * of the base class.
     */
    private val viewModel by viewModels<EditInfoViewModel>()

    /**
     * Category key from the "type" argument; it is matched against each dictionary entry's value
     * and sent with the saved selection.
     */
    private var type: String? = ""
    private var adapter: SelectTagAdapter? = null
    /**
     * Values that start selected; when null or empty, nothing is preselected.
     */
    private var tagList: ArrayList<String>? = null

    private fun handleDictionaryState(resultState: ResultState<ArrayList<UserDictionaryInfo>>) {
        parseState(resultState, {
            // Take the children of the entry matching the current type and preselect the passed-in tags
            val tags = mutableListOf<UserDictionaryInfo>()
            for (info in it) {
                // Only entries whose value equals type contribute. If several match, all their
                // children are appended; if none match, the list stays empty.
                if (info.value == type) {
                    if (info.children != null) {
                        tags.addAll(info.children!!)
                    }
                    if (info.children != null) {
                        for (dictionaryInfo in info.children!!) {
                            // A child is marked when its value equals any passed-in tag; e.g.
                            // tagList ["a","c"] with children a, b, c marks a and c.
                            if (!tagList.isNullOrEmpty()) {
                                for (s in tagList!!) {
                                    if (dictionaryInfo.value == s) {
                                        dictionaryInfo.isSelect = true
                                    }
                                }
                            }
                        }
                    }
                }

            }
            // Wrapped in an ApiPagerResponse so the base list's onDataLoaded can display it.
            handleTagResponse(ApiPagerResponse(tags, false, 0))
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With no arguments, type and tagList keep their defaults and the toolbar is not set up.
        val arguments = arguments ?: return
        type = arguments.getString("type")
        tagList = arguments.getStringArrayList("tagList")
        var title = ""
        // The title stays empty for any type other than liketag or mytag.
        if (TextUtils.equals("liketag",type)) {
            title = getString(R.string.hobby)
        }else if (TextUtils.equals("mytag",type)) {
            title = getString(R.string.my_label)
        }
        // Close goes through onBackPressed, so the selection is saved the same way as with the
        // back key.
        mDatabind.includeToolbar.toolbar.initClose(title) {
            onBackPressed()
        }
    }

    private fun handleTagResponse(response: ApiPagerResponse<MutableList<UserDictionaryInfo>>) {
        onDataLoaded(response)
    }


    private fun handleUserInfoState(result: ResultState<UserInfo>) {
        parseState(result,{
            // Stores the returned user in CacheUtil and then leaves; on error it leaves without
            // caching.
            CacheUtil.setUserInfo(it)
            nav().navigateUp()
        },{
            nav().navigateUp()
        })
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.userDictionaryInfo.observe(this, ::handleDictionaryState)
        viewModel.userInfo.observe(this,::handleUserInfoState)
    }


    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        // Returns null when the fragment has no context.
        return context?.let { it.vertical() }
    }


    override fun createAdapter(): BaseQuickAdapter<*, *> {
        // The reference is kept so initData can attach the click listener and onBackPressed can
        // read the items.
        adapter = SelectTagAdapter(mutableListOf())
        return adapter!!
    }

    override fun loadData(isRefresh: Boolean) {
        viewModel.postUserDictionary()
    }

    override fun onResume() {
        super.onResume()
        // The view must hold focus to receive key events, which is how the back key is intercepted
        // here.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                onBackPressed()
                true
            } else {
                false
            }
        }
    }

    override fun initData() {
        super.initData()
        adapter?.setOnItemClickListener { adapter, view, position ->
            val bean = view.tag as UserDictionaryInfo
            bean.isSelect = !bean.isSelect
            adapter.notifyItemChanged(position)
        }
        requestData(false)
    }

    private fun onBackPressed() {
        val list = mutableListOf<String>()
        val data = adapter?.data
        if (data != null) {
            for (tag in data) {
                // The label, not the value, of each selected item is what gets sent.
                if (tag.isSelect) list.add(tag.label)
            }
        }
        // With nothing selected, no save request is sent and the screen simply closes.
        if (list.size > 0) {
            // The screen stays open until userInfo reports back, and handleUserInfoState then
            // navigates up.
            viewModel.postUserSetting(type!!,list)
        } else {
            nav().navigateUp()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mDatabind.includeToolbar.toolbar)
            .statusBarDarkFont(isStatusBarDarkFont())
            .init()
    }

    override fun layoutId(): Int = R.layout.fragment_common_title_list
}

/*
 * Lists CharmInfo entries vertically through BaseListFragment using CharmDetailsAdapter.
 * createAdapter builds the adapter with an empty list and also keeps a typed reference to it.
 * initView and loadData add nothing of their own, so this class fetches no rows.
 */
package com.eltaria.mi.module.message

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.databinding.FragmentCommonTitleListBinding
import com.eltaria.mi.viewmodel.MainViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixnonix.common.ext.util.vertical

class CharmDetailsFragment :
    BaseListFragment<MainViewModel, FragmentCommonTitleListBinding>() {
    private var charmDetailsAdapter: CharmDetailsAdapter? = null

    override fun layoutId() = R.layout.fragment_common_title_list

    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * The same instance is stored in charmDetailsAdapter and returned, so both refer to one
     * adapter.
     */
    override fun createAdapter(): BaseQuickAdapter<*, *> {
        charmDetailsAdapter = CharmDetailsAdapter(mutableListOf())
        return charmDetailsAdapter as CharmDetailsAdapter
    }

    override fun loadData(getMore: Boolean) {
    }

    /**
     * Returns null when the fragment has no context; otherwise it returns a vertical layout
     * manager.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return context?.let { it.vertical() }
    }
}

/*
 * Shows another user's album as a four-column photo grid. initView reads the album, user and
 * "state" flag from the fragment arguments, picks the toolbar title and shows or hides the
 * pay-album views. loadData asks the view model for the album's resources by album id. The
 * observer wraps each result item as a viewable entry and hands it to onDataLoaded through
 * handleAlbumResponse. createAdapter keeps the adapter in photoAdapter so that initData can attach
 * its item click listener.
 */
package com.eltaria.mi.module.mine

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentSeePersonAlbumBinding
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.module.mine.model.AlbumInfo
import com.eltaria.mi.module.mine.model.SeePersonAlbumResInfo
import com.eltaria.mi.viewmodel.request.OtherPersonViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.grid

class SeePersonAlbumFragment :
    BaseListFragment<OtherPersonViewModel, FragmentSeePersonAlbumBinding>() {

    private var photoAdapter: SeePersonPhotoAdapter? = null
    private var albumInfo: AlbumInfo? = null
    private var userInfo: UserInfo? = null
    private val viewModel: OtherPersonViewModel by viewModels()
    private var hideControls: Boolean? = false

    override fun layoutId(): Int = R.layout.fragment_see_person_album

    override fun createAdapter(): BaseQuickAdapter<*, *>
        {
            // The adapter starts empty and is kept in the field so initData can reach it; the cast
            // returns that same instance.
            photoAdapter = SeePersonPhotoAdapter(arrayListOf())
            return photoAdapter as SeePersonPhotoAdapter
        }

    override fun createObserver() {
        super.createObserver()
        viewModel.apply {
            // Only the success branch of parseState is handled, with this fragment as the
            // lifecycle owner of the observer.
            albumResourcePublicList.observe(this@SeePersonAlbumFragment) { resultState ->
                parseState(resultState, {
                    val albumList = ArrayList<SeePersonAlbumResInfo>()
                    // Every item is tagged type 1, so this path never produces the locked layout
                    // in SeePersonPhotoAdapter.
                    it.content.forEach { item ->
                        //1: 可查看的照片
                        albumList.add(SeePersonAlbumResInfo(item, 1))
                    }
                    // The list is wrapped with the fixed arguments false and 0 rather than paging
                    // values from the result.
                    handleAlbumResponse(ApiPagerResponse(albumList, false, 0))
                })
            }
        }
    }

    override fun initData() {
        super.initData()
        photoAdapter?.setOnItemClickListener { adapter, view, position ->
            if (hideControls == true) {
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // With no arguments the method stops here, so albumInfo stays null, loadData requests
        // nothing and the pay views keep their layout visibility.
        val bundle = arguments ?: return
        albumInfo = bundle.getParcelable("albumInfo")
        userInfo = bundle.getParcelable("userInfo")
        // getBoolean gives false when the key is absent, so the pay views are shown by default.
        hideControls = bundle.getBoolean("state")
        //标题
        albumInfo?.let {
            // A name of "private" or "public" picks the title directly, and any other name falls
            // back to accessMode. For example, name "trip" with accessMode "pay" gets the private
            // title, and any other mode gets the public one. TextUtils.equals returns false for a
            // null name instead of throwing.
            val title = if (TextUtils.equals("private", it.name)) {
                getString(R.string.private_album)
            } else if (TextUtils.equals("public", it.name)) {
                getString(R.string.public_album)
            } else {
                if (it.accessMode == "pay") {
                    //付费
                    getString(R.string.private_album)
                } else {
                    getString(R.string.public_album)
                }
            }
            // The toolbar close action pops this screen with navigateUp.
            mDatabind.includeToolbar.toolbar.initClose(title) {
                nav().navigateUp()
            }
        }
        if (hideControls == true) {
            //隐藏
            mDatabind.tvPayAlbumDescription.visibility = View.GONE
            mDatabind.tvPayAlbum.visibility = View.GONE
        } else {
            //展示
            mDatabind.tvPayAlbumDescription.visibility = View.VISIBLE
            mDatabind.tvPayAlbum.visibility = View.VISIBLE
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        // This gives four columns, and it returns null while the fragment has no context.
        return context?.grid(4)
    }

    override fun loadData(isLoadMore: Boolean) {
        albumInfo?.apply {
            // It always requests page 0 with size 20 and an empty last argument, whatever
            // isLoadMore is.
            viewModel.getPublicAlbumsList(id, 0, 20, "")
        }
    }

    private fun handleAlbumResponse(response: ApiPagerResponse<ArrayList<SeePersonAlbumResInfo>>) {
        onDataLoaded(response)
    }
}

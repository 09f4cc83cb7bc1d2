/*
 * Shows a paged list of dynamics, either nearby ones or one user's own, and handles taps on each
 * entry. newInstance stores type and userId in the arguments, initView reads them back, and
 * loadData then uses them to choose the request. The dynamicInfoList observer wraps each returned
 * item as a DynamicMulti and passes the page to onDataLoaded. Taps on an entry's child views drive
 * sharing, video preview, opening another user's page, following and deletion. The first page is
 * requested again on every onResume and whenever "dynamic_refresh" is posted on LiveDataBus.
 */
package com.eltaria.mi.module.find

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.DynamicInfo
import com.eltaria.mi.data.model.DynamicMulti
import com.eltaria.mi.data.model.Resource
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentCommonTitleListBinding
import com.eltaria.mi.dialog.CommonTipDialog
import com.eltaria.mi.dialog.ShareDialog
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.toOtherPersonPage
import com.eltaria.mi.viewmodel.request.DynamicViewModel
import com.eltaria.mi.viewmodel.request.OtherPersonViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.ixnonix.common.callback.livedata.event.LiveDataBus
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.vertical

class DynamicFragment : BaseListFragment<DynamicViewModel, FragmentCommonTitleListBinding>() {

    private val dynamicViewModel: DynamicViewModel by viewModels()
    private val otherPersonViewModel: OtherPersonViewModel by viewModels()
    /**
     * Overwritten in initView from the arguments; it decides both which request loadData makes and
     * whether the toolbar is shown.
     */
    private var type: Int? = 0
    private var userId: String? = ""
    private var userInfo: UserInfo? = null
    /**
     * Kept after the first share URL arrives, so later share taps show the same dialog instead of
     * requesting the URL again.
     */
    private var shareDialog: ShareDialog? = null
    private var dynamicAdapter: DynamicAdapter? = null

    companion object {
        fun newInstance(type: Int, userId: String?): DynamicFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("userId", userId)
            val fragment = DynamicFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        dynamicAdapter = DynamicAdapter(arrayListOf())
        return dynamicAdapter as DynamicAdapter
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? = context?.vertical()

    override fun loadData(getMore: Boolean) {
        // type 1 lists nearby dynamics, any other type lists the given user's dynamics
        if (type == 1) {
            dynamicViewModel.getNearByDynamic(page)
        } else {
            // When userId is null no request is made, so the list keeps whatever it already shows;
            // each user page asks for 20 items.
            userId?.let { dynamicViewModel.getUserDynamicList(it, page, 20) }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(mDatabind.includeToolbar.toolbar).statusBarDarkFont(isStatusBarDarkFont()).init()
    }

    override fun layoutId() = R.layout.fragment_common_title_list

    override fun createObserver() {
        super.createObserver()
        dynamicViewModel.dynamicInfoList.observe(this, Observer {
            parseState(it, { data ->
                val dynamicInfos = arrayListOf<DynamicMulti>()
                for (d in data.content.indices) {
                    // Every item gets the same constant 1 as its second DynamicMulti argument, so
                    // all entries in this list are built the same way.
                    dynamicInfos.add(DynamicMulti(data.content[d], 1))
                }
                // hasNext and number are passed through unchanged; only the content list is
                // replaced by the wrapped items.
                onDataLoaded(ApiPagerResponse(dynamicInfos, data.hasNext, data.number))
            })
        })
        dynamicViewModel.shareUrl.observe(this, Observer {
            parseState(it, { data ->
                shareDialog = ShareDialog(data)
                shareDialog?.show(childFragmentManager, "shareDialog")
            })
        })
        // The posted Boolean is ignored; any post reloads from the first page because getMore is
        // false.
        LiveDataBus.get().with("dynamic_refresh", Boolean::class.java).observe(this, Observer {
            requestData(false)
        })
    }

    override fun initData() {
        super.initData()
        // Read once here and used by the avatar click to tell the viewer's own dynamics from other
        // users'.
        userInfo = CacheUtil.getUserInfo()
        dynamicAdapter?.run {
            addChildClickViewIds(
                R.id.iv_delect,
                R.id.head,
                R.id.attention,
                R.id.iv_share,
                R.id.tv_like,
                R.id.rl_video
            )
            setOnItemClickListener { adapter, view, position ->
                var dynamicInfo = (view.tag as DynamicInfo)
                val bundle = Bundle()
                bundle.putParcelable("dynamicInfo", dynamicInfo)
                nav().navigateAction(R.id.action_to_DynamicDetailFragment, bundle)
            }
            setOnItemChildClickListener { _, view, position ->
                val dynamic = view.tag as DynamicInfo
                when (view.id) {
                    R.id.iv_share -> {
                        // On the first share tap only the invite URL is requested; the shareUrl
                        // observer then builds and shows the dialog.
                        if (shareDialog == null) {
                            dynamicViewModel.myInviteUrl()
                        } else {
                            shareDialog?.show(childFragmentManager, "shareDialog")
                        }
                    }
                    R.id.rl_video -> {
                        // Only the first resource is previewed, starting at index 0; a null first
                        // resource gives an empty list from toLocalMediaList.
                        PictureSelector.create(this@DynamicFragment)
                            .openPreview()
                            .isPreviewFullScreenMode(true)
                            .setVideoPlayerEngine(null)
                            .startActivityPreview(0, true, toLocalMediaList(dynamic.resources?.get(0)))
                    }
                    R.id.head -> {
                        // TextUtils.equals treats two nulls as equal and a single null as unequal,
                        // so taps on the viewer's own avatar do nothing.
                        if (!TextUtils.equals(userInfo?.id, dynamic.userid)) {
                            toOtherPersonPage(dynamic.userid, true)
                        }
                    }
                    R.id.attention -> {
                        otherPersonViewModel.followed(dynamic.userid)
                        // The follow button is hidden right away, without waiting for the follow
                        // result; INVISIBLE keeps its space in the row.
                        view.visibility = View.INVISIBLE
                    }
                    R.id.iv_delect -> {
                        val tipDialog: CommonTipDialog = CommonTipDialog()
                        tipDialog.setContentText(R.string.delete_current_activity)
                        tipDialog.setClickLister(object : CommonTipDialog.ClickLister {
                            override fun onSure() {
                                dynamicViewModel.deleteDynamic(dynamic.id)
                                // The row is removed locally as soon as the delete request is
                                // sent, using the position captured at click time.
                                dynamicAdapter?.removeAt(position)
                                dynamicAdapter?.notifyDataSetChanged()
                                tipDialog.dismissAllowingStateLoss()
                            }

                            override fun onCecal() {
                                tipDialog.dismissAllowingStateLoss()
                            }

                        })
                        tipDialog.show(childFragmentManager, "commonTipDialog")
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Bundle.getInt gives 0 when the key is absent and the safe call gives null without
        // arguments; both fall into the user-list branch of loadData.
        type = arguments?.getInt("type")
        userId = arguments?.getString("userId")
        // type 3 is the own dynamic list, which shows a closable toolbar
        if (type == 3) {
            mDatabind.includeToolbar.toolbar.visibility = View.VISIBLE
            mDatabind.includeToolbar.toolbar.initClose(getString(R.string.my_dynamic)) {
                nav().navigateUp()
            }
        } else {
            mDatabind.includeToolbar.toolbar.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume, including the first display, requests the first page again so changes made
        // on other screens show up.
        requestData(false)
    }

    /**
     * Builds a list holding at most one LocalMedia that carries the resource's id and url, as the
     * preview API expects a list.
     */
    private fun toLocalMediaList(resource: Resource?): ArrayList<LocalMedia> {
        val selectList = arrayListOf<LocalMedia>()
        if (resource != null) {
            val media: LocalMedia = LocalMedia()
            media.id = resource.id
            media.path = resource.url
            selectList.add(media)
        }
        return selectList
    }

}

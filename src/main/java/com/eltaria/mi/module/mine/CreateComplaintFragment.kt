/*
 * A screen for filing a complaint against a user: the user picks a reason from a catalog loaded
 * through ComplaintViewModel, attaches images shown in a four-column grid, and submits. The same
 * imageList backs the ReportAdapter, the image picker callback and the submit call, and it is
 * edited in place and then refreshed with notifyDataSetChanged. Besides real images, the list
 * holds one "add" tile with itemTe == 1, which opens the picker. The reason-list and submit
 * results come back through LiveData observers and are unpacked by parseState.
 */
package com.eltaria.mi.module.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.CommonImageInfo
import com.eltaria.mi.databinding.FragmentComplaintAdviceBinding
import com.eltaria.mi.dialog.SelectReportDialog
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.module.mine.model.ReasonCataLogInfo
import com.eltaria.mi.viewmodel.MainViewModel
import com.eltaria.mi.viewmodel.request.ComplaintViewModel
import com.eltaria.mi.widget.GlideEngine
import com.eltaria.mi.widget.ImageFileCompressEngine
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.grid
import com.ixnonix.common.state.ResultState
import com.ixnonix.common.util.toast
import com.ixnonix.common.util.decoration.GridSpacingItemDecoration

@SuppressLint("NotifyDataSetChanged")
class CreateComplaintFragment : BaseListFragment<MainViewModel, FragmentComplaintAdviceBinding>(),View.OnClickListener{

    private val viewModel: ComplaintViewModel by viewModels()
    private var imageList: MutableList<CommonImageInfo>? = null
    private var adapter: ReportAdapter? = null
    private var reasonList:ArrayList<ReasonCataLogInfo>? = null
    private var reportDialog: SelectReportDialog? = null
    private var selectedReason:ReasonCataLogInfo? = null
    /**
     * Starts as "" but is replaced by the "userId" argument in initView, which may be null.
     */
    private var userId:String? = ""

    override fun layoutId(): Int {
        return R.layout.fragment_complaint_advice;
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(mDatabind.includeToolbar.toolbar)
            .statusBarDarkFont(isStatusBarDarkFont()).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With no arguments the method returns here, so userId stays "", imageList stays null and
        // the click listeners are never set.
        val bundle = arguments?:return
        userId = bundle.getString("userId")

        mDatabind.includeToolbar.toolbar.initClose(getString(R.string.suggestions)) {
            nav().navigateUp()
        }
        imageList = mutableListOf()

        mDatabind.rlReasonComplaint.setOnClickListener(this)
        mDatabind.tvSubmit.setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
        mDatabind.recyclerView.addItemDecoration(GridSpacingItemDecoration(4, dp2px(3f), true))
        adapter?.addChildClickViewIds(R.id.iv_delete)
        // The tapped item is read from the view's tag rather than from position, and the matching
        // object is removed from the shared list.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val delInfo = view.tag as CommonImageInfo
            imageList!!.remove(delInfo)
            adapter.notifyDataSetChanged()
        };
        adapter?.setOnItemClickListener { adapter, view, position ->
            val commonImageInfo = view.tag as CommonImageInfo
            // The count includes the add tile, so three images plus the tile (size 4) block
            // further picking, while two images plus the tile (size 3) let the picker open.
            if (imageList!!.size >= 4) {
                val msg = getString(R.string.only_three_pic)
                toast(msg)
                return@setOnItemClickListener
            }
            // Tapping an existing image does nothing; only the add tile opens the picker.
            if(commonImageInfo.itemTe == 1) {
                openImagePicker()
            }
        };
        // The add tile: id -1, empty url, itemTe 1, kept at the front of the grid.
        imageList?.add(0, CommonImageInfo(-1, "", 0, 1,1))
        adapter?.notifyDataSetChanged()
        requestData(false)
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        adapter = ReportAdapter(imageList)
        return adapter!!
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return context?.grid(4)
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.reasonCatLogList.observe(this) { onReasonListResult(it) }

        viewModel.addComplainSucceed.observe(this) { onAddComplaintResult(it) }
    }

    /**
     * getMore is ignored; each load fetches the whole reason catalog again.
     */
    override fun loadData(getMore:Boolean) {
        viewModel.complaintReasonCatalog()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_reason_complaint->{
                // The dialog is reused across clicks, but its arguments are rebuilt on each click
                // so it gets the latest reasonList, which is null until the catalog has loaded.
                if(reportDialog == null) reportDialog = SelectReportDialog();

                val bundle = Bundle()
                bundle.putParcelableArrayList("bagGiftList", reasonList)
                reportDialog?.arguments = bundle
                reportDialog?.show(childFragmentManager, "selectReportDialog")
                reportDialog?.setSelectLister(object :SelectReportDialog.SelectLister{
                    override fun onSelected(selectReportInfo: ReasonCataLogInfo?) {
                        selectedReason = selectReportInfo
                        if(selectedReason != null){
                            mDatabind.tvSelectReason.text = selectedReason!!.reason
                        }
                        reportDialog?.dismissAllowingStateLoss()
                    }
                })
            }
            R.id.tv_submit->{
                if(selectedReason == null){
                    toast(R.string.select_reason)
                }else {
                    val content = mDatabind.tvContent.text.toString()
                    // Written content is required only when the chosen reason's id is "other"; for
                    // any other reason an empty text is sent.
                    if (TextUtils.equals("other",selectedReason!!.id) && TextUtils.isEmpty(content)) {
                        toast(R.string.enter_suggestion)
                    } else {
                        // imageList is passed as it is, including the add tile.
                        viewModel.createComplaint(selectedReason?.id, content, userId, imageList)
                    }
                }
            }
        }
    }

    /**
     * On success the catalog is stored for the next time the reason dialog opens; on failure only
     * a toast is shown.
     */
    private fun onReasonListResult(state: ResultState<ArrayList<ReasonCataLogInfo>>) {
        parseState(state,{ data->
            this.reasonList = data
        },{ errorInfo->
            toast(errorInfo.errorMsg)
        })
    }

    /**
     * The returned string is ignored; a successful submit just leaves the screen.
     */
    private fun onAddComplaintResult(state: ResultState<String>) {
        parseState(state,{ _->
            nav().navigateUp()
        },{ errorInfo->
            toast(errorInfo.errorMsg)
        })
    }


    // 打开图片选择器
    @SuppressLint("NotifyDataSetChanged")
    private fun openImagePicker() {
        // Already-chosen images are preselected, so the result stands for the whole new selection,
        // capped at three.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.getInstance())
            .setCompressEngine(ImageFileCompressEngine())
            .setMaxSelectNum(3)
            .setImageSpanCount(3)  //每行显示的图片数量
            .setSelectedData(toLocalMediaList(imageList))
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        // The result replaces the list entirely, and the add tile is dropped here
                        // and added again below.
                        imageList?.clear()
                        for (localMedia in result) {
                            var path = localMedia.path
                            val compressPath = localMedia.compressPath
                            // Path choice: the original path first, then the compressed path, then
                            // the real path.
                            if (!TextUtils.isEmpty(path)) {
                                // 使用原图路径
                            } else if (!TextUtils.isEmpty(compressPath)) {
                                path = compressPath
                            } else {
                                path = localMedia.realPath
                            }
                            // Each image goes in at index 0, which reverses the picker's order: a
                            // result [a, b, c] becomes [c, b, a].
                            imageList?.add(0, CommonImageInfo(localMedia.id, path, 0, 1, 0))
                        }

                        // The picker allows at most three images, so the size here is at most 3
                        // and the add tile is put back at the front every time.
                        if (imageList!!.size < 5) {
                            imageList?.add(0, CommonImageInfo(-1, "", 0, 1, 1))
                        }
                        adapter?.notifyDataSetChanged()
                    }
                }

                override fun onCancel() {
                    // 处理取消事件
                }
            })
    }

    /**
     * Turns the grid items back into LocalMedia for preselection, skipping the add tile and
     * carrying only id and url as the path.
     */
    private fun toLocalMediaList(selectList: List<CommonImageInfo>?): List<LocalMedia> {
        val localMedias: MutableList<LocalMedia> = ArrayList()
        if (selectList == null) {
            return localMedias
        }
        for (mediaBean in selectList) {
            if(mediaBean.itemTe == 1)
                continue

            val localMedia = LocalMedia()
            localMedia.setId(mediaBean.id)
            localMedia.setPath(mediaBean.url)
            localMedias.add(localMedia)
        }
        return localMedias
    }
}

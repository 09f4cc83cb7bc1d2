/*
 * Lets the user write a post, attach up to nine gallery images, camera images or one video, and
 * publish it. Picked media live in imageList, which is handed to a three-column grid adapter;
 * index 0 holds an "add" placeholder (itemTe = 1) whenever there is room. submit() asks the view
 * model to create the post, and the resulting post id then drives uploading the media through
 * addResources. After a successful create, or after the resource call finishes either way, the
 * fragment sets the "dynamic_refresh" bus value and navigates back.
 */
package com.eltaria.mi.module.find

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.data.model.CommonImageInfo
import com.eltaria.mi.data.model.DynamicInfo
import com.eltaria.mi.databinding.FragmentReleaseDynamicBinding
import com.eltaria.mi.dialog.CommonTipDialog
import com.eltaria.mi.viewmodel.request.DynamicViewModel
import com.eltaria.mi.widget.GlideEngine
import com.eltaria.mi.widget.ImageFileCompressEngine
import com.eltaria.mi.widget.ImageFileCropEngine
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ixnonix.common.callback.livedata.event.LiveDataBus
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.grid
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.state.ResultState
import com.ixnonix.common.util.toast
import com.ixnonix.common.util.decoration.GridSpacingItemDecoration

class ReleaseDynamicsFragment : BaseFragment<DynamicViewModel, FragmentReleaseDynamicBinding>() {

    /**
     * Holds the create and upload calls whose LiveData results createObserver watches.
     */
    private val dynamicViewModel: DynamicViewModel by viewModels()
    /**
     * Built in initView and notified after every imageList change, since the list is mutated in
     * place.
     */
    private var adapter: ReleaseAdapter? = null
    private var tipDialog: CommonTipDialog? = null
    /**
     * Newest pick first, with the placeholder in front when present; its size counts the
     * placeholder, so size 1 means nothing has been attached.
     */
    private val imageList = mutableListOf<CommonImageInfo>()
    /**
     * Create and upload are chained through these two observers, so they must be registered before
     * submit() can run.
     */
    override fun createObserver() {
        super.createObserver()
        dynamicViewModel.dynamicInfo.observe(this){
            onDynamicInfoState(it)
        }
        dynamicViewModel.addResString.observe(this){
            onAddResultState(it)
        }
    }

    private fun onDynamicInfoState(it: ResultState<DynamicInfo>) {
        parseState(it, {
            // Greater than 1 means at least one real item besides the placeholder; otherwise only
            // the refresh is posted.
            if (imageList.size > 1) {
                dynamicViewModel.addResources(it.id, imageList)
            } else {
                LiveDataBus.get().with("dynamic_refresh").value = true
                nav().navigateUp()
            }
        }, {})
    }

    private fun onAddResultState(it: ResultState<String>) {
        // Success and error are handled alike, so the screen closes even when the upload result is
        // an error.
        parseState(it, {
            LiveDataBus.get().with("dynamic_refresh").value = true
            nav().navigateUp()
        }, {
            LiveDataBus.get().with("dynamic_refresh").value = true
            nav().navigateUp()
        })
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarView(mDatabind.view).statusBarDarkFont(isStatusBarDarkFont()).init()
    }

    override fun layoutId(): Int = R.layout.fragment_release_dynamic

    override fun initView(savedInstanceState: Bundle?) {
        setOnclickNoRepeat(
            mDatabind.tvBack, mDatabind.choicePhoto, mDatabind.choiceVideo, mDatabind.choiceCamera, mDatabind.searchBack,mDatabind.ivImageEm
        ) {
            // A camera capture is handled inline, while gallery picks go through openImagePicker
            // and openVideoPicker.
            when (it) {
                mDatabind.tvBack -> nav().navigateUp()
                mDatabind.searchBack -> {
                    submit()
                }

                mDatabind.choicePhoto -> {
                    onChoicePhotoClick()
                }

                mDatabind.choiceVideo -> {
                    onChoiceVideoClick()
                }

                mDatabind.choiceCamera -> {
                    PictureSelector.create(this)
                        .openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(ImageFileCompressEngine())
                        .setCropEngine(ImageFileCropEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: ArrayList<LocalMedia?>?) {
                                result?.run {
                                    // A camera result replaces the picked items (at most ten);
                                    // the placeholder is put back in front of them.
                                    imageList.clear()
                                    this.forEach {
                                        // The path is chosen as path, else compressPath, else
                                        // realPath.
                                        var ipath = ""
                                        //I P 优 先 级 > C P > A P
                                        if (!TextUtils.isEmpty(it?.getPath())) {
                                            ipath = it!!.getPath()
                                        } else if (!TextUtils.isEmpty(it!!.compressPath)) {
                                            ipath = it.compressPath
                                        } else {
                                            ipath = it.realPath
                                        }
                                        // The check runs before each insert, so at most ten
                                        // captures are kept.
                                        if (imageList.size < 10) {
                                            imageList.add(0, CommonImageInfo(it.id, ipath, 0,1,0))
                                        }
                                    }
                                    // Unlike the gallery branch, the placeholder is always
                                    // re-added here, whatever the count.
                                    imageList.add(0, CommonImageInfo(-1, "", 0, 1, 1))
                                    adapter?.notifyDataSetChanged()
                                }
                            }

                            override fun onCancel() {
                            }
                        })
                }

            }
        }

        // Three columns with 3dp spacing; the true flag is passed to GridSpacingItemDecoration as
        // its third argument.
        mDatabind.searchListRv.layoutManager = context?.grid(3)
        mDatabind.searchListRv.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                dp2px(3f), true
            )
        )
        adapter = ReleaseAdapter(imageList)
        // Only the delete icon raises child clicks, which lead to onItemChildClick.
        adapter!!.addChildClickViewIds(R.id.iv_delete)
        mDatabind.searchListRv.adapter = adapter
        // itemTe = 1 marks the "add" placeholder item
        imageList.add(0, CommonImageInfo(-1, "", 0, 1, 1))
        adapter?.notifyDataSetChanged()
        adapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
    }

    /**
     * Expects the clicked view's tag to hold its CommonImageInfo. The placeholder opens the
     * picker, type 1 previews every image, and anything else is previewed as one video.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val commonImageInfo = view.tag as CommonImageInfo
        if (commonImageInfo.itemTe == 1) {
            openImagePicker()
        } else if(commonImageInfo.type == 1) {
            PictureSelector.create(this).openPreview().isHidePreviewDownload(true)
                .setImageEngine(GlideEngine.getInstance())
                .startActivityPreview(imageList.filter { it.itemTe != 1 }.indexOf(commonImageInfo), true, toLocalMediaList(imageList))
        } else {
            PictureSelector.create(this)
                .openPreview()
                .isPreviewFullScreenMode(true)
                .setVideoPlayerEngine(null)
                .startActivityPreview(0, true, toSingleLocalMediaList(commonImageInfo))
        }
    }

    /**
     * Also reads the item from the view tag, so deleting does not rely on the adapter position.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val commonImageInfo = view.tag as CommonImageInfo
        showDeleteDialog(commonImageInfo)
    }

    /**
     * A null input yields an empty list.
     */
    private fun toSingleLocalMediaList(commonImageInfo: CommonImageInfo?):ArrayList<LocalMedia>{
        val list = arrayListOf<LocalMedia>()
        commonImageInfo?.let {
            list.add(LocalMedia().apply {
                id = it.id
                path = it.url
            })
        }
        return list
    }

    /**
     * Both checks compare size with 1 to discount the placeholder. Empty text with no media shows
     * the "fill in content" toast; text with no media shows "add pictures/videos". Media is
     * therefore required, and text is optional once media exists.
     */
    private fun submit() {
        val content: String = mDatabind.roomInfoEdit.text.toString().trim()
        if (content.isEmpty() && imageList.size <= 1) {
            toast(getString(R.string.fill_in_content))
            return
        }
        if (imageList.size <= 1) {
            toast(getString(R.string.add_pictures_videos))
            return
        }
        // The result arrives in onDynamicInfoState, which then uploads imageList under the new id.
        dynamicViewModel.createDynamic(content)
    }

    /**
     * One dialog instance is reused. Before showNow it is dismissed if it is still added, visible
     * or being removed, because showing an already added fragment again would fail.
     */
    private fun showDeleteDialog(commonImageInfo: CommonImageInfo) {
        if (tipDialog == null) {
            tipDialog = CommonTipDialog()
        }
        val isUpdate = (tipDialog?.isAdded == true) || (tipDialog!!.isVisible) || (tipDialog!!.isRemoving)
        if (isUpdate) {
            tipDialog?.dismissAllowingStateLoss()
        }
        // The text depends on type: 1 means picture, anything else means video.
        tipDialog?.setContentText(
            if (commonImageInfo.type == 1) R.string.delete_this_pic else R.string.delete_this_video
        )
        tipDialog?.showNow(childFragmentManager, "commonTipDialog")
        // The listener is set after showing, and each call replaces the previous one, so it always
        // acts on the item just chosen.
        tipDialog?.setClickLister(object : CommonTipDialog.ClickLister {
            override fun onSure() {
                imageList.remove(commonImageInfo)
                // Deleting from a full list of nine with no placeholder restores the add slot.
                if (imageList.none { it.itemTe == 1 }) {
                    imageList.add(0, CommonImageInfo(-1, "", 0, 1, 1))
                }
                adapter?.notifyDataSetChanged()
                tipDialog?.dismissAllowingStateLoss()
            }

            override fun onCecal() {
                tipDialog?.dismissAllowingStateLoss()
            }
        })
    }

    private fun onChoicePhotoClick() {
        openImagePicker()
    }

    /**
     * Passes the current non-placeholder items as preselected, so the result is the complete new
     * selection and replaces the list.
     */
    private fun openImagePicker() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.getInstance())
            .setMaxSelectNum(9)
            .setImageSpanCount(3)
            .setCompressEngine(ImageFileCompressEngine())
            .setSelectedData(toLocalMediaList(imageList))
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    if (result != null) {
                        imageList.clear()
                        // Inserting each item at 0 reverses the order of the result.
                        result.forEach {
                            var ipath = ""
                            //I P 优 先 级 > C P > A P
                            if (!TextUtils.isEmpty(it?.getPath())) {
                                ipath = it!!.getPath()
                            } else if (!TextUtils.isEmpty(it!!.compressPath)) {
                                ipath = it.compressPath
                            } else {
                                ipath = it.realPath
                            }
                            val commonImageInfo = CommonImageInfo(it.id, ipath, 0,1,0)
                            imageList.add(0, commonImageInfo)
                        }
                        // Three picks make the size 3, so the placeholder is added and the list
                        // holds four items. Nine picks leave no placeholder, which hides the add
                        // slot at the limit.
                        if(imageList.size < 9){
                            val itemAdd = CommonImageInfo(-1, "", 0, 1, 1)
                            imageList.add(0,itemAdd)
                        }
                        adapter?.notifyDataSetChanged()
                    } else {
                        // A null result clears the media, but only if any exists, and leaves just
                        // the placeholder.
                        if (imageList.size > 1) {
                            imageList.clear()
                            imageList.add(0, CommonImageInfo(-1, "", 0, 1, 1))
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }

                override fun onCancel() = Unit
            })
    }

    /**
     * Skips the placeholder and copies only id and url into path, which is what the picker
     * preselection and the image preview need.
     */
    private fun toLocalMediaList(selectList:List<CommonImageInfo>): ArrayList<LocalMedia> {
        val datas=ArrayList<LocalMedia>()
        for (cv in selectList) {
            if (cv.itemTe != 1) {
                val media = LocalMedia()
                media.id=cv.id
                media.path=cv.url
                datas.add(media)
            }
        }
        return datas
    }

    private fun onChoiceVideoClick() {
        openVideoPicker()
    }

    /**
     * At most one video is allowed. The preselected data comes from the same imageList that images
     * use.
     */
    private fun openVideoPicker() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(GlideEngine.getInstance())
            .setMaxVideoSelectNum(1)
            .setImageSpanCount(3)
            .setCompressEngine(ImageFileCompressEngine())
            .setSelectedData(toLocalMediaList(imageList))
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    result?.run {
                        imageList.clear()
                        this.forEach {
                            var ipath = ""
                            //I P 优 先 级 > C P > A P
                            if (!TextUtils.isEmpty(it?.getPath())) {
                                ipath = it!!.getPath()
                            } else if (!TextUtils.isEmpty(it!!.compressPath)) {
                                ipath = it.compressPath
                            } else {
                                ipath = it.realPath
                            }
                            // Type 2 marks a video, which sends a tap to the single-item preview
                            // and selects the video wording in the delete dialog.
                            val commonImageInfo = CommonImageInfo(it.id, ipath, 0,2,0)
                            imageList.add(0, commonImageInfo)
                        }
                    }
                    // The placeholder is put back whenever the list lacks it, so a chosen video
                    // comes with it as submit() counts on.
                    if(imageList.none { it.itemTe == 1 }){
                        val itemAdd = CommonImageInfo(-1, "", 0, 1, 1)
                        imageList.add(0,itemAdd)
                    }
                    adapter?.notifyDataSetChanged()
                }

                override fun onCancel() {
                }
            })
    }
}

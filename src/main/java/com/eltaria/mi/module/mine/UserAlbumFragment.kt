/*
 * Shows one album's photos or videos in a four-column paged list and lets the owner add new items
 * from the camera or the gallery. The base list fragment drives paging through loadData, which
 * asks OtherPersonViewModel for a page. The observed albumResourcePublicList result is wrapped and
 * handed back through onDataLoaded. initView must run first, because it reads the AlbumInfo
 * argument that both loading and uploading depend on, and it picks the title, rule hints and
 * buttons from the album name. Each picker turns the chosen media into file paths and sends them
 * in one addAlbumsResources call, and a successful upload makes the list refresh itself.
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
import com.eltaria.mi.databinding.FragmentUserAlbumBinding
import com.eltaria.mi.dialog.AlbumPromptDialog
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.module.mine.model.AlbumInfo
import com.eltaria.mi.module.mine.model.AlbumResourceInfo
import com.eltaria.mi.module.mine.model.SeePersonAlbumResInfo
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.viewmodel.MainViewModel
import com.eltaria.mi.viewmodel.request.OtherPersonViewModel
import com.eltaria.mi.widget.GlideEngine
import com.eltaria.mi.widget.ImageFileCompressEngine
import com.eltaria.mi.widget.ImageFileCropEngine
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.grid
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.ext.util.vertical
import com.ixnonix.common.state.ResultState
import com.ixnonix.common.util.toast

/**
 * @Description 单个相册
 *
 */
class UserAlbumFragment : BaseListFragment<MainViewModel, FragmentUserAlbumBinding>() {

    /**
     * Scoped to this fragment, not shared with the activity, and reached through the
     * otherPersonViewModel getter at the bottom of the class.
     */
    private val viewModelDelegate by viewModels<OtherPersonViewModel>()
    /**
     * Kept so the concrete adapter type is at hand; it is set in createAdapter.
     */
    private var seePersonPhotoAdapter: SeePersonPhotoAdapter? = null
    /**
     * Filled from the arguments in initView; while it is null, loadData requests nothing and
     * picker results are dropped.
     */
    private var albumInfo: AlbumInfo? = null

    /**
     * Returns null when the fragment has no context.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return context?.grid(4)
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        seePersonPhotoAdapter = SeePersonPhotoAdapter(ArrayList())
        return seePersonPhotoAdapter as SeePersonPhotoAdapter
    }


    override fun layoutId(): Int
        = R.layout.fragment_user_album

    /**
     * Registers both observers with the fragment as owner, after the base class has set up its
     * own.
     */
    override fun createObserver() {
        super.createObserver()
        otherPersonViewModel.albumResourcePublicList.observe(this) { result ->
            handleAlbumResourcesState(result)
        }
        // Fires after an upload started by one of the pickers.
        otherPersonViewModel.addPictureSuccess.observe(this) {
            handleAddPictureState(it)
        }
    }

    private fun handleAlbumResourcesState(result: ResultState<ApiPagerResponse<ArrayList<AlbumResourceInfo>>>) {
        // Each resource is wrapped with the fixed value 1, and the page is rebuilt from the
        // wrapped list with the server's paging fields.
        parseState(result, { it ->
            val list = ArrayList<SeePersonAlbumResInfo>()
            // Empty content still gives a page that carries hasNext and number.
            it.content.forEach {
                val info = SeePersonAlbumResInfo(it, 1)
                list.add(info)
            }
            // The rebuilt page keeps the server's hasNext and page number, so the base list's
            // paging still follows the server.
            val res = ApiPagerResponse(list, it.hasNext, it.number)
            onDataLoaded(res)
        })
    }

    /**
     * Starts the first load as a fresh request, not a load-more, once the base setup has run.
     */
    override fun initData() {
        super.initData()
        requestData(false)
    }


    /**
     *  创建页面监听
     */
    override fun initView(savedInstanceState: Bundle?) {
        // With no arguments the rest of the setup is skipped, which leaves albumInfo null and the
        // screen with no title, rules or click handlers.
        arguments?.let {
            albumInfo = it.getParcelable("albumInfo") as AlbumInfo?
        } ?: return
        val userInfo = CacheUtil.getUserInfo()
        val appSettingInfo = CacheUtil.getAppSettingData()
        // Null when no app settings are cached.
        val min = appSettingInfo?.privatePhotoMin
        val mAdapterRule = UserAlbumRuleAdapter(arrayListOf())
        mDatabind.ruleRecyclerView.layoutManager = context?.vertical()
        mDatabind.ruleRecyclerView.adapter = mAdapterRule
        var title = ""
        val rulerList = arrayListOf<String>()
        // A null name becomes the text "null" here, and any name other than the three below leaves
        // the title empty and the rule list empty.
        when (albumInfo?.name.toString()) {
            "private" -> {
                title = getString(R.string.private_album)
                rulerList.add(getString(R.string.pic_hint_one))
                rulerList.add(getString(R.string.pic_hint_two))
                var picHintFive = getString(R.string.pic_hint_five)
                // min is turned into text before formatting, so a missing setting is shown as
                // "null".
                picHintFive = String.format(picHintFive, min.toString())
                rulerList.add(picHintFive)
            }
            "public" -> {
                title = getString(R.string.public_album)
                rulerList.add(getString(R.string.pic_hint_one))
                rulerList.add(getString(R.string.pic_hint_two))

            }
            "video" -> {
                title = getString(R.string.public_video)
                rulerList.add(getString(R.string.pic_hint_three))
                rulerList.add(getString(R.string.pic_hint_four))
                // Video albums upload only through the video button, so the two photo buttons are
                // hidden.
                mDatabind.publicVideo.visibility = View.VISIBLE
                mDatabind.takePicture.visibility = View.GONE
                mDatabind.choosePicture.visibility = View.GONE
            }
        }

        // The rule list is filled once here, and nothing later adds to it.
        mAdapterRule.addData(rulerList)
        mDatabind.includeToolbar.toolbar.initClose(title) {
            nav().navigateUp()
        }
        // One handler serves all three buttons and dispatches by view id.
        setOnclickNoRepeat(mDatabind.takePicture, mDatabind.publicVideo, mDatabind.choosePicture) {
            when (it.id) {
                R.id.take_picture -> {
                    launchCameraPicker()
                }
                R.id.choose_picture -> {
                    launchGalleryPicker()
                }
                R.id.tv_public_video -> {
                    launchVideoPicker()
                }
            }
        }
        // The key joins the album name, a fixed infix and the user id; for example, name "public"
        // and id "42" give "public-album-42". A false value shows the first-visit prompt.
        var flag = CacheUtil.getBoolean(albumInfo?.name + "-album-" + userInfo?.id)
        if (!flag) {
            // The submit listener set below chains to the second, private-only prompt once this
            // one is confirmed.
            val albumPromptDialog = AlbumPromptDialog()
            albumPromptDialog.setAlbumType(albumInfo?.name)
            // Only the video album gets custom prompt text; the others keep the dialog's own text
            // for their type.
            if (albumInfo?.name.equals("video")) {
                albumPromptDialog.setPromptText(getString(R.string.album_public_video))
            }
            albumPromptDialog.showNow(childFragmentManager, "albumPromptDialog")
            albumPromptDialog.setSubmitLister(object : AlbumPromptDialog.SubmitLister {
                override fun onSubmit() {
                    userInfo?.let {
                        showLessAlbumPrompt(it.id)
                    }
                }
            })
        } else {
            // When the first prompt was already seen, control goes straight to the private-only
            // check; with no cached user, nothing more is shown.
            userInfo?.let {
                showLessAlbumPrompt(it.id)
            }
        }
    }

    /**
     * 启动相机选取
     */
    private fun launchCameraPicker() {
        // Takes one photo with the camera, then compresses and crops it before the result arrives.
        PictureSelector
            .create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(ImageFileCompressEngine()).
            setCropEngine(ImageFileCropEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                //结果回调
                override fun onResult(data: ArrayList<LocalMedia>?) {
                    // A null result uploads nothing.
                    data?.let {
                        val images = arrayListOf<String>()
                        for (media: LocalMedia in data) {
                            var path: String?
                            val realPath: String
                            val compressPath: String?
                            //原图路径
                            path = media.availablePath
                            //压缩后路径
                            compressPath = media.compressPath
                            //原图路径是否真实存在
                            realPath = when {
                                // The available (cropped or compressed) path wins; the compressed
                                // file is used only when it is empty, and realPath only when both
                                // are.
                                !TextUtils.isEmpty(path) -> path!!
                                !TextUtils.isEmpty(compressPath) -> compressPath!!
                                else -> {
                                    media.realPath
                                }
                            }
                            images.add(realPath)
                        }
                        // All chosen paths go up in one call for this album; with no album id, the
                        // selection is dropped.
                        albumInfo?.id?.let { otherPersonViewModel.addAlbumsResources(it, images) }
                    }
                }

                override fun onCancel() {
                    // 取消
                }
            })
    }

    /**
     * 启动相册选取
     */
    private fun launchGalleryPicker() {
        // Picks up to nine images from a three-column gallery, with compression but no cropping.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.getInstance())
            .setMaxSelectNum(9)
            .setImageSpanCount(3)
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                //结果回调
                override fun onResult(data: ArrayList<LocalMedia>?) {
                    // Uses the same path choice and single upload as the camera flow.
                    data?.let {
                        val images = arrayListOf<String>()
                        for (media: LocalMedia in data) {
                            var path: String?
                            val realPath: String
                            val compressPath: String?
                            //原图路径
                            path = media.availablePath
                            //压缩后路径
                            compressPath = media.compressPath
                            //原图路径是否真实存在
                            realPath = when {
                                // The available (cropped or compressed) path wins; the compressed
                                // file is used only when it is empty, and realPath only when both
                                // are.
                                !TextUtils.isEmpty(path) -> path!!
                                !TextUtils.isEmpty(compressPath) -> compressPath!!
                                else -> {
                                    media.realPath
                                }
                            }
                            images.add(realPath)
                        }
                        albumInfo?.id?.let { otherPersonViewModel.addAlbumsResources(it, images) }
                    }
                }

                override fun onCancel() {
                    // 取消
                }
            })
    }

    private fun launchVideoPicker() {
        // Opens the gallery filtered to videos, where at most one video may be picked.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(GlideEngine.getInstance())
            .setMaxSelectNum(9)
            .setMaxVideoSelectNum(1)
            .setImageSpanCount(3)
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                //结果回调
                override fun onResult(data: ArrayList<LocalMedia>?) {
                    data?.let {
                        val images = arrayListOf<String>()
                        for (media: LocalMedia in data) {
                            var path: String?
                            val realPath: String
                            val compressPath: String?
                            //原图路径
                            path = media.availablePath
                            //压缩后路径
                            compressPath = media.compressPath
                            //原图路径是否真实存在
                            realPath = when {
                                // The available (cropped or compressed) path wins; the compressed
                                // file is used only when it is empty, and realPath only when both
                                // are.
                                !TextUtils.isEmpty(path) -> path!!
                                !TextUtils.isEmpty(compressPath) -> compressPath!!
                                else -> {
                                    media.realPath
                                }
                            }
                            // Duration is in milliseconds and is divided with integer math, so
                            // 15999 ms gives 15 and passes, while 16000 ms gives 16 and is
                            // refused.
                            if (PictureMimeType.isHasVideo(media.mimeType)) {
                                if ((media.duration / 1000) > 15){
                                    toast(R.string.videos_within)
                                    // let is inline, so this return leaves onResult itself, and a
                                    // too-long video cancels the whole upload, not just that item.
                                    return
                                }
                            }

                            images.add(realPath)
                        }
                        albumInfo?.id?.let { otherPersonViewModel.addAlbumsResources(it, images) }
                    }
                }

                override fun onCancel() {
                    // 取消
                }
            })
    }


    /**
     * Only private albums get this second prompt about charges.
     */
    private fun showLessAlbumPrompt(userId: String) {
        if (albumInfo?.name.equals("private")) {
            // The key has no dash before "less": name "private" and id "42" give
            // "privateless-album-42", and the dialog is given the type "privateless".
            val flag = CacheUtil.getBoolean(albumInfo?.name + "less-album-" + userId)
            if (!flag) {
                val albumPromptDialog = AlbumPromptDialog()
                albumPromptDialog.setAlbumType(albumInfo?.name + "less")
                albumPromptDialog.setPromptText(getString(R.string.charges_can_set))
                albumPromptDialog.showNow(childFragmentManager, "lessAlbumPromptDialog")
            }
        }
    }

    /**
     * On success the swipe layout starts a refresh, so the newly added items are loaded into the
     * list.
     */
    private fun handleAddPictureState(result: ResultState<ArrayList<AlbumResourceInfo>>) {
        parseState(result, { it ->
            mDatabind.swipeRefresh.autoRefresh()
        })
    }

    /**
     * isLoadMore is not read here; the page number comes from the base class, and an empty string
     * is passed as the last argument.
     */
    override fun loadData(isLoadMore: Boolean) {
        albumInfo?.id?.let {
            // Requests the page that requestData set, 20 items each.
            otherPersonViewModel.getPublicAlbumsList(
                it,
                page,
                20,
                "",
            )
        }
    }

    /**
     * A getter over the viewModels delegate, so the view model is created on first use rather than
     * when the fragment is built.
     */
    private val otherPersonViewModel: OtherPersonViewModel
        get() = viewModelDelegate
}

/*
 * Lets the user set a chat background from a two-row list: pick an image from the album or take a
 * photo. initData resets settingList, adds a divider, registers the row click listener and calls
 * requestData(false). loadData fills settingList with the two rows and passes it to onDataLoaded.
 * A tap reads the row's SettingInfo from the view tag set by ChatSettingAdapter and opens
 * PictureSelector. The path of every image returned is sent to
 * OtherPersonViewModel.backgroundImage.
 */
package com.eltaria.mi.module.message

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.SettingInfo
import com.eltaria.mi.databinding.FragmentChatSettingBinding
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.viewmodel.request.OtherPersonViewModel
import com.eltaria.mi.widget.GlideEngine
import com.eltaria.mi.widget.ImageFileCompressEngine
import com.eltaria.mi.widget.ImageFileCropEngine
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.vertical
import com.ixnonix.common.util.ResUtil
import com.ixnonix.common.util.decoration.RecycleViewDivider
import java.util.ArrayList

class ChatBgSetFragment :
    BaseListFragment<OtherPersonViewModel, FragmentChatSettingBinding>() {
    /**
     * Created in initData and filled by loadData; if loadData ran before initData, the ?. calls
     * would add nothing.
     */
    private var settingList: MutableList<SettingInfo>? = null

    /**
     * Typed handle on the adapter built in createAdapter, needed to attach the row click listener.
     */
    private var chatSettingAdapter: ChatSettingAdapter? = null

    override fun layoutId() = R.layout.fragment_chat_setting

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mDatabind.toolbar.toolbar)
            .statusBarDarkFont(isStatusBarDarkFont())
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.toolbar.initClose(getString(R.string.chat_background)) {
            nav().navigateUp()
        }
    }

    override fun initData() {
        super.initData()

        // A new list on each initData; loadData appends to it.
        settingList = mutableListOf()

        // A 0.5dp divider, converted to pixels, drawn in color_e5e5e5 between rows.
        mDatabind.recyclerView.addItemDecoration(
            RecycleViewDivider(
                context,
                RecyclerView.VERTICAL,
                dp2px(0.5f),
                ResUtil.getColor(R.color.color_e5e5e5)
            )
        )
        // The listener is registered only if createAdapter has already set chatSettingAdapter;
        // otherwise ?. skips it and rows do nothing when tapped.
        chatSettingAdapter?.setOnItemClickListener {
            adapter, view, _ ->
            run {
                // The tag is the SettingInfo stored in ChatSettingAdapter.convert. Ids 1 and 2
                // match the rows built in loadData, and any other id falls through with no action.
                val item = view.tag as SettingInfo
                when (item.id) {
                    1 -> openGalleryPicker()
                    2 -> {
                        // The camera capture is compressed and cropped. Unlike the gallery branch,
                        // it sets no image engine and no selection limit.
                        PictureSelector.create(this)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(ImageFileCompressEngine())
                            .setCropEngine(ImageFileCropEngine())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                    if (result != null) {
                                        // Each returned media item triggers its own
                                        // backgroundImage call.
                                        for (media in result) {
                                            var path = media.availablePath
                                            val compressPath = media.compressPath

                                            // The empty branch keeps path. Priority is the available
                                            // (processed) path, then compressPath, then realPath.
                                            // With path empty and compressPath set, the compressed
                                            // file is sent.
                                            if (!TextUtils.isEmpty(path))
                                            else if (!TextUtils.isEmpty(compressPath))
                                                path = compressPath
                                            else
                                                path = media.realPath
                                            mViewModel.backgroundImage(path)
                                        }
                                    }
                                }

                                override fun onCancel() {

                                }

                            })
                    }
                }
            }
        }

        requestData(false)
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        chatSettingAdapter = ChatSettingAdapter(mutableListOf())
        return chatSettingAdapter as ChatSettingAdapter
    }

    private fun openGalleryPicker() {
        // A single-image gallery shown in a three-column grid; the chosen image is compressed but
        // not cropped.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .setImageSpanCount(3)
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null) {
                        for (media in result) {
                            var path = media.availablePath
                            val compressPath = media.compressPath

                            // Same path priority as the camera result: the available path first,
                            // then the compressed path, then the real path.
                            if (!TextUtils.isEmpty(path))
                            else if (!TextUtils.isEmpty(compressPath))
                                path = compressPath
                            else
                                path = media.realPath
                            mViewModel.backgroundImage(path)
                        }
                    }
                }

                override fun onCancel() {

                }

            })
    }

    /**
     * Each call appends the album row (id 1) and the camera row (id 2) to settingList, then passes
     * the list to onDataLoaded; getMore is not read.
     */
    override fun loadData(getMore: Boolean) {
        settingList?.add(SettingInfo(1, getString(R.string.select_from_album), "", false, false))
        settingList?.add(SettingInfo(2, getString(R.string.take_picture), "", false, false))
        onDataLoaded(ApiPagerResponse(settingList, false, 0))
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return context?.let { it.vertical() }
    }
}

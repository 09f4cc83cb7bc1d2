/*
 * Shows the signed-in user's profile as an editable list: a header with the avatar, then fixed
 * rows built from the cached user info, then one row per profile dictionary entry fetched through
 * EditInfoViewModel. loadData clears infoList, fills the fixed rows, shows them and asks for the
 * dictionary; the dictionary observer then appends its rows to the same infoList and shows the
 * whole list again. A row click stores the row in currentInfo and branches on its onclickType to a
 * date picker, a bind screen, a profession screen or an in-place options picker. Profession picks
 * return over LiveDataBus, while avatar picks from camera or gallery update the cache, are
 * uploaded and shown in the header.
 */
package com.eltaria.mi.module.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseListFragment
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.EditInformationInfo
import com.eltaria.mi.data.model.UserDictionaryInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentCommonTitleListBinding
import com.eltaria.mi.dialog.CommonBottomNewDialog
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.FiltrateLister
import com.eltaria.mi.util.getTimerDialog
import com.eltaria.mi.util.showCommonOptionsPicker
import com.eltaria.mi.viewmodel.request.EditInfoViewModel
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
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.vertical
import com.ixnonix.common.util.JsonUtil
import com.ixnonix.common.util.TimeUtil
import java.util.Calendar
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

class EditBasicInfoFragment : BaseListFragment<EditInfoViewModel, FragmentCommonTitleListBinding>() {

    /**
     * Set by createAdapter; initData attaches the row click listener to it, and the profession
     * result refreshes all rows through it.
     */
    private var dataInfoAdapter: DataInfoAdapter? = null
    /**
     * Read once from the cache in initView; rows and avatar updates use this copy, while the
     * userInfo observer writes only the cache, not this field.
     */
    private var mUserInfo: UserInfo? = null
    private var headerView: EditBasicDataHeaderView? = null

    /**
     * The row clicked last. The profession result and the options picker write their choice into
     * this same object, so it must be set before either is opened.
     */
    private var currentInfo: EditInformationInfo? = null
    private val viewModel: EditInfoViewModel by viewModels()
    /**
     * Shared by loadData and the dictionary observer: fixed rows first, then dictionary rows
     * appended after them, and the whole list is passed to onDataLoaded each time.
     */
    private var infoList: MutableList<EditInformationInfo> = ArrayList()
    // The profession observer is added once and lives with the fragment, not its view: the pick is
    // set while this screen has no view, and arrives when it starts again.
    private var jobObserverAdded = false
    // The last picked dictionary value and label, shown by the rows rebuilt after the pick.
    private var pickedSetting: Pair<String, String>? = null

    /**
     * Rebuilt on each options-row click from the clicked entry's children, in the same order, so a
     * picked index also indexes those children.
     */
    private val optionLabels: MutableList<String> = ArrayList()
    /**
     * Keeps its own typed reference to the adapter it hands to the base list, for the click
     * listener and refreshes below.
     */
    override fun createAdapter(): BaseQuickAdapter<*, *> {
        dataInfoAdapter = DataInfoAdapter(ArrayList())
        return dataInfoAdapter!!
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mDatabind.includeToolbar.toolbar)
            .statusBarDarkFont(isStatusBarDarkFont())
            .init()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_common_title_list
    }

    /**
     * Builds the avatar header from the cached user, and a header click opens a bottom dialog with
     * two actions: the second row opens the camera and the third the gallery.
     */
    override fun getHeaderView(): View? {
        headerView = EditBasicDataHeaderView(context)
        CacheUtil.getUserInfo()?.let { headerView?.setUserInfo(it) }
        headerView?.setHeaderOnClickListener(object : EditBasicDataHeaderView.HeaderOnClickListener {
            override fun onHeaderClick() {
                val commonBottomNewDialog =
                    CommonBottomNewDialog()
                // showNow commits the dialog at once, so the text and listener setters that follow
                // run on a dialog that already exists.
                commonBottomNewDialog.showNow(
                    childFragmentManager,
                    "commonBottomNewDialog"
                )
                commonBottomNewDialog.setThirdRowVisibility(View.GONE)
                commonBottomNewDialog.setSecondTextRes(R.string.take_photo_now)
                commonBottomNewDialog.setFirstTextRes(R.string.know_upload_photos)
                commonBottomNewDialog.setClickListener(object :
                    CommonBottomNewDialog.OnClickListener {
                    // The top row has no action here.
                    override fun onTopClick() {
                    }

                    override fun onCenterClick() {
                        openCamera2()
                        commonBottomNewDialog.dismissAllowingStateLoss()
                    }

                    override fun onBottomClick() {
                        openGallery2()
                        commonBottomNewDialog.dismissAllowingStateLoss()
                    }
                })
            }
        })
        return headerView
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return context?.vertical()
    }

    /**
     * Caches the user before the first load, since loadData builds its fixed rows from mUserInfo.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mUserInfo = CacheUtil.getUserInfo()
        mDatabind.includeToolbar.toolbar.initClose(getString(R.string.edit_information)) {
            this@EditBasicInfoFragment.nav().navigateUp()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()

        // Turns each dictionary entry into a row whose content comes from the user's saved
        // settings, which are parsed as a JSON object keyed by the entry's value.
        viewModel.userDictionaryInfo.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { arrayList: ArrayList<UserDictionaryInfo> ->
                if (arrayList.size > 0) {
                    // The settings are serialised once, outside the loop, and parsed again for
                    // each entry.
                    val setting = mUserInfo?.setting
                    val settingString = if (setting != null) JsonUtil.toJson(setting) else null
                    for (userDictionary in arrayList) {
                        var editInformationInfo: EditInformationInfo
                        // These three entries get no row here.
                        if (userDictionary.value == "mytag" ||
                            userDictionary.value == "liketag" ||
                            userDictionary.value == "constellation"
                        ) {
                            continue
                        }
                        try {
                            // Without saved settings the parse fails and the item shows as not set
                            val json = JSONObject(settingString ?: "")
                            // A profession label picked on this screen wins over the saved
                            // settings, so the rebuilt row keeps showing the pick. Otherwise
                            // getString throws when the key is missing, which lands in the catch
                            // and gives a not-set row.
                            val temp = pickedSetting?.takeIf { it.first == userDictionary.value }?.second
                                ?: json.getString(userDictionary.value)
                            // A present but empty value is shown as not set, with a separate
                            // content color. A set value passes -1 there, as the profession result
                            // does for contentDefaultColorRes.
                            editInformationInfo = if (TextUtils.isEmpty(temp)) {
                                EditInformationInfo(
                                    userDictionary.label,
                                    getString(R.string.not_set),
                                    15,
                                    false, "", false, 0xFF333333.toInt(),
                                    0xFF999999.toInt(), userDictionary
                                )
                            } else {
                                EditInformationInfo(
                                    userDictionary.label,
                                    temp,
                                    15,
                                    false, "", false, 0xFF333333.toInt(),
                                    -1, userDictionary
                                )
                            }
                        } catch (e: JSONException) {
                            editInformationInfo = EditInformationInfo(
                                userDictionary.label,
                                getString(R.string.not_set),
                                15,
                                false, "", false, 0xFF333333.toInt(),
                                0xFF999999.toInt(), userDictionary
                            )
                        }
                        // Appended after the fixed rows that loadData already placed in infoList,
                        // so the list is not cleared here.
                        infoList.add(editInformationInfo)
                    }
                    // Passes the full list again, fixed rows included, and no further pages.
                    onDataLoaded(ApiPagerResponse(infoList, false, 0))
                }
            })
        })

        // Stores the returned user in the cache only; the rows on screen are not rebuilt from it.
        viewModel.userInfo.observe(viewLifecycleOwner, Observer { stringResultState ->
            parseState(stringResultState, { userInfo: UserInfo ->
                CacheUtil.setUserInfo(
                    userInfo
                )
            })
        })

        // The guard keeps a second view creation from adding a second bus observer, which would
        // post each pick twice.
        if (!jobObserverAdded) {
            jobObserverAdded = true
            LiveDataBus.get().with("jobSelect", UserDictionaryInfo::class.java)
                .observe(this, Observer {
                    // Writes the picked label into the row that opened the profession screen and
                    // clears its not-set color.
                    currentInfo?.content = it.label
                    currentInfo?.contentDefaultColorRes = -1
                    dataInfoAdapter?.notifyDataSetChanged()
                    // The setting is posted, and remembered for rebuilt rows, only when the row
                    // has a dictionary entry with a value.
                    if (currentInfo?.dict != null && currentInfo?.dict!!.value != null) {
                        pickedSetting = currentInfo!!.dict!!.value to it.label
                        viewModel.postUserSetting(currentInfo!!.dict!!.value, it.label)
                    }
                })
        }
    }

    /**
     * Rebuilds the fixed rows from mUserInfo, shows them at once, then requests the dictionary
     * whose rows the observer appends.
     */
    override fun loadData(isRefresh: Boolean) {
        infoList.clear()
        infoList.add(
            EditInformationInfo(
                getString(R.string.nickname), mUserInfo?.nickname,
                18
            )
        )
        // Only sex 2 shows the women label; any other value, null included, shows man.
        val sex =
            if (mUserInfo?.sex == 2) getString(R.string.women) else getString(
                R.string.man
            )
        infoList.add(
            EditInformationInfo(
                getString(R.string.gender), sex,
                1
            )
        )
        infoList.add(
            EditInformationInfo(
                getString(R.string.birthday), mUserInfo?.birthday,
                16
            )
        )
        // The sign is derived from the birthday, read in the yyyy-MM-dd pattern.
        val constellation =
            TimeUtil.getZodiac(mUserInfo?.birthday, "yyyy-MM-dd")
        infoList.add(
            EditInformationInfo(
                getString(R.string.constellation), constellation,
                1
            )
        )
        infoList.add(
            EditInformationInfo(
                getString(R.string.location_t),
                mUserInfo?.city,
                17
            )
        )
        onDataLoaded(ApiPagerResponse(infoList, false, 0))
        viewModel.postUserDictionary()
    }

    override fun initData() {
        super.initData()
        // The listener is attached before the first request, so rows are clickable as soon as they
        // load.
        dataInfoAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            this.onItemClick(
                adapter,
                view,
                position
            )
        }
        // Starts the first, non-refresh load of the list.
        requestData(false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View, position: Int
    ) {
        // Each row view's tag must hold its EditInformationInfo, or this cast throws.
        val editInformationInfo = view.tag as EditInformationInfo
        currentInfo = editInformationInfo
        // Rows of type 1, such as gender and constellation, match no branch, and type 17, the
        // location row, does nothing.
        when (editInformationInfo.onclickType) {
            16 -> {

                //出生日期 星座 生日
                val selectedDate = Calendar.getInstance()
                val startDate = Calendar.getInstance()
                // Kotlin indexing maps to set(1950, 0, 1): months are zero-based, so the earliest
                // date is 1 January 1950.
                startDate[1950, 0] = 1
                val endDate = Calendar.getInstance()
                // set(2100, 11, 31) makes 31 December 2100 the latest date the picker offers.
                endDate[2100, 11] = 31

                getTimerDialog(context, startDate, endDate, selectedDate, object : OnTimeSelectListener {
                    override fun onTimeSelect(
                        date: Date?, v: View?
                    ) {
                        // The selected date is not used
                    }
                }, true)
            }

            17 -> {
            }

            // The nickname row opens the bind screen with type 4 in its arguments.
            18 -> {

                val bundle = Bundle()
                bundle.putInt("type", 4)
                nav().navigateAction(R.id.action_to_BindCommonFragment, bundle)
            }

            15 -> {

                val userDictionaryInfo = currentInfo?.dict
                // Profession is edited on its own screen, and its result comes back through the
                // jobSelect bus observer.
                if (TextUtils.equals(userDictionaryInfo?.value, "profession")) {
                    //职业
                    val bundle = Bundle()
                    bundle.putParcelable("userDictionaryInfo", userDictionaryInfo)
                    nav().navigateAction(R.id.action_to_JobSelectFragment, bundle)
                } else {
                    // Other dictionary rows offer their children's labels in a picker; a child
                    // with a null label throws on the non-null assertion.
                    val children = userDictionaryInfo?.children
                    optionLabels.clear()
                    if (children != null) {
                        for (info in children) {
                            optionLabels.add(info.label!!)
                        }
                    }
                    // An entry with no children opens no picker.
                    if (optionLabels.size > 0) {
                        context?.showCommonOptionsPicker(optionLabels, object : FiltrateLister {
                            override fun onFiltrate(type: Int, content: String?) {
                                currentInfo?.content = content
                                currentInfo?.contentDefaultColorRes = -1
                                // The click position counts data rows only, and the +1 skips the
                                // one header view so the adapter redraws the right row; for
                                // example, data row 5 is adapter row 6.
                                adapter.notifyItemChanged(position + 1)
                                if (children != null) {
                                    // type is the picked index in optionLabels, which has the same
                                    // order as children, so it selects the matching child whose
                                    // value is posted, not the shown label.
                                    val userDictionaryInfos = children[type]
                                    if (userDictionaryInfos != null && userDictionaryInfos.value != null) {
                                        viewModel.postUserSetting(
                                            userDictionaryInfo!!.value,
                                            userDictionaryInfos.value!!
                                        )
                                    }

                                }
                            }
                        })
                    }
                }
            }
        }
    }

    private fun openCamera2() {

        // Takes one photo with compression and crop engines set, and forResultActivity delivers
        // the result back to this fragment.
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())//设置相机拍照类型，图片、视频等
            .setCompressEngine(ImageFileCompressEngine())//开启压缩引擎
            .setCropEngine(ImageFileCropEngine())//开启裁剪引擎
            .forResultActivity(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null) {
                        var path = ""
                        // result Callback
                        val compressPath = result[0].compressPath
                        if (!TextUtils.isEmpty(compressPath)) {
                            path = compressPath
                        } else if (!TextUtils.isEmpty(compressPath)) {
                            path = result[0].realPath
                        } else {
                            path = result[0].realPath
                        }
                        // Cache, upload and header all get the same path, so the cached user shows
                        // the new avatar before the upload returns.
                        mUserInfo?.headerImg = path
                        CacheUtil.setUserInfo(mUserInfo)
                        viewModel.headerImg(path)
                        headerView?.setImageHeader(path)
                    }
                }


                override fun onCancel() {
                    //Cancel
                }
            })
    }

    /**
     * Gallery pick limited to one image, shown three per row, with the same compression and crop
     * engines as the camera.
     */
    private fun openGallery2() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.getInstance())
            .setMaxSelectNum(1)
            .setCompressEngine(ImageFileCompressEngine())
            .setCropEngine(ImageFileCropEngine())//开启裁剪引擎
            .setImageSpanCount(3)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null) {
                        var path = ""
                        // result Callback
                        val cutPath = result[0].cutPath
                        val compressPath = result[0].compressPath
                        // Path priority: the cropped file, then the compressed one, then the
                        // original. For example, a crop that produced no file falls back to the
                        // compressed path.
                        if (!TextUtils.isEmpty(cutPath)) {
                            path = cutPath
                        } else if (!TextUtils.isEmpty(compressPath)) {
                            path = compressPath
                        } else {
                            path = result[0].realPath
                        }
                        mUserInfo?.headerImg = path
                        CacheUtil.setUserInfo(mUserInfo)
                        viewModel.headerImg(path)
                        headerView?.setImageHeader(path)
                    }
                }

                override fun onCancel() {
                    //Cancel
                }
            })
    }

}

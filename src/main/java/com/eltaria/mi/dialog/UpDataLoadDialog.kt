/*
 * Shows an app-update prompt whose download progress comes from SettingViewModel's downloadData.
 * The caller passes an UpdateVersionInfo through showUpdateInfo. Tapping update hides the button
 * row, shows the progress views and asks the view model to download the info's url. Closing is
 * blocked while the strategy is "force", and also while a download runs, until an Error state
 * restores the update row.
 */
package com.eltaria.mi.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseDialogFragment
import com.eltaria.mi.data.model.UpdateVersionInfo
import com.eltaria.mi.databinding.DialogUpdataBinding
import com.eltaria.mi.viewmodel.mine.SettingViewModel
import com.ixnonix.common.ext.download.DownloadResultState
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.getScreenWidth
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.util.LogUtils
import com.ixnonix.common.util.toast

class UpDataLoadDialog : BaseDialogFragment<SettingViewModel, DialogUpdataBinding>() {
    /**
     * Set when a download starts and cleared only by an Error state; Success and Pause leave it
     * true, so closing stays blocked after them.
     */
    private var downloading = false

    private var updateInfo: UpdateVersionInfo? = null

    override fun layoutId(): Int {
        return R.layout.dialog_updata
    }

    override fun createObserver() {
        super.createObserver()
        // Progress values drive both the bar and the label, so a progress of 42 shows "42%".
        mViewModel.downloadData.observe(this) {
            when (it) {
                is DownloadResultState.Pending -> {
                }

                is DownloadResultState.Progress -> {
                    mDatabind.pbDownload.progress = it.progress
                    mDatabind.tvProgress.text = "${it.progress}%"
                }

                is DownloadResultState.Success, is DownloadResultState.Pause -> {

                }

                is DownloadResultState.Error -> {
                    downloading = false
                    mDatabind.llUpdate.visibility = View.VISIBLE
                    mDatabind.pbDownload.visibility = View.GONE
                    mDatabind.rlProgress.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle)
    }

    override fun onResume() {
        super.onResume()

        // Set a fixed width so the dialog keeps the same side margins
        dialog!!.window?.let {
            val params = it.attributes
            // Screen width minus dp2px(115f); if that returns 345 on a 1080-pixel screen, the
            // dialog is 735 pixels wide.
            params.width = (getScreenWidth() - dp2px(115f))
            it.attributes = params
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setOnclickNoRepeat(mDatabind.ivClose, mDatabind.tvUpdate) {
            when (it.id) {
                R.id.iv_close -> {
                    // The force check runs first, so a forced update always shows the upgrade
                    // message, even during a download.
                    if (updateInfo != null && TextUtils.equals("force", updateInfo?.strategy)) {
                        toast(getString(R.string.please_upgrade_new_version))
                        return@setOnclickNoRepeat
                    }
                    if (downloading) {
                        toast(getString(R.string.downloading_please_wait))
                        return@setOnclickNoRepeat
                    }
                    dismissAllowingStateLoss()
                }
                R.id.tv_update -> {
                    updateInfo?.let {
                        startDownload(it.url)
                    }
                }
            }
        }
    }

    private fun startDownload(url: String?) {
        downloading = true
        mDatabind.llUpdate.visibility = View.GONE
        mDatabind.pbDownload.visibility = View.VISIBLE
        mDatabind.rlProgress.visibility = View.VISIBLE
        mViewModel.startDownLoad(url!!)
    }

    /**
     * When the strategy is "force", back press and outside touch stop cancelling the dialog; if
     * dialog is still null at this point, only the texts are set and the dialog stays cancelable.
     * The version fills the format string of discovering_new_version.
     */
    fun showUpdateInfo(upDateInfo: UpdateVersionInfo) {
        updateInfo = upDateInfo
        mDatabind.tvTitle.text = String.format(getString(R.string.discovering_new_version), upDateInfo.version)
        mDatabind.tvDesc.text = upDateInfo.desc
        if (TextUtils.equals("force", updateInfo?.strategy) && dialog != null) {
            dialog!!.setCanceledOnTouchOutside(false)
            dialog!!.setCancelable(false)
        }
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        // Writes DialogFragment's private fields directly, then commits synchronously with
        // commitNowAllowingStateLoss, which does not throw when the manager's state is already
        // saved. Any failure, such as a missing field, is only logged.
        try {
            // Mark the fragment as shown so it can be committed allowing state loss
            val mDismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissed.isAccessible = true
            mDismissed[this] = false
            val mShownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe[this] = true
            val transaction = manager.beginTransaction()
            transaction.add(this, tag).commitNowAllowingStateLoss()
        } catch (e: Throwable) {
            LogUtils.debugInfo(e.toString())
        }
    }
}

/*
 * Shows a full-width, frameless prompt with a checkbox. On confirm it notifies an optional submit
 * listener, caches the checkbox state under a key built from the album type and the cached user's
 * id, and then dismisses. Text given to setPromptText before the dialog is shown is held in a
 * field and applied in initView. showPrompt and setPromptRes write straight to the binding, so
 * they only work once the view exists.
 */
package com.eltaria.mi.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.StringRes
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseDialogFragment
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.viewmodel.MainViewModel
import com.eltaria.mi.databinding.DialogAlbumPhotoBinding
import com.ixnonix.common.ext.util.getScreenWidth

class AlbumPromptDialog : BaseDialogFragment<MainViewModel, DialogAlbumPhotoBinding>() {

    interface SubmitLister{
        fun onSubmit()
    }
    /**
     * Only used as the first part of the cache key in onConfirmClick; it is never shown.
     */
    private var albumType: String? = null
    /**
     * Buffered because the binding does not exist yet when callers set the text before showing the
     * dialog.
     */
    private var promptText: String? = null
    private var submitListener: SubmitLister? = null
    fun setSubmitLister(submitLister: SubmitLister) {
        this.submitListener = submitLister
    }

    override fun layoutId(): Int
        = R.layout.dialog_album_photo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle)
    }

    override fun onResume() {
        super.onResume()
        // Only the width is changed, to the full screen width; the height keeps whatever the style
        // and layout give it.
        val window = dialog!!.window
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams.width = getScreenWidth()
            window.attributes = layoutParams
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A null or empty prompt skips showPrompt, so the layout's default text and checkbox
        // drawable stay in place.
        if (!TextUtils.isEmpty(promptText)) {
            showPrompt(promptText)
        }
        mDatabind.submitText.setOnClickListener { view: View -> onConfirmClick(view) }
    }

    fun setAlbumType(albumType: String?) {
        this.albumType = albumType
    }

    /**
     * Writes to mDatabind at once, so it must be called after the view is created, unlike
     * setPromptText.
     */
    fun setPromptRes(@StringRes content:Int){

       mDatabind.contentText.setText(content)
    }
    fun setPromptText(content:String?){
        this.promptText = content
    }
    fun showPrompt(content: String?) {

        mDatabind.contentText.setText(content)
        mDatabind.checkBox.setButtonDrawable(R.drawable.selector_album_private)

    }

    private fun onConfirmClick(v:View){
        // The listener runs before the flag is written, so code in onSubmit that reads the key
        // still sees the previous value.
        submitListener?.onSubmit()
        val userInfo = CacheUtil.getUserInfo()

        val checked = mDatabind.checkBox.isChecked
        // For example, album type "photo" and user id 7 give the key "photo-album-7"; a null type
        // or no cached user puts the text "null" in that slot.
        CacheUtil.setBoolean("$albumType-album-${userInfo?.id}", checked)
        dismissAllowingStateLoss()
    }

}

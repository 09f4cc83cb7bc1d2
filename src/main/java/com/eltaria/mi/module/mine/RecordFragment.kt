/*
 * Shows a voice-signature screen: on open it asks the view model for a text to read aloud and
 * shows its type and its content. The user can request another text, reset the recording look, or
 * save. Two observers registered in createObserver feed ResultState results back into the view,
 * and a successful save toasts the returned message and leaves the screen. startRecording and
 * startRecordTimer drive the wave animation and the tvTime chronometer.
 */
package com.eltaria.mi.module.mine

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.widget.Chronometer
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.databinding.FragmentRecordBinding
import com.eltaria.mi.ext.initClose
import com.eltaria.mi.module.mine.model.RecordTextInfo
import com.eltaria.mi.viewmodel.request.EditInfoViewModel
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.state.ResultState
import com.ixnonix.common.util.ResUtil
import com.ixnonix.common.util.toast
import com.noober.background.drawable.DrawableCreator

class RecordFragment : BaseFragment<EditInfoViewModel, FragmentRecordBinding>() {

	override fun layoutId(): Int = R.layout.fragment_record

	override fun createObserver() {
		super.createObserver()
		mViewModel.recordTextInfo.observe(this) { onRecordTextState(it) }
		mViewModel.setVoiceSuccess.observe(this) { onVoiceState(it) }
	}

	private fun onRecordTextState(state: ResultState<RecordTextInfo>) {
		// Only the success branch acts; on error the previous title and content stay on screen.
		parseState(state, {
			mDatabind.tvTitle.setText(it.contentType)
			val content = it.content
			// Empty or null content is passed through unchanged; otherwise every space is removed,
			// e.g. "a b c" becomes "abc".
			mDatabind.tvContent.setText(
				if (!TextUtils.isEmpty(content)) content?.replace(" ", "") else
					content
			)
		}, {

		})
	}

	override fun initView(savedInstanceState: Bundle?) {
		mDatabind.includeToolbar.toolbar.initClose(getString(R.string.voice_signature)) {
			nav().navigateUp()
		}
		// Loads the first text as soon as the view is built; tapping tv_another repeats the same
		// request.
		mViewModel.record()
		setOnclickNoRepeat(
			mDatabind.tvAnother,
			mDatabind.rlRecord,
			mDatabind.tvReRecord,
			mDatabind.tvRecordSave
		) {
			when (it.id) {
				R.id.tv_another -> mViewModel.record()
				R.id.rl_record -> {
					// On tap, the pink stroke is replaced by a white one with 50dp corners.
					val drawable: Drawable = DrawableCreator.Builder()
						.setStrokeColor(ResUtil.getColor(R.color.white))
						.setCornersRadius(dp2px(50f)).build()
					mDatabind.rlRecord.background = drawable
				}
				R.id.tv_re_record -> {
					// Puts the screen back to its pre-recording look: pink stroke, recording icon
					// and hint shown, with the time, re-record and save views hidden.
					val recordIcon: Drawable = DrawableCreator.Builder()
						.setStrokeColor(ResUtil.getColor(R.color.color_F277B8))
						.setCornersRadius(dp2px(50f)).build()
					mDatabind.rlRecord.background = recordIcon
					mDatabind.ivStatus.setImageResource(R.drawable.icon_record_sound)
					mDatabind.tvReRecord.visibility = View.GONE
					mDatabind.tvRecordSave.visibility = View.GONE
					mDatabind.tvHint.visibility = View.VISIBLE
					mDatabind.tvTime.visibility = View.GONE
				}
				R.id.tv_record_save -> {
					mViewModel.voice("")
				}
			}

		}

	}

	private fun onVoiceState(state: ResultState<String>) {
		parseState(state, { message ->
			toast(message)
			nav().navigateUp()
		}, {

		})
	}

	private fun onChronometerTick(chronometer: Chronometer) {
		// tvTime is itself the ticking chronometer, so its text is rewritten without minus signs;
		// e.g. "-00:05" is shown as "00:05".
		val text: String = chronometer.text.toString().replace("-", "")
		mDatabind.tvTime.text = text
	}

	/**
	 * 启动录音计时
	 */
	fun startRecordTimer() {
		mDatabind.tvTime.base = SystemClock.elapsedRealtime()
		mDatabind.tvTime.format = "%s"
		mDatabind.tvTime.start()
		mDatabind.tvTime.setOnChronometerTickListener(Chronometer.OnChronometerTickListener { chronometer ->
			onChronometerTick(
				chronometer
			)
		})
	}

	fun startRecording() {
		mDatabind.waveView.setDuration(5000)
		mDatabind.waveView.setStyle(Paint.Style.FILL)
		mDatabind.waveView.setSpeed(1000)
		mDatabind.waveView.setInitialRadius(40f)
		mDatabind.waveView.setColor(ResUtil.getColor(R.color.color_F277B8))
		mDatabind.waveView.setInterpolator(LinearOutSlowInInterpolator())
		mDatabind.waveView.start()
		mDatabind.tvTime.visibility = View.VISIBLE
		// Resetting the base makes the shown time count up from zero on each recording.
		mDatabind.tvTime.base = SystemClock.elapsedRealtime()
		mDatabind.tvTime.start()
		mDatabind.tvHint.visibility = View.GONE
	}


}

/*
 * Shows a daily sign-in reward dialog whose texts, image and displayed reward depend on whether
 * the cached user is an anchor. initView reads the cached user, fills the static texts and
 * requests the task list. createObserver routes the task list and the sign-in result to the two
 * handlers, which read the same userInfo field that initView sets. Tapping the sign-in text starts
 * the daily sign-in, and either result closes the dialog. show is replaced so the dialog can be
 * added even after the host's state is saved.
 */
package com.eltaria.mi.dialog

import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.eltaria.mi.R
import com.eltaria.mi.base.BaseDialogFragment
import com.eltaria.mi.data.model.TaskInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.DialogNewSignInBinding
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.viewmodel.request.TaskViewModel
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.ext.util.getScreenWidth
import com.ixnonix.common.state.ResultState
import com.ixnonix.common.util.LogUtils
import com.ixnonix.common.util.ResUtil
import com.ixnonix.common.util.SpannableStringUtils
import com.ixnonix.common.util.toast

class NewSignInDialog : BaseDialogFragment<TaskViewModel, DialogNewSignInBinding>()  {


    /**
     * Set from the cache in initView. initView returns before requesting tasks when it is null, so
     * the handlers only run for a loaded user.
     */
    var userInfo: UserInfo? = null

    /**
     * Scans every task and writes the reward of the one matching the user's role into the count
     * text; if several tasks match, the last one wins. An anchor sees the task's rewardPoint, so
     * 30 gives "X30". Any other user sees the count of the first gift of the check-in task, and
     * the text is left unchanged when that task has no gifts.
     */
    private fun handleTaskInfoState(resultState: ResultState<ArrayList<TaskInfo>>){
        parseState(resultState,{
            for (task in it){
                if(userInfo!!.anchor!!){
                    if(TextUtils.equals("每日领金币",task.name)){
                        mDatabind.count.text = "X"+task.rewardPoint
                    }
                }else{
                    if(TextUtils.equals("每日签到",task.name)){
                        if(!task.gifts.isNullOrEmpty()){
                            val gifts = task.gifts!![0]
                            mDatabind.count.text = "X"+gifts.count
                        }
                    }
                }
            }

        })
    }

    /**
     * The success branch toasts the returned string before closing, and the other branch closes
     * without a message, so either outcome closes the dialog.
     */
    private fun handleSignInResult(resultState: ResultState<String>)= parseState(resultState, {
        toast(it)
        dismissAllowingStateLoss()
    },{
        dismissAllowingStateLoss()
    })

    override fun createObserver() {
        super.createObserver()
        mViewModel.taskInfoList.observe(this) { handleTaskInfoState(it) }
        mViewModel.signInResult.observe(this) { handleSignInResult(it) }
    }

    override fun onResume() {
        super.onResume()
        //界面尺寸
        val dialogWindow = dialog!!.window
        if (dialogWindow != null) {
            //获取对话框当前的布局参数
            val lp = dialogWindow.attributes
            lp.width = getScreenWidth()

            dialogWindow.attributes = lp
        }
    }
    /**
     * 反射修改mDismissed和mShownByMe字段
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // Sets the same two private flags the stock show sets, then adds the fragment with
        // commitAllowingStateLoss, so showing after onSaveInstanceState does not throw. If the
        // reflection or the commit fails, the error is only logged and the dialog is not added.
        try {
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false
            val shown = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shown.isAccessible = true
            shown[this] = true
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Throwable) {
            LogUtils.debugInfo(e.toString())
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        userInfo = CacheUtil.getUserInfo()
        if(userInfo == null){
            dismissAllowingStateLoss()
            return
        }
        // The reply reaches handleTaskInfoState through the observer registered in createObserver.
        mViewModel.myTaskList()
        if(userInfo!!.anchor!!){
            mDatabind.text1.text = getString(R.string.sign_in_reward)
            mDatabind.text2.text = getString(R.string.collect_points)
            mDatabind.image.setImageResource(R.drawable.ic_anchor_sign_in)
            // Each setter styles the segment appended just before it. The "*" is drawn at 0.55x,
            // the reward name at 0.8x in white, the connecting text at 0.55x, and the final phrase
            // in white.
            val ssb = SpannableStringUtils.getBuilder("*").setProportion(0.55f)
                .append(getString(R.string.integral)).setProportion(0.8f)
                .setForegroundColor(ResUtil.getColor(R.color.white))
                .append(getString(R.string.used_for)).setProportion(0.55f)
                .append(getString(R.string.upgrade_star))
                .setForegroundColor(ResUtil.getColor(R.color.white)).create()
            mDatabind.text3.setText(ssb)
        }else{
            mDatabind.text1.text = getString(R.string.sign_in_reward)
            mDatabind.text2.text = getString(R.string.receive_hitch_card)
            mDatabind.image.setImageResource(R.drawable.ic_user_sign_in)
            val ssb = SpannableStringUtils.getBuilder("*").setProportion(0.55f)
                .append(getString(R.string.hitch_card)).setProportion(0.8f)
                .setForegroundColor(ResUtil.getColor(R.color.white))
                .append(getString(R.string.used_for)).setProportion(0.55f)
                .append(getString(R.string.like_goddess))
                .setForegroundColor(ResUtil.getColor(R.color.white)).create()
            mDatabind.text3.setText(ssb)
        }
        // The id check matches the sign-in text view, so the click starts the daily sign-in whose
        // result is handled by handleSignInResult.
        setOnclickNoRepeat(mDatabind.text4) { v ->
            if(v.id == R.id.tv_text4){
                mViewModel.everyDaySignIn()
            }
        }
    }

    override fun layoutId(): Int  = R.layout.dialog_new_sign_in


}

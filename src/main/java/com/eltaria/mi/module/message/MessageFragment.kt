/*
 * Hosts the message screen. A pager holds the conversation page, a tab indicator is bound to the
 * same pager, and a button clears all messages. The fragments and titles lists are owned by the
 * fragment and shared with the pager and the indicator. They are filled after both are bound, so
 * both are told to refresh afterwards. The clear button shows a confirm dialog. On confirm it
 * clears stored messages and empties the first page.
 */
package com.eltaria.mi.module.message

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.databinding.FragmentMessageBinding
import com.eltaria.mi.dialog.CommonTipDialog
import com.eltaria.mi.ext.bindViewPager18Chat
import com.eltaria.mi.ext.bindViewPager18Love
import com.eltaria.mi.ext.bindViewPager2
import com.eltaria.mi.ext.bindViewPager2LoveChat
import com.eltaria.mi.ext.bindViewPagerDateLove
import com.eltaria.mi.ext.init
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.viewmodel.MainViewModel
import com.example.imlive.util.CommonUtil
import com.gyf.immersionbar.ImmersionBar
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import java.util.ArrayList

class MessageFragment  : BaseFragment<MainViewModel, FragmentMessageBinding>() {
    /**
     * It inflates the layout whose binding supplies messageView, viewPager, magicIndicator and
     * tvMessageRead.
     */
    override fun layoutId(): Int = R.layout.fragment_message
    //页面集合
    var fragments = ArrayList<Fragment>()
    private var titles = arrayListOf<String>()

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mDatabind.messageView) //解决状态栏和布局重叠问题，任选其一
            .statusBarDarkFont(isStatusBarDarkFont())
            .init()

    }
    override fun initView(savedInstanceState: Bundle?) {
        // The pager is given the same list object that is filled below, so later additions reach
        // it once its adapter is notified.
        mDatabind.viewPager.init(this, fragments)
        //6种版本形式
        when {
            TextUtils.equals("0", "1") -> {
                mDatabind.magicIndicator.bindViewPager2(mDatabind.viewPager, titles)
            }
            // Of these literal comparisons only "1" equals "1", so this LoveChat binding is the
            // one applied.
            TextUtils.equals("1", "1") -> {
                mDatabind.magicIndicator.bindViewPager2LoveChat(mDatabind.viewPager, titles)
            }
            TextUtils.equals("2", "1") -> {
                mDatabind.magicIndicator.bindViewPager18Love(mDatabind.viewPager, titles)
            }
            TextUtils.equals("3", "1") -> {
                mDatabind.magicIndicator.bindViewPager18Chat(mDatabind.viewPager, titles)
            }
            TextUtils.equals("4", "1") -> {
                mDatabind.magicIndicator.bindViewPagerDateLove(mDatabind.viewPager, titles)
            }
            else -> {
                mDatabind.magicIndicator.bindViewPager18Love(mDatabind.viewPager, titles)
            }
        }

        //获取个人信息
        val mMineInfo = CacheUtil.getUserInfo()

        // The fragment outlives its view: the page is added once, and a new view's pager is handed it.
        if(fragments.isEmpty() && mMineInfo != null){
            // With a cached user, an anchor and a non-anchor both get one message title and one
            // ConversationFragment. Without a cached user, the same single page is added.
            if (mMineInfo.anchor == true) {
                // 主播
                titles.add(getString(R.string.message))
                fragments.add(ConversationFragment.newInstance())
            } else {
                // 用户
                titles.add(getString(R.string.message))
                fragments.add(ConversationFragment.newInstance())
            }
        }else if(fragments.isEmpty()){
            titles.add(getString(R.string.message))
            fragments.add(ConversationFragment.newInstance())
        }
        // Titles were added after the indicator was bound, so its navigator must redraw to show
        // the tab.
        mDatabind.magicIndicator.navigator.notifyDataSetChanged()
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
        // Every path above leaves at least one page, so the limit is at least 1. With the single
        // conversation page it is 1.
        mDatabind.viewPager.offscreenPageLimit = fragments.size
        setOnclickNoRepeat(mDatabind.tvMessageRead) {
            // The id check keeps the dialog tied to this one view among those passed to the
            // no-repeat click helper.
            if(it.id == R.id.tv_message_read){
                val dialog = CommonTipDialog()
                // showNow commits the dialog transaction at once, before the content text and
                // listener are set on it.
                dialog.showNow(childFragmentManager, "commonTipDialog")
                dialog.setContentText(R.string.sure_delete_all_messages)
                dialog.setClickLister(object : CommonTipDialog.ClickLister{
                    override fun onSure() {
                        CommonUtil.clearMessage()
                        (fragments[0] as ConversationFragment).clearConversations()
                        dialog.dismissAllowingStateLoss()
                    }
                    override fun onCecal() {
                        dialog.dismissAllowingStateLoss()
                    }
                })
            }
        }
    }

}

/*
 * Runs the matching screen. It fetches one page of anchors, queues them, and, while the matching
 * container is visible, pops queued users as small avatars at random free spots around the user's
 * own centered avatar; each avatar grows in, waits, shrinks and is removed. When the countdown in
 * scheduleFloatingUsers finishes, a random user from the last page is picked and a promotion
 * request is sent. A non-empty JSON array reply starts a call with its first entry; any other
 * reply shows the fail layout, whose retry button refills the queue and restarts the cycle.
 * waitingQueue, floatingUsers and userList are shared by all these callbacks.
 */
package com.eltaria.mi.module.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.eltaria.mi.R
import com.eltaria.mi.base.BaseFragment
import com.eltaria.mi.data.model.ApiPagerResponse
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.databinding.FragmentMatchBinding
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.getRandom
import com.eltaria.mi.viewmodel.MainViewModel
import com.eltaria.mi.viewmodel.request.CommonTagViewModel
import com.ixnonix.common.ext.parseState
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.util.countDownCoroutines
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.getScreenWidth
import com.ixnonix.common.ext.util.setOnclickNoRepeat
import com.ixnonix.common.state.ResultState
import com.ixnonix.common.util.ImageHelper
import com.ixnonix.common.util.JsonUtil
import com.ixnonix.common.util.ResUtil
import com.netease.nimlib.sdk.avchat.constant.AVChatType
import org.json.JSONArray
import java.util.LinkedList
import kotlin.math.abs

/**
 * 匹配中心
 */
class MatchFragment : BaseFragment<MainViewModel, FragmentMatchBinding>() {

    /**
     * Fragment-scoped view model. Both observed results and both requests go through getViewModel.
     */
    private val lazyViewModel by viewModels<CommonTagViewModel>()
    private fun getViewModel() = lazyViewModel
    private var userInfo: UserInfo? = null
    /**
     * FIFO of users still to float. It is created in initView, and showNextFloatingUser and
     * onRetryClick dereference it with !!, so initView must run first.
     */
    private var waitingQueue: LinkedList<UserInfo>? = null
    /**
     * The first entry is the user's own avatar center, so isOverlappingFloat keeps new avatars off
     * it.
     */
    private var floatingUsers: ArrayList<UserInfo>? = null//等待匹配时，浮动用户的列表
    /**
     * Holds only the latest grow animation; each new avatar replaces the reference.
     */
    private var floatAnimatorSet: AnimatorSet? = null
    /**
     * The last non-empty page fetched. It is used to refill the queue and to pick the random
     * match.
     */
    private var userList: List<UserInfo>? = null//匹配卡片的用户列表
    private var pickedUser: UserInfo? = null//系统选中的被匹配用户
    private var callType: String? = null//通话类型 audio 音频 video视频

    override fun layoutId(): Int = R.layout.fragment_match

    /**
     * Both observers use the fragment as lifecycle owner.
     */
    override fun createObserver() {
        super.createObserver()
        getViewModel().searchAnchorInfo.observe(this) {
            onSearchAnchorState(it)
        }
        getViewModel().anyInfo.observe(this) {
            onAnyInfoState(it)
        }
    }

    /**
     * userInfo is read first because showMatchingState loads its avatar into the center view.
     */
    override fun initView(savedInstanceState: Bundle?) {
        userInfo = CacheUtil.getUserInfo()
        waitingQueue = LinkedList()
        loadAnchorList()
        showMatchingState(true)
        setOnclickNoRepeat( //公聊、私聊、视频通话
            mDatabind.tvMatch,
            mDatabind.tvCallAudio,
            mDatabind.tvCallVideo,
            mDatabind.tvCallText
        ) {
            // The three call buttons only reset the matching layout to idle, with the wave stopped
            // and the start text shown.
            when (it.id) {
                R.id.tv_call_audio, R.id.tv_call_text, R.id.tv_call_video -> {
                    showMatchingState(false)
                }

                R.id.tv_match -> {
                    // The button text is the state flag: cancel text means matching is running, so
                    // a tap stops it and leaves the screen; any other text reloads and restarts.
                    val btnText = mDatabind.tvMatch.text.toString()
                    if (TextUtils.equals(getString(R.string.cancel_matching), btnText)) {
                        mDatabind.tvMatch.setText(R.string.start_match)
                        mDatabind.waveView.stop()
                        nav().navigateUp()
                    } else {
                        loadAnchorList()
                        mDatabind.waveView.start()
                        mDatabind.tvMatch.setText(R.string.cancel_matching)
                    }
                }
            }
        }
    }


    /**
     * 接口：搜索主播信息
     */
    private fun onSearchAnchorState(resultState: ResultState<ApiPagerResponse<ArrayList<UserInfo>>?>) {
        parseState(resultState, {
            // An empty page changes nothing. Each non-empty page is appended, so repeated loads
            // queue the same users again.
            if (it.content.isNotEmpty()) {
                userList = it.content
                //将【搜索申请返回来的用户列表】加入【等待匹配List】
                waitingQueue?.addAll(it.content)
                //如果【等待匹配列表】中有用户&&匹配容器可见，则启动【等待匹配】—定时任务
                if (waitingQueue!!.size > 0 && mDatabind.flGroup.visibility == View.VISIBLE) {
                    // Starts a new scheduling cycle for every non-empty page that arrives while
                    // the container is visible.
                    scheduleFloatingUsers()
                }
            }
        })
    }

    private fun onAnyInfoState(resultState: ResultState<Any>) {
        parseState(resultState, {
            // Anything that is not a non-empty JSONArray, such as an object or an empty array,
            // falls to the fail layout.
            if (it is JSONArray && it.length() > 0) {
                //取第一个
                pickedUser = JsonUtil.toObjectType<UserInfo>(it.getJSONObject(0).toString(), UserInfo::class.java)
                startCall(pickedUser!!)
            } else {
                showFailState()
            }
        })
    }

    /**
     * 点击【重新匹配】按钮
     */
    private fun onRetryClick(view: View) {
        //隐藏匹配失败的容器，显示匹配容器
        showMatchingState(true)
        // With no page ever fetched, retry only shows the matching layout and schedules nothing.
        if (userList != null && userList!!.size > 0) {
            //将UserList重新加入【等待匹配】
            waitingQueue!!.addAll(userList!!)
            //如果waitingQueue有数据&&匹配容器可见，则启动【等待匹配】定时任务
            if (waitingQueue!!.size > 0 && mDatabind.flGroup.visibility == View.VISIBLE) {
                scheduleFloatingUsers()
            }
        }
    }

    /**
     *
     * 布置（等待匹配时）周围的用户头像显示
     */
    private fun scheduleFloatingUsers() {
        // Reset every cycle. The own avatar stores its center here, while floating avatars store
        // their view's top-left x and y.
        floatingUsers = arrayListOf()
        //将自己的头像位置置中
        userInfo?.pointx = mDatabind.ivMainHeader.left + mDatabind.ivMainHeader.width / 2
        userInfo?.pointy = mDatabind.ivMainHeader.top + mDatabind.ivMainHeader.height / 2
        if (userInfo != null) {
            floatingUsers?.add(userInfo!!)
        }
        // Called with 6, a per-tick action and a finish action at a 500 ms interval; each tick
        // floats one queued user.
        countDownCoroutines(
            6, //匹配时长
            { showNextFloatingUser() }, //每0.5s出现一张等待图片
            {
                if (userList?.size!! > 0) {
                    // Bounds passed as size - 1 and 0, e.g. a page of 20 gives 19 and 0.
                    val index = getRandom(userList?.size!! - 1, 0)
                    //随机选中一个用户
                    pickedUser = userList?.get(index)
                    //获取促销接口
                    requestPromotion()
                }
            },
            500L
        )
    }

    /**
     * 将会在屏幕上闪现的用户头像
     *
     */
    private fun showNextFloatingUser() {
        // poll returns null on an empty queue, so that tick shows nothing. Taking the last user
        // refills the queue from userList, so avatars keep cycling.
        val user = waitingQueue!!.poll() ?: return
        if (waitingQueue!!.size <= 0 && userList != null) {
            //在waitingQueue中添加数据
            waitingQueue?.addAll(userList!!)
        }
        val floatingView = layoutInflater.inflate(R.layout.view_match_header, null)
        val haderImg = floatingView.findViewById<ImageView>(R.id.iv_header)
        val params = haderImg.layoutParams as ConstraintLayout.LayoutParams
        // One random size in dp drives the avatar's width, height and placement bounds.
        val random = getRandom(65, 40)
        params.width = dp2px(random.toFloat())
        params.height = dp2px(random.toFloat())
        haderImg.layoutParams = params
        // The user is already polled, so skipping here drops it until the next refill.
        if (TextUtils.isEmpty(user.headerImg) || isRemoving || isHidden) {
            return
        }
        //给悬浮框的中的图片控件赋值
        ImageHelper.loadCircleImage(context, user.headerImg, haderImg)
        //随机设置头像控件位置，避开已显示的头像
        val y = mDatabind.flGroup.height - dp2px(random.toFloat())
        // Keeps the avatar inside the group, e.g. random 50 gives fx between 25 and screen width
        // minus dp2px(50) minus 25.
        val x = getScreenWidth() - dp2px(random.toFloat())
        var fx = getRandom(x - random / 2, random / 2)
        var fy = getRandom(y - random / 2, random / 2)
        // Draws new points until no shown avatar lies within the avatar's pixel size on both axes.
        while (isOverlappingFloat(fx, fy, dp2px(random.toFloat()))) {
            fx = getRandom(x - random / 2, random / 2)
            fy = getRandom(y - random / 2, random / 2)
        }

        floatingView.x = fx.toFloat()
        floatingView.y = fy.toFloat()
        user.pointx = fx
        user.pointy = fy
        // Grows from 10% to full size over 300 ms, scaling both axes together.
        floatAnimatorSet = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(floatingView, "scaleX", 0.1F, 1F)
        val scaleY = ObjectAnimator.ofFloat(floatingView, "scaleY", 0.1F, 1F)
        scaleX.duration = 300L
        scaleY.duration = 300L
        floatAnimatorSet?.play(scaleX)?.with(scaleY)
        floatAnimatorSet?.start()

        floatingUsers?.add(user)
        // The tag carries the user so the removal callback can take it out of floatingUsers.
        floatingView.tag = user
        mDatabind.flGroup.addView(floatingView, params)
        //倒计时结束后，执行缩小动画并移除头像
        countDownCoroutines(2, {}, {
            val floatUser = floatingView.tag as UserInfo
            floatingUsers!!.remove(floatUser)
            val scaleX1 = ObjectAnimator.ofFloat(floatingView, "scaleX", 1F, 0.1F)
            val scaleY1 = ObjectAnimator.ofFloat(floatingView, "scaleY", 1F, 0.1F)
            scaleX1.duration = 300L
            scaleY1.duration = 300L
            val shrinkSet = AnimatorSet()
            shrinkSet.play(scaleX1).with(scaleY1)
            shrinkSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    mDatabind.flGroup.removeView(floatingView)
                }
            })
            shrinkSet.start()
        })
    }

    /**
     * 获取promotion接口数据
     */
    private fun requestPromotion() {
        val uiSettingData = CacheUtil.getUiSettingData()
        // Without a configured promotion path nothing is requested, so this cycle ends with
        // neither a call nor the fail layout.
        if (uiSettingData != null && !TextUtils.isEmpty(uiSettingData.promotionOnlineQualityRandom)) {
            // The base URL comes from a system property with a built-in default, and the
            // configured path is appended.
            val url = System.getProperty("api.base.url", "https://api.example/api/v2/") + uiSettingData.promotionOnlineQualityRandom
            getViewModel().commonPromotion(url)
        }
    }

    /**
     * 加载主播数据
     */
    private fun loadAnchorList() {
        // Always requests page 1 with size 20; page is passed as an Int and size as a String.
        val queryMap: MutableMap<String, Any> = ArrayMap()
        queryMap["page"] = 1
        queryMap["size"] = "20"
        getViewModel().commonSearchUser("viewer/anchor", queryMap)
    }

    /**
     * 是否与已显示的头像位置重叠
     */
    private fun isOverlappingFloat(fx: Int, fy: Int, width: Int): Boolean {
        for (floatingUser in floatingUsers!!) {
            // A box test: e.g. with width 150, points 100 apart in x and 40 apart in y count as
            // overlapping.
            if (abs(fx - floatingUser.pointx) <= width && abs(fy - floatingUser.pointy) <= width) {
                return true //重叠
            }
        }
        return false
    }

    /**
     * 展示匹配失败的布局
     */
    fun showFailState() {
        mDatabind.waveView.stop()
        mDatabind.clMatchFail.visibility = View.VISIBLE
        mDatabind.clMatching.visibility = View.GONE
        mDatabind.clMatchSucceed.visibility = View.GONE
        // userInfo must be cached, because both name and avatar use !!.
        mDatabind.tvFailLeftName.text = userInfo!!.nickname
        val userHeader = userInfo!!.headerImg
        ImageHelper.loadCircleImage(context, userHeader, mDatabind.ivFailLeftHeader)
        // The other side stays anonymous on failure.
        mDatabind.tvFailRightName.text = "???"
        // Set again on each failure; the new listener replaces the old one.
        mDatabind.tvRetry.setOnClickListener { view: View -> onRetryClick(view) }
    }

    /**
     * 根据通话类型准备通话
     */
    fun startCall(otherUserInfo: UserInfo) {
        // Any callType other than "audio", including null, selects video.
        val mediaType: Int = if (TextUtils.equals(callType, "audio")) {
            AVChatType.AUDIO.getValue()
        } else {
            AVChatType.VIDEO.getValue()
        }
        if (userInfo!!.anchor == true){

        }
    }

    /**
     * 展示匹配中的布局
     */
    fun showMatchingState(isStart: Boolean) {
        // The wave is reconfigured on every call; isStart only chooses running with cancel text or
        // stopped with start text.
        mDatabind.clMatchFail.visibility = View.GONE
        mDatabind.clMatching.visibility = View.VISIBLE
        mDatabind.clMatchSucceed.visibility = View.GONE
        mDatabind.tvTitle.text = getString(R.string.choose_girlfriend_story)
        mDatabind.waveView.setDuration(5000L)
        mDatabind.waveView.setStyle(Paint.Style.STROKE)
        mDatabind.waveView.setStrokeWidth(dp2px(1.0f).toFloat())
        mDatabind.waveView.setSpeed(800)
        mDatabind.waveView.setMaxRadius(dp2px(200.0f).toFloat())
        mDatabind.waveView.setColor(ResUtil.getColor(R.color.color_CCffffff))
        // The initial radius is raw pixels, while the max radius and stroke width go through
        // dp2px.
        mDatabind.waveView.setInitialRadius(80f)
        if (isStart) {
            mDatabind.waveView.start()
            mDatabind.tvMatch.setText(R.string.cancel_matching)
        } else {
            mDatabind.tvMatch.setText(R.string.start_match)
            mDatabind.waveView.stop()
        }
        // With no cached user, a null URL is passed to the loader.
        ImageHelper.loadCircleImage(context, userInfo?.headerImg, mDatabind.ivMainHeader)
    }
}

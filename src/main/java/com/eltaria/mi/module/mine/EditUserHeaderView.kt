/*
 * Builds a profile-editing header that inflates one layout, shows four horizontal thumbnail strips
 * (dynamic photos, public album, private album, public video) plus a voice-clip player, and sends
 * taps either to a host callback or to navigation actions. Data comes in through the setter
 * methods. Each setter rebuilds its backing list and refreshes the matching adapter, and
 * setUserInfo also switches section visibility and may start a download that ends in playVoice.
 * Playback state is shared between playVoice and onClick through the visibility of startLayout and
 * recordIcon and the running animation. The host callback is read at tap time, so it may be set
 * before or after data arrives.
 */
package com.eltaria.mi.module.mine

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.mi.R
import com.eltaria.mi.data.model.DynamicInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.module.mine.model.AlbumResourceInfo
import com.eltaria.mi.module.mine.model.DynamicPhotoInfo
import com.eltaria.mi.util.AudioPlayer
import com.eltaria.mi.util.CompleteListener
import com.eltaria.mi.util.DownloadRecordUtil
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.ext.util.horizontal
import com.ixnonix.common.util.ImageHelper
import java.util.Locale

/**
 * Registers itself as the click handler for its own child views, so every section tap goes through
 * onClick below. Item taps inside the strips bypass onClick and call the host callback directly.
 */
class EditUserHeaderView : LinearLayout, View.OnClickListener {

    //录音布局
    private var recordLayout: LinearLayout? = null

    //录音图标
    private var recordIcon: ImageView? = null

    //录音数量
    private var recordCount: TextView? = null

    //头像背景
    private var headerBackground: ImageView? = null

    //动态照片
    private var dynamicRecycler: RecyclerView? = null

    //公共相册
    private var publicPhotoRecycler: RecyclerView? = null

    //私密相册
    private var privatePhotoRecycler: RecyclerView? = null

    //公共相册布局
    private var publicAlbumLayout: RelativeLayout? = null

    //私密相册布局
    private var privateAlbumLayout: RelativeLayout? = null

    //动态照片布局
    private var dynamicLayout: RelativeLayout? = null

    //公共录像布局
    private var publicVideoLayout: RelativeLayout? = null

    //公共录像个数
    private var publicVideoCount: TextView? = null

    //公共录像recycler
    private var publicVideoRecycler: RecyclerView? = null

    //分割线
    private var divider1: View? = null
    /**
     * The four dividers are only ever shown or hidden together with their sections in setUserInfo.
     */
    private var divider2: View? = null
    private var divider3: View? = null
    private var divider4: View? = null

    //动态照片个数
    private var dynamicCount: TextView? = null

    //公共相册个数
    private var publicCount: TextView? = null

    //私密相册个数
    private var privateCount: TextView? = null

    //动态照片数据
    private val dynamicPhotos: MutableList<DynamicPhotoInfo> = mutableListOf()

    //动态照片adapter
    private var dynamicAdapter: DynamicPhotoAdapter? = null

    //公共相册数据
    private val publicPhotos: MutableList<DynamicPhotoInfo> = mutableListOf()

    //公共相册adapter
    private var publicPhotoAdapter: DynamicPhotoAdapter? = null

    //私密相册数据
    private val privatePhotos: MutableList<DynamicPhotoInfo> = mutableListOf()

    //公共视频数据
    private val publicVideos: MutableList<DynamicPhotoInfo> = mutableListOf()

    //私密相册adapter
    private var privatePhotoAdapter: DynamicPhotoAdapter? = null

    //公共视频adapter
    private var publicVideoAdapter: DynamicPhotoAdapter? = null

    //播放按钮
    private var startIcon: ImageView? = null

    //播放布局
    private var startLayout: RelativeLayout? = null

    //录音动画
    private var recordAnimation: AnimationDrawable? = null

    //语音文件路径
    private var voicePath: String? = ""

    /**
     * Each of the three constructors runs the same setup. It inflates the layout, looks up the
     * views, gives each strip a horizontal layout manager and a list holding one leading entry,
     * wires the click listeners, and starts the playback animation. Any change to this setup has
     * to be made in all three.
     */
    constructor(context: Context?) : super(context) {
        inflate(context, R.layout.layout_header_user_info, this)
        recordLayout = findViewById(R.id.ll_record)
        recordIcon = findViewById(R.id.iv_record)
        recordCount = findViewById(R.id.tv_record_count)
        headerBackground = findViewById(R.id.iv_header_bg)
        dynamicRecycler = findViewById(R.id.rv_dynamic)
        publicPhotoRecycler = findViewById(R.id.rv_public_photo)
        privatePhotoRecycler = findViewById(R.id.rv_private_photo)
        publicAlbumLayout = findViewById(R.id.ll_public_aublm)
        privateAlbumLayout = findViewById(R.id.ll_private_aublm)
        dynamicLayout = findViewById(R.id.ll_dynamic)
        publicVideoLayout = findViewById(R.id.ll_public_video)
        publicVideoCount = findViewById(R.id.tv_public_video_count)
        publicVideoRecycler = findViewById(R.id.rv_public_video)
        divider1 = findViewById(R.id.view_line1)
        divider2 = findViewById(R.id.view_line2)
        divider3 = findViewById(R.id.view_line3)
        divider4 = findViewById(R.id.view_line4)
        dynamicCount = findViewById(R.id.tv_dynamic_count)
        publicCount = findViewById(R.id.tv_public_count)
        privateCount = findViewById(R.id.tv_private_count)
        dynamicRecycler?.layoutManager = this.context.horizontal()
        publicPhotoRecycler?.layoutManager = this.context.horizontal()
        privatePhotoRecycler?.layoutManager = this.context.horizontal()
        publicVideoRecycler?.layoutManager = this.context.horizontal()
        // Every list starts with an entry built from 0 and empty strings, and each setter re-adds
        // it after clearing. So no list is ever empty, and each adapter's item count is the data
        // size plus one.
        dynamicPhotos.add(DynamicPhotoInfo(0, "", ""))
        dynamicAdapter = DynamicPhotoAdapter(dynamicPhotos)
        dynamicRecycler?.adapter = dynamicAdapter
        publicPhotos.add(DynamicPhotoInfo(0, "", ""))
        publicPhotoAdapter = DynamicPhotoAdapter(publicPhotos)
        publicPhotoRecycler?.adapter = publicPhotoAdapter
        privatePhotos.add(DynamicPhotoInfo(0, "", ""))
        privatePhotoAdapter = DynamicPhotoAdapter(privatePhotos)
        privatePhotoRecycler?.adapter = privatePhotoAdapter
        publicVideos.add(DynamicPhotoInfo(0, "", ""))
        publicVideoAdapter = DynamicPhotoAdapter(publicVideos)
        publicVideoRecycler?.adapter = publicVideoAdapter
        // Section containers, the record row and the header image all share this view's onClick,
        // which dispatches on the view id.
        publicAlbumLayout?.setOnClickListener(this)
        privateAlbumLayout?.setOnClickListener(this)
        dynamicLayout?.setOnClickListener(this)
        publicVideoLayout?.setOnClickListener(this)
        recordLayout?.setOnClickListener(this)
        headerBackground?.setOnClickListener(this)

        //item监听
        publicPhotoAdapter?.setOnItemClickListener { _, _, _ ->
            mOnClickListener?.onPublicAlbumClick()
        }
        // Item listeners ignore the clicked position. Tapping the leading entry or any thumbnail
        // in a strip fires the same section callback as tapping the section container. With no
        // host callback set, the tap does nothing.
        privatePhotoAdapter?.setOnItemClickListener { _, _, _ ->
            mOnClickListener?.onPrivateAlbumClick()
        }
        dynamicAdapter?.setOnItemClickListener { _, _, _ ->
            mOnClickListener?.onDynamicClick()
        }
        publicVideoAdapter?.setOnItemClickListener { _, _, _ ->
            mOnClickListener?.onPublicVideoClick()
        }
        startIcon = findViewById(R.id.iv_start)
        startLayout = findViewById(R.id.rl_start)
        // The iv_start image must hold an AnimationDrawable in the layout. Otherwise this cast
        // throws and construction fails. The animation starts here whatever the visibility of
        // startLayout is.
        recordAnimation = startIcon!!.drawable as AnimationDrawable
        recordAnimation!!.start()
    }

    /**
     * Same setup as the one-argument constructor, used when the view is inflated from XML with
     * attributes.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.layout_header_user_info, this)
        recordLayout = findViewById(R.id.ll_record)
        recordIcon = findViewById(R.id.iv_record)
        recordCount = findViewById(R.id.tv_record_count)
        headerBackground = findViewById(R.id.iv_header_bg)
        dynamicRecycler = findViewById(R.id.rv_dynamic)
        publicPhotoRecycler = findViewById(R.id.rv_public_photo)
        privatePhotoRecycler = findViewById(R.id.rv_private_photo)
        publicAlbumLayout = findViewById(R.id.ll_public_aublm)
        privateAlbumLayout = findViewById(R.id.ll_private_aublm)
        dynamicLayout = findViewById(R.id.ll_dynamic)
        publicVideoLayout = findViewById(R.id.ll_public_video)
        publicVideoCount = findViewById(R.id.tv_public_video_count)
        publicVideoRecycler = findViewById(R.id.rv_public_video)
        divider1 = findViewById(R.id.view_line1)
        divider2 = findViewById(R.id.view_line2)
        divider3 = findViewById(R.id.view_line3)
        divider4 = findViewById(R.id.view_line4)
        dynamicCount = findViewById(R.id.tv_dynamic_count)
        publicCount = findViewById(R.id.tv_public_count)
        privateCount = findViewById(R.id.tv_private_count)
        dynamicRecycler?.layoutManager = this.context.horizontal()
        publicPhotoRecycler?.layoutManager = this.context.horizontal()
        privatePhotoRecycler?.layoutManager = this.context.horizontal()
        publicVideoRecycler?.layoutManager = this.context.horizontal()
        dynamicPhotos.add(DynamicPhotoInfo(0, "", ""))
        dynamicAdapter = DynamicPhotoAdapter(dynamicPhotos)
        dynamicRecycler?.adapter = dynamicAdapter
        publicPhotos.add(DynamicPhotoInfo(0, "", ""))
        publicPhotoAdapter = DynamicPhotoAdapter(publicPhotos)
        publicPhotoRecycler?.adapter = publicPhotoAdapter
        privatePhotos.add(DynamicPhotoInfo(0, "", ""))
        privatePhotoAdapter = DynamicPhotoAdapter(privatePhotos)
        privatePhotoRecycler?.adapter = privatePhotoAdapter
        publicVideos.add(DynamicPhotoInfo(0, "", ""))
        publicVideoAdapter = DynamicPhotoAdapter(publicVideos)
        publicVideoRecycler?.adapter = publicVideoAdapter
        publicAlbumLayout?.setOnClickListener(this)
        privateAlbumLayout?.setOnClickListener(this)
        dynamicLayout?.setOnClickListener(this)
        publicVideoLayout?.setOnClickListener(this)
        recordLayout?.setOnClickListener(this)
        headerBackground?.setOnClickListener(this)

        //item监听
        publicPhotoAdapter?.setOnItemClickListener { _, _, _ ->
            mOnClickListener?.onPublicAlbumClick()
        }
        privatePhotoAdapter?.setOnItemClickListener { _, _, _ ->
            mOnClickListener?.onPrivateAlbumClick()
        }
        dynamicAdapter?.setOnItemClickListener { _, _, _ ->
            mOnClickListener?.onDynamicClick()
        }
        publicVideoAdapter?.setOnItemClickListener { _, _, _ ->
            mOnClickListener?.onPublicVideoClick()
        }
        startIcon = findViewById(R.id.iv_start)
        startLayout = findViewById(R.id.rl_start)
        recordAnimation = startIcon!!.drawable as AnimationDrawable
        recordAnimation!!.start()
    }

    /**
     * Same setup again, with a default style attribute passed to the superclass.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.layout_header_user_info, this)
        recordLayout = findViewById(R.id.ll_record)
        recordIcon = findViewById(R.id.iv_record)
        recordCount = findViewById(R.id.tv_record_count)
        headerBackground = findViewById(R.id.iv_header_bg)
        dynamicRecycler = findViewById(R.id.rv_dynamic)
        publicPhotoRecycler = findViewById(R.id.rv_public_photo)
        privatePhotoRecycler = findViewById(R.id.rv_private_photo)
        publicAlbumLayout = findViewById(R.id.ll_public_aublm)
        privateAlbumLayout = findViewById(R.id.ll_private_aublm)
        dynamicLayout = findViewById(R.id.ll_dynamic)
        publicVideoLayout = findViewById(R.id.ll_public_video)
        publicVideoCount = findViewById(R.id.tv_public_video_count)
        publicVideoRecycler = findViewById(R.id.rv_public_video)
        divider1 = findViewById(R.id.view_line1)
        divider2 = findViewById(R.id.view_line2)
        divider3 = findViewById(R.id.view_line3)
        divider4 = findViewById(R.id.view_line4)
        dynamicCount = findViewById(R.id.tv_dynamic_count)
        publicCount = findViewById(R.id.tv_public_count)
        privateCount = findViewById(R.id.tv_private_count)
        dynamicRecycler?.layoutManager = this.context.horizontal()
        publicPhotoRecycler?.layoutManager = this.context.horizontal()
        privatePhotoRecycler?.layoutManager = this.context.horizontal()
        publicVideoRecycler?.layoutManager = this.context.horizontal()
        dynamicPhotos.add(DynamicPhotoInfo(0, "", ""))
        dynamicAdapter = DynamicPhotoAdapter(dynamicPhotos)
        dynamicRecycler?.adapter = dynamicAdapter
        publicPhotos.add(DynamicPhotoInfo(0, "", ""))
        publicPhotoAdapter = DynamicPhotoAdapter(publicPhotos)
        publicPhotoRecycler?.adapter = publicPhotoAdapter
        privatePhotos.add(DynamicPhotoInfo(0, "", ""))
        privatePhotoAdapter = DynamicPhotoAdapter(privatePhotos)
        privatePhotoRecycler?.adapter = privatePhotoAdapter
        publicVideos.add(DynamicPhotoInfo(0, "", ""))
        publicVideoAdapter = DynamicPhotoAdapter(publicVideos)
        publicVideoRecycler?.adapter = publicVideoAdapter
        publicAlbumLayout?.setOnClickListener(this)
        privateAlbumLayout?.setOnClickListener(this)
        dynamicLayout?.setOnClickListener(this)
        publicVideoLayout?.setOnClickListener(this)
        recordLayout?.setOnClickListener(this)
        headerBackground?.setOnClickListener(this)

        //item监听
        publicPhotoAdapter?.setOnItemClickListener { _, _, _ ->
            mOnClickListener?.onPublicAlbumClick()
        }
        privatePhotoAdapter?.setOnItemClickListener { _, _, _ ->
            mOnClickListener?.onPrivateAlbumClick()
        }
        dynamicAdapter?.setOnItemClickListener { _, _, _ ->
            mOnClickListener?.onDynamicClick()
        }
        publicVideoAdapter?.setOnItemClickListener { _, _, _ ->
            mOnClickListener?.onPublicVideoClick()
        }
        startIcon = findViewById(R.id.iv_start)
        startLayout = findViewById(R.id.rl_start)
        recordAnimation = startIcon!!.drawable as AnimationDrawable
        recordAnimation!!.start()
    }

    /**
     * Starts playback of the given clip and shows the playing state: the animated layout is
     * visible and the record icon is hidden. The completion callback restores the idle state. It
     * also writes the clip duration into recordCount. An empty or null path only swaps the record
     * icon and starts nothing.
     */
    private fun playVoice(cvPlayPath: String?) {
        if (!TextUtils.isEmpty(cvPlayPath)) {
            recordIcon!!.setImageResource(R.drawable.icon_record_stop)
            startLayout!!.visibility = View.VISIBLE
            recordIcon!!.visibility = View.GONE
            recordAnimation!!.start()
            // Completion resets the views whatever success reports. So the visibility of
            // startLayout goes back to GONE, and onClick treats the next tap as a new play
            // request.
            AudioPlayer.getInstance().startPlay(cvPlayPath, object : AudioPlayer.Callback {
                override fun onCompletion(success: Boolean?) {
                    // The UI returns to the idle state on every completion, also a failed one.
                    recordIcon!!.setImageResource(R.drawable.icon_record_stop)
                    startLayout!!.visibility = View.GONE
                    recordIcon!!.visibility = View.VISIBLE
                    recordAnimation!!.stop()
                }

                override fun onPrepared() {
                }

            })
            // The duration is read right after startPlay, in milliseconds, and cut to whole
            // seconds by integer division before being split into minutes and seconds.
            var durationSeconds = AudioPlayer.getInstance().getDuration() / 1000
            var min = durationSeconds / 60
            var sec = durationSeconds % 60
            // For example, 75000 ms gives 75 s, so min = 1 and sec = 15, shown as 1‘15". A 42000
            // ms clip gives min = 0 and takes the else branch below.
            if (min > 0) {
                recordCount!!.setText(
                    String.format(
                        Locale.getDefault(),
                        "%d‘%d\"",
                        min,
                        sec
                    )
                )
            } else {
                // Under a minute only seconds are shown. For example, 42 s is shown as 42". A clip
                // shorter than one second is shown as 0".
                recordCount!!.setText(String.format(Locale.getDefault(), "%s\"", sec))
            }
        } else {
            // Without a path the icon is set to the idle record image, and recordCount keeps
            // whatever text it had.
            recordIcon!!.setImageResource(R.drawable.ic_audio_record)
        }

    }

    /**
     * The view id decides the action. Four section ids go to the host callback, and the other two
     * navigate from the tapped view.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_record -> {
                // voicePath starts as an empty string. A tap on the record row before setUserInfo
                // finds a voice, or when no voice exists, opens the recording screen instead of
                // playing.
                if (TextUtils.isEmpty(voicePath)) {
                    nav(v).navigateAction(R.id.action_to_RecordFragment)
                } else {
                    // The visibility of startLayout acts as the playing flag. GONE means idle, so
                    // this tap starts playback. Any other value means playing, so the else branch
                    // stops it.
                    if (startLayout!!.visibility == View.GONE) {
                        startLayout!!.visibility = View.VISIBLE
                        recordIcon!!.visibility = View.GONE
                        recordAnimation!!.start()
                        AudioPlayer.getInstance()
                            .startPlay(voicePath, object : AudioPlayer.Callback {
                                override fun onCompletion(success: Boolean?) {
                                    recordIcon!!.setImageResource(R.drawable.icon_record_stop)
                                    startLayout!!.visibility = View.GONE
                                    recordIcon!!.visibility = View.VISIBLE
                                    recordAnimation!!.stop()
                                }

                                override fun onPrepared() {
                                }
                            })
                    } else {
                        // Stopping resets the views here directly, using the same steps as the
                        // completion callback, so the idle state does not depend on the player
                        // reporting completion after stopPlay.
                        AudioPlayer.getInstance().stopPlay()
                        recordIcon!!.setImageResource(R.drawable.icon_record_stop)
                        startLayout!!.visibility = View.GONE
                        recordIcon!!.visibility = View.VISIBLE
                        recordAnimation!!.stop()
                    }
                }
            }
            // Section taps only forward to the host callback. Nothing happens if mOnClickListener
            // is null.
            R.id.ll_public_aublm -> {
                mOnClickListener?.onPublicAlbumClick()
            }
            R.id.ll_private_aublm -> {
                mOnClickListener?.onPrivateAlbumClick()
            }
            R.id.ll_dynamic -> {
                mOnClickListener?.onDynamicClick()
            }
            R.id.ll_public_video -> {
                mOnClickListener?.onPublicVideoClick()
            }
            // A tap on the header image opens the basic-info editor, using navigation found from
            // the tapped view.
            R.id.iv_header_bg -> {
                nav(v).navigateAction(R.id.action_to_EditBasicInfoFragment)
            }
        }
    }

    /**
     * 设置动态照片列表数据
     */
    fun setDynamicList(dynamicInfoList: MutableList<DynamicInfo>) {
        // The list is cleared and rebuilt instead of merged, so each call fully replaces the
        // previous dynamic photos.
        dynamicPhotos.clear()
        dynamicPhotos.add(DynamicPhotoInfo(0, "", ""))
        for (info in dynamicInfoList) {
            // Each dynamic adds exactly one entry. It uses the url and audit status of its first
            // resource, or empty strings when the resources are null or empty. For example, three
            // dynamics where the second has no resources give four entries: the leading one, then
            // first url, empty, third url.
            if (info.resources == null || info.resources!!.isEmpty()) {
                dynamicPhotos.add(DynamicPhotoInfo(1, "", ""))
            } else {
                dynamicPhotos.add(
                    DynamicPhotoInfo(
                        1,
                        info.resources!![0].url,
                        info.resources!![0].auditstatus
                    )
                )
            }
        }
        dynamicAdapter?.notifyDataSetChanged()
    }

    /**
     * 设置私密相册数据
     */
    fun setPrivateAlbum(
        privateAlbumList: MutableList<AlbumResourceInfo>
    ) {
        // Replaces the private album strip: the leading entry, then one entry per album item
        // carrying its url and audit status, in input order. An empty input leaves only the
        // leading entry.
        privatePhotos.clear()
        privatePhotos.add(DynamicPhotoInfo(0, "", ""))
        for (info in privateAlbumList) {
            privatePhotos.add(DynamicPhotoInfo(1, info.url, info.auditstatus))
        }
        privatePhotoAdapter?.notifyDataSetChanged()
    }

    /**
     * 设置公共相册数据
     */
    fun setPublicAlbum(
        publicImageAlbumList: MutableList<AlbumResourceInfo>
    ) {
        // Same rebuild as the private album, applied to the public image album and its adapter.
        publicPhotos.clear()
        publicPhotos.add(DynamicPhotoInfo(0, "", ""))
        for (info in publicImageAlbumList) {
            publicPhotos.add(DynamicPhotoInfo(1, info.url, info.auditstatus))
        }

        publicPhotoAdapter?.notifyDataSetChanged()
    }

    /**
     * 设置公共视频数据
     */
    fun setPublicVideo(
        publicVideoAlbumList: MutableList<AlbumResourceInfo>
    ) {
        // Same rebuild for public videos. Their urls go into the same kind of entry as the photos.
        publicVideos.clear()
        publicVideos.add(DynamicPhotoInfo(0, "", ""))
        for (info in publicVideoAlbumList) {
            publicVideos.add(DynamicPhotoInfo(1, info.url, info.auditstatus))
        }

        publicVideoAdapter?.notifyDataSetChanged()
    }

    /**
     * 设置用户基本信息
     */
    fun setUserInfo(userInfo: UserInfo?) {
        // The header image is loaded even when userInfo is null, in which case the image url
        // passed is null.
        ImageHelper.loadImage(context, userInfo?.headerImg, headerBackground!!)
        // Only an explicit anchor value of true shows the album, video and dynamic sections with
        // their dividers. A false or null anchor, or a null userInfo, hides them all.
        if (userInfo?.anchor == true) {
            publicAlbumLayout!!.visibility = View.VISIBLE
            publicVideoLayout!!.visibility = View.VISIBLE
            divider1!!.visibility = View.VISIBLE

            privateAlbumLayout!!.visibility = View.VISIBLE
            divider2!!.visibility = View.VISIBLE

            dynamicLayout!!.visibility = View.VISIBLE
            divider3!!.visibility = View.VISIBLE
            divider4!!.visibility = View.VISIBLE
            // The record row is set to GONE in both branches, so a later tap on it only reaches
            // onClick if something else makes it visible.
            recordLayout!!.visibility = View.GONE
        } else {
            publicAlbumLayout!!.visibility = View.GONE
            publicVideoLayout!!.visibility = View.GONE
            divider1!!.visibility = View.GONE

            privateAlbumLayout!!.visibility = View.GONE
            divider2!!.visibility = View.GONE

            dynamicLayout!!.visibility = View.GONE
            divider3!!.visibility = View.GONE
            divider4!!.visibility = View.GONE
            recordLayout!!.visibility = View.GONE
        }
        // The voice from anchorInfoVO takes priority. The plain voice field is used only when that
        // one is null, and voicePath becomes null if both are.
        voicePath = userInfo?.anchorInfoVO?.voice ?: userInfo?.voice
        // The download starts only for a non-null path. userInfo and its id must then be non-null,
        // since the id is force-unwrapped here. An empty string still starts a download.
        voicePath?.let { path ->
            DownloadRecordUtil.getInstance()?.startDownLoad(
                path,
                userInfo?.id!!,
                object : CompleteListener {
                    // The path passed back by the download replaces voicePath, so later taps on
                    // the record row play that path. Playback starts at once, without a tap.
                    override fun onStartPlay(path: String) {
                        voicePath = path
                        playVoice(voicePath)
                    }
                })
        }
    }

    /**
     * Holds the host callback for section and item taps. It is read at each tap, so replacing or
     * clearing it takes effect on the next tap.
     */
    var mOnClickListener: OnClickListener? = null
    fun setOnClickListener(mOnClickListener: OnClickListener?) {
        this.mOnClickListener = mOnClickListener
    }

    /**
     * Host callback with one method per section. Container taps and item taps in the same section
     * both call the same method.
     */
    interface OnClickListener {
        /**
         * 公共相册点击
         */
        fun onPublicAlbumClick()

        /**
         * 私密相册点击
         */
        fun onPrivateAlbumClick()

        /**
         * 动态照片点击
         */
        fun onDynamicClick()

        /**
         * 公共录像点击
         */
        fun onPublicVideoClick()
    }
}

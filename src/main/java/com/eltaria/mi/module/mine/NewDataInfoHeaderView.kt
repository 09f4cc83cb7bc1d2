/*
 * Builds a profile header from an inflated layout with two horizontal photo strips for the public
 * and private albums, their count labels, and a chat room badge with a frame animation. The host
 * passes data in through setUserInfo and the show and hide album methods, and receives taps
 * through the nested OnClickListener. Both the album blocks and every photo item call that
 * listener. Visibility goes to whichever call ran last: for anchors, setUserInfo makes both album
 * blocks visible, so calling it after showPublicAlbum or showPrivateAlbum with a zero total shows
 * a block those calls had hidden.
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
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.module.mine.model.AlbumResourceInfo
import com.eltaria.mi.module.mine.model.SeePersonAlbumResInfo
import com.ixnonix.common.ext.util.horizontal

class NewDataInfoHeaderView : LinearLayout, View.OnClickListener {
    private var publicPhotoList: RecyclerView? = null
    private var privatePhotoList : RecyclerView? = null
    private var publicAlbumLayout : RelativeLayout? = null
    private var privateAlbumLayout : RelativeLayout? = null
    private var publicCountText: TextView? = null
    private var privateCountText: TextView? = null
    private var chatRoomText: TextView? = null
    private var chatRoundLayout : RelativeLayout? = null
    private var startImage : ImageView? = null
    private var publicPhotoAdapter: SeePersonPhotoAdapter? = null
    private var privatePhotoAdapter: SeePersonPhotoAdapter? = null
    /**
     * Holds the chat badge animation only while it runs, so stopChatAnimation can stop it; null
     * means nothing is running.
     */
    private var chatAnimation: AnimationDrawable? = null
    /**
     * Receives album and chat taps; when it is null, clicks are ignored.
     */
    var mOnClickListener : OnClickListener? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * All lookups use ids from view_new_data_info_header, so a view missing from that layout
     * leaves its field null and the ?. calls below skip it. setupItemClickListeners must run after
     * both adapters exist because it dereferences them with !!.
     */
    init {
        inflate(context, R.layout.view_new_data_info_header,this)
        publicPhotoList = findViewById(R.id.rv_public_photo)
        privatePhotoList = findViewById(R.id.rv_private_photo)
        publicAlbumLayout = findViewById(R.id.ll_public_album)
        privateAlbumLayout = findViewById(R.id.ll_private_aublm)
        publicCountText = findViewById(R.id.tv_public_count)
        privateCountText = findViewById(R.id.tv_private_count)
        chatRoomText = findViewById(R.id.tv_chat_room)
        chatRoundLayout = findViewById(R.id.round_chat)
        startImage = findViewById(R.id.iv_start)
        publicPhotoList?.setLayoutManager(context.horizontal())
        privatePhotoList?.setLayoutManager(context.horizontal())
        publicPhotoAdapter = SeePersonPhotoAdapter(arrayListOf())
        publicPhotoList?.adapter = publicPhotoAdapter
        privatePhotoAdapter = SeePersonPhotoAdapter(arrayListOf())
        privatePhotoList?.adapter = privatePhotoAdapter
        publicAlbumLayout?.setOnClickListener(this)
        privateAlbumLayout?.setOnClickListener(this)
        chatRoundLayout?.setOnClickListener(this)
        setupItemClickListeners()
    }
    /**
     * Stopping the animation and clearing the reference makes repeated calls do nothing until
     * setUserInfo starts a new animation.
     */
    fun stopChatAnimation(){
        chatAnimation?.let {
            it.stop()
            chatAnimation = null
        }
    }
    fun hideAlbums(){
        publicAlbumLayout?.visibility = View.GONE
        privateAlbumLayout?.visibility = View.GONE
    }

    /**
     * A photo tap reports the album as a whole and ignores the position, so the host gets the same
     * callback as when the album block itself is tapped.
     */
    private fun setupItemClickListeners() {
        publicPhotoAdapter!!.setOnItemClickListener { adapter, view, position ->
            mOnClickListener?.onPublicAlbumClick()
        }
        privatePhotoAdapter!!.setOnItemClickListener { adapter, view, position ->
            mOnClickListener?.onPrivateAlbumClick()
        }
    }
    /**
     * With a positive total, the count label gets two lines, the private album label and then the
     * number, because trimIndent drops the shared indentation and the blank first and last lines;
     * a total of 12 puts 12 on the second line. Each resource is wrapped with a flag of 1 when
     * isShow is true and 0 otherwise, and the wrapped list is added to the adapter, so repeated
     * calls add to earlier items. A total of zero or less hides the block instead and leaves the
     * adapter untouched.
     */
    fun showPrivateAlbum(albumResourceList : ArrayList<AlbumResourceInfo> , isShow : Boolean, totalElements : Int){
        if(totalElements > 0){
            privateCountText!!.text ="""
            ${context.getString(R.string.private_album)}
            ${totalElements}
            """.trimIndent()
            val seePersonAlbumResInfo : ArrayList<SeePersonAlbumResInfo> = arrayListOf()
            albumResourceList.forEach {
                seePersonAlbumResInfo.add(SeePersonAlbumResInfo(it,if (isShow) 1 else 0))
            }
            privatePhotoAdapter?.addData(seePersonAlbumResInfo)
        }else{
            privateAlbumLayout?.visibility = GONE
        }
    }
    /**
     * Follows the same steps as showPrivateAlbum, applied to the public label, adapter and block.
     */
    fun showPublicAlbum(albumResourceList : ArrayList<AlbumResourceInfo> , isShow : Boolean, totalElements : Int){
        if(totalElements > 0){
            publicCountText!!.text ="""
            ${context.getString(R.string.public_album)}
            ${totalElements}
            """.trimIndent()
            val seePersonAlbumResInfo : ArrayList<SeePersonAlbumResInfo> = arrayListOf()
            albumResourceList.forEach {
                seePersonAlbumResInfo.add(SeePersonAlbumResInfo(it,if (isShow) 1 else 0))
            }
            publicPhotoAdapter?.addData(seePersonAlbumResInfo)
        }else{
            publicAlbumLayout?.visibility = GONE
        }
    }

    /**
     * Routes each tap by view id to the matching listener callback; ll_private_aublm is the id
     * that init used to look up the private block.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.ll_private_aublm->{
                mOnClickListener?.onPrivateAlbumClick()
            }
            R.id.ll_public_album->{
                mOnClickListener?.onPublicAlbumClick()
            }
            R.id.round_chat->{
                mOnClickListener?.onRoundChatClick()
            }
        }
    }

    fun setUserInfo(mUserInfo: UserInfo) {
        // Comparing with true treats a null anchor flag as false, which hides both album blocks.
        if(mUserInfo.anchor == true){
            publicAlbumLayout?.visibility = View.VISIBLE
            privateAlbumLayout?.visibility = View.VISIBLE
        }else{
            publicAlbumLayout?.visibility = View.GONE
            privateAlbumLayout?.visibility = View.GONE
        }
        // A null or empty chat room id hides both the badge and its text.
        if(TextUtils.isEmpty(mUserInfo.chatroomid)){
            chatRoundLayout!!.visibility = View.GONE
            chatRoomText!!.visibility = View.GONE
        }else{
            chatRoundLayout!!.visibility = View.VISIBLE
            chatRoomText!!.visibility = View.VISIBLE
            // The cast requires the image's drawable to be an AnimationDrawable; the reference is
            // kept so stopChatAnimation can stop it later.
            chatAnimation = startImage!!.drawable as AnimationDrawable
            chatAnimation!!.start()
        }
    }

    interface OnClickListener {
        fun onRoundChatClick()
        fun onPrivateAlbumClick()
        fun onPublicAlbumClick()
    }

    fun hidePrivateAlbum(){
        privateAlbumLayout?.visibility = GONE
    }
    fun hidePublicAlbum(){
        publicAlbumLayout?.visibility = GONE

    }

    /**
     * Has the same effect as assigning mOnClickListener directly; this overload takes the nested
     * interface, not View.OnClickListener.
     */
    fun setOnClickListener(mOnClickListener: OnClickListener?) {
        this.mOnClickListener = mOnClickListener
    }

}

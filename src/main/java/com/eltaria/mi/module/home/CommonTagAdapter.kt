/*
 * Binds the rows of a multi-type user list, and each of the five registered item types gets its
 * own layout and binding branch. The constructor registers the types in init, and the list adapter
 * then calls convert for every visible row. The branch for the row's item type fills in views from
 * item.userInfo, and a set of 0/1 flags in uiTagInfo.params switches each optional badge on or
 * off. Each branch reads the signed-in user from CacheUtil to pick between a distance or a city
 * line, or between a clear or a blurred avatar. setScrollCommonInfoList supplies a second list
 * that only changes one label, and it forces every row to bind again.
 */
package com.eltaria.mi.module.home

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.eltaria.mi.R
import com.eltaria.mi.data.model.CommonTagInfo
import com.eltaria.mi.data.model.ScrollCommonInfo
import com.eltaria.mi.data.model.UiTagInfo
import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.ext.setShowImgReal
import com.eltaria.mi.ext.setShowLock
import com.eltaria.mi.ext.setShowRealPersonAuth
import com.eltaria.mi.ext.showOnline
import com.eltaria.mi.ext.showOnlineCircle
import com.eltaria.mi.util.CacheUtil
import com.eltaria.mi.util.getTwo
import com.eltaria.mi.widget.DrawableVerticalButton
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnonix.common.ext.util.dp2px
import com.ixnonix.common.ext.util.getScreenWidth
import com.ixnonix.common.util.ImageHelper
import com.ixnonix.common.util.ResUtil
import com.ixnonix.common.util.SpanUtil
import com.ixnonix.common.util.TimeUtil
import com.noober.background.drawable.DrawableCreator

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * The adapter holds no per-row state, so each bind sets every view from the item and the shared
 * flags alone. uiTagInfo is fixed at construction, and a null value turns off every flag-driven
 * feature because every access except one in type 5 goes through a safe call.
 */
class CommonTagAdapter(data: MutableList<CommonTagInfo>?, private val uiTagInfo: UiTagInfo?) :
    BaseMultiItemQuickAdapter<CommonTagInfo, BaseViewHolder>(data) {
    /**
     * Stays null until setScrollCommonInfoList is called. Type 6 reads only whether it is null or
     * empty, and type 4 only checks it without using the result.
     */
    private var scrollCommonInfoList: MutableList<ScrollCommonInfo>? = null

    /**
     * Maps item type numbers to layouts. Types 1, 6 and 7 share item_same_city, so the same view
     * ids exist in all three and only the binding differs. An item whose itemType is not
     * registered here has no layout mapped to it.
     */
    init {
        addItemType(1, R.layout.item_same_city)
        addItemType(5, R.layout.item_superior_girl)
        addItemType(4, R.layout.item_user_nearby)
        addItemType(6, R.layout.item_same_city)
        addItemType(7, R.layout.item_same_city)
    }

    /**
     * Picks the branch by item.itemType, and each branch is self-contained. Because list rows are
     * reused, a branch has to set every view's visibility in both directions; otherwise a row
     * would keep the state left by whatever item last used it.
     */
    override fun convert(holder: BaseViewHolder, item: CommonTagInfo) {
        // Any exception from a failed !! or an unexpected null is caught at the bottom, which
        // stops binding partway and leaves the rest of the row with its previous contents.
        try {
            if (item.itemType == 1) {
                // item.userInfo must be set for this type; a null throws here and nothing in the
                // row is bound.
                val userInfo: UserInfo = item.userInfo!!
                // The same UserInfo goes on the row and on three clickable children, so whatever
                // reads a view's tag can recover the user without a position lookup.
                holder.itemView.tag = userInfo
                holder.getView<ImageView>(R.id.head_image).tag = userInfo
                holder.getView<LinearLayout>(R.id.rll_right).tag = userInfo
                holder.getView<RelativeLayout>(R.id.rll_right_video).tag = userInfo
                ImageHelper.loadRoundCircleImage(
                    this.context, userInfo.headerImg,
                    holder.getView(R.id.head_image),
                    dp2px(5f)
                )
                // The alias wins over the nickname whenever the alias is non-empty; an empty or
                // null alias falls back to the nickname.
                holder.setText(
                    R.id.tv_user_name,
                    if (TextUtils.isEmpty(userInfo.alias)) userInfo.nickname else userInfo.alias
                )

                // In this type the name colour depends on payed, while the badge below depends on
                // viplevel. A null payed counts as not paid and gives white.
                if (userInfo.payed == true) {
                    holder.setTextColor(
                        R.id.tv_user_name,
                        ContextCompat.getColor(context, R.color.red_common)
                    )
                } else {
                    holder.setTextColor(
                        R.id.tv_user_name,
                        ContextCompat.getColor(context, R.color.white)
                    )

                }
                // viplevel must be non-null, because a null throws and the catch ends the bind.
                // Any positive level shows iv_user_payed, and zero or less hides it.
                if (userInfo.viplevel!! > 0) {
                    holder.setGone(
                        R.id.iv_user_payed,false
                    )

                } else {
                    holder.setGone(
                        R.id.iv_user_payed,true
                    )
                }
                // With showCallUp on, the text label is hidden and the icon is shown regardless of
                // the like state; the rll_right background is left as it was.
                if (uiTagInfo?.params?.showCallUp == 1) {
                    holder.setGone(
                        R.id.tv_type,
                        true
                    )
                    holder.setGone(
                        R.id.message_image,
                        false
                    )

                } else {
                    // When the user is already liked, the row shows the icon and a purple gradient
                    // pill. Otherwise it shows the tv_type text and a blue gradient pill. Both
                    // pills use a 20dp corner radius.
                    if (userInfo.isLike == 1) {
                        holder.setGone(
                            R.id.tv_type,
                            true
                        )
                        holder.setGone(
                            R.id.message_image,
                            false
                        )
                        val drawable = DrawableCreator.Builder()
                            .setCornersRadius(dp2px(20f).toFloat())
                            .setGradientColor(
                                ResUtil.getColor(R.color.color_C422F8),
                                ResUtil.getColor(R.color.color_6236ff)
                            )
                            .build()
                        holder.getView<LinearLayout>(R.id.rll_right).background = drawable
                    } else {
                        holder.setGone(
                            R.id.tv_type,
                            false
                        )
                        holder.setGone(
                            R.id.message_image,
                            true
                        )

                        val drawable = DrawableCreator.Builder()
                            .setCornersRadius(dp2px(20f).toFloat())
                            .setGradientColor(
                                ResUtil.getColor(R.color.color_00BEFF),
                                ResUtil.getColor(R.color.color_116FCD)
                            )
                            .build()
                        holder.getView<LinearLayout>(R.id.rll_right).background = drawable
                    }
                }

                // The badge is only touched when the flag is on and headerImgReal is non-null.
                // With the flag on and a null headerImgReal, the view keeps whatever visibility it
                // had before.
                if (uiTagInfo?.params?.showTrueFace == 1) {
                    userInfo.headerImgReal?.let { imgReal ->
                        setShowImgReal(
                            imgReal,
                            holder.getView(R.id.tv_authenticate_self)
                        )
                    }
                } else {
                    holder.setGone(R.id.tv_authenticate_self, true)
                }
                // With the flag on, the dot is hidden only when online is null; a non-null value
                // is passed on together with the row's layout position.
                if (uiTagInfo?.params?.showOnline == 1) {
                    holder.setGone(R.id.tv_online, userInfo.online == null)
                    userInfo.online?.let {
                        showOnlineCircle(
                            it,
                            holder.getView(R.id.tv_online),
                            holder.layoutPosition
                        )
                    }
                } else {
                    holder.setGone(R.id.tv_online, true)
                }

                // Same pattern as the true-face badge: flag off hides iv_luck, and flag on with a
                // null unlock leaves it untouched.
                if (uiTagInfo?.params?.showLock == 1) {
                    userInfo.unlock?.let {
                        setShowLock(
                            it, holder.getView(R.id.iv_luck)
                        )
                    }
                } else {
                    holder.setGone(R.id.iv_luck, true)
                }

                // Flag off hides tv_real_name; flag on shows it only through setShowRealPersonAuth
                // when realpersonauthok is non-null.
                if (uiTagInfo?.params?.showRealName == 1) {
                    userInfo.realpersonauthok?.let {
                        setShowRealPersonAuth(
                            it, holder.getView(R.id.tv_real_name)
                        )
                    }
                } else {
                    holder.setGone(R.id.tv_real_name, true)
                }

                // Builds one info line joined by " | ". It starts with either a distance or a
                // city, then the age, then the optional height and profession.
                val info = StringBuilder()


                // The distance path is taken only when a signed-in user exists and anchor is
                // false. A null cached user, or anchor true or null, falls to the city branch.
                if (CacheUtil.getUserInfo()?.anchor == false) {

                    // distance must be non-null, because a null throws and stops the bind. The
                    // value from getTwo is a Double because it is compared with -1.0.
                    val distance = getTwo(userInfo.distance!!)
                    var strDistance = ""
                    // Values strictly between 0 and 1000 are printed as metres using Double
                    // formatting. For example, 350.0 becomes "350.0m".
                    if (distance < 1000 && distance > 0) {
                        strDistance = "${distance}m"
                    } else if (distance == -1.0) {
                        strDistance = ""
                    } else {
                        // Every other value, including 0, negative numbers other than -1 and 1000
                        // or more, is divided by 1000 and shown in km. For example, 2500.0 passes
                        // 2.5 to getTwo before "km" is added.
                        strDistance = getTwo(distance / 1000, 1, 1).toString() + "km"
                    }
                    // Even a computed distance is shown only when showDistance is on; the trailing
                    // separator is added with it so the age follows cleanly.
                    if (!TextUtils.isEmpty(strDistance) && uiTagInfo?.params?.showDistance == 1) {
                        info.append(strDistance).append(" | ")
                    }
                } else {
                    // An empty or null city is replaced by the localized unknown string, so this
                    // branch always adds a segment and a separator.
                    if (!TextUtils.isEmpty(userInfo.city)) {
                        info.append(userInfo.city)
                    } else {
                        info.append(context.getString(R.string.unknown))
                    }
                    info.append(" | ")
                }
                // The age comes from TimeUtil.getAgeByBirth(birthday), followed by the literal
                // suffix 岁.
                info.append(TimeUtil.getAgeByBirth(userInfo.birthday)).append("岁")
                // The height and profession segments each appear only when the setting value is
                // non-empty. A null setting makes both empty and skips them.
                if (!TextUtils.isEmpty(userInfo.setting?.height)) {
                    info.append(" | ").append(userInfo.setting?.height).append("cm")
                }
                if (!TextUtils.isEmpty(userInfo.setting?.profession)) {
                    info.append(" | ").append(userInfo.setting?.profession)
                }
                // The StringBuilder is passed straight in as a CharSequence, and tv_slogan is set
                // every time, even when the slogan is null.
                holder.setText(R.id.tv_user_info, info)
                holder.setText(R.id.tv_slogan, userInfo.slogan)
            } else if (item.itemType == 6) {
                // Type 6 uses the same layout and tag setup as type 1, but it colours the name by
                // viplevel instead of payed and uses the video button row.
                val userInfo: UserInfo = item.userInfo!!
                holder.itemView.tag = userInfo
                holder.getView<ImageView>(R.id.head_image).tag = userInfo
                holder.getView<LinearLayout>(R.id.rll_right).tag = userInfo
                holder.getView<RelativeLayout>(R.id.rll_right_video).tag = userInfo
                ImageHelper.loadRoundCircleImage(
                    this.context, userInfo.headerImg,
                    holder.getView(R.id.head_image),
                    dp2px(5f)
                )
                holder.setText(
                    R.id.tv_user_name,
                    if (TextUtils.isEmpty(userInfo.alias)) userInfo.nickname else userInfo.alias
                )
                // viplevel must be non-null here too. A positive value gives red, and zero or less
                // gives dark grey instead of white.
                if (userInfo.viplevel!! > 0) {
                    holder.setTextColor(
                        R.id.tv_user_name,
                        ContextCompat.getColor(context, R.color.red_common)
                    )
                } else {
                    holder.setTextColor(R.id.tv_user_name,
                        ContextCompat.getColor(context, R.color.color_333333)
                    )

                }

                // Type 6 always hides the rll_right pill and shows the rll_right_video block. This
                // is needed because the shared layout may come from a reused type 1 or type 7 row.
                holder.setGone(R.id.rll_right, true)
                holder.setGone(R.id.rll_right_video, false)

                // With showCallUp on, the label depends only on scrollCommonInfoList: a non-empty
                // list gives free_video, and a null or empty list gives video_with_ta. The icon is
                // the call image in both cases.
                if (uiTagInfo?.params?.showCallUp == 1) {
                    if (scrollCommonInfoList != null) {
                        if (scrollCommonInfoList!!.isNotEmpty()) {
                            holder.setText(R.id.tv_type_video, R.string.free_video)
                        } else
                            holder.setText(R.id.tv_type_video, R.string.video_with_ta)
                    } else
                        holder.setText(R.id.tv_type_video, R.string.video_with_ta)

                    holder.setImageResource(
                        R.id.message_image,  R.drawable.icon_big_image_call
                    )

                } else {
                    // With showCallUp off, the label and icon follow isLike: 1 gives the
                    // private-message pair, and any other value, including null, gives the like
                    // pair.
                    if (userInfo.isLike == 1) {
                        holder.setText(R.id.tv_type_video, R.string.private_message)
                        holder.setImageResource(
                            R.id.message_image,  R.drawable.private_message
                        )
                    } else {
                        holder.setText(R.id.tv_type_video, R.string.like)
                        holder.setImageResource(
                            R.id.message_image,  R.drawable.icon_home_like
                        )
                    }
                }

                // The true-face, online and lock handling repeat type 1 exactly, including leaving
                // a badge untouched when its flag is on but its value is null.
                if (uiTagInfo?.params?.showTrueFace == 1) {
                    userInfo.headerImgReal?.let { imgReal ->
                        setShowImgReal(
                            imgReal,
                            holder.getView(R.id.tv_authenticate_self)
                        )
                    }
                } else {
                    holder.setGone(R.id.tv_authenticate_self, true)
                }
                if (uiTagInfo?.params?.showOnline == 1) {
                    holder.setGone(R.id.tv_online, userInfo.online == null)
                    userInfo.online?.let {
                        showOnlineCircle(
                            it,
                            holder.getView(R.id.tv_online),
                            holder.layoutPosition
                        )
                    }
                } else {
                    holder.setGone(R.id.tv_online, true)
                }

                if (uiTagInfo?.params?.showLock == 1) {
                    userInfo.unlock?.let {
                        setShowLock(
                            it, holder.getView(R.id.iv_luck)
                        )
                    }
                } else {
                    holder.setGone(R.id.iv_luck, true)
                }
                 // Type 6 hides the real-name badge unconditionally and ignores showRealName.
                 holder.setGone(R.id.tv_real_name, true)

                val info = StringBuilder()

                // The info line is built exactly as in type 1: distance or city, then age with the
                // suffix, then height and profession.
                if (CacheUtil.getUserInfo()?.anchor == false) {

                    val distance = getTwo(userInfo.distance!!)
                    var strDistance = ""
                    if (distance < 1000 && distance > 0) {
                        strDistance = "${distance}m"
                    } else if (distance == -1.0) {
                        strDistance = ""
                    } else {
                        strDistance = getTwo(distance / 1000, 1, 1).toString() + "km"
                    }
                    if (!TextUtils.isEmpty(strDistance) && uiTagInfo?.params?.showDistance == 1) {
                        info.append(strDistance).append(" | ")
                    }
                } else {
                    if (!TextUtils.isEmpty(userInfo.city)) {
                        info.append(userInfo.city)
                    } else {
                        info.append(context.getString(R.string.unknown))
                    }
                    info.append(" | ")
                }
                info.append(TimeUtil.getAgeByBirth(userInfo.birthday)).append("岁")
                if (!TextUtils.isEmpty(userInfo.setting?.height)) {
                    info.append(" | ").append(userInfo.setting?.height).append("cm")
                }
                if (!TextUtils.isEmpty(userInfo.setting?.profession)) {
                    info.append(" | ").append(userInfo.setting?.profession)
                }
                holder.setText(R.id.tv_user_info, info)
                holder.setText(R.id.tv_slogan, userInfo.slogan)
            }  else if (item.itemType == 7) {
                // Type 7 also binds item_same_city. Unlike type 6, it changes no container
                // visibility, so rll_right and rll_right_video show whatever the layout or a
                // previous bind left.
                val userInfo: UserInfo = item.userInfo!!
                holder.itemView.tag = userInfo
                holder.getView<ImageView>(R.id.head_image).tag = userInfo
                holder.getView<LinearLayout>(R.id.rll_right).tag = userInfo
                holder.getView<RelativeLayout>(R.id.rll_right_video).tag = userInfo
                ImageHelper.loadRoundCircleImage(
                    this.context, userInfo.headerImg,
                    holder.getView(R.id.head_image),
                    dp2px(5f)
                )
                holder.setText(
                    R.id.tv_user_name,
                    if (TextUtils.isEmpty(userInfo.alias)) userInfo.nickname else userInfo.alias
                )
                if (userInfo.viplevel!! > 0) {
                    holder.setTextColor(
                        R.id.tv_user_name,
                        ContextCompat.getColor(context, R.color.red_common)
                    )
                } else {
                    holder.setTextColor(R.id.tv_user_name,
                        ContextCompat.getColor(context, R.color.color_333333)
                    )
                }
                // The label goes into tv_type, not tv_type_video. showCallUp forces the video
                // label and call icon, and otherwise isLike chooses between private message and
                // like.
                if (uiTagInfo?.params?.showCallUp == 1) {
                    holder.setText(R.id.tv_type, R.string.video)
                    holder.setImageResource(
                        R.id.message_image,  R.drawable.icon_big_image_call
                    )
                } else {
                    if (userInfo.isLike == 1) {
                        holder.setText(R.id.tv_type, R.string.private_message)
                        holder.setImageResource(
                            R.id.message_image,  R.drawable.private_message
                        )
                    } else {
                        holder.setText(R.id.tv_type, R.string.like)
                        holder.setImageResource(
                            R.id.message_image,  R.drawable.icon_home_like
                        )
                    }
                }



                if (uiTagInfo?.params?.showTrueFace == 1) {
                    userInfo.headerImgReal?.let { imgReal ->
                        setShowImgReal(
                            imgReal,
                            holder.getView(R.id.tv_authenticate_self)
                        )
                    }
                } else {
                    holder.setGone(R.id.tv_authenticate_self, true)
                }
                if (uiTagInfo?.params?.showOnline == 1) {
                    holder.setGone(R.id.tv_online, userInfo.online == null)
                    userInfo.online?.let {
                        showOnlineCircle(
                            it,
                            holder.getView(R.id.tv_online),
                            holder.layoutPosition
                        )
                    }
                } else {
                    holder.setGone(R.id.tv_online, true)
                }

                if (uiTagInfo?.params?.showLock == 1) {
                    userInfo.unlock?.let {
                        setShowLock(
                            it, holder.getView(R.id.iv_luck)
                        )
                    }
                } else {
                    holder.setGone(R.id.iv_luck, true)
                }
                if (uiTagInfo?.params?.showRealName == 1) {
                    userInfo.realpersonauthok?.let {
                        setShowRealPersonAuth(
                            it, holder.getView(R.id.tv_real_name)
                        )
                    }
                } else {
                    holder.setGone(R.id.tv_real_name, true)
                }

                // The info line is built as in type 1, except that the age is appended without a
                // suffix.
                val info = StringBuilder()

                if (CacheUtil.getUserInfo()?.anchor == false) {

                    val distance = getTwo(userInfo.distance!!)
                    var strDistance = ""
                    if (distance < 1000 && distance > 0) {
                        strDistance = "${distance}m"
                    } else if (distance == -1.0) {
                        strDistance = ""
                    } else {
                        strDistance = getTwo(distance / 1000, 1, 1).toString() + "km"
                    }
                    if (!TextUtils.isEmpty(strDistance) && uiTagInfo?.params?.showDistance == 1) {
                        info.append(strDistance).append(" | ")
                    }
                } else {
                    if (!TextUtils.isEmpty(userInfo.city)) {
                        info.append(userInfo.city)
                    } else {
                        info.append(context.getString(R.string.unknown))
                    }
                    info.append(" | ")
                }
                info.append(TimeUtil.getAgeByBirth(userInfo.birthday))
                if (!TextUtils.isEmpty(userInfo.setting?.height)) {
                    info.append(" | ").append(userInfo.setting?.height).append("cm")
                }
                if (!TextUtils.isEmpty(userInfo.setting?.profession)) {
                    info.append(" | ").append(userInfo.setting?.profession)
                }
                holder.setText(R.id.tv_user_info, info)
                holder.setText(R.id.tv_slogan, userInfo.slogan)
            } else if (item.itemType == 4) {
                // Type 4 binds item_user_nearby. Its avatar, name, age and sex badge are always
                // shown, and the other parts depend on the flags.
                val userInfo: UserInfo = item.userInfo!!
                holder.getView<ImageView>(R.id.iv_header).tag = userInfo
                val headerView = holder.getView<ImageView>(R.id.iv_header)
                var userInfo1 = CacheUtil.getUserInfo()
                // With isBlur on, the tags and the image depend on the signed-in user's viplevel.
                // With isBlur off, every viewer gets the clear image and UserInfo tags.
                if (uiTagInfo?.params?.isBlur == 1) {
                    // Only a logged-in user whose vip level is not 0 sees the clear avatar
                    if (userInfo1 != null && userInfo1.viplevel != 0) {
                        holder.itemView.tag = userInfo
                        holder.getView<LinearLayout>(R.id.rll_right).tag = userInfo
                        holder.getView<LinearLayout>(R.id.ll_call_video).tag = userInfo
                        ImageHelper.loadRoundCircleImage(
                            this.context, userInfo.headerImg,
                            headerView,
                            dp2px(15f)
                        )
                        holder.setGone(R.id.ll_vip_zoom, true)
                    } else {
                        // For a blurred row the tags hold the whole CommonTagInfo instead of
                        // UserInfo, so code reading the tag can tell the cases apart by type.
                        // ll_call_video gets no new tag here and keeps whatever it held before.
                        holder.itemView.tag = item
                        holder.getView<LinearLayout>(R.id.rll_right).tag = item
                        // The blur strength 80 is passed through to ImageHelper unchanged, with a
                        // 15dp rounding applied to all corners. The overlay ll_vip_zoom is shown
                        // only in this case.
                        ImageHelper.loadBlurImage(
                            this.context, userInfo.headerImg,
                            headerView,
                            80, dp2px(15f), RoundedCornersTransformation.CornerType.ALL
                        )
                        holder.setGone(R.id.ll_vip_zoom, false)
                    }
                } else {
                    holder.itemView.tag = userInfo
                    holder.getView<LinearLayout>(R.id.rll_right).tag = userInfo
                    holder.getView<LinearLayout>(R.id.ll_call_video).tag = userInfo
                    ImageHelper.loadRoundCircleImage(
                        this.context, userInfo.headerImg,
                        headerView,
                        dp2px(15f)
                    )
                    holder.setGone(R.id.ll_vip_zoom, true)
                }
                // Uses the same alias-over-nickname rule as the other types.
                holder.setText(
                    R.id.tv_name,
                    if (TextUtils.isEmpty(userInfo.alias)) userInfo.nickname else userInfo.alias
                )


                // viplevel must be non-null. The iv_vip_payed icon appears only when the user both
                // has a positive viplevel and is an anchor. setVisible is used, so the icon keeps
                // its space when not shown.
                if (userInfo.viplevel!! > 0) {
                    holder.setTextColor(
                        R.id.tv_name,
                        ContextCompat.getColor(context, R.color.red_common)
                    )
                    if (userInfo?.anchor == true ) {
                        holder.setVisible(
                            R.id.iv_vip_payed,
                            true
                        )

                    }else
                        holder.setVisible(
                            R.id.iv_vip_payed,
                            false
                        )
                } else {
                    holder.setTextColor(
                        R.id.tv_name,
                        ContextCompat.getColor(context, R.color.white)
                    )
                    holder.setVisible(
                        R.id.iv_vip_payed,
                        false
                    )
                }
                // The age is written into tv_sex as text. The sex only chooses the leading icon
                // and the gradient background of that view.
                holder.setText(R.id.tv_sex, TimeUtil.getAgeByBirth(userInfo.birthday).toString())
                val tv_sex = holder.getView<DrawableVerticalButton>(R.id.tv_sex)
                // Only sex == 2 gets the girl icon and the red gradient; any other value,
                // including null, gets the boy icon and the blue gradient. The corners are 6dp in
                // both cases.
                if (userInfo.sex==2) {
                    tv_sex.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_gril,
                        0,
                        0,
                        0
                    )
                    tv_sex.setBackground(
                        DrawableCreator.Builder()
                            .setGradientColor(
                                ResUtil.getColor(R.color.color_F94641),
                                ResUtil.getColor(R.color.color_FC8577)
                            )
                            .setCornersRadius(dp2px(6f).toFloat())
                            .build()
                    )
                } else {
                    tv_sex.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_boy,
                        0,
                        0,
                        0
                    )
                    tv_sex.setBackground(
                        DrawableCreator.Builder()
                            .setGradientColor(
                                ResUtil.getColor(R.color.color_116FCD),
                                ResUtil.getColor(R.color.color_00BEFF)
                            )
                            .setCornersRadius(dp2px(6f).toFloat())
                            .build()
                    )
                }

                // With showCallUp on, the whole rll_right button is hidden, and the scroll list
                // check does not affect the view.
                if (uiTagInfo?.params?.showCallUp == 1) {
                    holder.setGone(R.id.rll_right, true)
                    if (scrollCommonInfoList != null) {
                        scrollCommonInfoList!!.isEmpty()
                    }
                } else {
                    // With showCallUp off, the button is shown, and its icon follows isLike: 1
                    // gives the call image, and anything else gives the liked-video image.
                    holder.setGone(R.id.rll_right, false)
                    if (userInfo.isLike == 1) {
                        holder.setImageResource(
                            R.id.message_image,  R.drawable.icon_big_image_call
                        )
                    } else {
                        holder.setImageResource(
                            R.id.message_image,  R.drawable.icon_video_liked
                        )
                    }
                }


                if (uiTagInfo?.params?.showLock == 1) {
                    userInfo.unlock?.let {
                        setShowLock(
                            it, holder.getView(R.id.iv_luck)
                        )
                    }
                } else {
                    holder.setGone(R.id.iv_luck, true)
                }

                // Unlike types 1, 6 and 7, this branch hides the badge when headerImgReal is null,
                // so a reused row cannot keep a stale badge.
                if (uiTagInfo?.params?.showTrueFace == 1) {
                    userInfo.headerImgReal?.let { imgReal ->
                        setShowImgReal(
                            imgReal,
                            holder.getView(R.id.tv_authenticate_self)
                        )
                    }
                    if (userInfo.headerImgReal == null) holder.setGone(R.id.tv_authenticate_self, true)
                } else {
                    holder.setGone(R.id.tv_authenticate_self, true)
                }
                // The real-name badge uses the same explicit hide when realpersonauthok is null.
                if (uiTagInfo?.params?.showRealName == 1) {
                    userInfo.realpersonauthok?.let {
                        setShowRealPersonAuth(
                            it, holder.getView(R.id.tv_real_name)
                        )
                    }
                    if (userInfo.realpersonauthok == null) holder.setGone(R.id.tv_real_name, true)
                } else {
                    holder.setGone(R.id.tv_real_name, true)
                }


                // The distance here is controlled only by showDistance and not by the viewer's
                // anchor flag. The metre and km rules are the same as in type 1.
                if (uiTagInfo?.params?.showDistance == 1) {
                    val distance = getTwo(userInfo.distance!!)
                    var strDistance = ""
                    if (distance < 1000 && distance > 0) {
                        strDistance = "${distance}m"
                    } else if (distance == -1.0) {
                        strDistance = ""
                    } else {
                        // The -1.0 case leaves strDistance empty, but rtv_address is still made
                        // visible below, with empty text.
                        strDistance = "${getTwo(distance / 1000, 1, 1)}km"
                    }
                    // A colour span covering the whole string is applied through SpanUtil on
                    // rtv_address. The builder it returns is then given a 1.3x relative size over
                    // the same range.
                    val builder =
                        SpanUtil.setFgColorSpan(
                            holder.getView(R.id.rtv_address),
                            strDistance,
                            ResUtil.getColor(R.color.color_333333),
                            0,
                            strDistance.length,
                            0
                        )
                    SpanUtil.setRelativeSizeSpan(builder, strDistance, 0, strDistance.length, 1.3f, 0)
                    holder.setGone(R.id.rtv_address, false)
                } else {
                    holder.setGone(R.id.rtv_address, true)
                }

                // With the flag on and a null online value, iv_online is left as it was; only a
                // flag that is off hides it explicitly.
                if (uiTagInfo?.params?.showOnline == 1) {
                    userInfo.online?.let {
                        showOnline(
                            it,
                            holder.getView(R.id.iv_online),
                            holder.layoutPosition
                        )
                    }
                } else {
                    holder.setGone(R.id.iv_online, true)
                }


            }else if (item.itemType == 5) {
                // Type 5 binds item_superior_girl. The blur choice depends only on the viewer's
                // viplevel and not on isBlur, while the call button tag does check isBlur.
                val userInfo: UserInfo = item.userInfo!!
                holder.getView<ImageView>(R.id.auth_head).tag = userInfo
                // When country is non-empty, the name and country are shown on two lines;
                // otherwise only the nickname is shown.
                holder.setText(
                    R.id.nick_name,
                    if (!TextUtils.isEmpty(userInfo.country)) userInfo.nickname + "\n" + userInfo.country else userInfo.nickname
                )
                // The check is the same as in type 4: a signed-in user with a non-zero viplevel
                // sees the clear image. The value is kept for the call button tag decision further
                // down.
                val userInfo1 = CacheUtil.getUserInfo()
                if (userInfo1 != null && userInfo1.viplevel != 0) {
                    holder.itemView.tag = userInfo
                    ImageHelper.loadImage(
                        this.context,
                        userInfo.headerImg,
                        holder.getView(R.id.auth_head)
                    )
                    holder.setGone(R.id.ll_vip_zoom, true)
                } else {
                    // The row tag becomes the CommonTagInfo, and the overlay is shown. The blur
                    // call passes 65 with no rounding arguments, unlike type 4.
                    holder.itemView.tag = item
                    holder.setGone(R.id.ll_vip_zoom, false)
                    ImageHelper.loadBlurImage(
                        this.context,
                        userInfo.headerImg,
                        holder.getView(R.id.auth_head),
                        65
                    )
                }
                // ll_grade_bg is hidden on every bind of this type.
                holder.setGone(
                    R.id.ll_grade_bg,
                    true
                )
                // Only this line dereferences uiTagInfo with !!. A null uiTagInfo throws here, the
                // catch ends the bind, and everything after it stays unbound.
                if (uiTagInfo!!.params != null) {
                    if (uiTagInfo?.params?.showTrueFace == 1) {
                        userInfo.headerImgReal?.let { imgReal ->
                            setShowImgReal(
                                imgReal,
                                holder.getView(R.id.tv_authenticate_self)
                            )
                        }
                    } else {
                        holder.setGone(R.id.tv_authenticate_self, true)
                    }
                } else {
                    holder.setGone(R.id.tv_authenticate_self, true)
                }

                if (uiTagInfo?.params?.showLock == 1) {
                    userInfo.unlock?.let {
                        setShowLock(
                            it, holder.getView(R.id.iv_luck)
                        )
                    }
                } else {
                    holder.setGone(R.id.iv_luck, true)
                }
                // With showCallUp off, the call button is hidden. With it on, the button is never
                // hidden here, so a reused row relies on its earlier visibility.
                if (uiTagInfo?.params?.showCallUp == 1) {
                    // The call button tag mirrors the image choice only when isBlur is on; with
                    // isBlur off it always holds the UserInfo.
                    if (uiTagInfo?.params?.isBlur == 1) {
                        if (userInfo1 != null && userInfo1.viplevel != 0) {
                            holder.getView<LinearLayout>(R.id.rll_call_up).tag = userInfo
                        } else {
                            holder.getView<LinearLayout>(R.id.rll_call_up).tag = item
                        }
                    } else {
                        holder.getView<LinearLayout>(R.id.rll_call_up).tag = userInfo
                    }
                } else {
                    holder.setGone(R.id.rll_call_up, true)
                }

                if (uiTagInfo?.params?.showOnline == 1) {
                    userInfo.online?.let {
                        showOnline(
                            it,
                            holder.getView(R.id.iv_online),
                            holder.layoutPosition
                        )
                    }
                } else {
                    holder.setGone(R.id.iv_online, true)
                }

                // The free-video label is shown exactly when showFreeTime is 1.
                if (uiTagInfo?.params?.showFreeTime == 1) {
                    holder.setGone(R.id.tv_free_video, false)
                } else {
                    holder.setGone(R.id.tv_free_video, true)
                }

                // The avatar is resized to a square whose side equals the screen width on every
                // bind. The params are assigned back so the view takes the new size.
                val screenWidth = getScreenWidth()
                val layoutParams = holder.getView<ImageView>(R.id.auth_head).layoutParams
                layoutParams.height = screenWidth
                layoutParams.width = screenWidth
                holder.getView<ImageView>(R.id.auth_head).layoutParams = layoutParams
            }
        }catch (e:Exception){
            // Exceptions are only printed. The row stays partly bound, and the adapter carries on
            // with the next row.
            e.printStackTrace()
        }

    }

    /**
     * Replaces the reference without copying it. notifyDataSetChanged then rebinds every row, so
     * type 6 labels pick up the new empty or non-empty state.
     */
    fun setScrollCommonInfoList(scrollCommonInfoList: MutableList<ScrollCommonInfo>) {
        this.scrollCommonInfoList = scrollCommonInfoList
        notifyDataSetChanged()
    }


}

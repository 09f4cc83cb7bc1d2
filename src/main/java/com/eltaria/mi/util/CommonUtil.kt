/*
 * Collects stateless top-level helpers used across the app: deciding whether a message sender is a
 * service account, BigDecimal rounding and division returning Double or plain strings,
 * phone-number validation, random integers, picker dialogs built with the pickerview builders,
 * navigation to profile and web pages with argument bundles, and wrapping strings as multipart
 * request bodies. mul, divDown and divUp build their BigDecimals from each number's decimal text,
 * and divDown, divUp and round reject a negative scale. Only isServeImSend reads state, the user
 * cached by CacheUtil; the four service-account ids are mutable top-level vars, so reassigning one
 * changes what it matches.
 */
package com.eltaria.mi.util

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.eltaria.mi.R
import com.eltaria.mi.data.model.UserInfo
import com.ixnonix.common.ext.nav
import com.ixnonix.common.ext.navigateAction
import com.ixnonix.common.util.ResUtil

import java.math.BigDecimal
import java.util.Calendar
import java.util.regex.Pattern

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

//系统消息
var SYS_USER_SYSTEM = "yfl_system"

//支付
var SYS_USER_PAY = "yfl_pay"

//客服系统
var SYS_USER_CUSTOMER_SERVICE = "yfl_customerservice"

//通知
var SYS_USER_NOTIFICATION = "yfl_notification"

/**
 * 判断离线消息到底是谁发送的
 *
 * @param userId 发送者id
 * @return true 系统、支付、客服或通知账号发送
 */
fun isServeImSend(userId: String?): Boolean {
    // With no cached user the answer is false even when userId equals one of the fixed service
    // ids, because this return comes before any comparison.
    val userInfo: UserInfo = CacheUtil.getUserInfo() ?: return false
    // TextUtils.equals accepts null, so a null userId simply fails every comparison against the
    // non-null constants.
    if (TextUtils.equals(userId, SYS_USER_SYSTEM)
        || TextUtils.equals(userId, SYS_USER_PAY)
        || TextUtils.equals(userId, SYS_USER_CUSTOMER_SERVICE)
        || TextUtils.equals(userId, SYS_USER_NOTIFICATION)
        || TextUtils.equals(
            userId,
            "2"
        )
        || TextUtils.equals(userId, userInfo.customerServiceid.toString())
    ) {
        return true
    }
    return false
}

/**
 * 设置数字 12000 转为 1.2w 以万为单位
 */
fun setNumberFormat(count: Double) =
    if (count > 9999) "${getTwo(count / 10000, 1)}w" else "" + getTwo(count, 2)

/**
 * 验证是否是手机号
 *
 * @return true 手机号， false 非手机号
 */
fun isMobileNO(mobiles: String): Boolean {
    if (TextUtils.isEmpty(mobiles)) return false
    // Accepts exactly 11 digits: a leading 1, a second digit from 3 to 9, then nine more digits.
    val telRegex = "^1(3|4|5|7|8|6|9)\\d{9}$"
    // 匹配规则
    val m = mobiles.replace(" ".toRegex(), "")
    // matches() needs the whole space-stripped string to fit, so a 12-digit number or one with
    // dashes fails.
    return Pattern.compile(telRegex).matcher(m).matches()
}

/**
 * 设置价格保留两位小数，没有就去掉
 */
fun getTwo(coin: Double) = getTwo(coin, 2)

/**
 * 设置价格保留两位小数，没有就去掉
 * @param count 保留的小数位数
 */
fun getTwo(coin: Double, count: Int) =
    BigDecimal(coin).setScale(count, BigDecimal.ROUND_HALF_UP).toDouble()

/**
 * 设置价格保留两位小数
 * @param count 保留的小数位数
 * @param mode 舍入模式
 */
fun getTwo(coin: Double, count: Int, mode: Int) =
    BigDecimal(coin).setScale(count, mode).toDouble()

/**
 * 两个double相乘(使用BigDecimal进行精确计算)
 *
 * @param scale 小数点精度(保留位数)，为null时返回null
 * @return 按精度舍去多余小数后的结果
 */
fun mul(v1: Double?, v2: Double?, scale: Int?): String? {
    // Going through toString gives the decimal text, so 0.1 becomes exactly 0.1 rather than its
    // binary expansion; a null argument throws here.
    val b1 = BigDecimal(v1!!.toString())
    val b2 = BigDecimal(v2!!.toString())
    // A null scale skips the multiply and returns null; otherwise mul(1.5, 2.25, 2) gives 3.375,
    // truncated by round to "3.37", and mul(2.0, 3.0, 2) gives "6".
    return scale?.let {
        round(b1.multiply(b2), scale)
    }
}

/**
 * 除下取值（舍弃小数）
 */
fun divDown(v1: Double?, v2: Double?, scale: Int): Double {
    // A negative scale throws IllegalArgumentException before any arithmetic.
    require(scale >= 0) { "The scale must be a positive Integer or zero" }
    val b1 = BigDecimal(v1!!.toString())
    val b2 = BigDecimal(v2!!.toString())
    // A zero divisor returns 0.0 instead of letting divide throw; ROUND_FLOOR goes toward negative
    // infinity, so 10/3 at scale 2 gives 3.33 and -10/3 gives -3.34.
    return if (b2.toDouble() != 0.0) b1.divide(b2, scale, BigDecimal.ROUND_FLOOR).toDouble() else 0.0
}

/**
 * 除上取值（向上保留 防止0.00）
 */
fun divUp(v1: Double?, v2: Double?, scale: Int): Double {
    require(scale >= 0) { "The scale must be a positive Integer or zero" }
    val b1 = BigDecimal(v1!!.toString())
    val b2 = BigDecimal(v2!!.toString())
    // ROUND_UP moves away from zero, so 1/3 at scale 2 gives 0.34 and 0.001/1 gives 0.01 instead
    // of 0.0; a zero divisor returns 0.0.
    return if (b2.toDouble() != 0.0) b1.divide(b2, scale, BigDecimal.ROUND_UP).toDouble() else 0.0
}

/**
 * 提供精确的小数位截断处理。
 * @param v 需要处理的数字
 * @param scale 小数点后保留几位 舍弃模式丢弃非零数
 * @return 处理后的结果
 */
fun round(v: BigDecimal, scale: Int): String? {
    require(scale >= 0) { "The scale must be a positive Integer or zero" }
    // ROUND_DOWN truncates toward zero (2.999 becomes "2.99", -2.999 becomes "-2.99");
    // toPlainString after stripTrailingZeros keeps 600.00 as "600" rather than exponent form.
    return v.setScale(scale, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString()
}


/**
 * 获取两个数之间的随机数
 */
fun getRandom(max: Int, min: Int): Int {
    // Both bounds are inclusive: Math.random() is in [0, 1), so with max 5 and min 1 the product
    // lies in [0, 5), truncates to 0..4, and the result is 1..5. Note max comes first.
    return min + (Math.random() * (max - min + 1)).toInt()
}

/**
 * 显示时间选择
 */
fun getTimerDialog(context: Context?, startDate: Calendar?, endDate: Calendar?, defaultDate: Calendar?, selectListener: OnTimeSelectListener?, dateShow: Boolean){
//（选中回调，可以在回调中设置选中的时间）
    //时间选择器
    val pvTime = TimePickerBuilder(context, selectListener)
        //年月日时分秒 的显示与否
        .setType(booleanArrayOf(true, true, dateShow, false, false, false))
        .setCancelText(context?.getString(R.string.cecal))//取消按钮文字
        .setCancelColor(ResUtil.getColor(R.color.color_6139F0))//取消按钮文字颜色
        .setSubmitColor(ResUtil.getColor(R.color.color_C1C7CF))//确定按钮文字颜色
        .setSubmitText(context?.getString(R.string.determine))//确定按钮文字
        .setContentTextSize(15)// 控件TextView字体可以自己设置大小
        .setTitleSize(15)//标题文字大小
        .setOutSideCancelable(true)
        .isCenterLabel(false)
        .setDividerColor(ResUtil.getColor(R.color.color_EEEEEE))//分割线的颜色
        .setTextColorCenter(Color.BLACK)//滚轮文字颜色
        .setBgColor(Color.WHITE)//背景色
        .setTitleBgColor(Color.WHITE)//日期选择器背景颜色
        .setLineSpacingMultiplier(3f)//设置两横线间距倍数
        .q(4)//设置间距宽度 单位是 dp
        .setDate(defaultDate)//设置默认初始选中的时间
        .setRangDate(startDate, endDate)//设置可以选择的时间范围
        .setLabel("年", "月", "日", "时", "分", "秒")//年月日时分秒的单位文字
        .isCyclic(false)//是否循环滚动
        .build()//创建时间选择器
    // The type array shows year and month always, the day column only when dateShow is true, and
    // never hours, minutes or seconds.
    pvTime.show()
}
/**
 * 根据传过来的list数据显示筛选
 * @param context
 * @param dataList 可选数据
 * @param filtrateLister 选中回调
 */
fun Context.showCommonOptionsPicker(
    dataList: MutableList<String>,
    filtrateLister: FiltrateLister
) {
    // Only the first-level index is used; the text is looked up in dataList when the user
    // confirms, so the list must still hold that index then.
    val pvOptions =
        OptionsPickerBuilder(this) { options1: Int, _: Int, _: Int, _: View? ->
            filtrateLister.onFiltrate(options1, dataList[options1])
        }
            .setSubmitText("确定")
            .setCancelText("取消")
            .setCancelColor(ResUtil.getColor(R.color.color_6139F0))
            .setSubmitColor(ResUtil.getColor(R.color.color_C1C7CF))
            .setBgColor(ResUtil.getColor(R.color.white))
            .setSelectOptions(1)
            .setLineSpacingMultiplier(3.0f)//设置两横线间距倍数
            .p(4)//设置间距宽度 单位是 dp
            .setTextColorCenter(ResUtil.getColor(R.color.color_EF1263))//设置选中的item文字颜色
            .setTextColorOut(ResUtil.getColor(R.color.color_222222))//设置 未选中的item文字颜色
            .build()
    //设置选项数据
    pvOptions.setPicker(dataList)
    //显示选择器
    pvOptions.show()
}

/**
 * The destination reads its arguments under the keys "userId" and "anchor", so these strings must
 * match what it expects.
 */
fun Fragment.toOtherPersonPage(userId: String?, anchor: Boolean) {
    val bundleOf = Bundle()
    bundleOf.putString("userId", userId)
    bundleOf.putBoolean("anchor", anchor)
    nav().navigateAction(R.id.action_to_OtherPersonPageCallNewFragment, bundleOf)
}

/**
 * 跳转他人主页
 */
fun View.toOtherPersonPage(userId: String?, anchor: Boolean){
    val bundleOf = Bundle()
    bundleOf.putString("userId", userId)
    bundleOf.putBoolean("anchor", anchor)
    // Same bundle as the Fragment version, but the controller is found from this view instead of a
    // fragment.
    nav(this).navigateAction(R.id.action_to_OtherPersonPageCallNewFragment, bundleOf)
}
/**
 * A null receiver becomes an empty body; the inner call takes a media-type argument, so it
 * resolves to OkHttp's String extension rather than recursing into this one.
 */
fun String?.toRequestBody(): RequestBody {
    //使用RequestBody和MediaType进行封装
    return (this ?: "").toRequestBody("multipart/form-data".toMediaTypeOrNull())
}

/**
 * The title may be null; url is always put under "url" for the web destination.
 */
fun Fragment.toWebFragment(title: String?,url: String) {
    val bundleOf = Bundle()
    bundleOf.putString("title", title)
    bundleOf.putString("url", url)
    nav().navigateAction(R.id.action_to_WebFragment, bundleOf)
}

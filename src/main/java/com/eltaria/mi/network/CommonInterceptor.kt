/*
 * Adds a fixed set of device, location, locale and authorization headers to each request passing
 * through OkHttp. For body-carrying methods other than PUT, it also rewrites a form-urlencoded
 * body into a JSON object. intercept hands the chain's request to getRequest, which appends the
 * headers and classifies the method through canInjectIntoBody. It then either converts the body
 * via bodyToString and convertParamsString2Map, or rebuilds the URL via injectParamsIntoUrl. The
 * interceptor has no fields, so one instance can serve concurrent calls.
 */
package com.eltaria.mi.network

import android.os.Build
import android.text.TextUtils
import android.util.ArrayMap
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import android.util.SparseLongArray

import com.eltaria.mi.ext.address
import com.eltaria.mi.ext.appSettingId
import com.eltaria.mi.ext.authorization
import com.eltaria.mi.ext.channel
import com.eltaria.mi.ext.city
import com.eltaria.mi.ext.deviceId
import com.eltaria.mi.ext.imei
import com.eltaria.mi.ext.latitude
import com.eltaria.mi.ext.longitude
import com.eltaria.mi.ext.macAddress
import com.eltaria.mi.ext.province
import com.eltaria.mi.ext.region
import com.eltaria.mi.ext.umDeviceToken
import com.eltaria.mi.ext.userAgent
import com.eltaria.mi.ext.uuidTs
import com.google.gson.Gson

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.time.ZoneId
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

class CommonInterceptor : Interceptor {

    /**
     * Writes the body into an okio Buffer and reads it back as UTF-8, so a null body gives an
     * empty string. On IOException it returns the placeholder text, which convertParamsString2Map
     * turns into a single key with an empty value.
     */
    private fun bodyToString(request: RequestBody?): String {
        return try {
            val buffer = Buffer()
            request?.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            "did not work"
        }
    }

    /**
     * Returns a code instead of a boolean. A null request, GET or DELETE gives 3 (URL path), PUT
     * gives 2 (left untouched by getRequest), and any other method such as POST or PATCH gives 1
     * (body path). Method names are compared exactly, so "get" yields 1.
     */
    private fun canInjectIntoBody(request: Request?): Int {
        return if (request == null) {
            3
        } else if (request.method.equals("GET") || request.method.equals("DELETE")) {
            3
        } else if (TextUtils.equals(request.method, "PUT")) {
            2
        } else {
            1
        }
    }

    /**
     * Parses a query-style string into decoded string pairs. Example: "a=1&b&c=x%20y&=z&d=1=2"
     * gives a→"1", b→"" and c→"x y". "=z" is dropped for its empty key, and "d=1=2" is dropped
     * because it splits into three parts. A repeated key keeps its last value.
     */
    private fun convertParamsString2Map(paramsString: String): Map<String, Any> {
        val map: MutableMap<String, Any> = ArrayMap()
        val split = paramsString.split("&").toTypedArray()
        // split always returns at least one element, so this check passes even for an empty input.
        // That input then yields an empty map.
        if (!isEmpty(split)) {
            for (s in split) {
                val split2 = s.split("=").toTypedArray()
                var key: String
                var `val`: String
                if (split2.size == 2) {
                    key = split2[0]
                    `val` = split2[1]
                } else {
                    if (split2.size != 1) {
                        continue
                    }
                    key = split2[0]
                    `val` = ""
                }
                if (TextUtils.isEmpty(key)) {
                    continue
                }
                //键值分别解码，避免解码出的字符破坏JSON结构
                map[URLDecoder.decode(key, "UTF-8")] = URLDecoder.decode(`val`, "UTF-8")
            }
        }
        return map
    }

    private fun getRequest(request: Request, chain: Interceptor.Chain): Request {
        val requestBuilder = request.newBuilder()
        val authorization: String = authorization
        // addHeader appends rather than replaces, so a header already on the original request is
        // sent with both values. OkHttp throws on characters it does not allow in header values,
        // so each value read here must be header-safe text.
        requestBuilder.addHeader("hc_deviceid", deviceId)
        requestBuilder.addHeader("hc_apptype", "1")
        requestBuilder.addHeader("hc_appversion", "1.1.0")
        requestBuilder.addHeader("hc_channel", channel)
        requestBuilder.addHeader("User-Agent", userAgent)
        requestBuilder.addHeader("hc_umdevicetoken", umDeviceToken)
        requestBuilder.addHeader("hc_imei", imei)
        requestBuilder.addHeader("hc_longitude", longitude)
        requestBuilder.addHeader("hc_latitude", latitude)
        requestBuilder.addHeader("hc_province", province)
        requestBuilder.addHeader("hc_city", city)
        requestBuilder.addHeader("hc_region", region)
        requestBuilder.addHeader("hc_address", address)
        requestBuilder.addHeader("hc_mac", macAddress)
        requestBuilder.addHeader("hc_appsettingid", appSettingId)
        requestBuilder.addHeader("hc_ts", uuidTs)
        requestBuilder.addHeader("hc_locale", Locale.getDefault().toLanguageTag())
        // java.time is only available from API 26, so older devices send no zone header.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestBuilder.addHeader("hc_zoneid", ZoneId.systemDefault().id)
        }
        if (!TextUtils.isEmpty(authorization)) {
            requestBuilder.addHeader("Authorization", "Bearer $authorization")
        }
        // An empty device id or channel cancels the chain's call. The request below is still built
        // and returned to intercept.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(channel)) {
            chain.call().cancel()
        }
        //如果是post请求注入参数
        if (canInjectIntoBody(request) == 1) {
            val body = request.body
            //如果body不为空
            if (body != null) {
                // Without a content type the body stays as it is, but the headers added above are
                // kept.
                val contentType: MediaType = body.contentType() ?: return requestBuilder.build()
                if (TextUtils.equals(contentType.subtype, "x-www-form-urlencoded")) {
                    val bodyString = bodyToString(request.body)
                    try {
                        val map = convertParamsString2Map(bodyString)
                        val newBody = Gson().toJson(map)
                        // Example: a form body "a=1&b=x%20y" is resent as {"a":"1","b":"x y"} with
                        // an application/json type and the same method. All values stay JSON
                        // strings.
                        val postBody =
                            RequestBody.create("application/json".toMediaTypeOrNull(), newBody)
                        requestBuilder.method(request.method, postBody)
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                }
            }
            //get请求注入
        } else if (canInjectIntoBody(request) == 3) {
            injectParamsIntoUrl(request, requestBuilder)
        }
        return requestBuilder.build()
    }

    /**
     * Sets the request URL from a builder of the original URL with nothing added, so the URL comes
     * out unchanged.
     */
    private fun injectParamsIntoUrl(request: Request, requestBuilder: Request.Builder) {
        val httpUrl = request.url
        val urlBuilder = httpUrl.newBuilder()
        requestBuilder.url(urlBuilder.build())
    }

    /**
     * 检测是否为空
     *
     * @param obj
     * @return true if empty
     */
    private fun isEmpty(obj: Any?): Boolean {
        // Null counts as empty, while any type not matched below, such as a number, counts as
        // non-empty.
        if (obj == null) return true
        if ((obj is String) && (obj.length == 0)) {
            return true
        }
        // Reflection measures arrays of any element type, primitive arrays included.
        if (obj.javaClass.isArray && java.lang.reflect.Array.getLength(obj) == 0) {
            return true
        }
        if (obj is Collection<*> && obj.isEmpty()) {
            return true
        }
        if (obj is Map<*, *> && obj.isEmpty()) {
            return true
        }
        if (obj is SparseArray<*> && obj.size() == 0) {
            return true
        }
        if (obj is SparseBooleanArray && obj.size() == 0) {
            return true
        }
        if (obj is SparseIntArray && obj.size() == 0) {
            return true
        }
        return if (obj is SparseLongArray && obj.size() == 0) {
            true
        } else false
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // Exceptions from getRequest, later interceptors or the network propagate to the caller
        // unchanged.
        val newRequest: Request = getRequest(request, chain)
        return chain.proceed(newRequest)
    }
}

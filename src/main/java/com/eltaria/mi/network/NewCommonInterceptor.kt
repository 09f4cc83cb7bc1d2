/*
 * Adds a fixed set of common headers to each outgoing OkHttp request, then rebuilds the form body
 * or the URL depending on the HTTP method. intercept passes the original request to getRequest.
 * getRequest copies the request into a builder, appends device, app, location, locale and token
 * headers, and asks canInjectIntoBody for a method code. Code 1 re-posts a form-encoded body, code
 * 3 passes the URL through injectParamsIntoUrl, and code 2 changes nothing more. Header values are
 * read fresh from the ext getters on every request.
 */
package com.eltaria.mi.network

import android.os.Build
import android.text.TextUtils
import android.util.ArrayMap
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import android.util.SparseLongArray
import com.eltaria.mi.ext.getAuthorization
import com.eltaria.mi.ext.getAppSettingId
import com.eltaria.mi.ext.getChannel
import com.eltaria.mi.ext.getCity
import com.eltaria.mi.ext.getAddress
import com.eltaria.mi.ext.getDeviceId
import com.eltaria.mi.ext.getImei
import com.eltaria.mi.ext.getLatitude
import com.eltaria.mi.ext.getLongitude
import com.eltaria.mi.ext.getMacAddress
import com.eltaria.mi.ext.getProvince
import com.eltaria.mi.ext.getRegion
import com.eltaria.mi.ext.getUmDeviceToken
import com.eltaria.mi.ext.getUserAgent
import com.eltaria.mi.ext.getUuidTs
import com.google.gson.Gson
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.reflect.Array
import java.time.ZoneId
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

class NewCommonInterceptor :
    Interceptor {
    /**
     * 通过Interceptor构建添加了公共请求头的新request
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        // The rewritten request, not the original, goes down the rest of the chain, so later
        // interceptors and the server see the added headers.
        return chain.proceed(getRequest(originRequest, chain))
    }

    private fun getRequest(
        originRequest: Request,
        chain: Interceptor.Chain
    ): Request {
        // newBuilder keeps the original URL, method, headers and body; everything below only adds
        // to or replaces parts of this copy.
        val builder = originRequest.newBuilder()

        val token = getAuthorization()
        // addHeader appends rather than replaces, so a name the caller already set is sent twice.
        // Nullable getters fall back to an empty string because OkHttp rejects a null header
        // value.
        builder.addHeader("hc_deviceid", getDeviceId() ?: "")
            .addHeader("hc_apptype", "1")
            .addHeader("hc_appversion", "1.1.0")
            .addHeader("hc_channel", getChannel())
            .addHeader("User-Agent", getUserAgent())
            .addHeader("hc_umdevicetoken", getUmDeviceToken() ?: "")
            .addHeader("hc_imei", getImei() ?: "")
            .addHeader("hc_longitude", getLongitude() ?: "")
            .addHeader("hc_latitude", getLatitude() ?: "")
            .addHeader("hc_province", getProvince() ?: "")
            .addHeader("hc_city", getCity() ?: "")
            .addHeader("hc_region", getRegion() ?: "")
            .addHeader("hc_address", getAddress() ?: "")
            .addHeader("hc_mac", getMacAddress() ?: "")
            .addHeader("hc_appsettingid", getAppSettingId())
            .addHeader("hc_ts", getUuidTs())
            .addHeader("hc_locale", Locale.getDefault().toLanguageTag())
        // java.time.ZoneId exists only from API 26, so older devices send no hc_zoneid header.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.addHeader("hc_zoneid", ZoneId.systemDefault().id)
        }

        // The header is added only for a non-empty token: token abc gives Bearer abc, while a null
        // or empty token sends no Authorization header.
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("Authorization", "Bearer $token")
        }
        // Without a device id or channel the current call is canceled, but the request is still
        // built and returned to intercept.
        if (TextUtils.isEmpty(getDeviceId()) || TextUtils.isEmpty(getChannel())) {
            chain.call().cancel()
        }
        // Code 1 covers every method other than GET, DELETE and PUT, for example POST or PATCH.
        if (canInjectIntoBody(originRequest) == 1) {
            val body = originRequest.body
            val mediaType = body?.contentType()
            if (mediaType != null) {
                // Only bodies whose subtype is x-www-form-urlencoded are touched; JSON, multipart
                // and body-less requests keep their original body.
                if (TextUtils.equals(mediaType.subtype, "x-www-form-urlencoded")) {
                    //从body中提取参数，并转化成jsonString
                    val formBody =
                        bodyToString(originRequest.body)
                    val newParam = convertParamsString2Map(formBody)
                    val gson = Gson()
                    val newJsonParam = gson.toJson(newParam)
                    try {
                        // The new body carries the same text as formBody, with an explicit UTF-8
                        // charset.
                        val newbody = RequestBody.create(
                            "application/x-www-form-urlencoded;charset=UTF-8".toMediaTypeOrNull(),
                            formBody
                        )
                        // builder.post also sets the method to POST, so a form-encoded PATCH is
                        // sent as POST.
                        builder.post(newbody)
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                }
            }
        } else if (canInjectIntoBody(originRequest) == 3) {
            // GET, DELETE and a null request reach this branch.
            injectParamsIntoUrl(originRequest, builder)
        }

        return builder.build()
    }

    /**
     * Maps the HTTP method to a code. A null request, GET or DELETE gives 3, PUT gives 2, and
     * anything else gives 1.
     */
    private fun canInjectIntoBody(request: Request?): Int {
        return if (request == null) {
            3
        } else if (request.method == "GET" || request.method == "DELETE") {
            3
        } else if (TextUtils.equals(request.method, "PUT")) {
            2
        } else {
            1
        }
    }

    /**
     * Splits a form string into key/value pairs without URL-decoding. For a=1&b&c=2=3&=4 the
     * result is {a=1, b=}: b has no value so it maps to an empty string, c=2=3 has three parts and
     * is skipped, and =4 has an empty key and is dropped. A repeated key keeps its last value.
     */
    private fun convertParamsString2Map(formBody: String): Map<String, Any> {
        val map: MutableMap<String, Any> = ArrayMap()
        val array = formBody.split("&").toTypedArray()
        // split always returns at least one element, so the loop always runs. An empty body yields
        // one empty piece, whose empty key is ignored.
        if (!isEmpty(array)) {
            for (s in array) {
                val result = s.split("=").toTypedArray()
                var key = ""
                var `val` = ""
                if (result.size == 2) {
                    key = result[0]
                    `val` = result[1]
                } else if (result.size == 1) {
                    key = result[0]
                    `val` = ""
                } else {
                    continue
                }
                if (!TextUtils.isEmpty(key)) {
                    map[key] = `val`
                }
            }
        }
        return map
    }

    /**
     * Copies the whole body into an okio Buffer and decodes it as UTF-8. A null body gives an
     * empty string, and an IOException gives the literal text did not work.
     */
    private fun bodyToString(request: RequestBody?): String {
        try {
            val buffer = Buffer()
            if (request != null) {
                request.writeTo(buffer)
            } else {
                return ""
            }
            return buffer.readUtf8()
        } catch (e: IOException) {
            return "did not work"
        }
    }

    /**
     * Returns true for null, an empty string, a zero-length array of any component type (checked
     * through reflection), and an empty Collection, Map, SparseArray, SparseBooleanArray,
     * SparseIntArray or SparseLongArray. Any other object gives false.
     */
    private fun isEmpty(obj: Any?): Boolean {
        if (obj == null) {
            return true
        }
        if (obj is String && obj.length == 0) {
            return true
        }
        if (obj.javaClass.isArray && Array.getLength(obj) == 0) {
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

    /**
     * Rebuilds the URL from the request's own HttpUrl builder without adding query parameters,
     * then sets it on the request builder.
     */
    private fun injectParamsIntoUrl(request: Request, requestBuilder: Request.Builder) {
        val builder = request.url.newBuilder()
        requestBuilder.url(builder.build())
    }
}

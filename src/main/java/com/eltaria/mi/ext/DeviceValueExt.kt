package com.eltaria.mi.ext

/**
 * The device/request values of DeviceExt as read-only properties, the form the request
 * interceptor reads them in (header values: null becomes "").
 */
val address: String get() = getAddress() ?: ""
val appSettingId: String get() = getAppSettingId()
val authorization: String get() = getAuthorization() ?: ""
val channel: String get() = getChannel()
val city: String get() = getCity() ?: ""
val deviceId: String get() = getDeviceId() ?: ""
val imei: String get() = getImei() ?: ""
val latitude: String get() = getLatitude() ?: ""
val longitude: String get() = getLongitude() ?: ""
val macAddress: String get() = getMacAddress() ?: ""
val province: String get() = getProvince() ?: ""
val region: String get() = getRegion() ?: ""
val umDeviceToken: String get() = getUmDeviceToken() ?: ""
val userAgent: String get() = getUserAgent()
val uuidTs: String get() = getUuidTs()

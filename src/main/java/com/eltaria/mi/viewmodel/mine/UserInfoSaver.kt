/*
 * Callback that stores the given UserInfo through CacheUtil.setUserInfo.
 */
package com.eltaria.mi.viewmodel.mine

import com.eltaria.mi.data.model.UserInfo
import com.eltaria.mi.util.CacheUtil

val UserInfoSaver: (UserInfo) -> Unit = { currentBean ->
    CacheUtil.setUserInfo(currentBean)
}

/*
 * Receives banner item clicks and ignores them, because the click body is empty.
 */
package com.eltaria.mi.module.message.call

import com.youth.banner.listener.OnBannerListener

/**
 * banner 监听器
 */
class BannerItemClickListener : OnBannerListener<String?> {
    override fun OnBannerClick(data: String?, position: Int) {
    }
}

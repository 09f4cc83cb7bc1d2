/*
 * Custom message payload pairing a gift with a user; either may be null.
 */
package com.example.imlive.im.data

data class DemandGiftInfo(var gift: GiftInfo?,
                          var userInfo: User?
) : CustomMessageInfo()

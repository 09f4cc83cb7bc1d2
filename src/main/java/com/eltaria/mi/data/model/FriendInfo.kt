/*
 * Holds one friend entry as a data class, so the generated equals, hashCode and copy take every
 * constructor field into account.
 */
package com.eltaria.mi.data.model

/**
 * Only myFriendOnlineStatus is mutable and nullable, and it is an empty string when not passed;
 * changing any other field, such as isSelect, needs copy().
 */
data class FriendInfo(val alias:String ,val black:Boolean ,val enablenotify :Boolean,val forcenotify:Boolean,
                      val createtime:String,val groupid:Long,val groupname:String,val id:Long,val myFriendHeaderImg:String,
                      val myFriendNickname:String,val myFriendslogan :String,val myFriendid:String,val myUserid :Long,
                      val onlinenotify:Boolean,val remark:String,val top:Boolean,val sortnum:Int,val isSelect:Boolean,
                      val myFriendCity:String,val myFriendIsAnchor:Boolean,val myFriendProvince:String,val myFriendViplevel :Int,
                      var myFriendOnlineStatus:String? = "",val myFriendStar:Int,val headerImgReal:Boolean /*头像审核通过*/
                        ,val realpersonauthok:Boolean,val truefaceauthok:Boolean)

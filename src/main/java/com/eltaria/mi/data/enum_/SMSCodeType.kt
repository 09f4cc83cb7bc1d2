/*
 * SMS verification code purposes, each mapped to its mixed-case code string.
 */
package com.eltaria.mi.data.enum_

/**
 * Kotlin string equality is case-sensitive, so matches need the exact casing.
 */
enum class SMSCodeType(val value: String) {
    BINDALIPAY("BindAlipayVerifyCode"),//，绑定支付宝
    PERSONAUTH("PersonAuthVerifyCode"),//，实名认证
    LOGIN("LoginConfirmCode"),//，登录确认
    EXCEPTIONLOGIN("ExceptionLoginConfirmCode"),//，异地登陆确认
    REGISTER("RegisterVerifyCode"),//，注册确认
    MODIFYPASSWORD("ModifyPasswordVerfiyCode"),//，修改密码确认
    UPDATEINFO("UpdateInfoVerifyCode"),//，修改支付宝信息
    BINDTENPAY("BindTenpayVerifyCode"),//，绑定微信
}

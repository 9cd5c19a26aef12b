package com.zq.jsqdemo.page.login.bean

/**
 * 登录请求Bean
 **/
data class LoginRequestBean(var email: String? = null, var code: String? = null)

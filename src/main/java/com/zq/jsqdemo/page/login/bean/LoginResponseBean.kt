package com.zq.jsqdemo.page.login.bean

/**
 * 登录成功请求Bean
 **/
data class LoginResponseBean(var code: Int, var msg: String,
                             var subCode: Int, var subMsg: String, var data: String)

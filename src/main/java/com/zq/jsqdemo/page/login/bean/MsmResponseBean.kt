/*
 * Response body for a mail verification-code request: result code plus messages.
 */
package com.zq.jsqdemo.page.login.bean

data class MsmResponseBean(val code: Int, val msg: String, val subCode: Int, val subMsg: String)

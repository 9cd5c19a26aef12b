package com.zq.jsqdemo.page.timer.bean

/**
 *@描述 蓝牙响应数据类
 */
data class BleResponseBean(
    var code: Int,
    var msg: String,
    var subCode: Int,
    var subMsg: String,
    var data: MutableList<String>
)

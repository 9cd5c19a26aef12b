/*
 * Carries only the code and msg of the delete response; it has no data payload.
 */
package com.zq.jsqdemo.page.main.bean;

/**
 * 删除训练返回
 */
public class DeleteTrainResponseBena {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

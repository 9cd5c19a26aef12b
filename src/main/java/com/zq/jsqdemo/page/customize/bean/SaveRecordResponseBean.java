/*
 * data is an Integer and may be null; CustomizePresenter passes the bean on only when code is 200.
 */
package com.zq.jsqdemo.page.customize.bean;

/**
 * 保存自定义训练返回，data 为新训练的 id
 */
public class SaveRecordResponseBean {
    private int code;
    private String msg;
    private Integer data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getData() {
        return data;
    }
}

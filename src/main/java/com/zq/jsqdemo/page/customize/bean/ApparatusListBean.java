/*
 * Holds the apparatus list response as code, msg and data; ChooseQicaiActivity shows each
 * DataBean's name in its grids and returns the ids of the chosen ones.
 */
package com.zq.jsqdemo.page.customize.bean;

import java.util.List;

/**
 * 器材列表 (api/apparatus/list). Envelope {code, msg, subCode, subMsg, data}; 200 = success.
 */
public class ApparatusListBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

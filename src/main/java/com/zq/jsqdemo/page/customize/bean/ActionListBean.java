/*
 * Holds the action list response as code, msg and data, and has no setters, so its values are
 * filled by whatever deserializes the response; each DataBean carries an action's id, name and
 * energy.
 */
package com.zq.jsqdemo.page.customize.bean;

import java.util.List;

/**
 * 动作列表 (api/action/list). Envelope {code, msg, subCode, subMsg, data}; 200 = success.
 */
public class ActionListBean {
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
        /***
         * energy 每分钟消耗(KJ)
         */
        private double energy;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getEnergy() {
            return energy;
        }
    }
}

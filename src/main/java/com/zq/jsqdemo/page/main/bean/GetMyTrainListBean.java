/*
 * Holds the my-trainings response: data groups trainings into public, private and system lists,
 * all sharing the TrainBean shape.
 */
package com.zq.jsqdemo.page.main.bean;

import java.util.List;

/**
 * 我的训练列表：公共模板、自定义方案、系统模板
 */
public class GetMyTrainListBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * It has no setters, so the three lists come only from the parsed response.
     */
    public static class DataBean {
        private List<TrainBean> publicList;
        private List<TrainBean> privateList;
        private List<TrainBean> systemList;

        public List<TrainBean> getPublicList() {
            return publicList;
        }

        public List<TrainBean> getPrivateList() {
            return privateList;
        }

        public List<TrainBean> getSystemList() {
            return systemList;
        }
    }

    /**
     * 公共和系统模板带封面 cover，自定义方案带颜色 colour
     */
    public static class TrainBean {
        /**
         * id and pattern are boxed Integers, so they can hold null where an int would hold 0;
         * unboxing a null one throws.
         */
        private Integer id;
        private String name;
        private String cover;
        /**
         * TrainListBean names the matching field color, not colour.
         */
        private String colour;
        private Integer pattern;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getColour() {
            return colour;
        }

        public Integer getPattern() {
            return pattern;
        }
    }
}

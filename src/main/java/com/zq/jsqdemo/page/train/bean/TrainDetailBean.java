package com.zq.jsqdemo.page.train.bean;

import java.util.List;

/**
 * 训练详情响应：{code, msg, subCode, subMsg, data}，200 为成功。
 * data: {id, name, briefDesc, colour, cover, groupList:[{title, loop, sort, actionList:[{actionId, name,
 * duration (秒), count, energy, sort}]}]}. Only the fields the detail screen shows are mapped.
 */
public class TrainDetailBean {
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

    public static class DataBean {
        private String name;
        private String briefDesc;
        private List<GroupBean> groupList;

        public String getName() {
            return name;
        }

        public String getBriefDesc() {
            return briefDesc;
        }

        public List<GroupBean> getGroupList() {
            return groupList;
        }
    }

    public static class GroupBean {
        private String title;
        /**
         * 动作组循环次数
         */
        private int loop;
        private List<ActionBean> actionList;

        public String getTitle() {
            return title;
        }

        public int getLoop() {
            return loop;
        }

        public List<ActionBean> getActionList() {
            return actionList;
        }
    }

    public static class ActionBean {
        private String name;
        /**
         * 时长，单位秒
         */
        private int duration;
        private int count;

        public String getName() {
            return name;
        }

        public int getDuration() {
            return duration;
        }

        public int getCount() {
            return count;
        }
    }
}

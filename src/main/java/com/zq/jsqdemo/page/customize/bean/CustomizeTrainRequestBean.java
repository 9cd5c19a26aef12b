/*
 * Carries a custom training as one object: name, description, colour, apparatus ids and an ordered
 * list of action groups, each holding its actions. CustomizePresenter.saveRecord sends it as the
 * request, and GroupAdapter reads the groups and actions to draw step two's list. The outer class
 * and both nested classes implement Serializable, so the whole tree can be written by Java
 * serialization; a list element that is not serializable would make that throw.
 */
package com.zq.jsqdemo.page.customize.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 自定义训练：名称、简介、颜色、器材和动作组
 */
public class CustomizeTrainRequestBean implements Serializable {
    private String name;
    private String briefDesc;
    private String colour;
    /**
     * Write-only here: it has a setter but no getter.
     */
    private List<Integer> apparatusIds;
    /**
     * The setter keeps the caller's list rather than copying it, so later edits to that list show
     * up in this bean.
     */
    private List<GroupList> groupList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBriefDesc() {
        return briefDesc;
    }

    public void setBriefDesc(String briefDesc) {
        this.briefDesc = briefDesc;
    }

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }


    public void setApparatusIds(List<Integer> apparatusIds) {
        this.apparatusIds = apparatusIds;
    }

    public List<GroupList> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<GroupList> groupList) {
        this.groupList = groupList;
    }

    /**
     * 动作组：标题、循环次数和动作
     */
    public static class GroupList implements Serializable {
        /**
         * sort is stored as given; nothing here orders the groups by it.
         */
        private int sort;
        private String title;
        /**
         * The repeat count that GroupAdapter shows after "×".
         */
        private int loop;
        private List<ActionBean> actionList;

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getLoop() {
            return loop;
        }

        public void setLoop(int loop) {
            this.loop = loop;
        }

        public List<ActionBean> getActionList() {
            return actionList;
        }

        public void setActionList(List<ActionBean> actionList) {
            this.actionList = actionList;
        }

        /**
         * 动作：duration 单位秒，s_duration 为 "HH:MM:SS"，energy 为每分钟消耗
         */
        public static class ActionBean implements Serializable {
            /**
             * Like apparatusIds, actionId has only a setter.
             */
            private int actionId;
            private int count;
            /**
             * duration and s_duration are set separately and neither is derived from the other, so
             * a caller that changes one must set the other too.
             */
            private int duration;
            private int sort;
            private String s_duration;
            private String name;
            private double energy;


            public void setActionId(int actionId) {
                this.actionId = actionId;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getS_duration() {
                return s_duration;
            }

            public void setS_duration(String s_duration) {
                this.s_duration = s_duration;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getEnergy() {
                return energy;
            }

            public void setEnergy(double energy) {
                this.energy = energy;
            }
        }
    }
}

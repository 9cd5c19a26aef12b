/*
 * One timed segment of an online run, Serializable so that an ArrayList of them can go into a
 * Bundle through putSerializable.
 */
package com.zq.jsqdemo.page.online.bean;

import java.io.Serializable;

/**
 * 在线训练的一段：名称（训练/休息）、时长（秒）、是否休息
 */
public class SingleBean implements Serializable {

    private String name;

    /***
     * duration 单位秒
     */
    private Integer duration;

    private boolean rest;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setRest(boolean rest) {
        this.rest = rest;
    }
}

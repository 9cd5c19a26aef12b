/*
 * Describes one cell of the training grid, with a type field so that a cell from any of the three
 * kinds of training fits one shape.
 */
package com.zq.jsqdemo.page.main.bean;

/**
 * 训练格子的一项。type：1 自定义方案，2 公共模板，3 系统模板
 */
public class TrainListBean {
    /**
     * A primitive int, so a bean whose type is never set reads 0, which matches none of 1, 2 or 3.
     */
    private int type;
    private Integer id;
    private String color;
    private String name;
    private String cover;
    private Integer pattern;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setPattern(Integer pattern) {
        this.pattern = pattern;
    }
}

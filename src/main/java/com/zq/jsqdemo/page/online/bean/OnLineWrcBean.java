/*
 * Holds one interval pair, with a name and a duration in seconds for each of its two phases, and
 * can be serialized. The durations are boxed Integers, so they stay null until set, and callers
 * that unbox them must set them first.
 */
package com.zq.jsqdemo.page.online.bean;

import java.io.Serializable;

public class OnLineWrcBean implements Serializable {

    private String name1;

    /***
     * duration1 单位秒
     */

    private Integer duration1;

    private String name2;

    /***
     * duration2 单位秒
     */

    private Integer duration2;

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    /**
     * Returns null if never set; the adapter unboxes this value, so a null here throws when the
     * row is bound.
     */
    public Integer getDuration1() {
        return duration1;
    }

    public void setDuration1(Integer duration1) {
        this.duration1 = duration1;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public Integer getDuration2() {
        return duration2;
    }

    public void setDuration2(Integer duration2) {
        this.duration2 = duration2;
    }


}

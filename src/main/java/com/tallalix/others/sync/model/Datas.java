/*
 * Serializable carrier of one numeric type and three string lists for added, updated and deleted
 * entries, with plain accessors and a toString for logging. getType and setType read and write the
 * field noteType. The lists start null, and the getters return the stored references as they were
 * set.
 */
package com.tallalix.others.sync.model;

import java.io.Serializable;
import java.util.List;

public class Datas implements Serializable {

    private int noteType;
    private List<String> addList;
    private List<String> upList;
    private List<String> delList;

    public List<String> getAddList() {
        return addList;
    }

    public List<String> getDelList() {
        return delList;
    }

    public int getType() {
        return noteType;
    }

    public List<String> getUpList() {
        return upList;
    }

    public void setAddList(List<String> addList) {
        this.addList = addList;
    }

    public void setDelList(List<String> delList) {
        this.delList = delList;
    }

    public void setType(int type) {
        this.noteType = type;
    }

    public void setUpList(List<String> upList) {
        this.upList = upList;
    }

    @Override
    public String toString() {
        return "Datas{" +
                "noteType=" + noteType +
                ", addList=" + addList +
                ", upList=" + upList +
                ", delList=" + delList +
                '}';
    }
}

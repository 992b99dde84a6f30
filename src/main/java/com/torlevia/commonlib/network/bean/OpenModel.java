/*
 * A Java-serializable holder of an address string with boxed Integer openType and openSort, so
 * either can be null to mean absent; toString prints such nulls as the text null.
 */
package com.torlevia.commonlib.network.bean;

import java.io.Serializable;

public class OpenModel implements Serializable {
    public java.lang.Integer openType;
    public String openAddress;
    public java.lang.Integer openSort;

    @Override
    public String toString() {
        return "OpenModel{" +
                "openType=" + openType +
                ", openAddress='" + openAddress + '\'' +
                ", openSort=" + openSort +
                '}';
    }
}

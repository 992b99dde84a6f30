/*
 * A Java-serializable carrier of one key, one value and a boxed Integer paramsType, so a missing
 * type stays null instead of 0; toString prints null fields as the text null.
 */
package com.torlevia.commonlib.network.bean;

import java.io.Serializable;

public class JumpParams implements Serializable {
    public String paramsKey;
    public String paramsValue;
    public java.lang.Integer paramsType;

    @Override
    public String toString() {
        return "JumpParams{" +
                "paramsKey='" + paramsKey + '\'' +
                ", paramsValue='" + paramsValue + '\'' +
                ", paramsType=" + paramsType +
                '}';
    }
}

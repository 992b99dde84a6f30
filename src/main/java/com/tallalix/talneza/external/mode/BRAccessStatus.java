/*
 * Three access states, each carrying an int code: 0, 1, and -1.
 */
package com.tallalix.talneza.external.mode;

public enum BRAccessStatus {
    BLACK_LIST(0),WHITE_LIST(1),UNKNOW(-1);

    public int value;

    BRAccessStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}

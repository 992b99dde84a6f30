package com.fenvezo.ads.union.util;

import android.os.IInterface;

public interface IdentifierService extends IInterface {
    /**
     * 获取标识
     * @return 标识
     */
    String getIdentifier();
}

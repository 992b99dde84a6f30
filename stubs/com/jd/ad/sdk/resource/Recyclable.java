// Stand-in for the JD ad SDK's inner-recycle hook of a resource.
package com.jd.ad.sdk.resource;

public interface Recyclable {
    void recycleInner();
}

// Stand-in for the JD ad SDK's decoded image resource.
package com.jd.ad.sdk.resource;

public interface Resource<Z> {
    Class<Z> getResourceClass();

    Z get();

    int getSize();

    void recycle();
}

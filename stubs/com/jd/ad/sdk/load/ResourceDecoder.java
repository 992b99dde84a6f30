// Stand-in for the JD ad SDK's image decoder contract.
package com.jd.ad.sdk.load;

import com.jd.ad.sdk.resource.Resource;

public interface ResourceDecoder {
    boolean handles(Object source, Options options);

    Resource decode(Object source, int width, int height, Options options);
}

// Stand-in for the JD ad SDK's image decode options.
package com.jd.ad.sdk.load;

public class Options {
}

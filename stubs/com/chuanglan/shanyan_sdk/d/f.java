// Stand-in for the Shanyan one-key login SDK's HTTP method names (obfuscated name kept as the callers import it).
package com.chuanglan.shanyan_sdk.d;

public enum f {
    GET,
    POST
}

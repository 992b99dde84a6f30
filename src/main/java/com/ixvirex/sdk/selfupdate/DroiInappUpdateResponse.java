package com.ixvirex.sdk.selfupdate;

/**
 * Answer of the self-update server to an in-app update check.
 */
public class DroiInappUpdateResponse extends DroiUpdateResponse {
}

/*
 * Exposes secret and access key strings as compile-time constants.
 */
package com.ixvirex.couplet.data

class SecretConfig {
    companion object {
        const val SECRET_KEY = "YOUR_SECRET_KEY"
        const val ACCESS_KEY = "YOUR_ACCESS_KEY"
    }
}

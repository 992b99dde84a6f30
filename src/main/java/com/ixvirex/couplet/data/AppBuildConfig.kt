/*
 * Holds a compile-time debug flag, fixed here to false.
 */
package com.ixvirex.couplet.data

object AppBuildConfig {
    const val DEBUG = false
}

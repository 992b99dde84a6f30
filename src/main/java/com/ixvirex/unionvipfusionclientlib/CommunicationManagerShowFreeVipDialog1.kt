package com.ixvirex.unionvipfusionclientlib

/**
 * An internal callback that takes nothing and does nothing.
 */
internal val showFreeVipConsumer1: () -> Unit = {}

/*
 * Sealed item state: either an ad slot (isAd true) with a mutable show flag, or a couplet (isAd
 * false).
 */
package com.ixvirex.couplet.ui

import com.ixvirex.couplet.data.Couplet

sealed class UiState(val isAd: Boolean) {

    class VisibleState(var show: Boolean = true) : UiState(true)

    class CoupletState(val couplet: Couplet) : UiState(false)
}

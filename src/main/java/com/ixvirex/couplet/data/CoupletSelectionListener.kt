/*
 * Callback that receives a selected couplet.
 */
package com.ixvirex.couplet.data

interface CoupletSelectionListener {
    fun onCoupletSelected(couplet: Couplet)
}

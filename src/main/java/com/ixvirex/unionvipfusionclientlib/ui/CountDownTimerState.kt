/*
 * The two states a countdown timer can be in: started or cancelled.
 */
package com.ixvirex.unionvipfusionclientlib.ui

enum class  CountDownTimerState{
    START,CANCEL
}

/*
 * Declares a single hook through which an implementer builds a VipPhoneViewModelFactory from a
 * Context.
 */
package com.ixvirex.unionvipfusionclientlib.util

import android.content.Context
import com.ixvirex.unionvipfusionclientlib.VipPhoneViewModelFactory

/**
 * 提供ViewModelFactory的接口
 */
interface VipPhoneViewModelFactoryProvider {
    fun createViewModelFactory(context: Context): VipPhoneViewModelFactory
}

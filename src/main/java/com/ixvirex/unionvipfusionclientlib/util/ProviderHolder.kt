/*
 * Holds the app-wide, replaceable factory provider, which starts as
 * DefaultViewModelFactoryProvider.
 */
package com.ixvirex.unionvipfusionclientlib.util

object ProviderHolder {
    @Volatile
    var provider: VipPhoneViewModelFactoryProvider = DefaultViewModelFactoryProvider
}

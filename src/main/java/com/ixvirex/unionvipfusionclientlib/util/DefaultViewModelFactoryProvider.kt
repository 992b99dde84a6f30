/*
 * Default provider: each call builds a new VipPhoneViewModelFactory over the repository returned
 * by VipRepository.getInstance, with the ApiClient from ApiClient.get() as its data source.
 */
package com.ixvirex.unionvipfusionclientlib.util

import android.content.Context
import com.ixvirex.unionvipfusionclientlib.VipPhoneViewModelFactory
import vip.VipRepository
import network.ApiClient

object DefaultViewModelFactoryProvider : VipPhoneViewModelFactoryProvider {
    override fun createViewModelFactory(context: Context): VipPhoneViewModelFactory {
        return VipPhoneViewModelFactory(buildRepository(context))
    }

    private fun buildRepository(context: Context): VipRepository {
        val datasource = createDataSource()
        return VipRepository.getInstance(datasource)
    }

    private fun createDataSource(): ApiClient {
        return ApiClient.get()
    }
}

/*
 * Builds a VipPhoneViewModel around the given repository, whatever class is requested. The
 * unchecked cast only fails, with ClassCastException, where a caller uses the result as another
 * type.
 */
package com.ixvirex.unionvipfusionclientlib

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvirex.unionvipfusionclientlib.ui.VipPhoneViewModel
import vip.VipRepository

class VipPhoneViewModelFactory(@JvmField val repository: VipRepository) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = VipPhoneViewModel(repository)
        return viewModel as T
    }
}

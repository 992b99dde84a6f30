/*
 * Declares a Hilt-injectable view model that holds no state or methods.
 */
package com.ixvirex.couplet.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CoupletActivityViewModel @Inject constructor() : ViewModel()

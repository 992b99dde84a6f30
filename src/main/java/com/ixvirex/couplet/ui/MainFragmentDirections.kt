/*
 * Navigation directions for the main couplet screen, with one action that navigates to the search
 * destination.
 */
package com.ixvirex.couplet.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixvirex.couplet.R

class MainFragmentDirections {
  companion object {
    fun actionToSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_coupletMainFragment_to_searchFragment)
  }
}

/*
 * Supplies the argument-free navigation action that leads from the search fragment to the couple
 * style fragment.
 */
package com.ixvirex.couplet.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixvirex.couplet.R

class SearchFragmentDirections private constructor() {
  companion object {
    fun toCoupleStyleAction(): NavDirections = ActionOnlyNavDirections(R.id.action_searchFragment_to_coupleStyleFragment)
  }
}

/*
 * Hosts a NavHostFragment and sets its graph to couplet_style_nav. The launching intent's extras
 * become the start destination's arguments.
 */
package com.ixvirex.couplet.ui

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.ixvirex.couplet.R
import com.ixvirex.couplet.databinding.ActivityCoupletStyleBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CoupletStyleActivity : Hilt_CoupletStyleActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCoupletStyleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController
            .setGraph(R.navigation.couplet_style_nav, intent.extras)
        intent.extras.toString()
    }

}

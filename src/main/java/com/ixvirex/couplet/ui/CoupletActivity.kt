/*
 * Hosts the couplet screen by inflating its view-binding layout as the activity's content.
 */
package com.ixvirex.couplet.ui

import android.os.Bundle
import com.ixvirex.couplet.databinding.ActivityCoupletBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CoupletActivity : Hilt_CoupletActivity() {

    lateinit var binding: ActivityCoupletBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding field is assigned here from the inflated layout.
        binding = ActivityCoupletBinding.inflate(layoutInflater)
        // The binding's root view becomes the whole screen content.
        setContentView(binding.root)
    }
}

/*
 * Works like MiraTraClearFinishActivity but on the speed card layout: the close icon and back just
 * finish, while the deep-clean button launches MiraTraIntents with code 5 before finishing.
 */
package com.ixvirex.secureguardfusion.activity

import android.os.Bundle
import android.view.View
import com.ixvirex.secureguardfusion.databinding.SgFusionSpeedCardBinding
import app.miratra.MiraTraIntents

class MiraTraSpeedActivity : BaseActivity() {
    lateinit var binding: SgFusionSpeedCardBinding

    /**
     * Unlike the two clear screens, this never calls SupportState.init before setting the layout.
     */
    override fun initContent(savedInstanceState: Bundle?) {
        binding = SgFusionSpeedCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupListeners() {
        super.setupListeners()
        binding.ivClose.setOnClickListener {
            onCloseClick(it)
        }
        binding.btnDeepClean.setOnClickListener {
            onActionClick(it)
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * Uses the same code 5 as MiraTraClearFinishActivity's action button.
     */
    private fun onActionClick(view: View) {
        MiraTraIntents.launch(this, 5)
        finish()
    }

    override fun onBackPressed() {
        finish()
    }
}

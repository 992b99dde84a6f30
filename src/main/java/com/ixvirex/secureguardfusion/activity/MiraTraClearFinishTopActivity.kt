/*
 * Shows a card whose one wired control, the deep-clean button, launches MiraTraIntents with code 0
 * and then finishes; back simply finishes.
 */
package com.ixvirex.secureguardfusion.activity

import android.os.Bundle
import android.view.View
import com.ixvirex.secureguardfusion.databinding.SgFusionClearCardBinding
import app.miratra.MiraTraIntents
import common.SupportState

class MiraTraClearFinishTopActivity : BaseActivity() {
    lateinit var binding: SgFusionClearCardBinding

    override fun initContent(savedInstanceState: Bundle?) {
        binding = SgFusionClearCardBinding.inflate(layoutInflater)
        // SupportState.init receives the activity before the layout is set, as in
        // MiraTraClearFinishActivity.
        SupportState.init(this)
        setContentView(binding.root)
    }

    override fun setupListeners() {
        super.setupListeners()
        binding.btnDeepClean.setOnClickListener {
            onCloseClick(it)
        }
    }

    /**
     * Despite its name, this launches MiraTraIntents with code 0 before finishing.
     */
    private fun onCloseClick(view: View) {
        MiraTraIntents.launch(this, 0)
        finish()
    }

    /**
     * Back finishes without launching anything, unlike the button.
     */
    override fun onBackPressed() {
        finish()
    }
}

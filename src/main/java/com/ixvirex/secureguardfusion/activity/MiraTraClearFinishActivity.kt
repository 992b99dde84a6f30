/*
 * Shows a full-screen card with a close icon and a deep-clean button; the close icon, back and the
 * button all finish the screen, and only the button calls MiraTraIntents first.
 */
package com.ixvirex.secureguardfusion.activity

import android.os.Bundle
import android.view.View
import com.ixvirex.secureguardfusion.databinding.SgFusionClearTopCardBinding
import app.miratra.MiraTraIntents
import common.SupportState

class MiraTraClearFinishActivity : BaseActivity() {
    lateinit var binding: SgFusionClearTopCardBinding

    override fun initContent(savedInstanceState: Bundle?) {
        binding = SgFusionClearTopCardBinding.inflate(layoutInflater)
        SupportState.init(this)
        setContentView(binding.root)
    }

    /**
     * BaseActivity.onCreate calls this after initContent, so binding is already initialized when
     * the click handlers are attached.
     */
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
     * Launches MiraTraIntents with code 5, then closes this screen so back does not return to it.
     */
    private fun onActionClick(view: View) {
        MiraTraIntents.launch(this, 5)
        finish()
    }

    /**
     * Back skips the default handling and just finishes, the same as the close icon.
     */
    override fun onBackPressed() {
        finish()
    }
}

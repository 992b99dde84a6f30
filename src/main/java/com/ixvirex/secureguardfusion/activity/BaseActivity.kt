/*
 * Gives subclasses a fixed creation order: after the platform's onCreate, initContent builds the
 * view, then setupListeners wires it.
 */
package com.ixvirex.secureguardfusion.activity

import android.app.Activity
import android.os.Bundle

abstract class BaseActivity : Activity() {
    abstract fun initContent(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContent(savedInstanceState)
        setupListeners()
    }

    open fun setupListeners() {

    }
}

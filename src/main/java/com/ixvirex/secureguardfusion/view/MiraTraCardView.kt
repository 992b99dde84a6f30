/*
 * Builds a frame that fills itself with one of three card layouts, chosen by an integer type, and
 * handles the taps inside it. On type 0 each of the three buttons opens a different activity from
 * this package. Types 1 and 2 call MiraTraIntents.launch on the view's context directly. Layouts
 * are inflated straight into this frame, so a card's buttons become its own children.
 */
package com.ixvirex.secureguardfusion.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.ixvirex.secureguardfusion.R
import com.ixvirex.secureguardfusion.activity.MiraTraClearFinishActivity
import com.ixvirex.secureguardfusion.activity.MiraTraClearFinishTopActivity
import com.ixvirex.secureguardfusion.activity.MiraTraSpeedActivity
import app.miratra.MiraTraIntents

class MiraTraCardView : FrameLayout {
    /**
     * A view built from code starts empty and visible until setCardType is called.
     */
    constructor(context: Context) : super(context)

    // Only this constructor reads card_type; a view without one stays hidden.
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.MiraTraCardStyle)
        val cardType = attributes.getInt(R.styleable.MiraTraCardStyle_card_type, -1)
        if (cardType == -1) {
            this.visibility = View.GONE
        } else {
            setCardType(cardType)
        }
    }

    /**
     * These constructors also skip card_type, so views created through them stay empty unless
     * setCardType is called.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Values other than 0, 1 or 2 match no branch and leave the frame empty; each matched call
     * inflates another layout into this frame without removing earlier ones.
     */
    fun setCardType(cardType: Int) {
        when (cardType) {
            0 -> {
                inflateOptimizeCard()
            }

            1 -> {
                inflateVirusScanCard()
            }

            2 -> {
                inflateCleanCard()
            }
        }
    }

    fun inflateOptimizeCard() {
        val root = LayoutInflater.from(context).inflate(R.layout.sg_fusion_card0, this)
        val btnOptimize = root.findViewById<TextView>(R.ViewIds.optimize)
        // The ?. call skips the listener when the layout has no view with this id.
        btnOptimize?.setOnClickListener {
            onOptimizeClick(it)
        }
        val btnVirusScan = root.findViewById<TextView>(R.ViewIds.virus_scan)
        btnVirusScan?.setOnClickListener {
            onVirusScanClick(it)
        }
        val btnClean = root.findViewById<TextView>(R.ViewIds.clean)
        btnClean?.setOnClickListener {
            onCleanClick(it)
        }
    }

    fun inflateVirusScanCard() {
        val root = LayoutInflater.from(context).inflate(R.layout.sg_fusion_card1, this)
        val headerView = root.findViewById<TextView>(R.ViewIds.virus_scan_title)
        headerView?.setOnClickListener {
            onVirusScanTitleClick(it)
        }
        // Title and button both launch MiraTraIntents with code 2.
        val footerView = root.findViewById<View>(R.ViewIds.virus_scan_btn)
        footerView?.setOnClickListener {
            onVirusScanButtonClick(it)
        }
    }

    fun inflateCleanCard() {
        val root = LayoutInflater.from(context).inflate(R.layout.sg_fusion_card2, this)
        val clean = root.findViewById<TextView>(R.ViewIds.clean)
        clean?.setOnClickListener {
            onCleanCardClick(it)
        }
    }

    private fun onOptimizeClick(view: View) {
        // The Intent carries no extras or flags and is started from the view's context, which is
        // whatever context built this frame.
        val intent = Intent(context, MiraTraClearFinishTopActivity::class.java)
        context.startActivity(intent)
    }

    private fun onVirusScanClick(view: View) {
        val intent = Intent(context, MiraTraClearFinishActivity::class.java)
        context.startActivity(intent)
    }

    private fun onCleanClick(view: View) {
        val intent = Intent(context, MiraTraSpeedActivity::class.java)
        context.startActivity(intent)
    }

    private fun onVirusScanTitleClick(view: View) {
        MiraTraIntents.launch(context, 2)
    }

    private fun onVirusScanButtonClick(view: View) {
        MiraTraIntents.launch(context, 2)
    }

    private fun onCleanCardClick(view: View) {
        // The clean card uses code 0, the same code as the deep-clean button in
        // MiraTraClearFinishTopActivity.
        MiraTraIntents.launch(context, 0)
    }
}

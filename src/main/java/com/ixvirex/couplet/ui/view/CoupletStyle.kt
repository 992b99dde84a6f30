/*
 * Holds a fixed set of couplet layout presets. Each CoupletStyle bundles resource ids for its
 * background and text images, along with sizes, offsets and colors. The companion object builds
 * six named instances once, on first access. Colors come in two forms: the text colors are parsed
 * to ARGB ints with Color.parseColor, while the switch, contact, background and share colors stay
 * as hex strings for a caller to parse. As a data class, presets compare by value and can be
 * varied with copy.
 */
package com.ixvirex.couplet.ui.view

import android.graphics.Color
import com.ixvirex.couplet.R

/**
 * The presets pass everything up to rightLeft by position, and STYLE_ONE and STYLE_TWO go further.
 * Inserting or reordering a property here would shift their numbers into the wrong fields. The bt,
 * bgSwitch and string color properties have defaults of 0 or fixed hex values, so presets without
 * them can stop after rightLeft.
 */
data class CoupletStyle(
    val bg: Int,
    val backgroundWidth: Int,
    val backgroundHeight: Int,
    val topTextRadius: Int,
    val topTextSize: Float,
    val topTextColor: Int,
    val topTextBg: Int,
    val textRadius: Float,
    val textSize: Float,
    val textColor: Int,
    val textBg: Int,
    val topTop: Int,
    val topLeft: Int,
    val topRight: Int,
    val leftTop: Int,
    val leftBottom: Int,
    val leftLeft: Int,
    val rightLeft: Int,
    val btSize: Int = 0,
    val btTop: Int = 0,
    val btLeftLeft: Int = 0,
    val btRightLeft: Int = 0,
    val btLeftBg: Int = 0,
    val btRightBg: Int = 0,
    val bgSwitch: Int = 0,
    val bgSwitchTop: Int = 0,
    val bgSwitchleft: Int = 0,
    val bgSwitchHeight: Int = 0,
    val bgSwitchTextColor: String = "#FFFFFF",
    val contactTextColor1: String = "#8B0505",
    val contactTextColor2: String = "#D9412E",
    val bgColor: String = "#AA0606",
    val shareTextColor: String = "#FAB481",
    val shareTextColor2: String = "#FCFDFF",
) {
    /**
     * A malformed color string in any Color.parseColor call below would make companion
     * initialization throw IllegalArgumentException.
     */
    companion object {
        /**
         * Positional trace: 137, 223, 510 fill topTop, topLeft, topRight; 207, 853 fill leftTop,
         * leftBottom; 68, 594 fill leftLeft, rightLeft; 54, 1047, 68, 602 fill btSize, btTop,
         * btLeftLeft, btRightLeft; 1034, 36, 80 fill bgSwitchTop, bgSwitchleft, bgSwitchHeight.
         * bgColor and both share colors keep their defaults.
         */
        val STYLE_ONE = CoupletStyle(
            R.mipmap.couplet_style_one,
            720,
            1211,
            60,
            30.72f,
            Color.parseColor("#960000"),
            R.mipmap.text_background,
            58f,
            30.72f,
            Color.parseColor("#960000"),
            R.mipmap.text_background, 137, 223, 510, 207, 853, 68, 594, 54, 1047, 68, 602,
            R.mipmap.ic_before_couplet_style,
            R.mipmap.ic_next_couplet_style,
            R.drawable.bg_couplet_style_switch1,
            1034, 36, 80,
            "#FFFFFF",
            "#fff8b485",
            "#FFE4D1"
        )
        /**
         * Uses the same images, sizes and offsets as STYLE_ONE but stops positional arguments at
         * rightLeft, so every bt and bgSwitch field stays 0 while the three named colors match
         * STYLE_ONE.
         */
        val STYLE_ONE_ALT = CoupletStyle(
            R.mipmap.couplet_style_one,
            720,
            1211,
            60,
            30.72f,
            Color.parseColor("#960000"),
            R.mipmap.text_background,
            58f,
            30.72f,
            Color.parseColor("#960000"),
            R.mipmap.text_background, 137, 223, 510, 207, 853, 68, 594, 54, 1047, 68, 602,
            bgSwitchTextColor = "#FFFFFF",
            contactTextColor1 = "#fff8b485",
            contactTextColor2 = "#FFE4D1"
        )
        /**
         * Uses the 1138 height and the seven-offset layout, and overrides bgColor and both share
         * colors, which STYLE_THREE and STYLE_FOUR leave at their defaults.
         */
        val STYLE_FIVE = CoupletStyle(
            R.mipmap.couplet_style_five,
            720,
            1138,
            58,
            30.72f,
            Color.parseColor("#252525"),
            R.mipmap.text_background4,
            57.6f,
            30.72f,
            Color.parseColor("#252525"),
            R.mipmap.text_background4, 137, 216, 501, 207, 854, 68, 598,
            contactTextColor1 = "#1A1A1A",
            contactTextColor2 = "#AF7D3A",
            bgColor = "#E5DCCF",
            shareTextColor = "#202020",
            shareTextColor2 = "#3E3E3E"
        )
        /**
         * Has the same sizes, offsets and share colors as STYLE_FIVE; only the background image,
         * text colors, text background, contact colors and bgColor differ.
         */
        val STYLE_SIX = CoupletStyle(
            R.mipmap.couplet_style_six,
            720,
            1138,
            58,
            30.72f,
            Color.parseColor("#960000"),
            R.mipmap.text_background3,
            57.6f,
            30.72f,
            Color.parseColor("#960000"),
            R.mipmap.text_background3, 137, 216, 501, 207, 854, 68, 598,
            contactTextColor1 = "#607D63",
            contactTextColor2 = "#960000",
            bgColor = "#F5F2E9",
            shareTextColor = "#202020",
            shareTextColor2 = "#3E3E3E"
        )
        /**
         * The only preset that fills every property by position, including all six trailing
         * strings; its topTextRadius of 81, topTextSize of 43.01f and white textColor also differ
         * from every other preset.
         */
        val STYLE_TWO = CoupletStyle(
            R.mipmap.couplet_style_two,
            720,
            1211,
            81,
            43.01f,
            Color.parseColor("#222222"),
            R.mipmap.top_text_background2,
            58f,
            30.72f,
            Color.parseColor("#FFFFFF"),
            R.mipmap.text_background2, 40, 165, 556, 256, 902, 30, 635, 54, 1055, 54, 576,
            R.mipmap.ic_before_couplet_style2,
            R.mipmap.ic_next_couplet_style2,
            R.drawable.bg_couplet_style_switch2,
            1042, 36, 80,
            "#ECD9BB",
            "#8B0505",
            "#D9412E",
            "#E4DACD",
            "#202020",
            "#3E3E3E"
        )
        val STYLE_THREE = CoupletStyle(
            R.mipmap.couplet_style_three,
            720,
            1138,
            58,
            30.72f,
            Color.parseColor("#222222"),
            R.mipmap.text_background,
            57.6f,
            30.72f,
            Color.parseColor("#222222"),
            R.mipmap.text_background, 137, 216, 505, 207, 854, 68, 594,
            contactTextColor1 = "#fff8b485",
            contactTextColor2 = "#FFE4D1"
        )
        /**
         * Matches STYLE_THREE's offsets except topRight, 504 against 505, and differs in
         * background image, text color and contactTextColor1; both leave every bt and bgSwitch
         * field at 0.
         */
        val STYLE_FOUR = CoupletStyle(
            R.mipmap.couplet_style_four,
            720,
            1138,
            58,
            30.72f,
            Color.parseColor("#252525"),
            R.mipmap.text_background,
            57.6f,
            30.72f,
            Color.parseColor("#252525"),
            R.mipmap.text_background, 137, 216, 504, 207, 854, 68, 594,
            contactTextColor1 = "#F8B485",
            contactTextColor2 = "#FFE4D1"
        )
    }
}

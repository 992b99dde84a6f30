/*
 * Defines analytics event names as string constants alongside one logging method, which callers
 * invoke with one of these names and a free-form string value.
 */
package com.ixvirex.couplet.data

interface AnalyticsEvents {
    companion object {
        /**
         * Events prefixed duilian cover the push card, app card, home page, search and result
         * screens.
         */
        const val DUILIAN_PUSHCARD_CLICK = "duilian_pushcard_click"
        const val DUILIAN_APPCARD_CLICK = "duilian_appcard_click"
        const val DUILIAN_HOMEPAGE_EVENT = "duilian_homepage_event"
        const val DUILIAN_HOMEPAGE_CLICK = "duilian_homepage_click"
        const val DUILIAN_HOMEPAGE_SEARCH = "duilian_homepage_search"
        const val DUILIAN_SEARCH_CLICK = "duilian_search_click"
        const val DUILIAN_RESULTS_EVENT = "duilian_results_event"
        const val DUILIAN_RESULTS_CLASSIFICATION = "duilian_results_classification"
        const val DUILIAN_RESULTS_TIPS = "duilian_results_tips"
        const val DUILIAN_RESULTS_CLICK = "duilian_results_click"
        const val DUILIAN_RESULTS_SHARE = "duilian_results_share"

        /**
         * Events prefixed spring cover the push card, two ad placements, and home page views,
         * clicks and shares.
         */
        const val SPRING_PUSHCARD_CLICK = "spring_pushcard_click"
        const val SPRING_APPEJECTAD_CLICK = "spring_appejectad_click"
        const val SPRING_APPTOPAD_CLICK = "spring_apptopad_click"
        const val SPRING_HOMEPAGE_EVENT = "spring_homepage_event"
        const val SPRING_HOMEPAGE_CLICK = "spring_homepage_click"
        const val SPRING_HOMEPAGE_SHARE = "spring_homepage_share"
    }

    fun logEvent(name: String, value: String)
}

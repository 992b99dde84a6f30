package com.torlevia.commonlib.util

/**
 * Switches of the calendar pages that last for the process.
 */
object CalendarConfig {
    /** Whether the idiom game entry is offered; it is closed once the game page has been opened. */
    var idiomEntryVisible: Boolean = true
}

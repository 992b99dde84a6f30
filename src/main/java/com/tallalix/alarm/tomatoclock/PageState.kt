/*
 * Three singleton page states; @Keep stops code shrinking from renaming them.
 */
package com.tallalix.alarm.tomatoclock

import androidx.annotation.Keep

@Keep
sealed class PageState {
    object Empty : PageState()
    object Loading : PageState()
    object Content : PageState()
}

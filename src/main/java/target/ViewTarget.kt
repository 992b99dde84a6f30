/*
 * Extends Target so an implementation also exposes a typed Android View.
 */
package target

import android.view.View

interface ViewTarget<T : View> : Target {

    val view: T
}

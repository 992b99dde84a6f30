/*
 * Declares main-thread start, error and success callbacks that default to doing nothing.
 */
package target

import android.graphics.drawable.Drawable
import androidx.annotation.MainThread

interface Target {

    @MainThread
    fun onStart(placeholder: Drawable) {}

    @MainThread
    fun onError(error: Drawable?) {}

    @MainThread
    fun onSuccess(result: Drawable?) {}
}

package core

import android.app.Dialog
import android.content.Context

/**
 * Makes the dialogs of a permission request.
 */
interface DialogFactory {
    /**
     * rationale may be null, and the implementation then picks the text.
     */
    fun createRationaleDialog(context: Context, permissions: Array<String>, rationale: String?): Dialog

    /**
     * Each action is run by the button the user picks.
     */
    fun createSettingsDialog(
        context: Context,
        permissions: Array<String>,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit
    ): Dialog
}

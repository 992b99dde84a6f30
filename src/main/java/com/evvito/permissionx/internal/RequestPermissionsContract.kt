package com.evvito.permissionx.internal

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import ui.PermissionDialogHost

/**
 * The system's multiple-permission request, with the host's rationale shown while the system
 * asks; when everything is already granted the answer comes at once and nothing is shown.
 */
class RequestPermissionsContract(private val host: PermissionDialogHost) :
    ActivityResultContract<Array<String>, Map<String, Boolean>>() {
    private val delegate = ActivityResultContracts.RequestMultiplePermissions()

    override fun createIntent(context: Context, input: Array<String>): Intent {
        // The launcher calls this only when getSynchronousResult returned null. Already-granted
        // requests therefore never show the rationale.
        host.showRationaleDialog(input)
        return delegate.createIntent(context, input)
    }

    /**
     * This is non-null when the input is empty or every permission is already granted. The result
     * is then delivered without the system dialog.
     */
    override fun getSynchronousResult(context: Context, input: Array<String>): SynchronousResult<Map<String, Boolean>>? =
        delegate.getSynchronousResult(context, input)

    /**
     * A cancelled request or a null intent gives an empty map, not false entries.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> =
        delegate.parseResult(resultCode, intent)
}
